/*
 * Click handler that passes a tap on its view to the block-contact activity's onBackPressed, so
 * the on-screen back control acts like the system Back key.
 */
package app.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Block_Contact;

public final class BlockContactBackClickListener implements View.OnClickListener {
    public final TCSDA_ActCall_Block_Contact activity;

    public BlockContactBackClickListener(TCSDA_ActCall_Block_Contact activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

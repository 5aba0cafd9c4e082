/*
 * Sends taps on the view it is attached to into the address finder's own back-press handling, so
 * the view acts like the system back key for that screen.
 */
package app.location.listener;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_Address_Finder;

public final class AddressFinderBackListener implements View.OnClickListener {

    public final TCSDA_Address_Finder finder;

    public AddressFinderBackListener(TCSDA_Address_Finder finder) { this.finder = finder; }

    @Override
    public void onClick(View v) {
        finder.onBackPressed();
    }
}

/*
 * Click handler on the main screen that opens this app's store listing through a market: link.
 */
package app.screen.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_MainActivity;

public final class RateAppClickListener implements View.OnClickListener {
    public final TCSDA_MainActivity activity;

    public RateAppClickListener(TCSDA_MainActivity act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        TCSDA_MainActivity act=activity;

        // A market: link needs a store app; without one startActivity throws
        // ActivityNotFoundException and a long toast is shown instead.
        final Uri uri = Uri.parse("market://details?id=" + act.getPackageName());
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            act.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            final Toast toast = Toast.makeText(act.getApplicationContext(),"You don't have Google Play installed",Toast.LENGTH_LONG);
            toast.show();
        }
    }
}

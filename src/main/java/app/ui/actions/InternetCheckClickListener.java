/*
 * Opens the theme activity from the caller screen only when a network connection is available.
 * Otherwise it shows a short toast asking the user to turn the internet on.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActCaller_Screen;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_Activity_Of_Theme;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Caller_Id.TCSDA_Location_Information.TCSDA_ActLocation_Information;

public final class InternetCheckClickListener implements View.OnClickListener {
    public final TCSDA_ActCaller_Screen screen;

    public InternetCheckClickListener(TCSDA_ActCaller_Screen activity) {
        screen = activity;
    }

    @Override
    public void onClick(View view) {
        TCSDA_ActCaller_Screen ctx = screen;

        // The connectivity check is a static method on the location information screen class,
        // given the caller screen as its context.
        if (TCSDA_ActLocation_Information.isInternetAvailable(ctx)) {
            Intent goTheme = new Intent(ctx, TCSDA_Activity_Of_Theme.class);
            ctx.startActivity(goTheme);
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT, and nothing is started, so the user stays on
            // the caller screen.
            Toast.makeText(ctx, "Please enable internet connection to further proceed!", 0).show();
        }

    }
}

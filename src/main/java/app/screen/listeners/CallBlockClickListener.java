/*
 * On click, moves the activity on to its next step at once when PermissionHelper reports the
 * permissions granted, and otherwise requests them with code 111.
 */
package app.screen.listeners;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Screens.TCSDA_FirstActivity;

import app.permissions.PermissionHelper;

public final class CallBlockClickListener implements View.OnClickListener {
    public final TCSDA_FirstActivity activity;

    public CallBlockClickListener(TCSDA_FirstActivity firstActivity) {
        activity = firstActivity;
    }

    @Override
    public void onClick(View v) {
        // 111 is the request code handed on. The flow continues here directly only when
        // hasPermissions already reports true.
        if (!PermissionHelper.hasPermissions(activity)) {
            // Nothing more happens on this path; continueAfterPermission is not called after the
            // request.
            PermissionHelper.requestPermissions(activity, 111);
        } else {
            activity.continueAfterPermission();
        }
    }
}

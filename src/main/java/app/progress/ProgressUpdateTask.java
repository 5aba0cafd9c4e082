/*
 * Carries one progress value and applies it when run. The set-theme screen's progressDialog must
 * already exist, and the task must run on the UI thread because it updates a dialog view.
 */
package app.progress;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActSet_Theme;

/**
 * Posted to the UI thread by the theme download (kind 1): shows the percentage in the set-theme
 * screen's progress dialog.
 */
public final class ProgressUpdateTask implements Runnable {
    public final TCSDA_ActSet_Theme activity;
    public final int progress;
    public final int kind;

    public ProgressUpdateTask(TCSDA_ActSet_Theme activity, int progress, int kind) {
        this.activity = activity;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.progressDialog.setProgress(progress);
    }
}

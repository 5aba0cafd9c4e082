/*
 * Dialog-item handler for the announce settings screen, where the mode given at construction picks
 * what a tap means. Modes 0 and 1 turn the tapped list index into a delay or a repeat count, then
 * save both the index and that number to the activity's prefs through its editor field. Any other
 * mode wipes the SpeakCallerName preferences and restarts the announcer screen. The activity's
 * editor and value fields are shared scratch state: each branch sets them before the single put
 * and commit that follow the inner choice.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActAnnounce_Setting;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Seeting_Apps.TCSDA_ActCall_Announcer;

public final class AnnounceOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for the delay options, 1 for the repeat options, and any
     * other value for the reset path.
     */
    public final int mode;
    public final TCSDA_ActAnnounce_Setting setting;

    public AnnounceOptionClickListener(TCSDA_ActAnnounce_Setting setting, int mode) {
        this.mode = mode;
        this.setting = setting;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                // Index to delay: 0 gives 0 ms, 1 gives 2000, and each further step adds 1000, up
                // to 6000 at index 5. For example, index 2 stores DelaySpeakingOption 2 and
                // DelayInMilliSeconds 3000.
                if (which == 0) {
                    setting.editor = setting.prefs.edit();
                    setting.editor.putInt("DelaySpeakingOption", which);
                    setting.value = 0;
                } else if (which == 1) {
                    setting.editor = setting.prefs.edit();
                    setting.editor.putInt("DelaySpeakingOption", which);
                    setting.value = 2000;
                } else if (which == 2) {
                    setting.editor = setting.prefs.edit();
                    setting.editor.putInt("DelaySpeakingOption", which);
                    setting.value = 3000;
                } else if (which == 3) {
                    setting.editor = setting.prefs.edit();
                    setting.editor.putInt("DelaySpeakingOption", which);
                    setting.value = 4000;
                } else if (which == 4) {
                    setting.editor = setting.prefs.edit();
                    setting.editor.putInt("DelaySpeakingOption", which);
                    setting.value = 5000;
                } else if (which == 5) {
                    setting.editor = setting.prefs.edit();
                    setting.editor.putInt("DelaySpeakingOption", which);
                    setting.value = 6000;
                }
                // Placed after the branches so one write covers every index. commit writes
                // synchronously and its boolean result is ignored.
                setting.editor.putInt("DelayInMilliSeconds", setting.value);
                setting.editor.commit();
                break;
            }
            case 1: {
                // Index to repeat count: 0 gives 100, then indexes 1 to 6 give 1, 2, 4, 5, 8 and
                // 10. For example, index 3 stores RepeatSpeakingOption 3 and RepeatSpeakCount 4.
                switch (which) {
                    case 0:
                        setting.editor = setting.prefs.edit();
                        setting.editor.putInt("RepeatSpeakingOption", which);
                        setting.value = 100;
                        break;
                    case 1:
                        setting.editor = setting.prefs.edit();
                        setting.editor.putInt("RepeatSpeakingOption", which);
                        setting.value = 1;
                        break;
                    case 2:
                        setting.editor = setting.prefs.edit();
                        setting.editor.putInt("RepeatSpeakingOption", which);
                        setting.value = 2;
                        break;
                    case 3:
                        setting.editor = setting.prefs.edit();
                        setting.editor.putInt("RepeatSpeakingOption", which);
                        setting.value = 4;
                        break;
                    case 4:
                        setting.editor = setting.prefs.edit();
                        setting.editor.putInt("RepeatSpeakingOption", which);
                        setting.value = 5;
                        break;
                    case 5:
                        setting.editor = setting.prefs.edit();
                        setting.editor.putInt("RepeatSpeakingOption", which);
                        setting.value = 8;
                        break;
                    case 6:
                        setting.editor = setting.prefs.edit();
                        setting.editor.putInt("RepeatSpeakingOption", which);
                        setting.value = 10;
                        break;
                    default:
                        break;
                }
                setting.editor.putInt("RepeatSpeakCount", setting.value);
                setting.editor.commit();
                break;
            }
            default:
                // Any exception from the reset or the restart is printed and swallowed, so the
                // dialog callback still returns normally.
                try {
                    // Clears every key in the SpeakCallerName file; apply writes in the background.
                    SharedPreferences speak = setting.getSharedPreferences("SpeakCallerName", Context.MODE_PRIVATE);
                    speak.edit().clear().apply();

                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity, so the announcer screen starts fresh instead of on top of the
                    // settings stack.
                    setting.finishAffinity();
                    Intent go_ann = new Intent(setting, TCSDA_ActCall_Announcer.class);
                    setting.startActivity(go_ann);
                    setting.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

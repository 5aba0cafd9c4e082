/*
 * Replays video on completion: given a LocalizedActivity holder and a kind, it restarts either the
 * player that just finished or the incoming-call activity's videoView.
 */
package app.ui.actions;

import android.media.MediaPlayer;

import app.compat.LocalizedActivity;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_Services_Of_Calling.TCSDA_Activity_Of_Colorcs_Incoming_Call;

/**
 * kind 0 loops the finished player by restarting it; any other kind restarts holder's videoView
 * instead.
 */
public final class VideoLoopListener implements MediaPlayer.OnCompletionListener {
    public final LocalizedActivity holder;
    /**
     * 0 picks the finished player; every other value picks the activity's videoView.
     */
    public final int kind;

    public VideoLoopListener(LocalizedActivity holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                // start after completion plays again from the beginning, so the video loops
                // without setLooping.
                mediaPlayer.start();
                return;
            // Non-zero kinds need holder to be a TCSDA_Activity_Of_Colorcs_Incoming_Call, or the
            // cast throws.
            default:
                ((TCSDA_Activity_Of_Colorcs_Incoming_Call) holder).videoView.start();
                return;
        }
    }
}

/*
 * Animation listener that ignores the start and repeat events. When an animation ends, it posts a
 * DelayedRunnable to the owning InterstitialDialog's content view, so the follow-up work runs on
 * that view's UI thread after the current frame.
 */
package app.ads;

import android.view.animation.Animation;

import app.runnables.DelayedRunnable;

public final class AnimationEndListener implements
        Animation.AnimationListener {
    public final InterstitialDialog dialog;

    public AnimationEndListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        dialog.contentView.post(new DelayedRunnable(this, 15));
    }
}

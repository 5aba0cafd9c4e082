// Stand-in for androidx core's ViewPropertyAnimatorCompat, under the shrunk name the app uses.
package o0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class b1_2 {
    /**
     * Held strongly here, whereas androidx keeps only a weak reference to the view.
     */
    public final View view;

    public b1_2(View view) {
        this.view = view;
    }

    /** Animates the alpha to the value. */
    public b1_2 a(float alpha) {
        view.animate().alpha(alpha);
        return this;
    }

    /** Cancels the running animation. */
    public void b() {
        view.animate().cancel();
    }

    /** Sets (or with null clears) the start/end listener. */
    public b1_2 d(final ka.s_2 listener) {
        if (listener == null) {
            view.animate().setListener(null);
        } else {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.c();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.a();
                }
            });
        }
        return this;
    }
}

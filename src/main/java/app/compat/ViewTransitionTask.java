package app.compat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import app.compat.n_2;
import o0.s0_2;

/**
 * Start and end callbacks for a view animation; kind 0 reaches the delegate through n_2.c, kind 1
 * holds the DialogDelegate itself, and any other kind reaches it through the ActionModeWrapper
 * that passes itself.
 */
public final class ViewTransitionTask extends ka.s_2 {

    // kind selects which owner type target holds
    public final int kind;
    public final Object target;

    /**
     * Stores the owner and kind as given; the owner must match the kind or a() and c() throw
     * ClassCastException.
     */
    public ViewTransitionTask(Object pageViewJob, int size) {
        this.kind = size;
        this.target = pageViewJob;
    }

    /**
     * End of the animation: kinds 0 and 1 restore full opacity, the other kind hides the view and
     * dismisses its popup.
     */
    @Override
    public final void a() {
        int i = this.kind;
        Object obj = this.target;

        if (i == 0) {
            n_2 holder = (n_2) obj;
            holder.c.q.setAlpha(1.0f);
            DialogDelegate delegate = holder.c;
            // d(null) is called on the current t before the field is cleared, so t must still be
            // non-null here.
            delegate.t.d(null);
            delegate.t = null;
        } else if (i == 1) {
            DialogDelegate delegate = (DialogDelegate) obj;
            delegate.q.setAlpha(1.0f);
            delegate.t.d(null);
            delegate.t = null;
        } else {
            ActionModeWrapper callback = (ActionModeWrapper) obj;
            callback.host.q.setVisibility(View.GONE);
            DialogDelegate delegate = callback.host;
            PopupWindow popupWindow = delegate.r;
            // With a popup, dismissing it is enough; without one, the parent view is passed to
            // ViewCompat.requestApplyInsets instead.
            if (popupWindow != null) {
                popupWindow.dismiss();
            } else if (delegate.q.getParent() instanceof View) {
                View view = (View) delegate.q.getParent();
                WeakHashMap weakHashMap = s0_2.a;
                ViewCompat.requestApplyInsets(view);
            }

            DialogDelegate host = callback.host;
            host.q.killMode();
            host.t.d(null);
            host.t = null;

            ViewGroup viewGroup = host.v;
            WeakHashMap weakHashMap2 = s0_2.a;
            ViewCompat.requestApplyInsets(viewGroup);
        }
    }

    /**
     * Start of the animation shows the view for kinds 0 and 1; any other kind does nothing here.
     */
    @Override
    public final void c() {
        int i = this.kind;
        Object obj = this.target;

        if (i == 0) {
            n_2 holder = (n_2) obj;
            holder.c.q.setVisibility(View.VISIBLE);
        } else if (i == 1) {
            DialogDelegate delegate = (DialogDelegate) obj;
            delegate.q.setVisibility(View.VISIBLE);
            if (delegate.q.getParent() instanceof View) {
                View view = (View) delegate.q.getParent();
                WeakHashMap weakHashMap = s0_2.a;
                ViewCompat.requestApplyInsets(view);
            }
        }
    }
}

/*
 * Wraps a j.a_2 callback for a DialogDelegate host and forwards all four calls to it. Methods a
 * and c only forward; d and e also request new window insets for the host's view v, e before
 * forwarding and d after its host cleanup.
 */
package app.compat;

import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import o0.b1_2;
import o0.s0_2;

public final class ActionModeWrapper implements j.a_2 {
    public final DialogDelegate host;
    public final j.a_2 delegate;

    public ActionModeWrapper(DialogDelegate dialogDelegate, k2.h_2 callback) {
        this.host = dialogDelegate;
        this.delegate = callback;
    }

    @Override
    public final boolean a(ActionMode actionMode, MenuItem menuItem) {
        return this.delegate.a(actionMode, menuItem);
    }

    @Override
    public final boolean c(ActionMode actionMode, MenuBuilder menu) {
        return this.delegate.c(actionMode, menu);
    }

    /**
     * The delegate runs before any host field changes, so p is still set while it runs. Afterwards
     * s is removed from the decor view when r is set; when q is set, any animation in t gets b()
     * before t is replaced by the fade; listener i is told; and p is cleared.
     */
    @Override
    public final void d(ActionMode actionMode) {
        this.delegate.d(actionMode);
        DialogDelegate owner = this.host;
        if (owner.r != null) {
            owner.g_3.getDecorView().removeCallbacks(owner.s);
        }
        if (owner.q != null) {
            b1_2 runningAnimation = owner.t;
            if (runningAnimation != null) {
                runningAnimation.b();
            }
            // fade the action mode view out
            b1_2 fadeOut = s0_2.a(owner.q);
            fadeOut.a(0.0f);
            owner.t = fadeOut;
            fadeOut.d(new ViewTransitionTask(this, 2));
        }
        ActionModeListener listener = owner.i;
        if (listener != null) {
            listener.c();
        }
        this.host.p = null;
        ViewGroup viewGroup = this.host.v;
        WeakHashMap weakHashMap = s0_2.a;
        ViewCompat.requestApplyInsets(viewGroup);
    }

    @Override
    public final boolean e(ActionMode actionMode, MenuBuilder menu) {
        ViewGroup viewGroup = this.host.v;
        WeakHashMap weakHashMap = s0_2.a;
        ViewCompat.requestApplyInsets(viewGroup);
        return this.delegate.e(actionMode, menu);
    }
}

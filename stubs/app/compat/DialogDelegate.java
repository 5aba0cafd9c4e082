// Stand-in for AppCompat's delegate implementation, under the name the app uses: g_3 is the window,
// q the action-mode bar, r its popup, s the task that shows it, t the bar's running animation,
// p the current action mode, i the listener told when it ends and v the content root. Nothing in
// the tree makes one, so its methods are declared only.
package app.compat;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.WindowInsetsCompat;

import o0.b1_2;

public abstract class DialogDelegate {
    public Window g_3;
    public ActionModeListener i;
    public ActionMode p;
    public ActionBarContextView q;
    public PopupWindow r;
    public Runnable s;
    public b1_2 t;
    public ViewGroup v;

    /** The window callback. */
    public abstract Window.Callback z();

    /** Tells the window callback that the action menu closed. */
    public abstract void q(MenuBuilder menu);

    /** The state of one panel of the window (0 is the options panel). */
    public abstract Object getPanelState(int featureId);

    public abstract void closePanel(Object panel, boolean doCallback);

    /** The top inset left for the content once the action-mode bar has taken its part. */
    public abstract int updateStatusGuard(WindowInsetsCompat insets, Rect rect);

    /** Whether the delegate consumed the key event. */
    public abstract boolean handleKeyEvent(KeyEvent event);
}

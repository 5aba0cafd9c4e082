// Stand-in for AppCompat's delegate implementation, under the name the app uses: g_3 is the window,
// q the action-mode bar, r its popup, s the task that shows it, t the bar's running animation,
// p the current action mode, i the listener told when it ends and v the content root.
package app.compat;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.WindowInsetsCompat;

import o0.b1_2;

public class DialogDelegate {
    public Window g_3;
    public ActionModeListener i;
    public j.b_2 p;
    public ActionBarContextView q;
    public PopupWindow r;
    public Runnable s;
    public b1_2 t;
    public ViewGroup v;
    private final PanelState[] panels = new PanelState[1];

    /** One panel of the window (0 is the options panel). */
    public static final class PanelState {
        public final int featureId;
        public boolean isOpen;

        PanelState(int featureId) {
            this.featureId = featureId;
        }
    }

    /** The window callback, or null before a window is attached. */
    public Window.Callback z() {
        return g_3 != null ? g_3.getCallback() : null;
    }

    /** Tells the window callback that the action menu closed. */
    public void q(MenuBuilder menu) {
        Window.Callback callback = z();
        if (callback != null) {
            // 108 is FEATURE_SUPPORT_ACTION_BAR.
            callback.onPanelClosed(108, menu);
        }
    }

    public PanelState getPanelState(int featureId) {
        if (featureId >= panels.length) {
            return new PanelState(featureId);
        }
        if (panels[featureId] == null) {
            panels[featureId] = new PanelState(featureId);
        }
        return panels[featureId];
    }

    public void closePanel(PanelState panel, boolean doCallback) {
        panel.isOpen = false;
    }

    /**
     * Gives the top inset left for the content: while the action-mode bar is shown it moves below
     * the status bar and takes the inset, leaving 0.
     */
    public int updateStatusGuard(WindowInsetsCompat insets, Rect rect) {
        int top = insets != null ? insets.getSystemWindowInsetTop() : rect != null ? rect.top : 0;
        if (q != null && q.isShown() && q.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) q.getLayoutParams();
            if (params.topMargin != top) {
                params.topMargin = top;
                q.setLayoutParams(params);
            }
            return 0;
        }
        return top;
    }

    /** The delegate consumes no key event itself, so the framework handles them all. */
    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }
}

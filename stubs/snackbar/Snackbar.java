// Stand-in for Material's Snackbar internals that the inlined SnackbarUtils.show() reads, under
// the shrunk name the code uses: a container holding the content layout, added to the parent while
// the snackbar shows, its duration and action state, and the callback the manager drives.
package snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class Snackbar {
    // The two theme attributes that select the Material snackbar layout.
    public static final int[] ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    public final FrameLayout container;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Callback callback = new Callback() {
        @Override
        public void show() {
            // Adds the container and reports it shown at once, where Material usually animates it
            // in first.
            mainHandler.post(() -> {
                if (container.getParent() == null) {
                    parent.addView(container);
                }
                SnackbarManager.getInstance().onShown(this);
            });
        }

        @Override
        public void dismiss(int event) {
            // Removes the container at once, without Material's exit animation or its dismiss
            // callbacks.
            mainHandler.post(() -> {
                parent.removeView(container);
                SnackbarManager.getInstance().onDismissed(this);
            });
        }
    };

    /**
     * Ignores contentViewCallback, which Material uses for content animations.
     */
    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.container = new FrameLayout(context);
        this.container.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    // Asks the manager to dismiss this snackbar with the given event (1 is the action click).
    public void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(callback, event);
    }
}

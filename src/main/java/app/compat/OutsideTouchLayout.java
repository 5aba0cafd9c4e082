/*
 * Gives a dialog delegate first say over key events and closes its panel when a touch-down lands
 * outside this view. A key event reaches normal view dispatch only when handleKeyEvent returns
 * false.
 */
package app.compat;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ContentFrameLayout;

public final class OutsideTouchLayout extends ContentFrameLayout {
    public final DialogDelegate owner;

    public OutsideTouchLayout(DialogDelegate delegate, ContextThemeWrapper context) {
        super(context, null);
        this.owner = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.owner.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean outside = false;
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // The 5-pixel slack is strict: with width 100, x = 105 still counts as inside, while x
            // = 106 or x = -6 counts as outside.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                outside = true;
            }
            if (outside) {
                DialogDelegate delegate = this.owner;
                // Panel 0 is closed with the second argument true, and returning true keeps the
                // touch away from the children.
                delegate.closePanel(delegate.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), resId));
    }
}

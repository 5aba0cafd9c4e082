package imagedecode;

import android.graphics.drawable.Drawable;

import k4.Initializable;
import k4.Resource;

import s8.Checks;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        Checks.checkNotNull(drawable);
        this.drawable = drawable;
    }

    /**
     * Each call yields a new drawable from the constant state when one exists. Without one, every
     * caller gets the same instance.
     */
    @Override
    public final Object get() {
        Drawable current = this.drawable;
        Drawable.ConstantState state = current.getConstantState();
        if (state == null) {
            return current;
        }
        return state.newDrawable();
    }
}

/*
 * Base Glide resource that wraps a Drawable, which must not be null. Each get call returns a new
 * drawable built from the shared constant state, or the wrapped object itself when it has none.
 */
package imagedecode;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable current = this.drawable;
        Drawable.ConstantState state = current.getConstantState();
        // Without a constant state no copy can be made, so every caller receives the same drawable
        // instance.
        if (state == null) {
            return current;
        }
        return state.newDrawable();
    }
}

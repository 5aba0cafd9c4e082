// Stand-in for Glide's GifDrawable, under the shrunk name the code uses: its state holds the frame
// loader, and stop() takes it off the loader's callbacks. Nothing in the tree makes one, so its
// drawing is declared only.
package t4;

import android.graphics.drawable.Drawable;

public abstract class AnimatedGifDrawable extends Drawable {
    public State state;
    public boolean recycled;

    /**
     * Glide also halts the loader once no callbacks remain.
     */
    public void stop() {
        state.frameLoader.callbacks.remove(this);
    }

    public static final class State {
        public FrameLoader frameLoader;
    }
}

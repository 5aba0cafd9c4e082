// Stand-in for Glide's GifDrawable, under the shrunk name the code uses: draws the current frame
// (the first one until a frame target holds a newer one) and stops when asked.
package t4;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class AnimatedGifDrawable extends Drawable {
    public final State state;
    public boolean recycled;
    public boolean running;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public AnimatedGifDrawable(FrameLoader frameLoader) {
        this.state = new State(frameLoader);
    }

    public void stop() {
        running = false;
        state.frameLoader.callbacks.remove(this);
    }

    @Override
    public void draw(Canvas canvas) {
        FrameLoader loader = state.frameLoader;
        Bitmap frame = loader.current != null && loader.current.frame != null ? loader.current.frame : loader.firstFrame;
        if (!recycled && frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    public static final class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}

// Stand-in for Glide's GIF frame loader state, under the shrunk name the code uses: the decoder,
// the frame targets, the first frame and the pool and request manager they go back to.
package t4;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.ArrayList;

public final class FrameLoader {
    public Object gifDecoder;
    public RequestManager requestManager;
    public BitmapPool bitmapPool;
    public final ArrayList callbacks = new ArrayList();
    public Bitmap firstFrame;
    public int frameSize;
    public boolean isRunning;
    public boolean isCleared;
    public FrameTarget current;
    public FrameTarget next;
    public FrameTarget pendingTarget;
}

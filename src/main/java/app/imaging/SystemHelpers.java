/*
 * Static single-call helpers for platform APIs: a stream's minimum volume, an ImageDecoder's
 * allocator and memory-size policy, a window's display-cutout mode, and a cast check on an image
 * source.
 */
package app.imaging;

import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.view.WindowManager;

public abstract class SystemHelpers {
    public static int getMinVolume(AudioManager manager) {
        return manager.getStreamMinVolume(3);
    }

    /**
     * ImageDecoder hands out its decoder instance only in the header-decoded callback, so this and
     * setDefaultMemoryPolicy belong there, before the pixels are decoded.
     */
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    // Only casts; fails with ClassCastException when the object is not an ImageDecoder.Source
    public static void checkImageSource(Object object) {
        ImageDecoder.Source source = (ImageDecoder.Source)object;
    }

    public static void setDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }
}

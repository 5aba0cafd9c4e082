/*
 * Glide resource that wraps either a plain drawable (kind 0) or an animated GIF drawable, and
 * reports its class, its byte size, a warm-up step and a release step. getResourceClass, getSize
 * and recycle treat every kind other than 0 as a GIF, whereas initialize checks only for kind 1.
 * For GIFs, recycle stops the animation, clears the frame loader's callbacks and its three frame
 * targets, and returns the decoder's bitmaps and arrays to the Glide pools through the decoder's
 * bitmapProvider.
 */
package imagedecode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import g4.GifFrameDecoder;

import l.ImageDecoderHelper;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import t4.AnimatedGifDrawable;
import t4.FrameLoader;
import t4.FrameTarget;

public final class DrawableResourceWrapper extends DrawableResource {
    /**
     * 0 selects plain-drawable handling; any other value selects the AnimatedGifDrawable paths.
     */
    public final int kind;

    public DrawableResourceWrapper(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                return this.drawable.getClass();
            default:
                return AnimatedGifDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                Drawable drawable = this.drawable;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // Assumes 4 bytes per pixel: a 100×50 drawable counts as 20000 bytes. A zero or
                // negative size (for example, a color drawable that reports -1 dimensions) gives
                // 1, so the cache never sees zero.
                return Math.max(1, intrinsicHeight * intrinsicWidth * 4);
            default:
                FrameLoader state = ((AnimatedGifDrawable) this.drawable).state.frameLoader;
                GifFrameDecoder gifDecoder = (GifFrameDecoder) state.gifDecoder;
                // The size sums the bytes of the raw GIF data up to its limit, the pixel index
                // array, the int scratch array (4 bytes each) and the loader's frameSize.
                int byteSize = gifDecoder.rawData.limit() + gifDecoder.pixels.length;
                return gifDecoder.scratch.length * 4 + byteSize + state.frameSize;
        }
    }

    @Override
    public final void initialize() {
        Drawable drawable = this.drawable;
        switch (kind) {
            // prepareToDraw on the first GIF frame lets the bitmap be uploaded ahead of the first
            // draw.
            case 1:
                ((AnimatedGifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                // Any kind other than 1 inspects the drawable's actual type, so a GIF drawable
                // wrapped as kind 0 is still warmed up; other drawable types are skipped.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof AnimatedGifDrawable) {
                    ((AnimatedGifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void recycle() {
        switch (kind) {
            case 0:
                // A plain drawable owns nothing pooled, so nothing is released.
                return;
            default:
                AnimatedGifDrawable drawable = (AnimatedGifDrawable) this.drawable;
                drawable.stop();
                // The drawable is marked recycled and the callbacks are cleared before the frame
                // state is torn down, so no frame update reaches the drawable.
                drawable.recycled = true;
                FrameLoader state = drawable.state.frameLoader;
                state.callbacks.clear();
                Bitmap bitmap = state.firstFrame;
                if (bitmap != null) {
                    // The first frame goes back to the bitmap pool, and its field is nulled so it
                    // is not returned twice.
                    state.bitmapPool.put(bitmap);
                    state.firstFrame = null;
                }
                state.isRunning = false;
                FrameTarget currentTarget = state.current;
                if (currentTarget != null) {
                    // The current, next and pending frame targets are each cleared through the
                    // request manager and then nulled, which stops their loads and frees their
                    // bitmaps.
                    state.requestManager.clear(currentTarget);
                    state.current = null;
                }
                FrameTarget nextTarget = state.next;
                if (nextTarget != null) {
                    state.requestManager.clear(nextTarget);
                    state.next = null;
                }
                FrameTarget pendingTarget = state.pendingTarget;
                if (pendingTarget != null) {
                    state.requestManager.clear(pendingTarget);
                    state.pendingTarget = null;
                }
                GifFrameDecoder gifDecoder = (GifFrameDecoder) state.gifDecoder;
                gifDecoder.header = null;
                byte[] pixels = gifDecoder.pixels;
                ImageDecoderHelper helper = gifDecoder.bitmapProvider;
                if (pixels != null) {
                    // Pixel, scratch and block arrays are put back only when the helper has an
                    // array pool; otherwise they are left for garbage collection.
                    ArrayPool arrayPool = (ArrayPool) helper.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                int[] scratch = gifDecoder.scratch;
                if (scratch != null) {
                    ArrayPool arrayPool2 = (ArrayPool) helper.arrayPool;
                    if (arrayPool2 != null) {
                        arrayPool2.put(scratch);
                    }
                }
                Bitmap previousImage = gifDecoder.previousImage;
                if (previousImage != null) {
                    ((BitmapPool) helper.primary).put(previousImage);
                }
                gifDecoder.previousImage = null;
                gifDecoder.rawData = null;
                gifDecoder.firstFrameTransparent = null;
                byte[] block = gifDecoder.block;
                if (block != null) {
                    ArrayPool arrayPool3 = (ArrayPool) helper.arrayPool;
                    if (arrayPool3 != null) {
                        arrayPool3.put(block);
                    }
                }
                // Marks the loader as torn down once every buffer has been released.
                state.isCleared = true;
                return;
        }
    }
}

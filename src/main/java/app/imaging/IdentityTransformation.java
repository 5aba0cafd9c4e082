/*
 * Glide transformation that returns its input resource untouched for any context, width and
 * height; the shared INSTANCE serves every caller.
 */
package app.imaging;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/** Transformation that returns the resource unchanged. */
public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        return resource;
    }

    /**
     * The empty body adds no bytes to the digest, so applying this transformation leaves cache
     * keys unchanged.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}

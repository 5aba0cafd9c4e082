package app.imaging;

import app.imaging.core.TransformContext;

import app.imaging.load.ResourceTransformation;

import java.security.MessageDigest;

import app.imaging.resource.ResourceHolder;

/** Transformation that returns the resource unchanged. */
public final class IdentityTransformation implements ResourceTransformation {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final ResourceHolder transform(TransformContext context, ResourceHolder resource, int width, int height) {
        return resource;
    }

    /**
     * Adds nothing to the digest, so cache keys never vary with this transformation.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}

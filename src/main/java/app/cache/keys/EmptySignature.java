/*
 * A Glide key that puts no bytes into the disk-cache digest; every user shares the single static
 * INSTANCE.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key
{
    public static final EmptySignature INSTANCE;
    
    static {
        INSTANCE = new EmptySignature();
    }
    
    /**
     * Writes nothing, so the digest is not changed by this key.
     */
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
    }
    
    @Override
    public final String toString() {
        return "EmptySignature";
    }
}

package app.cache.keys;

import h4.Key2;

import java.security.MessageDigest;

public final class EmptySignature implements Key2
{
    public static final EmptySignature INSTANCE;
    
    static {
        INSTANCE = new EmptySignature();
    }
    
    /**
     * Adds no bytes, so the digest is left unchanged. Equality is by identity, so share INSTANCE.
     */
    @Override
    public final void updateDigest(final MessageDigest messageDigest) {
    }
    
    @Override
    public final String toString() {
        return "EmptySignature";
    }
}

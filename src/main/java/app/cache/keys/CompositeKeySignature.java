/*
 * Combines a wrapped Glide key with an int, so two entries that differ only in that int get
 * different disk-cache digests and compare unequal in memory.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CompositeKeySignature implements Key
{
    public final Key key;
    public final int intValue;
    
    public CompositeKeySignature(final int intValue, final Key key) {
        this.intValue = intValue;
        this.key = key;
    }
    
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // The wrapped key's bytes go into the digest first, then the int as four big-endian bytes.
        // For example, intValue 1 appends 00 00 00 01, so the digest depends on both parts.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.intValue).array());
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof CompositeKeySignature && this.intValue == ((CompositeKeySignature)o).intValue && this.key.equals(((CompositeKeySignature)o).key);
    }
    
    @Override
    public final int hashCode() {
        return Util.hashCode(this.key, this.intValue);
    }
}

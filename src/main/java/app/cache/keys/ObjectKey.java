/*
 * Wraps any non-null object as a Glide key. The disk-cache digest is built from the object's
 * toString text, while equality and hashing use the object's own equals and hashCode.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key
{
    public final Object object;
    
    public ObjectKey(final Object o) {
        // Null is rejected at construction, so the later toString, equals and hashCode calls on
        // object never see null.
        Preconditions.checkNotNull(o);
        this.object = o;
    }
    
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        // The digest comes only from toString encoded in Key.CHARSET, so two objects that print
        // the same text feed identical bytes.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof ObjectKey && this.object.equals(((ObjectKey)o).object);
    }
    
    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("ObjectKey{object=");
        sb2.append(this.object);
        sb2.append('}');
        return sb2.toString();
    }
}

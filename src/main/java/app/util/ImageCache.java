/*
 * Process-wide LruCache singleton; the default sizeOf counts entries, so it holds 20.
 */
package app.util;

import androidx.collection.LruCache;

public final class ImageCache {

    public static final ImageCache INSTANCE = new ImageCache();

    public final LruCache cache;

    public ImageCache() {
        this.cache = new LruCache(20);
    }
}

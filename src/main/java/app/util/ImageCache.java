package app.util;

public final class ImageCache {

    /**
     * One shared instance, built when the class loads.
     */
    public static final ImageCache INSTANCE = new ImageCache();

    public final r.f_2 cache;

    public ImageCache() {
        this.cache = new r.f_2(20);
    }
}

/*
 * A mutable holder; path stays null until a caller sets it.
 */
package app.model;

/**
 * One image of a gallery folder, by its file path.
 */
public final class ImageItem {
    public String path;
}

/*
 * An immutable pair of a file URL and its type string; the type is not checked against the two
 * expected values.
 */
package app.model;

/**
 * One theme of the catalogue: the URL of its file and its type, "image" or "video".
 */
public final class VideoItem {
    public final String imageUrl;
    public final String type;

    public VideoItem(String imageUrl, String type) {
        this.imageUrl = imageUrl;
        this.type = type;
    }
}

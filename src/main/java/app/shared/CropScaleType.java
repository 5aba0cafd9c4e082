/*
 * Two placement modes; ordinal() gives FIT_CENTER 0 and CENTER_CROP 1.
 */
package app.shared;

/**
 * How TCSDA_CropImageView places its image: the whole image inside the view with a movable crop
 * frame, or the view filled by the image.
 */
public enum CropScaleType {
    FIT_CENTER,
    CENTER_CROP
}

// Stand-in for Google Mobile Ads' ad-choices chip data, under the shrunk name the app uses.
package app.ads3;

import java.util.ArrayList;

public final class ChipStyle {
    public int backgroundColor;
    public String text;
    public int textColor;
    public int textSize;
    /** ImageSource frames. */
    public ArrayList images;
    /** Frame duration in ms. */
    public int frameDuration;
}

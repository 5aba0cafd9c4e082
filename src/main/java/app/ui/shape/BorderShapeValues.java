/*
 * Static state shared across the photo dialer's screens: one screen writes a field and a later one
 * reads it, with no copying or locking, and the values last only as long as the process. The
 * private constructor prevents instances.
 */
package app.ui.shape;

import android.graphics.Bitmap;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

import java.util.Arrays;
import java.util.List;

/**
 * What the photo dialer's screens hand to each other: the six key border shapes (their drawables,
 * also the tiles of the button-style screen), the image picked for a background, its crop, and the
 * screen the flow is heading to (SwitchingReceiver kinds 6 to 9 act on it).
 */
public final class BorderShapeValues {
    public static final List<Integer> shapes = Arrays.asList(R.drawable.tcsda_bg1, R.drawable.tcsda_bg2,
            R.drawable.tcsda_bg3, R.drawable.cllmp_281_281_bg4, R.drawable.cllmp_281_281_bg5,
            R.drawable.cllmp_281_281_bg6);
    public static Bitmap bitmap;
    public static Bitmap croppedBitmap;
    /**
     * Starts as an empty string rather than null, so reading it needs no null check until
     * something assigns null.
     */
    public static String pendingActivity = "";

    private BorderShapeValues() {
    }
}

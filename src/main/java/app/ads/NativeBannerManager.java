package app.ads;

/**
 * The Google native banner loaded when the Facebook native banner fails (FbNativeAdListener, any
 * mode but 0 and 1): its round-robin position in adQueueB0, the unit id picked, and the ad once
 * loaded.
 */
public abstract class NativeBannerManager {
    public static int lastAdIndex = -1;
    public static String fallbackAdUnitId = "0";
    public static x6.c_2 googleNativeAd;
}

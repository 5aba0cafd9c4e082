package app.ads;

/**
 * The Google native banner loaded when the Facebook native banner fails (FbNativeAdListener, any
 * mode but 0 and 1): its round-robin position in adQueueB0 and the unit id picked.
 */
public abstract class NativeBannerManager {
    public static int lastAdIndex = -1;
    public static String fallbackAdUnitId = "0";
}

package app.ads;

/**
 * The Google native banner that AppOpenManager.initAds preloads when the network is not
 * "Facebook": its round-robin position in adQueueB0, the unit id picked, and the ad once loaded.
 */
public abstract class BannerManager {
    public static int adIndex = -1;
    public static String adId = "0";
    public static x6.c_2 googleNativeAd;
}

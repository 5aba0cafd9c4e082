package app.ads;

/**
 * The Facebook native banner that AppOpenManager.initAds preloads when the network is "Facebook":
 * its round-robin position in adQueueH0 and the unit id picked.
 */
public abstract class NativeBannerAdManager {
    public static int adIndex = -1;
    public static String adId = "0";
}

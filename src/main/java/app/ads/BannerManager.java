/*
 * Holds only shared statics: adIndex starts at -1 and adId starts at "0".
 */
package app.ads;

/**
 * The Google native banner that AppOpenManager.initAds preloads when the network is not
 * "Facebook": its round-robin position in adQueueB0 and the unit id picked.
 */
public abstract class BannerManager {
    public static int adIndex = -1;
    public static String adId = "0";
}

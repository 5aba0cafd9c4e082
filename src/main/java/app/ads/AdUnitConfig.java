/*
 * Static holder for the app-open and banner unit ids and their queue indices, starting at "0" and
 * -1.
 */
package app.ads;

public abstract class AdUnitConfig {
    public static String appOpenAdUnitId = "0";
    public static String bannerAdUnitId = "0";
    public static int appOpenIndex = -1, bannerIndex = -1;
}

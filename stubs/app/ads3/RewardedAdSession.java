// Stand-in for a Google Mobile Ads rewarded ad session, under the shrunk name the app uses.
package app.ads3;

public final class RewardedAdSession {
    public String adId;
    public AdEventLogger eventLogger;
}

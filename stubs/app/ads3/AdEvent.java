// Stand-in for a Google Mobile Ads debug event, under the shrunk name the app uses.
package app.ads3;

public final class AdEvent {
    public final String adType;
    public String adId;
    public String eventName;
    public Integer errorCode;

    public AdEvent(String adType) {
        this.adType = adType;
    }
}

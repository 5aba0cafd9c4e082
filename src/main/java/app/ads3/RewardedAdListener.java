/*
 * Turns rewarded ad load callbacks into AdEvent records tagged "rewarded" with the owning
 * session's ad id, and sends them to the session's event logger. Both failure callbacks log the
 * same event name. One takes the error code from the error object's field b and the other from its
 * int argument.
 */
package app.ads3;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Logs rewarded ad load success and failure events.
 */
public final class RewardedAdListener extends AdLoadListenerBase {
    public final RewardedAdSession owner;

    public RewardedAdListener(RewardedAdSession owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        RewardedAdSession o = this.owner;
        AdEventLogger ev = o.eventLogger;
        // getClass() throws NullPointerException when the logger is null, before any event is
        // built.
        ev.getClass();
        AdEvent event = new AdEvent("rewarded");
        event.adId = o.adId;
        event.eventName = "onRewardedAdLoaded";
        ev.log(event);
    }

    @Override
    public void onAdFailedToLoad(zze zze) {
        RewardedAdSession o = this.owner;
        AdEventLogger ev = o.eventLogger;
        int code = zze.b;
        ev.getClass();
        AdEvent event = new AdEvent("rewarded");
        event.adId = o.adId;
        event.eventName = "onRewardedAdFailedToLoad";
        event.errorCode = code;
        ev.log(event);
    }

    @Override
    public void onAdFailedToLoadWithCode(int i) {
        RewardedAdSession o = this.owner;
        AdEventLogger ev = o.eventLogger;
        ev.getClass();
        AdEvent event = new AdEvent("rewarded");
        event.adId = o.adId;
        event.eventName = "onRewardedAdFailedToLoad";
        event.errorCode = i;
        ev.log(event);
    }
}

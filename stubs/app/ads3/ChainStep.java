// Stand-in for a Google Mobile Ads future chain step: once the previous future ends, the next one is waited on.
package app.ads3;

import app.concurrent.BannerAd;

public final class ChainStep implements ResultMapper {
    public final SequentialLoader loader;
    public final ResultCallback callback;
    public final BannerAd next;
    public final int kind;

    public ChainStep(SequentialLoader loader, ResultCallback callback, BannerAd next, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object apply(Object previous) {
        return next;
    }
}

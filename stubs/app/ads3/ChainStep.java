// Stand-in for a Google Mobile Ads future chain step: once the previous future ends, the next one is waited on.
package app.ads3;

import app.concurrent.AdFuture;

public final class ChainStep implements ResultMapper {
    public final AdFuture next;

    public ChainStep(SequentialLoader loader, ResultCallback callback, AdFuture next, int kind) {
        this.next = next;
    }

    @Override
    public Object apply(Object previous) {
        return next;
    }
}

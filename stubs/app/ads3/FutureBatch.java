// Stand-in for a Google Mobile Ads batch of futures, under the shrunk name the app uses.
package app.ads3;

import java.util.List;

public final class FutureBatch {
    public List futures;
}

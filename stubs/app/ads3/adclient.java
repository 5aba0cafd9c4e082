// Stand-in for Google Mobile Ads' client singleton (its flag store), under the shrunk names the app uses.
package app.ads3;

public final class adclient {
    private adclient() {
    }

    public static final class AdClientConfig {
        public static final AdClientConfig INSTANCE = new AdClientConfig();

        public final FlagStore flags = new FlagStore();
    }
}

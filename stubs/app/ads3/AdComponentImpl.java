// Stand-in for the Google Mobile Ads component implementation, under the shrunk name the app uses.
package app.ads3;

public final class AdComponentImpl implements AdComponent {
    public final Object root;
    public final RequestBuilder requestBuilder;

    public AdComponentImpl(Object root, RequestBuilder requestBuilder, AdEventModule eventModule) {
        this.root = root;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public SignalGenerator signalGenerator() {
        return new SignalGenerator(requestBuilder);
    }
}

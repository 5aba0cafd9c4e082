// Stand-in for the Google Mobile Ads RTB signal generator. Inert: the result it gives stays pending.
package app.ads3;

public final class SignalGenerator {
    public final RequestBuilder request;

    public SignalGenerator(RequestBuilder request) {
        this.request = request;
    }

    public RequestBuilder createInput() {
        return request;
    }

    public PendingResult generate(RequestBuilder input) {
        return new PendingResult(input);
    }
}

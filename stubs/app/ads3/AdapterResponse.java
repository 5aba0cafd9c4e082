// Stand-in for a Google Mobile Ads mediation adapter response, under the shrunk name the app uses.
package app.ads3;

public final class AdapterResponse {
    public String name;
}

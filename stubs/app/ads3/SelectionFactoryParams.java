// Stand-in for ExoPlayer's track selector parameters, under the shrunk name the app uses.
package app.ads3;

public final class SelectionFactoryParams {
    public SelectionFactoryParams(Object bandwidthMeter, int lowerBound, int upperBound, boolean flag, Object timeSource) {
    }
}

// Stand-in for ExoPlayer's track selector parameters, under the shrunk name the app uses.
package app.ads3;

public final class SelectionFactoryParams {
    public final Object bandwidthMeter;
    public final int lowerBound;
    public final int upperBound;
    public final boolean flag;
    public final Object timeSource;

    public SelectionFactoryParams(Object bandwidthMeter, int lowerBound, int upperBound, boolean flag, Object timeSource) {
        this.bandwidthMeter = bandwidthMeter;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.flag = flag;
        this.timeSource = timeSource;
    }
}

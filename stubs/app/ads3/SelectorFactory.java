// Stand-in for ExoPlayer's ExoTrackSelection.Factory, under the shrunk name the app uses.
package app.ads3;

public interface SelectorFactory {
    TrackChooser createSelector();
}

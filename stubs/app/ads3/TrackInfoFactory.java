// Stand-in for ExoPlayer's DefaultTrackSelector.TrackInfo.Factory, under the shrunk name the app uses.
package app.ads3;

public interface TrackInfoFactory {
    FrozenList evaluateTracks(int groupIndex, FormatGroup group, int[] supports);
}

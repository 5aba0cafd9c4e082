// Stand-in for ExoPlayer's DefaultTrackSelector, under the shrunk name the app uses.
package app.ads3;

import android.content.Context;

public final class DefaultTrackChooser extends TrackChooser {
    /**
     * Ignores both arguments, unlike ExoPlayer, which keeps them.
     */
    public DefaultTrackChooser(Context context, SelectionFactoryParams params) {
    }
}

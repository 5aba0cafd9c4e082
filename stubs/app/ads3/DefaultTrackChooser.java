// Stand-in for ExoPlayer's DefaultTrackSelector, under the shrunk name the app uses.
package app.ads3;

import android.content.Context;

public final class DefaultTrackChooser extends TrackChooser {
    public final Context context;
    public final SelectionFactoryParams params;

    public DefaultTrackChooser(Context context, SelectionFactoryParams params) {
        this.context = context;
        this.params = params;
    }
}

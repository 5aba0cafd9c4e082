// Stand-in for Material's SnackbarManager record, under the shrunk name the code uses: a snackbar's
// callback (weakly held) and its duration.
package snackbar;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference<Callback> callback;
    public int duration;

    public SnackbarRecord(int duration, Callback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}

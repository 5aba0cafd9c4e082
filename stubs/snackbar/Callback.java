// Stand-in for Material's SnackbarManager.Callback, under the shrunk name the code uses: how the
// manager shows and dismisses a snackbar.
package snackbar;

public interface Callback {
    void show();

    void dismiss(int event);
}

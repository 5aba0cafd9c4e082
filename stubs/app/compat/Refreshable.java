// Stand-in for a library object a broadcast asks to refresh, under the name the app uses.
package app.compat;

public interface Refreshable {
    void refresh();
}

// Stand-in for the callback type ResultCallback.onDispatch passes along, under the shrunk name the
// code uses; nothing is called on it.
package app.util;

public interface AdCloseCallback {
}

// Stand-in for a player status task posted to a handler, under the shrunk name the app uses.
package app.ads3;

public final class HandlerTask implements Runnable {
    public HandlerTask(ActionHandler owner, int kind, StatusUpdate update) {
    }

    /** The update has no receiver in the tree; running the task delivers it nowhere. */
    @Override
    public void run() {
    }
}

// Stand-in for a player status task posted to a handler, under the shrunk name the app uses.
package app.ads3;

public final class HandlerTask implements Runnable {
    public final ActionHandler owner;
    public final int kind;
    public final StatusUpdate update;

    public HandlerTask(ActionHandler owner, int kind, StatusUpdate update) {
        this.owner = owner;
        this.kind = kind;
        this.update = update;
    }

    /** The update has no receiver in the tree; running the task delivers it nowhere. */
    @Override
    public void run() {
    }
}

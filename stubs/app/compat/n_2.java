// Stand-in for an AppCompat holder of the delegate whose action-mode bar animates, under the shrunk
// name the app uses.
package app.compat;

public final class n_2 {
    public DialogDelegate c;
}

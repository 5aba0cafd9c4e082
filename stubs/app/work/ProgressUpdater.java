// Stand-in for WorkManager's ProgressUpdater as the merged copy uses it: a marker type only; its
// update call is not part of that copy.
package app.work;

public interface ProgressUpdater {
}

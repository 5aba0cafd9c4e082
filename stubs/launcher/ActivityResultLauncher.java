// Stand-in for androidx Activity's ActivityResultLauncher as the merged registry builds it: the
// registry, key and contract a launch goes through.
package launcher;

import androidx.activity.result.contract.ActivityResultContract;

import activityresult.ActivityResultRegistry;

public final class ActivityResultLauncher {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public ActivityResultLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}

// Stand-in for androidx Activity's ActivityResultLauncher as the merged registry builds it.
package launcher;

import androidx.activity.result.contract.ActivityResultContract;

import activityresult.ActivityResultRegistry;

public final class ActivityResultLauncher {
    public ActivityResultLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract) {
    }
}

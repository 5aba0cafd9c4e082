/*
 * Static wrappers over newer Android APIs for process exit history, SDK extension levels, and
 * system bar behavior and appearance.
 */
package system.ui;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SystemBarsUtils {
    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package selects the caller's own package; pid 0 covers all processes and maxNum 0
        // puts no limit on the entries returned.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    // 1000000 is the AD_SERVICES extension
    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getRExtensionVersion() {
        // 30 is Build.VERSION_CODES.R, so this reads the extension level for that release.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void setSystemBarsBehavior(WindowInsetsController windowInsetsController) {
        // 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE: hidden bars reappear briefly after a swipe.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void setNavigationBarsLight(WindowInsetsController windowInsetsController) {
        // 16 is APPEARANCE_LIGHT_NAVIGATION_BARS; passing it as both value and mask sets it, while
        // value 0 with the same mask clears it and leaves the other appearance bits alone.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void setNavigationBarsDark(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setStatusBarsLight(WindowInsetsController windowInsetsController) {
        // 8 is APPEARANCE_LIGHT_STATUS_BARS, set or cleared the same way.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void setStatusBarsDark(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }
}

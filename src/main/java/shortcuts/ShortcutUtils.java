/*
 * Asks the launcher to pin a shortcut with no result callback; the returned boolean reports
 * whether the request was sent, not whether it was pinned.
 */
package shortcuts;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public abstract class ShortcutUtils {
    public static boolean requestPin(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        return shortcutManager.requestPinShortcut(shortcutInfo, null);
    }
}

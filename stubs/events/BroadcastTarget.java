// Stand-in for a library receiver of forwarded broadcasts, under the name the app uses.
package events;

import android.content.Intent;

public interface BroadcastTarget {
    void onBroadcast(Intent intent);
}

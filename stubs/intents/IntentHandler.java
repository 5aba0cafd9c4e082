// Stand-in for a library handler of broadcast intents, under the name the app uses.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}

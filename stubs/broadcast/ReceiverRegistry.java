// Stand-in for a local broadcast registry, under the name the app uses: receivers maps each
// registered receiver to its filter.
package broadcast;

import java.util.HashMap;
import java.util.Map;

public class ReceiverRegistry {
    public final Map receivers = new HashMap();
}

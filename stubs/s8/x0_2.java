// Stand-in for a Google Play services module registry, under the shrunk name the app uses: d maps
// each key to its module entry (u0_2).
package s8;

import java.util.HashMap;
import java.util.Map;

public final class x0_2 {
    public final Map d = new HashMap();
}

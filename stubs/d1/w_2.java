// Stand-in for a library map of values, under the shrunk name the app uses: a holds them.
package d1;

import java.util.HashMap;
import java.util.Map;

public final class w_2 {
    public final Map a = new HashMap();
}

// Stand-in for Google Mobile Ads' InitializationStatus, under the shrunk name the app uses: f()
// maps adapter class names to their status.
package o6;

import java.util.Map;

public interface b_2 {
    Map<String, a_2> f();
}

// Stand-in for a Google Mobile Ads overlay-event listener, under the shrunk name the app uses: c
// and d hold the last overlay values, b whether one is open; c(name, params) reports an event. Inert:
// a report goes nowhere.
package r6;

import java.util.Map;

public class k_2 {
    public String c;
    public String d;
    public boolean b;

    public void c(String eventName, Map params) {
    }
}

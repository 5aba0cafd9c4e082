// Stand-in for a Google Mobile Ads request's values, under the name the app uses.
package app.request;

import java.util.HashMap;
import java.util.Map;

public class AdRequestParams {
    public Object query;
    public Object pubId;
    public Object appVersion;
    public Map extras = new HashMap();
}

// Stand-in for a Google Mobile Ads internal object that keeps the context its dialog runs in,
// under the shrunk name the code uses.
package app.support;

import android.content.Context;

public class ContextHolder {
    public Context context;
}

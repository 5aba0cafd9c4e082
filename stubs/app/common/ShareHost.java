// Stand-in for a Google Mobile Ads internal dialog host, under the shrunk name the code uses: keeps
// the context a share chooser starts from.
package app.common;

import android.content.Context;

public class ShareHost {
    public Context context;
}

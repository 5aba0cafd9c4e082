// Stand-in for Google Mobile Ads' client-side registry, under the shrunk name the code uses: one
// shared instance holding the display helper.
package app.client;

import app.ads3.DisplayUtils;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final DisplayUtils displayUtils = new DisplayUtils();
}

// Stand-in for Google Mobile Ads' internal service registry, under the shrunk name the code uses:
// one shared instance holding the UI utility.
package app.client;

import app.common.ScreenState;

public final class AppConfig {
    public static final AppConfig instance = new AppConfig();

    public final ScreenState screenState = new ScreenState();
}

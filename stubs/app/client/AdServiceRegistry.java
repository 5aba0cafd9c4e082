// Stand-in for Google Mobile Ads' internal service registry, under the name the code uses:
// one shared instance holding the UI utility.
package app.client;

import app.common.IntentLauncher;

public final class AdServiceRegistry {
    public static final AdServiceRegistry instance = new AdServiceRegistry();

    public final IntentLauncher intentLauncher = new IntentLauncher();
}

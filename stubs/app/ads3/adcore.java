// Stand-in for Google Mobile Ads' core singleton (its settings), under the shrunk names the app uses.
package app.ads3;

public final class adcore {
    private adcore() {
    }

    public static final class AppConfig {
        public static final AppConfig INSTANCE = new AppConfig();

        public final SettingsHolder settings = new SettingsHolder();
    }

    public static final class SettingsHolder {
        public volatile Settings current = new Settings();

        public Settings current() {
            return current;
        }
    }

    /** Server-side settings; both keys are compared unless told otherwise. */
    public static final class Settings {
        public boolean skipContentKey;
        public boolean skipAltContentKey;

        public boolean skipContentKey() {
            return skipContentKey;
        }

        public boolean skipAltContentKey() {
            return skipAltContentKey;
        }
    }
}

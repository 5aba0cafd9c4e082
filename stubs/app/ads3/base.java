// Stand-in for Google Mobile Ads' precondition checks, under the shrunk names the app uses.
package app.ads3;

public final class base {
    private base() {
    }

    public static final class Checks {
        private Checks() {
        }

        public static void verify(boolean condition) {
            if (!condition) {
                throw new IllegalStateException();
            }
        }
    }
}

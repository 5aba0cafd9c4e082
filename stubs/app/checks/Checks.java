// Stand-in for ExoPlayer's Assertions, under the shrunk name the code uses.
package app.checks;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

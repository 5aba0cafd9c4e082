// Stand-in for a shrunk null-check helper, under the name the code uses.
package app.util;

public final class NullChecks {
    private NullChecks() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

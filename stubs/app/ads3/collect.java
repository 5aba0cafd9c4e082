// Stand-in for Guava's collect package helpers, under the shrunk names the app uses.
package app.ads3;

public final class collect {
    private collect() {
    }

    public static final class EntryChecks {
        private EntryChecks() {
        }

        public static void checkEntry(Object key, Object value) {
            if (key == null) {
                throw new NullPointerException("null key in entry: null=" + value);
            }
            if (value == null) {
                throw new NullPointerException("null value in entry: " + key + "=null");
            }
        }
    }
}

// Stand-in for a native-library loader's failure, under the shrunk name the code uses.
package app.nativelib;

public final class LibraryLoadException extends RuntimeException {
    public LibraryLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}

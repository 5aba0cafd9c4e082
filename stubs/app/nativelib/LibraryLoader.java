// Stand-in for a native-library loader, under the shrunk name the code uses: loads the library by
// name through the system loader.
package app.nativelib;

import android.content.Context;

public final class LibraryLoader {
    public void loadLibrary(Context context, String library, String version) {
        if (library == null || library.isEmpty()) {
            throw new LibraryLoadException("No library name given", null);
        }
        System.loadLibrary(library);
    }
}

// Stand-in for Retrofit's Converter, under the shrunk name the app uses: f converts one value.
package jb;

import java.io.IOException;

public interface k_2 {
    Object f(Object value) throws IOException;
}

// Stand-in for a Google Mobile Ads input stream type, under the shrunk name the app uses.
package app.ads3;

import java.io.InputStream;

public abstract class DataStream extends InputStream {
}

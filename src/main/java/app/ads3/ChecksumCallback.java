/*
 * Completes a ValueFuture with the first type 8 checksum it finds in the list. The future is set
 * exactly once on every path, with null for a null list, for a list without such an entry, or when
 * any step throws.
 */
package app.ads3;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * PackageManager.OnChecksumsReadyListener: passes the hex value of the type 8 checksum, or null.
 */
public final class ChecksumCallback implements PackageManager.OnChecksumsReadyListener {
    public final ValueFuture callback;

    public ChecksumCallback(ValueFuture callback) {
        this.callback = callback;
    }

    @Override
    public void onChecksumsReady(List list) {
        if (list == null) {
            this.callback.set(null);
            return;
        }
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ApkChecksum c = (ApkChecksum) list.get(i);
                if (c.getType() == 8) {
                    byte[] b = c.getValue();
                    char[] digits = Hex.DIGITS;
                    // Each byte becomes two characters, high nibble first. Byte 0xAB (171) gives
                    // v>>>4 = 10 and v&15 = 11, so DIGITS[10] is written and then DIGITS[11].
                    char[] ret = new char[b.length * 2];
                    for (int i2 = 0; i2 < b.length; i2++) {
                        // Masking with 255 turns a negative byte such as -1 into 255 before the
                        // shift, which keeps both indexes within 0..15.
                        int v = b[i2] & 255;
                        ret[i2 + i2] = digits[v >>> 4];
                        ret[i2 + i2 + 1] = digits[v & 15];
                    }
                    this.callback.set(new String(ret));
                    return;
                }
            }
            this.callback.set(null);
        } catch (Throwable th) {
            this.callback.set(null);
        }
    }
}

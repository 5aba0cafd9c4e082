// Stand-in for Tink's EngineFactory, under the shrunk name the app uses.
package app.ads3;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class CryptoEngines {
    public static final CryptoEngines MAC = new CryptoEngines();

    private CryptoEngines() {
    }

    public Object getInstance(String algorithm) throws GeneralSecurityException {
        return Mac.getInstance(algorithm);
    }
}

/*
 * Gives each thread its own Mac. The Mac is created on the first get() from the spec's algorithm
 * name and initialised with the spec's key, so threads never share Mac state.
 */
package app.ads3;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Mac;

/**
 * ThreadLocal of javax.crypto.Mac — per-thread Mac instance initialised with the spec's key.
 */
public final class HmacThreadLocal extends ThreadLocal<Object> {
    public final NetworkStateNotifier spec;

    public HmacThreadLocal(NetworkStateNotifier spec) {
        this.spec = spec;
    }

    @Override
    public final Object initialValue() {
        NetworkStateNotifier spec = this.spec;
        try {
            Mac mac = (Mac) CryptoEngines.MAC.getInstance((String) spec.algorithm);
            Key key = (Key) spec.key;
            mac.init(key);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for Tink's AES key parameters builder, under the shrunk name the app uses.
package app.ads3;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public interface KeyBuilder {
    void setKeySize(int keySizeBytes) throws InvalidAlgorithmParameterException;

    AesKeyParams buildKey() throws GeneralSecurityException;
}

// Stand-in for Tink's AES key parameters, under the shrunk name the app uses.
package app.ads3;

public final class AesKeyParams {
    public AesKeyParams(Integer keySizeBytes, KeyVariant variant) {
    }
}

// Stand-in for Tink's AES key parameters variant, under the shrunk name the app uses.
package app.ads3;

public final class KeyVariant {
    public static final KeyVariant DEFAULT = new KeyVariant();

    private KeyVariant() {
    }
}

// Stand-in for a protobuf-lite enum's EnumVerifier, under the shrunk name the app uses.
package app.ads3;

public final class ModeEnum {
    public static final ModeEnum VERIFIER = new ModeEnum();
}

// Stand-in for a protobuf-lite enum's EnumVerifier, under the shrunk name the app uses.
package app.ads3;

public final class SignalKindEnum {
    public static final SignalKindEnum VERIFIER = new SignalKindEnum();
}

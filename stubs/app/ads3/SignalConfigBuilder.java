// Stand-in for the protobuf-lite builder of AdSignalConfig (a merged builder).
package app.ads3;

public final class SignalConfigBuilder extends LiteBuilder {
    public SignalConfigBuilder(int kind) {
        super(AdSignalConfig.getDefaultInstance());
    }
}

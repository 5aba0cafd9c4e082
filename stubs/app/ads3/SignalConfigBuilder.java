// Stand-in for the protobuf-lite builder of AdSignalConfig (a merged builder; kind tells which).
package app.ads3;

public final class SignalConfigBuilder extends LiteBuilder {
    public final int kind;

    public SignalConfigBuilder(int kind) {
        super(AdSignalConfig.getDefaultInstance());
        this.kind = kind;
    }
}

/*
 * Defines a lite protobuf message whose single default instance is created in the static block and
 * registered with LiteMessage, and the lite runtime then drives the message through dispatch.
 */
package app.ads3;

/**
 * Lite protobuf message with an enum field defaulting to 1000 and two message fields.
 */
public final class AdSignalConfig extends LiteMessage {
    private static final AdSignalConfig DEFAULT_INSTANCE;

    // Field names are resolved by the lite runtime.
    private int zzd;
    private SignalHeader zzf;
    private SignalFooter zzg;
    private int zze = 1000;

    static {
        AdSignalConfig e = new AdSignalConfig();
        DEFAULT_INSTANCE = e;
        LiteMessage.registerDefault(AdSignalConfig.class, e);
    }

    public static AdSignalConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(LiteMessage u, int i) {
        // The operation code is shifted down by one. Code 1 gives the byte 1, 3 gives the schema,
        // 4 a new empty message, 5 a builder and 6 the shared default. Code 2 and any unknown code
        // give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{
                    "",
                    "",
                    SignalKindEnum.VERIFIER,
                    "",
                    "",
                });
            case 3:
                return new AdSignalConfig();
            case 4:
                return new SignalConfigBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * A lite protobuf message with an int mode, two message sections and a presence mask in zzd.
 * setMode sets bit 1, setConfig sets bit 2 and setExtra sets bit 4. The static setters write
 * fields directly, and newBuilder derives builders from the registered default instance.
 */
package app.ads3;

public final class ConfigProto extends LiteMessage {
    private static final ConfigProto DEFAULT_INSTANCE;

    // Field names are resolved by the lite runtime.
    private int zzd;
    private int zze;
    private ConfigSection zzf;
    private ExtraSection zzg;

    static {
        ConfigProto e = new ConfigProto();
        DEFAULT_INSTANCE = e;
        LiteMessage.registerDefault(ConfigProto.class, e);
    }

    public static ConfigProtoBuilder newBuilder() {
        return (ConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setConfig(ConfigProto e, ConfigSection value) {
        // getClass() throws NullPointerException for a null section before the field or the
        // presence bit changes.
        value.getClass();
        e.zzf = value;
        e.zzd |= 2;
    }

    public static void setExtra(ConfigProto e, ExtraSection value) {
        e.zzg = value;
        e.zzd |= 4;
    }

    public static void setMode(ConfigProto e) {
        e.zze = 1;
        e.zzd |= 1;
    }

    @Override
    public final Object dispatch(LiteMessage arg, int what) {
        // The operation codes map as in the other lite messages here: the code minus one selects
        // the case, and unknown codes yield null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{
                    "",
                    "",
                    ModeEnum.VERIFIER,
                    "",
                    "",
                });
            case 3:
                return new ConfigProto();
            case 4:
                return new ConfigProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

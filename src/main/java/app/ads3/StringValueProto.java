/*
 * Lite protobuf message holding one string field. setValue writes the field and sets presence bit
 * 1 in zzd, and builders come from the registered default instance.
 */
package app.ads3;

public final class StringValueProto extends LiteMessage {
    private static final StringValueProto DEFAULT_INSTANCE;

    // Field names are resolved by the lite runtime.
    private int zzd;
    private String zze = "";

    static {
        StringValueProto e = new StringValueProto();
        DEFAULT_INSTANCE = e;
        LiteMessage.registerDefault(StringValueProto.class, e);
    }

    public static StringValueBuilder newBuilder() {
        return (StringValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StringValueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(StringValueProto e, String value) {
        e.zzd |= 1;
        e.zze = value;
    }

    @Override
    public final Object dispatch(LiteMessage arg, int what) {
        // Operation codes are shifted down by one: 1 returns the byte 1, 3 the schema, 4 a new
        // instance, 5 a builder and 6 the default. Other codes return null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new StringValueProto();
            case 4:
                return new StringValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

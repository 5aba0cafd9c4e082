// Stand-in for a protobuf-lite message of Google Mobile Ads, under the shrunk name the app uses.
package app.ads3;

public final class SchemaMessage extends LiteMessage {
    private static final SchemaMessage DEFAULT_INSTANCE = new SchemaMessage();

    static {
        LiteMessage.registerDefault(SchemaMessage.class, DEFAULT_INSTANCE);
    }

    public static SchemaMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(LiteMessage arg, int what) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SchemaMessage();
            case 4:
                return new ConfigSchema();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

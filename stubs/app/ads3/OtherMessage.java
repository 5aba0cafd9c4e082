// Stand-in for a protobuf-lite message of Google Mobile Ads, under the shrunk name the app uses.
package app.ads3;

public final class OtherMessage extends LiteMessage {
    private static final OtherMessage DEFAULT_INSTANCE = new OtherMessage();

    static {
        LiteMessage.registerDefault(OtherMessage.class, DEFAULT_INSTANCE);
    }

    public static OtherMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(LiteMessage arg, int what) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new OtherMessage();
            case 4:
                return new OtherSchema();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

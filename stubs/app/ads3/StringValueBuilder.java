// Stand-in for the protobuf-lite builder of StringValueProto.
package app.ads3;

public final class StringValueBuilder extends LiteBuilder {
    public StringValueBuilder() {
        super(StringValueProto.getDefaultInstance());
    }
}

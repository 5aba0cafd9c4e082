// Stand-in for the protobuf-lite builder of ConfigProto.
package app.ads3;

public final class ConfigProtoBuilder extends LiteBuilder {
    public ConfigProtoBuilder() {
        super(ConfigProto.getDefaultInstance());
    }
}

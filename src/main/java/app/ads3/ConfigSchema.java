/*
 * Builder for SchemaMessage, started from that message's default instance.
 */
package app.ads3;

public final class ConfigSchema extends LiteBuilder {
    public ConfigSchema() {
        super(SchemaMessage.getDefaultInstance());
    }
}

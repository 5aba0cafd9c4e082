/*
 * Builder for OtherMessage, started from that message's default instance.
 */
package app.ads3;

public final class OtherSchema extends LiteBuilder {
    public OtherSchema() {
        super(OtherMessage.getDefaultInstance());
    }
}

// Stand-in for a nested protobuf-lite message type of Google Mobile Ads (only used as a field type).
package app.ads3;

public final class ConfigSection {
}

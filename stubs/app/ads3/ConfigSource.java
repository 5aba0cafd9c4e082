// Stand-in for a Google Mobile Ads config source, under the shrunk name the app uses (only used as a type).
package app.ads3;

public interface ConfigSource {
}

// Stand-in for a Google Mobile Ads data source, under the shrunk name the app uses.
package app.ads3;

public interface StreamSource {
    DataStream getInputStream();
}

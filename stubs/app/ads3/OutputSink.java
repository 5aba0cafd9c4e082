// Stand-in for an ExoPlayer extractor type, under the shrunk name the app uses (only used as a type).
package app.ads3;

public interface OutputSink {
}

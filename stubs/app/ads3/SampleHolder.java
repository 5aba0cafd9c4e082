// Stand-in for ExoPlayer's FlacFrameReader.SampleNumberHolder, under the shrunk name the app uses.
package app.ads3;

public final class SampleHolder {
    public long sampleNumber;
}

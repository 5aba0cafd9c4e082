// Stand-in for ExoPlayer's FlacStreamMetadata (the fields the FLAC seeker reads), under the name the app uses.
package app.ads3;

public final class FlacStreamInfo {
    public int minFrameSize;
    public int maxBlockSize;
    public long sampleCount;
}

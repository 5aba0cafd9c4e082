// Stand-in for ExoPlayer's FlacStreamMetadata (the fields the FLAC seeker reads), under the shrunk name the app uses.
package app.ads3;

public final class NativeAdState {
    public int minFrameSize;
    public int maxBlockSize;
    public long sampleCount;
}

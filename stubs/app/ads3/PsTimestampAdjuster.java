// Stand-in for ExoPlayer's timestamp adjuster as the PS seeker stores it, under the name the
// code uses; it is only passed along.
package app.ads3;

public final class PsTimestampAdjuster {
}

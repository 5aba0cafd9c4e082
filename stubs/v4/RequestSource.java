// Stand-in for ExoPlayer's timestamp adjuster as the PS seeker stores it, under the shrunk name the
// code uses; it is only passed along.
package v4;

public final class RequestSource {
}

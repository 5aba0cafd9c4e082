// Stand-in for an ExoPlayer player status value, under the shrunk name the app uses (only used as a type).
package app.ads3;

public final class StatusUpdate {
}

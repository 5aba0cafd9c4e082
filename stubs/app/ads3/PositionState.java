// Stand-in for ExoPlayer's Player.PositionInfo, under the shrunk name the app uses (only used as a type).
package app.ads3;

public final class PositionState {
}

// Stand-in for ExoPlayer's TsExtractor.PmtReader (the program map of one PID), under the shrunk name the app uses.
package app.ads3;

public final class ProgramMapReader {
    /**
     * Keeps nothing, unlike PmtReader, which stores its PID.
     */
    public ProgramMapReader(TsParser parser, int pid) {
    }
}

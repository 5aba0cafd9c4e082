// Stand-in for ExoPlayer's TsExtractor.PmtReader (the program map of one PID), under the shrunk name the app uses.
package app.ads3;

public final class ProgramMapReader {
    public final TsParser parser;
    public final int pid;

    public ProgramMapReader(TsParser parser, int pid) {
        this.parser = parser;
        this.pid = pid;
    }
}

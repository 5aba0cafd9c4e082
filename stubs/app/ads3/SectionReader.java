// Stand-in for ExoPlayer's SectionReader (a TS payload reader feeding one section reader), under the shrunk name the app uses.
package app.ads3;

public final class SectionReader {
    /**
     * Keeps nothing, unlike ExoPlayer's SectionReader, which wraps the given reader.
     */
    public SectionReader(ProgramMapReader reader) {
    }
}

// Stand-in for ExoPlayer's SectionPayloadReader, under the shrunk name the app uses.
package app.ads3;

public interface SectionConsumer {
    void onTracksChanged(TimestampAdjuster adjuster, OutputSink output, TrackIdSource idSource);

    void parseSection(ParsableBytes section);
}

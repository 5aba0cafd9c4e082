// Stand-in for ExoPlayer's MediaPeriodId, under the shrunk name the app uses.
package app.ads3;

public final class PeriodId {
    public final Object uid;
    public final long sequence;

    public PeriodId(Object uid, long sequence) {
        this.uid = uid;
        this.sequence = sequence;
    }

    public PeriodId withUid(Object newUid) {
        return uid.equals(newUid) ? this : new PeriodId(newUid, sequence);
    }
}

/*
 * Seek index over parallel arrays of times and byte positions, searched by position. The
 * constructor requires equal lengths, and the table is seekable only when it is non-empty. When
 * the first position is above zero, it builds arrays one longer whose zero-filled first slot acts
 * as a (0, 0) point, so lookups before the first entry resolve to the start.
 */
package app.ads3;

import app.checks.Checks;

public final class SeekTable implements SeekIndex {
    public final boolean seekable;
    public final long[] timesUs;
    public final long durationUs;
    public final long[] positions;

    public SeekTable(long[] jArr, long[] jArr2, long j) {
        int length = jArr.length;
        int length2 = jArr2.length;
        boolean z = false;
        Checks.checkArgument(length == length2);
        if (length2 > 0 ? true : z) {
            z = true;
        }
        this.seekable = z;
        if (z && jArr2[0] > 0) {
            int i = length2 + 1;
            long[] jArr3 = new long[i];
            this.timesUs = jArr3;
            long[] jArr4 = new long[i];
            this.positions = jArr4;
            System.arraycopy(jArr, 0, jArr3, 1, length2);
            System.arraycopy(jArr2, 0, jArr4, 1, length2);
        } else {
            this.timesUs = jArr;
            this.positions = jArr2;
        }
        this.durationUs = j;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }

    @Override
    public final SeekPointPair getSeekPoints(long j) {
        if (!this.seekable) {
            SeekPosition start = SeekPosition.START;
            return new SeekPointPair(start, start);
        }
        // Floor index of j among the positions; for example, positions {0, 100, 200} with j = 150
        // give m = 1.
        int m = BuildVersion.binarySearchFloor(this.positions, j, true);
        SeekPosition first = new SeekPosition(this.positions[m], this.timesUs[m]);
        // An exact hit, or the last entry, returns a single point; otherwise the pair brackets j,
        // so 150 yields (100, 200).
        if (this.positions[m] != j && m != this.positions.length - 1) {
            long[] jArr = this.positions;
            int i = m + 1;
            SeekPosition second = new SeekPosition(jArr[i], this.timesUs[i]);
            return new SeekPointPair(first, second);
        }
        return new SeekPointPair(first, first);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}

// Stand-in for ExoPlayer's MediaSourceList.MediaSourceHolder, under the shrunk name the app uses.
package app.ads3;

import java.util.ArrayList;
import java.util.List;

public final class SourceHolder {
    public Object uid;
    public final List<PeriodId> periodIds = new ArrayList<>();
    public int indexOffset;
}

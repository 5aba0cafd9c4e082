// Stand-in for a shake detector's sample queue, under the shrunk name the code uses: a linked list
// of samples from oldest to newest, its counts and the pool of free nodes.
package g3;

import app.callscreen.SensorSampleNode;
import app.compat.NodePool;

public final class SampleQueue {
    public final NodePool pool = new NodePool();
    public SensorSampleNode oldest;
    public SensorSampleNode newest;
    public int sampleCount;
    public int acceleratingCount;
}

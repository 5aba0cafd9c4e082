// Stand-in for a shake detector's sample pool, under the shrunk name the code uses: a free list of
// sample nodes, linked through their next field.
package app.compat;

import app.callscreen.SensorSampleNode;

public final class NodePool {
    public SensorSampleNode head;
}

/*
 * Bundles a dispatcher, a listener and two event objects with an action code, so one static
 * callback of q_2.a_2 can be deferred by handing this object to anything that runs a Runnable. All
 * five values are fixed at construction.
 */
package app.scheduling;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q_2;

/** Runs one of three dispatcher callbacks, selected by {@code action}. */
public final class ActionRunnable implements Runnable {
    final public int action;
    final public j_2 eventInfo;
    final public q_2.a_2 dispatcher;
    final public q_2 listener;
    final public m_2 eventData;

    public ActionRunnable(q_2.a_2 dispatcher, q_2 listener, j_2 eventInfo, m_2 eventData, int action) {
        this.action = action;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.eventInfo = eventInfo;
        this.eventData = eventData;
    }

    public final void run() {
        // Codes 0 and 1 select a and b; any other value, including negatives, falls through to e,
        // and all three receive the same four references in the same order.
        switch (this.action) {
            case 0:
                q_2.a_2.a(this.dispatcher, this.listener, this.eventInfo, this.eventData);
                return;
            case 1:
                q_2.a_2.b(this.dispatcher, this.listener, this.eventInfo, this.eventData);
                return;
            default:
                q_2.a_2.e(this.dispatcher, this.listener, this.eventInfo, this.eventData);
                return;
        }
    }
}

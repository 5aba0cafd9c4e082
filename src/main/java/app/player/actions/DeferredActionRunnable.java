/*
 * Runs one of two calls on an f_2 target when run. Action 0 passes the target to the static f_2.u,
 * and any other value calls the target's b.
 */
package app.player.actions;

import com.applovin.exoplayer2.ui.f_2;

public final class DeferredActionRunnable implements Runnable {

    public final int action;

    public final f_2 target;

    public DeferredActionRunnable(f_2 target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                f_2.u(this.target);
                return;
            default:
                this.target.b();
                return;
        }
    }
}

/*
 * Runnable with an empty run that exposes exclusive owner-thread tracking through setOwner and
 * reports its owning SerialTask's string form as its own.
 */
package app.ads3;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class Worker extends AbstractOwnableSynchronizer implements Runnable {

    public final SerialTask owner;

    public Worker(SerialTask owner) {
        this.owner = owner;
    }

    public static void setOwner(Worker worker, Thread thread) {
        worker.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
        // Intentionally empty.
    }

    @Override
    public final String toString() {
        return this.owner.toString();
    }
}

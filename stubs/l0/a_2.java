// Stand-in for Volley's response-delivery task, under the shrunk name the app uses: it runs the
// follow-up task, if any, after delivery.
package l0;

public final class a_2 implements Runnable {
    public final Runnable followUp;

    public a_2(Object request, Object response, Runnable followUp, int variant, int flags) {
        this.followUp = followUp;
    }

    @Override
    public void run() {
        // Volley delivers the response first; skipped here.
        if (followUp != null) {
            followUp.run();
        }
    }
}

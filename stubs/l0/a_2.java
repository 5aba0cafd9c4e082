// Stand-in for Volley's response-delivery task, under the shrunk name the app uses: it keeps the
// request and response it delivers and runs the follow-up task, if any, after delivery.
package l0;

public final class a_2 implements Runnable {
    public final Object request;
    public final Object response;
    public final Runnable followUp;

    public a_2(Object request, Object response, Runnable followUp, int variant, int flags) {
        this.request = request;
        this.response = response;
        this.followUp = followUp;
    }

    @Override
    public void run() {
        if (followUp != null) {
            followUp.run();
        }
    }
}

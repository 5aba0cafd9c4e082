// Stand-in for Google Mobile Ads' settable result future, under the shrunk name the app uses:
// b(value) completes it once; later calls are ignored.
package s6;

public class r_2 {
    private boolean done;

    public synchronized boolean b(Object value) {
        if (done) {
            return false;
        }
        // The value is dropped; a real future stores it.
        done = true;
        return true;
    }
}

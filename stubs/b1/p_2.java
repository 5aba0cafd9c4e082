// Stand-in for a library runtime exception that wraps its cause (the startup initializer's and the
// object instantiator's failures), under the shrunk name the app uses.
package b1;

public class p_2 extends RuntimeException {
    public p_2(Throwable cause) {
        super(cause);
    }
}

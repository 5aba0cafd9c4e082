// Stand-in for Retrofit's internal throw-if-fatal helper (not public in the served release), under
// the shrunk name the app uses: errors no caller may swallow are rethrown, others return.
package e4;

public final class c_2 {
    public static void y(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}

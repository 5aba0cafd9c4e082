// Stand-in for Google Play services' RemoteCall, under the shrunk name the app uses: d runs the call
// on the client and completes the task source.
package i8;

public interface e_2 {
    void d(f7.g_2 client, Object completion);
}

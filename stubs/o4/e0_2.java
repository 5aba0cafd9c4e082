// Stand-in for Glide's URI loader, under the shrunk name the app uses.
package o4;

public final class e0_2 implements t_2 {
    public e0_2(d0_2 factory) {
    }
}

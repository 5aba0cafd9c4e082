// Stand-in for one of Glide's model loaders, under the shrunk name the app uses.
package o4;

public final class e_2 implements t_2 {
    public e_2(Object source, int variant) {
    }
}

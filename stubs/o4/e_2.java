// Stand-in for one of Glide's model loaders, under the shrunk name the app uses: it keeps its
// source and variant.
package o4;

public final class e_2 implements t_2 {
    public final Object source;
    public final int variant;

    public e_2(Object source, int variant) {
        this.source = source;
        this.variant = variant;
    }
}

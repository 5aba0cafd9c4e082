// Stand-in for a Glide helper that keeps its owner, under the shrunk name the app uses.
package m4;

public final class f_2 {
    public final Object owner;

    public f_2(Object owner) {
        this.owner = owner;
    }
}

// Stand-in for a Glide helper made with its owner, under the shrunk name the app uses.
package m4;

public final class f_2 {
    public f_2(Object owner) {
    }
}

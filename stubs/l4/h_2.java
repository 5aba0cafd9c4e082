// Stand-in for Glide's ArrayPool, under the shrunk name the app uses: c lends an array of at least
// the size, g takes it back.
package l4;

public interface h_2 {
    Object c(Class arrayClass, int size);

    void g(Object array);
}

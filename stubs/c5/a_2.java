// Stand-in for Glide's pool factory, under the shrunk name the app uses: create makes a new object.
package c5;

public interface a_2 {
    Object create();
}

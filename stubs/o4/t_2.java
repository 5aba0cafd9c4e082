// Stand-in for Glide's ModelLoader, under the shrunk name the app uses.
package o4;

public interface t_2 {
}

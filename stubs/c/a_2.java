// Stand-in for Glide's disk-cache provider, under the shrunk name the app uses.
package c;

public interface a_2 {
}

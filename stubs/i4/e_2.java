// Stand-in for Glide's DataFetcher, under the shrunk name the app uses.
package i4;

public interface e_2 {
}

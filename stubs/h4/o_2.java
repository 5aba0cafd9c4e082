// Stand-in for Glide's resource-decoder factory kept in a registry entry, under the shrunk name the app uses.
package h4;

public interface o_2 {
}

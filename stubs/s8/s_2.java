// Stand-in for a Google Play services value, under the shrunk name the app uses.
package s8;

public class s_2 {
}

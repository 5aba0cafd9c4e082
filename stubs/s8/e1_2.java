// Stand-in for a Google Play services wrapper of a value (s_2), under the shrunk name the app uses.
package s8;

public final class e1_2 {
    public e1_2(s_2 value) {
    }
}

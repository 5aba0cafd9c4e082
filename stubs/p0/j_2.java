// Stand-in for an androidx core font helper (before API 26), under the shrunk name the app uses.
package p0;

public final class j_2 {
    public j_2(Object owner) {
    }
}

// Stand-in for an androidx core font helper (API 26 and up), under the shrunk name the app uses.
package p0;

public final class k_2 {
    public k_2(Object owner) {
    }
}

// Stand-in for an androidx core font helper (before API 26), under the shrunk name the app uses.
package p0;

public final class j_2 {
    public final Object owner;

    public j_2(Object owner) {
        this.owner = owner;
    }
}

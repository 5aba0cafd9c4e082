// Stand-in for a Google Play services module entry, under the shrunk name the app uses: a is its
// version and c.a its name.
package s8;

public final class u0_2 {
    public int a;
    public Name c;

    public static final class Name {
        public String a;
    }
}

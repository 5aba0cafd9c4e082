// Stand-in for a Google Play services module entry, under the shrunk name the app uses: a is its
// version and c.a its name.
package s8;

public final class u0_2 {
    public final int a;
    public final Name c;

    public u0_2(String name, int version) {
        this.a = version;
        this.c = new Name(name);
    }

    public static final class Name {
        public final String a;

        public Name(String name) {
            this.a = name;
        }
    }
}

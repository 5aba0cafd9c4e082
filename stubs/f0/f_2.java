// Stand-in for androidx core's font-family resource entry, under the shrunk name the app uses: a
// holds the family's font files.
package f0;

public final class f_2 {
    public g_2[] a;
}

// Stand-in for androidx core's font-file resource entry, under the shrunk name the app uses: a is
// the file name, b the weight, c whether it is italic and f the resource id.
package f0;

public final class g_2 {
    public String a;
    public int b;
    public boolean c;
    public int f;
}

// Stand-in for androidx core's font-file resource entry, under the shrunk name the app uses: a is
// the file name, b the weight, c whether it is italic and f the resource id.
package f0;

public final class g_2 {
    public final String a;
    public final int b;
    public final boolean c;
    public final int f;

    public g_2(String fileName, int weight, boolean italic, int resourceId) {
        this.a = fileName;
        this.b = weight;
        this.c = italic;
        this.f = resourceId;
    }
}

// Stand-in for Google Play services' GoogleApiAvailability, under the shrunk name the app uses: d
// is the shared instance.
package c7;

public final class c_2 extends d_2 {
    public static final c_2 d = new c_2();
}

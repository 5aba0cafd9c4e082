// Stand-in for Google Play services' parcel helper, under the shrunk name the app uses: a is the
// helper's marker constant.
package p7;

public final class a_2 {
    public static final int a = 0;
}

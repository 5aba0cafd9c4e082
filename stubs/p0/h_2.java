// Stand-in for an androidx core font-provider entry, under the shrunk name the app uses.
package p0;

public class h_2 {
}

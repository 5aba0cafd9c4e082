// Stand-in for a Google Mobile Ads value object, under the shrunk name the app uses.
package b9;

public class a_2 {
}

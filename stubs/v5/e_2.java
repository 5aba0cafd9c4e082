// Stand-in for Google Mobile Ads' client API factory, under the shrunk name the app uses.
package v5;

public class e_2 {
}

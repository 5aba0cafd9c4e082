// Stand-in for Google Mobile Ads' AdManagerAdRequest.Builder, under the shrunk name the app uses.
package l6;

public class a_2 {
}

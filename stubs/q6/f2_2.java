// Stand-in for Google Mobile Ads' initialisation-complete callback handed to the settings client,
// under the shrunk name the app uses. The inert stand-in never calls it.
package q6;

public final class f2_2 {
    public f2_2(g2_2 manager) {
    }
}

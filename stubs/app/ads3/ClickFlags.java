// Stand-in for Google Mobile Ads' click flags, under the shrunk name the app uses.
package app.ads3;

public final class ClickFlags {
    public static final Flag logAttestationErrors = new Flag(0, "ads:click_attestation:log_errors", false);

    private ClickFlags() {
    }
}

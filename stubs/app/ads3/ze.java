// Stand-in for Google Mobile Ads' second flag kind, under the shrunk name the app uses: each flag
// answers its value with l(); the ones the app reads are off.
package app.ads3;

public final class ze {
    public static final ze a = new ze(Boolean.FALSE);
    public static final ze b = new ze(Boolean.FALSE);
    public static final ze j = new ze(Boolean.FALSE);

    private final Object value;

    private ze(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}

// Stand-in for Google Mobile Ads' AdError, under the shrunk name the app uses: a is the code, b the message.
package k6;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}

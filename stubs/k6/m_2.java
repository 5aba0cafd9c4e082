// Stand-in for Google Mobile Ads' LoadAdError, under the shrunk name the app uses.
package k6;

public class m_2 extends a_2 {
    public m_2(int a, String b) {
        super(a, b);
    }
}

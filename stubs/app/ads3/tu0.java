// Stand-in for a Google Mobile Ads overlay event, under the shrunk name the app uses: a is the event
// code, b_4 its message.
package app.ads3;

public final class tu0 {
    public int a;
    public String b_4;
}

// Stand-in for a Google Mobile Ads ad-manager interface, under the shrunk name the app uses: d is its
// context and B3 builds an ad-size parcel whose c.b() gives the value. Inert: no ad is built.
package y6;

public abstract class b_2 {
    public Object d;

    public abstract Result B3(Object context, Object request, String format, Object listener, Object options);

    public static final class Result {
        public Source c;
    }

    public interface Source {
        Object b();
    }
}

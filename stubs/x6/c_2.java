// Stand-in for Google Mobile Ads' NativeAd, under the shrunk name the app uses: a() advertiser,
// b() body, c() call to action, d() price, e() star rating, f() store. The inert stand-in SDK
// never delivers one.
package x6;

public abstract class c_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public abstract String f();
}

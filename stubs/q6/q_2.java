// Stand-in for Google Mobile Ads' second singleton holder, under the shrunk name the app uses: d is
// the instance, c its flag reader, which answers each flag's default value.
package q6;

import app.ads3.vd;

public final class q_2 {
    public static final q_2 d = new q_2();

    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public Object a(vd flag) {
            return flag.a;
        }
    }
}

// Stand-in for a Google Mobile Ads flag (type, preference key, default), under the shrunk name the app uses.
package app.ads3;

public class Flag extends FlagBase {
    /** 0 boolean, 1 int, 2 long, 3 float, else string. */
    public final int type;
    public final String key;
    public final Object defaultValue;

    public Flag(int type, String key, Object defaultValue) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return adclient.AdClientConfig.INSTANCE.flags.get(this);
    }
}

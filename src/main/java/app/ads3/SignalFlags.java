/*
 * Holds a boolean flag definition, default true, that is read through MultiTypeHolder.getValue.
 */
package app.ads3;

public abstract class SignalFlags {

    public static final MultiTypeHolder SIGNALS_ENABLED =
            MultiTypeHolder.ofBoolean("gads:signals_collection_on_service:enabled", true);

}

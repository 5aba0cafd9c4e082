/*
 * Immutable record of a raw type, an implementation type and a factory; MultiTask.findTypes
 * matches on both types.
 */
package app.config;

import h4.o_2;

public final class BindingEntry {
    public final Class rawType;
    public final Class implType;
    public final o_2 factory;

    public BindingEntry(Class rawType, Class implType, o_2 factory) {
        this.rawType = rawType;
        this.implType = implType;
        this.factory = factory;
    }
}

package app.screen.listeners;

import android.content.Context;

import b2.PageAdapter;

/**
 * Holds a context and an int array for the page adapter. The array is kept as given, so later
 * changes by the caller show through.
 */
public final class ContextArrayHolder extends PageAdapter {

    public final int[] values;
    public final Context context;

    public ContextArrayHolder(Context context, int[] values) {
        this.context = context;
        this.values = values;
    }
}

// Stand-in for Glide's executor default (its uncaught-throwable strategy), under the name
// the code uses.
package app.threading;

import app.thread.util.ThreadDefaults;

public final class DefaultThrowableStrategy implements ThreadDefaults {
    public DefaultThrowableStrategy(int kind) {
    }
}

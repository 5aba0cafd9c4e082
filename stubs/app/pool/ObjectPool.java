// Stand-in for Glide's executor default (its uncaught-throwable strategy), under the shrunk name
// the code uses.
package app.pool;

import app.thread.util.ThreadDefaults;

public final class ObjectPool implements ThreadDefaults {
    public ObjectPool(int kind) {
    }
}

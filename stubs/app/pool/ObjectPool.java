// Stand-in for Glide's executor default (its uncaught-throwable strategy), under the shrunk name
// the code uses; the kind tells the merged variants apart.
package app.pool;

import app.thread.util.ThreadDefaults;

public final class ObjectPool implements ThreadDefaults {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}

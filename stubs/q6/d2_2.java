// Stand-in for Google Mobile Ads' background initialisation task, under the shrunk name the app
// uses: runs the settings manager's initialisation for the context.
package q6;

import android.content.Context;

public final class d2_2 implements Runnable {
    private final g2_2 manager;
    private final Context context;

    public d2_2(g2_2 manager, Context context, int variant) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}

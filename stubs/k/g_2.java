// Stand-in for AppCompat's delayed submenu-hover task, under the shrunk name the app uses: it closes
// the next shown submenu, then opens the hovered item's submenu.
package k;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public final class g_2 implements Runnable {
    public final h_2 next;
    public final MenuItem item;
    public final MenuBuilder menu;

    public g_2(Object owner, h_2 next, MenuItem item, MenuBuilder menu, int variant) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            // AppCompat raises the popup's close-immediately flag around this close; not done
            // here.
            next.b.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            // 4 is FLAG_PERFORM_NO_CLOSE.
            menu.performItemAction(item, 4);
        }
    }
}

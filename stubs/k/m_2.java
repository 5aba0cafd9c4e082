// Stand-in for AppCompat's menu-builder callback, under the shrunk name the app uses.
package k;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface m_2 {
    boolean i(MenuBuilder menu, MenuItem item);

    void k(MenuBuilder menu);
}

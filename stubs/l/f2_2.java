// Stand-in for AppCompat's menu-item hover listener, under the shrunk name the app uses.
package l;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface f2_2 {
    void e(MenuBuilder menu, MenuItemImpl item);

    void f(MenuBuilder menu, MenuItem item);
}

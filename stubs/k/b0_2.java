// Stand-in for AppCompat's menu-presenter callback, under the shrunk name the app uses.
package k;

import androidx.appcompat.view.menu.MenuBuilder;

public interface b0_2 {
    void c(MenuBuilder menu, boolean allMenusAreClosing);

    boolean m(MenuBuilder subMenu);
}

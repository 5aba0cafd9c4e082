// Stand-in for AppCompat's cascading-popup entry (one shown submenu), under the shrunk name the app uses.
package k;

import androidx.appcompat.view.menu.MenuBuilder;

public final class h_2 {
    public MenuBuilder b;
}

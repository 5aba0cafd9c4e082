// Stand-in for AppCompat's ActionMode.Callback, under the shrunk name the app uses.
package j;

import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;

public interface a_2 {
    boolean a(ActionMode mode, MenuItem item);

    boolean c(ActionMode mode, MenuBuilder menu);

    void d(ActionMode mode);

    boolean e(ActionMode mode, MenuBuilder menu);
}

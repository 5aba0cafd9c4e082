// Stand-in for AppCompat's ActionMode.Callback, under the shrunk name the app uses.
package j;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface a_2 {
    boolean a(b_2 mode, MenuItem item);

    boolean c(b_2 mode, MenuBuilder menu);

    void d(b_2 mode);

    boolean e(b_2 mode, MenuBuilder menu);
}

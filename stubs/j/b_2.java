// Stand-in for AppCompat's ActionMode, under the shrunk name the app uses.
package j;

public abstract class b_2 {
}

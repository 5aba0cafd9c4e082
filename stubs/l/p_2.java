// Stand-in for AppCompat's ActionMenuView item-click listener; nothing calls it through this name, so it declares no method, under the shrunk name the app uses.
package l;

public interface p_2 {
}

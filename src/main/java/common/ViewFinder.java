/*
 * Searches a root view for a descendant by id, asking each direct child in order and returning the
 * first match, or null.
 */
package common;

import android.view.View;
import android.view.ViewGroup;

/**
 * View-binding lookup: finds a view with the id below the root's direct children.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** Null when the root holds no view with that id (or is not a ViewGroup). */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child itself and then its subtree, so any depth below the
            // root is searched, but the root's own id never matches.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}

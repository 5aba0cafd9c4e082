/*
 * Wraps an already inflated top-bar view and looks up its child views once, so screens reach the
 * back arrow, title, delete icon and blocking switch through fields instead of repeated lookups.
 */
package app.binding;

import android.view.View;

import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.R;

/**
 * The views of the screens' top bar (layout tcsda_toolbar): back arrow, title, and the call-block
 * list's delete icon and blocking switch.
 */
public final class ToolbarBinding {
    public final View root;
    public final View backView;
    public final View titleView;
    public final View deleteIcon;
    public final View blockSwitch;

    /**
     * findViewById returns null for an id that is not under root, so any of the four child fields
     * can be null when a screen's bar lacks that view.
     */
    public ToolbarBinding(View root) {
        this.root = root;
        this.backView = root.findViewById(R.id.back);
        this.titleView = root.findViewById(R.id.tittle);
        this.deleteIcon = root.findViewById(R.id.delete_icon);
        this.blockSwitch = root.findViewById(R.id.block_switch);
    }

    /**
     * Same result as the constructor; each call does a fresh lookup of all four views.
     */
    public static ToolbarBinding bind(View root) {
        return new ToolbarBinding(root);
    }
}

/*
 * Bundles the live-theme screen's views as final fields set once by the constructor, so callers
 * reach each view without repeated lookups; the toolbar is itself a nested binding.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;

/**
 * The views of the live-theme screen (layout tcsda_activity_of_live_theme).
 */
public final class LiveThemeBinding {
    public final RelativeLayout root;
    public final FrameLayout adViewContainer;
    public final FrameLayout adFrame;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;
    public final ToolbarBinding toolbar;

    /**
     * Only stores what it is given, with no lookup or null check, so a missing view stays null
     * here.
     */
    public LiveThemeBinding(RelativeLayout root, FrameLayout adViewContainer, FrameLayout adFrame,
                            RecyclerView recyclerView, ProgressBar loadingView, ToolbarBinding toolbar) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.adFrame = adFrame;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
    }
}

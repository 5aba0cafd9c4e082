/*
 * Span sizing for grid lists on five screens: the kind chosen at construction picks which screen's
 * adapter to ask for an item's view type, and that type decides whether the item spans the whole
 * row or one column.
 */
package app.ui.actions;

import androidx.recyclerview.widget.GridLayoutManager;

import app.compat.AppHelper;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_ActLive_Theme;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Caller_Screen.TCSDA_Activity_Of_Theme;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.TCSDA_ActBucket_Images;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Background_Act.TCSDA_ActGallery;
import com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer.TCSDA_Dialpad.TCSDA_ActDialpad;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager layoutManager;
    /**
     * Either the screen itself or a holder whose target field holds it, depending on kind; a kind
     * that does not match the target throws ClassCastException on the first layout pass.
     */
    public final Object target;
    /**
     * Selects the case below: 0 TCSDA_ActLive_Theme, 1 TCSDA_Activity_Of_Theme, 2
     * TCSDA_ActBucket_Images, 3 TCSDA_ActGallery, and any other value TCSDA_ActDialpad.
     */
    public final int kind;

    public GridSpanSizeLookup(Object target, GridLayoutManager gridLayoutManager, int kind) {
        this.kind = kind;
        this.target = target;
        this.layoutManager = gridLayoutManager;
    }

    // View type 0 takes the full row, view type 1 a single cell.
    @Override
    public final int getSpanSize(int n) {
        GridLayoutManager gl = layoutManager;
        // For example, with a span count of 3, an item of type 0 returns 3 and fills its row,
        // while type 1 items return 1 and sit three to a row.
        switch (kind) {
            case 0:
                // Cases 0, 2 and 3 unwrap the screen from the holder's target field; case 1 and
                // the default cast target directly.
                TCSDA_ActLive_Theme liveTheme = (TCSDA_ActLive_Theme) ((AppHelper) this.target).target;
                int viewType = liveTheme.adapter.getItemViewType(n);
                if (viewType == 0) return gl.getSpanCount();
                if (viewType == 1) return 1;
                // Any view type other than 0 or 1 yields -1, so the adapters are expected to
                // report only those two types.
                return -1;
            case 1:
                TCSDA_Activity_Of_Theme act = (TCSDA_Activity_Of_Theme) this.target;
                int type = act.themeAdapter.getItemViewType(n);
                if (type == 0) return gl.getSpanCount();
                if (type == 1) return 1;
                return -1;
            case 2:
                TCSDA_ActBucket_Images act5 = (TCSDA_ActBucket_Images) ((MediaLoadTask) this.target).target;
                int type5 = act5.adapter.getItemViewType(n);
                if (type5 == 0) return gl.getSpanCount();
                if (type5 == 1) return 1;
                return -1;
            case 3:
                TCSDA_ActGallery act6 = (TCSDA_ActGallery) ((MediaLoadTask) this.target).target;
                int type6 = act6.adapter.getItemViewType(n);
                if (type6 == 0) return gl.getSpanCount();
                if (type6 == 1) return 1;
                return -1;
            default:
                TCSDA_ActDialpad act2 = (TCSDA_ActDialpad) this.target;
                int type2 = act2.adapter.getItemViewType(n);
                if (type2 == 0) return gl.getSpanCount();
                if (type2 == 1) return 1;
                return -1;
        }
    }
}

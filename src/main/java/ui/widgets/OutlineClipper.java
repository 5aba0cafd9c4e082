/*
 * Outline provider for two view types, selected by mode: 0 for a Chip, any other value for a
 * CircleImageView. A Chip takes its outline from its chip drawable, or gets a transparent outline
 * when it has none. A CircleImageView gets a circle over its drawing rect, or the standard
 * background outline when circular transformation is disabled.
 */
package ui.widgets;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OutlineClipper extends ViewOutlineProvider {
    public int mode;
    public final View view;

    public OutlineClipper(CircleImageView circleImageView) {
        // The one-argument constructor fixes mode to 1, which takes the circle branch.
        this(circleImageView, 1);
    }

    public OutlineClipper(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        int i = this.mode;
        View view2 = this.view;
        switch (i) {
            case 0:
                // The stored view is read rather than the view argument, so the cast matches the
                // type chosen at construction.
                android.graphics.drawable.Drawable chipDrawable = ((Chip) view2).getChipDrawable();
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    return;
                } else {
                    // Alpha 0 makes the outline fully transparent, so no shadow is drawn.
                    outline.setAlpha(0.0f);
                    return;
                }
            default:
                CircleImageView circleImageView = (CircleImageView) view2;
                if (circleImageView.isDisableCircularTransformation()) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                    return;
                }
                Rect rect = new Rect();
                // Bounds are the view's drawing rect, and the radius is half the width, so
                // 100 px wide gives radius 50.
                circleImageView.getDrawingRect(rect);
                outline.setRoundRect(rect, rect.width() / 2.0f);
                return;
        }
    }
}

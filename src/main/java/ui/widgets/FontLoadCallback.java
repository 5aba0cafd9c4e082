/*
 * Font-loading callback shared by two users, told apart by kind: kind 0 serves a Chip, and any
 * other kind serves a FontRequestState that holds a reference to a ChipDrawable. When a font
 * arrives for a Chip, the chip takes its text back from its drawable and lays itself out again.
 * For a FontRequestState, a failed load and an asynchronous arrival both mark the cached text
 * width stale. In both cases the owning drawable, if the reference still yields one, is then asked
 * to recompute its size and redraw.
 */
package ui.widgets;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;
import com.google.android.material.resources.TextAppearanceFontCallback;

import textdrawable.FontRequestState;

public final class FontLoadCallback extends TextAppearanceFontCallback {
    public final int kind;
    public final Object owner;

    public FontLoadCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores failures and leaves the chip unchanged.
                return;
            default:
                FontRequestState fontRequestState = (FontRequestState) this.owner;
                // Width is flagged stale before the owner is told, so a remeasure during
                // onTextSizeChange sees it.
                fontRequestState.textWidthDirty = true;
                TextDrawableDelegate fontDrawableOwner = (TextDrawableDelegate) fontRequestState.ownerReference.get();
                if (fontDrawableOwner != null) {
                    // The owner is cast to ChipDrawable, so any other TextDrawableDelegate here
                    // throws ClassCastException.
                    ChipDrawable chipDrawable = (ChipDrawable) fontDrawableOwner;
                    chipDrawable.onTextSizeChange();
                    chipDrawable.invalidateSelf();
                }
                return;
        }
    }

    @Override // TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                Chip chip = (Chip) obj;
                ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
                // Setting the text again from the drawable makes the Chip measure it with the
                // newly loaded typeface.
                chip.setText(chipDrawable.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // z is true when the font was resolved synchronously; only an asynchronous arrival
                // needs the stale-width update and redraw.
                if (!z) {
                    FontRequestState fontRequestState = (FontRequestState) obj;
                    fontRequestState.textWidthDirty = true;
                    TextDrawableDelegate fontDrawableOwner = (TextDrawableDelegate) fontRequestState.ownerReference.get();
                    if (fontDrawableOwner != null) {
                        ChipDrawable chipDrawable2 = (ChipDrawable) fontDrawableOwner;
                        chipDrawable2.onTextSizeChange();
                        chipDrawable2.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

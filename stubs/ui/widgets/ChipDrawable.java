// Stand-in for Material's ChipDrawable as the merged font callback uses it: draws the chip text
// centred in its bounds and measures it again when the font changes.
package ui.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import textdrawable.FontDrawableOwner;

public class ChipDrawable extends Drawable implements FontDrawableOwner {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public CharSequence text;
    public boolean shouldDrawText = true;
    private float textWidth;

    public void onFontChanged() {
        textWidth = text == null ? 0f : textPaint.measureText(text, 0, text.length());
    }

    @Override
    public void draw(Canvas canvas) {
        if (!shouldDrawText || text == null) {
            return;
        }
        Rect bounds = getBounds();
        float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, 0, text.length(), bounds.exactCenterX() - textWidth / 2f, y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

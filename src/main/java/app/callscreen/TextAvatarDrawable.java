/*
 * Draws a filled circle inscribed in the drawable's bounds and centers the text on it. Sizes are
 * computed on every draw from the current bounds, so the same drawable fits any view size. Alpha
 * and color filter are applied to both paints together.
 */
package app.callscreen;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A round avatar with the caller's initials, drawn over the call screen's caller image.
 */
public final class TextAvatarDrawable extends Drawable {

    /**
     * Marks a size that is not set: the text size then follows the drawable's bounds.
     */
    public static final int defaultValue = -1;

    public final String text;
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A size in pixels, since it goes straight to Paint.setTextSize, or defaultValue for size from
     * bounds.
     */
    public final int fontSize;

    public TextAvatarDrawable(String text, int circleColor, int textColor, int fontSize) {
        this.text = text;
        this.fontSize = fontSize;
        this.circlePaint.setColor(circleColor);
        this.textPaint.setColor(textColor);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setFakeBoldText(true);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The circle fits the shorter side: bounds 200 by 120 give radius 60, so the default text
        // size is 48.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);
        // Text size is set on each draw, so a bounds change between draws resizes the initials
        // too.
        textPaint.setTextSize(fontSize == defaultValue ? radius * 0.8f : fontSize);
        // The baseline is moved down by half the text height so the initials sit in the middle.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        // Align.CENTER set in the constructor makes the x coordinate the middle of the text,
        // centering it horizontally.
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Paint.setAlpha replaces the alpha part of each color, so setAlpha(255) makes the
        // half-transparent circle fully opaque.
        circlePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        circlePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the circle leaves the bounds' corners empty and its own color is
        // half transparent.
        return PixelFormat.TRANSLUCENT;
    }
}

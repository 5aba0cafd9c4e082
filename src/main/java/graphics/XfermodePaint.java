/*
 * A Paint that always draws with the Porter-Duff transfer mode given at construction; the
 * two-argument form also turns on anti-aliasing. Alpha is clamped to 0–255, and text locale
 * changes are dropped.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import d3.PointUtils;

public final class XfermodePaint extends Paint {

    public XfermodePaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            PointF point = PointUtils.point;
            // Below API 30 the clamped alpha replaces the top byte of the color and 16777215
            // (0xFFFFFF) keeps the RGB bits; for example, alpha 300 becomes 255, so 0x80FF0000
            // turns into 0xFFFF0000.
            setColor((Math.max(0, Math.min(255, alpha)) << 24) | (color & 16777215));
        } else {
            PointF point = PointUtils.point;
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    // Text locales are intentionally ignored
    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList locales) {
    }

    public XfermodePaint(PorterDuff.Mode mode, int marker) {
        // Paint.ANTI_ALIAS_FLAG
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }
}

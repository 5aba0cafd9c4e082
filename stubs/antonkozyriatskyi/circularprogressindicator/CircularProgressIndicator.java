// Stand-in for CircularProgressIndicator of the circular-progress-indicator library (not served
// here): a View that keeps the progress and maximum it is given and draws the progress as an arc.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double progress;
    private double maxProgress = 100;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF3F51B5);
    }

    public void setProgress(double current, double max) {
        this.progress = current;
        this.maxProgress = max;
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    /**
     * Only the progress arc is drawn; the library view also draws a background circle, a dot at
     * the arc's end and the progress text.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        double fraction = maxProgress > 0 ? Math.min(1, Math.max(0, progress / maxProgress)) : 0;
        // Clockwise from the top.
        canvas.drawArc(oval, 270, (float) (360 * fraction), false, paint);
    }
}

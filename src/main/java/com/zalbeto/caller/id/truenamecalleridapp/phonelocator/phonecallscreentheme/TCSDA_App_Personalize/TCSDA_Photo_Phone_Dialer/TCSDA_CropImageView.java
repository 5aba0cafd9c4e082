/*
 * Draws a bitmap through one matrix computed in layoutImage, which also records where the bitmap
 * lands (imageRect). For FIT_CENTER it places a crop frame with the display's aspect ratio,
 * centred on the image. Touch drags move the frame, clamped to imageRect, and onDraw shades the
 * image outside the frame. getCroppedBitmap maps the frame back through the inverse of the same
 * matrix, so the crop is taken in bitmap pixels. Any new bitmap, scale type or view size runs
 * layoutImage again, which puts a dragged frame back in the centre.
 */
package com.zalbeto.caller.id.truenamecalleridapp.phonelocator.phonecallscreentheme.TCSDA_App_Personalize.TCSDA_Photo_Phone_Dialer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import app.shared.CropScaleType;

/**
 * Shows a bitmap and crops it. With FIT_CENTER (the default) the whole bitmap is shown with a crop
 * frame of the screen's shape, which the user drags; getCroppedBitmap() cuts the framed part out of
 * the bitmap at its own resolution. With CENTER_CROP the bitmap just fills the view.
 */
public class TCSDA_CropImageView extends View {
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix drawMatrix = new Matrix();
    /** Where the bitmap lies on the view. */
    private final RectF imageRect = new RectF();
    /** The crop frame, in view coordinates, always inside imageRect (empty with CENTER_CROP). */
    private final RectF frame = new RectF();
    private Bitmap bitmap;
    private CropScaleType scaleType = CropScaleType.FIT_CENTER;
    /**
     * The previous touch point; each move is measured from it.
     */
    private float lastX;
    private float lastY;

    public TCSDA_CropImageView(Context context) {
        this(context, null);
    }

    public TCSDA_CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 140 of 255, so the image stays faintly visible under the shade.
        shadePaint.setColor(Color.argb(140, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // Three density-independent pixels turned into device pixels, so the border looks the same
        // thickness on every screen.
        framePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
    }

    public void setScaleType(CropScaleType scaleType) {
        this.scaleType = scaleType;
        layoutImage();
    }

    /** The part of the bitmap inside the frame, or null when there is no bitmap. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        // The inverse of drawMatrix turns view coordinates into bitmap pixels. For example, with
        // scale 0.5 and offset (0, 40), a frame edge at view y=140 maps to bitmap
        // y=(140-40)/0.5=200.
        Matrix inverse = new Matrix();
        drawMatrix.invert(inverse);
        RectF source = new RectF(frame);
        inverse.mapRect(source);
        // Left and top stay inside the bitmap, and right and bottom are kept at least one past
        // them. This means the width and height passed to createBitmap are always at least 1, even
        // for an empty frame.
        int left = clamp(Math.round(source.left), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round(source.top), 0, bitmap.getHeight() - 1);
        int right = clamp(Math.round(source.right), left + 1, bitmap.getWidth());
        int bottom = clamp(Math.round(source.bottom), top + 1, bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Places the bitmap by the scale type and puts the frame back to its start. */
    private void layoutImage() {
        // Everything is cleared first, so with no bitmap, or with a view that has not been
        // measured yet, nothing is drawn and no touches are taken.
        drawMatrix.reset();
        imageRect.setEmpty();
        frame.setEmpty();
        int w = getWidth();
        int h = getHeight();
        // Before the first measure the width and height are 0; onSizeChanged runs this again once
        // they are known.
        if (bitmap != null && w > 0 && h > 0) {
            float bw = bitmap.getWidth();
            float bh = bitmap.getHeight();
            // CENTER_CROP takes the larger ratio so the bitmap covers the view; FIT_CENTER takes
            // the smaller so all of it shows. For example, a 2000x1000 bitmap in a 1000x1500 view
            // gives ratios 0.5 and 1.5. FIT_CENTER uses 0.5, giving 1000x500 at dy=500.
            // CENTER_CROP uses 1.5, giving 3000x1500 at dx=-1000.
            float scale = scaleType == CropScaleType.CENTER_CROP ? Math.max(w / bw, h / bh) : Math.min(w / bw, h / bh);
            float dx = (w - bw * scale) / 2f;
            float dy = (h - bh * scale) / 2f;
            drawMatrix.setScale(scale, scale);
            drawMatrix.postTranslate(dx, dy);
            imageRect.set(dx, dy, dx + bw * scale, dy + bh * scale);
            if (scaleType == CropScaleType.FIT_CENTER) {
                // The largest frame of the screen's shape that fits on the image, centred.
                DisplayMetrics dm = getResources().getDisplayMetrics();
                float aspect = (float) dm.widthPixels / dm.heightPixels;
                // The frame's width is limited either by the image's width or by the width that
                // the image's height allows. For example, a 1000x500 image rect with a 1080x2400
                // display (aspect 0.45) gives fw=min(1000, 225)=225 and fh=500.
                float fw = Math.min(imageRect.width(), imageRect.height() * aspect);
                float fh = fw / aspect;
                frame.set(imageRect.centerX() - fw / 2f, imageRect.centerY() - fh / 2f,
                        imageRect.centerX() + fw / 2f, imageRect.centerY() + fh / 2f);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no frame, as with CENTER_CROP or no bitmap, the view does not consume touches.
        if (frame.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Only moves shift the frame; down and up just record the point, so a new drag never jumps
        // from where the last one ended.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            moveFrame(event.getX() - lastX, event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** Moves the frame by the drag, stopping at the image's edges. */
    private void moveFrame(float dx, float dy) {
        // Each step is clamped between the room left on either side. For example, with frame.left
        // 10 pixels inside imageRect.left and a drag of -30, dx becomes max(-10, ...) = -10, so
        // the frame stops exactly at the edge.
        dx = Math.max(imageRect.left - frame.left, Math.min(dx, imageRect.right - frame.right));
        dy = Math.max(imageRect.top - frame.top, Math.min(dy, imageRect.bottom - frame.bottom));
        frame.offset(dx, dy);
        invalidate();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint);
        if (!frame.isEmpty()) {
            // Four bands around the frame: top and bottom across the full image width, left and
            // right only between the frame's top and bottom, so no area is shaded twice.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint);
            canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint);
            canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shadePaint);
            canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shadePaint);
            canvas.drawRect(frame, framePaint);
        }
    }
}

package com.renratec.wastickerapp.shape;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the shape screen. It shows the picture fitted and centred, and a touch places the
 * selected shape mask there: outside the shape the preview is dimmed. The shape screen reads the
 * public fields to cut the same shape out of the full-size picture, so maskBitmap is kept at
 * bitmapSize x bitmapSize view pixels and matrixValues holds the image matrix.
 */
public class TouchImageView extends AppCompatImageView {
    /** Where the shape's centre is, in view pixels. Far outside the view until the first touch. */
    public PointF touchPosition = new PointF(-5000.0F, -5000.0F);
    /** Bitmap of the picture's size that the shape screen draws the placed mask into (ARGB_8888 at the cut). */
    public Bitmap shapeBitmap;
    /** The selected mask, scaled here to bitmapSize; null while no shape is selected. */
    public Bitmap maskBitmap;
    /** The frame drawn over the shape when the overlay is on. */
    public Bitmap frameBitmap;
    public boolean clearMask;
    public boolean useFrame;
    /** Index of the selected shape in the shape list, -1 for none. */
    public int shapeIndex = -1;
    /** Drawable of the selected shape's frame. */
    public int shapeResId;
    /** Shape size step from the size slider, 1 to 25; 25 is as wide as the view. */
    public int bitmapCount = 25;
    public float rotationAngle;
    /** Side of the shape in view pixels, worked out from bitmapCount on each draw. */
    public float bitmapSize;
    /** Values of the image matrix: scale and translation of the picture in the view. */
    public float[] matrixValues = new float[9];
    /** Keeps the picture only where the mask is opaque (DST_IN). */
    public Paint paint;

    private final Matrix displayMatrix = new Matrix();
    private final Paint dimPaint = new Paint();
    private final Paint cutPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    // The mask as selected and its copy at bitmapSize, so that resizing never scales a scaled copy
    private Bitmap selectedMask;
    private Bitmap scaledMask;

    public TouchImageView(Context context) {
        super(context);
        setup();
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        setScaleType(ScaleType.MATRIX);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        dimPaint.setColor(Color.argb(150, 0, 0, 0));
        cutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        displayMatrix.getValues(matrixValues);
    }

    /**
     * Square, because the shape screen converts view pixels to picture pixels with the screen
     * width for wide pictures and with this view's height for the others: both equal the
     * fitted scale only in a square view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        fitImage();
    }

    /** Fits a newly set picture into the view and drops the shape and frame of the previous one. */
    public void initBitmaps() {
        maskBitmap = null;
        selectedMask = null;
        scaledMask = null;
        frameBitmap = null;
        rotationAngle = 0;
        fitImage();
    }

    /** Scales the picture to fit the view, centred. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float imageWidth = drawable.getIntrinsicWidth();
        float imageHeight = drawable.getIntrinsicHeight();
        float scale = Math.min(getWidth() / imageWidth, getHeight() / imageHeight);
        displayMatrix.setScale(scale, scale);
        displayMatrix.postTranslate((getWidth() - imageWidth * scale) / 2, (getHeight() - imageHeight * scale) / 2);
        setImageMatrix(displayMatrix);
        displayMatrix.getValues(matrixValues);
        invalidate();
    }

    /**
     * The frame of the shape: the drawable resId scaled to width x width and turned by
     * rotationAngle about its centre. Null when the drawable cannot be decoded.
     */
    public Bitmap createRotatedShape(Resources resources, int resId, int width) {
        Bitmap decoded = BitmapFactory.decodeResource(resources, resId);
        if (decoded == null || width <= 0) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, width, true);
        Bitmap rotated = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngle, width / 2f, width / 2f);
        new Canvas(rotated).drawBitmap(scaled, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return rotated;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            touchPosition = new PointF(event.getX(), event.getY());
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getImageMatrix().getValues(matrixValues);
        if (maskBitmap == null || getDrawable() == null || touchPosition.x < 0 || touchPosition.y < 0) {
            return;
        }
        fitMaskToSize();

        // Dims the picture, then cuts the shape out of the dimmed layer so the shape shows clear.
        RectF imageBounds = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(imageBounds);
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawRect(imageBounds, dimPaint);
        Matrix maskMatrix = new Matrix();
        maskMatrix.postRotate(rotationAngle, bitmapSize / 2, bitmapSize / 2);
        maskMatrix.postTranslate(touchPosition.x - bitmapSize / 2, touchPosition.y - bitmapSize / 2);
        canvas.drawBitmap(maskBitmap, maskMatrix, cutPaint);
        canvas.restoreToCount(layer);
    }

    /** Works out bitmapSize from bitmapCount and keeps maskBitmap at that size. */
    private void fitMaskToSize() {
        int step = Math.max(1, Math.min(25, bitmapCount));
        bitmapSize = Math.max(1, Math.min(getWidth(), getHeight()) * step / 25f);
        if (maskBitmap != scaledMask) {
            // A mask set from outside since the last draw: the one to scale from from now on
            selectedMask = maskBitmap;
        }
        int side = (int) bitmapSize;
        if (maskBitmap.getWidth() != side || maskBitmap.getHeight() != side) {
            scaledMask = Bitmap.createScaledBitmap(selectedMask, side, side, true);
            maskBitmap = scaledMask;
        }
    }
}

/*
 * Draws a bitmap through a Matrix and lets the user move, pinch-scale, rotate, flip, delete or
 * raise it by touch. setBitmap must run first, because it supplies the bitmap, scale limits and
 * handle icons that onDraw and onTouchEvent read, and it places the sticker. onDraw maps the
 * bitmap's corners through transform and rebuilds the handle rects there. onTouchEvent hit-tests
 * those rects, picks a mode on the down event, and applies each move as a post-operation on
 * transform followed by invalidate. Mode flags and the pivot persist between events, and an
 * optional OperationListener hears deletes, raises and every claimed touch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.core.view.MotionEventCompat;

import com.renratec.wastickerapp.R;

public class StickerView extends ImageView {
    /**
     * Shared by every StickerView instance. It becomes true when any sticker sees an up or cancel,
     * and false when one sees a down, second-finger down or move.
     */
    public static boolean tapHandled = false;
    public boolean inEdit = true;
    /**
     * Bounds on displayed width divided by baseWidth during a pinch. loadIconsAndScale replaces
     * these defaults using the bitmap and screen sizes.
     */
    public float minScale = 0.5f;
    public float maxScale = 1.2f;
    /**
     * Bitmap width recorded by setBitmap. Pinch clamping divides by it, so it must be set before
     * any pinch.
     */
    public float baseWidth = 0;

    public interface OperationListener {
        void onDeleteClicked();

        void onBringToFront(StickerView stickerView);

        void onStickerTouched(StickerView stickerView);
    }

    /**
     * Pivot for pinch scaling and handle rotation, set by setCenterFromTouch when such a gesture
     * starts.
     */
    public PointF center = new PointF();
    public Paint borderPaint;
    public Paint debugPaint = null;
    public Bitmap stickerBitmap;
    public float lastX;
    public float lastY;
    public float lastAngle;
    /**
     * Handle hit areas in view coordinates, rebuilt on each onDraw from the transformed corners,
     * so touch tests use the positions from the last frame.
     */
    public Rect deleteRect;
    public Rect resizeRect;
    public Rect flipRect;
    public Rect rotateRect;
    public int deleteWidth;
    public int deleteHeight;
    public int resizeWidth;
    public int resizeHeight;
    public int flipWidth;
    public int flipHeight;
    public int topWidth;
    public int topHeight;
    public Bitmap deleteIcon;
    public Bitmap resizeIcon;
    public Bitmap flipIcon;
    public Bitmap topIcon;
    /**
     * Optional; every call site checks it for null.
     */
    public OperationListener operationListener;
    public boolean isScaling = false;
    /**
     * Finger spacing at the previous pinch step. Each move compares against it and then overwrites
     * it, so the scale is applied step by step.
     */
    public float startDistance;
    public float lastDistance;
    /**
     * Two fingers closer than this many pixels are ignored, both when a pinch starts and on each
     * move.
     */
    public final float MIN_PINCH_DISTANCE = 20f;
    public final float PINCH_SENSITIVITY = 0.09f;
    public boolean isDragging;
    public boolean isRotating = false;
    /**
     * Maps bitmap pixel coordinates to view coordinates. All drawing, hit tests and gestures read
     * or post-multiply this one matrix.
     */
    public Matrix transform = new Matrix();
    public final long createdAt;
    public DisplayMetrics dm;
    public int screenWidth;
    public int screenHeight;
    public double halfDiagonal;
    public boolean flipped = false;
    public String imagePath = "";

    public Bitmap sourceBitmap = null;


    public StickerView(Context context) {
        super(context);
        // createdAt is final, and this constructor fixes it at 0.
        this.createdAt = 0;
        // Paints and empty rects must exist before the first onDraw; icons and scale limits come
        // later from setBitmap.
        initPaintsAndRects();
    }

    public final void initPaintsAndRects() {
        deleteRect = new Rect();
        resizeRect = new Rect();
        flipRect = new Rect();
        rotateRect = new Rect();
        borderPaint = new Paint();
        borderPaint.setColor(getResources().getColor(R.color.black));
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5.0f);
        borderPaint.setPathEffect(new DashPathEffect(new float[]{16f, 16f}, 2f));
        // Screen width from these metrics drives the scale limits and the initial placement in
        // setBitmap.
        dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        debugPaint = new Paint();
        debugPaint.setColor(Color.RED);
    }

    public final void loadIconsAndScale() {
        // Limits use the longer side. With screenWidth 1080 the threshold is 135, so a 540x300
        // bitmap gets minScale 135/540 = 0.25 and maxScale 1080/540 = 2.0, while a 100-wide bitmap
        // gets minScale 1.0 and maxScale 10.8.
        if (stickerBitmap.getWidth() >= stickerBitmap.getHeight()) {
            int threshold = screenWidth / 8;
            if (stickerBitmap.getWidth() < threshold) {
                minScale = 1.0f;
            } else {
                minScale = 1.0f * threshold / stickerBitmap.getWidth();
            }
            if (stickerBitmap.getWidth() > screenWidth) {
                maxScale = 1.0f;
            } else {
                maxScale = 1.0f * screenWidth / stickerBitmap.getWidth();
            }
        } else {
            int threshold = screenWidth / 8;
            if (stickerBitmap.getHeight() < threshold) {
                minScale = 1.0f;
            } else {
                minScale = 1.0f * threshold / stickerBitmap.getHeight();
            }
            if (stickerBitmap.getHeight() > screenWidth) {
                maxScale = 1.0f;
            } else {
                maxScale = 1.0f * screenWidth / stickerBitmap.getHeight();
            }
        }
        topIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_top_enable);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_delete);
        flipIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_flip);
        resizeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_resize);
        // Handles are drawn at 70% of each icon's decoded size; for example, a 60x60 icon becomes
        // a 42x42 handle.
        deleteWidth = (int) (deleteIcon.getWidth() * 0.7f);
        deleteHeight = (int) (deleteIcon.getHeight() * 0.7f);
        resizeWidth = (int) (resizeIcon.getWidth() * 0.7f);
        resizeHeight = (int) (resizeIcon.getHeight() * 0.7f);
        flipWidth = (int) (flipIcon.getWidth() * 0.7f);
        flipHeight = (int) (flipIcon.getHeight() * 0.7f);
        topWidth = (int) (topIcon.getWidth() * 0.7f);
        topHeight = (int) (topIcon.getHeight() * 0.7f);
    }

    public final boolean isInsideBitmap(MotionEvent event) {
        float[] m = new float[9];
        transform.getValues(m);
        // Each corner is a bitmap point (x, y) mapped to (MSCALE_X*x + MSKEW_X*y + MTRANS_X,
        // MSKEW_Y*x + MSCALE_Y*y + MTRANS_Y). A, B, C and D come from (0,0), (w,0), (0,h) and
        // (w,h); perspective terms are not used.
        float A_x = m[Matrix.MSCALE_X] * 0 + m[Matrix.MSKEW_X] * 0 + m[Matrix.MTRANS_X];
        float A_y = m[Matrix.MSKEW_Y] * 0 + m[Matrix.MSCALE_Y] * 0 + m[Matrix.MTRANS_Y];
        float B_x = m[Matrix.MSCALE_X] * stickerBitmap.getWidth() + m[Matrix.MSKEW_X] * 0 + m[Matrix.MTRANS_X];
        float B_y = m[Matrix.MSKEW_Y] * stickerBitmap.getWidth() + m[Matrix.MSCALE_Y] * 0 + m[Matrix.MTRANS_Y];
        float C_x = m[Matrix.MSCALE_X] * 0 + m[Matrix.MSKEW_X] * stickerBitmap.getHeight() + m[Matrix.MTRANS_X];
        float C_y = m[Matrix.MSKEW_Y] * 0 + m[Matrix.MSCALE_Y] * stickerBitmap.getHeight() + m[Matrix.MTRANS_Y];
        float D_x = m[Matrix.MSCALE_X] * stickerBitmap.getWidth() + m[Matrix.MSKEW_X] * stickerBitmap.getHeight() + m[Matrix.MTRANS_X];
        float D_y = m[Matrix.MSKEW_Y] * stickerBitmap.getWidth() + m[Matrix.MSCALE_Y] * stickerBitmap.getHeight() + m[Matrix.MTRANS_Y];

        // Corners are listed A, B, D, C so that consecutive entries follow the outline, which
        // isPointInQuad depends on. Only the first pointer is tested.
        float[] x = {A_x, B_x, D_x, C_x};
        float[] y = {A_y, B_y, D_y, C_y};

        return isPointInQuad(x, y, event.getX(0), event.getY(0));
    }

    public final boolean isInRect(MotionEvent event, Rect rect) {
        int left = rect.left;
        int right = rect.right;
        int top = rect.top;
        int bottom = rect.bottom;
        return event.getX(0) >= left && event.getX(0) <= right && event.getY(0) >= top && event.getY(0) <= bottom;
    }

    public final boolean isInResizeArea(MotionEvent event) {
        // The resize handle accepts touches up to 20 pixels outside its rect on each side; a rect
        // spanning x 100 to 150 accepts x 80 to 170.
        int left = resizeRect.left - 20;
        int right = resizeRect.right + 20;
        int top = resizeRect.top - 20;
        int bottom = resizeRect.bottom + 20;
        return event.getX(0) >= left && event.getX(0) <= right && event.getY(0) >= top && event.getY(0) <= bottom;
    }

    public final void computeCenter(PointF pointF) {
        float[] m = new float[9];
        transform.getValues(m);
        float A_x = m[Matrix.MSCALE_X] * 0 + m[Matrix.MSKEW_X] * 0 + m[Matrix.MTRANS_X];
        float A_y = m[Matrix.MSKEW_Y] * 0 + m[Matrix.MSCALE_Y] * 0 + m[Matrix.MTRANS_Y];
        float D_x = m[Matrix.MSCALE_X] * stickerBitmap.getWidth() + m[Matrix.MSKEW_X] * stickerBitmap.getHeight() + m[Matrix.MTRANS_X];
        float D_y = m[Matrix.MSKEW_Y] * stickerBitmap.getWidth() + m[Matrix.MSCALE_Y] * stickerBitmap.getHeight() + m[Matrix.MTRANS_Y];
        // The midpoint of diagonal A-D is the centre of the transformed rectangle, so a flip about
        // it mirrors the sticker in place.
        pointF.set((A_x + D_x) / 2f, (A_y + D_y) / 2f);
    }

    public String getImagePath() {
        return imagePath;
    }

    public final void setCenterFromTouch(MotionEvent event) {
        float[] m = new float[9];
        transform.getValues(m);
        float A_x = m[Matrix.MSCALE_X] * 0 + m[Matrix.MSKEW_X] * 0 + m[Matrix.MTRANS_X];
        float A_y = m[Matrix.MSKEW_Y] * 0 + m[Matrix.MSCALE_Y] * 0 + m[Matrix.MTRANS_Y];
        // The centre is set to the midpoint of corner A and the first pointer. With the finger on
        // the resize handle at corner D, this approximates the sticker centre; during a pinch the
        // first finger is used instead.
        float D_x = A_x + event.getX(0);
        float D_y = A_y + event.getY(0);
        center.set((D_x) / 2f, (D_y) / 2f);
    }

    public final boolean isPointInQuad(float[] x, float[] y, float px, float py) {
        // Adds the areas of triangles PAB, PBD, PDC and PCA using Heron's formula and compares the
        // total with AB*BC. For a square 0..100 and P at (50,50), the four triangles of 2500 sum
        // to 10000, so P is inside. For P at (150,50), they sum to 2500+2500+2500+7500 = 15000, so
        // P is outside.
        double AB = Math.hypot(x[0] - x[1], y[0] - y[1]);
        double BC = Math.hypot(x[1] - x[2], y[1] - y[2]);
        double CD = Math.hypot(x[3] - x[2], y[3] - y[2]);
        double DA = Math.hypot(x[0] - x[3], y[0] - y[3]);
        double AP = Math.hypot(px - x[0], py - y[0]);
        double BP = Math.hypot(px - x[1], py - y[1]);
        double CP = Math.hypot(px - x[2], py - y[2]);
        double DP = Math.hypot(px - x[3], py - y[3]);

        double TAB = (AB + AP + BP) / 2;
        double TBC = (BC + BP + CP) / 2;
        double TCD = (CD + CP + DP) / 2;
        double TDA = (DA + DP + AP) / 2;

        // AB*BC equals the outline's area while it stays a rectangle, which uniform scaling,
        // rotation, translation and mirroring preserve. The test allows 0.5 square pixels of
        // rounding.
        double SABCD = AB * BC;
        double S = Math.sqrt(TAB * (TAB - AB) * (TAB - AP) * (TAB - BP));
        S += Math.sqrt(TBC * (TBC - BC) * (TBC - BP) * (TBC - CP));
        S += Math.sqrt(TCD * (TCD - CD) * (TCD - CP) * (TCD - DP));
        S += Math.sqrt(TDA * (TDA - DA) * (TDA - DP) * (TDA - AP));

        return Math.abs(SABCD - S) < 0.5;
    }

    public final float touchAngle(MotionEvent event) {
        float[] m = new float[9];
        transform.getValues(m);
        float x = m[Matrix.MSCALE_X] * 0 + m[Matrix.MSKEW_X] * 0 + m[Matrix.MTRANS_X];
        float y = m[Matrix.MSKEW_Y] * 0 + m[Matrix.MSCALE_Y] * 0 + m[Matrix.MTRANS_Y];
        // Angle in degrees of the first pointer around corner A, within atan2's range of -180 to
        // 180.
        double rad = Math.atan2(event.getY(0) - y, event.getX(0) - x);
        return (float) Math.toDegrees(rad);
    }

    public final void updateDiagonal() {
        // For example, a 300x400 bitmap gives halfDiagonal 250.
        halfDiagonal = Math.hypot(stickerBitmap.getWidth(), stickerBitmap.getHeight()) / 2.0;
    }

    public final float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - center.x, event.getY(0) - center.y);
    }

    public final float spacing(MotionEvent event) {
        // Only exactly two pointers count; one or three fingers give 0, which the pinch checks
        // treat as no pinch.
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until setBitmap supplies a bitmap, which also loads the icons drawn
        // below.
        if (stickerBitmap != null) {
            float[] m = new float[9];
            transform.getValues(m);
            float A_x = m[Matrix.MSCALE_X] * 0 + m[Matrix.MSKEW_X] * 0 + m[Matrix.MTRANS_X];
            float A_y = m[Matrix.MSKEW_Y] * 0 + m[Matrix.MSCALE_Y] * 0 + m[Matrix.MTRANS_Y];
            float B_x = m[Matrix.MSCALE_X] * stickerBitmap.getWidth() + m[Matrix.MSKEW_X] * 0 + m[Matrix.MTRANS_X];
            float B_y = m[Matrix.MSKEW_Y] * stickerBitmap.getWidth() + m[Matrix.MSCALE_Y] * 0 + m[Matrix.MTRANS_Y];
            float C_x = m[Matrix.MSCALE_X] * 0 + m[Matrix.MSKEW_X] * stickerBitmap.getHeight() + m[Matrix.MTRANS_X];
            float C_y = m[Matrix.MSKEW_Y] * 0 + m[Matrix.MSCALE_Y] * stickerBitmap.getHeight() + m[Matrix.MTRANS_Y];
            float D_x = m[Matrix.MSCALE_X] * stickerBitmap.getWidth() + m[Matrix.MSKEW_X] * stickerBitmap.getHeight() + m[Matrix.MTRANS_X];
            float D_y = m[Matrix.MSKEW_Y] * stickerBitmap.getWidth() + m[Matrix.MSCALE_Y] * stickerBitmap.getHeight() + m[Matrix.MTRANS_Y];
            canvas.save();
            canvas.drawBitmap(stickerBitmap, transform, null);
            // The delete handle sits on corner B, resize on D, the undrawn bring-to-front area on
            // A and the flip handle on C, each rect centred on its corner. Sizes are halved with
            // integer division, so a width of 42 spans 21 pixels each way.
            deleteRect.left = (int) (B_x - deleteWidth / 2);
            deleteRect.right = (int) (B_x + deleteWidth / 2);
            deleteRect.top = (int) (B_y - deleteHeight / 2);
            deleteRect.bottom = (int) (B_y + deleteHeight / 2);
            resizeRect.left = (int) (D_x - resizeWidth / 2);
            resizeRect.right = (int) (D_x + resizeWidth / 2);
            resizeRect.top = (int) (D_y - resizeHeight / 2);
            resizeRect.bottom = (int) (D_y + resizeHeight / 2);
            rotateRect.left = (int) (A_x - flipWidth / 2);
            rotateRect.right = (int) (A_x + flipWidth / 2);
            rotateRect.top = (int) (A_y - flipHeight / 2);
            rotateRect.bottom = (int) (A_y + flipHeight / 2);
            flipRect.left = (int) (C_x - topWidth / 2);
            flipRect.right = (int) (C_x + topWidth / 2);
            flipRect.top = (int) (C_y - topHeight / 2);
            flipRect.bottom = (int) (C_y + topHeight / 2);
            // The rects above are refreshed even when inEdit is false; onTouchEvent only tests the
            // drawn handles while inEdit is set. Hit tests use the last drawn positions.
            if (inEdit) {
                // The dashed border traces the four mapped edges, so it follows rotation and
                // mirroring.
                canvas.drawLine(A_x, A_y, B_x, B_y, borderPaint);
                canvas.drawLine(B_x, B_y, D_x, D_y, borderPaint);
                canvas.drawLine(C_x, C_y, D_x, D_y, borderPaint);
                canvas.drawLine(C_x, C_y, A_x, A_y, borderPaint);
                canvas.drawBitmap(deleteIcon, null, deleteRect, null);
                canvas.drawBitmap(resizeIcon, null, resizeRect, null);
                canvas.drawBitmap(flipIcon, null, flipRect, null);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                // A down event picks one mode in priority order: delete, the enlarged resize area,
                // flip, the bring-to-front corner, then the bitmap body for dragging. The first
                // three require inEdit; the last two do not.
                if (inEdit && isInRect(event, deleteRect)) {
                    handled = true;
                    if (operationListener != null) {
                        operationListener.onDeleteClicked();
                    }
                } else if (inEdit && isInResizeArea(event)) {
                    // rotate and scale around the center
                    isRotating = true;
                    // The starting angle, pivot and distance all come from this down event, so the
                    // first move measures change from here.
                    lastAngle = touchAngle(event);
                    setCenterFromTouch(event);
                    lastDistance = distance(event);
                    handled = true;
                } else if (inEdit && isInRect(event, flipRect)) {
                    // flip
                    PointF pointFCenter = new PointF();
                    computeCenter(pointFCenter);
                    // Mirrors horizontally about the current centre; a second flip undoes it.
                    transform.postScale(-1, 1, pointFCenter.x, pointFCenter.y);
                    flipped = !flipped;
                    invalidate();
                    handled = true;
                } else if (isInRect(event, rotateRect)) {
                    // Raises this view within its parent before the listener is told.
                    bringToFront();
                    if (operationListener != null) {
                        operationListener.onBringToFront(this);
                    }
                    handled = true;
                } else if (isInsideBitmap(event)) {
                    isDragging = true;
                    lastX = event.getX(0);
                    lastY = event.getY(0);
                    handled = true;
                }
                tapHandled = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts a pinch only if the two are more than 20 pixels apart. In
                // either case rotation and dragging stop, so later moves go to the pinch or do
                // nothing.
                if (spacing(event) > MIN_PINCH_DISTANCE) {
                    startDistance = spacing(event);
                    isScaling = true;
                    setCenterFromTouch(event);
                } else {
                    isScaling = false;
                }
                isRotating = false;
                isDragging = false;
                tapHandled = false;
                handled = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Every mode ends here, whichever one was active.
                tapHandled = true;
                isScaling = false;
                isRotating = false;
                isDragging = false;
                handled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isScaling) {
                    float currentDistance = spacing(event);
                    // Stays 1 when the spacing is 0 or under 20 pixels, so a noisy step applies no
                    // scaling.
                    float newScale = 1f;
                    // filter noise
                    if (currentDistance != 0 && currentDistance >= MIN_PINCH_DISTANCE) {
                        // startDistance follows the previous move event. Example: spacing 300
                        // against 200 gives 1 + 0.5 * 0.09 = 1.045, applied once for that change.
                        newScale = currentDistance / startDistance;
                        newScale = 1f + (newScale - 1f) * PINCH_SENSITIVITY;
                        startDistance = currentDistance;
                    }

                    // Giữ kích thước trong giới hạn
                    float currentWidth = Math.abs(flipRect.left - resizeRect.left);
                    // Width is the horizontal distance between the flip handle at C and the resize
                    // handle at D, divided by baseWidth. For example, baseWidth 800, width 400 and
                    // newScale 0.955 give 0.4775; that is below a minScale of 0.5, so the shrink
                    // is blocked.
                    float normalizedWidth = currentWidth * newScale / baseWidth;

                    // Only a step toward the exceeded bound is blocked; a step back within the
                    // limits is still allowed.
                    if ((normalizedWidth <= minScale && newScale < 1f) ||
                            (normalizedWidth >= maxScale && newScale > 1f)) {
                        newScale = 1f; // chặn scale
                    } else {
                        lastDistance = distance(event);
                    }
                    // Scaling about center keeps that point fixed on screen.
                    transform.postScale(newScale, newScale, center.x, center.y);
                    invalidate();
                    handled = true;
                    tapHandled = false;
                } else if (isRotating) {
                    // The applied rotation is twice the change in finger angle. A wrap from 179 to
                    // -179 gives -358, doubled to -716, which equals +4 degrees, the same as the
                    // real 2-degree change doubled, so crossing ±180 causes no jump.
                    transform.postRotate((touchAngle(event) - lastAngle) * 2, center.x, center.y);
                    lastAngle = touchAngle(event);
                    // Scales by the ratio of the finger's current distance from center to its
                    // previous distance; 120 after 100 gives 1.2. No minScale or maxScale check is
                    // applied in this branch.
                    float scale = distance(event) / lastDistance;
                    lastDistance = distance(event);
                    transform.postScale(scale, scale, center.x, center.y);
                    invalidate();
                    handled = true;
                    tapHandled = false;
                } else if (isDragging) {
                    float newX = event.getX(0);
                    float newY = event.getY(0);
                    float dx = newX - lastX;
                    float dy = newY - lastY;
                    // The translation is post-applied, so it moves the sticker in screen pixels
                    // whatever its rotation or scale.
                    transform.postTranslate(dx, dy);
                    lastX = newX;
                    lastY = newY;
                    invalidate();
                    tapHandled = false;
                    handled = true;
                } else {
                    handled = true;
                    tapHandled = false;
                }
                break;
            // Any other action is claimed without changing state.
            default:
                handled = true;
                break;
        }
        // The listener hears every claimed event, including up events and touches already reported
        // as delete or bring-to-front.
        if (handled && operationListener != null) {
            operationListener.onStickerTouched(this);
        }
        // Returning false on a down event leaves the gesture unclaimed, and Android then sends
        // this view no further events from that gesture.
        return handled;
    }

    public void setBitmap(Bitmap bitmap) {
        // Resetting first discards any earlier placement, flip or rotation.
        transform.reset();
        stickerBitmap = bitmap;
        updateDiagonal();
        loadIconsAndScale();
        int bitmapWidth = stickerBitmap.getWidth();
        int bitmapHeight = stickerBitmap.getHeight();
        // baseWidth and the scale limits describe the new bitmap before it is placed below.
        StickerView.this.baseWidth = bitmapWidth;
        this.sourceBitmap = bitmap;
        int shrink;
        // Wider bitmaps get a larger divisor, one step per 500 pixels of width, from 2 below 500
        // up to 10 at 4000 and above.
        if (bitmapWidth < 500) {
            shrink = 2;
        } else if (bitmapWidth < 1000) {
            shrink = 3;
        } else if (bitmapWidth < 1500) {
            shrink = 4;
        } else if (bitmapWidth < 2000) {
            shrink = 5;
        } else if (bitmapWidth < 2500) {
            shrink = 6;
        } else if (bitmapWidth < 3000) {
            shrink = 7;
        } else if (bitmapWidth < 3500) {
            shrink = 8;
        } else if (bitmapWidth < 4000) {
            shrink = 9;
        } else {
            shrink = 10;
        }
        // With screenWidth 1080 and an 800x600 bitmap, the limits are 0.16875 and 1.35 and shrink
        // is 3, so scale is 1.51875 / 3 = 0.50625.
        float scale = (minScale + maxScale) / (float) shrink;

        // Pivot and offsets use integer division. For that bitmap the pivot is (266, 200) and the
        // translation is (360 - 266, 360 - 200) = (94, 160); both offsets are based on
        // screenWidth.
        transform.postScale(scale, scale, bitmapWidth / shrink, bitmapHeight / shrink);
        transform.postTranslate((screenWidth / shrink) - bitmapWidth / shrink, (screenWidth / shrink) - bitmapHeight / shrink);
        invalidate();
    }


    public void setOperationListener(OperationListener listener) {
        this.operationListener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setImagePath(String _path) {
        // A null path is ignored, keeping the previous path, which starts empty.
        if (_path == null)
            return;
        imagePath = _path;
    }

    @Override
    public void setImageResource(int resId) {
        // The resource is decoded and sent through setBitmap rather than ImageView's own drawable,
        // so the sticker matrix and handles apply to it.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        setBitmap(bitmap);
    }
}

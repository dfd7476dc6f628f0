/*
 * A custom View that lets the user trace a freehand outline over an image and cut that region out
 * as a sticker. Touches either pan and zoom the image through currentMatrix, when image move is
 * enabled, or append points to the static touchPoints list. Once the trace returns near its start,
 * or is lifted after enough points, the path is closed and showConfirmDialog masks the image with
 * it, trims it, centers it in a 512 square and shows a preview. Confirming writes the result as
 * WebP and opens AddToWAppActivity; cancelling or dismissing calls reset. onDraw repaints the
 * image, the dashed trace and, while a finger is down, a 2x magnifier lens.
 */
package com.renratec.wastickerapp.freehandcrop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.renratec.wastickerapp.AddToWAppActivity;
import com.renratec.wastickerapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.graphics.Point;
import unnamed.DilaogFreeHandImagBinding;
import unnamed.AppLog;
import unnamed.DataBindingUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class SomeViewNew extends View implements View.OnTouchListener {

    public int sampleStep = 2;
    /**
     * Cleared once the path is closed so further touches do not extend it; only reset sets it back
     * to true.
     */
    public boolean acceptingPoints = true;
    /**
     * Start of the trace, compared with new points to decide when the outline has been closed.
     */
    public Point firstPoint = null;
    public boolean hasFirstPoint = false;
    public Point lastPoint = null;
    /**
     * Holds the cut-out built by showConfirmDialog; the dialog's OK handler reads it later to
     * write the file.
     */
    public Bitmap mBitmapMirrored = null;
    public Bitmap sourceBitmap = null;

    /**
     * Pan and zoom transform used to draw sourceBitmap; the dialog applies the same matrix so the
     * cut-out matches what the user saw.
     */
    public Matrix currentMatrix = new Matrix();
    /**
     * Snapshot taken when a gesture starts; each move rebuilds currentMatrix from it so deltas do
     * not pile up.
     */
    public Matrix savedMatrix = new Matrix();
    /**
     * 0 means no gesture, 1 a one-finger drag, 2 a two-finger pinch.
     */
    public int touchMode = 0;
    public PointF downPoint = new PointF();
    public PointF midPoint = new PointF();
    public float initialSpacing = 1f;
    public boolean imageMoveEnabled = false;
    /**
     * Radius in pixels of the magnifier circle drawn in onDraw.
     */
    public int magnifierRadius = 150;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP in tracing mode; the magnifier is drawn only
     * while it is true.
     */
    public Boolean isPressed = false;
    public Paint paint;
    public Context context;
    public Activity activity;

    // list of touched points
    public static List<Point> touchPoints;

    /**
     * Keeps the aspect ratio: an 800x600 bitmap scaled to width 512 gets height round(0.75 * 512)
     * = 384.
     */
    public Bitmap scaleToWidth(Bitmap bitmap, int width){
        return Bitmap.createScaledBitmap(
                bitmap,
                width,
                Math.round(((float)bitmap.getHeight() / (float)bitmap.getWidth()) * width),
                true
        );
    }
    /**
     * Keeps the aspect ratio: a 300x600 bitmap scaled to height 512 gets width round(0.5 * 512) =
     * 256.
     */
    public Bitmap scaleToHeight(Bitmap bitmap, int height){
        return Bitmap.createScaledBitmap(
                bitmap,
                Math.round(((float)bitmap.getWidth() / (float) bitmap.getHeight()) * height),
                height,
                true
        );
    }
    /**
     * Only shrinks, never enlarges, and leaves the rest of the square transparent. Width is
     * checked before height, e.g. 1000x2000 into 512 becomes 512x1024, then 256x512, drawn at
     * offset (128, 0).
     */
    public final Bitmap centerInSquare(Bitmap src, int squareSize){
        Bitmap square = Bitmap.createBitmap(squareSize, squareSize, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(square);

        if(src.getWidth() > squareSize)
            src = scaleToWidth(src, squareSize);
        if(src.getHeight() > squareSize)
            src = scaleToHeight(src, squareSize);

        int x = (squareSize - src.getWidth()) / 2;
        int y = (squareSize - src.getHeight()) / 2;

        canvas.drawBitmap(src, x, y, null);

        return square;
    }
    /**
     * Casts the context to Activity, so the view must be inflated from an Activity or the cast
     * throws.
     */
    public SomeViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        activity = (Activity) context ;

        this.setFocusable(true);
        this.setFocusableInTouchMode(true);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.WHITE);
        // Dash pattern of 10 px drawn and 15 px skipped, used for the traced outline.
        paint.setPathEffect(new DashPathEffect(new float[] {10, 15}, 0));

        this.setOnTouchListener(this);

        // touchPoints is static, so each new instance replaces the list that every instance
        // shares.
        touchPoints = new ArrayList<Point>();
        hasFirstPoint = false;
        // Must exist before the first onTouch, which writes into it instead of allocating.
        touchPoint = new PointF(0, 0);

    }

    /**
     * True only when pointToTest lies strictly within 3 px of pointProximateTo on both axes and at
     * least 10 points are recorded, so the start of a trace is not taken as closing it. Around
     * (100,100), (102,98) passes and (103,100) fails.
     */
    public final boolean isCloseToPoint(Point pointToTest, Point pointProximateTo) {
        float squareRadiusSize = (float) 3;
        int top = (int) (pointProximateTo.y - squareRadiusSize);
        int bottom = (int) (pointProximateTo.y + squareRadiusSize);
        int left = (int) (pointProximateTo.x - squareRadiusSize);
        int right = (int) (pointProximateTo.x + squareRadiusSize);
        if (left < pointToTest.x && pointToTest.x < right) {
            if (top < pointToTest.y && pointToTest.y < bottom) {
                return touchPoints.size() >= 10;
            }
        }
        return false;
    }

    /**
     * Finds the bounding box of non-transparent pixels: leftmost column, then topmost row from
     * smallX, then the right and bottom edges scanning back toward those minimums, with +1 making
     * the ends exclusive. For a 20x20 bitmap whose only opaque pixel is (5,7), the result is the
     * 1x1 crop at (5,7). A fully transparent input comes back at full size.
     */
    public Bitmap cropToContent (Bitmap bmp) {
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();
        int smallX = 0;
        int largeX = imgWidth;
        int smallY = 0;
        int largeY = imgHeight;
        int i, j;

        int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

        outerloop:
        for (i = 0; i < bmp.getWidth(); i++) {
            for (j = 0; j < bmp.getHeight(); j++) {
                // Pixels are stored row by row, so (x, y) is at x + y * width.
                if (pixels[i + (j * bmp.getWidth())] != Color.TRANSPARENT) {
                    smallX = i;
                    break outerloop;
                }
            }
        }
        outerloop:
        for (j = 0; j < bmp.getHeight(); j++) {
            for (i = smallX; i < bmp.getWidth(); i++) {
                if (pixels[i + (j * bmp.getWidth())] != Color.TRANSPARENT) {
                    smallY = j;
                    break outerloop;
                }
            }
        }
        outerloop:
        for (i = imgWidth-1; i >= smallX; i--) {
            for (j = imgHeight-1; j >= smallY; j--) {
                if (pixels[i + (j * bmp.getWidth())] != Color.TRANSPARENT) {
                    largeX = i + 1;
                    break outerloop;
                }
            }
        }
        outerloop:
        for (j = imgHeight-1; j >= smallY; j--) {
            for (i = imgWidth-1; i >= smallX; i--) {
                if (pixels[i + (j * bmp.getWidth())] != Color.TRANSPARENT) {
                    largeY = j + 1;
                    break outerloop;
                }
            }
        }

        bmp = Bitmap.createBitmap(bmp, smallX, smallY, largeX-smallX, largeY-smallY);
        return bmp;
    }

    /**
     * Renders a view-sized snapshot of the image under currentMatrix plus the trace in the shared
     * dashed paint; onDraw uses it as the magnifier's shader source.
     */
    public Bitmap getMagnifierPart() {
        Bitmap croppedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), sourceBitmap.getConfig());
        Canvas cavas = new Canvas(croppedBitmap);
        Path path = new Path();
        for (int i = 0; i < touchPoints.size(); i++) {
            if (i == 0) {
                path.moveTo(touchPoints.get(i).x, touchPoints.get(i).y);
            }
            path.lineTo(touchPoints.get(i).x, touchPoints.get(i).y);

        }
        paint.setAntiAlias(true);
        cavas.drawBitmap(sourceBitmap, currentMatrix, paint);
        cavas.drawPath(path, paint);

        return croppedBitmap;
    }

    /**
     * Scales the bitmap to the view width, keeping its aspect ratio, and centers it vertically in
     * a view-sized bitmap. For a 1080x1920 view and a 540x540 bitmap, scale is 2 and the top
     * offset is (1920 - 1080) / 2 = 420. An input already at view width gets scale 1 and offset 0.
     */
    public Bitmap fitToView(Bitmap bitmap) {
        int viewportWidth = getWidth(), viewportHeight = getHeight();
        Bitmap scaledBitmap = Bitmap.createBitmap(viewportWidth, viewportHeight, Bitmap.Config.ARGB_8888);
        float sourceWidth = bitmap.getWidth(), sourceHeight = bitmap.getHeight();
        Canvas canvas = new Canvas(scaledBitmap);

        float scale = viewportWidth / sourceWidth;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postTranslate(0f, (viewportHeight - sourceHeight * scale) / 2f);
        // preScale after postTranslate means the scale is applied to the bitmap first and the
        // translation second.
        scaleMatrix.preScale(scale, scale);

        Paint paint = new Paint();
        paint.setFilterBitmap(true);

        canvas.drawBitmap(bitmap, scaleMatrix, paint);

        return scaledBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (sourceBitmap != null) {
            // The field is replaced with the view-sized copy, so touch points, the magnifier and
            // the dialog all work in view coordinates.
            sourceBitmap = fitToView(sourceBitmap);
            canvas.drawBitmap(sourceBitmap, currentMatrix, null);
        }

        Path path = new Path();
        boolean first = true;
        // Steps by two. Point 0 starts the path, each later even-index point is a quadratic
        // control point with the following point as endpoint, and an even index that is the last
        // element is joined with a straight line and stored as lastPoint. Five points give moveTo
        // p0, quadTo(p2, p3), lineTo p4.
        for (int i = 0; i < touchPoints.size(); i += 2) {
            Point point = touchPoints.get(i);
            if (first) {
                first = false;
                path.moveTo(point.x, point.y);
            } else if (i < touchPoints.size() - 1) {
                Point next = touchPoints.get(i + 1);
                path.quadTo(point.x, point.y, next.x, next.y);
            } else {
                lastPoint = touchPoints.get(i);
                path.lineTo(point.x, point.y);
            }
        }
        canvas.drawPath(path, paint);

        if (sourceBitmap != null && isPressed) {

            Matrix matrix = new Matrix();

            Bitmap mShaderBitmap = getMagnifierPart();

            BitmapShader mBitmapShader;
            mBitmapShader = new BitmapShader(mShaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            Paint mPaint = new Paint();
            mPaint.setShader(mBitmapShader);
            matrix.reset();
            // The 2x zoom is centered on the finger, so the finger's spot stays fixed inside the
            // zoomed image.
            matrix.postScale(2f, 2f, touchPoint.x, touchPoint.y);
            mPaint.getShader().setLocalMatrix(matrix);
            int ss = getWidth();
            int dd = (int) (getWidth() / 2);
            // Moves the lens so the touch point lands at (170,170), top-left, or at (width - 170,
            // 170) when the finger is in the left half, keeping the lens away from the finger. The
            // shader moves with the canvas, so it still shows the area under the touch.
            canvas.translate(-touchPoint.x, -touchPoint.y);
            if(dd > touchPoint.x){
                ss -= 170;
                canvas.translate(ss,170);
            } else {
                canvas.translate(170,170);
            }
            canvas.drawCircle(touchPoint.x, touchPoint.y, magnifierRadius, mPaint);
            Paint mStrokePaint =  new Paint();
            mStrokePaint.setColor(context.getResources().getColor(R.color.colorWhite));
            mStrokePaint.setStyle(Paint.Style.STROKE);
            mStrokePaint.setStrokeJoin(Paint.Join.ROUND);
            mStrokePaint.setStrokeCap(Paint.Cap.ROUND);
            mStrokePaint.setStrokeWidth(10);
            canvas.drawCircle(touchPoint.x, touchPoint.y, magnifierRadius, mStrokePaint);
        }
        else {
            buildDrawingCache();
        }

    }

    public PointF touchPoint;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        touchPoint.x = event.getX();
        touchPoint.y = event.getY();

        if (imageMoveEnabled) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    savedMatrix.set(currentMatrix);
                    downPoint.set(event.getX(), event.getY());
                    touchMode = 1;
                    break;

                case MotionEvent.ACTION_UP:
                    touchMode = 0;
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    touchMode = 0;
                    break;

                case MotionEvent.ACTION_POINTER_DOWN: {
                    initialSpacing = spacing(event);

                    if (initialSpacing > 5) {
                        savedMatrix.set(currentMatrix);
                        computeMidpoint(midPoint, event);
                        touchMode = 2;

                    }
                    break;
                }

                case MotionEvent.ACTION_MOVE:

                    if (touchMode == 1) {
                        currentMatrix.set(savedMatrix);
                        currentMatrix.postTranslate(event.getX() - downPoint.x, event.getY() - downPoint.y);
                    } else if (touchMode == 2) {
                        float newSpacing = spacing(event);
                        if (newSpacing > 5) {
                            currentMatrix.set(savedMatrix);
                            float scale = newSpacing / initialSpacing;
                            currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }
                    break;
            }

            invalidate();
            return true;
        }
        // In tracing mode, each down, move and up event adds one point while points are accepted.
        Point point = new Point();
        point.x = (int) event.getX();
        point.y = (int) event.getY();

        if (acceptingPoints) {
            if (hasFirstPoint) {
                // Closes the outline when the finger comes back within 3 px of the start after at
                // least 10 points: the start is appended to close the ring, capture stops and the
                // preview dialog opens.
                if (isCloseToPoint(firstPoint, point)) {
                    touchPoints.add(firstPoint);
                    acceptingPoints = false;
                    showConfirmDialog();
                } else {
                    touchPoints.add(point);
                }
            } else {
                touchPoints.add(point);
            }

            if (!hasFirstPoint) {
                firstPoint = point;
                hasFirstPoint = true;
            }
        }
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            isPressed = true;
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            isPressed = false;

            // check if need to close path
            lastPoint = point;
            // On lift, more than 12 points plus a lift spot that isCloseToPoint does not accept
            // closes the path here by appending the start point.
            if (acceptingPoints) {
                if(touchPoints.size() > 12 && !isCloseToPoint(firstPoint, lastPoint)){
                    acceptingPoints = false;
                    touchPoints.add(firstPoint);
                    showConfirmDialog();
                }
            }
        }

        return true;
    }

    /**
     * Averages the first two pointers, e.g. (100,200) and (300,400) give (200,300); the event must
     * carry at least two pointers.
     */
    public final void computeMidpoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * On a new view-sized bitmap, draws the trace as a 20 px round white stroke and then the given
     * bitmap at the origin. The stroke stays visible wherever the given bitmap is transparent,
     * which gives the cut-out a white border.
     */
    public Bitmap drawStrokeMask( Bitmap scaled_bitmap) {
        Bitmap mutableBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c= new Canvas(mutableBitmap);
        Paint paint1 = new Paint();
        paint1.setColor(context.getResources().getColor(R.color.colorWhite));
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeJoin(Paint.Join.ROUND);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setStrokeWidth(20);
        Path path = new Path();
        c.drawPath(path, paint1);
        for (int i = 0; i < touchPoints.size(); i++) {
            if (i == 0) {
                path.moveTo(touchPoints.get(i).x, touchPoints.get(i).y);
            }

            path.setLastPoint(touchPoints.get(i).x, touchPoints.get(i).y);
            path.lineTo(touchPoints.get(i).x, touchPoints.get(i).y);
        }
        c.drawPath(path, paint1);
        c.drawBitmap(scaled_bitmap, 0, 0, paint1);
        return mutableBitmap;


    }

    /**
     * Clears the trace and enables capture again; the pan and zoom matrix is kept.
     */
    public void reset() {
        touchPoints.clear();
        hasFirstPoint = false;
        firstPoint = null;
        acceptingPoints = true;
        invalidate();
    }

    /**
     * Does not invalidate; the bitmap is fitted to the view on the next draw.
     */
    public void setBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
    }

    public void setImageMove(Boolean imageMoverEnable) {
        imageMoveEnabled = imageMoverEnable;
    }

    /**
     * Builds the cut-out from the closed trace and shows it for confirmation. The path is filled
     * with a default fill paint on a blank view-sized bitmap, then the source is drawn over it in
     * SRC_IN so only pixels inside the path stay. The white border is added, transparent margins
     * are trimmed, and the result is centered in a 512 square for the preview.
     */
    public final void showConfirmDialog() {

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        LayoutInflater factory = LayoutInflater.from(context);
        DilaogFreeHandImagBinding cropImageBinding = DataBindingUtil.inflate(factory, R.layout.dilaog_free_hand_imag, null, false);
        builder.setView(cropImageBinding.getRoot());

        Button btn_cancel = cropImageBinding.cancelButton;
        Button btn_ok = cropImageBinding.okButton;
        btn_ok.setText(activity.getResources().getString(R.string.yes));
        ImageView crop_iv = cropImageBinding.cropImageView;
        mBitmapMirrored = sourceBitmap.createBitmap(getWidth(), getHeight(), sourceBitmap.getConfig());
        Canvas cavas = new Canvas(mBitmapMirrored);
        Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        Path path = new Path();
        for (int i = 0; i < touchPoints.size(); i++) {
            if (i == 0) {
                path.moveTo(touchPoints.get(i).x, touchPoints.get(i).y);
            }
            path.lineTo(touchPoints.get(i).x, touchPoints.get(i).y);
        }
        cavas.drawPath(path, strokePaint);
        // SRC_IN keeps source pixels only where the filled path already put alpha, which turns the
        // path into a mask.
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        cavas.drawBitmap(sourceBitmap, currentMatrix, strokePaint);
        mBitmapMirrored = drawStrokeMask(mBitmapMirrored);
        mBitmapMirrored = cropToContent(mBitmapMirrored);
        mBitmapMirrored = centerInSquare(mBitmapMirrored, 512);
        crop_iv.setImageBitmap(mBitmapMirrored);

        final AlertDialog dialog = builder.create();
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                reset();

            }
        });

        // Replaces temp.webp in the app's external downloads folder with the 512x512 WebP at
        // quality 100. A failed compress or an IOException deletes the file, and the next activity
        // is started only when the file exists.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                try {
                    File file = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    File temp2 = new File(file, "temp.webp");
                    if(temp2.exists()){
                        temp2.delete();
                    }

                    Bitmap nlt = Bitmap.createBitmap(mBitmapMirrored.getWidth(), mBitmapMirrored.getWidth(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(nlt);
                    canvas.drawBitmap(mBitmapMirrored, 0, 0, null);

                    FileOutputStream fos;
                    try {
                        fos = new FileOutputStream(temp2.toString());
                        boolean saved = Bitmap.createScaledBitmap(mBitmapMirrored, 512, 512, true)
                                .compress(Bitmap.CompressFormat.WEBP, 100, fos);
                        fos.close();
                        if (!saved) {
                            temp2.delete();
                        }
                    } catch (IOException e) {
                        temp2.delete();
                    }

                    if(temp2.exists()){

                        Intent intent= new Intent(context, AddToWAppActivity.class);
                        intent.putExtra("type", "");
                        intent.putExtra("stickerID", "");
                        context.startActivity(intent);

                    }
                } catch (Exception e) {
                    AppLog.log("Log", "ERROR " + e.getMessage());
                    e.printStackTrace();
                }
            }
        });


        // Runs on every dismissal, including after OK and cancel, so the trace is always cleared
        // once the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                reset();
            }
        });

        dialog.show();


    }

    /**
     * Euclidean distance between the first two pointers, e.g. (0,0) and (30,40) give 50; onTouch
     * needs more than 5 to start or continue a pinch.
     */
    public final float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float)Math.sqrt(x * x + y * y);
    }
}

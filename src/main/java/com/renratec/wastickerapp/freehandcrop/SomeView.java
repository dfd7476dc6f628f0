/*
 * Lets the user trace a freehand outline over a picture and turns the enclosed area into a 512×512
 * sticker. When setImageMove(true) is in effect, touches pan and pinch-zoom the picture through
 * imageMatrix. Otherwise each touch event appends a view-coordinate point to the static points
 * list, which onDraw strokes as a dashed line and shows in a 2× magnifier while a finger is down.
 * Once the outline closes near its first point, or a finger lift ends a long enough trace,
 * showStickerDialog cuts the picture along the outline, adds a white border, crops and centers it
 * in a preview. Done writes it as a PNG to app-private storage and finishes the activity; every
 * dismissal calls reset so tracing starts over.
 */
package com.renratec.wastickerapp.freehandcrop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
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
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.renratec.wastickerapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import android.graphics.Point;
import unnamed.DataBindingUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.DilaogFreeHandImagAddBinding;

public class SomeView extends View implements View.OnTouchListener {

    public Context context;
    public Paint paint;
    /**
     * Static, so every SomeView instance shares one outline; each constructor call replaces it
     * with a new empty list, dropping points traced through an earlier instance.
     */
    public static List<Point> points;
    public int minPoints = 2;
    /**
     * True while touches still extend the outline; it turns false as the outline closes, after
     * which touches only drive the magnifier until reset.
     */
    public boolean drawing = true;
    /**
     * Closing the outline appends this same object again, so the path ends where it began.
     */
    public Point firstPoint = null;
    public boolean hasFirstPoint = false;
    /**
     * Written both by onDraw and by each finger lift; the lift check compares it with firstPoint.
     */
    public Point lastPoint = null;
    public Bitmap sourceBitmap = null;
    public Bitmap stickerBitmap;
    public ProgressDialog progressDialog;
    public boolean adShown = false;
    public Activity activity;
    public String limitMessage = "Hi, you have added more than 5 sticker into WhatsApp please watch full video \n advertisement after you can add new sticker into WhatsApp";

    public AdManager adManager;
    //image zoom
    public Matrix imageMatrix = new Matrix();
    /**
     * Copy of imageMatrix taken at each gesture start; every move rebuilds imageMatrix from it
     * plus the total offset or scale so far, so changes do not compound per event.
     */
    public Matrix savedMatrix = new Matrix();
    // we can be in one of these 3 states
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * NONE, DRAG or ZOOM; only read when imageMove is true.
     */
    public int touchMode = NONE;

    // remember some things for zooming
    public PointF startPoint = new PointF();
    public PointF midPoint = new PointF();
    /**
     * Finger distance when the pinch began; the zoom factor is the current distance divided by
     * this.
     */
    public float pinchSpacing = 1f;
    public boolean imageMove = false;

    // magnifier
    public PointF touchPoint;
    /**
     * onDraw centers the magnifier 170 px from the top and from one side, leaving a 20 px margin
     * around this radius.
     */
    public int magnifierRadius = 150;

    /**
     * True from a finger going down until it lifts, which is when onDraw paints the magnifier.
     */
    public Boolean magnifying = false;

    public SomeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The context must be an Activity or this cast throws; the sticker dialog later sets its
        // result and finishes it.
        activity = (Activity) context;
        adManager = new AdManager(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getResources().getString(R.string.load_video_ads_title));
        progressDialog.setCanceledOnTouchOutside(false);
        setFocusable(true);
        setFocusableInTouchMode(true);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(Color.WHITE);
        // Dashes 10 px long with 15 px gaps; getMagnifierPart reuses this paint, so the magnified
        // path is dashed too.
        paint.setPathEffect(new DashPathEffect(new float[]{10,15},0));
        setOnTouchListener(this);
        points = new ArrayList<>();
        hasFirstPoint = false;
        touchPoint = new PointF(0, 0);
    }





    /**
     * Distance between the first two pointers, e.g. (0,0) and (30,40) give 50; only called when a
     * second finger is down.
     */
    public final float calcSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public final void setMidpoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }















    /**
     * Keeps the aspect ratio: 1000×500 scaled to width 512 gets height round(512 × 0.5) = 256.
     */
    public Bitmap scaleToWidth(Bitmap input, int width) {
        int height = Math.round(width * ((float) input.getHeight() / input.getWidth()));
        return Bitmap.createScaledBitmap(input, width, height, true);
    }

    public Bitmap scaleToHeight(Bitmap input, int height) {
        int width = Math.round(height * ((float) input.getWidth() / input.getHeight()));
        return Bitmap.createScaledBitmap(input, width, height, true);
    }


    /**
     * Shrinks the image only when it exceeds SIZE, first by width and then by height, and centers
     * it on a transparent square. Smaller images are not enlarged. Example: 800×400 with SIZE 512
     * becomes 512×256 and is drawn at (0,128).
     */
    public final Bitmap fitToSquare(final Bitmap bitmap, final int SIZE) {
        final Bitmap dstBmp = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBmp);
        Bitmap input_Bmp = bitmap;
        if (bitmap.getWidth() > SIZE) {
            input_Bmp = scaleToWidth(bitmap, SIZE);
        }
        if (input_Bmp.getHeight() > SIZE) {
            input_Bmp = scaleToHeight(input_Bmp, SIZE);
        }
        canvas.drawBitmap(input_Bmp, (SIZE - input_Bmp.getWidth()) / 2, (SIZE - input_Bmp.getHeight()) / 2, null);
        return dstBmp;
    }













    // true when currentPoint lies within 3 px of getFirstPoint and enough points were drawn
    public final boolean isNearPoint(Point currentPoint, Point getFirstPoint){
        // Bounds are strict, so offsets of -2 to 2 px on each axis count and an offset of 3 does
        // not. For example, first (100,200) and current (102,198) qualify once the list holds at
        // least 10 points. The count comes from the static list, not from the arguments.
        Point points = getFirstPoint;
        float x = points.x;
        float y = points.y;

        int ex1 = (int) (y - 3);
        int ex2 = (int) (y + 3);
        int ey1 = (int) (x - 3);
        int ey2 = (int) (x + 3);

        if(ey1 < currentPoint.x && currentPoint.x < ey2 && ex1 < currentPoint.y && currentPoint.y < ex2)
        {
            // Without this count, the events just after the first touch would lie next to the
            // start and close the outline at once.
            return SomeView.points.size() >= 10;
        }
        return false;
    }



    /**
     * Renders the picture through imageMatrix, plus the current outline, into a view-sized bitmap
     * so the magnifier shows both. It reads sourceBitmap, which must be set. Point 0 gets a moveTo
     * and also a zero-length lineTo.
     */
    public Bitmap getMagnifierPart()
    {
        Bitmap returnedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), sourceBitmap.getConfig());
        Canvas canvas = new Canvas(returnedBitmap);
        Path finalPath = new Path();
        for(int i=0; i<points.size(); i++)
        {
            if(i ==0) {
                finalPath.moveTo(points.get(i).x, points.get(i).y);
            }
            finalPath.lineTo(points.get(i).x, points.get(i).y);
        }
        paint.setAntiAlias(true);
        canvas.drawBitmap(sourceBitmap, imageMatrix, paint);
        canvas.drawPath(finalPath, paint);
        return returnedBitmap;
    }


    /**
     * Finds the smallest rectangle holding every pixel whose value is not 0 (Color.TRANSPARENT),
     * scanning from the left, top, right and bottom in turn. Example: a 10×10 bitmap with content
     * only at (3,4) and (6,7) yields x 3, y 4 and a 4×4 crop.
     */
    public Bitmap cropToContent(Bitmap bitmap) {
        int[] allpixels = new int [ bitmap.getWidth()*bitmap.getHeight()];
        bitmap.getPixels(allpixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        int smallX=0;
        int largeX = bitmap.getWidth();
        int smallY=0;
        int largeY = bitmap.getHeight();

        boolean isyEmpty = true;
        //left
        for (int i = 0; i < bitmap.getWidth(); i++) {
            isyEmpty = true;
            for (int j = 0; j < bitmap.getHeight(); j++) {
                if (allpixels[i+j*bitmap.getWidth()] != Color.TRANSPARENT){
                    smallX = i;
                    isyEmpty=false;
                    break;
                }
            }
            if (!isyEmpty)
                break;
        }

        //top
        for (int i = 0; i < bitmap.getHeight(); i++) {
            isyEmpty = true;
            // Columns left of smallX are already known to be empty, so each row scan starts there.
            for (int j = smallX; j < bitmap.getWidth(); j++) {
                if (allpixels[j+i*bitmap.getWidth()] != Color.TRANSPARENT){
                    smallY = i;
                    isyEmpty=false;
                    break;
                }
            }
            if (!isyEmpty)
                break;
        }


        //right
        for (int i = bitmap.getWidth() - 1; i >= smallX; i--) {
            isyEmpty = true;
            // Rows above smallY hold nothing, so the column scan stops there.
            for (int j = bitmap.getHeight() - 1; j >= smallY; j--) {
                if (allpixels[i+j*bitmap.getWidth()] != Color.TRANSPARENT){
                    // The right and bottom bounds are exclusive, hence the +1, so largeX - smallX
                    // is the width.
                    largeX = i + 1;
                    isyEmpty=false;
                    break;
                }
            }
            if (!isyEmpty)
                break;
        }

        //bottom
        for (int i = bitmap.getHeight() - 1; i >= smallY; i--) {
            isyEmpty = true;
            for (int j = bitmap.getWidth() - 1; j >= smallX; j--) {
                if (allpixels[j+i*bitmap.getWidth()] != Color.TRANSPARENT){
                    largeY = i + 1;
                    isyEmpty=false;
                    break;
                }
            }
            if (!isyEmpty)
                break;
        }

        // On a fully transparent bitmap no scan moves the defaults, so the whole bitmap is
        // returned.
        Bitmap cropedImg = Bitmap.createBitmap(bitmap, smallX, smallY, largeX-smallX, largeY-smallY);
        return cropedImg;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (sourceBitmap != null) {
            // Replaces sourceBitmap with a view-sized copy on every frame. While the view size
            // stays the same, later passes scale by 1 and shift by 0.
            sourceBitmap = fitToView(sourceBitmap);
            canvas.drawBitmap(sourceBitmap, imageMatrix, null);
        }
        Path path = new Path();
        boolean first = true;
        // Walks every second point. Index 0 starts the path, each later even index is a curve
        // control point with the next point as its end, and a trailing even index gets a straight
        // line. With 5 points: moveTo p0, quadTo(p2,p3), lineTo p4, so odd points other than curve
        // ends are skipped.
        for (int i = 0; i < points.size(); i += 2) {
            Point point = points.get(i);
            if (first) {
                first = false;
                path.moveTo(point.x, point.y);
            } else if (i < points.size() - 1) {
                Point next = points.get(i + 1);
                path.quadTo(point.x, point.y, next.x, next.y);
            } else {
                lastPoint = points.get(i);
                path.lineTo(point.x, point.y);
            }
        }
        canvas.drawPath(path, paint);
        if (sourceBitmap != null && magnifying) {
            Matrix matrix = new Matrix();
            Bitmap bitmap = getMagnifierPart();
            Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Paint paint1 = new Paint();
            paint1.setShader(shader);
            matrix.reset();
            // The 2× scale is centered on the finger, so the content under it stays at the
            // circle's center.
            matrix.postScale(2, 2, touchPoint.x, touchPoint.y);
            paint1.getShader().setLocalMatrix(matrix);
            int xand = getWidth();
            int maxwidth = getWidth() / 2;
            // These translations map (touchPoint) to (width-170,170) when the finger is in the
            // left half, or to (170,170) otherwise, so the magnifier sits on the far side.
            canvas.translate(-touchPoint.x, -touchPoint.y);
            if (maxwidth > touchPoint.x) {
                xand = xand - 170;
                canvas.translate(xand, 170);
            } else {
                canvas.translate(170, 170);
            }
            canvas.drawCircle(touchPoint.x, touchPoint.y, magnifierRadius, paint1);

            Paint paint2 = new Paint();
            paint2.setColor(context.getResources().getColor(R.color.colorWhite));
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeJoin(Paint.Join.ROUND);
            paint2.setStrokeCap(Paint.Cap.ROUND);
            paint2.setStrokeWidth(10);

            canvas.drawCircle(touchPoint.x, touchPoint.y, magnifierRadius, paint2);

        } else {
            buildDrawingCache();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Updated on every event in both modes, so the magnifier follows the finger.
        touchPoint.x = motionEvent.getX();
        touchPoint.y = motionEvent.getY();
        if (imageMove) {
            // Masking strips the pointer index, so second-finger down and up events match their
            // cases.
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    savedMatrix.set(imageMatrix);
                    startPoint.set(motionEvent.getX(), motionEvent.getY());
                    touchMode = DRAG;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    pinchSpacing = calcSpacing(motionEvent);
                    // Pinches starting with fingers under 5 px apart are ignored, because dividing
                    // by so small a spacing would give huge scale jumps.
                    if (pinchSpacing > 5f) {
                        savedMatrix.set(imageMatrix);
                        setMidpoint(midPoint, motionEvent);
                        touchMode = ZOOM;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                // Lifting any finger ends both drag and zoom; the finger left down does nothing
                // until a new gesture starts.
                case MotionEvent.ACTION_POINTER_UP:
                    touchMode = NONE;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchMode == DRAG) {
                        // Moving
                        imageMatrix.set(savedMatrix);
                        imageMatrix.postTranslate(motionEvent.getX() - startPoint.x, motionEvent.getY() - startPoint.y);
                    } else if (touchMode == ZOOM) {
                        // Pinch zoom
                        float newDist = calcSpacing(motionEvent);
                        if (newDist > 5f) {
                            imageMatrix.set(savedMatrix);
                            // E.g. a pinch that started 200 px apart and is now 300 px apart
                            // scales by 1.5 about the starting midpoint.
                            float scale = newDist / pinchSpacing;
                            imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }
                    break;
            }
            invalidate();
            return true;
        }
        Point point = new Point();
        point.x=(int)motionEvent.getX();
        point.y=(int)motionEvent.getY();
        // Every event while drawing, including down and up, adds a point, so the outline density
        // follows the event rate.
        if (drawing) {
            // The closing point is firstPoint itself rather than the touch point, so the loop
            // shuts exactly.
            if (hasFirstPoint && isNearPoint(firstPoint, point)) {
                points.add(firstPoint);
                drawing = false;
                showStickerDialog();
            }else{
                points.add(point);
            }
            // The very first event both adds its point and becomes firstPoint, since hasFirstPoint
            // is still false at the close test.
            if (!hasFirstPoint) {
                firstPoint = point;
                hasFirstPoint = true;
            }
        }
        invalidate();
        // These comparisons use the unmasked action, so only single-finger down and up events
        // match.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            magnifying = true;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP ) {
            magnifying = false;
            lastPoint = point;
            // A lift with more than 12 points closes the outline from where it stopped. With 12 or
            // fewer, the points stay and the next touch continues the same trace. If the close
            // above already fired on this event, drawing is false and no second dialog opens.
            if (drawing && SomeView.points.size() > 12 && !isNearPoint(firstPoint, lastPoint)) {
                drawing = false;
                points.add(firstPoint);
                showStickerDialog();
            }
        }
        return true;
    }




    // scales the image to the view width and centers it vertically
    public Bitmap fitToView(Bitmap input) {
        // Example: a 1080×1920 view and a 540×540 image give ow = 2, a scaled height of 1080 and
        // translateY = (1920 - 1080) / 2 = 420.
        int white = getWidth();
        int h = getHeight();
        Bitmap bitmap = Bitmap.createBitmap(white, h, Bitmap.Config.ARGB_8888);
        float iw = input.getWidth();
        float ih = input.getHeight();
        Canvas canvas = new Canvas(bitmap);
        float ow = white / iw;
        Matrix matrix = new Matrix();
        float translateY = (h - (ih * ow)) / 2.0f;
        matrix.postTranslate(0.0f, translateY);
        matrix.preScale(ow, ow);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        canvas.drawBitmap(input, matrix, paint);
        return bitmap;
    }




    /**
     * Strokes the outline in 20 px white with round joins, then draws the cut-out image over it at
     * (0,0). Half of the stroke lies outside the cut and stays visible as a white border.
     */
    public Bitmap createMaskedBitmap(Bitmap bitmap) {
        Bitmap returnedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(returnedBitmap);
        Paint localPaint = new Paint();
        localPaint.setColor(context.getResources().getColor(R.color.colorWhite));
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setStrokeJoin(Paint.Join.ROUND);
        localPaint.setStrokeCap(Paint.Cap.ROUND);
        localPaint.setStrokeWidth(20);
        Path finalPath = new Path();
        localCanvas.drawPath(finalPath, localPaint);
        for (int i = 0; i < SomeView.points.size(); i++) {
            // On the empty path this acts as a moveTo. Afterward it moves the previous segment's
            // end onto the point the following lineTo reaches, so the result is the polyline
            // through all points.
            finalPath.setLastPoint(SomeView.points.get(i).x, SomeView.points.get(i).y);
            finalPath.lineTo(SomeView.points.get(i).x, SomeView.points.get(i).y);
        }
        localCanvas.drawPath(finalPath, localPaint);
        localCanvas.drawBitmap(bitmap, 0, 0, localPaint);
        return returnedBitmap;
    }


    public void setBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
    }

    public void setImageMove(Boolean s) {
        imageMove = s;
    }

    /**
     * Clears only the outline state; imageMatrix keeps the picture's position and zoom.
     */
    public void reset() {
        points.clear();
        hasFirstPoint=false;
        firstPoint = null;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        drawing = true;
        invalidate();
    }

    /**
     * Always writes to the same file name in the private "imageDir" directory, replacing the last
     * sticker. The data is PNG despite the .jpg name. The returned path is the directory, not the
     * file.
     */
    public final String saveBitmapToFile(Bitmap bitmap) {
        ContextWrapper contextWrapper = new ContextWrapper(activity);
        File mediaStorageDir = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE);
        File mediaFile = new File(mediaStorageDir, "profile" + ".jpg");
        mediaStorageDir.mkdir();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mediaFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        String imgPath = mediaStorageDir.getAbsolutePath();
        return imgPath;
    }

    public static String saveViewBitmap(SomeView view, Bitmap input) {
        return view.saveBitmapToFile(input);
    }


    /**
     * Requires sourceBitmap, which is read without a null check.
     */
    public final void showStickerDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        DilaogFreeHandImagAddBinding dialogFreeHandImageAddBinding = DataBindingUtil.inflate(inflater, R.layout.dilaog_free_hand_imag_add, null, false);
        builder.setView(dialogFreeHandImageAddBinding.getRoot());
        Button btnCancel = dialogFreeHandImageAddBinding.btnCancel;
        Button btnDone = dialogFreeHandImageAddBinding.btnDone;
        ImageView img = dialogFreeHandImageAddBinding.imgPreview;
        Bitmap bpm = sourceBitmap;
        // View-sized, so the traced view coordinates can be used directly as pixel positions.
        stickerBitmap = Bitmap.createBitmap(getWidth(), getHeight(), bpm.getConfig());
        Canvas canvas = new Canvas(stickerBitmap);
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        Path path = new Path();
        for (int i = 0; i < SomeView.points.size(); i++) {
            path.lineTo(SomeView.points.get(i).x, SomeView.points.get(i).y);
        }
        // The default paint fills, so the traced shape becomes opaque and marks where the picture
        // may show.
        canvas.drawPath(path, paint1);
        // SRC_IN keeps picture pixels only where the filled shape is, making the rest transparent.
        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Drawing through imageMatrix puts the picture exactly where it appeared while the user
        // traced.
        canvas.drawBitmap(bpm, imageMatrix, paint1);
        // Border, then crop to content, then a 512 square, in that order, so the border is kept
        // inside the crop.
        stickerBitmap = createMaskedBitmap(stickerBitmap);
        stickerBitmap = cropToContent(stickerBitmap);
        stickerBitmap = fitToSquare(stickerBitmap, 512);
        img.setImageBitmap(stickerBitmap);
        AlertDialog alertDialog = builder.create();
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                reset();
            }
        });

        btnDone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                saveViewBitmap(SomeView.this,stickerBitmap);
                Intent returnIntent = new Intent();
                // Result code 2 is the signal the calling screen receives when a sticker was
                // saved.
                activity.setResult(2, returnIntent);
                alertDialog.dismiss();
                activity.finish();
            }
        });



        // This runs on every dismissal, including Done and Cancel; calling reset twice after
        // Cancel only clears already-cleared state.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                reset();
            }
        });
        alertDialog.show();
    }

}

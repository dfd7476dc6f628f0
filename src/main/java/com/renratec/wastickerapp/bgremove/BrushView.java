/*
 * Draws a touch guide over an image: a red circle shown above the finger, a small red dot at the
 * finger itself and, in path mode, a green stroke. Callers share state through public fields. They
 * set centerX, centerY, offsetY and mode, build the stroke with startStroke and then lineTo, and
 * onDraw renders whatever those fields hold at redraw time. The integer mode selects what is
 * drawn, and every size is scaled by the whole-number density.
 */
package com.renratec.wastickerapp.bgremove;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class BrushView extends ImageView {
    /**
     * Alpha from 0 to 255 used for the translucent cursor and path colours; 200 leaves them
     * slightly see-through.
     */
    public int alpha;


    public float centerX, centerY;
    /**
     * Mode constants compared against mode in onDraw: idle 0, cursor 1, drag 2 and path 3, with
     * cursor as the starting mode.
     */
    public int cursorMode;
    public float cursorRadius;
    public int density;
    public int dragMode;
    public DisplayMetrics displayMetrics;
    public float dotRadius;
    public final float handleOffset;
    public int idleMode;
    public int mode;
    public float offsetY;
    public Path path;
    public int pathMode;
    public float radius;

    public BrushView(Context context, AttributeSet set) {
        super(context, set);
        this.cursorMode = 1;
        this.pathMode = 3;
        this.mode = 1;
        this.idleMode = 0;
        this.dragMode = 2;
        this.alpha = 200;


        // density is still 0 here, so the centre starts at the origin
        this.centerX = (float) (this.density * 166);
        this.centerY = (float) (this.density * 200);


        this.displayMetrics = this.getResources().getDisplayMetrics();

        // The cast truncates the density, so 2.75 becomes 2 and 1.5 becomes 1. With a density of
        // 3, radius becomes 99px and offsetY 300px.
        this.density = (int) this.displayMetrics.density;

        this.radius = (float) (this.density * 33);

        this.path = new Path();

        // Vertical distance by which the cursor and the stroke are drawn above the touch point, so
        // they stay visible above the finger.
        this.offsetY = this.density * 100;


        this.dotRadius = (float) (this.density * 3);
        // In drag mode this fixed distance is used instead of offsetY.
        this.handleOffset = (float) (this.density * 66);
        this.cursorRadius = (float) (this.density * 33);
    }

    public void lineTo(float x, float y) {
        // Applies the same shift as the cursor, so the stroke follows the displaced circle.
        // Changing offsetY partway through a stroke moves only the points added afterwards.
        this.path.lineTo(x, y - this.offsetY);
    }

    public void startStroke(float x, float y) {
        // Reset drops the previous stroke, so only the current stroke is ever shown. A lineTo made
        // before any startStroke starts from the path origin.
        this.path.reset();
        this.path.moveTo(x, y - this.offsetY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        Paint paint;
        Paint paint2;
        Paint paint3;
        if (this.mode == this.idleMode) {
            canvas.drawColor(0);
            canvas.restore();
        } else {
            // The green path is drawn before the red markers so they lie on top of it.
            if (this.mode == this.pathMode) {
                paint3 = new Paint();
                paint3.setColor(Color.argb(this.alpha, 0, 255, 0));
                paint3.setStrokeWidth((float) (this.density * 3));
                paint3.setStyle(Paint.Style.STROKE);
                canvas.drawPath(this.path, paint3);
            }
            // Marks the actual touch point whenever the cursor is displaced or the view is in drag
            // mode.
            if (this.offsetY > 0.0f || this.mode == this.dragMode) {
                paint3 = new Paint();
                paint3.setColor(Color.argb(255, 255, 0, 0));
                paint3.setAntiAlias(true);
                canvas.drawCircle(this.centerX, this.centerY, this.dotRadius, paint3);
            }
            if (this.mode == this.cursorMode) {
                paint3 = new Paint();
                paint3.setColor(Color.argb(this.alpha, 255, 0, 0));
                paint3.setAntiAlias(true);
                canvas.drawCircle(this.centerX, this.centerY - this.offsetY, this.cursorRadius, paint3);
            } else if (this.mode == this.pathMode) {
                paint = new Paint();
                paint.setColor(Color.argb(this.alpha, 255, 0, 0));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth((float) (this.density * 4));
                paint.setAntiAlias(true);
                canvas.drawCircle(this.centerX, this.centerY - this.offsetY, this.radius, paint);
                paint.setStrokeWidth((float) (this.density * 1));
                canvas.drawLine(this.centerX - this.radius, this.centerY - this.offsetY, this.centerX + this.radius, this.centerY - this.offsetY, paint);
                canvas.drawLine(this.centerX, (this.centerY - this.radius) - this.offsetY, this.centerX, (this.centerY + this.radius) - this.offsetY, paint);
            } else if (this.mode == this.dragMode) {
                paint2 = new Paint();
                paint2.setColor(Color.argb(this.alpha, 255, 0, 0));
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setStrokeWidth((float) (this.density * 4));
                paint2.setAntiAlias(true);
                // Offset by handleOffset, so this circle stays a fixed distance above centerY
                // whatever offsetY holds.
                canvas.drawCircle(this.centerX, this.centerY - this.handleOffset, this.radius, paint2);
                paint2.setStrokeWidth((float) (this.density * 1));
                canvas.drawLine(this.centerX - this.radius, this.centerY - this.handleOffset, this.centerX + this.radius, this.centerY - this.handleOffset, paint2);
                canvas.drawLine(this.centerX, (this.centerY - this.radius) - this.handleOffset, this.centerX, (this.centerY + this.radius) - this.handleOffset, paint2);
            }
        }
    }

    /**
     * Only stores the value; the new mode shows on the next redraw.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}

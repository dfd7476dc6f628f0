/*
 * Draws one anti-aliased circle, centred in the padded area and filled with the colour last set.
 * It is black until setCircleColor is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A filled circle of one colour: a swatch of the editor's text colour strip. */
public class ColourCircleView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColourCircleView(Context context) {
        super(context);
        circlePaint.setColor(Color.BLACK);
    }

    public ColourCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.BLACK);
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        // invalidate schedules a redraw, so the new colour shows without waiting for another
        // layout pass.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the smaller padded side, so the circle always fits. For example, a
        // 100x60 view with 10 padding on each side leaves 80x40, which gives radius 20.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centreX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawCircle(centreX, centreY, radius, circlePaint);
    }
}

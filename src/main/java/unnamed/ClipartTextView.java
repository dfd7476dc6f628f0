/*
 * Shows one piece of editable text as a box that can be dragged, resized and rotated, with delete,
 * rotate and resize handles and a border. Touches on the box drag it by rewriting its
 * RelativeLayout left and top margins. The resize handle changes width and height around the box
 * centre, the rotate handle sets its rotation, and the delete button removes the box from its
 * parent. All three gestures share containerParams and the touchOffset and pivot fields, and each
 * move reads values stored by its own ACTION_DOWN. The frozen flag stops dragging, resizing,
 * rotating and deletion, and the parent must be a RelativeLayout because it is cast to one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.renratec.wastickerapp.R;

public class ClipartTextView extends RelativeLayout {
    /**
     * Child that draws the text; it auto-sizes to fit the box unless setRemoveAutoSize turns that
     * off.
     */
    public AppCompatTextView textView;

    /**
     * container is assigned only in the constructor and always refers to this view itself;
     * parentLayout is re-read from getParent before each use.
     */
    public RelativeLayout container, parentLayout;

    /**
     * Layout params shared by all gestures; the margins position the box inside its RelativeLayout
     * parent and are written back with setLayoutParams.
     */
    public RelativeLayout.LayoutParams containerParams;

    public ImageButton deleteButton;
    public ImageView borderView;
    public ImageButton rotateButton;
    public ImageButton resizeButton;
    public ClipartTextBinding binding;

    /**
     * touchOffsetX/Y mean different things per gesture: the finger's offset from the margins when
     * dragging, the raw press point when resizing, and the start vector from the pivot when
     * rotating.
     */
    public int initialWidth, initialHeight, initialLeftMargin, initialTopMargin, pivotX, pivotY, touchOffsetX, touchOffsetY;
    /**
     * initialRotation is the rotation saved at the rotate handle's ACTION_DOWN; each move adds the
     * swept angle to it.
     */
    public float scale = 1f, initialRotation;

    public Context context;
    /**
     * When true, touches still show the controls, but dragging, resizing, rotating and deleting do
     * nothing.
     */
    public boolean frozen = false;
    /**
     * Last colour string and typeface applied through the setters, kept so they can be read back.
     */
    public String textColour = "";
    public Typeface textFont = null;

    public ClipartTextView(Context context) {
        super(context);
        this.context = context;

        container = this;

        touchOffsetX = 0;
        touchOffsetY = 0;
        pivotX = 0;
        pivotY = 0;

        // Inflates the clipart_text layout attached to this view; the handles, border and text
        // view below all come from this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.clipart_text, ClipartTextView.this, true);
        deleteButton = binding.deleteButton;
        rotateButton = binding.rotateButton;
        resizeButton = binding.resizeButton;
        borderView = binding.borderView;

        // Starts at 300 by 350 pixels with zero margins, which places it at the parent's top-left.
        containerParams = new LayoutParams(300, 350);
        container.setLayoutParams(containerParams);

        textView = binding.textView;
        // Text grows or shrinks to fill the box, between 1 and 800 in steps of 1; the last
        // argument 1 is TypedValue.COMPLEX_UNIT_DIP.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, 800, 1, 1);
        textView.setTag(0);

        // Touches on the box body drag it; returning true keeps the whole gesture stream with this
        // view.
        ClipartTextView.this.setOnTouchListener(new OnTouchListener() {

            final GestureDetector gestureDetector = new GestureDetector(context,
                    new GestureDetector.SimpleOnGestureListener() {

                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
return false;

                        }
                    });

            public boolean onTouch(View v, MotionEvent event) {
                // Controls are shown on every touch, even when frozen.
                showControls();
                if (!frozen) {
                    int eventAction = event.getAction();
                    switch (eventAction) {

                        case MotionEvent.ACTION_DOWN:
                            ClipartTextView.this.container.invalidate();
                            gestureDetector.onTouchEvent(event);
                            // Raising the box above its sibling views keeps it on top while it is
                            // dragged.
                            ClipartTextView.this.container.bringToFront();
                            container.performClick();
                            // Stores where the finger sits relative to the box's top-left so the
                            // box does not jump; e.g. raw x 500 with leftMargin 420 gives an
                            // offset of 80.
                            touchOffsetX = (int) (event.getRawX() - containerParams.leftMargin);
                            touchOffsetY = (int) (event.getRawY() - ClipartTextView.this.containerParams.topMargin);
                            break;

                        case MotionEvent.ACTION_MOVE:

                            int x_cord = (int) event.getRawX();
                            int y_cord = (int) event.getRawY();

                            ClipartTextView.this.parentLayout = (RelativeLayout) ClipartTextView.this.getParent();

                            // A new left margin is accepted only while more than a third of the
                            // box stays inside horizontally. With width 300 and parent width 1000,
                            // it must be above -200 and below 900; otherwise the old margin is
                            // kept.
                            if ((x_cord - touchOffsetX) > -(ClipartTextView.this.container.getWidth() * 2 / 3) && (x_cord - touchOffsetX) < ClipartTextView.this.parentLayout.getWidth() - ClipartTextView.this.container.getWidth() / 3) {
                                containerParams.leftMargin = x_cord - touchOffsetX;
                            }

                            // Same rule vertically, using the box and parent heights.
                            if ((y_cord - touchOffsetY) > -(ClipartTextView.this.container.getHeight() * 2 / 3) && (y_cord - touchOffsetY) < ClipartTextView.this.parentLayout.getHeight() - ClipartTextView.this.container.getHeight() / 3) {
                                containerParams.topMargin = y_cord - touchOffsetY;
                            }

                            // Very large negative right and bottom margins keep those margins from
                            // limiting the space the box is measured in near the parent's right or
                            // bottom edge.
                            containerParams.rightMargin = -9999999;
                            containerParams.bottomMargin = -9999999;

                            ClipartTextView.this.container.setLayoutParams(containerParams);

                            break;


                    }
                }


                return true;

            }
        });

        // Dragging the resize handle grows or shrinks the box symmetrically about its centre,
        // measured along the box's own rotated axes.
        resizeButton.setOnTouchListener(

                new OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {

                        if (!frozen) {

                            // Minimum width and height in pixels; a new size at or below it is
                            // ignored for that axis.
                            final int handlerSize = 150;
                            int x_cord = (int) event.getRawX();
                            int y_cord = (int) event.getRawY();

                            // Re-reads the current params so changes made by other gestures or
                            // callers are not overwritten.
                            containerParams = (RelativeLayout.LayoutParams) ClipartTextView.this.container.getLayoutParams();

                            switch (event.getAction()) {

                                case MotionEvent.ACTION_DOWN:
                                    ClipartTextView.this.container.invalidate();
                                    // Raw screen point of the press; moves are measured from it,
                                    // together with the size and margins saved next.
                                    touchOffsetX = x_cord;
                                    touchOffsetY = y_cord;
                                    // Remember initial values
                                    initialWidth = ClipartTextView.this.container.getWidth();
                                    initialHeight = ClipartTextView.this.container.getHeight();
                                    int[] location = new int[2];
                                    ClipartTextView.this.container.getLocationOnScreen(location);
                                    initialLeftMargin = containerParams.leftMargin;
                                    initialTopMargin = containerParams.topMargin;

                                    break;

                                case MotionEvent.ACTION_MOVE:
                                    // Direction of the drag in degrees (0..360)
                                    float dragAngleTan = (float) Math.toDegrees(Math.atan2(y_cord - touchOffsetY, x_cord - touchOffsetX));


                                    // atan2 returns -180..180; e.g. a drag straight up gives -90,
                                    // which is stored as 270.
                                    if (dragAngleTan < 0) {
                                        dragAngleTan = 360 + dragAngleTan;
                                    }


                                    double TanX = x_cord - touchOffsetX;

                                    double TanY = y_cord - touchOffsetY;

                                    // Project the drag onto the view's rotated axes
                                    double cosX = (Math.cos(Math.toRadians(dragAngleTan - ClipartTextView.this.container.getRotation()))) * (Math.sqrt((TanX * TanX) + (TanY * TanY)));

                                    // The cosine and sine of the drag angle minus the box
                                    // rotation, times the drag length, give the drag along the
                                    // box's width and height axes. With rotation 90, a drag
                                    // straight down (angle 90) falls fully on the width axis.
                                    double sinY = (Math.sin(Math.toRadians(dragAngleTan - ClipartTextView.this.container.getRotation()))) * (Math.sqrt((TanX * TanX) + (TanY * TanY)));

                                    TanX = (int) cosX;

                                    TanY = (int) sinY;


                                    // Both sides move, so the size changes by twice the
                                    // projection. Initial width 300 and a 50 px projection give
                                    // 400, and leftMargin moves left by 50 to keep the centre
                                    // fixed.
                                    int newWidth = initialWidth + 2 * ((int) TanX);

                                    int newHeight = initialHeight + 2 * ((int) TanY);

                                    if (newWidth > handlerSize) {
                                        containerParams.width = newWidth;

                                        containerParams.leftMargin = initialLeftMargin - ((int) TanX);
                                    }

                                    if (newHeight > handlerSize) {
                                        containerParams.height = newHeight;

                                        containerParams.topMargin = initialTopMargin - ((int) TanY);
                                    }

                                    ClipartTextView.this.container.setLayoutParams(containerParams);

                                    // Fires a long-click on the box on every resize step, so any
                                    // long-click listener on it runs during resizing.
                                    container.performLongClick();


                                    break;

                            }

                            return true;

                        }
                        return true;

                    }
                }


        );

        // The rotate handle turns the box by the angle the finger sweeps around the box centre.
        rotateButton.setOnTouchListener(

                new OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {
                        if (!frozen) {
                            int[] location = new int[2];
                            containerParams = (LayoutParams) container.getLayoutParams();
                            parentLayout = (RelativeLayout) ClipartTextView.this.getParent();
                            parentLayout.getLocationOnScreen(location);

                            // Raw coordinates are shifted by the parent's screen position so they
                            // share the margins' coordinate space.
                            int x = (int) event.getRawX();
                            int y = (int) event.getRawY();
                            // get the right position in parent layout
                            x = x - location[0];
                            y = y - location[1];

                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    container.invalidate();
                                    // The pivot is the unrotated box centre, taken from its
                                    // margins plus half its size. The start vector flips y so that
                                    // up is positive, as atan2 expects.
                                    initialRotation = container.getRotation();
                                    // centre of the view in parent coordinates
                                    pivotX = containerParams.leftMargin + getWidth() / 2;
                                    pivotY = containerParams.topMargin + getHeight() / 2;

                                    // Define the start vector
                                    touchOffsetX = x - pivotX;
                                    touchOffsetY = pivotY - y;

                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    int newPivotX = pivotX;
                                    int newPivotY = pivotY;

                                    // Angle between the start vector and the current vector
                                    int angleDeg = (int) (Math.toDegrees(Math.atan2(touchOffsetY, touchOffsetX))
                                            - Math.toDegrees(Math.atan2(newPivotY - y, x - newPivotX)));

                                    // Brings the start-minus-current angle into 0..359. E.g. a
                                    // start vector (100, 0) at 0 degrees and the finger straight
                                    // above the pivot at 90 degrees give -90, stored as 270, which
                                    // setRotation shows as a quarter turn anticlockwise.
                                    int deg = angleDeg < 0 ? angleDeg + 360 : angleDeg;
                                    // The angle is added to the rotation saved at ACTION_DOWN, not
                                    // to the current one, so moves do not pile up; % 360 keeps the
                                    // result below 360.
                                    container.setRotation((initialRotation + deg) % 360);
                                    break;
                            }
                            return true;
                        }
return true;

                    }
                }


        );

        // Delete clicks the parent first, then detaches this box from it; nothing happens while
        // frozen.
        deleteButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!frozen) {
                    parentLayout = (RelativeLayout) ClipartTextView.this.getParent();
                    parentLayout.performClick();
                    parentLayout.removeView(container);

                }

            }

        });


    }

    /**
     * INVISIBLE keeps the space of the handles and border, so the box keeps its size and position.
     */
    public void hideControls() {
        deleteButton.setVisibility(INVISIBLE);
        rotateButton.setVisibility(INVISIBLE);
        resizeButton.setVisibility(INVISIBLE);
        borderView.setVisibility(INVISIBLE);
    }

    public void showControls() {
        deleteButton.setVisibility(VISIBLE);
        rotateButton.setVisibility(VISIBLE);
        resizeButton.setVisibility(VISIBLE);
        borderView.setVisibility(VISIBLE);
    }

    public void setColor(int color) {
    }

    /**
     * The text is stored as editable text.
     */
    public void setText(String text) {
        if (textView == null) return;
        textView.setText(text, TextView.BufferType.EDITABLE);
    }

    /**
     * Returns the current text size in whole pixels, the unit setTextSize takes, or 5 when there
     * is no text view.
     */
    public int getSeekProgress() {
        if (textView == null) return 5;
        int textSize = (int) textView.getTextSize();
        return textSize;
    }

    public String getText() {
        if (textView == null) return "";
        return textView.getText().toString();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse; in that case
     * textColour keeps its previous value.
     */
    public void setTextColour(String jsonString) {
        if (textView == null) return;
        textView.setTextColor(Color.parseColor(jsonString));
        textColour = jsonString;
    }

    public void setTextFont(Typeface fontStyle) {
        if (textView == null) return;
        textView.setTypeface(fontStyle);
        textFont = fontStyle;
    }

    public void setFreeze(boolean mode) {
        frozen = mode;
    }

    /**
     * Applies whatever gravity value is passed, not only right alignment.
     */
    public void setAligmentRight(int grav) {
        if (textView == null) return;
        textView.setGravity(grav);

    }

    /**
     * Type 0 turns auto-sizing off for the text view.
     */
    public void setRemoveAutoSize(int i) {
        if (textView == null) return;
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
    }

    /**
     * Sizes are in pixels, matching getSeekProgress; AppCompatTextView ignores this while
     * auto-size is on, so it takes effect only after setRemoveAutoSize.
     */
    public void setTextSize(int progressValue) {
        if (textView == null) return;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, progressValue);
    }

}

/*
 * Draws text as a sticker in three passes (a drop shadow, a white outline, then a vertical
 * colour-gradient fill) and saves the rendered view as a 512×512 WebP file. setGradient must run
 * before the first draw, because onDraw reads gradientColors[0] and gradientColors[1]. largeText
 * picks the big or small shadow and stroke dimensions. setTextWithLines allows one line per word.
 */
package com.renratec.wastickerapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.renratec.wastickerapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.StickerStyles;

public class TextStickerCustomTextView extends AppCompatTextView {
    public Integer[] gradientColors;
    public boolean largeText = false;
    public Boolean selected = false;

    public TextStickerCustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Renders the view at its current laid-out size into a new ARGB_8888 bitmap, so it needs a
     * non-zero width and height.
     */
    public final Bitmap toBitmap() {
        Bitmap textViewBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textViewBitmap);
        draw(canvas);
        return textViewBitmap;
    }

    /**
     * Uses the drawing cache if it can be built and falls back to toBitmap otherwise. The result
     * is always stretched to 512×512 no matter the view's aspect ratio, then written as WebP at
     * quality 100. On an IOException the partly written file is deleted and false is returned.
     */
    public boolean saveAsWebp(File dst) {

        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();

        Bitmap bi = this.getDrawingCache();
        if(bi==null){
            bi=toBitmap();
        }
        try (FileOutputStream fo = new FileOutputStream(dst)) {
            Bitmap scaled=Bitmap.createScaledBitmap(bi,512,512,true);
            scaled.compress(Bitmap.CompressFormat.WEBP, 100,fo);
            fo.flush();
            fo.close();
            scaled.recycle();
            dst.length();
            bi.recycle();
            this.destroyDrawingCache();
            fo.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            dst.delete();
            return false;
        }

    }

    public void setTextWithLines(@NonNull CharSequence textToSet) {
        // Allows one line per whitespace-separated word; for example, "good morning friend" splits
        // into 3 tokens and so allows up to 3 lines.
        setMaxLines(textToSet.toString().split("\\s+").length);

        // A single word is padded with a space on each side before it is set.
        if (textToSet.toString().split("\\s+").length == 1) {
            textToSet = " " + textToSet + " ";
        }

        setText(textToSet);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Pass one: the fill is drawn with no shader and a black shadow at 0xBF alpha, radius 10,
        // offset right and down by the shadow dimension.
        getPaint().setShadowLayer(10, largeText ? getContext().getResources().getDimension(R.dimen.shadow_big) : getContext().getResources().getDimension(R.dimen.shadow_small), largeText ? getContext().getResources().getDimension(R.dimen.shadow_big) : getContext().getResources().getDimension(R.dimen.shadow_small), 0xBF000000);
        getPaint().setShader(null);
        super.onDraw(canvas);
        // The shadow is cleared so the outline and gradient passes after this do not cast one
        // again.
        getPaint().clearShadowLayer();
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeJoin(Paint.Join.ROUND);
        getPaint().setStrokeWidth(largeText ? getContext().getResources().getDimension(R.dimen.stroke_big) : getContext().getResources().getDimension(R.dimen.stroke_samll));

        // The gradient runs from white to white, so the outline pass strokes every glyph in solid
        // white with round joins.
        getPaint().setShader(new LinearGradient(0, 0, 0, getHeight(), Color.WHITE, Color.WHITE, Shader.TileMode.CLAMP));
        super.onDraw(canvas);
        getPaint().setStyle(Paint.Style.FILL);
        // Pass three refills the glyphs over the inner half of the white stroke, shading from
        // gradientColors[0] at the top to gradientColors[1] at the bottom of the view.
        getPaint().setShader(new LinearGradient(0, 0, 0, getHeight(), gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP));

        super.onDraw(canvas);
    }

    public void setFont(int font) {
        // Picks the typeface by index into StickerStyles.fonts.
        setTypeface(StickerStyles.fonts[font]);
    }

    public void setGradient(int pos) {
        // Stores the colour pair at position pos, which onDraw reads on the next draw.
        gradientColors = StickerStyles.gradients.get(pos);
    }
}

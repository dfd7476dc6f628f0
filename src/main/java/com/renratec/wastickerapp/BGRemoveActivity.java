package com.renratec.wastickerapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.renratec.wastickerapp.bgremove.BrushView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.ActivityBgremoveBinding;
import unnamed.AppConstants;
import unnamed.DataBindingUtil;

/**
 * Background eraser, started by the editor for request 5 with the sticker's file in "picname".
 * A finger erases the picture under the brush circle, which BrushView draws offsetY above the
 * finger so the finger does not hide it. Done saves the picture as a PNG and returns its path in
 * "MESSAGE", which the editor decodes in place of the sticker's bitmap.
 */
public class BGRemoveActivity extends AppCompatActivity {

    public ActivityBgremoveBinding binding;
    public ImageView imageView;
    public BrushView brushView;
    /** The picture being erased: a mutable copy of the file in "picname". */
    public Bitmap editBitmap;
    public Canvas editCanvas;
    /** Clears what it draws, with round ends so a stroke is a trail of brush circles. */
    public Paint erasePaint;
    /** End of the stroke so far, in picture pixels. */
    public float lastX, lastY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bgremove);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.bg_remove_title));
        actionBar.setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imageView = binding.content.imageView;
        brushView = binding.content.brushView;

        Bitmap picture = BitmapFactory.decodeFile(getIntent().getStringExtra("picname"));
        if (picture == null) {
            // A clipart sticker has no file behind it
            Toast.makeText(this, getResources().getString(R.string.bg_remove_no_image), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        editBitmap = picture.copy(Bitmap.Config.ARGB_8888, true);
        // A JPEG's bitmap says it has no alpha and the copy keeps that: erased pixels would be black
        editBitmap.setHasAlpha(true);
        editCanvas = new Canvas(editBitmap);
        imageView.setImageBitmap(editBitmap);

        erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        brushView.setMode(brushView.idleMode);
        binding.content.topBar.brushSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        setBrushSize(binding.content.topBar.brushSize.getProgress());

        brushView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                erase(event);
                return true;
            }
        });

        binding.content.topBar.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndReturn();
            }
        });
    }

    /** Brush radius in screen pixels: 10 to 70 dp along the bar (33 dp at its start value). */
    public void setBrushSize(int progress) {
        brushView.radius = (progress + 10) * brushView.density;
        brushView.cursorRadius = brushView.radius;
        brushView.invalidate();
    }

    /**
     * Erases along the finger's track, under the brush circle: the touch moved up by offsetY and
     * mapped from the view into the picture.
     */
    public void erase(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        brushView.centerX = x;
        brushView.centerY = y;

        Matrix viewToPicture = new Matrix();
        imageView.getImageMatrix().invert(viewToPicture);
        float[] point = {x, y - brushView.offsetY};
        viewToPicture.mapPoints(point);
        erasePaint.setStrokeWidth(viewToPicture.mapRadius(brushView.radius) * 2);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                brushView.startStroke(x, y);
                brushView.setMode(brushView.pathMode);
                editCanvas.drawPoint(point[0], point[1], erasePaint);
                break;
            case MotionEvent.ACTION_MOVE:
                brushView.lineTo(x, y);
                editCanvas.drawLine(lastX, lastY, point[0], point[1], erasePaint);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The circle stays where the stroke ended, showing the brush for the next one.
                brushView.setMode(brushView.cursorMode);
                break;
            default:
                break;
        }
        lastX = point[0];
        lastY = point[1];
        brushView.invalidate();
        imageView.invalidate();
    }

    public void saveAndReturn() {
        File file = new File(AppConstants.workDir, "bgremove.png");
        try {
            FileOutputStream stream = new FileOutputStream(file);
            boolean written = editBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            if (!written) {
                throw new IOException("PNG not written");
            }
        } catch (IOException e) {
            Toast.makeText(this, getResources().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putExtra("MESSAGE", file.getPath());
        setResult(RESULT_OK, result);
        finish();
    }
}

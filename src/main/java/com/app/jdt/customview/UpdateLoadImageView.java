/*
 * Overlays a progress animation on the image, clipped to the shape of a nine-patch mask. Callers
 * set the mask resource, then drive progress through setProgress or updateProgress. While progress
 * is above -1, each onDraw paints the overlay and posts a delayed handler message whose handling
 * bumps frameCount and invalidates, so the view keeps redrawing itself. From 0 to 100 it shows a
 * pulsing ring and the percentage. On reaching 100 the value becomes 101, and a dark cover is
 * erased by a growing circle until the handler resets progress to -1, which ends the loop.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class UpdateLoadImageView extends ImageView {
    private Paint textPaint;

    private NinePatch maskPatch;
    private int maskResId = 0;

    private Paint ringPaint;

    private Handler handler;
    /**
     * Milliseconds between frames: 100 while loading, 30 once the final reveal starts.
     */
    private int frameDelay = 100;
    private int frameCount;

    private Rect bounds;
    private int centerX;
    private int centerY;
    private int maxRadius;
    private int eraseRadius;

    private RadialGradient pulseShader;
    private RadialGradient pulseShaderAlt;

    private Context context;
    /**
     * -1 means no overlay, 0 to 100 is loading, and 101 marks the reveal phase, during which
     * setProgress ignores calls.
     */
    private int progress = -1;

    private PorterDuffXfermode srcInMode;
    private PorterDuffXfermode dstOutMode;
    private int textBaseline;

    public UpdateLoadImageView(Context context) {
        super(context);
        init(context);
    }

    public UpdateLoadImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UpdateLoadImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(30);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Below Android M the text moves down by a quarter of a value taken from the font metrics,
        // while on M and later textBaseline stays 0. With top -30 and bottom 8 it is (38 / 2 + 30)
        // / 4 = 12.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            textBaseline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.top;
            textBaseline /= 4;
        }
        // Created without a Looper, so it posts to the thread that runs init. Each message is one
        // frame tick, and the end check runs before invalidate, so once eraseRadius passes
        // maxRadius the next draw sees progress -1, draws no overlay and schedules no further
        // frame.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                frameCount++;
                if (eraseRadius > maxRadius) {
                    //finished
                    progress = -1;
                    eraseRadius = 0;
                }
                invalidate();
            }
        };
        srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress > -1 && maskResId != 0) {
            drawProgress(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new Rect(0, 0, w, h);
        centerX = w / 2;
        centerY = h / 2;
        // About the distance from the centre to a corner: for 200×100 it is (int) sqrt(100² + 50²
        // + 2) = 111.
        maxRadius = (int) Math.sqrt((centerX * centerX + centerY * centerY) + 2);
        int overlayColor = Color.argb(130, 0, 0, 0);
        // Semi-transparent black with a thin white band at 22–25% of maxRadius, repeated beyond
        // it. The alternate shader blends the band edges over slightly wider stops, and swapping
        // the two each frame makes the ring pulse; with maxRadius 111 the band lies about 24 to 28
        // pixels out.
        pulseShader = new RadialGradient(centerX, centerY, maxRadius,
                new int[]{overlayColor, overlayColor, Color.WHITE, Color.WHITE, overlayColor, overlayColor},
                new float[]{0, 0.21f, 0.22f, 0.25f, 0.26f, 1},
                Shader.TileMode.REPEAT);
        pulseShaderAlt = new RadialGradient(centerX, centerY, maxRadius,
                new int[]{overlayColor, overlayColor, Color.WHITE, Color.WHITE, overlayColor, overlayColor},
                new float[]{0, 0.205f, 0.22f, 0.25f, 0.265f, 1},
                Shader.TileMode.REPEAT);
    }

    public void setMaskId(int maskResId) {
        this.maskResId = maskResId;
    }

    /**
     * 设置进度
     *
     * @param progress >=0时为load加载状态，否则显示图片
     */
    public void setProgress(int progress) {
        if (this.progress < 101) {
            // Returning to 0 from any other value resets the frame pace to the loading rate.
            if (this.progress != 0 && progress == 0) {
                frameDelay = 100;
                invalidate();
            }

            this.progress = progress;

            if (progress == 100) {
                invalidate();
            }

        }
    }

    public int getProgress() {
        return progress;
    }

    public void updateProgress(int progress) {
        // Values of 100 or more only cancel the pending frame and leave progress unchanged. A new
        // lower value resets the erase circle and restarts the loop from a fresh draw.
        if (progress >= 100) {
            if (handler != null) {
                handler.removeMessages(0);
            }
        } else {
            if (this.progress != progress) {
                eraseRadius = 0;
                this.progress = progress;
                frameDelay = 100;
                if (handler != null) {
                    handler.removeMessages(0);
                }
                invalidate();
            }
        }
    }

    private void drawProgress(Canvas canvas) {
        if (bounds == null || bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        if (maskPatch == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), maskResId);
            byte[] ninePatchChunk = bitmap.getNinePatchChunk();
            maskPatch = new NinePatch(bitmap, ninePatchChunk, null);
        }
        maskPatch.setPaint(ringPaint);
        // The offscreen layer makes SRC_IN and DST_OUT combine with the mask alone rather than
        // with the image beneath, and restoreToCount composites the result back.
        int count = canvas.saveLayer(0, 0, bounds.width(), bounds.height(), null, Canvas.ALL_SAVE_FLAG);
        maskPatch.draw(canvas, bounds);
        ringPaint.setXfermode(srcInMode);
        ringPaint.setAlpha(255);
        if (progress <= 100) {
            ringPaint.setShader(frameCount % 2 == 0 ? pulseShader : pulseShaderAlt);
            canvas.drawCircle(centerX, centerY, maxRadius, ringPaint);
            ringPaint.setXfermode(null);
            ringPaint.setShader(null);
            canvas.drawText(progress + "%", centerX, centerY + textBaseline, textPaint);
        } else {
            ringPaint.setAlpha(130);
            canvas.drawCircle(centerX, centerY, maxRadius, ringPaint);
            ringPaint.setXfermode(dstOutMode);
            canvas.drawCircle(centerX, centerY, eraseRadius, ringPaint);
            // Grows by a fortieth of maxRadius per frame; with maxRadius 111 it advances 2 pixels
            // and passes 111 after 56 frames.
            eraseRadius += maxRadius / 40;
            ringPaint.setXfermode(null);
            ringPaint.setShader(null);
        }
        canvas.restoreToCount(count);

        if (progress == 0) {
            eraseRadius = 0;
        }
        if (progress == 100) {
            // Moving to 101 sends the next frame into the reveal branch at the faster 30 ms pace.
            progress++;
            frameDelay = 30;
        }
        scheduleFrame();
    }

    private void scheduleFrame() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, frameDelay);
        }
    }
}

/*
 * Takes over an ImageView's touches and draws it through a matrix. baseMatrix fits the picture
 * centred in the view, suppMatrix holds the user's zoom and drag, and apply() joins them into
 * drawMatrix and sets it on the view. Pinches scale within 1x to 3x, drags move the picture only
 * while zoomed, a double tap toggles between 2x and the fit, and a confirmed single tap inside the
 * picture calls the listener. update() must run after the picture or size changes.
 */
package com.app.jdt.customview.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Gives an ImageView pinch zoom (1x to 3x), dragging while zoomed, double-tap zoom and a tap callback.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MAX_SCALE = 3f;
    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        // The image matrix only takes effect with the MATRIX scale type.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Skips the step when already at or past 3x and still growing, or at or below 1x
                // and still shrinking.
                if ((scale < MAX_SCALE || factor < 1f) && (scale > 1f || factor > 1f)) {
                    // The factor is clamped so the new scale stays within 1..3. Example: at scale
                    // 2.5, a factor of 1.5 is cut to 1.2, giving 3.
                    factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, factor));
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    apply();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    // distanceX is the old position less the new one, so translating by its
                    // negative makes the picture follow the finger.
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > 1f) {
                    // Reset returns to the plain fit, dropping both zoom and drag.
                    suppMatrix.reset();
                } else {
                    // Zooms to 2x around the tapped point, so that point stays under the finger.
                    suppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    RectF rect = getDisplayRect();
                    // Taps on the empty bands around a fitted picture are ignored. Example: with
                    // the picture at x 0..1080 and y 300..900, a tap at (540,600) gives (0.5,0.5).
                    if (rect != null && rect.contains(e.getX(), e.getY())) {
                        photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView,
                                (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    }
                }
                return true;
            }
        });
    }

    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Reads the zoom from suppMatrix alone, so the value is relative to the fit: 1 at the fit,
        // whatever size the picture has in pixels.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Fits the picture in the view (centred) and drops any zoom; called when the picture or size changes.
     */
    public void update() {
        Drawable d = imageView.getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        // With no drawable, a drawable without a width, or a view not yet laid out, baseMatrix
        // stays identity and the picture is drawn at its own size from the top left.
        if (d != null && d.getIntrinsicWidth() > 0 && imageView.getWidth() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // Maps the drawable's bounds through the last applied matrix to get where the picture sits
        // in the view.
        drawMatrix.mapRect(rect);
        return rect;
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        // The user's matrix is joined after the fit, so zoom focus points and drags work in view
        // coordinates.
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Both detectors see every event, so one gesture can be tracked as a pinch and as a scroll
        // or tap.
        return true;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    /**
     * Told of a tap on the picture, with the place as a share (0..1) of its width and height.
     */
    public interface OnPhotoTapListener {
        /**
         * x and y give the tap's place as a share (0..1) of the displayed picture's width and
         * height, measured from its top left.
         */
        void onPhotoTap(View view, float x, float y);
    }
}

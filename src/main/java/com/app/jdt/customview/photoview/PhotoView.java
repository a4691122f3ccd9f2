/*
 * An ImageView tied to a PhotoViewAttacher made in its constructor. The attacher is updated when a
 * new drawable is set or the size changes, so the picture is fitted again and any zoom is dropped.
 */
package com.app.jdt.customview.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that can be zoomed and dragged (see PhotoViewAttacher).
 */
public class PhotoView extends ImageView {
    private PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor can call setImageDrawable, for example for a src attribute,
        // before attacher is assigned, so it may still be null here.
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fitting needs the view's real size, which is zero before the first layout; a new size
        // gives a new fit.
        attacher.update();
    }
}

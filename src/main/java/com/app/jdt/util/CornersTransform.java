/*
 * Glide transformation that draws the loaded bitmap into a same-sized ARGB_8888 bitmap with its
 * corners rounded by radius, in pixels, which is 10 by default. The target bitmap is taken from
 * Glide's pool when one is free and created otherwise, and the result keeps the source's width and
 * height.
 */
package com.app.jdt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 自定义glide的bitmap裁剪, 圆角
 */
public class CornersTransform extends BitmapTransformation {

    private float radius;

    public CornersTransform(Context context) {
        this(context, 10f);
    }

    public CornersTransform(Context context, float radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) return null;
        // The pool is asked first; a null answer means no bitmap of that size and config is free,
        // so a new one is created.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null)
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader fills the rounded rectangle with the source pixels; the rectangle matches the
        // bitmap exactly, so the corners outside the curve stay transparent.
        canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The cache key includes the rounded radius, so radius 10 and 12 get separate cache
        // entries while 10.2 and 10.4 share one.
        return CornersTransform.class.getName() + Math.round(radius);
    }
}

/*
 * Glide bitmap transformation that clips each loaded bitmap to the shape of a nine-patch drawable
 * resource. The mask is stretched to the source bitmap's size and drawn first, then the source is
 * drawn over it with SRC_IN, so only pixels inside the mask's opaque area remain. The output keeps
 * the source's dimensions; outWidth and outHeight are ignored.
 */
package com.app.jdt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 自定义glide的bitmap裁剪，用.9图资源作为遮罩
 */
public class MaskTransform extends BitmapTransformation {

    private Context context;
    private int resourceId;

    public MaskTransform(Context context, int id) {
        super(context);
        this.context = context;
        this.resourceId = id;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return applyMask(pool, toTransform);
    }

    @Override
    public String getId() {
        // The cache key includes the resource id, so each mask resource gets its own cached result
        // and two different masks never share an entry.
        return MaskTransform.class.getName() + Math.round(resourceId);
    }

    private Bitmap applyMask(BitmapPool pool, Bitmap bitmap) {
        android.util.Log.i("tag", "roundCrop....:" + resourceId);
        if (bitmap == null) return null;
        // Reuses a pooled ARGB_8888 bitmap of the same size when one is available, and allocates a
        // new one only when the pool returns null.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null)
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With a resource id of 0 no mask is drawn and no transfer mode is set, so the result is
        // an unclipped, anti-aliased copy of the source.
        if (resourceId != 0) {
            //创建一个蒙版
            Bitmap bitmapMask = BitmapFactory.decodeResource(context.getResources(), resourceId);
            NinePatch np = new NinePatch(bitmapMask, bitmapMask.getNinePatchChunk(), null);
            np.setPaint(paint);
            //画出自己的蒙版
            np.draw(canvas, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            // SRC_IN must be set after the mask is drawn: the next drawBitmap keeps source pixels
            // only where the canvas already holds mask alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        paint.setXfermode(null);
        return result;
    }
}

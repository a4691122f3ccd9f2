/*
 * Declares a Glide BitmapTransformation whose cache id is the class's full name, so every instance
 * shares one key; its protected constructor passes a null Context to the superclass.
 */
package com.app.jdt.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide适配你的uri，是通过BitmapTransformation类的getId方法来实现的
 */
public class ScaleImageTransformer extends BitmapTransformation {
    @Override
    public String getId() {
        return ScaleImageTransformer.class.getName();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        return null;
    }

    protected ScaleImageTransformer() {
        super((Context) null);
    }
}

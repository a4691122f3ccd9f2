/*
 * Loads user avatar images into ImageViews with Glide, keying Glide's cache on a signature string
 * kept in SharedPreferences under "headSignature". updateHeadSignature stores a new timestamp,
 * which changes the cache key, so the next load fetches the image again instead of reusing the
 * cached copy.
 */
package com.app.jdt.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.app.jdt.R;
import com.app.jdt.customview.GlideCircleTransform;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;

public class HeadImageUtils {

    /**
     * glide加载圆形用户头像
     *
     * @param context   上下文
     * @param userHead  头像地址
     * @param imageView ImageView
     */
    public static void loadCircleHeadImage(Context context, String userHead, ImageView imageView) {
        LogUtil.logDebug("请求地址：", userHead);
        String signature = getHeadSignature(context);
        // Caches both the source and the transformed image on disk and crops to a circle; the
        // default circle picture shows while loading and on error.
        DrawableRequestBuilder<String> drawableRequestBuilder = Glide
                .with(context).load(userHead).signature(new StringSignature(signature)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap
                        .default_picture_circle).error(R.mipmap.default_picture_circle).transform(new GlideCircleTransform
                        (context));
        drawableRequestBuilder.into(imageView);
    }

    /**
     * glide加载用户头像
     *
     * @param context   上下文
     * @param userHead  头像地址
     * @param imageView ImageView
     */
    public static void loadHeadImage(Context context, String userHead, ImageView imageView) {
        String signature = getHeadSignature(context);
        // No disk cache and no fade animation; the square default picture is both placeholder and
        // error image.
        DrawableRequestBuilder<String> drawableRequestBuilder = Glide
                .with(context).load(userHead).signature(new StringSignature(signature)).dontAnimate().diskCacheStrategy(DiskCacheStrategy
                        .NONE).placeholder(R.mipmap.default_picture).error(R.mipmap.default_picture);
        drawableRequestBuilder.into(imageView);
    }

    // 更新头像签名，使头像重新加载
    public static void updateHeadSignature(Context context) {
        SharedPreferencesHelper.saveString(context, "headSignature", DateUtilFormat.currentTimeStamp());
    }

    private static String getHeadSignature(Context context) {
        String signature = SharedPreferencesHelper.getString2(context, "headSignature", "");
        // With nothing saved, each call makes a fresh timestamp, so loads before the first
        // updateHeadSignature may not reuse one another's cache entries.
        if (TextUtils.isEmpty(signature)) {
            signature = DateUtilFormat.currentTimeStamp();
        }
        return signature;
    }
}

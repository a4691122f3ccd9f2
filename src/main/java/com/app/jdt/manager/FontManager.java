/*
 * Caches Typeface objects by asset path, so each font file is read from assets once per process.
 * The method is synchronized so that concurrent first calls do not both load the file; the context
 * is used only on that first load.
 */
package com.app.jdt.manager;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * assets 中的字体, 每个字体只加载一次
 */
public class FontManager {

    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    public static synchronized Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = TYPEFACES.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            TYPEFACES.put(assetPath, typeface);
        }
        return typeface;
    }
}

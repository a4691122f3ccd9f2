// Working replacement for com.jph.takephoto.model.TImage (TakePhoto library, not served): one image of a
// result, by its file path.
package com.jph.takephoto.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.Serializable;

public class TImage implements Serializable {
    private String originalPath;

    private TImage(String path) {
        this.originalPath = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    /** The file path of a file: uri, or of a content: uri that the media store knows; else the uri. */
    public static TImage of(Uri uri, Context context) {
        if (uri == null) {
            return new TImage(null);
        }
        if ("file".equals(uri.getScheme())) {
            return new TImage(uri.getPath());
        }
        if ("content".equals(uri.getScheme()) && context != null) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        return new TImage(path);
                    }
                }
            } catch (RuntimeException e) {
                // a provider that has no data column: fall back to the uri
            }
        }
        return new TImage(uri.toString());
    }

    public String getOriginalPath() {
        return originalPath;
    }
}

package com.app.jdt.customview.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Zoomable head picture whose shown part can be saved as a JPEG.
 */
public class UserPhotoView extends PhotoView {

    public UserPhotoView(Context context) {
        super(context);
    }

    public UserPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Saves what the view shows now (the picture as zoomed and moved) to this file.
     *
     * @return whether the file was written
     */
    public boolean saveImage(String path) {
        // Bitmap.createBitmap throws on a zero width or height, so an unmeasured view saves
        // nothing.
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        // An existing file is replaced; the picture is written as JPEG at quality 90.
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every path, after compress has finished with the bitmap.
            bitmap.recycle();
        }
    }
}

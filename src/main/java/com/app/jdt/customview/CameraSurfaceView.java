/*
 * A SurfaceView that ties the shared CustomCameraManager to its drawing surface. Once the surface
 * exists it calls notifyOpened, and when the surface is destroyed it calls release, so the
 * camera's lifetime follows the surface and not the screen that holds the view.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.app.jdt.manager.camera.CustomCameraManager;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback
{
    SurfaceHolder surfaceHolder;

    public CameraSurfaceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        surfaceHolder = getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(this);
    }

    public SurfaceHolder getSurfaceHolder()
    {
        return surfaceHolder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        Log.i("CameraSurfaceView", "surfaceChanged...");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        Log.i("CameraSurfaceView", "surfaceCreated...");
        // This runs once for each new surface, so after a destroy and re-create the manager is
        // signalled again following its earlier release.
        CustomCameraManager.getInstance().notifyOpened();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        Log.i("CameraSurfaceView", "surfaceDestroyed...");
        CustomCameraManager.getInstance().release();
    }
}

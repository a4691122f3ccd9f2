/*
 * Shows a full-screen camera preview with a centred mask rectangle and hands each captured photo
 * to PhotoActivity. onCreate binds the views, sizes the rectangle and the surface, then asks the
 * CustomCameraManager singleton to open camera 0. The open callbacks then start the preview on the
 * UI thread. The shutter converts the rectangle from screen pixels to picture pixels before
 * requesting a picture, and a cancelled PhotoActivity reopens the camera.
 */
package com.app.jdt.activity.rzr;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.CameraSurfaceView;
import com.app.jdt.customview.MaskView;
import com.app.jdt.manager.camera.CustomCameraManager;
import com.app.jdt.util.DisplayUtil;
import com.app.jdt.util.JiudiantongUtil;

public class CameraActivity extends RzrBaseActivity implements CustomCameraManager.CamOpenOverCallback,
		CustomCameraManager.TakePictureCallback {

	@Bind(R.id.camera_surfaceview) CameraSurfaceView cameraSurfaceview;
	@Bind(R.id.view_mask) MaskView viewMask;
	@Bind(R.id.title_btn_left) Button titleBtnLeft;
	@Bind(R.id.title_tv_title) TextView titleTvTitle;
	@Bind(R.id.btn_shutter) Button btnShutter;
	
	/**
	 * This stays -1 until adjustSurfaceSize stores the screen ratio, which onOpenSuccess passes to
	 * startPreview.
	 */
	float previewScale = -1;
	int centerRectWidth = 0;
    int centerRectHeight = 0;
    /**
     * Picture-space size of the centre rectangle, computed on the first shutter press and reused
     * after that.
     */
    Point targetSize = null;
	
	private void calcCenterRectSize() {
		// Integer division runs first: a 1080 px wide screen gives 1080/5*4 = 864 wide and 864/3*4
		// = 1152 high, a 3:4 portrait rectangle.
		centerRectWidth = DisplayUtil.getScreenSize(this).x / 5 * 4;
		Log.i("tin", "DST_CENTER_RECT_WIDTH: " + centerRectWidth);
		centerRectHeight = centerRectWidth / 3 * 4 ;
	}
	
	private void initTitleBar() {
		titleBtnLeft.setText(getString(R.string.cancel));
		titleBtnLeft.setCompoundDrawables(null, null, null, null);
		
		titleTvTitle.setText(getString(R.string.ruzhurenzhaopian));
	}
	
	private void adjustSurfaceSize() {
		ViewGroup.LayoutParams lp = cameraSurfaceview.getLayoutParams();
        
        Point p = DisplayUtil.getScreenSize(this);
        lp.width = p.x;
        lp.height = p.y;
        
        Log.i("tin", "screen: w = " + p.x + " y = " + p.y);
        
        previewScale = DisplayUtil.getScreenRatio(this);
        
        cameraSurfaceview.setLayoutParams(lp);
	}
	
	private Rect createCenterRect(int w, int h) {
        
        // Centres the rectangle on the screen: a 1080x1920 screen with w=864 and h=1152 gives left
        // 108, top 384, right 972 and bottom 1536.
        int l = DisplayUtil.getScreenSize(this).x / 2 - w / 2;
        int t = DisplayUtil.getScreenSize(this).y / 2 - h / 2;
        int r = l + w;
        int b = t + h;
        
        return new Rect(l, t, r, b);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_camera);
		
		ButterKnife.bind(this);
		
		initTitleBar();
		
		calcCenterRectSize();
		
		adjustSurfaceSize();
		
		BtnListeners listener = new BtnListeners();
		btnShutter.setOnClickListener(listener);
		titleBtnLeft.setOnClickListener(listener);
		
		// This is called only after the rectangle size and previewScale are set, because
		// onOpenSuccess reads both.
		CustomCameraManager.getInstance().openCamera(0, this);
		
	}
	
	private class BtnListeners implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (v == btnShutter) {
				if (targetSize == null) {
					targetSize = calcPreviewPoint(centerRectWidth, centerRectHeight);
				}
				
				CustomCameraManager.getInstance().takePicture(targetSize.x, targetSize.y, 90, CameraActivity.this);
			} else if (v == titleBtnLeft) {
				finish();
			}
		}
	}
	
	private Point calcPreviewPoint(int width, int height) {
		Point vp = DisplayUtil.getScreenSize(this);	//view point, surfaceview 的size和屏幕的size是一样的
		Point pp = CustomCameraManager.getInstance().getPictureSize(); //preview point
		
		int W = vp.x, H = vp.y;
		int w = pp.y, h = pp.x;	//这里的x、y是和DisplayUtil的调换了的
		
		float scale = 1f;	
		float scaleW = w * 1.0f / W;
		float scaleH = h * 1.0f / H;
		
		if(scaleW < scaleH) {
			scale = scaleW;
		} else {
			scale = scaleH;
		}
		int pw = 0, ph = 0;
		// Each side is scaled by its own axis ratio: a 1080x1920 screen and a 3264x2448 picture
		// give scaleW = 2448/1080 ≈ 2.27 and scaleH = 1.7, so 864x1152 becomes about 1958x1958.
		pw = (int) (scaleW * width);
		ph = (int) (scaleH * height);
		return new Point (pw, ph);
	}

	@Override
	public void onOpenSuccess() {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// With pendingOpen set, the preview starts now with rotation 90, and the mask
				// rectangle is placed in screen coordinates from the same sizes.
				if (CustomCameraManager.getInstance().pendingOpen) {
					SurfaceHolder surfaceHolder = cameraSurfaceview.getSurfaceHolder();
					CustomCameraManager.getInstance().startPreview(surfaceHolder, previewScale, 90);
					
					if (viewMask != null) {
                        Rect r = createCenterRect(centerRectWidth, centerRectHeight);
                        viewMask.setCenterRect(r, 210);
                    }
				} else {
					// Preview starts once the surface is ready
					CustomCameraManager.getInstance().ready = true;
				}
			}
		});
	}

	@Override
	public void onOpenFailed() {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				JiudiantongUtil.showShortToast(CameraActivity.this, "摄像头打开失败！");
				CameraActivity.this.finish();
			}
		});
	}

	@Override
	public void onPictureSaved(String path) {
		Intent intent = new Intent(this, PhotoActivity.class);
		// PhotoActivity receives the rectangle in screen pixels, not targetSize, and the same
		// intent action this activity was started with.
		intent.putExtra("photoPath", path);
		intent.putExtra("width_px", centerRectWidth);
		intent.putExtra("height_px", centerRectHeight);
		intent.setAction(getIntent().getAction());
		this.startActivityForResult(intent, 100);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 100 matches onPictureSaved, so a cancelled photo screen reopens camera 0
		// for another shot.
		if(requestCode == 100 && resultCode == CameraActivity.RESULT_CANCELED) {
			CustomCameraManager.getInstance().openCamera(0, this);
		}
	}
}

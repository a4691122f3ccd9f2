/*
 * Shows the images of one media-store bucket in a grid and returns the chosen file path, or
 * several paths in multi-select mode, to a listener. Each constructor binds the views, wires the
 * close, back and confirm clicks, then loads the bucket and installs the adapter. That order
 * matters because the later steps use the bound views. The photo list is shared by the adapter and
 * the confirm handler, which reads each item's selection flag to build the result. Loading runs
 * synchronously on the thread that constructs the dialog.
 */
package com.app.jdt.dialog;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.PhotosAdapter;
import com.app.jdt.entity.PhotoFolder;
import com.app.jdt.interfaces.ISelectMorePicPath;
import com.app.jdt.interfaces.ISelectPicPath;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotosDialog extends BaseDialog implements View.OnClickListener {

	@Bind(R.id.dp_txt_close)
	ImageView txtclose;
	public static final String TAG = PhotosDialog.class.getSimpleName();
	@Bind(R.id.dp_gv_photo)
	GridView lvCustomerSource;
	@Bind(R.id.dp_txt_sure)
	TextView txtKnow;
	@Bind(R.id.dp_txt_back)
	TextView txtBack;
	@Bind(R.id.dp_txt_title)
	TextView txtTitle;

	private PhotosAdapter adapter;
	private List<PhotoFolder> photoFolders;
	private String bucketId;
	private boolean multiSelect;
	/**
	 * Stays 0 when the single-select constructor is used.
	 */
	private int selectLimit;
	private ISelectPicPath singleSelectListener;
	private ISelectMorePicPath multiSelectListener;

	public PhotosDialog(Context context, String bucketId, ISelectPicPath listener) {
		super(context, R.style.Dialog, 0.8f, 0.86f);
		
		this.bucketId = bucketId;
		this.singleSelectListener = listener;
        multiSelect = false;
        bindViews();
		initListeners();
		initAdapter();
	}

	public PhotosDialog(Context context,String bucketId, ISelectMorePicPath listener,  int limit) {
		super(context, R.style.Dialog,0.8f, 0.86f);
		this.bucketId = bucketId;
		this.multiSelectListener = listener;
		this.selectLimit = limit;
        multiSelect = true;
        bindViews();
        initListeners();
		initAdapter();
	}

	/**
	 * Clearing first means a repeated load replaces the list instead of appending duplicates. Each
	 * row whose bucket id equals bucketId becomes one PhotoFolder holding its file path.
	 */
	private void loadPhotos() {
		Long startTime=System.currentTimeMillis();
		photoFolders.clear();

		// 扫描图片
		ContentResolver mContentResolver = context.getContentResolver();
		String[] IMAGE_PROJECTION = { MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATA };

		Cursor cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
				MediaStore.Images.Media.BUCKET_ID + " = ?", new String[]{bucketId}, "");
		
		// A null result from the query leaves the list empty.
		while (cursor != null && cursor.moveToNext()) {
			// DATA is part of the projection, so its column index is found.
			String pathStr = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
			LogUtil.logDebug("path:" + pathStr);
			photoFolders.add(new PhotoFolder(pathStr));
		}

		// The cursor is closed once all rows are read, and the elapsed time is then logged under
		// TAG.
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		Log.e(TAG, " 耗时 loadDate:" + (System.currentTimeMillis() - startTime) + "毫秒");
	}

	@Override
	public void setContentLayout() {
		setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_photo, null));
	}

	public void initAdapter() {
		// Creates the list only on first use, so the adapter and onClick keep working on the same
		// instance.
		if (photoFolders == null) {
			photoFolders = new ArrayList<>();
		}
		loadPhotos();
		// 初始化adapter
		adapter = new PhotosAdapter(context, photoFolders,multiSelect,selectLimit);
		lvCustomerSource.setAdapter(adapter);
	}

	public void initListeners() {
		txtTitle.setText(context.getString(R.string.image));
		txtclose.setOnClickListener(this);
		txtKnow.setOnClickListener(this);
		txtBack.setOnClickListener(this);
	}

	public void bindViews(){
		ButterKnife.bind(this);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dp_txt_close:
			// Close and back both cancel without calling either listener.
			case R.id.dp_txt_back:
				cancel();
				break;
			case R.id.dp_txt_sure:

				// Multi-select collects the path of every selected item in list order; for
				// example, selected items 1 and 3 give a two-path list. With nothing selected, the
				// dialog stays open and nothing is reported.
				if(multiSelect){
					List<String> paths=new ArrayList<>();
					for (PhotoFolder folder:photoFolders
							) {
						if(folder.isSelect()){

							paths.add(folder.getFirstPhotoPath());
						}
					}
					if(paths.size()>0){
						if(multiSelectListener!=null){
							multiSelectListener.onPicsSelected(paths);
						}
						cancel();
					}
				}else{
					// Single-select takes the first selected item. If none is selected, a toast is
					// shown and the dialog stays open.
					PhotoFolder selectFolder=null;
					for (PhotoFolder folder:photoFolders
							) {
						if(folder.isSelect()){
							selectFolder=folder;
							break;
						}
					}
					if(selectFolder!=null){
						if(singleSelectListener!=null){
							singleSelectListener.onPicSelected(selectFolder.getFirstPhotoPath());
						}
						cancel();
					}else{
						JiudiantongUtil.showShortToast(context,"选择有误！");
					}
				}

				break;
		}
	}
}

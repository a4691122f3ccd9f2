/*
 * Lists every image folder on external storage and opens the chosen one in PicturesActivity.
 * initViews reads the selection settings from the starting intent, fills folders with one grouped
 * MediaStore query and hands the list to AllPhotosFolderAdapter. A tap passes the folder id and
 * name on, along with the same settings unchanged. The right title button only closes the screen.
 */
package com.app.jdt.activity.home;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.AllPhotosFolderAdapter;
import com.app.jdt.entity.PhotoFolder;

import java.util.ArrayList;
import java.util.List;

/*******************************
 * 类用途：所有相册选择列表
 *****************/
public class PhotoAlbumActivity extends BaseActivity {

	private static final String TAG=PhotoAlbumActivity.class.getSimpleName();
	/** 所有相册 */
	@Bind(R.id.lv_photos)
	ListView lvPhotos;
	/** 相册列表*/
	private List<PhotoFolder> folders;
	/** 适配器 */
	private AllPhotosFolderAdapter adapter;
	/**最大可选项，1为单选，-1为无限,其他数字多选*/
	int maxSelectCount;
	/**界面类型*/
	int activityType;
	/**
	 * Read from the intent extra "isOneEdite" and only forwarded to PicturesActivity.
	 */
	boolean isOneEdit;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.title_btn_right)
	Button titleBtnRight;

	/** 方法备注 加载相册列表*/
	private void loadFolders() {
		// Only used to log how long the scan took.
		Long startTime=System.currentTimeMillis();
		// Clears old entries so that a repeated load does not append duplicates.
		folders.clear();
		// 扫描所有图片
		final String[] STORE_IMAGES = {
				MediaStore.Images.Media._ID,// 图片ID
				MediaStore.Images.Media.BUCKET_ID,// bucket ID:图片文件夹id
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME,  // bucket     name图片文件夹名
				MediaStore.Images.Media.DISPLAY_NAME,          // 最终    文件名
				MediaStore.Images.Media.DATA,                 // 图片绝对路径
				"count(" + MediaStore.Images.Media._ID + ")"             //统计bucket    name数量
		};

		// The provider wraps the selection in parentheses. This text closes that parenthesis, adds
		// GROUP BY on the folder id and starts an SQL comment so the closing parenthesis is
		// ignored. Each row is then one folder.
		String order=") group by "+MediaStore.Images.Media.BUCKET_ID+" --(";//实现分组
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				STORE_IMAGES,   // which columns to return
				" 0==0"+order,         // WHERE clause; which rows to return (all rows)
				null,           // WHERE clause selection arguments (none)
				""); // Order-by clause
		while (cursor != null && cursor.moveToNext()) {
			String bucket_id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
			String bucket_name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
			String finalName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
			String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
			// Index 5 is the sixth projected column, the count(_ID) value, which is the number of
			// images in this folder's group.
			int count=cursor.getInt(5);
			Log.i("TAG", "id:"+bucket_id+";folder:"+bucket_name+";finaName:"+finalName+";path:"+path+";count:"+count);
			// Each folder keeps the path of the single row the grouped query returned for it,
			// along with its count.
			folders.add(new PhotoFolder(bucket_id, bucket_name,path,count));
		}
		// ContentResolver.query may return null, so both the loop and the close guard against it.
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		Log.e(TAG, " 耗时 loadDate:" + (System.currentTimeMillis() - startTime) + "毫秒");
	}

	/** 方法备注 初始化界面*/
	private void initViews() {
		titleTvTitle.setText("相册");
		titleBtnRight.setText("取消");
		// When the caller sets no extras, the defaults are single selection (1), type 0 and
		// "isOneEdite" true.
		maxSelectCount=getIntent().getIntExtra("maxSelectCount",1);
		activityType=getIntent().getIntExtra("activityType",0);
		isOneEdit=getIntent().getBooleanExtra("isOneEdite",true);
		folders = new ArrayList<>();
		// The scan runs on the main thread inside onCreate, before the list is shown.
		loadFolders();
		adapter = new AllPhotosFolderAdapter(this, folders);
		lvPhotos.setAdapter(adapter);
		lvPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The clicked position indexes folders directly, which is the list the adapter was
				// given.
				PhotoFolder folder=folders.get(i);
				Intent intent = new Intent(PhotoAlbumActivity.this, PicturesActivity.class);
				intent.putExtra("folderId", folder.getId());
				intent.putExtra("folderName",folder.getName());
				intent.putExtra("maxSelectCount",maxSelectCount);
				intent.putExtra("activityType",activityType);
				intent.putExtra("isOneEdite",isOneEdit);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_album);
		// Views must be bound before initViews writes to the title and the list.
		ButterKnife.bind(this);
		initViews();
	}
	@OnClick({R.id.title_btn_right})
	public void onClick() {
		finish();
	}

}

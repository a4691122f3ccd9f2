/*
 * Shows the images of one MediaStore folder in a grid and lets the user pick one or several.
 * onCreate reads the folder id, name and selection settings from the intent. initViews then loads
 * the image paths into folders, each wrapped as a PhotoFolder whose select flag records the
 * choice. Taps go through toggleSelect, which enforces maxSelectCount and refreshes the grid and
 * the bottom bar. The title and bottom buttons then open an editor, return paths through
 * SingleStartHelp, or clear the selection.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.PicturesAdapter;
import com.app.jdt.entity.PhotoFolder;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/*******************************
 * 类用途：照片展示列表
 *****************/
public class PicturesActivity extends BaseActivity {

    private String folderId;
    private String folderName;
    /**最大可选项，1为单选，-1为无限,其他数字多选*/
    private int maxSelectCount;
    /**
     * When true, a single chosen picture opens EditPicturesActivity; otherwise its path goes back
     * through SingleStartHelp.
     */
    private boolean isOneEdit;
    /**图片列表 */
    private List<PhotoFolder> folders;
    /**适配器*/
    private PicturesAdapter adapter;
    @Bind(R.id.dp_gv_photo)
    GridView dpGvPhoto;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    private final String TAG = PicturesActivity.class.getSimpleName();

    /**
     * 方法备注：获取选中的图片
     */
    private PhotoFolder getSelectedFolder() {

        // Returns the first selected picture in list order, or null when none is selected; in
        // single-select mode at most one can be selected.
        for (PhotoFolder folder : folders) {
            if (folder.isSelect()){
                return folder;
            }
        }
        return null;
    }

    /**
     * 方法备注：initViews
     */
    private void initViews() {
        titleTvTitle.setText(folderName);
        // In single-select mode the right title button confirms the choice; otherwise it clears
        // every selection, and confirming is done from the bottom bar.
        titleBtnRight.setText(maxSelectCount == 1 ? "确定" : "取消");
        tvBottomRight.setText("确定");
        folders = new ArrayList<>();
        loadPhotos();
        adapter = new PicturesAdapter(this, folders);
        dpGvPhoto.setAdapter(adapter);
        dpGvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PhotoFolder folder = folders.get(i);
                toggleSelect(folder);
            }
        });
    }

    private void loadPhotos() {
        Long startTime = System.currentTimeMillis();
        folders.clear();
         final String[] STORE_IMAGES = {
                 MediaStore.Images.Media.BUCKET_ID,// bucket ID:图片文件夹id
                 MediaStore.Images.Media.DATA,                 // 图片绝对路径
         };

        // The folder id is passed as a bound argument, so only rows whose BUCKET_ID equals it are
        // returned.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                STORE_IMAGES,   // which columns to return
                MediaStore.Images.Media.BUCKET_ID + " = ?",         // WHERE clause; rows of the selected folder
                new String[]{folderId},           // WHERE clause selection arguments
                ""); // Order-by clause
        while (cursor != null && cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            Log.i(TAG, "path:" + path);
            folders.add(new PhotoFolder(path));
        }
        // query may return null, hence the guards on both the loop and the close.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        Log.e(TAG, " 耗时 loadDate:" + (System.currentTimeMillis() - startTime) + "毫秒");
    }
    private void updateBottomBar() {
        // In single-select mode the bottom bar is left untouched.
        if(maxSelectCount==1){
            return;
        }
        int count = 0;
        for (PhotoFolder folder : folders) {
            if (folder.isSelect()) {
                ++count;
            }
        }
        showSelectedCount(count);
    }
    /** 方法备注：显示选中数量*/
    private void showSelectedCount(int count) {
        // Example: three selected pictures show the bar with the text 选择3张图片, while zero hides it
        // with GONE.
        if (count > 0) {
            llBottom.setVisibility(View.VISIBLE);
            tvBottomLeft.setText("选择" + count + "张图片");
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    private void onTitleRightClick() {
        // With single selection, confirming without any pick only shows a toast and stays on this
        // screen.
        if (maxSelectCount ==1) {
            PhotoFolder photoFolder=getSelectedFolder();
            if(photoFolder==null){
                JiudiantongUtil.showShortToast(this,"请选择一张图片");
            }else if(isOneEdit) {
                Intent intent = new Intent(PicturesActivity.this, EditPicturesActivity.class);
                intent.putExtra("picturePath", photoFolder.getFirstPhotoPath());
                startActivity(intent);
            }else{
                SingleStartHelp.putMap("picturePath",photoFolder.getFirstPhotoPath());
                SingleStartHelp.goBackActivity(this);
            }
        }else{
            // isRefresh avoids redrawing the grid when nothing was selected.
            boolean isRefresh=false;
            for (PhotoFolder folder : folders) {
                if (folder.isSelect()) {
                    folder.setSelect(false);
                    isRefresh=true;
                }
            }
            if(isRefresh) {
                adapter.notifyDataSetChanged();
                showSelectedCount(0);
            }
        }
    }
    @OnClick({R.id.title_btn_left, R.id.title_btn_right, R.id.tv_bottom_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                onTitleRightClick();
                break;
            case R.id.tv_bottom_right:
                // Selected paths are joined in list order with commas, so paths a and b give
                // "a,b". If nothing is selected, the empty string is stored.
                StringBuffer picturesPath=new StringBuffer();
                for (PhotoFolder folder : folders) {
                    if (folder.isSelect()){
                        if(TextUtil.isEmpty(picturesPath.toString())) {
                            picturesPath.append(folder.getFirstPhotoPath());
                        }else{
                            picturesPath.append(",").append(folder.getFirstPhotoPath());
                        }
                    }
                }
                SingleStartHelp.putMap("picturePath",picturesPath.toString());
                SingleStartHelp.goBackActivity(this);
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictures);
        folderId=getIntent().getStringExtra("folderId");
        folderName=getIntent().getStringExtra("folderName");
        maxSelectCount=getIntent().getIntExtra("maxSelectCount",1);
        getIntent().getIntExtra("activityType",1);
        isOneEdit=getIntent().getBooleanExtra("isOneEdite",true);
        // Binding must happen before initViews, which writes to the bound title and bottom views.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 方法备注：选中
     *
     * @param folder
     */
    private void toggleSelect(PhotoFolder folder) {
        // Tapping a picture that is already selected always deselects it, with no limit check.
        if (folder.isSelect()) {
            folder.setSelect(false);
        } else {
            // In single-select mode any earlier choice is cleared before the new one is set, so at
            // most one stays selected.
            if (maxSelectCount == 1) {
                // 单选
                for (PhotoFolder other : folders) {
                    if (other.isSelect()) {
                        other.setSelect(false);
                    }
                }
            } else {
                // count starts at 1 to include the picture about to be selected. With
                // maxSelectCount 3 and two already selected, count becomes 3 and the pick is
                // allowed; with three selected it becomes 4 and the pick is refused. A limit of -1
                // skips the check.
                int count = 1;
                for (PhotoFolder other : folders) {
                    if (other.isSelect()) {
                        ++count;
                    }
                }
                if (maxSelectCount != -1 && count > maxSelectCount) {
                    JiudiantongUtil.showShortToast(context, "选中项已超限，无法再进行选中");
                    return;
                }
            }
            folder.setSelect(true);
        }

        // Refreshing the grid and the bottom bar after every change keeps the shown count in step
        // with the select flags.
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }





}

/*
 * Shows a two-column grid of photos for one category and lets the user add pictures by camera or
 * picker, remove them, choose a cover, preview one full screen and upload the set. The list starts
 * with a "+" placeholder item, followed by any items passed in the "piclist" extra; the adapter
 * calls convert for each cell, and the placeholder is drawn as an empty cell with no delete icon.
 * Pressing the right title button collects every non-placeholder item and asks for confirmation
 * before uploadPics runs; onUploadFinished then turns the returned paths into records and saves
 * them in one batch request. Items whose path contains webInfPrefix are treated as stored on the
 * server, so deleting them or making them the cover also sends a request. The title extra is split
 * on "-" into the type2 and type3 values, so it must hold a "-" with text on both sides.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.adapter.BaseProxyAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.imagewatcher.ImageWatcher;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.VerticalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.XRecyclerView;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.entity.PhotoItem;
import com.app.jdt.entity.UploadPic;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BatchAddHotelPhotoModel;
import com.app.jdt.model.DeleteByGuidModel;
import com.app.jdt.model.OerationPhotoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own adapter proxy (convert draws each cell), click listener for the upload button,
 * and long-press listener for the full-screen image viewer.
 */
public class UploadPicActivity extends HasSelectPicActivity implements IAdapterProxy<PhotoItem>, com.app.jdt.interfaces.Callback, View.OnClickListener, ImageWatcher.OnPictureLongPressListener
{

    @Bind(R.id.title_btn_right)
    Button mTitleBtnRight;
    @Bind(R.id.xrv)
    XRecyclerView mXrv;
    /**
     * Later edits, the cover search and the upload all read items through adapter.getItems().
     */
    private BaseProxyAdapter<PhotoItem> adapter;
    /**
     * Initial data handed to the adapter: the "+" placeholder at index 0, then any passed-in
     * items.
     */
    private ArrayList<PhotoItem> photoList ;//图片路径
    /**
     * Value of the "menu_ui" extra, stored as the fid of every record saved after upload.
     */
    private String menuUi ;
    /**
     * Value of the "title" extra; part 0 of a split on "-" becomes type2 and part 1 becomes type3
     * of new items.
     */
    private  String title ;

    /**
     * Full-screen viewer created in onCreate; finish gives it the first chance to handle back.
     */
    ImageWatcher imageWatcher;
    /**
     * 初始化页面控件以及数据
     */
    @Override
    protected void initViews()
    {
        super.initViews();
        // The placeholder goes in first, so it sits ahead of any pictures from the "piclist"
        // extra.
        photoList = new ArrayList<PhotoItem>();
        // 加上 + 按钮
        PhotoItem photoItem0 = new PhotoItem();
        photoItem0.setBigpath("+");
        photoList.add(photoItem0);
        // 取出 menuUi
        Intent intent = getIntent();
        ArrayList<PhotoItem> list = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("piclist");
        // The extra is optional; without it only the placeholder is shown.
        if(list!=null){
            photoList.addAll((ArrayList<PhotoItem>)intent.getSerializableExtra("piclist"));
        }
        menuUi = intent.getStringExtra("menu_ui");
        title = intent.getStringExtra("title");

        mTitleBtnLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // After a server-side delete has succeeded, leaving goes through goBackActivity
                // instead of a plain finish.
                if(needGoBack){
                    SingleStartHelp.goBackActivity(UploadPicActivity.this);
                }else{
                    UploadPicActivity.this.finish();
                }
            }
        });
        mTitleTvTitle.setText("上传图片");

        mTitleBtnRight.setText("上传");
        mTitleBtnRight.setOnClickListener(this);

        // Two columns with vertical scrolling; the decorations add white gaps of the c_padding_10
        // size between rows and columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        mXrv.setLayoutManager(gridLayoutManager);
        mXrv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.c_padding_10).colorResId(R.color.white).marginResId(R.dimen.c_padding_10).build());
        mXrv.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).sizeResId(R.dimen.c_padding_10).showLastDivider().colorResId(R.color.white).build());

        // The activity is both context and proxy, so the adapter calls back into convert for every
        // cell.
        adapter = new BaseProxyAdapter<>(this, this);
        mXrv.setAdapter(adapter);
        adapter.setData(photoList);
    }

    @Override
    protected void handleIntent(Intent intent)
    {
        super.handleIntent(intent);
    }

    @Override
    protected void onPhotoTaken(String path)
    {
        PhotoItem photoItem = new PhotoItem();
        photoItem.setBigpath(path);
        // The camera photo is inserted one position before the end; with three items it lands at
        // index 2.
        adapter.insertItem(adapter.getItemCount() - 1, photoItem);

    }

    @Override
    public void finish()
    {
        // The page closes only when the watcher exists and handleBackPressed returns false, so an
        // open preview is closed first instead of the page.
        if (imageWatcher != null && !imageWatcher.handleBackPressed())
            super.finish();
    }

    @Override
    protected void onPhotoPicked(String filepath)
    {
        // A comma in filepath means several picked files; each becomes an item tagged type1 "E"
        // with type2 and type3 from title, so title "A-B" gives "A" and "B". Items are appended to
        // the end of the list and one notifyDataSetChanged redraws the grid; an empty path adds
        // nothing.
        if (!TextUtil.isEmpty(filepath))
        {
            if(filepath.contains(",")){
                String[] paths = filepath.split(",");
                List<PhotoItem> photoItems = new ArrayList<>();
                for (String s : paths)
                {
                    // 添加数据
                    PhotoItem item = new PhotoItem();
                    item.setBigpath(s);
                    item.setType1("E");
                    item.setType2(title.split("-")[0]);
                    item.setType3(title.split("-")[1]);
                    photoItems.add(item);
                }
                adapter.getItems().addAll(photoItems);
            }else {
                // 添加数据
                PhotoItem item = new PhotoItem();
                item.setBigpath(filepath);
                item.setType1("E");
                item.setType2(title.split("-")[0]);
                item.setType3(title.split("-")[1]);
                adapter.getItems().add(item);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v)
    {
        // Only the right title button is handled here; the left one has its own listener set in
        // initViews.
        if (v == mTitleBtnRight)
        {
            // 点上传
            final ArrayList<UploadPic> upload = new ArrayList<>();
            for (PhotoItem phootitem : adapter.getItems())
            {
                // The placeholder is skipped so it is never uploaded.
                if ("+".equals(phootitem.getBigpath()))
                {
                    continue;
                }
                // A null cover counts as 0, not the cover.
                UploadPic uploadPic = new UploadPic(phootitem.getBigpath(), phootitem.getCover() == null ? 0 : phootitem.getCover());
                upload.add(uploadPic);
            }
            // With only the placeholder present nothing is uploaded and a toast asks the user to
            // pick pictures.
            if(upload.size()==0){
                JiudiantongUtil.showShortToast(UploadPicActivity.this, "请选择你要上传的图片！");
                return;
            }
            showUploadConfirm(upload);

        }
    }

    /**
     * Marker for paths stored on the server: such paths are built into URLs before loading, and
     * deleting or choosing them as cover calls the server.
     */
    String webInfPrefix = "/WEB-INF/";
    /**
     * Set to true once a server-side delete succeeds; read by the left title button.
     */
    boolean needGoBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setGestureDetector(null);
        // The viewer shows the error picture for images that fail to load and reports long presses
        // to onPictureLongPress.
        final ImageWatcher.Helper imageWtacherHelper = ImageWatcher.Helper.with(this);
        imageWtacherHelper.setErrorImageRes(R.mipmap.error_picture);
        imageWtacherHelper.setOnPictureLongPressListener(this);
        imageWatcher = imageWtacherHelper.create();
    }

    /**
     * Returns the per-cell layout; the page itself uses getContentLayoutId.
     */
    @Override
    public int getLayoutId()
    {
        return R.layout.item_upload_pic;
    }

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_uploadpic;
    }

    /**
     * Cells are recycled, so every piece of state (cover background, checkbox selection,
     * visibility, click listeners) is reset here before it is set for this photo.
     */
    @Override
    public void convert(XBaseViewHolder holder, final PhotoItem photo, int position)
    {
        holder.setOnClickListener(R.id.tv_upload_tip, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The item count includes the "+" cell, so the free slots are maxSelectCount - (count
                // - 1). With a maximum of 5 and 6 items, there are 0 slots left.
                if (maxSelectCount - adapter.getItemCount() + 1 > 0)
                {
                    //弹出
                    showSelectDialog();
                } else
                {
                    JiudiantongUtil.showShortToast(UploadPicActivity.this, "达到上传上限");
                }
            }
        });
        holder.getView(R.id.iv_icon_clean).setTag(photo);
        // Default to the non-cover look; only a cover value of 1 switches to the green background
        // and a selected checkbox.
        holder.setBackgroundColorRes(R.id.layout_fengmian, R.color.color_gray31);
        holder.getView(R.id.cb_select).setSelected(false);
        if (photo.getCover() != null && photo.getCover().equals(1))
        {
            holder.setBackgroundColorRes(R.id.layout_fengmian, R.color.lign_green);
            holder.getView(R.id.cb_select).setSelected(true);

        }
        holder.getView(R.id.iv_icon_clean).setTag(photo);
        holder.setOnClickListener(R.id.iv_icon_clean, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String path = photo.getBigpath();
                path = (path == null ? "" : path);
                // Server-side photos are also deleted remotely by guid; on success the item is
                // removed from the adapter and needGoBack is set.
                if (path.contains(webInfPrefix))
                {
                    // 调删除接口
                    showLoading();
                    DeleteByGuidModel deleteByGuidModel = new DeleteByGuidModel();
                    deleteByGuidModel.setGuid(photo.getGuid());
                    CommonRequest.forActivity(UploadPicActivity.this).sendDeleteByGuid(deleteByGuidModel, new ResponseListener()
                    {
                        @Override
                        public void onSuccess(BaseModel reqModel, BaseModel respMode)
                        {
                            // 刷新
                            cancelLoading();
                            adapter.removeItem(photo);

                            needGoBack = true;
                        }

                        @Override
                        public void onError(BaseModel model, JdtException e)
                        {
                            cancelLoading();
                            JiudiantongUtil.showShortToast(UploadPicActivity.this, e.getErrMsg());
                        }
                    });

                }

                // The item is removed from the list at once, whether or not a request was sent;
                // indexOf finds the photo's current position rather than relying on the bound
                // position.
                adapter.removeItemAt(adapter.getItems().indexOf(photo));
            }
        });
        // Clear any listener left from a recycled cell; only real photos get one below.
        holder.setOnClickListener(R.id.iv_item_pic, null);
        String path = photo.getBigpath();
        path = (path == null ? "" : path);
        holder.setVisible(R.id.layout_fengmian, true);
        // The placeholder cell shows no image, no delete icon and no cover bar, and its picture
        // cannot be clicked.
        if ("+".equals(path))
        {
            holder.setImageResource(R.id.iv_item_pic, 0);
            holder.setClickable(R.id.iv_item_pic, false);
            holder.setVisible(R.id.iv_icon_clean, false);
            holder.setVisible(R.id.layout_fengmian, false);

        } else
        {
            // Server paths are turned into full URLs; if building fails the raw path is still
            // handed to Glide.
            if (path.contains(webInfPrefix))
            {
                try
                {
                    path = JiudiantongUtil.buildUrl(path);

                } catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
            Glide.with(UploadPicActivity.this).load(path).centerCrop().crossFade().into((ImageView)holder.getView(R.id.iv_item_pic));

            holder.setClickable(R.id.iv_item_pic, true);
            holder.setVisible(R.id.iv_icon_clean, true);
            // The final copy lets the click listener open the viewer with the same address Glide
            // loaded.
            final String finalpath = path;
            holder.setOnClickListener(R.id.iv_item_pic, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showImageWatcher((ImageView) holder.getView(R.id.iv_item_pic), finalpath);
                }
            });
            holder.setOnClickListener(R.id.layout_fengmian, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    // iv cb cover 1 选中

                    PhotoItem item = null;
                    // Every item's cover is cleared and each item whose bigpath equals the clicked
                    // photo's gets 1; item ends as the last such match.
                    for (int i = 0; i < adapter.getItems().size(); i++)
                    {
                        PhotoItem p = adapter.getItems().get(i);
                        p.setCover(0);
                        if (photo.getBigpath().equals(p.getBigpath()))
                        {
                            if (p.getCover() == 1)
                            {
                                // 本来就是封面，不动它
                                return;

                            } else
                            {

                                p.setCover(1);
                                item = p;
                            }
                        } else
                        {
                            p.setCover(0);
                        }
                    }
                    if (item != null)
                    {
                        // 调封面
                        String portraitPhoto = item.getBigpath();
                        portraitPhoto = (portraitPhoto == null ? "" : portraitPhoto);
                        // Only a server-side photo needs a request, sent with type "1" and the
                        // item as JSON; a local photo keeps its new cover just in the list until
                        // upload.
                        if (portraitPhoto.contains(webInfPrefix))
                        {
                            // 调设置封面接口
                            showLoading();
                            OerationPhotoModel req = new OerationPhotoModel();
                            req.setType("1");
                            String json = JSON.toJSONString(item);
                            req.setPhotoStr(json);
                            CommonRequest.forActivity(UploadPicActivity.this).sendOperationPhotoFlag(req, new ResponseListener()
                            {
                                @Override
                                public void onSuccess(BaseModel reqModel, BaseModel respMode)
                                {
                                    // 刷新
                                    cancelLoading();
                                    adapter.notifyDataSetChanged();

                                }

                                @Override
                                public void onError(BaseModel model, JdtException e)
                                {
                                    cancelLoading();
                                    JiudiantongUtil.showShortToast(UploadPicActivity.this, e.getErrMsg());
                                }
                            });


                        }

                    }

                    // Redraw at once so the green bar moves without waiting for the server; a
                    // successful reply redraws again.
                    adapter.notifyDataSetChanged();

                }
            });
        }

    }

    /**
     * Builds a two-button warning dialog: the right button closes it and starts uploadPics with
     * the given list, the left button only closes it.
     */
    public void showUploadConfirm(final ArrayList<UploadPic> uploads)
    {
        final WarningDialog dialog = new WarningDialog(this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.textRemark.setText(" 确定上传图片吗?");
        dialog.rightButton.setVisibility(View.VISIBLE);
        dialog.leftButton.setVisibility(View.VISIBLE);
        dialog.centerButton.setVisibility(View.GONE);
        dialog.rightButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.cancel();
                UploadPicActivity.this.uploadPics(uploads);
            }
        });
        dialog.leftButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    protected void onUploadFinished(FileUploadBean response)
    {
        JiudiantongUtil.showToast(this,"上传图片成功，正在保存数据",0,200);
        // 上传图片完成后 调批量保存图片信息、关闭当前页；
        ArrayList<UploadPic> uploads = new ArrayList<>();
        // Each of the five response slots with a non-empty path becomes an UploadPic whose cover
        // is parsed from the matching cover string, so those strings must hold integers.
        if(response!=null){
            if(!TextUtils.isEmpty(response.getGrfjPic0())){
                UploadPic upload= new UploadPic(response.getGrfjPic0(), Integer.valueOf(response.getGrfjPic0cover()));
                uploads.add(upload);
            }
            if(!TextUtils.isEmpty(response.getGrfjPic1())){
                UploadPic upload= new UploadPic(response.getGrfjPic1(), Integer.valueOf(response.getGrfjPic1cover()));
                uploads.add(upload);
            }
            if(!TextUtils.isEmpty(response.getGrfjPic2())){
                UploadPic upload= new UploadPic(response.getGrfjPic2(), Integer.valueOf(response.getGrfjPic2cover()));
                uploads.add(upload);
            }
            if(!TextUtils.isEmpty(response.getGrfjPic3())){
                UploadPic upload= new UploadPic(response.getGrfjPic3(), Integer.valueOf(response.getGrfjPic3cover()));
                uploads.add(upload);
            }
            if(!TextUtils.isEmpty(response.getGrfjPic4())){
                UploadPic upload= new UploadPic(response.getGrfjPic4(), Integer.valueOf(response.getGrfjPic4cover()));
                uploads.add(upload);
            }
        }
        // Nothing came back: close the loading indicator and leave the page without a save
        // request.
        if(uploads.isEmpty()){
            cancelLoading();
            SingleStartHelp.goBackActivity(UploadPicActivity.this);
            return;
        }
        List<PhotoItem> photoItems = new ArrayList<>();
        // Each record gets fid from menuUi, type1 "E", type2 and type3 from title, and the
        // returned path and cover.
        for (int i = 0; i < uploads.size(); i++)
        {
            PhotoItem item = new PhotoItem();
            item.setFid(menuUi);
            item.setType1("E");
            String[] titles = title.split("-");
            item.setType2(titles[0]);
            item.setType3(titles[1]);
            item.setCover(uploads.get(i).getCover());
            item.setBigpath(uploads.get(i).getPicPath());
            photoItems.add(item);
        }
        // All records go to the server as one JSON array in a single request.
        String json= JSON.toJSONString(photoItems);

        BatchAddHotelPhotoModel req = new BatchAddHotelPhotoModel();
        req.setHotelPhotos(json);
        CommonRequest.forActivity(UploadPicActivity.this).sendBatchAddHotelPhoto(req, new ResponseListener()
        {
            @Override
            public void onSuccess(BaseModel reqModel, BaseModel respMode)
            {
                cancelLoading();
                JiudiantongUtil.showShortToast(UploadPicActivity.this, "上传成功");
                SingleStartHelp.goBackActivity(UploadPicActivity.this);
            }

            // On failure only the loading indicator closes; the page stays open and no message is
            // shown.
            @Override
            public void onError(BaseModel model, JdtException e)
            {
                cancelLoading();

            }
        });

    }

    /**
     * Wraps one view and its address in single-item lists, the shape onImagesChosen takes.
     */
    public void showImageWatcher(ImageView iv, String url)
    {

        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(iv);
        List<String> urls = new ArrayList<>();
        urls.add(url);
        onImagesChosen(iv, imageViews, urls);
    }

    @Override
    public void onImagesChosen(ImageView imageView, List<ImageView> list, List<String> urls) {
        // Nothing is shown when either list is empty.
        if (!list.isEmpty() && !urls.isEmpty())
        {
            imageWatcher.show(imageView, list, urls);
        }
    }

    @Override
    public void onPictureLongPress(ImageView imageView, String url, int pos) {
        Log.i("tag", "长按了第" + (pos + 1) + "张图片");
    }
}

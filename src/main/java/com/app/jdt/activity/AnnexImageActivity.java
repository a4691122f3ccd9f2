/*
 * Full-screen viewer for one attachment image. onCreate binds the views, reads the path and its
 * source type from the intent, makes a tap on the image or the background close the screen, and
 * then has Glide load the image. A server path is first turned into a full URL, while a local path
 * is loaded as given.
 */
package com.app.jdt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.photoview.PhotoView;
import com.app.jdt.customview.photoview.PhotoViewAttacher;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.TextUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 描述：查看附件
 */
public class AnnexImageActivity extends BaseActivity {

    @Bind(R.id.iv_fujian)
    PhotoView ivFujian;
    @Bind(R.id.rl_layout)
    RelativeLayout rlLayout;
    private int sourceType;//0表示后台返回的路径,1表示本地路径
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annex_iamge);
        ButterKnife.bind(this);
        // "fj" carries the path; a missing "isUrl" extra defaults to 0, the server-path case.
        imagePath = getIntent().getStringExtra("fj");
        sourceType = getIntent().getIntExtra("isUrl",0);
        initListener();
        initData();
    }

    private void initListener() {
        ivFujian.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Tapping the photo finishes the screen, the same as tapping the layout around it.
                finish();
            }
        });
        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initData() {
        try{
            if(sourceType==0){
                if(!TextUtil.isEmpty(imagePath)){
                    // The stored path is made into a full URL by buildUrl before loading.
                    String fileUrl = JiudiantongUtil.buildUrl(imagePath);
                    LogUtil.logDebug("AnnexImageActivity==initData==url=="+fileUrl);
                    DrawableRequestBuilder<String> builder = Glide.with(this).load(fileUrl);
                    builder.fitCenter();
                    builder.crossFade();
                    // ALL caches both the source data and the fitted result on disk.
                    builder.diskCacheStrategy(DiskCacheStrategy.ALL);
                    builder.into(ivFujian);
                }
            }else if(sourceType==1){
                // A local path goes to Glide without any URL building; a sourceType other than 0
                // or 1 loads nothing.
                if(!TextUtil.isEmpty(imagePath)){
                    DrawableRequestBuilder<String> builder = Glide.with(this).load(imagePath);
                    builder.fitCenter();
                    builder.crossFade();
                    builder.diskCacheStrategy(DiskCacheStrategy.ALL);
                    builder.into(ivFujian);
                }
            }
        }catch(Exception e){
            // Errors are only printed, so the screen stays open with no image.
            e.printStackTrace();
        }
    }
}

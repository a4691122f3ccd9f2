package com.app.jdt.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.photoview.UserPhotoView;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.HeadImageUtils;
import com.app.jdt.util.LogUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class EditPicturesActivity extends BaseActivity {

    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.aup_iv_photo)
    UserPhotoView aupIvPhoto;

    private String savedPath;
    private String picturePath;

    private void savePhoto() {
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<String> e) {
                FileUtils fileUtils = new FileUtils();
                savedPath = fileUtils.createSamplePhotoPathWithMillis();
                aupIvPhoto.saveImage(savedPath);
                HeadImageUtils.updateHeadSignature(EditPicturesActivity.this);
                e.onNext(savedPath);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) {
                        Intent intent = new Intent(EditPicturesActivity.this, SeePicturesActivity.class);
                        intent.putExtra("picturePath", s);
                        startActivity(intent);
                        finish();
                    }
                });

    }
    @OnClick({R.id.title_tv_left, R.id.title_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_tv_left:
                finish();
                break;
            case R.id.title_tv_right:
                savePhoto();
                break;
        }
    }

    private void initView() {
        titleTvLeft.setText("取消");
        titleTvTitle.setText("编辑照片");
        titleTvRight.setText("确定");

        showPhoto(picturePath);
    }

    public void showPhoto(String photoPath) {
        LogUtil.logDebug("photoPath:" + photoPath);

        //显示选中的图片
        HeadImageUtils.loadHeadImage(EditPicturesActivity.this, picturePath, aupIvPhoto);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_picture);
        ButterKnife.bind(this);
        picturePath = getIntent().getStringExtra("picturePath");
        initView();
    }

}

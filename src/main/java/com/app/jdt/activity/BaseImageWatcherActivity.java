/*
 * Base for screens that preview images full screen with ImageWatcher. onCreate turns off the slide
 * gesture of BaseActivity and builds the watcher with an error image and a long-press listener.
 * showImage and onImagesChosen both end in showImagesAt, and finish first lets the watcher handle
 * back before closing.
 */
package com.app.jdt.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.widget.ImageView;

import com.app.jdt.R;
import com.app.jdt.customview.imagewatcher.ImageWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：处理图片预览的操作,如果各个活动都要用到这复杂的图片预览操作，就继承它
 */
public class BaseImageWatcherActivity extends BaseActivity implements com.app.jdt.interfaces.Callback, ImageWatcher.OnPictureLongPressListener {

    /**
     * Created in onCreate; finish calls it, so it must exist before finish runs.
     */
    ImageWatcher imageWatcher;

    public void showImage(ImageView image, String uri) {
        List<ImageView> imageList = new ArrayList<>();
        imageList.add(image);
        List<String> uris = new ArrayList<>();
        uris.add(uri);
        onImagesChosen(image, imageList, uris);
    }

    @Override
    public void finish() {
        // When the watcher handles the back action, the activity stays open.
        if (!imageWatcher.handleBackPressed()) {
            super.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the detector to null stops BaseActivity from sending touches to its slide
        // gesture listener.
        this.setGestureDetector((GestureDetector) null);
        ImageWatcher.Helper imageWatcher = ImageWatcher.Helper.with((Activity) this);
        imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        imageWatcher.setOnPictureLongPressListener(this);
        this.imageWatcher = imageWatcher.create();
    }

    public void resetImageWatcher() {
        imageWatcher.reset();
    }

    /**
     * @param thumbnail 用于点击的那一个图片View
     * @param thumbList 图片View的集合
     * @param urlList   原图的地址集合
     */
    @Override
    public void onImagesChosen(ImageView thumbnail, List<ImageView> thumbList, List<String> urlList) {
        // Always opens the preview at the first image, index 0.
        showImagesAt(thumbnail, 0, thumbList, urlList);
    }

    public void showImagesAt(ImageView thumbnail, int position, List<ImageView> thumbList, List<String> urlList) {
        // If either list is empty, nothing is shown.
        if (thumbList.isEmpty() || urlList.isEmpty()) return;
        imageWatcher.show(thumbnail, position, thumbList, urlList);
    }

    /* 监听长按事件 */
    @Override
    public void onPictureLongPress(ImageView pictureView, String pictureUrl, int pos) {
        // Only logs the one-based image number; no other action is taken.
        Log.i("tag", "长按了第" + (pos + 1) + "张图片");
    }
}

package com.app.jdt.customview.imagewatcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.jdt.customview.photoview.PhotoView;
import com.app.jdt.customview.photoview.PhotoViewAttacher;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer laid over an activity: show() opens it at the tapped picture, pictures
 * are swiped through and zoomed, a tap or the back key closes it, and a long press is told to the
 * OnPictureLongPressListener.
 */
public class ImageWatcher extends FrameLayout {
    private final ViewPager pager;
    private int errorImageRes;
    private OnPictureLongPressListener longPressListener;
    private final List<String> urls = new ArrayList<>();

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hidden until show() is called.
        setVisibility(GONE);
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        this.longPressListener = listener;
    }

    /**
     * Opens the viewer on the picture of the tapped view.
     *
     * @param thumbnail the tapped view
     * @param thumbList the picture views, in the order of urlList
     * @param urlList   the addresses of the full pictures
     */
    public void show(ImageView thumbnail, List<ImageView> thumbList, List<String> urlList) {
        // A thumbnail not in the list gives indexOf -1, which opens the first picture instead.
        show(thumbnail, Math.max(0, thumbList.indexOf(thumbnail)), thumbList, urlList);
    }

    /**
     * Opens the viewer on the picture at position.
     */
    public void show(ImageView thumbnail, int position, List<ImageView> thumbList, List<String> urlList) {
        urls.clear();
        // Copied, so later changes to urlList do not reach the pager.
        urls.addAll(urlList);
        // A new adapter on each show so the pages are built afresh for the new pictures.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final PhotoView view = new PhotoView(container.getContext());
                container.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                // errorImageRes is read when the page loads, so a change to it affects only pages
                // built later.
                Glide.with(getContext()).load(urls.get(position)).error(errorImageRes).into(view);
                view.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View v, float x, float y) {
                        // A tap on the picture closes the viewer the same way the back key does.
                        handleBackPressed();
                    }
                });
                view.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (longPressListener != null) {
                            longPressListener.onPictureLongPress(view, urls.get(position), position);
                        }
                        // Returning true ends handling of the long press here.
                        return true;
                    }
                });
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Without this the container would keep every page ever built.
                container.removeView((View) object);
            }
        });
        // Jumps to the chosen picture without an animation.
        pager.setCurrentItem(position, false);
        setVisibility(VISIBLE);
        // Puts the viewer above siblings added to the same parent after it.
        bringToFront();
    }

    /**
     * Closes the viewer if it is open.
     *
     * @return whether the back key was used for that
     */
    public boolean handleBackPressed() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            return true;
        }
        return false;
    }

    /**
     * Closes the viewer and forgets its pictures.
     */
    public void reset() {
        setVisibility(GONE);
        urls.clear();
        // Dropping the adapter removes the pages and their pictures.
        pager.setAdapter(null);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView pictureView, String pictureUrl, int index);
    }

    /**
     * Builds a viewer and lays it over the activity's content.
     */
    public static class Helper {
        private final Activity activity;
        private int errorImageRes;
        private OnPictureLongPressListener listener;

        private Helper(Activity activity) {
            this.activity = activity;
        }

        public static Helper with(Activity activity) {
            return new Helper(activity);
        }

        public Helper setErrorImageRes(int errorImageRes) {
            this.errorImageRes = errorImageRes;
            return this;
        }

        public Helper setOnPictureLongPressListener(OnPictureLongPressListener listener) {
            this.listener = listener;
            return this;
        }

        public ImageWatcher create() {
            ImageWatcher watcher = new ImageWatcher(activity);
            watcher.setErrorImageRes(errorImageRes);
            watcher.setOnPictureLongPressListener(listener);
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            // Added to android.R.id.content and filling it, so it covers the activity's layout;
            // each create() adds another viewer.
            content.addView(watcher, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return watcher;
        }
    }
}

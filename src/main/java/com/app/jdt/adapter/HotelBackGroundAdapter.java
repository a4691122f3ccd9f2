/*
 * Supplies image pages to a ViewPager that seems endless: getCount reports Integer.MAX_VALUE and
 * each position is mapped onto the URL array by modulo, so swiping cycles through the images.
 * ImageViews taken down in destroyItem are pushed onto a stack and popped again in
 * instantiateItem, so views are reused instead of created for every position. setImageUrls should
 * be called before pages are built; without URLs, pages are ImageViews with no image loaded.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.jdt.util.CornersTransform;
import com.app.jdt.util.JiudiantongUtil;
import com.bumptech.glide.Glide;

import java.util.Stack;

public class HotelBackGroundAdapter extends PagerAdapter {

    private Context context;
    /**
     * Detached ImageViews waiting for reuse; filled by destroyItem and drained by instantiateItem.
     */
    private Stack<ImageView> recycledViews;
    private String[] imageUrls;

    public HotelBackGroundAdapter(Context context) {
        super();
        this.context = context;
        recycledViews = new Stack<ImageView>();
    }

    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView that instantiateItem returned, so this cast holds.
        ImageView imageView = (ImageView) object;
        ((ViewPager) container).removeView(imageView);
        // 回收，循环利用
        recycledViews.push(imageView);

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView imageView;
        // 判断有没有要利用的view
        if (recycledViews.isEmpty()) {
            imageView = new ImageView(context);
            // Only fresh views need layout params; a recycled view already carries them.
            imageView.setLayoutParams((new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)));
        } else {
            imageView = recycledViews.pop();
        }
        // Example: with three URLs, position 7 loads imageUrls[1] because 7 % 3 = 1. A null or
        // empty array skips loading entirely.
        if (null != imageUrls && imageUrls.length >= 1) {

            String url = imageUrls[position % imageUrls.length];
            String imgTmpUrl = null;
            // A failing URL build is only printed; imgTmpUrl stays null and Glide is not called
            // for this page.
            try {
                imgTmpUrl = JiudiantongUtil.buildUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != imgTmpUrl) {
                Glide.with(context).load(imgTmpUrl).transform(new CornersTransform(context)).crossFade().into(imageView);
            }
        }
        ((ViewPager) container).addView(imageView, 0);
        return imageView;
    }

    @Override
    public int getCount() {
        // The huge count lets the user keep swiping; instantiateItem reduces each position by
        // modulo.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by the view itself, which is what instantiateItem returns.
        return view == object;
    }

}

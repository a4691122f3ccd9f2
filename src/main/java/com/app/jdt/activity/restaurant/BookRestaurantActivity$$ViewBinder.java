/*
 * Binds the booking activity's layout views to its fields after the layout has been inflated, and
 * detaches them again. bind looks up each view by resource id in the source, casts it to the
 * field's type and stores it on the target. The title back button, the search icon, the title's
 * right button and the screen icon also get a click listener that forwards to target.onClick,
 * which branches on the view id. unbind nulls every field that bind set, so the target stops
 * holding views after teardown.
 */
package com.app.jdt.activity.restaurant;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

/**
 * ButterKnife uses this binder for BookRestaurantActivity and its subclasses; every field it
 * writes must stay non-private on the activity.
 */
public class BookRestaurantActivity$$ViewBinder<T extends BookRestaurantActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the id is missing from the
        // layout, so a layout without any of these ids stops binding at that point.
        View view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        // The same looked-up view is reused to install the click listener, so the field and the
        // listener refer to one view instance.
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // The debouncing listener drops a repeat click that comes in too soon after the last one
        // before forwarding to onClick, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that have no click handler are looked up and cast in one expression; the local
        // view variable is left pointing at the last clickable view.
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
        target.imgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'imgRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.btnScreen = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
        target.layoutTopTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_topTitle, "field 'layoutTopTitle'"), R.id.layout_topTitle, "field 'layoutTopTitle'");
        target.etTitleSearch = (DeleteEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'"), R.id.et_title_search, "field 'etTitleSearch'");
        view = (View) finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onClick'");
        target.btnTitleRight = (Button) finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutSearchItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_search_item, "field 'layoutSearchItem'"), R.id.layout_search_item, "field 'layoutSearchItem'");
        target.warningIconImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.warning_icon_image, "field 'warningIconImage'"), R.id.warning_icon_image, "field 'warningIconImage'");
        target.warningTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.warning_title, "field 'warningTitle'"), R.id.warning_title, "field 'warningTitle'");
        target.textRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'"), R.id.text_remark, "field 'textRemark'");
        target.textContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_content, "field 'textContent'"), R.id.text_content, "field 'textContent'");
        target.layoutNoResult = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_noResult, "field 'layoutNoResult'"), R.id.layout_noResult, "field 'layoutNoResult'");
        target.lvRestaurant = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_restaurant, "field 'lvRestaurant'"), R.id.lv_restaurant, "field 'lvRestaurant'");
        target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        // The sort divider is kept as a plain View, so no cast step is needed.
        target.ivSortLine = (View) finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
        target.ivSort = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'"), R.id.iv_sort, "field 'ivSort'");
        // The screen divider is kept as a plain View, so no cast step is needed.
        target.ivScreenLine = (View) finder.findRequiredView(source, R.id.iv_screen_line, "field 'ivScreenLine'");
        // Clicking the screen icon reaches onClick, which requests the sort counts before it opens
        // the filter dialog.
        view = (View) finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClick'");
        target.ivScreen = (ImageView) finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llRight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
        target.layoutBottomScreenSort = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'"), R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    }

    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.imgRight = null;
        target.btnScreen = null;
        target.layoutTopTitle = null;
        target.etTitleSearch = null;
        target.btnTitleRight = null;
        target.layoutSearchItem = null;
        target.warningIconImage = null;
        target.warningTitle = null;
        target.textRemark = null;
        target.textContent = null;
        target.layoutNoResult = null;
        target.lvRestaurant = null;
        target.tvCount = null;
        target.ivSortLine = null;
        target.ivSort = null;
        target.ivScreenLine = null;
        target.ivScreen = null;
        target.llRight = null;
        target.layoutBottomScreenSort = null;
    }
}

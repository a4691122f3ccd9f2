/*
 * Binds the activity's view fields and click handling to the inflated layout, then clears those
 * fields again. bind looks up each view by its resource id in the source and assigns it to the
 * matching field on the target. The back button and the add text also get click listeners that
 * forward to the activity's onClick. unbind sets every field it assigned back to null, so it is
 * meant to run after bind on the same target.
 */
package com.app.jdt.activity.owner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type bound on T lets this binder write the activity's package-private view fields directly.
 */
public class XiaofeiListActivity$$ViewBinder<T extends com.app.jdt.activity.owner.XiaofeiListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This variable is reused for the two views that need both a field and a click listener,
        // so the lookup is done once and shared.
        View view;
        // findRequiredView fails with an error quoting this description when the id is absent from
        // the layout; it never returns null here.
        view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click is still being handled, so a quick double tap reaches onClick once. The view is
        // passed on so the activity's switch on its id can pick the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that need only a field are looked up and cast in one expression. castView fails
        // with an error naming the field if the view has another type.
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.txtTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_total, "field 'txtTotal'"), R.id.txt_total, "field 'txtTotal'");
        view = (View) finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClick'");
        target.txtAdd = (TextView) finder.castView(view, R.id.txt_add, "field 'txtAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_sort is only bound here and gets no listener. Its click handler is set in
        // initView.
        target.ivSort = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'"), R.id.iv_sort, "field 'ivSort'");
        target.widgetCalendarImgForeMonth = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.widgetCalendar_imgForeMonth, "field 'widgetCalendarImgForeMonth'"), R.id.widgetCalendar_imgForeMonth, "field 'widgetCalendarImgForeMonth'");
        target.widgetCalendarTxtTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.widgetCalendar_txtTitle, "field 'widgetCalendarTxtTitle'"), R.id.widgetCalendar_txtTitle, "field 'widgetCalendarTxtTitle'");
        target.widgetCalendarImgNextMonth = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.widgetCalendar_imgNextMonth, "field 'widgetCalendarImgNextMonth'"), R.id.widgetCalendar_imgNextMonth, "field 'widgetCalendarImgNextMonth'");
        target.llOwnerTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_owner_top, "field 'llOwnerTop'"), R.id.ll_owner_top, "field 'llOwnerTop'");
        target.lvCost = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_cost, "field 'lvCost'"), R.id.lv_cost, "field 'lvCost'");
        target.activityAddCost = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_add_cost, "field 'activityAddCost'"), R.id.activity_add_cost, "field 'activityAddCost'");
        target.txtNoXiaofei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_noXiaofei, "field 'txtNoXiaofei'"), R.id.txt_noXiaofei, "field 'txtNoXiaofei'");
        target.tvCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
        target.tvCountDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count_detail, "field 'tvCountDetail'"), R.id.tv_count_detail, "field 'tvCountDetail'");
        // The two separator fields are declared as plain View, so no cast is needed.
        target.ivSortLine = (View) finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
        target.ivScreenLine = (View) finder.findRequiredView(source, R.id.iv_screen_line, "field 'ivScreenLine'");
        target.ivScreen = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen'"), R.id.iv_screen, "field 'ivScreen'");
        target.llRight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
        target.layoutBottomScreenSort = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'"), R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");


    }

    @Override
    public void unbind(T target) {
        // Each of the 19 fields set in bind is cleared here, so the activity stops referencing the
        // views. The click listeners set in bind stay on the views themselves.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.txtTotal = null;
        target.txtAdd = null;
        target.ivSort = null;
        target.widgetCalendarImgForeMonth = null;
        target.widgetCalendarTxtTitle = null;
        target.widgetCalendarImgNextMonth = null;
        target.llOwnerTop = null;
        target.lvCost = null;
        target.activityAddCost = null;
        target.txtNoXiaofei = null;
        target.tvCount = null;
        target.tvCountDetail = null;
        target.ivSortLine = null;
        target.ivScreenLine = null;
        target.ivScreen = null;
        target.llRight = null;
        target.layoutBottomScreenSort = null;


    }
}

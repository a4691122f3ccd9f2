/*
 * Wires the change-room price screen's views into its activity. bind looks up eight views by
 * resource id, casts each one to its field's declared type and stores it on the target, then
 * attaches click listeners to three views. All three listeners forward to the same
 * target.onClick(View), which tells the buttons apart by view id. unbind sets the eight view
 * fields back to null.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ChangeRoomConfirmPriceNewHouseActivity$$ViewBinder<T extends ChangeRoomConfirmPriceNewHouseActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, so a layout that lacks one of these ids fails
     * here at bind time instead of leaving a null field. The quoted text names the field or method
     * in that failure message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view1 = (View)finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = ((TextView)finder.castView(view1, R.id.title_tv_title, "field 'titleTvTitle'"));

        View view2 = (View)finder.findRequiredView(source, R.id.txt_countDownTimer, "field 'txtCountDownTimer'");
        target.txtCountDownTimer = ((TextView)finder.castView(view2, R.id.txt_countDownTimer, "field 'txtCountDownTimer'"));

        View view3 = (View)finder.findRequiredView(source, R.id.txt_price_new, "field 'txtPriceNew'");
        target.txtPriceNew = ((TextView)finder.castView(view3, R.id.txt_price_new, "field 'txtPriceNew'"));

        View view4 = (View)finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'");
        target.tvBottomLeft = ((TextView)finder.castView(view4, R.id.tv_bottom_left, "field 'tvBottomLeft'"));

        // This view is stored in a field and also given a listener, so it is fetched once into a
        // local and reused for both steps.
        View view5 = (View)finder.findRequiredView(source, R.id.tv_bottom_center, "field 'tvBottomCenter' and method 'onClick'");
        target.tvBottomCenter = ((TextView)finder.castView(view5, R.id.tv_bottom_center, "field 'tvBottomCenter'"));

        // DebouncingOnClickListener ignores further clicks until the main thread has run again
        // after one click is handled. A quick double tap therefore runs onClick only once, for
        // example when submitting the room change.
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View view6 = (View)finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
        target.tvBottomRight = ((TextView)finder.castView(view6, R.id.tv_bottom_right, "field 'tvBottomRight'"));

        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // These two views need no listener, so the lookup and the cast are done inline without a
        // local.
        target.llBottom = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'"));
        target.lv_price = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.arc_rooms, "field 'lv_price'"), R.id.arc_rooms, "field 'lv_price'"));

        // The title-bar back button has a listener but no field, so unbind has nothing to clear
        // for it.
        View view7 = (View)finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Clearing the fields drops the activity's references to the view tree. The click listeners
     * set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.titleTvTitle = null;
        target.txtCountDownTimer = null;
        target.txtPriceNew = null;
        target.tvBottomLeft = null;
        target .tvBottomCenter = null;
        target.tvBottomRight = null;
        target.llBottom = null;
        target .lv_price = null;

    }
}

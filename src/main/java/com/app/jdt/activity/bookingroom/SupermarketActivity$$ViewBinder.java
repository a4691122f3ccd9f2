/*
 * Connects SupermarketActivity's view fields to the views of its layout and sends clicks on three
 * of those views to the activity's onClick. bind looks each id up through the finder, casts the
 * view to the field's declared type and stores it. The quoted strings only name the field or
 * method in the error ButterKnife raises when a required view is missing or has the wrong type.
 * unbind sets every field that bind filled back to null, so the fields are usable only between the
 * two calls.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class SupermarketActivity$$ViewBinder<T extends SupermarketActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Three ids use the two-step form: the view is found once into view, stored in its field, and
     * then given a DebouncingOnClickListener that forwards to target.onClick. That listener drops
     * repeat taps that arrive before it re-enables itself. The other ids are found and cast in a
     * single expression.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        Object view = finder.findRequiredView(source, R.id.title_btn_left, "field \'titleBtnLeft\' and method \'onClick\'");
        target.titleBtnLeft = (Button)finder.castView((View)view, R.id.title_btn_left, "field \'titleBtnLeft\'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleTvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_tv_title, "field \'titleTvTitle\'"), R.id.title_tv_title, "field \'titleTvTitle\'");
        target.imgRight = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_right, "field \'imgRight\'"), R.id.img_right, "field \'imgRight\'");
        target.btnScreen = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_screen, "field \'btnScreen\'"), R.id.btn_screen, "field \'btnScreen\'");
        // txt_add opens the item picker and tv_bottom_right runs the bottom action; both reuse the
        // local view variable, which is reassigned before each use.
        view = finder.findRequiredView(source, R.id.txt_add, "field \'txtAdd\' and method \'onClick\'");
        target.txtAdd = (TextView)finder.castView((View)view, R.id.txt_add, "field \'txtAdd\'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txtNoCost = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_noCost, "field \'txtNoCost\'"), R.id.txt_noCost, "field \'txtNoCost\'");
        target.lvSupCostNum = (ListView)finder.castView((View)finder.findRequiredView(source, R.id.lv_sup_costNum, "field \'lvSupCostNum\'"), R.id.lv_sup_costNum, "field \'lvSupCostNum\'");
        target.tvBottomLeft = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_bottom_left, "field \'tvBottomLeft\'"), R.id.tv_bottom_left, "field \'tvBottomLeft\'");
        view = finder.findRequiredView(source, R.id.tv_bottom_right, "field \'tvBottomRight\' and method \'onClick\'");
        target.tvBottomRight = (TextView)finder.castView((View)view, R.id.tv_bottom_right, "field \'tvBottomRight\'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvConfirmNow = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_confirm_now, "field \'tvConfirmNow\'"), R.id.tv_confirm_now, "field \'tvConfirmNow\'");
        target.llBottom = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_bottom, "field \'llBottom\'"), R.id.ll_bottom, "field \'llBottom\'");
        target.layoutBottom = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_bottom, "field \'layoutBottom\'"), R.id.layout_bottom, "field \'layoutBottom\'");
    }

    /**
     * Releases the view references in the order bind set them, so the activity keeps no views
     * after unbinding; the click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T activity) {
        activity.titleBtnLeft = null;
        activity.titleTvTitle = null;
        activity.imgRight = null;
        activity.btnScreen = null;
        activity.txtAdd = null;
        activity.txtNoCost = null;
        activity.lvSupCostNum = null;
        activity.tvBottomLeft = null;
        activity.tvBottomRight = null;
        activity.tvConfirmNow = null;
        activity.llBottom = null;
        activity.layoutBottom = null;
    }
}

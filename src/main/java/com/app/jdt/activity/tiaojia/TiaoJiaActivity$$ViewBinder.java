/*
 * Fills TiaoJiaActivity's seven view fields from its layout when ButterKnife binds the activity,
 * and clears them in unbind. Each id is looked up as a required view and then cast to the field's
 * type. A missing id or a view of another class therefore fails while binding, and the layout's
 * rb_left and rb_right must be LeftDrawableRadioButton views.
 */
package com.app.jdt.activity.tiaojia;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.LeftDrawableRadioButton;

/**
 * Binds the views of TiaoJiaActivity by id. No click handlers are wired here; TiaoJiaActivity sets
 * its own listeners in initView.
 */
public class TiaoJiaActivity$$ViewBinder<T extends com.app.jdt.activity.tiaojia.TiaoJiaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The one view variable is reused for each lookup; every assignment is independent, so the
        // order has no effect.
        view = finder.findRequiredView(source, R.id.rb_left, "field 'rbLeft'");
        target.rbLeft = finder.castView(view, R.id.rb_left, "field 'rbLeft'");
        view = finder.findRequiredView(source, R.id.rb_right, "field 'rbRight'");
        target.rbRight = finder.castView(view, R.id.rb_right, "field 'rbRight'");
        view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
        target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
        target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        // This frame is the container TiaoJiaActivity adds both pricing fragments to.
        view = finder.findRequiredView(source, R.id.tiaojia_fragment_content, "field 'tiaojiaFragmentContent'");
        target.tiaojiaFragmentContent = finder.castView(view, R.id.tiaojia_fragment_content, "field 'tiaojiaFragmentContent'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields that bind sets; a field added to bind needs clearing
        // here as well.
        target.rbLeft = null;
        target.rbRight = null;
        target.rgTab = null;
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.imgRight = null;
        target.tiaojiaFragmentContent = null;
    }
}

/*
 * Binds ZaocanManagerActivity's back button, its two title tabs and their radio group, the right
 * image button and the fragment frame to its fields, and nulls them on unbind.
 * ButterKnife.bind(this) in the activity's onCreate reaches bind right after setContentView, so
 * initView can use all six fields. Each lookup throws if the layout lacks the id or the view has
 * another type, and the message names the field from the description string.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ZaocanManagerActivity$$ViewBinder<T extends ZaocanManagerActivity> implements ButterKnife.ViewBinder<T> {

    public ZaocanManagerActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.titleBtnLeft = (Button)finder.castView((View)finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'"), R.id.title_btn_left, "field 'titleBtnLeft'");
        target.rbTitleTabLeft = (RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'"), R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
        target.rbTitleTabRight = (RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'rbTitleTabRight'"), R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
        target.rgTitleTab = (RadioGroup)finder.castView((View)finder.findRequiredView(source, R.id.rg_title_tab, "field 'rgTitleTab'"), R.id.rg_title_tab, "field 'rgTitleTab'");
        target.rightButton = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.right_button, "field 'rightButton'"), R.id.right_button, "field 'rightButton'");
        target.zaocanManagerFrame = (FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.zaocan_manager_frame, "field 'zaocanManagerFrame'"), R.id.zaocan_manager_frame, "field 'zaocanManagerFrame'");
    }

    /**
     * Clears the same six fields bind sets, so the activity holds no view references afterwards.
     */
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.rbTitleTabLeft = null;
        target.rbTitleTabRight = null;
        target.rgTitleTab = null;
        target.rightButton = null;
        target.zaocanManagerFrame = null;
    }
}

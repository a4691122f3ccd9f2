/*
 * Copies view references from an inflated child row into the fields of an
 * AllotAdapter.ChildViewHolder, and clears them again. bind looks up each of sixteen ids in source
 * through the ButterKnife Finder, casts the view to the field's widget type and stores it on
 * target. unbind sets the same sixteen fields back to null. The holder's constructor reaches bind
 * through ButterKnife.bind, so every listed id must exist in the row layout with the declared
 * type, and the two methods must list the same fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * Typed on any subclass of ChildViewHolder, so this one binder serves the holder and anything that
 * extends it.
 */
public class AllotAdapter$ChildViewHolder$$ViewBinder<T extends AllotAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent, and
        // castView fails when the found view is not a TextView, so a layout mismatch shows up at
        // bind time rather than as a later null.
        target.tvZjifang = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zjifang, "field 'tvZjifang'"), R.id.tv_zjifang, "field 'tvZjifang'");
        // Only a plain cast is needed here because the field is declared as View.
        target.viewDrivider = (View) finder.findRequiredView(source, R.id.view_drivider, "field 'viewDrivider'");
        target.imgZdf = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_zdf, "field 'imgZdf'"), R.id.img_zdf, "field 'imgZdf'");
        target.ivStatus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'");
        target.rzrStatusImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.rzr_status_image, "field 'rzrStatusImage'"), R.id.rzr_status_image, "field 'rzrStatusImage'");
        target.ivHousestatus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_housestatus, "field 'ivHousestatus'"), R.id.iv_housestatus, "field 'ivHousestatus'");
        target.tvPre = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pre, "field 'tvPre'"), R.id.tv_pre, "field 'tvPre'");
        target.llStatus = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'"), R.id.ll_status, "field 'llStatus'");
        target.tvInfor1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_infor1, "field 'tvInfor1'"), R.id.tv_infor1, "field 'tvInfor1'");
        target.tvInfor2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_infor2, "field 'tvInfor2'"), R.id.tv_infor2, "field 'tvInfor2'");
        target.llInforLeft = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_infor_left, "field 'llInforLeft'"), R.id.ll_infor_left, "field 'llInforLeft'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'"), R.id.tv_score, "field 'tvScore'");
        // Bound as a CheckBox, while the group row binds the same id as an ImageView; this works
        // because each binder searches only its own row.
        target.cbSelect = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_select, "field 'cbSelect'"), R.id.cb_select, "field 'cbSelect'");
        target.rlGen = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_gen, "field 'rlGen'"), R.id.rl_gen, "field 'rlGen'");
        // The id here must match the one returned by getSwipeLayoutResourceId.
        target.swLayout = (SwipeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sw_layout, "field 'swLayout'"), R.id.sw_layout, "field 'swLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the holder's references to the row's views once the row is
        // unbound.
        target.tvZjifang = null;
        target.viewDrivider = null;
        target.imgZdf = null;
        target.ivStatus = null;
        target.rzrStatusImage = null;
        target.ivHousestatus = null;
        target.tvPre = null;
        target.llStatus = null;
        target.tvInfor1 = null;
        target.tvInfor2 = null;
        target.llInforLeft = null;
        target.tvTime = null;
        target.tvScore = null;
        target.cbSelect = null;
        target.rlGen = null;
        target.swLayout = null;
    }
}

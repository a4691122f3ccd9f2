/*
 * Fills the view fields of a YfpSwipAdapter.ChildHolder from a child row view and clears them
 * again. bind looks up each id through the ButterKnife Finder and casts it to the field's widget
 * type, and unbind sets the same sixteen fields back to null. ButterKnife.bind in the ChildHolder
 * constructor drives bind, so every id listed here must exist in the row view that holder is
 * given.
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

public class YfpSwipAdapter$ChildHolder$$ViewBinder<T extends YfpSwipAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each findRequiredView call fails with an exception naming the field when the id is absent
     * from source, and castView fails the same way when the view has another type, so a layout
     * change shows up here at bind time rather than as a null later on.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The divider field is a plain View, so it skips castView; every other field needs the
        // cast because its declared type is a widget subclass.
        target.drivider = (View)finder.findRequiredView(source, R.id.view_drivider, "field 'drivider'");
        target.mTvZjf = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_zjf, "field 'mTvZjf'"), R.id.tv_zjf, "field 'mTvZjf'");
        target.mTvZfp = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_zfp, "field 'mTvZfp'"), R.id.tv_zfp, "field 'mTvZfp'");
        target.mIvStatus = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_status, "field 'mIvStatus'"), R.id.iv_status, "field 'mIvStatus'");
        target.mRzrStatusImage = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.rzr_status_image, "field 'mRzrStatusImage'"), R.id.rzr_status_image, "field 'mRzrStatusImage'");
        target.mIvHousestatus = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_housestatus, "field 'mIvHousestatus'"), R.id.iv_housestatus, "field 'mIvHousestatus'");
        target.mTvPre = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_pre, "field 'mTvPre'"), R.id.tv_pre, "field 'mTvPre'");
        target.mLlStatus = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_status, "field 'mLlStatus'"), R.id.ll_status, "field 'mLlStatus'");
        target.mTvTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'");
        target.mTvInfor1 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_infor1, "field 'mTvInfor1'"), R.id.tv_infor1, "field 'mTvInfor1'");
        target.mTvInfor2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_infor2, "field 'mTvInfor2'"), R.id.tv_infor2, "field 'mTvInfor2'");
        target.mTvScore = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'"), R.id.tv_score, "field 'mTvScore'");
        target.mLlInforLeft = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_infor_left, "field 'mLlInforLeft'"), R.id.ll_infor_left, "field 'mLlInforLeft'");
        // The checkbox here and the two text views above are the views the ChildHolder constructor
        // attaches its click listener to, so they must be bound before that constructor continues.
        target.mCbSelect = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'"), R.id.cb_select, "field 'mCbSelect'");
        target.mRlGen = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_gen, "field 'mRlGen'"), R.id.rl_gen, "field 'mRlGen'");
        // The swipe layout bound here has the same id that getSwipeLayoutResourceId returns.
        target.mSsl = (SwipeLayout)finder.castView((View)finder.findRequiredView(source, R.id.ssl, "field 'mSsl'"), R.id.ssl, "field 'mSsl'");
    }

    /**
     * Clearing every field drops the holder's references to the row views; any use of a field
     * after this, such as a late click callback, sees null.
     */
    @Override
    public void unbind(T target) {
        target.drivider = null;
        target.mTvZjf = null;
        target.mTvZfp = null;
        target.mIvStatus = null;
        target.mRzrStatusImage = null;
        target.mIvHousestatus = null;
        target.mTvPre = null;
        target.mLlStatus = null;
        target.mTvTime = null;
        target.mTvInfor1 = null;
        target.mTvInfor2 = null;
        target.mTvScore = null;
        target.mLlInforLeft = null;
        target.mCbSelect = null;
        target.mRlGen = null;
        target.mSsl = null;
    }
}

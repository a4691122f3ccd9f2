/*
 * Fills the cancel screen's view fields on a CancelBaseActivity (or a subclass) from its inflated
 * layout, and clears them again on teardown. bind first delegates to the CustomBaseActivity binder
 * so the parent's fields are set, then looks up each resource id and casts the view to the field's
 * widget type. unbind also calls the parent first and then nulls every field that bind set. The
 * two methods must stay in step: a field added to one needs the same entry in the other.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

/**
 * Generic over T so one binder serves CancelBaseActivity and its subclasses such as
 * CancleOrderActivity, which use these fields through inheritance.
 */
public class CancelBaseActivity$$ViewBinder<T extends CancelBaseActivity> extends CustomBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs the parent binder first so the fields declared in CustomBaseActivity are assigned
        // before this screen's own.
        super.bind(finder, target, source);
        // Each line follows one pattern. findRequiredView fails with an exception naming the
        // quoted field when the id is absent from the layout, and castView fails when the view is
        // not of the declared type. A layout change that drops or retypes one of these ids
        // therefore breaks bind instead of leaving a null field.
        target.mTitleBtnLeft = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_left, "field 'mTitleBtnLeft'"), R.id.title_btn_left, "field 'mTitleBtnLeft'");
        target.mTitleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'"), R.id.title_tv_title, "field 'mTitleTvTitle'");
        target.mTitleBtnRight = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_right, "field 'mTitleBtnRight'"), R.id.title_btn_right, "field 'mTitleBtnRight'");
        target.mTvBcjName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bcj_name, "field 'mTvBcjName'"), R.id.tv_bcj_name, "field 'mTvBcjName'");
        target.mTvMakesurePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_makesure_price, "field 'mTvMakesurePrice'"), R.id.tv_makesure_price, "field 'mTvMakesurePrice'");
        target.mLlMakesurePrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_makesure_price, "field 'mLlMakesurePrice'"), R.id.ll_makesure_price, "field 'mLlMakesurePrice'");
        // CustomListView is the app's own list widget; the cast targets it, so the layout must
        // declare that class for this id.
        target.mClvMeirijiage = (CustomListView) finder.castView((View) finder.findRequiredView(source, R.id.clv_meirijiage, "field 'mClvMeirijiage'"), R.id.clv_meirijiage, "field 'mClvMeirijiage'");
        target.mTvXuanpeiLeftNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xuanpei_left_num, "field 'mTvXuanpeiLeftNum'"), R.id.tv_xuanpei_left_num, "field 'mTvXuanpeiLeftNum'");
        target.mTvXuanpeiRightNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xuanpei_right_num, "field 'mTvXuanpeiRightNum'"), R.id.tv_xuanpei_right_num, "field 'mTvXuanpeiRightNum'");
        target.mTvYajinLeftNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yajin_left_num, "field 'mTvYajinLeftNum'"), R.id.tv_yajin_left_num, "field 'mTvYajinLeftNum'");
        target.mTvZongerLeftNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zonger_left_num, "field 'mTvZongerLeftNum'"), R.id.tv_zonger_left_num, "field 'mTvZongerLeftNum'");
        target.mTvZongerRightNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zonger_right_num, "field 'mTvZongerRightNum'"), R.id.tv_zonger_right_num, "field 'mTvZongerRightNum'");
        target.mTvFjfyRightNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fjfy_right_num, "field 'mTvFjfyRightNum'"), R.id.tv_fjfy_right_num, "field 'mTvFjfyRightNum'");
        target.mLlFjfy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fjfy, "field 'mLlFjfy'"), R.id.ll_fjfy, "field 'mLlFjfy'");
        // mLineFjfy is a plain View, used as a divider, so the found view is assigned without
        // castView.
        target.mLineFjfy = (View) finder.findRequiredView(source, R.id.line_fjfy, "field 'mLineFjfy'");
        target.mTvYzfLeftNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yzf_left_num, "field 'mTvYzfLeftNum'"), R.id.tv_yzf_left_num, "field 'mTvYzfLeftNum'");
        target.mTvYzfRightNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yzf_right_num, "field 'mTvYzfRightNum'"), R.id.tv_yzf_right_num, "field 'mTvYzfRightNum'");
        target.mTvResultName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_result_name, "field 'mTvResultName'"), R.id.tv_result_name, "field 'mTvResultName'");
        target.mTvCancleResult = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cancle_result, "field 'mTvCancleResult'"), R.id.tv_cancle_result, "field 'mTvCancleResult'");
        target.mCbZzf = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_zzf, "field 'mCbZzf'"), R.id.cb_zzf, "field 'mCbZzf'");
        target.mTvBizhi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bizhi, "field 'mTvBizhi'"), R.id.tv_bizhi, "field 'mTvBizhi'");
        target.mLlZzf = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_zzf, "field 'mLlZzf'"), R.id.ll_zzf, "field 'mLlZzf'");
        target.mTvYtkNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ytk_num, "field 'mTvYtkNum'"), R.id.tv_ytk_num, "field 'mTvYtkNum'");
        target.mTvNext = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext'"), R.id.tv_next, "field 'mTvNext'");
        target.mArcContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.arc_content, "field 'mArcContent'"), R.id.arc_content, "field 'mArcContent'");
        // The last two fields lack the m prefix but are bound the same way; CancleOrderActivity
        // shows and fills both of them.
        target.tvFangfei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fangfei, "field 'tvFangfei'"), R.id.tv_fangfei, "field 'tvFangfei'");
        target.cancleWarningRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cancle_warning_remark, "field 'cancleWarningRemark'"), R.id.cancle_warning_remark, "field 'cancleWarningRemark'");
    }

    /**
     * Releases the view references after the parent's own unbind, so the activity no longer holds
     * these views once unbound.
     */
    @Override
    public void unbind(T target) {
        // The parent clears its fields first; the order of the nulls below does not matter, since
        // each only drops a reference.
        super.unbind(target);
        target.mTitleBtnLeft = null;
        target.mTitleTvTitle = null;
        target.mTitleBtnRight = null;
        target.mTvBcjName = null;
        target.mTvMakesurePrice = null;
        target.mLlMakesurePrice = null;
        target.mClvMeirijiage = null;
        target.mTvXuanpeiLeftNum = null;
        target.mTvXuanpeiRightNum = null;
        target.mTvYajinLeftNum = null;
        target.mTvZongerLeftNum = null;
        target.mTvZongerRightNum = null;
        target.mTvFjfyRightNum = null;
        target.mLlFjfy = null;
        target.mLineFjfy = null;
        target.mTvYzfLeftNum = null;
        target.mTvYzfRightNum = null;
        target.mTvResultName = null;
        target.mTvCancleResult = null;
        target.mCbZzf = null;
        target.mTvBizhi = null;
        target.mLlZzf = null;
        target.mTvYtkNum = null;
        target.mTvNext = null;
        target.mArcContent = null;
        target.tvFangfei = null;
        target.cancleWarningRemark = null;
    }
}

/*
 * Looks up each view the activity needs by its resource id, casts it to its widget type and stores
 * it on the matching activity field; unbind later sets those same fields back to null. bind has to
 * run before the activity reads any of these fields. After unbind, all twenty fields are null
 * again. The only click handling set up here is on the tr_zzb row, which forwards taps to the
 * activity's onClick through a debouncing listener.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * Binds the views of {@link ZhuanJieAcitivity} and wires the click on the tr_zzb row.
 */
public class ZhuanJieAcitivity$$ViewBinder<T extends ZhuanJieAcitivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The source object is the root in which the finder searches for each id. The quoted text in
     * every lookup names the field being bound, so a view missing from the layout is reported
     * against that field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTitleBtnLeft = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_left,
                "field 'mTitleBtnLeft'"), R.id.title_btn_left, "field 'mTitleBtnLeft'");
        target.mTitleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title,
                "field 'mTitleTvTitle'"), R.id.title_tv_title, "field 'mTitleTvTitle'");
        target.mTitleBtnRight = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_right,
                "field 'mTitleBtnRight'"), R.id.title_btn_right, "field 'mTitleBtnRight'");
        target.mTvFzr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fzr, "field 'mTvFzr'"),
                R.id.tv_fzr, "field 'mTvFzr'");
        target.mCbFzr = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_fzr, "field 'mCbFzr'"),
                R.id.cb_fzr, "field 'mCbFzr'");
        target.mCbQtr = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_qtr, "field 'mCbQtr'"),
                R.id.cb_qtr, "field 'mCbQtr'");
        target.mTrTongzhi = (TableRow) finder.castView((View) finder.findRequiredView(source, R.id.tr_tongzhi,
                "field 'mTrTongzhi'"), R.id.tr_tongzhi, "field 'mTrTongzhi'");
        // The field is declared as a plain View, so the found view is stored without a castView
        // step.
        target.mViewSelsectLine = (View) finder.findRequiredView(source, R.id.view_selsect_line, "field 'mViewSelsectLine'");
        target.mTvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'"),
                R.id.tv_remark, "field 'mTvRemark'");
        target.mTvCuichaHistory = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cuicha_history,
                "field 'mTvCuichaHistory'"), R.id.tv_cuicha_history, "field 'mTvCuichaHistory'");
        target.mBtnBottom = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_bottom, "field 'mBtnBottom'"),
                R.id.btn_bottom, "field 'mBtnBottom'");
        // Stored without a cast for the same reason: the field's type is View, so any view with
        // this id fits.
        target.ivCall = (View) finder.findRequiredView(source, R.id.iv_call_fzr, "field 'ivCall'");
        target.tabZrr = (TableRow) finder.castView((View) finder.findRequiredView(source, R.id.tab_zrr, "field 'tabZrr'"),
                R.id.tab_zrr, "field 'tabZrr'");
        target.titleBtnSave = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_save,
                "field 'titleBtnSave'"), R.id.title_btn_save, "field 'titleBtnSave'");
        target.txtZzb = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_zzb, "field 'txtZzb'"),
                R.id.txt_zzb, "field 'txtZzb'");
        // The view is kept in a local because it is needed twice: once for the trZzb field and
        // once for the click listener. Its description names both the field and onClick, so a
        // lookup failure points at both bindings.
        View view = (View) finder.findRequiredView(source, R.id.tr_zzb, "field 'trZzb' and method 'onClick'");
        target.trZzb = (TableRow) finder.castView(view, R.id.tr_zzb, "field 'trZzb'");
        // ButterKnife's debouncing listener ignores a click that comes too soon after the previous
        // one, so rapid repeated taps on the row reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the tapped view on to the activity's onClick.
                target.onClick(clicked);
            }
        });
        // Like the other View-typed fields, this is assigned straight from the lookup without a
        // cast.
        target.viewZzb = (View) finder.findRequiredView(source, R.id.view_zzb, "field 'viewZzb'");
        target.trBz = (TableRow) finder.castView((View) finder.findRequiredView(source, R.id.tr_bz, "field 'trBz'"), R.id.tr_bz,
                "field 'trBz'");
        target.tabLog = (TableRow) finder.castView((View) finder.findRequiredView(source, R.id.tab_log, "field 'tabLog'"),
                R.id.tab_log, "field 'tabLog'");
        target.viewLogLine = (View) finder.findRequiredView(source, R.id.view_logLine, "field 'viewLogLine'");
    }

    @Override
    public void unbind(T acitivity) {
        acitivity.mTitleBtnLeft = null;
        acitivity.mTitleTvTitle = null;
        acitivity.mTitleBtnRight = null;
        acitivity.mTvFzr = null;
        acitivity.mCbFzr = null;
        acitivity.mCbQtr = null;
        acitivity.mTrTongzhi = null;
        acitivity.mViewSelsectLine = null;
        acitivity.mTvRemark = null;
        acitivity.mTvCuichaHistory = null;
        acitivity.mBtnBottom = null;
        acitivity.ivCall = null;
        acitivity.tabZrr = null;
        acitivity.titleBtnSave = null;
        acitivity.txtZzb = null;
        acitivity.trZzb = null;
        acitivity.viewZzb = null;
        acitivity.trBz = null;
        acitivity.tabLog = null;
        acitivity.viewLogLine = null;
    }
}

/*
 * Binds ZhuanWxActivity's date text, remark input and bottom button on top of the shared title-bar
 * binding. Clicks on the date text and on the bottom button both go to onViewClicked, and the
 * button gets only a listener, with no field kept.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity$$ViewBinder;

/**
 * butterknife view绑定
 */
public class ZhuanWxActivity$$ViewBinder<T extends ZhuanWxActivity> extends CustomBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // super.bind fills the optional title-bar fields before these required ones.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.tv_wx_date, "field 'mTvWxDate' and method 'onViewClicked'");
        target.mTvWxDate = finder.castView(view, R.id.tv_wx_date, "field 'mTvWxDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtWxRemark = finder.castView(finder.findRequiredView(source, R.id.et_wx_remark, "field 'mEtWxRemark'"), R.id.et_wx_remark, "field 'mEtWxRemark'");
        // The description names only the method because btn_bottom has no field; the lookup is
        // still required, so a missing id throws.
        view = finder.findRequiredView(source, R.id.btn_bottom, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The parent clears the title fields; mTvWxDate and mEtWxRemark are the only fields this
        // binder sets itself.
        super.unbind(target);
        target.mTvWxDate = null;
        target.mEtWxRemark = null;
    }
}

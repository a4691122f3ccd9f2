/*
 * Binds NotifyActivity's nine annotated views after its parent binder has bound the base-class
 * fields, and routes the three du_txt_sure buttons to the activity's onClick. unbind first lets
 * the parent clear its fields and then nulls these nine.
 */
package com.app.jdt.activity.notify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity$$ViewBinder;

public class NotifyActivity$$ViewBinder<T extends NotifyActivity> extends CustomBaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so that fields declared in CustomBaseActivity are bound
        // before this class's own.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_house_info, "field 'mTvHouseInfo'");
        target.mTvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'mTvHouseInfo'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
        target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
        view = finder.findRequiredView(source, R.id.tv_line1, "field 'mTvLine1'");
        target.mTvLine1 = finder.castView(view, R.id.tv_line1, "field 'mTvLine1'");
        view = finder.findRequiredView(source, R.id.tv_line2, "field 'mTvLine2'");
        target.mTvLine2 = finder.castView(view, R.id.tv_line2, "field 'mTvLine2'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'mLlTop'");
        target.mLlTop = finder.castView(view, R.id.ll_top, "field 'mLlTop'");
        // The description names both the field and the onClick method, because a missing view
        // would break the field and the click binding alike.
        view = finder.findRequiredView(source, R.id.du_txt_sure_1, "field 'mDuTxtSure1' and method 'onClick'");
        target.mDuTxtSure1 = finder.castView(view, R.id.du_txt_sure_1, "field 'mDuTxtSure1'");
        // DebouncingOnClickListener ignores further clicks until the main thread has gone round
        // once after the first. A quick double tap on a button therefore reaches onClick only
        // once, instead of sending two requests or opening two dialogs.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.du_txt_sure_2, "field 'mDuTxtSure2' and method 'onClick'");
        target.mDuTxtSure2 = finder.castView(view, R.id.du_txt_sure_2, "field 'mDuTxtSure2'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.du_txt_sure_3, "field 'mDuTxtSure3' and method 'onClick'");
        target.mDuTxtSure3 = finder.castView(view, R.id.du_txt_sure_3, "field 'mDuTxtSure3'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
        target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
    }

    /**
     * Only the field references are cleared after the parent's unbind; the click listeners set in
     * bind stay attached to their views.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.mTvHouseInfo = null;
        target.mIvImage = null;
        target.mTvLine1 = null;
        target.mTvLine2 = null;
        target.mLlTop = null;
        target.mDuTxtSure1 = null;
        target.mDuTxtSure2 = null;
        target.mDuTxtSure3 = null;
        target.mLlBottom = null;
    }
}

/*
 * Binds the details screen's views and click handlers into an AbnormalUndisposedDetailsActivity
 * instance, and clears those references afterwards. bind() looks up each view by id in the given
 * source, casts it to the field's type and stores it on the target. It attaches a debouncing click
 * listener to four views, each forwarding to the target's onClick, which tells them apart by view
 * id. unbind() nulls the eleven stored view fields but does not detach any listeners.
 */
package com.app.jdt.activity.abnormalorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AbnormalUndisposedDetailsActivity$$ViewBinder<T extends AbnormalUndisposedDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not found in the source, and the quoted description
        // names the missing field or method in that error; castView then converts the View to the
        // field's declared type.
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
        target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
        view = finder.findRequiredView(source, R.id.tv_order_total, "field 'tvOrderTotal'");
        target.tvOrderTotal = finder.castView(view, R.id.tv_order_total, "field 'tvOrderTotal'");
        view = finder.findRequiredView(source, R.id.tv_order_received, "field 'tvOrderReceived'");
        target.tvOrderReceived = finder.castView(view, R.id.tv_order_received, "field 'tvOrderReceived'");
        view = finder.findRequiredView(source, R.id.tv_order_balance_str, "field 'tvOrderBalanceStr'");
        target.tvOrderBalanceStr = finder.castView(view, R.id.tv_order_balance_str, "field 'tvOrderBalanceStr'");
        view = finder.findRequiredView(source, R.id.tv_order_balance, "field 'tvOrderBalance'");
        target.tvOrderBalance = finder.castView(view, R.id.tv_order_balance, "field 'tvOrderBalance'");
        view = finder.findRequiredView(source, R.id.tv_opinion, "field 'tvOpinion'");
        target.tvOpinion = finder.castView(view, R.id.tv_opinion, "field 'tvOpinion'");
        view = finder.findRequiredView(source, R.id.et_note, "field 'etNote'");
        target.etNote = finder.castView(view, R.id.et_note, "field 'etNote'");
        view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
        target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
        // btn_left both fills a field and gets a listener, so its description names the field and
        // the onClick method.
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
        target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // title_btn_left and tv_order_details get only a listener and no field, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_order_details, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the field references are nulled; the listeners set in bind stay on the views and still
     * hold the target.
     */
    @Override
    public void unbind(T target) {
        target.titleTvTitle = null;
        target.tvOrderState = null;
        target.tvOrderTotal = null;
        target.tvOrderReceived = null;
        target.tvOrderBalanceStr = null;
        target.tvOrderBalance = null;
        target.tvOpinion = null;
        target.etNote = null;
        target.lvList = null;
        target.btnLeft = null;
        target.btnRight = null;
    }
}

/*
 * Connects each view field of ShoukuanDetailActivity to its view in the inflated layout by
 * resource id, and routes clicks on seven of those views to the activity's single onClick(View),
 * which picks the action from the view's id. bind has to run after the content view is set,
 * because every lookup searches the source's view hierarchy; the activity calls ButterKnife.bind
 * right after setContentView. unbind sets the same fields back to null.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The bound on T lets this binder also serve subclasses of the activity, since it only touches
 * fields and onClick declared there.
 */
public class ShoukuanDetailActivity$$ViewBinder<T extends ShoukuanDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object whose views are searched (here the activity itself); view is reused for
     * each id that needs both a field and a click listener.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in the layout, and the description string goes
        // into that error, so every id below must exist in activity_shoukuan_info.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        // castView casts to the field's declared type (Button here); a view of another class makes
        // it fail with the field name in the message.
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // DebouncingOnClickListener drops a further click that arrives before the previous one has
        // been handled, so a double tap cannot run onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are looked up and cast in one expression because no
        // listener needs the local view.
        target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
        target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The save button shares onClick with the others; the activity's switch tells them apart
        // by v.getId().
        view = finder.findRequiredView(source, R.id.title_btn_save, "field 'titleBtnSave' and method 'onClick'");
        target.titleBtnSave = finder.castView(view, R.id.title_btn_save, "field 'titleBtnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txtJkr = finder.castView(finder.findRequiredView(source, R.id.txt_jkr, "field 'txtJkr'"), R.id.txt_jkr, "field 'txtJkr'");
        // The order-detail row gets a listener so the activity can open a dialog or screen chosen
        // by the record's payment source.
        view = finder.findRequiredView(source, R.id.layout_order_detail, "field 'layoutOrderDetail' and method 'onClick'");
        target.layoutOrderDetail = finder.castView(view, R.id.layout_order_detail, "field 'layoutOrderDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txtZhifuTypename = finder.castView(finder.findRequiredView(source, R.id.txt_zhifu_typename, "field 'txtZhifuTypename'"), R.id.txt_zhifu_typename, "field 'txtZhifuTypename'");
        target.tvPaymoney = finder.castView(finder.findRequiredView(source, R.id.tv_paymoney, "field 'tvPaymoney'"), R.id.tv_paymoney, "field 'tvPaymoney'");
        target.tvPaytype = finder.castView(finder.findRequiredView(source, R.id.tv_paytype, "field 'tvPaytype'"), R.id.tv_paytype, "field 'tvPaytype'");
        target.tvPaynumber = finder.castView(finder.findRequiredView(source, R.id.tv_paynumber, "field 'tvPaynumber'"), R.id.tv_paynumber, "field 'tvPaynumber'");
        target.tvRemark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        target.ivRemarkArrow = finder.castView(finder.findRequiredView(source, R.id.iv_remark_arrow, "field 'ivRemarkArrow'"), R.id.iv_remark_arrow, "field 'ivRemarkArrow'");
        // layout_bz and layout_update_bz, bound further down, both reach the same remark branch in
        // onClick.
        view = finder.findRequiredView(source, R.id.layout_bz, "field 'layoutBz' and method 'onClick'");
        target.layoutBz = finder.castView(view, R.id.layout_bz, "field 'layoutBz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNameAndTime = finder.castView(finder.findRequiredView(source, R.id.tv_name_and_time, "field 'tvNameAndTime'"), R.id.tv_name_and_time, "field 'tvNameAndTime'");
        target.layoutSkxq = finder.castView(finder.findRequiredView(source, R.id.layout_skxq, "field 'layoutSkxq'"), R.id.layout_skxq, "field 'layoutSkxq'");
        target.tvPaymoneyUpdate = finder.castView(finder.findRequiredView(source, R.id.tv_paymoney_update, "field 'tvPaymoneyUpdate'"), R.id.tv_paymoney_update, "field 'tvPaymoneyUpdate'");
        // A TextView only responds to taps because this listener is set; it opens the payment-type
        // picker.
        view = finder.findRequiredView(source, R.id.tv_paytype_update, "field 'tvPaytypeUpdate' and method 'onClick'");
        target.tvPaytypeUpdate = finder.castView(view, R.id.tv_paytype_update, "field 'tvPaytypeUpdate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPaynumberUpdate = finder.castView(finder.findRequiredView(source, R.id.tv_paynumber_update, "field 'tvPaynumberUpdate'"), R.id.tv_paynumber_update, "field 'tvPaynumberUpdate'");
        target.tvUpdateRemark = finder.castView(finder.findRequiredView(source, R.id.tv_update_remark, "field 'tvUpdateRemark'"), R.id.tv_update_remark, "field 'tvUpdateRemark'");
        target.ivUpdateRemarkArrow = finder.castView(finder.findRequiredView(source, R.id.iv_update_remark_arrow, "field 'ivUpdateRemarkArrow'"), R.id.iv_update_remark_arrow, "field 'ivUpdateRemarkArrow'");
        view = finder.findRequiredView(source, R.id.layout_update_bz, "field 'layoutUpdateBz' and method 'onClick'");
        target.layoutUpdateBz = finder.castView(view, R.id.layout_update_bz, "field 'layoutUpdateBz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutSkxqUpdate = finder.castView(finder.findRequiredView(source, R.id.layout_skxq_update, "field 'layoutSkxqUpdate'"), R.id.layout_skxq_update, "field 'layoutSkxqUpdate'");
        // viewDetailLine is declared as plain View, so no cast is needed.
        target.viewDetailLine = finder.findRequiredView(source, R.id.view_detail_line, "field 'viewDetailLine'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views themselves.
     */
    @Override public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.titleBtnRight = null;
        target.titleBtnSave = null;
        target.txtJkr = null;
        target.layoutOrderDetail = null;
        target.txtZhifuTypename = null;
        target.tvPaymoney = null;
        target.tvPaytype = null;
        target.tvPaynumber = null;
        target.tvRemark = null;
        target.ivRemarkArrow = null;
        target.layoutBz = null;
        target.tvNameAndTime = null;
        target.layoutSkxq = null;
        target.tvPaymoneyUpdate = null;
        target.tvPaytypeUpdate = null;
        target.tvPaynumberUpdate = null;
        target.tvUpdateRemark = null;
        target.ivUpdateRemarkArrow = null;
        target.layoutUpdateBz = null;
        target.layoutSkxqUpdate = null;
        target.viewDetailLine = null;
    }
}

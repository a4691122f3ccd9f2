/*
 * Wires the views of BookSuperMarketActivity's layout into the activity's fields and routes their
 * clicks back to it. bind looks up each of thirteen views by id in the given source, casts it to
 * the field's widget type and stores it on the target. Four of them also get a debouncing click
 * listener that forwards to target.onClick: the left and right title texts, the payment text and
 * the remark layout. unbind must come after bind and sets the same thirteen fields back to null,
 * so the activity no longer holds its views.
 */
package com.app.jdt.activity.finance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BookSuperMarketActivity$$ViewBinder<T extends BookSuperMarketActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with an error when the id is absent from source, and castView fails
     * when the view is not of the field's type; the description strings name the field and method
     * in that error. The layout must therefore contain every id listed here.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs a listener, because the same found view is both stored
        // on the target and given the click handler.
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
        target.titleTvLeft = (TextView) finder.castView(view, R.id.title_tv_left,
                "field 'titleTvLeft'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession; the activity's
        // onClick adds its own double-click check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleTvTitle = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"),
                R.id.title_tv_title, "field 'titleTvTitle'");

        view = (View) finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
        target.titleTvRight = (TextView) finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvItemTotalNum = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_item_totalNum, "field 'tvItemTotalNum'"),
                R.id.tv_item_totalNum, "field 'tvItemTotalNum'");
        target.llNumber = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_number, "field 'llNumber'"),
                R.id.ll_number, "field 'llNumber'");
        target.tvItemTotal = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_item_total, "field 'tvItemTotal'"),
                R.id.tv_item_total, "field 'tvItemTotal'");
        target.llTotal = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_total, "field 'llTotal'"),
                R.id.ll_total, "field 'llTotal'");
        view = (View) finder.findRequiredView(source, R.id.tv_item_payment, "field 'tvItemPayment' and method 'onClick'");
        target.tvItemPayment = (TextView) finder.castView(view, R.id.tv_item_payment, "field 'tvItemPayment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llPayment = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_payment, "field 'llPayment'"),
                R.id.ll_payment, "field 'llPayment'");
        target.etItemNumber = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.et_item_number, "field 'etItemNumber'"),
                R.id.et_item_number, "field 'etItemNumber'");
        target.llPayNumber = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.ll_pay_number, "field 'llPayNumber'"),
                R.id.ll_pay_number, "field 'llPayNumber'");
        target.tvRemark = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"),
                R.id.tv_remark, "field 'tvRemark'");
        view = (View) finder.findRequiredView(source, R.id.layout_bz, "field 'layoutBz' and method 'onClick'");
        target.layoutBz = (LinearLayout) finder.castView(view, R.id.layout_bz, "field 'layoutBz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every reference set in bind; after this the fields are null, so any later access from
     * the activity needs bind to run again.
     */
    @Override
    public void unbind(T target) {
        target.titleTvLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.tvItemTotalNum = null;
        target.llNumber = null;
        target.tvItemTotal = null;
        target.llTotal = null;
        target.tvItemPayment = null;
        target.llPayment = null;
        target.etItemNumber = null;
        target.llPayNumber = null;
        target.tvRemark = null;
        target.layoutBz = null;
    }
}

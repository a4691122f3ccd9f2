/*
 * Connects the dialog's view fields to the views in its inflated layout, and routes clicks on four
 * of those views to the dialog's onClick. bind looks up each id in source through the Finder,
 * casts the found view to the field's type and stores it on target. unbind later sets the same
 * sixteen fields back to null. bind must run before any field is read, and the fields hold views
 * only between bind and unbind.
 */
package com.app.jdt.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class RestaurantBottomDetailDialog$$ViewBinder<T extends RestaurantBottomDetailDialog> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup goes through findRequiredView, which fails with the quoted description when the
     * id is missing from source. A layout that lacks any of these ids therefore stops binding
     * instead of leaving a null field behind.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvOperator = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_operator, "field 'tvOperator'"), R.id.tv_operator, "field 'tvOperator'");
        // A view that also takes a click listener is fetched once into the shared local view, then
        // cast for its field, then given the listener. Its description names both the field and
        // the method, so a failure message points at either one.
        View view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession. doClick forwards
        // each click that gets through together with the clicked view, so the dialog's onClick can
        // tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
        });
        target.tvDetailTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_title, "field 'tvDetailTitle'"), R.id.tv_detail_title, "field 'tvDetailTitle'");
        target.tvDetailTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_time, "field 'tvDetailTime'"), R.id.tv_detail_time, "field 'tvDetailTime'");
        target.tvTurnNumbers = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_turn_numbers, "field 'tvTurnNumbers'"), R.id.tv_turn_numbers, "field 'tvTurnNumbers'");
        target.tvNumberTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number_txt, "field 'tvNumberTxt'"), R.id.tv_number_txt, "field 'tvNumberTxt'");
        target.tvReservationsTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reservations_txt, "field 'tvReservationsTxt'"), R.id.tv_reservations_txt, "field 'tvReservationsTxt'");
        target.tvReservations = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reservations, "field 'tvReservations'"), R.id.tv_reservations, "field 'tvReservations'");
        target.tvTotalAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'");
        target.tvTotalReceive = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total_receive, "field 'tvTotalReceive'"), R.id.tv_total_receive, "field 'tvTotalReceive'");
        target.tvAccountReceivable = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_receivable, "field 'tvAccountReceivable'"), R.id.tv_account_receivable, "field 'tvAccountReceivable'");
        target.llAmountView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_amount_view, "field 'llAmountView'"), R.id.ll_amount_view, "field 'llAmountView'");
        // The local view is reused for each clickable view, and the listener goes on whichever
        // view was fetched last. The lookup and the setOnClickListener for one id must therefore
        // stay next to each other.
        view = (View) finder.findRequiredView(source, R.id.btn_already_order, "field 'btnAlreadyOrder' and method 'onClick'");
        target.btnAlreadyOrder = (Button) finder.castView(view, R.id.btn_already_order, "field 'btnAlreadyOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_reserve_order, "field 'btnReserveOrder' and method 'onClick'");
        target.btnReserveOrder = (Button) finder.castView(view, R.id.btn_reserve_order, "field 'btnReserveOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_bottom_detail, "field 'rlBottomDetail' and method 'onClick'");
        target.rlBottomDetail = (RelativeLayout) finder.castView(view, R.id.rl_bottom_detail, "field 'rlBottomDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
              target.onClick(clicked);
            }
        });
        // The recycler view gets no listener here. Only iv_close, btn_already_order,
        // btn_reserve_order and rl_bottom_detail are wired to onClick by this binder.
        target.buttonRecyclrtView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.button_recyclrtView, "field 'buttonRecyclrtView'"), R.id.button_recyclrtView, "field 'buttonRecyclrtView'");
    }

    /**
     * Clears every bound field so the dialog no longer refers to the views. The click listeners
     * set in bind stay on the views themselves.
     */
    public void unbind(T target) {
        target.tvOperator = null;
        target.ivClose = null;
        target.tvDetailTitle = null;
        target.tvDetailTime = null;
        target.tvTurnNumbers = null;
        target.tvNumberTxt = null;
        target.tvReservationsTxt = null;
        target.tvReservations = null;
        target.tvTotalAmount = null;
        target.tvTotalReceive = null;
        target.tvAccountReceivable = null;
        target.llAmountView = null;
        target.btnAlreadyOrder = null;
        target.btnReserveOrder = null;
        target.rlBottomDetail = null;
        target.buttonRecyclrtView = null;
    }
}

/*
 * Binds the group order panel's views. bind looks up twenty-three required ids under source, casts
 * each view to the type of the matching field on the GuanlianRightFragment target and stores it.
 * unbind sets the same fields back to null. No click listeners are attached to any of these views
 * here. T accepts any subclass of GuanlianRightFragment, so this binder can also fill the
 * inherited fields of a subclass instance such as GroupManageRightFragmentNew.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GuanlianRightFragment$$ViewBinder<T extends GuanlianRightFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned in the order listed. If an id is missing, findRequiredView throws part-way
   * through, so earlier fields are already set and later ones stay untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_order_state, "field 'ivOrderState'");
    target.ivOrderState = finder.castView(view, R.id.iv_order_state, "field 'ivOrderState'");
    // The id and the field are spelled differently here (scrollview vs scrollView). Renaming
    // either one means editing both the R.id reference and the description string, because the
    // string is what appears in the error.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_bottons, "field 'llBottons'");
    target.llBottons = finder.castView(view, R.id.ll_bottons, "field 'llBottons'");
    // castView fails with the description if the view found at btn_pay is not of btnPay's declared
    // type. Changing a view's class in the layout must therefore match the field's type.
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'");
    view = finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'");
    target.tvOrderCode = finder.castView(view, R.id.tv_order_code, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.btn_mark_room, "field 'btnMarkRoom'");
    target.btnMarkRoom = finder.castView(view, R.id.btn_mark_room, "field 'btnMarkRoom'");
    view = finder.findRequiredView(source, R.id.btn_add_member, "field 'btnAddMember'");
    target.btnAddMember = finder.castView(view, R.id.btn_add_member, "field 'btnAddMember'");
    view = finder.findRequiredView(source, R.id.btn_assign_member, "field 'btnAssignMember'");
    target.btnAssignMember = finder.castView(view, R.id.btn_assign_member, "field 'btnAssignMember'");
    view = finder.findRequiredView(source, R.id.btn_guanlian, "field 'btnGuanlian'");
    target.btnGuanlian = finder.castView(view, R.id.btn_guanlian, "field 'btnGuanlian'");
    view = finder.findRequiredView(source, R.id.btn_in_room, "field 'btnInRoom'");
    target.btnInRoom = finder.castView(view, R.id.btn_in_room, "field 'btnInRoom'");
    view = finder.findRequiredView(source, R.id.btn_out_room, "field 'btnOutRoom'");
    target.btnOutRoom = finder.castView(view, R.id.btn_out_room, "field 'btnOutRoom'");
    view = finder.findRequiredView(source, R.id.btn_print, "field 'btnPrint'");
    target.btnPrint = finder.castView(view, R.id.btn_print, "field 'btnPrint'");
    // GroupManageRightFragmentNew.bindOrder calls setVisibility on btnXuzhu, so this binding must
    // happen before any bindOrder call or that call throws NullPointerException.
    view = finder.findRequiredView(source, R.id.btn_xuzhu, "field 'btnXuzhu'");
    target.btnXuzhu = finder.castView(view, R.id.btn_xuzhu, "field 'btnXuzhu'");
    view = finder.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder'");
    target.btnCancelOrder = finder.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'");
    // The five group layout ids drop the Layout suffix that their fields carry, for example
    // group_leader maps to groupLeaderLayout.
    view = finder.findRequiredView(source, R.id.group_leader, "field 'groupLeaderLayout'");
    target.groupLeaderLayout = finder.castView(view, R.id.group_leader, "field 'groupLeaderLayout'");
    view = finder.findRequiredView(source, R.id.group_member, "field 'groupMemberLayout'");
    target.groupMemberLayout = finder.castView(view, R.id.group_member, "field 'groupMemberLayout'");
    view = finder.findRequiredView(source, R.id.group_orders, "field 'groupOrderLayout'");
    target.groupOrderLayout = finder.castView(view, R.id.group_orders, "field 'groupOrderLayout'");
    view = finder.findRequiredView(source, R.id.group_money, "field 'groupMoneyLayout'");
    target.groupMoneyLayout = finder.castView(view, R.id.group_money, "field 'groupMoneyLayout'");
    view = finder.findRequiredView(source, R.id.group_non_pay, "field 'groupNonPayLayout'");
    target.groupNonPayLayout = finder.castView(view, R.id.group_non_pay, "field 'groupNonPayLayout'");
    view = finder.findRequiredView(source, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
    target.rlOrderNodataW = finder.castView(view, R.id.rl_order_nodata_w, "field 'rlOrderNodataW'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.tv_in_room_time, "field 'tvInRoomTime'");
    target.tvInRoomTime = finder.castView(view, R.id.tv_in_room_time, "field 'tvInRoomTime'");
  }

  /**
   * Every field assigned in bind is cleared here in the same order. A field added to bind needs a
   * matching line here, otherwise the target keeps that view after unbind.
   */
  @Override public void unbind(T target) {
    target.ivOrderState = null;
    target.scrollView = null;
    target.llBottons = null;
    target.btnPay = null;
    target.tvOrderCode = null;
    target.btnMarkRoom = null;
    target.btnAddMember = null;
    target.btnAssignMember = null;
    target.btnGuanlian = null;
    target.btnInRoom = null;
    target.btnOutRoom = null;
    target.btnPrint = null;
    target.btnXuzhu = null;
    target.btnCancelOrder = null;
    target.groupLeaderLayout = null;
    target.groupMemberLayout = null;
    target.groupOrderLayout = null;
    target.groupMoneyLayout = null;
    target.groupNonPayLayout = null;
    target.rlOrderNodataW = null;
    target.layoutContent = null;
    target.tvNoData = null;
    target.tvInRoomTime = null;
  }
}

/*
 * Shows one group order in a side panel and launches the group actions on it. The host calls
 * bindOrder, which stores the order and the history flag, then fills the leader, member,
 * order-count, total and unpaid items and sets which action buttons show. Until a non-null order
 * is bound, clicks on the panel do nothing. One shared listener handles the items and buttons: it
 * opens activities keyed by the group guid, or shows dialogs for editing the leader, adding
 * members or choosing a pay type. Leader edits go to the server through submitRequest, and results
 * and back-navigation hooks come from the optional IGroupManagerFragment.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.activity.customer.CheckInSearchCustomerForAddGroupActivity;
import com.app.jdt.activity.groupmanage.DistributionMemberActivity;
import com.app.jdt.activity.groupmanage.GroupCheckOutActivity;
import com.app.jdt.activity.groupmanage.GroupMarkRoomCardActivity;
import com.app.jdt.activity.groupmanage.GroupOrderCustomerActivity;
import com.app.jdt.activity.groupmanage.GroupOrderDetailSerchActivity;
import com.app.jdt.activity.groupmanage.OneKeyCancelActivity;
import com.app.jdt.activity.groupmanage.OneKeyCheckInActivity;
import com.app.jdt.activity.groupmanage.OneKeyXuzhuActivity;
import com.app.jdt.activity.groupmanage.TravelSystemDataForAddGroupActivity;
import com.app.jdt.activity.guanlian.SearchOrderAddToGroupActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.UpdateTwoEditDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SelectiveMoldel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

/**
 * Panel fragment whose state is set only through bindOrder and setGroupManager; its views come
 * from ButterKnife and stay valid only between onCreateView and onDestroyView.
 */
public class GuanlianRightFragment extends BaseFragment{

    /**
     * Order currently shown. It is null before the first bindOrder call or after binding null, and
     * the click handlers read it to get the guid, serial number and room list.
     */
    private GroupOrder groupOrder;
    /**
     * True when the shown group is a history record. It hides the editing buttons, hides the state
     * icon and blocks leader editing.
     */
    private boolean historyGroup;

    /**
     * Public, unlike the other bound views, so code outside this fragment can reach the
     * order-linking button.
     */
    @Bind(R.id.btn_guanlian)
    public Button btnGuanlian;

    @Bind(R.id.scrollview)
    HorizontalScrollView scrollView;
    @Bind(R.id.btn_mark_room)
    Button btnMarkRoom;
    @Bind(R.id.btn_in_room)
    Button btnInRoom;
    @Bind(R.id.btn_out_room)
    Button btnOutRoom;
    @Bind(R.id.btn_pay)
    Button btnPay;
    @Bind(R.id.btn_print)
    Button btnPrint;
    @Bind(R.id.btn_xuzhu)
    Button btnXuzhu;
    @Bind(R.id.btn_cancel_order)
    Button btnCancelOrder;
    @Bind(R.id.group_member)
    LinearLayout groupMemberLayout;
    @Bind(R.id.group_leader)
    LinearLayout groupLeaderLayout;
    @Bind(R.id.group_orders)
    LinearLayout groupOrderLayout;
    @Bind(R.id.group_money)
    LinearLayout groupMoneyLayout;
    @Bind(R.id.group_non_pay)
    LinearLayout groupNonPayLayout;
    @Bind(R.id.btn_add_member)
    Button btnAddMember;
    @Bind(R.id.btn_assign_member)
    Button btnAssignMember;
    @Bind(R.id.rl_order_nodata_w)
    RelativeLayout rlOrderNodataW;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.ll_bottons)
    LinearLayout llBottons;

    @Bind(R.id.iv_order_state)
    ImageView ivOrderState;

    @Bind(R.id.layout_content)
    LinearLayout layoutContent;
    @Bind(R.id.tv_in_room_time)
    TextView tvInRoomTime;

    @Bind(R.id.tv_order_code)
    TextView tvOrderCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate with attachToRoot false, because the fragment framework attaches the returned
        // view itself.
        final View view = inflater.inflate(R.layout.fragment_guanlian_right, container, false);
        // Binding must happen before bindClickListeners, since that method reads the @Bind fields.
        ButterKnife.bind(this, view);
        try {
            // A failure while setting labels or listeners is only logged, so the view is still
            // returned and shown, possibly without working clicks.
            bindClickListeners(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, so the view fields must not be used after this,
        // including by a late bindOrder call.
        ButterKnife.unbind(this);
    }

    private void bindClickListeners(View view) {
        // One listener instance serves every item and button; it tells them apart by view id in
        // onClick.
        ItemOnclick onclick = new ItemOnclick();

        // The first three items show an arrow because tapping them opens another screen; the money
        // and unpaid items only display values and get no click listener.
        bindGroupItem(groupLeaderLayout, getString(R.string.group_leader), true);
        bindGroupItem(groupMemberLayout, getString(R.string.group_member), true);
        bindGroupItem(groupOrderLayout, getString(R.string.group_order), true);
        bindGroupItem(groupMoneyLayout, getString(R.string.group_money), false);
        bindGroupItem(groupNonPayLayout, getString(R.string.group_non_pay), false);

        groupLeaderLayout.setOnClickListener(onclick);
        groupMemberLayout.setOnClickListener(onclick);
        groupOrderLayout.setOnClickListener(onclick);
        // The empty-state text shown in rlOrderNodataW when bindOrder receives a null order.
        tvNoData.setText("没有团体信息！");

        btnPay.setOnClickListener(onclick);
        btnMarkRoom.setOnClickListener(onclick);
        btnInRoom.setOnClickListener(onclick);
        btnOutRoom.setOnClickListener(onclick);
        btnPrint.setOnClickListener(onclick);
        btnAddMember.setOnClickListener(onclick);
        btnAssignMember.setOnClickListener(onclick);
        btnGuanlian.setOnClickListener(onclick);
        btnXuzhu.setOnClickListener(onclick);
        btnCancelOrder.setOnClickListener(onclick);
    }

    //设置条目名称及箭头显示
    private void bindGroupItem(LinearLayout layout, String name, boolean isShowArrow) {
        TextView tv_name = (TextView) layout.findViewById(R.id.includ_name_text);

        tv_name.setText(name);
        layout.findViewById(R.id.include_arrow_image).setVisibility(isShowArrow ? View.VISIBLE : View.INVISIBLE);
        // The unpaid item starts orange here. bindOrder later recolors it green, gray or orange
        // from the unpaid amount.
        if (layout == groupNonPayLayout) {
            TextView itemName = (TextView) layout.findViewById(R.id.includ_name_text);
            itemName.setTextColor(getResources().getColor(R.color.font_orange));
        }
    }

    /**
     * Recolors only the item's name label; the value text is left as is.
     */
    private void setItemTextColor(LinearLayout layout, int resId) {
        TextView itemName = (TextView) layout.findViewById(R.id.includ_name_text);
        itemName.setTextColor(getResources().getColor(resId));
    }

    /**
     * Sets the unpaid item's label and color together, because the label changes with the sign of
     * the amount.
     */
    private void setItemTextAndColor(LinearLayout layout, int resId, String text) {
        TextView itemName = (TextView) layout.findViewById(R.id.includ_name_text);
        itemName.setTextColor(getResources().getColor(resId));
        itemName.setText(text);
    }


    private void setItemValue(LinearLayout layout, String text) {
        TextView itemValue = (TextView) layout.findViewById(R.id.includ_value_text);
        itemValue.setText(text);
    }

    /**
     * Separate from setItemValue so styled text built by FontFormat keeps its spans.
     */
    private void setItemValueSpan(LinearLayout layout, SpannableStringBuilder text) {
        TextView itemValue = (TextView) layout.findViewById(R.id.includ_value_text);
        itemValue.setText(text);
    }

    /**
     * Shared click handler for the panel items and action buttons. Inner class, so it reads
     * groupOrder and historyGroup when clicked, not when created.
     */
    class ItemOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Guard for clicks before an order is bound or after null was bound. All branches
            // below dereference groupOrder.
            if(groupOrder ==null)
                return;
            switch (v.getId()){
                case R.id.group_member://其他客人
                    Intent guanlianIntent = new Intent(getContext(), GroupOrderCustomerActivity.class);
                    guanlianIntent.putExtra("order", groupOrder);
                    guanlianIntent.putExtra("isHistoryGroupNumber", historyGroup);
                    // Started through the activity, so the result with request code 1 goes to the
                    // host activity's onActivityResult, not to this fragment.
                    getActivity().startActivityForResult(guanlianIntent, 1);
                    break;
                case R.id.btn_pay://统一结算
                    // A null or non-positive order count means nothing to pay. For example,
                    // getOrderNum() returning 0 shows the toast and never builds the guid list.
                    if(groupOrder.getOrderNum()!=null && groupOrder.getOrderNum()>0)
                        showPayDialog();
                    else{
                        JiudiantongUtil.showShortToast(getContext(), "无订单支付");
                        return;
                    }
                    break;
                case R.id.btn_in_room://一键入住
                    Intent oneKeyCheckInIntent = new Intent(getActivity(), OneKeyCheckInActivity.class);
                    oneKeyCheckInIntent.putExtra("groupGuid", groupOrder.getGuid());
                    getActivity().startActivityForResult(oneKeyCheckInIntent, 1);
                    break;
                case R.id.btn_out_room://一键离店
                    Intent outRoomIntent = new Intent(getActivity(), GroupCheckOutActivity.class);
                    outRoomIntent.putExtra("groupGuid", groupOrder.getGuid());
                    getActivity().startActivityForResult(outRoomIntent, 1);
                    break;
                case R.id.btn_mark_room://一键标房
                    Intent markRoomIntent = new Intent(getContext(), GroupMarkRoomCardActivity.class);
                    markRoomIntent.putExtra("groupGuid", groupOrder.getGuid());
                    // Started with plain startActivity, so unlike check-in and check-out no result
                    // comes back.
                    getContext().startActivity(markRoomIntent);
                    break;
                case R.id.btn_assign_member://分配成员
                    // Records the hosting activity class in JdtConstant.returnActivityClass before opening the next
                    // screen. The member-adding paths below do the same.
                    JdtConstant.returnActivityClass = getReturnActivityClass();
                    Intent assignMemberIntent = new Intent(getContext(), DistributionMemberActivity.class);
                    assignMemberIntent.putExtra("groupGuid", groupOrder.getGuid());
                    startActivity(assignMemberIntent);
                    break;
                case R.id.btn_add_member://增加成员
                    // -1 is passed as maxNums; the dialog builder does not read that value.
                    showAddMemberDialog(-1);
                    break;
                case R.id.btn_guanlian://订单关联
                    // SingleStartHelp.startForActivity is given a success dialog and the manager's
                    // go-back callback before the search screen is started with the full order.
                    // This branch calls groupManager without a null check, so setGroupManager must
                    // have been called first.
                    SingleStartHelp.startForActivity((BaseActivity) getActivity(), SearchOrderAddToGroupActivity.class, DialogHelp.successDialog(getActivity(), "订单已关联！"), groupManager.getGoBackInterface());
                    Intent guanlianOrderIntent = new Intent(getActivity(), SearchOrderAddToGroupActivity.class);
                    guanlianOrderIntent.putExtra("order", groupOrder);
                    startActivity(guanlianOrderIntent);
                    break;
                case R.id.btn_xuzhu://一键续住
                    // Same pattern as order linking, with no dialog. Both the guid and the serial
                    // number go to the next screen.
                    SingleStartHelp.startForActivity((BaseActivity) getActivity(), OneKeyXuzhuActivity.class, null, groupManager.getGoBackInterface());
                    Intent xuzhuIntent = new Intent(getActivity(), OneKeyXuzhuActivity.class);
                    xuzhuIntent.putExtra("groupGuid", groupOrder.getGuid());
                    xuzhuIntent.putExtra("serialNo", groupOrder.getSerialNo());
                    startActivity(xuzhuIntent);
                    break;
                case R.id.btn_cancel_order://一键销单
                    SingleStartHelp.startForActivity((BaseActivity) getActivity(), OneKeyCancelActivity.class, null, groupManager.getGoBackInterface());
                    Intent cancelIntent = new Intent(getActivity(), OneKeyCancelActivity.class);
                    cancelIntent.putExtra("groupGuid", groupOrder.getGuid());
                    cancelIntent.putExtra("serialNo", groupOrder.getSerialNo());
                    // The title passed on is the group name and serial number joined by a dash,
                    // e.g. a group "Alpha" with serial 12 gives "Alpha-12".
                    cancelIntent.putExtra("titleMsg", groupOrder.getGroupName() + "-" + groupOrder.getSerialNo());
                    startActivity(cancelIntent);
                    break;
                case R.id.btn_print: //打印
                    JiudiantongUtil.showComingSoonToast(getContext());
                    break;
                case R.id.group_leader: //领队
                    // Editing is refused for history groups and for orders whose first room
                    // carries a xydwGuid; in that case the item is relabeled by bindOrder and
                    // shows no arrow.
                    if(historyGroup||hasXydwGuid())
                        return;
                    final UpdateTwoEditDialog dialog = new UpdateTwoEditDialog(getActivity());
                    dialog.setTitleText(getActivity().getResources().getString(R.string.group_leader));
                    dialog.setRequireFields(false);
                    dialog.setUpdateText(groupOrder.getGroupLeader());
                    dialog.setPhoneText(groupOrder.getLeaderPhone());
                    dialog.setUpdateHint("输入领队名称");
                    dialog.setPhoneHint("输入领队电话");
                    // Validation happens in GroupLeaderListener, not in the dialog, so the dialog
                    // stays open on bad input.
                    dialog.setDialogResultListener(new GroupLeaderListener());
                    // Both the phone and the name fields are capped at 11 characters, and the
                    // phone field accepts digits only.
                    dialog.duEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    dialog.setPhoneInputType(InputType.TYPE_CLASS_NUMBER);
                    dialog.duEtUpdate.setSingleLine(true);
                    dialog.duEtUpdate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    dialog.show();
                    break;
                case R.id.group_orders:
                    openOrderDetail();
                    break;
            }
        }

        /**
         * Forwards a confirmed name to updateGroupName for the current order's guid. Nothing in
         * this file attaches it to a dialog.
         */
        class GroupNameLister implements UpdateDialog.IOnUpdateComfirmListener{

            @Override
            public void onConfirm(String name) {
                GuanlianRightFragment fragment = getFragment();
                fragment.updateGroupName(name, fragment.groupOrder.getGuid());
            }

            @Override
            public void onConfirmValues(int... values) {

            }
        }

        /**
         * Gives the nested listener classes an explicit handle on the outer fragment so they can
         * call its private update methods.
         */
        GuanlianRightFragment getFragment() {
            return GuanlianRightFragment.this;
        }

        /**
         * Checks the leader dialog's input in order: empty name, then empty phone, then phone
         * format. Each failure shows a toast and returns without closing the dialog.
         */
        class GroupLeaderListener implements UpdateTwoEditDialog.DialogResultListner{

            @Override
            public void onConfirm(String leader, String phone, BaseDialog dialog) {
                if (TextUtils.isEmpty(leader)) {
                    JiudiantongUtil.showShortToast(getContext(), "领队名称不能为空.");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    JiudiantongUtil.showShortToast(getContext(), "领队电话不能为空.");
                    return;
                }
                // A phone number that fails JiudiantongUtil.isValidPhone clears the field and turns
                // its hint red. The dialog stays open so the user can retry.
                if (!JiudiantongUtil.isValidPhone(phone)) {
                    UpdateTwoEditDialog updateTwoEditDialog = (UpdateTwoEditDialog) dialog;
                    updateTwoEditDialog.duEtPhone.setText("");
                    updateTwoEditDialog.duEtPhone.setHint("请输入正确手机号！");
                    updateTwoEditDialog.duEtPhone.setHintTextColor(getResources().getColor(R.color.orange_red));
                    JiudiantongUtil.showShortToast(getContext(), "请输入正确手机号.");
                    return;
                }

                // The request is sent and the dialog closed at once; a server error does not
                // reopen it, and the activity's loading indicator is the only feedback.
                GuanlianRightFragment fragment = getFragment();
                fragment.updateGroupLeader(leader, phone, fragment.groupOrder.getGuid());
                dialog.cancel();
            }

            @Override
            public void onCancel() {

            }
        }
    }

    /**
     * True only when the order has a non-empty room list whose first entry is non-null and has a
     * non-empty xydwGuid. Later rooms are not checked, and a null order gives false.
     */
    protected boolean hasXydwGuid(){
        return groupOrder!=null && groupOrder.getFwddzb() !=null && groupOrder.getFwddzb().size()>0 &&groupOrder.getFwddzb().get(0)!=null && !TextUtil.isEmpty(groupOrder.getFwddzb().get(0).getXydwGuid());
    }

    /**
     * Fills the panel for an order, or shows the empty state when order is null. Call it after
     * onCreateView, because it writes to the bound views.
     */
    public void bindOrder(GroupOrder order,boolean isHistoryGroup){
        if(order==null){
            rlOrderNodataW.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
            tvInRoomTime.setText("");
            tvOrderCode.setVisibility(View.INVISIBLE);
        }else{
            rlOrderNodataW.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
            tvInRoomTime.setText("入住日期 " + order.getCheckinDate());
            // The order-code label is hidden for a null or empty code but still receives the text,
            // so it reappears correctly when a later order has a code.
            tvOrderCode.setVisibility((order.getOrderCode()==null||"".equals(order.getOrderCode()))?View.INVISIBLE:View.VISIBLE);
            tvOrderCode.setText(order.getOrderCode());
        }


        // The fields are stored only after the header is drawn but before hasXydwGuid runs,
        // because hasXydwGuid reads groupOrder.
        this.historyGroup = isHistoryGroup;
        groupOrder = order;
        // Set from the history flag first. The branch below also hides it when the order is null,
        // since there is no status to map to an icon.
        ivOrderState.setVisibility(isHistoryGroup?View.INVISIBLE:View.VISIBLE);
        //设置订单状态图标
        if(!isHistoryGroup && order != null){

            ivOrderState.setImageResource(UtilsStateTransition.getOrderStateIcon(order.getStatus()));
        }else{
            ivOrderState.setVisibility(View.INVISIBLE);
        }

        // Orders with a xydwGuid relabel the leader item with no arrow, matching the click guard
        // that blocks editing for them.
        if(hasXydwGuid()){
            bindGroupItem(groupLeaderLayout, "下单人", false);
            bindGroupItem(groupMemberLayout, "入住人", true);
        }else{
            bindGroupItem(groupLeaderLayout, getString(R.string.group_leader), true);
            bindGroupItem(groupMemberLayout, getString(R.string.group_member), true);
        }

        // For a null order the leader and member values are cleared to empty strings rather than
        // left from the previous order.
        setItemValue(groupLeaderLayout, order == null ? "" : order.getGroupLeader() + " " + order.getLeaderPhone());
        setItemValue(groupMemberLayout, order == null ? "" : order.getLivePersonNum() + "人");
        if(order==null){
            setItemValue(groupOrderLayout, "");
        }else{
            //设置订单数量
            SpannableStringBuilder titleSpan = FontFormat.buildTwoPartText(getContext(), R.style.style_font_gray_big,
                    UtilsStateTransition.getOccupancyHint(order.getStatus(),order.getHandleNum())
                    , R.style.style_font_black_big,
                    order.getOrderNum() + "单");
            setItemValueSpan(groupOrderLayout, titleSpan);
        }

        // Runs after the leader item is bound above, so for ordinary orders the arrow is hidden
        // when the group is a history record, matching the click guard.
        if(!hasXydwGuid()) {
            bindGroupItem(groupLeaderLayout, getString(R.string.group_leader), !isHistoryGroup);
        }
        if(order==null) {
            setItemValue(groupMoneyLayout, "");
            setItemValue(groupNonPayLayout, "");
            // With no order, the unpaid label is reset to gray and the whole button bar hidden, so
            // no action can start.
            setItemTextColor(groupNonPayLayout, R.color.gray);
            llBottons.setVisibility(View.GONE);
        }else{
            // Splits the formatted amount at the decimal point so the integer part gets the big
            // style and the fraction the smaller one. If TextUtil.formatTwoDecimals returns
            // "1280.50", the parts are "1280" and ".50". This relies on the formatted text always
            // containing a '.', otherwise index [1] throws.
            SpannableStringBuilder builder = FontFormat.buildThreePartText(getActivity(), R.style.style_font_black_medium, "¥", R.style.style_font_black_big, TextUtil.formatTwoDecimals(order.getOrderMoney()).split("[.]")[0], R.style.style_font_black_medium_less, "." + TextUtil.formatTwoDecimals(order.getOrderMoney()).split("[.]")[1]);

            setItemValueSpan(groupMoneyLayout, builder);


            // The sign picks the label and color, and the digits always come from the absolute
            // value. For example, -300.5 gives "应付款" in orange and splits into "300" and ".50" if
            // the formatter yields "300.50"; exactly 0 shows gray.
            if (order.getUnPayMoney() > 0) {
                setItemTextAndColor(groupNonPayLayout, R.color.dark_green,"订单余额");
                //订单未付为正数，为订单余额
                builder = FontFormat.buildThreePartText(getActivity(), R.style.style_dark_green_medium, "¥", R.style.style_dark_green_big, TextUtil.formatTwoDecimals(Math.abs(order.getUnPayMoney())).split("[.]")[0], R.style.style_dark_green_medium_less, "." + TextUtil.formatTwoDecimals(Math.abs(order.getUnPayMoney())).split("[.]")[1]);
            } else if (order.getUnPayMoney() == 0) {
                setItemTextAndColor(groupNonPayLayout, R.color.gray,"应付款");
                builder = FontFormat.buildThreePartText(getActivity(), R.style.style_font_gray_medium, "¥", R.style.style_font_gray_big, TextUtil.formatTwoDecimals(Math.abs(order.getUnPayMoney())).split("[.]")[0], R.style.style_font_gray_medium_less, "." + TextUtil.formatTwoDecimals(Math.abs(order.getUnPayMoney())).split("[.]")[1]);

            } else {
                setItemTextAndColor(groupNonPayLayout, R.color.font_orange,"应付款");
                //订单未付为负数，为应付款
                builder = FontFormat.buildThreePartText(getActivity(), R.style.style_font_orange_medium, "¥", R.style.style_font_orange_big, TextUtil.formatTwoDecimals(Math.abs(order.getUnPayMoney())).split("[.]")[0], R.style.style_font_orange_medium_less, "." + TextUtil.formatTwoDecimals(Math.abs(order.getUnPayMoney())).split("[.]")[1]);
            }

            setItemValueSpan(groupNonPayLayout, builder);

            // Any running animation on the two buttons is cleared before they are hidden for
            // history groups.
            if(isHistoryGroup){
                btnMarkRoom.clearAnimation();
                btnInRoom.clearAnimation();
            }
            // Pay, print, extend-stay and cancel buttons stay visible for history groups; only the
            // editing actions are hidden.
            btnMarkRoom.setVisibility(isHistoryGroup?View.GONE:View.VISIBLE);
            btnInRoom.setVisibility(isHistoryGroup?View.GONE:View.VISIBLE);
            btnOutRoom.setVisibility(isHistoryGroup?View.GONE:View.VISIBLE);
            btnAddMember.setVisibility(isHistoryGroup?View.GONE:View.VISIBLE);
            btnAssignMember.setVisibility(isHistoryGroup?View.GONE:View.VISIBLE);
            btnGuanlian.setVisibility(isHistoryGroup?View.GONE:View.VISIBLE);
            llBottons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a selective update that carries only the leader name, phone and group guid.
     */
    private void updateGroupLeader(String leader, String leaderPhone, String groudId) {
        final SelectiveMoldel request = new SelectiveMoldel();
        request.setGroupLeader(leader);
        request.setLeaderPhone(leaderPhone);
        request.setGuid(groudId);
        submitRequest(request);
    }

    /**
     * Builds a selective update that carries only the group name and guid.
     */
    private void updateGroupName(String name, String groudId) {
        SelectiveMoldel request = new SelectiveMoldel();
        request.setGroupName(name);
        request.setGuid(groudId);
        submitRequest(request);
    }

    /**
     * Shows the activity's loading indicator and sends the request. The callbacks below decide who
     * clears the indicator.
     */
    private void submitRequest(final SelectiveMoldel request) {
        ((BaseActivity)getActivity()).showLoading();
        CommonRequest.forActivity((BaseActivity) getActivity()).sendSelectiveGroup(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestBase, BaseModel resultBase) {
                // On success the change is reported to the group manager if one is set. Otherwise,
                // and on any error, the activity's cancelLoading() is called instead.
                if(groupManager != null){
                    // The leader values are read from the request, not the response. For a
                    // name-only update both are unset on the request.
                    groupManager.onGroupLeaderChanged(request.getLeaderPhone(), request.getGroupLeader());
                } else {
                    ((BaseActivity)getActivity()).cancelLoading();
                }
            }

            @Override
            public void onError(BaseModel requestBase, JdtException jdtException) {
                ((BaseActivity)getActivity()).cancelLoading();
            }
        });
    }

    /**
     * Class recorded in JdtConstant.returnActivityClass before the member flows start. Protected
     * so a subclass can name a different return target.
     */
    protected Class getReturnActivityClass() {
        return getActivity().getClass();
    }

    //进行身份证入住流程
    private void startIdCardCheckIn() {
        // The return class and the CheckInManager state for this group are set before the ID-card
        // screen opens; the action string on the intent marks it as a group-member add.
        JdtConstant.returnActivityClass = getReturnActivityClass();
        CheckInManager.getInstance().init(groupOrder.getGuid(), null, (BaseActivity) getActivity());
        Intent intent = new Intent(getContext(), IDCardActivity.class);
        intent.setAction("action_add_group");
        startActivity(intent);
    }

    /**
     * Builds a four-option dialog plus a close control, all sharing one listener. Only the first
     * two options get the green hollow style.
     */
    public void showAddMemberDialog(int maxNums){
        CommDialog dialogMember = new CommDialog(getActivity(), R.layout.dialog_line_button_four, 0.85f, 0.5f);
        OnClickLinstener listener = new OnClickLinstener(dialogMember);
        TextView btnTop1 = (TextView)dialogMember.findViewById(R.id.btn_top1);
        btnTop1.setText("扫描证件");
        btnTop1.setBackgroundResource(R.drawable.btn_green_hollow);
        btnTop1.setTextColor(getResources().getColor(R.color.dark_green));
        btnTop1.setOnClickListener(listener);
        TextView btnTop2 = (TextView)dialogMember.findViewById(R.id.btn_top2);
        btnTop2.setText("历史客人");
        btnTop2.setBackgroundResource(R.drawable.btn_green_hollow);
        btnTop2.setTextColor(getResources().getColor(R.color.dark_green));
        btnTop2.setOnClickListener(listener);
        TextView btnTop3 = (TextView)dialogMember.findViewById(R.id.btn_top3);
        btnTop3.setText("酒店会员");
        btnTop3.setOnClickListener(listener);
        TextView btnTop4 = (TextView)dialogMember.findViewById(R.id.btn_top4);
        btnTop4.setText("旅业身份信息");
        btnTop4.setOnClickListener(listener);
        dialogMember.findViewById(R.id.du_txt_close).setOnClickListener(listener);
        dialogMember.show();
    }

    /**
     * Handles the add-member dialog. Every branch cancels the dialog before it acts, so the dialog
     * never stays open behind the next screen.
     */
    class OnClickLinstener implements View.OnClickListener{
        private CommDialog commDialog=null;

        public OnClickLinstener(CommDialog dialog){
            this.commDialog=dialog;
        }
        public void onClick(View v) {
            switch(v.getId()){
                case R.id.btn_top1://扫描证件
                    commDialog.cancel();
                    startIdCardCheckIn();
                    break;
                case R.id.btn_top2://历史客人
                    commDialog.cancel();
                    JdtConstant.returnActivityClass = getReturnActivityClass();
                    Intent historyIntent = new Intent(getActivity(), CheckInSearchCustomerForAddGroupActivity.class);
                    // The history-guest and hotel-member options open the same search screen and
                    // differ only by sourceType, "1" here and "2" below.
                    historyIntent.putExtra("sourceType", "1");
                    historyIntent.putExtra("zbguid", groupOrder.getGuid());
                    startActivity(historyIntent);
                    break;
                case R.id.btn_top3://酒店会员
                    commDialog.cancel();
                    JdtConstant.returnActivityClass = getReturnActivityClass();
                    Intent memberIntent = new Intent(getActivity(), CheckInSearchCustomerForAddGroupActivity.class);
                    memberIntent.putExtra("sourceType", "2");
                    memberIntent.putExtra("zbguid", groupOrder.getGuid());
                    startActivity(memberIntent);
                    break;
                case R.id.btn_top4://旅业身份信息
                    commDialog.cancel();
                    JdtConstant.returnActivityClass = getReturnActivityClass();
                    // Like the other SingleStartHelp calls, this reads groupManager without a null
                    // check.
                    SingleStartHelp.startForActivity((BaseActivity) getActivity(), TravelSystemDataForAddGroupActivity.class, null, groupManager.getGoBackInterface());
                    Intent travelSystemDataIntent = new Intent(getActivity(), TravelSystemDataForAddGroupActivity.class);
                    travelSystemDataIntent.putExtra("zbguid", groupOrder.getGuid());
                    // The travel-data screen gets a fixed maxSize of 1000.
                    travelSystemDataIntent.putExtra("maxSize", 1000);
                    startActivity(travelSystemDataIntent);
                    break;
                case R.id.du_txt_close:
                    commDialog.cancel();
                    break;
            }
        }
    }

    //选择支付方式后跳转支付
    private void showPayDialog() {
        // Rebuilt on each pay click and kept in a field because the pay-type callback reads it
        // later. Rooms whose status equals "510" are left out, and the last comma is removed. For
        // example, rooms A (510), B and C give "B,C".
        guids = new StringBuffer();
        if (groupOrder.getFwddzb() != null) {
            for (Fwddzb room : groupOrder.getFwddzb()) {
                if (TextUtil.contentEquals((CharSequence) room.getOrderStatus(), (CharSequence) "510"))
                    continue;
                guids.append(room.getGuid()).append(",");
            }
            if (guids.length() > 0)
                guids.deleteCharAt(guids.length() - 1);
        }
        // An empty list means every room was skipped, or there were none, so no pay dialog opens.
        if (TextUtil.isEmpty(guids.toString())) {
            JiudiantongUtil.showShortToast(getContext(), "订单状态已完成");
            return;
        }
        DialogHelp.showPayWayDialog((BaseActivity) getActivity(), null, null, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
            @Override
            public void onPayTypeSelected(PayType payType) {
                // Pay types whose sklxguid equals either listed value get the toast in the else
                // branch instead of a payment screen.
                if (!"{BFA80142-0000-0000-5055-E69000000001}".equals(payType.getSklxguid()) && !"{BFA80142-FFFF-FFFF-DF36-3F6900000001}".equals(payType.getSklxguid())){
                    // This is the only SingleStartHelp call in the file guarded by a null check on
                    // groupManager; the payment screen opens either way.
                    if (groupManager != null) {
                        SingleStartHelp.startForActivity((BaseActivity) getActivity(), PayActivity.class, null, groupManager.getGoBackInterface());
                    }
                    Intent intent = new Intent(getActivity(), PayActivity.class);
                    intent.putExtra("payType", "1");
                    intent.putExtra("guids", guids.toString());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("payTypeModel", payType);
                    // contextFrom 777 and payType "1" go with the guid list and the chosen
                    // PayType, so PayActivity can tell where it was started from.
                    intent.putExtra("contextFrom", 777);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                } else {
                    JiudiantongUtil.showShortToast(getActivity(), "关联订单不支持会员支付!");
                }
            }
        });
    }

    /**
     * Re-checks groupOrder, so it is also safe to call from outside the click handler.
     */
    private void openOrderDetail(){
        if(groupOrder ==null)
            return;
        Intent intent = new Intent(getContext(), GroupOrderDetailSerchActivity.class);
        intent.putExtra("order", groupOrder);
        // Request code 1 through the activity, like the member and check-in screens.
        getActivity().startActivityForResult(intent, 1);
    }

    // 团体管理页面操作回调
    public interface IGroupManagerFragment{
        void onGroupLeaderChanged(String phone, String nameAndPhone);
        SingleStartHelp.GoBackInterface getGoBackInterface();
    }
    /**
     * Optional. It stays null until setGroupManager is called, and only submitRequest and the pay
     * callback check for null.
     */
    private IGroupManagerFragment groupManager;
    public void  setGroupManager(IGroupManagerFragment groupManager){
        this.groupManager = groupManager;
    }

    /**
     * Comma-joined room guids built by showPayDialog and read by its pay-type callback. It is null
     * until the first pay click.
     */
    StringBuffer guids;
}

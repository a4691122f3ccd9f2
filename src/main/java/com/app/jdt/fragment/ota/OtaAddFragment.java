/*
 * Runs a form for entering a new OTA order or editing an existing one. The form covers source
 * platform, platform number, guest name and phone, payment type, remark, deposit choice, and a
 * list of room rows kept in a RoomAdapter. Cancel, save and add-room clicks are not handled here;
 * they go to the host's ControlEvent as codes 0, 1 and 2, and save is sent only after
 * validateAndCollect has copied the form into orderModel. showOrder switches to edit mode: it
 * fills the views, locks source, number and payment unless the order's state is 0, and replaces
 * orderModel with an UpdateOtaOrderModel. initViews must run before setRoomDetails or showOrder,
 * since both use the adapter it creates.
 */
package com.app.jdt.fragment.ota;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.CustomerSourceActivity;
import com.app.jdt.adapter.ota.RoomAdapter;
import com.app.jdt.customview.tools.SpaceItemDecoration;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.entity.ota.OrderOtaRoomDetail;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.ota.AddOtaOrderModel;
import com.app.jdt.model.ota.UpdateOtaOrderModel;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.activity.ActivityLauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加OTA订单
 */
public class OtaAddFragment extends BaseOtaFragment {
    @Bind(R.id.title_tv_left)
    TextView backLeftTV;
    @Bind(R.id.title_tv_title)
    TextView titleNameTV;
    @Bind(R.id.title_tv_right)
    TextView saveRightTV;
    @Bind(R.id.fraOtaAdd_source_TV)
    TextView sourceTV;
    @Bind(R.id.fraOtaAdd_source_status)
    ImageView sourceStatusIV;
    @Bind(R.id.fraOtaAdd_num_ET)
    EditText numET;
    @Bind(R.id.fraOtaAdd_palyType_TV)
    TextView palyTypeTV;
    @Bind(R.id.bz_imgae)
    ImageView bzImage;
    @Bind(R.id.fraOtaAdd_phone_ET)
    EditText phoneET;
    @Bind(R.id.fraOtaAdd_customersName_ET)
    EditText customersNameET;
    @Bind(R.id.fraOtaAdd_addRoom_BT)
    Button fraOtaAddAddRoomBT;
    @Bind(R.id.fraOtaAdd_room_RV)
    RecyclerView roomRV;
    @Bind(R.id.fraOtaAdd_bottomCount_TV)
    TextView countTV;
    @Bind(R.id.yajin_no_radio)
    RadioButton yajinNoRadio;
    @Bind(R.id.yajin_shou_radio)
    RadioButton yajinShouRadio;
    @Bind(R.id.yajin_radio_group)
    RadioGroup yajinRadioGroup;

    @Bind(R.id.fraOtaAdd_baseCompany_LL)
    LinearLayout companyLL;
    @Bind(R.id.fraOtaAdd_company_TV)
    TextView companyNameTV;
    @Bind(R.id.fraOtaAdd_palyType_IV)
    ImageView palyTypeIV;
    @Bind(R.id.fraOtaAdd_baseSource_LL)
    LinearLayout sourceBaseLL;
    @Bind(R.id.fraOtaAdd_source_IV)
    ImageView sourceIV;
    @Bind(R.id.fraOtaAdd_basePaly_LL)
    LinearLayout palyBaseLL;

    /**
     * Starts as an AddOtaOrderModel from initViews, and showOrder replaces it with an
     * UpdateOtaOrderModel. The source, payment and remark pickers write into it as soon as a
     * choice is made. validateAndCollect fills in the text fields, deposit and rooms on save.
     */
    public AddOtaOrderModel orderModel;
    public RoomAdapter roomAdapter;
    /**
     * Passed to CustomerSourceActivity as the current choice. It is replaced by that activity's
     * result, or by showOrder when the order has a protocol unit.
     */
    public CustomerSourceSelect selectedSource = new CustomerSourceSelect("", "", "-1");

    /**
     * Stays null until setControlEvent is called. While it is null, cancel, add-room and a
     * validated save do nothing beyond their checks.
     */
    private ControlEvent controlEvent;

    public void setControlEvent(ControlEvent control) {
        this.controlEvent = control;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_ota_add;
    }

    @Override
    protected void initViews() {
        orderModel = new AddOtaOrderModel();
        roomAdapter = new RoomAdapter();
        roomRV.setHasFixedSize(true);
        roomRV.setLayoutManager(new LinearLayoutManager(context));
        roomRV.addItemDecoration(new SpaceItemDecoration(context.getResources().getDimensionPixelSize(R.dimen.c_padding_9)));
        roomRV.setAdapter(roomAdapter);
        // Deposit defaults to "collect"; validateAndCollect stores a checked box as 1 and an
        // unchecked one as 0.
        yajinShouRadio.setChecked(true);
        // 监听房间条目数据发生变化
        roomAdapter.setEventListener(new RoomAdapter.EventListener() {
            @Override
            public void onDelete() {
                String summary = buildRoomSummary();
                countTV.setText(summary);
            }
        });
    }

    @Override
    protected void initData() {
        backLeftTV.setText(R.string.cancel);
        titleNameTV.setText(R.string.ota_add_arrange);
        saveRightTV.setText(R.string.save);
        // The company row stays hidden until a source with a second name is picked or an order
        // with a protocol unit is shown.
        companyLL.setVisibility(View.GONE);
    }

    /**
     * A null or empty list adds no rows, but the summary line is still rebuilt from whatever the
     * adapter already holds.
     */
    public void setRoomDetails(List<OrderOtaRoomDetail> roomDetails) {
        if (roomDetails != null && roomDetails.size() > 0) {
            roomAdapter.addItems(roomDetails);
        }
        String summary = buildRoomSummary();
        countTV.setText(summary);
    }

    /**
     * Adds up total, paid and agreement amounts over all rows with MathExtend.add2. It returns
     * null when there are no rows, which leaves the TextView empty. For two rooms with totals 100
     * and 50.5, paid 80 and no agreement prices, the text is 房间数2间, then 订单总额 ¥ with 150.5
     * formatted, then 实收款 ¥ with 80 formatted. The 协议总价 part appears only when the agreement sum
     * is above 0.
     */
    private String buildRoomSummary() {
        double price = 0;
        double pricePay = 0;
        double priceSettlement = 0;
        List<OrderOtaRoomDetail> roomDetails = roomAdapter.getItems();
        if (roomDetails == null || roomDetails.isEmpty())
            return null;
        for (OrderOtaRoomDetail detail : roomDetails) {
            price = MathExtend.add2(detail.totalAmount, price);
            pricePay = MathExtend.add2(detail.payAmount, pricePay);
            priceSettlement = MathExtend.add2(detail.agreementAmount, priceSettlement);
        }
        // 房间数
        // 订单总额
        // 协议总价
        // 实收款
        StringBuffer builder = new StringBuffer();
        builder.append("房间数");
        builder.append(roomDetails.size() + "");


        builder.append("间");
        builder.append(" ");
        builder.append("订单总额");
        builder.append(" ");
        builder.append("¥");
        builder.append(TextUtil.formatTwoDecimals(price));
        if (priceSettlement > 0) {
            builder.append(" ");
            builder.append("协议总价");
            builder.append(" ");
            builder.append("¥");
            builder.append(TextUtil.formatTwoDecimals(priceSettlement));
        }

        builder.append(" ");
        builder.append("实收款");
        builder.append(" ");
        builder.append("¥");
        builder.append(TextUtil.formatTwoDecimals(pricePay));

        return builder.toString();
    }

    void onClickSource() {
        Intent intent = new Intent(context, CustomerSourceActivity.class);
        intent.putExtra("selectedName", selectedSource);
        ActivityLauncher.from(this).launch(intent, new ActivityLauncher.Callback() {
            @Override
            public void onResult(int resultCode, Intent data) {
                // A result is accepted when it is RESULT_OK, or when it is code 102 with non-null
                // data. Every other result code leaves the form unchanged.
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode == 102) {
                        if (data == null)
                            return;
                    } else
                        return;
                }
                selectedSource = (CustomerSourceSelect) data.getSerializableExtra("selectedName");
                if (selectedSource == null)
                    return;
                // An empty second name means no company was chosen, so the company row is hidden
                // again.
                if (TextUtil.isEmpty(selectedSource.getSecondName()))
                    companyLL.setVisibility(View.GONE);
                else {
                    companyLL.setVisibility(View.VISIBLE);
                    companyNameTV.setText(selectedSource.getSecondName());
                }
                // Both guids are written every time. Choosing a plain platform therefore replaces
                // any earlier company guid with the new value.
                orderModel.setPtxxGuid(selectedSource.getGuid());
                orderModel.setXydwGuid(selectedSource.getCompanyGuid());
                sourceTV.setText(selectedSource.getPtmc());
                // With no company guid, agreement prices are hidden and reset to 0 on every row.
                // With a company, each row's agreement price is reset to its total amount, so
                // earlier agreement edits are lost.
                if (TextUtil.isEmpty(selectedSource.getCompanyGuid())) {
                    orderModel.setTmpPtName(selectedSource.getPtmc());
                    // 协议价
                    roomAdapter.setShowAgreementAmount(false);
                    for (OrderOtaRoomDetail detail : roomAdapter.getItems()) {
                        detail.setAgreementAmount(0f);
                    }
                } else {
                    orderModel.setTmpPtName(selectedSource.getSecondName());
                    roomAdapter.setShowAgreementAmount(true);
                    for (OrderOtaRoomDetail detail : roomAdapter.getItems()) {
                        detail.setAgreementAmount(detail.getTotalAmount());
                    }
                }
                roomAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 选择结账方式
     */
    void paymentType() {
        // The selected type's name is shown and its guid is stored; validateAndCollect refuses to
        // save without that guid.
        DialogHelp.showPayWayDialog((BaseActivity) getActivity(), "otaOrderPay", null, null, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
            @Override
            public void onPayTypeSelected(PayType purpose) {
                palyTypeTV.setText(purpose.getSklxmc());
                orderModel.setSklxGuid(purpose.getSklxguid());
            }
        });

    }

    void onClickReMark() {
        // The dialog opens with the current remark. The icon shows the arrow when the remark is
        // empty and the message icon otherwise.
        DialogHelp.showRemarkDialog(getActivity(), orderModel.getRemark(), new DialogHelp.IclickBzLister() {
            @Override
            public void remarkBack(String remark) {
                if (TextUtil.isEmpty(remark))
                    bzImage.setImageResource(R.mipmap.arrow_06);
                else
                    bzImage.setImageResource(R.mipmap.msg_01);
                orderModel.setRemark(remark);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super has inflated the layout. The bound views are null before
        // this point and again after the unbind in onDestroyView.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Hiding or showing the fragment refreshes nothing; the form keeps its current content.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    @OnClick({R.id.fraOtaAdd_addRoom_BT, R.id.title_tv_left, R.id.title_tv_right,
            R.id.fraOtaAdd_baseRemark_LL, R.id.fraOtaAdd_basePaly_LL, R.id.fraOtaAdd_baseSource_LL})
    public void onClick(View v) {
        // Add-room sends 2, cancel sends 0 and save sends 1. Source, payment and remark are
        // handled locally, and any other id falls through to the base class.
        switch (v.getId()) {
            case R.id.fraOtaAdd_addRoom_BT:
                if (controlEvent != null)
                    controlEvent.dispatchAction(2);

                break;
            case R.id.fraOtaAdd_basePaly_LL:
                paymentType();
                break;
            case R.id.fraOtaAdd_baseRemark_LL:
                onClickReMark();
                break;
            case R.id.fraOtaAdd_baseSource_LL:
                onClickSource();
                break;
            case R.id.title_tv_left:
                if (controlEvent != null)
                    controlEvent.dispatchAction(0);

                break;
            case R.id.title_tv_right:
                // The host is told to save only when every check passes. Otherwise one toast names
                // the first problem found.
                if (validateAndCollect()) {
                    if (controlEvent != null)
                        controlEvent.dispatchAction(1);

                }
                break;
            default:
                super.onClick(v);
        }
    }

    /**
     * 验证数据是否合法，如果合法就填充订单数据实体
     */
    private boolean validateAndCollect() {
        // The platform number is stored without any check and may be empty. Checks run in a fixed
        // order: source, guest name, phone, payment type, rooms, then agreement prices. A failure
        // returns false, but fields copied before it stay in orderModel.
        orderModel.setPlatformNo(numET.getText().toString());
        if (TextUtil.isEmpty(orderModel.getPtxxGuid())) {
            JiudiantongUtil.showShortToast(context, "请选择客户来源！");
            return false;
        }
        orderModel.setGuestName(customersNameET.getText().toString());
        if (TextUtil.isEmpty(orderModel.getGuestName())) {
            JiudiantongUtil.showShortToast(context, "请检查入住人！");
            return false;
        }
        orderModel.setGuestMobile(phoneET.getText().toString());
        // The phone is optional. It is checked with isValidPhone only when something was typed.
        if (orderModel.getGuestMobile() != null && !orderModel.getGuestMobile().isEmpty()) {
            if (!JiudiantongUtil.isValidPhone(orderModel.getGuestMobile())) {
                JiudiantongUtil.showShortToast(context, "请检查手机号码！");
                return false;
            }
        }
        if (TextUtil.isEmpty(orderModel.getSklxGuid())) {
            JiudiantongUtil.showShortToast(context, "请选择收款方式！");
            return false;
        }
        // In edit mode the rows are compared by guid with the original order, and each row's flag
        // is set in place. A row also in the original gets "2", or "" if its flag was "-1". A row
        // not in the original gets "1", and an original row no longer in the adapter is appended
        // with "0". For example, original A,B and current A,C give A "2", C "1", B "0", in that
        // order. Original details are cast, so they must be OrderOtaRoomDetail objects.
        if (controlEvent != null && controlEvent.getOrder() != null) {
            // 与原订单房间对比，标记新增、修改和删除的房间
            Map<String, OrderOtaRoomDetail> mapOld = new HashMap<>();
            Map<String, OrderOtaRoomDetail> mapNew = new HashMap<>();
            for (OrderOtaHouseDetail entity : controlEvent.getOrder().details) {
                OrderOtaRoomDetail item = (OrderOtaRoomDetail) entity;
                mapOld.put(item.guid, item);
            }
            List<OrderOtaRoomDetail> details = new ArrayList<>();
            for (OrderOtaRoomDetail detail : roomAdapter.getItems()) {
                mapNew.put(detail.guid, detail);
                OrderOtaRoomDetail newItem = mapOld.get(detail.guid);
                if (newItem != null) {
                    if (TextUtil.contentEquals(detail.flag, "-1")) {
                        detail.flag = "";
                        details.add(detail);
                    } else {
                        detail.flag = "2";
                        details.add(detail);
                    }
                } else {
                    detail.flag = "1";
                    details.add(detail);
                }
            }
            for (OrderOtaHouseDetail entity : controlEvent.getOrder().details) {
                OrderOtaRoomDetail item = (OrderOtaRoomDetail) entity;
                OrderOtaRoomDetail newItem = mapNew.get(item.guid);
                if (newItem == null) {
                    item.flag = "0";
                    details.add(item);
                }
            }
            orderModel.setDetails(details);
        } else
            orderModel.setDetails(roomAdapter.getItems());
        // In edit mode, removing every room still leaves the "0" rows in the list, so this check
        // passes.
        if (orderModel.getDetails() == null || orderModel.getDetails().isEmpty()) {
            JiudiantongUtil.showShortToast(context, "请添加房间！");
            return false;
        }
        // When a company guid is set, no row may have an agreement price above its total. In edit
        // mode this also covers rows flagged "0".
        if (!TextUtil.isEmpty(orderModel.getXydwGuid())) {
            for (OrderOtaRoomDetail detail : orderModel.getDetails()) {
                if (detail.agreementAmount > detail.totalAmount) {
                    JiudiantongUtil.showShortToast(context, "协议价不能大于房费！");
                    return false;
                }
            }
        }
        if (yajinShouRadio.isChecked())
            orderModel.setReceiveDeposit(1);
        else
            orderModel.setReceiveDeposit(0);
        return true;
    }

    /**
     * Copies the order's header fields into a fresh UpdateOtaOrderModel. The details list is new,
     * but it holds the same row objects the adapter shows. Any picker choices made before this
     * call are discarded.
     */
    private void initUpdateModel(OtaOrder order) {
        if (order == null)
            return;
        orderModel = new UpdateOtaOrderModel();
        orderModel.setPtxxGuid(order.ptxxGuid);
        orderModel.setPlatformNo(order.platformNo);
        orderModel.setGuestName(order.guestName);
        orderModel.setGuestMobile(order.guestMobile);
        orderModel.setSklxGuid(order.sklxGuid);
        orderModel.setRemark(order.remark);
        orderModel.setXydwGuid(order.xydwGuid);
        orderModel.setReceiveDeposit(order.receiveDeposit);

        orderModel.setDetails(new ArrayList<OrderOtaRoomDetail>(order.details));
    }

    /**
     * A null order means add mode, in which only the add-room button is changed. With state 0 the
     * source, platform number and payment stay editable; any other state locks them. Guest name,
     * phone, remark and deposit stay editable in both cases.
     */
    public void showOrder(OtaOrder order) {
        if (order == null) {
            handleEmptyOrder();
            return;
        }
        if (order.state == 0) {
            sourceIV.setVisibility(View.VISIBLE);
            palyTypeIV.setVisibility(View.VISIBLE);
            sourceTV.setEnabled(true);
            sourceBaseLL.setClickable(true);
            numET.setEnabled(true);
            palyTypeTV.setEnabled(true);
            palyBaseLL.setClickable(true);
        } else {
            sourceIV.setVisibility(View.GONE);
            palyTypeIV.setVisibility(View.INVISIBLE);
            sourceTV.setEnabled(false);
            sourceBaseLL.setClickable(false);
            numET.setEnabled(false);
            palyTypeTV.setEnabled(false);
            palyBaseLL.setClickable(false);
        }
        if (!TextUtil.isEmpty(order.xydwGuid)) {
            companyNameTV.setVisibility(View.VISIBLE);
            companyNameTV.setText(order.protocolunitName);
            // The picker selection is rebuilt from the order's platform and protocol unit names,
            // so the source screen opens with them selected.
            selectedSource = new CustomerSourceSelect(order.platformName, order.protocolunitName, "3");
        } else {
            companyNameTV.setVisibility(View.GONE);
        }
        sourceTV.setText(order.platformName);
        sourceStatusIV.setImageResource(order.arrangedResId());
        numET.setText(order.platformNo);
        phoneET.setText(order.guestMobile);
        customersNameET.setText(order.guestName);
        palyTypeTV.setText(order.sklxName);
        // Any deposit value other than 1 selects "no deposit".
        if (order.receiveDeposit == 1)
            yajinShouRadio.setChecked(true);
        else
            yajinNoRadio.setChecked(true);
        if (!TextUtil.isEmpty(order.xydwGuid)) {
            companyLL.setVisibility(View.VISIBLE);
            companyNameTV.setText(order.protocolunitName);
            roomAdapter.setShowAgreementAmount(true);
        } else {
            companyLL.setVisibility(View.GONE);
            roomAdapter.setShowAgreementAmount(false);
        }
        // The adapter gets its own list, and the summary is rebuilt from it.
        setRoomDetails(new ArrayList<OrderOtaRoomDetail>(order.details));
        if (TextUtil.isEmpty(order.remark))
            bzImage.setImageResource(R.mipmap.arrow_06);
        else
            bzImage.setImageResource(R.mipmap.msg_01);

        // Rooms cannot be added while editing; handleEmptyOrder makes the button visible again for
        // add mode.
        fraOtaAddAddRoomBT.setVisibility(View.INVISIBLE);

        // This must run last, because the pickers write into whatever orderModel is current at the
        // moment of the click.
        initUpdateModel(order);
    }

    /**
     * 没有订单时为新增模式：可以添加房间
     */
    private void handleEmptyOrder() {
        fraOtaAddAddRoomBT.setVisibility(View.VISIBLE);
    }

    /**
     * Implemented by the host. A non-null getOrder marks edit mode and supplies the original rows
     * that validateAndCollect compares against.
     */
    public interface ControlEvent {
        void dispatchAction(@EventType int type);

        OtaOrder getOrder();
    }

    // 0 返回，1 保存，2 添加房间
    @Retention(RetentionPolicy.SOURCE)
    private @interface EventType {
    }
}

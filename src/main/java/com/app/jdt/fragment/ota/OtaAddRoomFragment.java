/*
 * Collects one add-room entry for an OTA order (room type, stay dates, room count and three
 * amounts), validates it, and hands it to the presenter to split across rooms. The presenter
 * answers through the AddRoomView callbacks built in initViews. These fill the room-type cache,
 * the date range, the bookable batch and finally the split detail list, which goes to the host
 * through ControlEvent. roomNumModel drives the availability queries while orderDetail accumulates
 * the entry, so each selection updates both and reloads the room count. When the host activity
 * already holds details, they lock the order type and the stay dates.
 */
package com.app.jdt.fragment.ota;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.order.ota.OtaAddActivity;
import com.app.jdt.dialog.otaOrder.RoomTypeBottomDialog;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.entity.FxCanBookNumBean;
import com.app.jdt.entity.ota.OrderOtaRoomDetail;
import com.app.jdt.entity.ota.RoomBacth;
import com.app.jdt.entity.ota.RoomType;
import com.app.jdt.interfaces.onclick.OnClickSelectListener;
import com.app.jdt.interfaces.ota.AddRoomView;
import com.app.jdt.model.ota.RoomNumModel;
import com.app.jdt.presenter.ota.AddRoomPresenterCompl;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.DecimalInputTextWatcher;
import com.app.jdt.util.DigitalUtils;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.Log;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * OTA 加房
 */
public class OtaAddRoomFragment extends BaseOtaFragment {

    @Bind(R.id.fraOtaAddRoom_roomType_TV)
    TextView roomTypeTV;
    @Bind(R.id.fraOtaAddRoom_checkInTime_TV)
    TextView checkInTimeTV;
    @Bind(R.id.fraOtaAddRoom_num_TV)
    EditText roomNumTV;
    @Bind(R.id.fraOtaAddRoom_roomMax_TV)
    TextView roomMaxTV;
    @Bind(R.id.fraOtaAddRoom_cost_ET)
    EditText totalAmountET;        //订单金额
    @Bind(R.id.fraOtaAddRoom_costAgreement_ET)
    EditText agreementAmountET;    //协议金额
    @Bind(R.id.fraOtaAddRoom_payAmount_ET)
    EditText payAmountET;         //已支付款
    @Bind(R.id.fraOtaAddRoom_type_RG)
    RadioGroup typeRG;
    @Bind(R.id.fraOtaAddRoom_payType_RG)
    RadioGroup payTypeRG;
    @Bind(R.id.fraOtaAddRoom_average_RB)
    RadioButton averageReButton;
    @Bind(R.id.fraOtaAddRoom_baseAgreement_LL)
    LinearLayout agreementAmountLL;
    @Bind(R.id.fraOtaAddRoom_day_RB)
    RadioButton fraOtaAddRoomDayRB;
    @Bind(R.id.fraOtaAddRoom_hour_RB)
    RadioButton fraOtaAddRoomHourRB;

    @Bind(R.id.title_tv_title)
    TextView titleNameTV;

    private ControlEvent controlEvent;  //监听加房完成
    private AddRoomPresenterCompl presenter;
    private RoomTypeBottomDialog roomTypeDialog;

    private List<RoomType> roomTypes;   //房型列表

    private RoomNumModel roomNumModel;
    private OrderOtaRoomDetail orderDetail;   //加房详情

    /**
     * Set only by showRoomBatch; its getCanBookNum is the upper bound that the count watcher,
     * refreshRoomCount and validateInput all check.
     */
    private RoomBacth roomBatch;  //批次
    /**
     * Kept in step with roomNumTV by its text watcher and clamped by refreshRoomCount;
     * validateInput divides each amount by it.
     */
    private int roomNum;  //加房数
    /**
     * Starts at 0 and changes only when a radio change or click is routed into onClick.
     */
    private int allocateMode;   //分摊模式  0 平均分摊  1 不均摊
    private CustomerSourceSelect customerSourceSelect;  //客户来源

    @Override
    protected int getLayoutId() {
        return R.layout.fra_ota_addroom;
    }

    /**
     * Reads roomNumModel, orderDetail and presenter, so initViews must already have created them.
     */
    @Override
    protected void initData() {
        titleNameTV.setText(R.string.ota_add_room);

        // Radio changes are routed into onClick by looking up the checked view, so the allocation
        // and order-type cases there handle them exactly like clicks.
        typeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onClick(rootView.findViewById(checkedId));
            }
        });

        payTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onClick(rootView.findViewById(checkedId));
            }
        });

        // A negative count is shown as 0.
        roomMaxTV.setText(String.format(getString(R.string.ota_room_max), roomNum<0?0:roomNum));

        payAmountET.addTextChangedListener(new DecimalInputTextWatcher(payAmountET, 15, 2));
        agreementAmountET.addTextChangedListener(new DecimalInputTextWatcher(agreementAmountET, 15, 2));
        totalAmountET.addTextChangedListener(new DecimalInputTextWatcher(totalAmountET, 15, 2));

        roomNumTV.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Keeps roomNum in step with the typed count. Example with canBookNum 5: typing 3 sets
        // roomNum to 3. Typing 8 shows a toast and rewrites the text to "1", which re-enters this
        // watcher and sets roomNum to 1. Clearing the field, or having no batch yet, sets it to 0.
        roomNumTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null == editable || TextUtil.isEmpty(editable.toString()) || null == roomBatch) {
                    roomNum = 0;
                    return;
                }

                int num = Integer.parseInt(editable.toString());
                // With no bookable rooms, roomNum is left unchanged; validateInput rejects the add
                // in that case anyway.
                if (roomBatch.getCanBookNum() == 0) {
                    JiudiantongUtil.showShortToast(context, "该房型无可订房间！");
                    return;
                }
                if (num > roomBatch.getCanBookNum()) {
                    JiudiantongUtil.showShortToast(context, "房间数已超出该房型可订数\n无法添加！");
                    roomNumTV.setText("1");
                    return;
                }
                roomNum = num;
            }
        });

        // When the intent flags a room type's bookable-count entry, it supplies the room type,
        // order type and dates, so the form is prefilled and the count is loaded without the user
        // picking them.
        boolean isFXNum = getActivity().getIntent().getBooleanExtra("isFangXing", false);
        int orderType = getActivity().getIntent().getIntExtra("orderType", 0);
        if (isFXNum) {//房型可订数 修改房间数
            FxCanBookNumBean bean = (FxCanBookNumBean) getActivity().getIntent().getSerializableExtra("bookNumBean");
            roomTypeTV.setText(bean.getFxmc());
            roomNumModel.setFangxingguid(bean.getGuid());
            roomNumModel.setOrderType(orderType + "");
            // Comes before the dates are set because checking the hour button reaches
            // changeOrderType through the group listener, and that clears the dates and the count.
            fraOtaAddRoomHourRB.setChecked(orderType == 1);
            try {//入住日期
                String beginDate = getActivity().getIntent().getStringExtra("beginDate");
                String endDate = getActivity().getIntent().getStringExtra("endDate");
                // Hourly orders show the hotel parameter from getZdqssj instead of a day count.
                // For nightly orders the count is the number of days between the two strings, so a
                // three-day gap reads as the begin date followed by "3晚".
                String differenceDays = orderType == 1 ? ("" + JdtConstant.hotelParameter.getZdqssj()) : DateUtilFormat.daysBetweenStrings(beginDate, endDate);
                checkInTimeTV.setText(String.format("%s %s" + ((orderType == 1) ? "小时" : "晚"), beginDate, differenceDays));
                roomNumModel.setBegindate(String.format("%s", beginDate));
                roomNumModel.setEnddate(String.format("%s", endDate));

                orderDetail.setCheckinDate(String.format("%s", beginDate));
                orderDetail.setCheckoutDate(String.format("%s", endDate));
                // If any step in this block throws, the error is printed and the remaining
                // assignments are skipped, but the count query below still runs.
                if (!TextUtil.isEmpty(differenceDays))
                    orderDetail.setDays(Integer.parseInt(differenceDays));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The answer arrives in showRoomBatch, which clamps the count and sets the batch id.
            presenter.loadRoomNum(roomNumModel);

            orderDetail.setFxGuid(bean.getGuid());
            orderDetail.fxName = bean.getFxmc();
        }
        // Applies the customer-source visibility and, when details already exist, their dates,
        // which replace any prefilled ones.
        refreshCheckInTime();
    }

    @Override
    @OnClick({R.id.fraOtaAddRoom_add_BT, R.id.fraOtaAddRoom_baseTiem_LL,
            R.id.fraOtaAddRoom_baseTop_LL, R.id.title_btn_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fraOtaAddRoom_add_BT: //加房
                // On success, validateInput has already copied the amounts into orderDetail; the
                // split result comes back through showRoomDetails.
                if (!validateInput()) return;
                presenter.splitDetail(orderDetail, roomNum, allocateMode);
                break;
            case R.id.fraOtaAddRoom_baseTop_LL://选择房型
                // Uses the cached list when there is one. Otherwise it only reloads: showRoomTypes
                // fills the cache without opening the dialog, so the list appears on the next tap.
                if (null != roomTypes && roomTypes.size() > 0) {
                    roomTypeDialog.showRoomTypes(roomTypes);
                    return;
                }
                presenter.loadRoomTypes();
                break;
            case R.id.fraOtaAddRoom_baseTiem_LL:
                // Dates are locked once the host has details, so every room added shares one stay.
                if (hasOrderDetails()) return;
                // The chosen range comes back through showDateRange.
                presenter.openCalendar(orderDetail.orderType);
                break;
            case R.id.title_btn_left:
                getActivity().onBackPressed();
                break;
            case R.id.fraOtaAddRoom_average_RB://平摊
                allocateMode = 0;
                break;
            case R.id.fraOtaAddRoom_ordered_RB: //不均摊
                allocateMode = 1;
                break;
            case R.id.fraOtaAddRoom_day_RB://按晚
                changeOrderType(0);
                break;
            case R.id.fraOtaAddRoom_hour_RB://按小时
                changeOrderType(1);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /*
    设置控制器
     */
    public void setControlEvent(ControlEvent controlEvent) {
        this.controlEvent = controlEvent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View cacheView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, cacheView);
        return cacheView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Each time the fragment is shown again, the previous entry is cleared and the host's current
     * customer source and existing dates are reapplied.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            resetForm();//重置表单
            refreshCheckInTime();//刷新入住时间
        }
    }

    /**
     * 控制器
     */
    public interface ControlEvent {
        /**
         * Receives the per-room details produced by the presenter's split.
         */
        void updateOrderDetails(List<OrderOtaRoomDetail> list);

        /**
         * Read by refreshCheckInTime to decide whether the agreement-amount row is shown.
         */
        CustomerSourceSelect getCustomerSource();
    }

    /**
     * The presenter's callbacks write into roomTypes, roomNumModel and orderDetail. roomTypes is
     * created before loadRoomTypes so that its callback has a list to fill.
     */
    @Override
    protected void initViews() {
        presenter = new AddRoomPresenterCompl((BaseActivity) getActivity(), new AddRoomView() {
            @Override
            public void showDateRange(Calendar beginCalendar, Calendar endCalendar, String differenceDays) {
                // Hourly orders replace the range's day count with the hotel parameter, as in
                // initData and refreshCheckInTime.
                differenceDays = orderDetail.orderType == 1 ? ("" + JdtConstant.hotelParameter.getZdqssj()) : differenceDays;
                // %tF formats as yyyy-MM-dd, the same pattern refreshCheckInTime parses back.
                checkInTimeTV.setText(String.format("%tF %s" + ((orderDetail.orderType == 1) ? "小时" : "晚"), beginCalendar.getTime(), differenceDays));

                roomNumModel.setBegindate(String.format("%tF", beginCalendar.getTime()));
                roomNumModel.setEnddate(String.format("%tF", endCalendar.getTime()));
                // A new range changes availability, so the count is reloaded before the detail's
                // dates are updated.
                presenter.loadRoomNum(roomNumModel);

                orderDetail.setCheckinDate(String.format("%tF", beginCalendar.getTime()));
                orderDetail.setCheckoutDate(String.format("%tF", endCalendar.getTime()));
                if (!TextUtil.isEmpty(differenceDays))
                    orderDetail.setDays(Integer.parseInt(differenceDays));
            }

            @Override
            public void showProgress(boolean show) {
                if (show) {
                    showLoadingOnUi();
                } else {
                    cancelLoadingOnUi();
                }
            }

            @Override
            public void showRoomTypes(List<RoomType> roomTypeList) {
                // A null or empty result keeps the previous cache.
                if (null != roomTypeList && roomTypeList.size() > 0) {
                    OtaAddRoomFragment.this.roomTypes.clear();
                    OtaAddRoomFragment.this.roomTypes.addAll(roomTypeList);
                }
            }

            @Override
            public void showRoomBatch(RoomBacth roomBacth) {
                OtaAddRoomFragment.this.roomBatch = roomBacth;
                // Clamps the count to the batch limit; for example, roomNum 8 with canBookNum 5
                // becomes 5 before refreshRoomCount displays it.
                if (roomNum > roomBatch.getCanBookNum()) roomNum = roomBatch.getCanBookNum();//房间数
                refreshRoomCount(roomNum);
                // Ties the entry to the batch whose limit was just applied.
                orderDetail.setBacthId(roomBacth.getBacthId());//设置同一批次ID
            }

            @Override
            public void showRoomDetails(List<OrderOtaRoomDetail> roomDetailArrayList) {
                // Results are dropped when no controller has been set.
                if (null != controlEvent && null != roomDetailArrayList)
                    controlEvent.updateOrderDetails(roomDetailArrayList);
            }
        });

        roomTypes = new ArrayList<>();
        initRoomTypeDialog();
        presenter.loadRoomTypes();

        roomNumModel = new RoomNumModel();
        // Both start as nightly orders (type 0) until a radio button or the intent changes them.
        roomNumModel.setOrderType("0");

        orderDetail = new OrderOtaRoomDetail();
        orderDetail.setOrderType(0);
    }

    /*
    房型选择对话框
     */
    private void initRoomTypeDialog() {
        // The dialog is created once, but the listener is set again on every call.
        if (null == roomTypeDialog)
            roomTypeDialog = new RoomTypeBottomDialog(context);
        roomTypeDialog.setSelectListener(new OnClickSelectListener<RoomType>() {
            @Override
            public void onSelected(RoomType model) {
                roomTypeTV.setText(model.getPickerName());
                roomNumModel.setFangxingguid(model.typeGuid);//房型ID
                // A new room type needs a fresh bookable count, which is delivered to
                // showRoomBatch.
                presenter.loadRoomNum(roomNumModel);

                orderDetail.setFxGuid(model.typeGuid);
                orderDetail.fxName = model.getPickerName();
                Log.debug("选择" + roomTypes.contains(model));
            }
        });
    }

    /**
     * 刷新 入住时间
     */
    private void refreshCheckInTime() {
        // The host's current source replaces the cached one; with no controller, the last value is
        // reused.
        if (null != controlEvent) customerSourceSelect = controlEvent.getCustomerSource();
        // The agreement-amount row appears only for a non-null source whose getXylx is not "0",
        // "-1" or "11".
        if (null != customerSourceSelect && !TextUtil.contentEquals(customerSourceSelect.getXylx(), "0") && !TextUtil.contentEquals(customerSourceSelect.getXylx(), "-1") && !TextUtil.contentEquals(customerSourceSelect.getXylx(), "11"))
            agreementAmountLL.setVisibility(View.VISIBLE);
        else
            agreementAmountLL.setVisibility(View.GONE);

        if (hasOrderDetails()) {//已选房价
            // With details present, the order type is locked by hiding the other button; INVISIBLE
            // keeps that button's layout space.
            if (fraOtaAddRoomDayRB.isChecked()) {
                fraOtaAddRoomHourRB.setVisibility(View.INVISIBLE);
            } else if (fraOtaAddRoomHourRB.isChecked()) {
                fraOtaAddRoomDayRB.setVisibility(View.INVISIBLE);
            }
            try {
                List<OrderOtaRoomDetail> detailList = ((OtaAddActivity) getActivity()).addFragment.roomAdapter.getItems();
                // The first existing detail supplies the stay, so every added room uses the same
                // dates.
                String beginDate = detailList.get(0).getCheckinDate();
                String endDate = detailList.get(0).getCheckoutDate();
                // Parsing to millis and reformatting with %tF normalises both dates to yyyy-MM-dd.
                long mBeginDate = DateUtilFormat.parseMillis(beginDate, "yyyy-MM-dd");
                long mEndDate = DateUtilFormat.parseMillis(endDate, "yyyy-MM-dd");
                String differenceDays = orderDetail.orderType == 1 ? ("" + JdtConstant.hotelParameter.getZdqssj()) : DateUtilFormat.daysBetweenStrings(beginDate, endDate);

                checkInTimeTV.setText(String.format("%tF %s" + ((orderDetail.orderType == 1) ? "小时" : "晚"), mBeginDate, differenceDays));
                roomNumModel.setBegindate(String.format("%tF", mBeginDate));
                roomNumModel.setEnddate(String.format("%tF", mEndDate));
                presenter.loadRoomNum(roomNumModel);

                orderDetail.setCheckinDate(String.format("%tF", mBeginDate));
                orderDetail.setCheckoutDate(String.format("%tF", mEndDate));
                if (!TextUtil.isEmpty(differenceDays))
                    orderDetail.setDays(Integer.parseInt(differenceDays));
            } catch (Exception e) {
                // Any failure is printed, and the display and models keep their earlier values.
                e.printStackTrace();
            }
        } else {
            // Without details, both order types are offered again.
            fraOtaAddRoomHourRB.setVisibility(View.VISIBLE);
            fraOtaAddRoomDayRB.setVisibility(View.VISIBLE);
        }
    }

    /*
    判断 是否有选择房价
     */
    public boolean hasOrderDetails() {
        // True only when the activity is an OtaAddActivity whose addFragment and roomAdapter exist
        // and whose adapter holds at least one item.
        if (getActivity() instanceof OtaAddActivity && null != ((OtaAddActivity) getActivity()).addFragment && null != ((OtaAddActivity) getActivity()).addFragment.roomAdapter) {
            List<OrderOtaRoomDetail> detailList = ((OtaAddActivity) getActivity()).addFragment.roomAdapter.getItems();
            if (null != detailList && !detailList.isEmpty()) return true;
        }
        return false;
    }

    /*
    切换 订单类型
     */
    private void changeOrderType(int modelType) {
        // Availability and dates depend on the order type, so switching clears the dates on both
        // models and the count.
        checkInTimeTV.setText("");//入住时间

        roomNum = 0;
        // Trace: with no batch or no room type, this clears the max label and reloads
        // availability. With a batch of canBookNum 5, the zero count is raised to 1 and shown as
        // "1".
        refreshRoomCount(roomNum);

        roomNumModel.setOrderType(modelType + "");
        roomNumModel.setBegindate("");
        roomNumModel.setEnddate("");

        orderDetail.setOrderType(modelType);
        orderDetail.setCheckinDate("");
        orderDetail.setCheckoutDate("");
        orderDetail.setDays(0);
    }

    /*
    验证
     */
    private boolean validateInput() {
        // Checks run in order and stop at the first failure with a toast. Parsed amounts are
        // written into orderDetail along the way, so a failed call can leave some of them updated.
        if (null == roomBatch || roomBatch.getCanBookNum() <= 0) {
            JiudiantongUtil.showShortToast(context, "该房型无可订房间数！");
            return false;
        }

        if (TextUtil.isEmpty(orderDetail.getFxGuid())) {
            JiudiantongUtil.showShortToast(context, "请选择房型！");
            return false;
        }

        if (TextUtil.isEmpty(orderDetail.getCheckinDate())) {
            JiudiantongUtil.showShortToast(context, "请选择入住日期！");
            return false;
        }

        String totalAmount = totalAmountET.getText().toString();    //订单金额
        if (TextUtil.isEmpty(totalAmount)) {
            JiudiantongUtil.showShortToast(context, "请输入房费！");
            return false;
        }
        // Non-numeric text counts as zero rather than failing.
        if (!DigitalUtils.isNumeric(totalAmount)) {
            totalAmount = "0";
        }
        orderDetail.setTotalAmount(Float.parseFloat(totalAmount));
        if (orderDetail.getTotalAmount() < 0) {
            JiudiantongUtil.showShortToast(context, "请输入订单总额！");
            return false;
        }

        // Unlike the order amount and the paid amount, no emptiness check is made here.
        String agreementAmount = agreementAmountET.getText().toString();        //协议金额
        if (!DigitalUtils.isNumeric(agreementAmount)) {
            agreementAmount = "0";
        }
        orderDetail.setAgreementAmount(Float.parseFloat(agreementAmount));
        String payAmount = payAmountET.getText().toString();   //已支付款
        if (TextUtil.isEmpty(payAmount)) {
            JiudiantongUtil.showShortToast(context, "请输入已支付款！");
            return false;
        }
        if (!DigitalUtils.isNumeric(payAmount)) {
            payAmount = "0";
        }
        orderDetail.setPayAmount(Float.parseFloat(payAmount));

        // In average mode each amount must split evenly to the cent. The per-room quotient's
        // fraction is rejected when it is longer than two digits and does not end in "00". For
        // example, 100 over 3 rooms gives a fraction like "3333" and fails, while 100 over 4 gives
        // "0000" and 10 over 8 gives "2500", and both pass.
        String money = MathExtend.divideStrings(totalAmount, roomNum + "", 4);
        // A quotient without a decimal point is a whole amount and passes.
        if (money.contains(".")) {
            String moneyex = money.split("\\.")[1];

            if (allocateMode == 0) {
                if (!TextUtil.isEmpty(moneyex) && moneyex.length() > 2 && !moneyex.endsWith("00")) {
                    JiudiantongUtil.showShortToast(context, "订单总额不能均分房间数！");
                    return false;
                }
            }
        }
        String agreementMoney = MathExtend.divideStrings(agreementAmount, roomNum + "", 4);
        if (agreementMoney.contains(".")) {
            String agreementDecimals = agreementMoney.split("\\.")[1];

            if (allocateMode == 0) {
                if (!TextUtil.isEmpty(agreementDecimals) && agreementDecimals.length() > 2 && !agreementDecimals.endsWith("00")) {
                    JiudiantongUtil.showShortToast(context, "协议总价不能均分房间数！");
                    return false;
                }
            }
        }
        String payMoney = MathExtend.divideStrings(payAmount, roomNum + "", 4);
        if (payMoney.contains(".")) {
            String payDecimals = payMoney.split("\\.")[1];

            if (allocateMode == 0) {
                if (!TextUtil.isEmpty(payDecimals) && payDecimals.length() > 2 && !payDecimals.endsWith("00")) {
                    JiudiantongUtil.showShortToast(context, "实收款不能均分房间数！");
                    return false;
                }
            }
        }

        // An agreement amount taken as 0 always passes here, since a negative total was rejected
        // above.
        if (orderDetail.getAgreementAmount() > orderDetail.getTotalAmount()) {//协议金额不能高于订单金额
            JiudiantongUtil.showShortToast(context, "协议价不能高于订单总额！");
            return false;
        }
        return true;
    }

    /*
    重置表单
     */
    public void resetForm() {
        // Clears the entry but keeps roomBatch, the room-type cache and the order type;
        // orderDetail's amounts are overwritten by the next validateInput.
        roomTypeTV.setText("");//房型
        if (null != orderDetail) orderDetail.setFxGuid(null);
        checkInTimeTV.setText("");//入住时间
        if (null != orderDetail) orderDetail.setCheckinDate(null);

        if (null != roomTypes && roomTypes.size() > 0) {
            for (RoomType type : roomTypes) {
                type.setSelected(false);
            }
        }

        totalAmountET.setText("");//订单金额
        agreementAmountET.setText("");//协议金额
        payAmountET.setText("");//已支付款
        // Setting "0" runs the count watcher. roomNum is then set to 0 directly, because the
        // watcher leaves it unchanged when the batch has no rooms.
        roomNumTV.setText("0");//房间数
        roomNum = 0;
        roomMaxTV.setText("");
        // If the button was not already checked, its group listener routes the change through
        // onClick and sets allocateMode back to 0.
        averageReButton.setChecked(true);
    }

    /*
    刷新 剩余可选房数
     */
    private void refreshRoomCount(int maxCount) {
        // Without a batch or a room type nothing can be bounded, so the label is cleared and
        // availability is requested again.
        if (null == roomBatch || TextUtil.isEmpty(orderDetail.getFxGuid())) {
            roomMaxTV.setText("");
            presenter.loadRoomNum(roomNumModel);//获取批房间数
            return;
        }

        // Clamps maxCount to the batch limit; for example, 8 against canBookNum 5 gives a toast
        // and roomNum 5.
        if (maxCount > roomBatch.getCanBookNum() || roomBatch.getCanBookNum() == 0) {
            JiudiantongUtil.showShortToast(context, "房间数已超出该房型可订数\n无法添加！");
            maxCount = roomBatch.getCanBookNum();
            roomNum = maxCount;
        }
        // The count never drops below one here; a batch of 0 still ends with roomNum 1, and
        // validateInput then rejects the add.
        if (maxCount <= 0) {
            roomNum = 1;
            maxCount = 1;
        }

        // Reached only when the batch allows fewer than one room, because maxCount was clamped
        // above. Setting the text runs the watcher, which copies any in-range value into roomNum.
        if (roomBatch.getCanBookNum() - maxCount < 0) {
            roomNumTV.setText("" + 0);
        } else {
            roomNumTV.setText("" + maxCount);
        }
        roomMaxTV.setText(String.format(getString(R.string.ota_room_max), roomBatch.getCanBookNum()));//房间数
        // Selected marks a count below the batch limit; for example, 3 of 5 is selected and 5 of 5
        // is not.
        roomMaxTV.setSelected(roomBatch.getCanBookNum() == maxCount ? false : true);
    }
}

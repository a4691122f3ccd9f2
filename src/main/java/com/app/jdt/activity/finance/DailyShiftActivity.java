/*
 * Shows one day's shift handover for a chosen employee or for all staff, in three parts: petty
 * cash, payments grouped by pay type, and orders. The user can move the date, pick a person, add a
 * petty cash entry and confirm the shift as checked. onCreate binds the views, and
 * initDailyShiftView sets today's date and the adapters before the first loadDailyData request.
 * Every reply comes back through onSuccess or onError. onSuccess refills the lists that the
 * adapters share and ends with refreshEmployeeView. selectedEmployee, selectFirstEmployee,
 * isFirstOpen and depositAmount carry the selection and any local petty cash entry from one
 * request to the next.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.housestatus.DailyShiftCalenderActivity;
import com.app.jdt.adapter.BeiyongjinAdapter;
import com.app.jdt.adapter.DailyOrderAdapter;
import com.app.jdt.adapter.ShoukuanAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.dialog.PersonChooseListPullFromBottonNewDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.DailyHandoverBean;
import com.app.jdt.entity.Fwddsk;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DailyShiftModel;
import com.app.jdt.model.SaveVerifyModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements ResponseListener so that the daily-data reply and the verify reply both arrive here.
 * It also implements View.OnClickListener, so the bound buttons and the pay adapter's item
 * listener all go through the single onClick switch.
 */
public class DailyShiftActivity extends BaseActivity implements ResponseListener ,View.OnClickListener{

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_option)
    Button titleTvOption;

    @Bind(R.id.calendar_left_button)
    ImageView calendarLeftButton;
    @Bind(R.id.calender_text)
    public TextView calenderText;
    @Bind(R.id.calender_btn_date)
    ImageView calenderBtnDate;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.ll_done_date_selector)
    LinearLayout llDoneDateSelector;

    @Bind(R.id.layout_byj)
    RelativeLayout layoutByj;
    @Bind(R.id.layout_sk)
    RelativeLayout layoutSk;
    @Bind(R.id.layout_order)
    RelativeLayout layoutOrder;
    @Bind(R.id.layout_all)
    LinearLayout layoutAll;

    @Bind(R.id.lv_byj)
    CustomListView lvByj;
    @Bind(R.id.lv_sk)
    CustomListView lvSk;
    @Bind(R.id.lv_order)
    CustomListView lvOrder;

    @Bind(R.id.img_by_arrow)
    ImageView imgByArrow;
    @Bind(R.id.img_sk_arrow)
    ImageView imgSkArrow;
    @Bind(R.id.img_order_arrow)
    ImageView imgOrderArrow;
    @Bind(R.id.img_add)
    ImageView imgAdd;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.layout_person)
    LinearLayout layoutPerson;
    @Bind(R.id.layout_add)
    LinearLayout layoutAdd;
    @Bind(R.id.txt_top_right)
    TextView txtTopRight;

    @Bind(R.id.txt_byMoney)
    TextView txtByMoney;
    @Bind(R.id.txt_byRs)
    TextView txtByRs;
    @Bind(R.id.layout_sk_add)
    LinearLayout layoutSkAdd;
    @Bind(R.id.layout_order_add)
    LinearLayout layoutOrderAdd;
    @Bind(R.id.txt_beiyong)
    TextView txtBeiyong;
    @Bind(R.id.txt_beiyongNum)
    TextView txtBeiyongNum;
    @Bind(R.id.txt_sk)
    TextView txtSk;
    @Bind(R.id.txt_skSL)
    TextView txtSkSL;
    @Bind(R.id.txt_skMoney)
    TextView txtSkMoney;
    @Bind(R.id.txt_skNum)
    TextView txtSkNum;

    @Bind(R.id.txt_order)
    TextView txtOrder;
    @Bind(R.id.txt_order_num)
    TextView txtOrderNum;
    @Bind(R.id.txt_orderMoney)
    TextView txtOrderMoney;
    @Bind(R.id.txt_noResult)
    TextView txtNoResult;

    /**
     * Each adapter is built around one of the three lists below. onSuccess clears and refills
     * those same list objects instead of replacing them, so the adapters keep seeing current data
     * after notifyDataSetChanged.
     */
    BeiyongjinAdapter pettyCashAdapter;
    ShoukuanAdapter payAdapter;
    DailyOrderAdapter orderAdapter;
    List<DailyHandoverBean.Employee> pettyCashList;
    List<DailyHandoverBean.PayType> payTypeList;

    List<DailyHandoverBean.OrderType> orderTypeList;

    /**
     * The day now on screen. calenderText always shows DateUtilFormat.formatDay of this calendar,
     * and the arrow buttons move it by one day.
     */
    public Calendar calendar;
    /**
     * dailyData is replaced by every daily reply. summaryData keeps the employee list and the
     * checked/all counts, and is updated only while auto-pick or first-open is on. Because of
     * this, picking one person still leaves the full list for the person dialog.
     */
    DailyHandoverBean dailyData;
    DailyHandoverBean summaryData;
    /**
     * A null value means no person filter, and the request then sends no loginId. An entry whose
     * loginId is "_all" is handled as the all-staff choice when labels are built.
     */
    DailyHandoverBean.Employee selectedEmployee;
    /**
     * Set when a pay-type row is tapped. It is read again when CashSkActivity returns under
     * request code 1004, and it is changed in place there.
     */
    DailyHandoverBean.PayType selectedPayType ;
    /**
     * While true, the next daily reply refreshes summaryData and picks the first employee whose
     * isCheck is 1. loadDailyData turns it off whenever an employee is already selected.
     */
    private boolean selectFirstEmployee = true;

    /**
     * The petty cash amount entered on this screen, as typed. refreshEmployeeView clears it
     * whenever an employee is set, and the confirm button parses it into submitVerify, using 0
     * when it is empty.
     */
    String depositAmount = "";
    //初始时间
    String initialDate = "";
    /**
     * Filled from the "isfirst" extra that the date picker returns. When true, the next reply
     * refreshes summaryData and sets the title to all-staff counts, and then the flag is set back
     * to false.
     */
    boolean isFirstOpen = false;

    /**
     * 显示选择日期列表
     */
    public void openShiftCalendar() {
        try {
            // Sends the selected person's loginId, or an empty string when nobody is selected.
            // onActivityResult acts on this picker's result only when both the request code and
            // the result code are 1002.
            Intent intent = new Intent(this, DailyShiftCalenderActivity.class);
            intent.putExtra("loginId", selectedEmployee == null ? "" : selectedEmployee.getLoginId());
            startActivityForResult(intent, 1002);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 备用金弹窗
     */
    private void showDepositDialog() {
        // The title is the shown date in Chinese form followed by the petty cash label.
        UpdateDepositDialog dialog = new UpdateDepositDialog(this);
        dialog.setTitleText((CharSequence) (DateUtilFormat.chineseDate(calenderText.getText().toString()) + "备用金"));
        dialog.setInputHint(getString(R.string.hint_input_money));
        dialog.setHintMessage("");
        dialog.setRequireInput(true);
        // Sign and decimal flags allow entries such as -20.5. The text is later turned into a
        // number with Double.parseDouble in addPettyCash.
        dialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String depositValue) {
                //新增备用金
                if (TextUtil.isEmpty(depositValue)) return;
                // Only a non-empty value reaches addPettyCash. Confirming an empty field does
                // nothing and adds no entry.
                addPettyCash(depositValue);
            }

            @Override
            public void onConfirmValues(int... values) {

            }
        });
        dialog.show();
    }

    /**
     * 选中人员列表新UI
     */
    public void refreshEmployeeView() {
        // The petty cash section is shown only while the displayed date equals the date set at
        // startup. Moving to any other day hides it.
        if (!calenderText.getText().toString().equals(initialDate)) {
            layoutByj.setVisibility(View.GONE);
        } else{
            layoutByj.setVisibility(View.VISIBLE);
        }
        // With no selected employee, the buttons and the expanded state of the sections are left
        // as they were.
        if (selectedEmployee != null) {
            depositAmount = "";
            // Only the logged-in user's own record gets the confirm button and the add-deposit
            // entry. The confirm button is hidden again when that record already has verify 1.
            if (selectedEmployee.getLoginId().equals(JdtConstant.hotelUser.getLoginId())) {
                txtTopRight.setVisibility(View.VISIBLE);
                layoutAdd.setVisibility(View.VISIBLE);
                txtTopRight.setText("确认核实");
                txtTopRight.setBackgroundColor(getResources().getColor(R.color.dark_green));
                if (selectedEmployee.getVerify() == 1) {
                    txtTopRight.setVisibility(View.GONE);
                }
            } else{
                //不可操作，确认核实
                txtTopRight.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the add row's space in the layout for other
                // people's records.
                layoutAdd.setVisibility(View.INVISIBLE);

                if (!selectedEmployee.getLoginId().equals("_all") && selectedEmployee.getVerify()==1){
                    txtTopRight.setBackgroundColor(getResources().getColor(R.color.dark_green));
                }
            }

            // All three sections are collapsed and their arrows reset, so each reload starts
            // closed. The toggles in onClick decide by list visibility, so they stay in step with
            // this.
            imgByArrow.setBackground(null);
            imgByArrow.setImageResource(R.mipmap.arrow_01_01);
            imgOrderArrow.setBackground(null);
            imgOrderArrow.setImageResource(R.mipmap.arrow_01_01);
            imgSkArrow.setBackground(null);
            imgSkArrow.setImageResource(R.mipmap.arrow_01_01);

            lvByj.setVisibility(View.GONE);
            lvOrder.setVisibility(View.GONE);
            lvSk.setVisibility(View.GONE);


        }
    }


    /**
     * 获取交班数据
     *
     * @param date
     */
    public void loadDailyData(String date) {
        DailyShiftModel model = new DailyShiftModel();
        // A chosen employee turns auto-pick off, so the reply keeps this person instead of
        // choosing the first checked one. A null loginId is sent as an empty string.
        if (selectedEmployee != null) {
            //选择此人信息
            selectFirstEmployee = false;
            model.setLoginId(selectedEmployee.getLoginId() == null ? "" : selectedEmployee.getLoginId());
        }
        // A null date means the date shown on screen. The verify reply passes that same text
        // explicitly, so both paths ask for the same day.
        if (date != null) {
            //选择点击传入的日期
            model.setDate(date );
        } else {
            //默认当前显示日期
            model.setDate( calenderText.getText().toString());
        }

        // The loading indicator is closed by cancelLoading at the start of both onSuccess and
        // onError.
        showLoading();
        // The reply comes back to this activity as the ResponseListener. onSuccess tells it apart
        // from a verify reply by the type of data.
        CommonRequest.forActivity((RxFragmentActivity) this).sendDailyShift(model, this);
    }




    /**
     * 弹框提示
     * @param content 提示文字
     */
    public void showWarning(String content){
        // Shows only the icon and the message, with all three buttons hidden. Nothing here sets a
        // dismiss action.
        final WarningDialog dialog = new WarningDialog(this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setImageResource(R.mipmap.win_02);
        dialog.textRemark.setText(content);
        dialog.rightButton.setVisibility(View.GONE);
        dialog.leftButton.setVisibility(View.GONE);
        dialog.centerButton.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     *
     * @param verifyPay 新增的备用金金额 修改信息 更新ui
     */
    public void addPettyCash(String verifyPay) {
        // Changes only local state and the screen, and sends nothing to the server. The amount
        // reaches the server only later, through depositAmount and submitVerify. A non-numeric
        // entry such as "-" fails at the first parseDouble, which comes before any list or label
        // is touched, and the catch below swallows the error.
        try {
            //实体结构赋值
            DailyHandoverBean.Employee employee = new DailyHandoverBean.Employee();
            // With no selected employee, the new entry's user name stays unset.
            if (selectedEmployee != null) {
                employee.setUserName(selectedEmployee.getUserName() == null ? "" : selectedEmployee.getUserName());
            }
            employee.setTotalAmount(Double.parseDouble(verifyPay));
            //备用金
            pettyCashList.add(employee);
            pettyCashAdapter.notifyDataSetChanged();
            //金额赋值
            String shoukuan = MathExtend.addStrings(txtByMoney.getText().toString().trim().replace("¥",""), "" + verifyPay);
            txtByMoney.setText("¥" + shoukuan);
            //隐藏新增
            depositAmount = verifyPay;
            txtTopRight.setVisibility(View.VISIBLE);
            layoutAdd.setVisibility(View.INVISIBLE);

            if (dailyData != null && dailyData.getPettyCash() != null){
                // The count is the server's total plus one and is always taken from dailyData. For
                // example, a server total of 3 shows "(4)".
                int count = dailyData.getPettyCash().getTotalNum()+1;
                txtBeiyongNum.setText("(" + count + ")");
            }
            //收款
            if (dailyData != null && dailyData.getPay() != null) {
                //是否有现金数据
                if (dailyData.getPay().getPayTypeList() == null){
                    // With no pay types at all, a single cash type with a zero total is created to
                    // hold the new entry.
                    List<DailyHandoverBean.PayType> cashList = new ArrayList<>();
                    DailyHandoverBean.PayType cash = new DailyHandoverBean.PayType();
                    cash.setTypeName("现金");
                    cash.setTotalAmount(0.0);
                    cashList.add(cash);
                    dailyData.getPay().setPayTypeList(cashList);
                } else{
                    //当前payList有无现金
                    boolean hasCash = false;
                    // The loop finds out whether a "现金" (cash) entry exists. A missing one is appended
                    // with no amount.
                    for (DailyHandoverBean.PayType payType : dailyData.getPay().getPayTypeList()) {
                        if(payType.getTypeName().equals("现金")){
                            hasCash = true;
                        }
                    }
                    if (!hasCash){
                        DailyHandoverBean.PayType cash = new DailyHandoverBean.PayType();
                        cash.setTypeName("现金");
                        dailyData.getPay().getPayTypeList().add(cash);
                    }
                }
                //存在现金数据，unVerifyList不为Null
                if (dailyData.getPay().getPayTypeList()!=null)
                    for (DailyHandoverBean.PayType p : dailyData.getPay().getPayTypeList()) {
                        // Only the cash type gets the entry. It is a Fwddsk with paymentSource 3,
                        // the current time, the selected user's name and the amount, appended to
                        // the unverified list that is created here if missing.
                        if (p.getTypeName().equals("现金")) {
                            if (p.getUnVerifyList() == null)
                                p.setUnVerifyList(new ArrayList<Fwddsk>());
                            if (p.getUnVerifyList() != null) {
                                Fwddsk fwddsk = new Fwddsk();
                                fwddsk.setPaymentSource(3);
                                fwddsk.setSksj(DateUtilFormat.formatDateTimeOf(new Date(System.currentTimeMillis())));
                                if (selectedEmployee != null) {
                                    fwddsk.setXm(selectedEmployee.getUserName() == null ? "" : selectedEmployee.getUserName());
                                }
                                fwddsk.setSkje(Double.parseDouble(verifyPay));
                                p.getUnVerifyList().add(fwddsk);

                                // Adds the amount to both the type's total and its pettyCash,
                                // treating a null pettyCash as 0. Setting verify to 0 marks cash
                                // as unverified, so the confirm check in onClick blocks confirming
                                // until cash is verified again.
                                p.setTotalAmount(MathExtend.add2(p.getTotalAmount(),Double.parseDouble(verifyPay)));
                                p.setPettyCash(MathExtend.add2(p.getPettyCash() == null ? 0 : p.getPettyCash(),Double.parseDouble(verifyPay)));
                                p.setVerify(0);
                                if (dailyData != null && dailyData.getPay() != null){
                                    // The label is the server's pay total plus this one entry. It
                                    // is not built from the text already on screen.
                                    txtSkMoney.setText(getResources().getString(R.string.rmb) + MathExtend.add2(dailyData.getPay().getTotalAmount(),Double.parseDouble(verifyPay)));
                                } else {
                                    txtSkMoney.setText(getResources().getString(R.string.rmb) + Double.parseDouble(verifyPay));
                                }
                                if (dailyData.getPay()!=null && dailyData.getPay().getPayTypeList()!=null){
                                    // The adapter's list is replaced with dailyData's pay types,
                                    // which now include the new or updated cash type.
                                    payAdapter.payTypes.clear();
                                    payAdapter.payTypes.addAll(dailyData.getPay().getPayTypeList());
                                }

                                payAdapter.notifyDataSetChanged();
                            }
                        }
                    }
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  确认核实弹框
     */
    public void submitVerify(final double verifyPay) {
        // Confirming takes two steps: this dialog, then the request. The reply comes back to
        // onSuccess as a SaveVerifyModel, and that reply reloads the day.
        final WarningDialog dialog = new WarningDialog(DailyShiftActivity.this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        String text = DateUtilFormat.chineseDate(calenderText.getText().toString());
        dialog.textRemark.setText(text + "交班信息\n确认核实？");
        dialog.rightButton.setVisibility(View.VISIBLE);
        dialog.rightButton.setText("确认");
        dialog.leftButton.setVisibility(View.VISIBLE);
        dialog.centerButton.setVisibility(View.GONE);
        dialog.show();
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveVerifyModel saveVerifyModel = new SaveVerifyModel();
                // The request carries the shown date and the petty cash amount passed in, which is
                // 0 when nothing was added on this screen.
                saveVerifyModel.setDate(calenderText.getText().toString());
                saveVerifyModel.setPettyCash(verifyPay);
                // The dialog closes before the request is sent, so a failure is shown through
                // onError's warning instead.
                dialog.cancel();
                CommonRequest.forActivity((RxFragmentActivity) DailyShiftActivity.this).sendSaveVerify(saveVerifyModel, DailyShiftActivity.this);
            }
        });
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // A date picked in the calendar clears the person and turns auto-pick back on. The reply
        // for the new day then chooses its own employee and, when isfirst is true, resets the
        // title to all-staff counts.
        if (requestCode == 1002 && resultCode == 1002) {
            /**
             * 日期选择界面1002返回
             */
            String clickDate = data.getStringExtra("clickDate");
            //日历判断系统时间和初始时间是否一致
            isFirstOpen  = data.getBooleanExtra("isfirst",false);
            Date date = DateUtilFormat.parseDayOrNull(clickDate);
            calendar.setTime(date);
            selectedEmployee = null;
            selectFirstEmployee = true;
            calenderText.setText(DateUtilFormat.formatDay(calendar));
            loadDailyData(null);

        } else if (requestCode == 90) {
            if (resultCode == RESULT_OK) {
                loadDailyData(null);
            }
        } else if (requestCode == 1001) {
            loadDailyData(null);
        } else if (requestCode == 1004 && resultCode == 1005 ){
            //收款核实 更新
            if (data!= null){
                // Code 1004 with result 1005 and data updates the tapped pay type in place,
                // without a reload. Type 1 marks every unverified record as chosen and the type as
                // verified, and a non-empty typeName renames it. With no data, the day is reloaded
                // instead.
                if (data.getIntExtra("type",0) == 1){
                    //核实全部
                    if (selectedPayType.getUnVerifyList()!=null) {
                        for (Fwddsk fwddsk: selectedPayType.getUnVerifyList() ) {
                            fwddsk.setChoose(true);
                        }
                        selectedPayType.setVerify(1);
                    }
                }

                if (data.getStringExtra("typeName")!=null && !data.getStringExtra("typeName").isEmpty()){
                    selectedPayType.setTypeName(data.getStringExtra("typeName"));
                }


                payAdapter.notifyDataSetChanged();
            } else{
                loadDailyData(null);
            }


        }  else if (requestCode == 1004 && resultCode == 1006 ){
            //收款核实
            loadDailyData(null);
        }
    }


    /**
     * Exceptions from any branch are caught and printed, so a failing click leaves the screen as
     * it was.
     */
    @Override
    @OnClick({R.id.calender_right_button, R.id.calendar_left_button, R.id.calender_btn_date, R.id.layout_add, R.id.layout_byj, R.id.layout_sk, R.id.layout_order, R.id.title_tv_option, R.id.txt_top_right, R.id.title_btn_left})
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                // The arrows move exactly one day and clear the person filter. This makes the
                // reply for the new day pick an employee again and refresh summaryData.
                case R.id.calendar_left_button:
                    selectFirstEmployee = true;
                    selectedEmployee = null;
                    DateUtilFormat.previousDay(calendar);
                    calenderText.setText(DateUtilFormat.formatDay(calendar));
                    loadDailyData(null);
                    break;
                case R.id.calender_btn_date:

                    openShiftCalendar();
                    break;
                case R.id.calender_right_button:
                    selectFirstEmployee = true;
                    DateUtilFormat.nextDay(calendar);
                    calenderText.setText(DateUtilFormat.formatDay(calendar));
                    selectedEmployee = null;
                    loadDailyData(null);

                    break;
                // isUnVerify ends true if any pay type still has verify 0, because it is set only
                // to true and never back. For example, types with verify 1, 0, 1 show the warning,
                // while 1, 1 go on to submitVerify.
                case R.id.txt_top_right:
                    //确认核实
                    boolean isUnVerify = false;
                    if (payAdapter != null && payAdapter.payTypes != null){
                        for (DailyHandoverBean.PayType payType : payAdapter.payTypes) {
                            if (payType.getVerify() == 0){
                                isUnVerify = payType.getVerify() == 0;
                            }
                        }
                    }
                    if (isUnVerify){
                        final WarningDialog dialog = new WarningDialog(this);
                        dialog.buttomLayout.setVisibility(View.GONE);
                        dialog.textRemark.setText("收款各项全部核实之后，\n才可确认核实");
                        dialog.buttomLayout.setVisibility(View.VISIBLE);
                        dialog.centerButton.setVisibility(View.VISIBLE);
                        dialog.leftButton.setVisibility(View.GONE);
                        dialog.rightButton.setVisibility(View.GONE);
                        dialog.centerButton.setText("知道了");
                        dialog.centerButton.setTextColor(getResources().getColor(R.color.gray));
                        dialog.centerButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.cancel();
                            }
                        });
                        dialog.show();

                    } else{
                        // depositAmount holds the local petty cash entry, if any. It is parsed
                        // here and sent with the verify request, and 0 is sent when it is empty.
                        if (!depositAmount.equals("")){
                            submitVerify(Double.parseDouble(depositAmount));
                        } else {
                            submitVerify(0);
                        }
                    }
                    break;
                case R.id.title_tv_option:
                    //人员选择
                    if (summaryData != null) {
                        if (summaryData.getEmployeeList() != null && summaryData.getEmployeeList().size() > 0) {
                            new PersonChooseListPullFromBottonNewDialog(this,summaryData, new PersonChooseListPullFromBottonNewDialog.OnResultListener() {
                                @Override
                                public void onEmployeeSelected(DailyHandoverBean.Employee employee) {
                                    if (employee!=null) {
                                        selectedEmployee = employee;
                                        if (selectedEmployee!=null){
                                            String text = "";
                                            if (selectedEmployee.getUserName()==null){
                                                text = "";
                                            } else {
                                                text = selectedEmployee.getUserName();
                                            }
                                            // The "_all" entry shows checked/all counts, for
                                            // example a checkNum of 2 and an allEmployeeNum of 5
                                            // give "name(2/5)". Any other person gets 已核 when
                                            // verify is 1 and 未核 otherwise.
                                            if (selectedEmployee.getLoginId().equals("_all")) {
                                                text = text + "(" + summaryData.getCheckNum() + "/" + summaryData.getAllEmployeeNum() + ")";
                                            } else {
                                                if (selectedEmployee.getVerify() == 1) {
                                                    text = text + "(已核)";
                                                } else {
                                                    text = text + "(未核)";
                                                }
                                            }
                                            titleTvOption.setText(text);
                                        }


                                        // Reloads the day with the chosen person. loadDailyData
                                        // then turns auto-pick off, so the reply keeps this
                                        // choice.
                                        loadDailyData(null);
                                    } else {
                                        JiudiantongUtil.showShortToast(DailyShiftActivity.this, "请选择人员!");
                                    }


                                }
                            }).show();
                        }else{
                            JiudiantongUtil.showShortToast(DailyShiftActivity.this, "没有可选人员！");
                        }
                    }

                    break;
                case R.id.title_btn_left:
                    finish();
                    break;
                case R.id.layout_add:
                    showDepositDialog();
                    break;
                // This id is not in the @OnClick list. It is reached only when another view is
                // given this activity as its click listener, and it opens CashTransferActivity,
                // whose return (1001) always reloads.
                case R.id.layout_item_jiaojie:
                    startActivityForResult(new Intent(this,CashTransferActivity.class),1001);

                    break;
                case R.id.layout_item:
                    //收款
                    selectedPayType = (DailyHandoverBean.PayType)v.getTag();
                    if (selectedPayType != null){
                        Intent intent = new Intent(DailyShiftActivity.this,CashSkActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("fwddskList", (Serializable) selectedPayType.getUnVerifyList());
                        bundle.putSerializable("currentEmployee",selectedEmployee);
                        bundle.putSerializable("verifyList",(Serializable)selectedPayType.getVerifyList());
                        bundle.putString("name", calenderText.getText().toString() + "  " + selectedPayType.getTypeName());
                        intent.putExtras(bundle);
                        startActivityForResult(intent,1004);
                    }


                    break;

                case R.id.layout_byj:

                    // Each section header flips its list between shown and hidden, with the arrow
                    // image matching the new state.
                    if (lvByj.getVisibility() == View.VISIBLE) {
                        lvByj.setVisibility(View.GONE);
                        imgByArrow.setBackground(null);
                        imgByArrow.setImageResource(R.mipmap.arrow_01_01);
                    } else {
                        lvByj.setVisibility(View.VISIBLE);
                        imgByArrow.setBackground(null);
                        imgByArrow.setImageResource(R.mipmap.arrow_01);
                    }
                    break;
                case R.id.layout_sk:

                    if (lvSk.getVisibility() == View.VISIBLE) {
                        lvSk.setVisibility(View.GONE);
                        imgSkArrow.setBackground(null);
                        imgSkArrow.setImageResource(R.mipmap.arrow_01_01);
                    } else {
                        lvSk.setVisibility(View.VISIBLE);
                        imgSkArrow.setBackground(null);
                        imgSkArrow.setImageResource(R.mipmap.arrow_01);
                    }
                    break;
                case R.id.layout_order:
                    if (lvOrder.getVisibility() == View.VISIBLE) {
                        lvOrder.setVisibility(View.GONE);
                        imgOrderArrow.setBackground(null);
                        imgOrderArrow.setImageResource(R.mipmap.arrow_01_01);
                    } else {
                        lvOrder.setVisibility(View.VISIBLE);
                        imgOrderArrow.setBackground(null);
                        imgOrderArrow.setImageResource(R.mipmap.arrow_01);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both beans are created before any reply arrives, so the first reply can write counts
        // into summaryData. initDailyShiftView must run after ButterKnife.bind because it uses the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_shift);
        ButterKnife.bind(this);
        dailyData = new DailyHandoverBean();
        summaryData = new DailyHandoverBean();
        initDailyShiftView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only calls the superclass. A new intent does not reload the day.
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        // Only calls the superclass. Data is refreshed by the clicks, the activity results and the
        // verify reply.
        super.onResume();
    }

    /**
     * 初始化界面相关
     */
    public void initDailyShiftView() {
        // Clears the title until the first reply sets a person or all-staff label.
        titleTvOption.setText("");
        pettyCashList = new ArrayList<>();
        payTypeList = new ArrayList<>();
        orderTypeList = new ArrayList<>();
        imgRight.setVisibility(View.GONE);

        // initialDate is captured once, from the same calendar. refreshEmployeeView compares the
        // shown date against it to decide whether petty cash is shown.
        calendar = DateUtilFormat.currentCalendarSync();
        initialDate = DateUtilFormat.formatDay(calendar);
        calenderText.setText(initialDate);

        // The adapters keep the list objects that onSuccess later refills. The pay and order
        // adapters get the start date text only at construction, and nothing here passes them a
        // later date.
        pettyCashAdapter = new BeiyongjinAdapter(this,pettyCashList);
        lvByj.setAdapter(pettyCashAdapter);
        payAdapter = new ShoukuanAdapter(this, calenderText.getText().toString(), payTypeList);
        payAdapter.setItemClickListener(DailyShiftActivity.this);
        lvSk.setAdapter(payAdapter);
        orderAdapter = new DailyOrderAdapter(this, calenderText.getText().toString(), orderTypeList);
        lvOrder.setAdapter(orderAdapter);

        // The first request has no person and auto-pick on, so the reply chooses the employee and
        // fills summaryData.
        loadDailyData(null);
    }


    /**
     * data 请求成功 获取数据 responseInfo 返回固定信息
     * 交班人员 list赋值
     * summaryData 交班人员基本数据
     * dailyData 本地 数据存储
     *
     */

    @Override
    public void onSuccess(BaseModel data, BaseModel responseInfo) {
        // cancelLoading runs first on every reply, for both success and failure.
        cancelLoading();
        // A confirmed verify shows a checked message for the shown date, and then the same day is
        // loaded again.
        if (data instanceof SaveVerifyModel) {
            String text = DateUtilFormat.chineseDate(calenderText.getText().toString());

            showWarning(text + "交班信息\n已核实!");

            // After a confirmed verify, the selection is cleared and auto pick is turned back on,
            // so the reply picks an employee again.
            selectedEmployee = null;
            selectFirstEmployee = true;
            loadDailyData(calenderText.getText().toString());
        } else if (data instanceof DailyShiftModel) {

            // The day's data is read from responseInfo, not from data. data is used only to tell
            // the two request types apart.
            DailyShiftModel model = (DailyShiftModel) responseInfo;
            dailyData = model.getResult();
            if (dailyData != null) {
                //判断系统时间init更新summary
                if(selectFirstEmployee || isFirstOpen){
                    summaryData.setEmployeeList(dailyData.getEmployeeList());
                    summaryData.setCheckNum(dailyData.getCheckNum());
                    summaryData.setAllEmployeeNum(dailyData.getAllEmployeeNum());
                }

                // When there is no pay, petty cash or order part, the empty view is shown and the
                // title falls back to all-staff counts. The early return skips the list refills
                // and refreshEmployeeView, so the old rows stay in the adapters but hidden.
                if ( dailyData.getPay() == null && dailyData.getPettyCash() == null && dailyData.getOrder() == null){
                    layoutAll.setVisibility(View.GONE);
                    txtNoResult.setVisibility(View.VISIBLE);
                    txtTopRight.setVisibility(View.GONE);

                    String pre = "全部人员(" + summaryData.getCheckNum() + "/" + summaryData.getAllEmployeeNum() + ")";
                    titleTvOption.setText(pre);

                    return;

                }
                layoutAll.setVisibility(View.VISIBLE);
                txtNoResult.setVisibility(View.GONE);





                if (dailyData.getPettyCash() != null) {
                    txtBeiyongNum.setText("(" + dailyData.getPettyCash().getTotalNum() + ")");
                }

                if (dailyData.getPay() != null) {
                    // The totals are shown with the currency prefix from resources. The counts go
                    // in brackets, for example a total of 7 shows "(7)".
                    txtSkMoney.setText(getResources().getString(R.string.rmb) + dailyData.getPay().getTotalAmount());
                    txtSkNum.setText("(" + dailyData.getPay().getTotalNum() + ")");
                }

                if (dailyData.getOrder() != null) {
                    txtOrderMoney.setText(getResources().getString(R.string.rmb) + dailyData.getOrder().getTotalAmount());
                    txtOrderNum.setText("(" + dailyData.getOrder().getTotalNum() + ")");
                }

                //初始化人员显示
                if (isFirstOpen) {
                    String pre = "全部人员(" + summaryData.getCheckNum() + "/" + summaryData.getAllEmployeeNum() + ")";
                    titleTvOption.setText(pre);
                    isFirstOpen = false;
                }

                //选中人前端数据赋值
                for (DailyHandoverBean.Employee employee : dailyData.getEmployeeList()) {
                    // While auto-pick is on, the first employee with isCheck 1 becomes selected
                    // and the loop stops there. The title uses the same label rules as the person
                    // dialog. If no entry has isCheck 1, selectedEmployee stays as it was.
                    if (employee.getIsCheck() == 1 && selectFirstEmployee) {
                        selectedEmployee = employee;
                        if (selectedEmployee!=null){
                            String text = "";
                            if (selectedEmployee.getUserName()==null){
                                text = "";
                            } else{
                                text = selectedEmployee.getUserName();
                            }

                            if (selectedEmployee.getLoginId().equals("_all")) {
                                text = text + "(" + summaryData.getCheckNum() + "/" + summaryData.getAllEmployeeNum() + ")";
                            } else {
                                if (selectedEmployee.getVerify() == 1) {
                                    text = text + "(已核)";
                                } else {
                                    text = text + "(未核)";
                                }
                            }
                            titleTvOption.setText(text);
                        }

                        break;
                    }

                }


                //备用金
                if (dailyData.getPettyCash() != null) {
                    txtByMoney.setText(getResources().getString(R.string.rmb) + dailyData.getPettyCash().getTotalAmount());
                    // Petty cash rows are always cleared when that part exists, so an empty
                    // employee list leaves the section empty.
                    pettyCashList.clear();
                    if (dailyData.getPettyCash().getEmployeeList() != null && dailyData.getPettyCash().getEmployeeList().size() > 0) {
                        pettyCashList.addAll(dailyData.getPettyCash().getEmployeeList());
                    }
                    pettyCashAdapter.notifyDataSetChanged();
                }

                //收款
                if (dailyData.getPay() != null && dailyData.getPay().getPayTypeList() != null && dailyData.getPay().getPayTypeList().size() > 0) {
                    // Pay rows are replaced only when the reply has a non-empty pay type list.
                    // With an empty list, the previous rows remain in payTypeList.
                    payTypeList.clear();
                    if (dailyData.getPay()!= null && dailyData.getPay().getPayTypeList()!=null){
                        payTypeList.addAll(dailyData.getPay().getPayTypeList());
                    }
                    // The adapter is given the employee chosen above, after any auto-pick in this
                    // same reply.
                    payAdapter.setEmployee(selectedEmployee);
                    payAdapter.notifyDataSetChanged();

                }

                //订单信息
                if (dailyData.getOrder() != null && dailyData.getOrder().getOrderTypeList() != null && dailyData.getOrder().getOrderTypeList().size() > 0) {
                    // As with payments, order rows are replaced only when the reply has a
                    // non-empty order type list.
                    orderTypeList.clear();
                    orderTypeList.addAll(dailyData.getOrder().getOrderTypeList());
                    orderAdapter.notifyDataSetChanged();
                }
                // Runs last, so the buttons and collapsed sections match the employee chosen
                // above. It also clears any local depositAmount for the newly loaded data.
                refreshEmployeeView();

            }
        }
    }


    @Override
    public void onError(BaseModel baseModel, JdtException error) {
        // Every failure closes the loader. Only a failed verify shows the server's error message,
        // while a failed daily load leaves the previous data on screen.
        cancelLoading();
        if (baseModel instanceof SaveVerifyModel) {
            String text = DateUtilFormat.chineseDate(calenderText.getText().toString());
            showWarning( error.getErrMsg());
        }
    }
}

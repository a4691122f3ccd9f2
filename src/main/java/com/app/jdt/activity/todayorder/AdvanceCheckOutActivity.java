/*
 * Shows the nights of an order in a list, lets the user pick an earlier leave date, and submits
 * the resulting early check-out request. onCreate reads the order from the intent and requests its
 * per-night rows; onSuccess fills the list, checks the last night and totals the prices. Picking a
 * row in onItemClick recomputes which rows are checked, the amounts and the night count, and
 * refreshAmounts shows them; the right title button then confirms and submits. After that request
 * succeeds the room is also sent a dirty mark when the dirty section is visible and its box is
 * checked, and the activity goes back when the last request finishes.
 */
package com.app.jdt.activity.todayorder;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.AdvanceCheckOutAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.CleanChangeDialog;
import com.app.jdt.dialog.TimeSetDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckOutEarlyCostModel;
import com.app.jdt.model.OrderRoomInfoModel;
import com.app.jdt.model.ZangjieFangModel;
import com.app.jdt.model.ZangzFangModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:预退房[提前日期选择]
 */

public class AdvanceCheckOutActivity extends BaseActivity implements View.OnClickListener, ResponseListener, AdapterView.OnItemClickListener {

    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.txt_compensation)
    TextView txtCompensation;
    @Bind(R.id.rel_compensation)
    RelativeLayout relCompensation;
    @Bind(R.id.lv_end_date)
    CustomListView lvEndDate;
    @Bind(R.id.txt_receivable_txt)
    TextView txtReceivableTxt;
    @Bind(R.id.txt_day)
    TextView txtDay;
    @Bind(R.id.txt_receivable)
    TextView txtReceivable;
    @Bind(R.id.txt_remark_txt)
    TextView txtRemarkTxt;
    @Bind(R.id.txt_remark)
    TextView txtRemark;
    @Bind(R.id.rel_remark)
    RelativeLayout relRemark;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;
    //订单
    Fwddzb orderRecord;
    //每晚的房间信息
    List<OrderRoomInfoModel.OrderRoomInfoResult> orderRoomInfos;
    /**
     * Shares the orderRoomInfos list instance, so filling or changing that list and calling
     * notifyDataSetChanged is how the rows redraw.
     */
    AdvanceCheckOutAdapter adapter;
    /**
     * leaveDate holds the rq of the chosen row and is parsed as yyyy-MM-dd by the confirm dialog;
     * detailGuids is the comma-joined guids of the chosen rows; remark comes from the remark
     * dialog and is sent as tfbz.
     */
    private String  leaveDate, detailGuids, remark;
    //补偿
    private double compensation;
    /**
     * Sum of qrfj over the chosen row and the rows after it, leaving out the last row; subtracted
     * from totalAmount to give the receivable shown.
     */
    private double checkedAmount = 0;
    /**
     * Sum of qrfj over all loaded rows; onSuccess adds to it rather than resetting it.
     */
    private double totalAmount = 0;
    //是否提前离店
    private boolean earlyLeave;
    //晚数
    private int earlyNightCount = 0;
    // 处里选中的items的position
    private int selectedPosition = -1;
    /**
     * 转脏
     */
    @Bind(R.id.actAdvanceCheckOut_changeClean_CL)
    ConstraintLayout changeCleanCL;
    @Bind(R.id.actAdvanceChecjOut_changeClean_CB)
    CheckBox changeCleanCB;
    @Bind(R.id.actAdvanceChecjOut_changeClean_TV)
    TextView changeCleanTV;
    /**
     * Built on first use and kept, so its time listener is attached only once.
     */
    private CleanChangeDialog cleanChangeDialog;

    /**
     * Holds the dirty percentage set by the checkbox or the dialog until markRoomDirty sends it;
     * created by whichever of updateDirtyPercent or markRoomDirty runs first.
     */
    private ZangzFangModel zangzFangModel;

    /**
     * 转脏房
     */
    private void markRoomDirty() {
        // onCreate already creates the model through updateDirtyPercent(100), so normally this
        // keeps the stored percentage and only adds the house guid and an empty log remark.
        if (zangzFangModel == null) {
            zangzFangModel = new ZangzFangModel();
        }
        zangzFangModel.setHouseGuid(orderRecord.getHouseGuid());
        zangzFangModel.setLogRemark("");
        // The reply reaches onSuccess as a ZangzFangModel, which sends the user back.
        CommonRequest.forActivity((RxFragmentActivity) this).sendZangzFang(zangzFangModel, this);
    }

    private void submitCheckOutEarly() {
        try {
            showLoading();
            CheckOutEarlyCostModel checkOutEarlyCostModel = new CheckOutEarlyCostModel();
            checkOutEarlyCostModel.setGuid(orderRecord.getGuid());
            // A negative compensation, possible after manual entry, is sent as 0; the value is
            // rounded to two decimals by formatTwoDecimals before being turned into text.
            checkOutEarlyCostModel.setTqtfje(String.valueOf(TextUtil.formatTwoDecimals(compensation < 0 ? 0 : compensation)));
            checkOutEarlyCostModel.setDdfjxxGuids(detailGuids);
            checkOutEarlyCostModel.setTfbz(remark);
            // The reply reaches onSuccess as a CheckOutEarlyCostModel, where cancelLoading hides
            // the indicator shown above.
            CommonRequest.forActivity((RxFragmentActivity) this).sendCheckOutEarlyCost(checkOutEarlyCostModel, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadOrderRoomInfo() {
        try {
            showLoading();
            OrderRoomInfoModel model = new OrderRoomInfoModel();
            // Only the order guid is sent; the per-night rows come back to onSuccess inside an
            // OrderRoomInfoModel.
            model.setGuid(orderRecord.getGuid());
            CommonRequest.forActivity((RxFragmentActivity) this).sendOrderRoomInfo(model, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出转脏房比例填写页
     */
    private void showCleanChangeDialog() {
        if (cleanChangeDialog == null) {
            cleanChangeDialog = new CleanChangeDialog(context);
            cleanChangeDialog.setOnTimeChangeListener(new TimeSetDialog.OnTimeChange() {
                @Override
                public void onTimeChanged(int hourOfDay, int minute) {
                    // The hour value is scaled by 5 into a percentage, so hour 20 gives 100 and
                    // hour 10 gives 50; the minute is ignored.
                    updateDirtyPercent(hourOfDay * 5);
                }
            });
        }
        cleanChangeDialog.show();
    }

    private void showCompensationDialog() {
        UpdateDepositDialog dialog = new UpdateDepositDialog(this, 0.85f, 0.3f);
        dialog.setTitleResource(R.string.hint_input_room_money_title);
        dialog.setInputHint(getString(R.string.hint_input_room_charge));
        dialog.setHintMessage("");
        // Pre-filled with the current compensation in two decimals, so the user edits the computed
        // figure instead of typing it from scratch.
        dialog.setInputText(TextUtil.formatTwoDecimals(compensation));
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String value) {
                // Spaces and the currency sign are stripped before parsing, so an entry of "
                // ¥12.50 " parses as 12.5.
                String realVal = value.trim().replace("¥", "");
                double compVal = 0;
                try {
                    // Unparseable text leaves compVal at 0, so a bad entry sets compensation to
                    // zero.
                    compVal = Double.parseDouble(realVal);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stored even when negative; the label then shows 0, and submitCheckOutEarly also
                // sends 0.
                compensation = compVal;
                if (compensation >= 0) {
                    txtCompensation.setText(getResources().getString(R.string.txt_rmb_money, compensation));
                } else {
                    txtCompensation.setText(getResources().getString(R.string.txt_rmb_money, 0));
                }
            }

            @Override
            public void onConfirmValues(int... values) {
            }
        });
        dialog.show();
    }

    private void refreshAmounts() {
        txtCompensation.setText(getResources().getString(R.string.txt_rmb_money, compensation));
        // Adds the unchecked rows onto the current earlyNightCount, so callers must reset it to 0
        // before calling; onItemClick does this, and on first load the field still holds its
        // initial 0.
        for (int i = 0; i < orderRoomInfos.size(); i++) {
            if (!orderRoomInfos.get(i).isChecked()) {
                earlyNightCount++;
            }
        }
        // For example, four rows with rows 1 to 3 checked leave one unchecked row, shown as one
        // night.
        txtDay.setText("（ " + earlyNightCount + "晚 ）");
        // After the first load checkedAmount is 0, so the receivable equals the full total of all
        // nights.
        txtReceivable.setText(getResources().getString(R.string.txt_rmb_money, (totalAmount - checkedAmount)));
    }

    /**
     * @param dirtyPercent 0-100 转脏百分比
     */
    private void updateDirtyPercent(int dirtyPercent) {
        // The doubled percent sign is a literal percent, so 50 is shown as "50%".
        changeCleanTV.setText(String.format("%d%%".toLowerCase(), dirtyPercent));
        if (zangzFangModel == null) {
            zangzFangModel = new ZangzFangModel();
        }
        // A negative value changes only the label; the model keeps its previous percentage.
        if (dirtyPercent >= 0) {
            zangzFangModel.setDirtyPersent(dirtyPercent);
        }
    }

    @OnClick({R.id.title_tv_left, R.id.title_tv_right, R.id.rel_remark, R.id.rel_compensation, R.id.actAdvanceChecjOut_changeClean_TV})
    @Override
    public void onClick(View v) {
        // Each of the five ids bound in the annotation arrives here, and each case handles exactly
        // one of them.
        switch (v.getId()) {
            case R.id.actAdvanceChecjOut_changeClean_TV:
                showCleanChangeDialog();
                break;
            case R.id.title_tv_left:
                finish();
                break;
            case R.id.title_tv_right:
                // earlyLeave stays false until a row other than the last is chosen, so without a
                // new date this only shows a toast.
                if (!earlyLeave) {
                    JiudiantongUtil.showShortToast(this, "请选择提前日期！");
                    return;
                }
                showSaveConfirmDialog();
                break;
            case R.id.rel_remark:
                final BeizhuDialog remarkDialog = new BeizhuDialog(this);
                // Pre-fills the dialog with the saved remark, so reopening it edits that text
                // instead of starting blank.
                if (!TextUtil.isBlankString(remark)) {
                    remarkDialog.setRemark(remark);
                }
                remarkDialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remarkDialog.cancel();
                        // The saved remark decides the trailing icon: a message icon when text
                        // exists, an arrow when it is empty.
                        remark = remarkDialog.edtBeizhu.getText().toString();
                        if (!(TextUtils.isEmpty(remark))) {
                            txtRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_msg, 0);
                        } else {
                            txtRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
                        }
                    }
                });
                remarkDialog.show();
                break;
            case R.id.rel_compensation:
                showCompensationDialog();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_check_out);
        ButterKnife.bind(this);
        /**
         * 转脏设置
         * */
        changeCleanCL.setVisibility(View.GONE);
        // Checked before the listener is attached, so no callback runs; the explicit
        // updateDirtyPercent(100) below sets the matching default.
        changeCleanCB.setChecked(true);
        changeCleanCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    updateDirtyPercent(100); //对应“全部转脏”
                } else {
                    updateDirtyPercent(0);
                }
            }
        });
        updateDirtyPercent(100); //存在默认值[设定为转脏比例]

        titleTvTitle.setText("修改离店日期");
        titleTvLeft.setText("取消");
        // The order must be in the intent under "result"; its guid and house guid are read by
        // every request this screen sends.
        orderRecord = (Fwddzb) getIntent().getSerializableExtra("result");
        //初始化数据
        orderRoomInfos = new ArrayList<>();
        // The adapter receives the still-empty list, which onSuccess fills in place.
        adapter = new AdvanceCheckOutAdapter(this, orderRoomInfos);
        lvEndDate.setAdapter(adapter);
        loadOrderRoomInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnItemClick(R.id.lv_end_date)
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //已住天数不能勾选删除
        if (position == 0 || position < adapter.getHaveLivedPosition()) {
            return;
        }
        // Every total is rebuilt from the chosen position, so the previous selection's values are
        // cleared first.
        detailGuids = "";
        checkedAmount = 0;
        earlyNightCount = 0;
        compensation = 0;
        selectedPosition = position;
        if (orderRoomInfos == null || orderRoomInfos.size() <= 0) {
            return;
        }
        earlyLeave = true;
        // Choosing the last row means no earlier departure, so the right title button will refuse
        // to confirm.
        if (selectedPosition == orderRoomInfos.size() - 1) {
            earlyLeave = false;
        }
        //非当前日期[则去掉转脏房设定]
        changeCleanCL.setVisibility(TextUtil.contentEquals("1", orderRoomInfos.get(position).getDatetype()) ? View.VISIBLE : View.GONE);

        // Rows from the selection onward are checked and their qrfj is added to compensation; the
        // last row counts toward compensation but not toward detailGuids or checkedAmount. Example
        // with rows 0 to 3 and position 1: detailGuids is guid1,guid2, checkedAmount is
        // qrfj1+qrfj2, compensation is qrfj1+qrfj2+qrfj3, and row 0 stays unchecked.
        for (int i = 0; i < orderRoomInfos.size(); i++) {
            OrderRoomInfoModel.OrderRoomInfoResult info = orderRoomInfos.get(i);
            if (i >= selectedPosition) {
                if (i == selectedPosition) {
                    leaveDate = info.getRq();
                    detailGuids = info.getGuid();
                    checkedAmount = info.getQrfj();
                } else {
                    if (i != orderRoomInfos.size() - 1) {
                        detailGuids = detailGuids + "," + info.getGuid();
                        checkedAmount = checkedAmount + info.getQrfj();
                    }
                }
                compensation = compensation + info.getQrfj();
                info.setChecked(true);
            } else {
                info.setChecked(false);
            }
        }
        // In that example refreshAmounts shows one night and a receivable of qrfj0+qrfj3.
        refreshAmounts();
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }

    public void showSaveConfirmDialog() {
        try {
            // The night count is size minus earlyNightCount minus 1, shown as at least 1; in the
            // four-row example it is 4 - 1 - 1 = 2. Any exception while building the text is
            // printed and no dialog is shown.
            DialogHelp.confirmDialog(this, null, "确定", "离店日期：" + DateUtilFormat.formatMillis(DateUtilFormat.parseDaySafe(leaveDate, "yyyy-MM-dd").getTime(), "yyyy年MM月dd日") + "\n提前" + ((orderRoomInfos.size() - earlyNightCount - 1) <= 0 ? 1 : (orderRoomInfos.size() - earlyNightCount - 1)) + "晚退房补偿金：" + getString(R.string.txt_rmb_money, compensation) + "\n确定保存？", new DialogHelp.ClickTwoConfirmLister() {
                @Override
                public void clickLeft(BaseDialog dailog) {
                    dailog.dismiss();
                }

                @Override
                public void clickRight(BaseDialog dailog) {
                    dailog.dismiss();
                    // Only the right button submits; the left one just closes the dialog.
                    submitCheckOutEarly();
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(BaseModel baseModel, BaseModel result) {
        // The loading indicator is hidden for every successful reply before branching on its type.
        cancelLoading();
        if (result instanceof CheckOutEarlyCostModel) {
            // Dirty marking runs only after the early check-out succeeds and only when the option
            // is visible and checked; otherwise the screen goes back at once.
            if (changeCleanCL.getVisibility() == View.VISIBLE && changeCleanCB.isChecked()) {
                markRoomDirty();
            } else {
                SingleStartHelp.goBackActivity(this);
            }
        } else if (result instanceof OrderRoomInfoModel) {
            OrderRoomInfoModel orderRoomInfoModel = (OrderRoomInfoModel) result;
            // An empty or missing result leaves the list and totals as they were.
            if (orderRoomInfoModel.getResult() == null || orderRoomInfoModel.getResult().size() <= 0)
                return;
            orderRoomInfos.clear();
            orderRoomInfos.addAll(orderRoomInfoModel.getResult());
            for (int i = 0; i < orderRoomInfos.size(); i++) {
                OrderRoomInfoModel.OrderRoomInfoResult info = orderRoomInfos.get(i);
                //设置勾选最后一天
                if (i == (orderRoomInfos.size() - 1)) {
                    info.setChecked(true);
                }
                totalAmount += info.getQrfj();
            }
            refreshAmounts();
            // Only the adapter's selection is set here; the selectedPosition field stays -1 until
            // a row is clicked.
            adapter.setSelectedPosition(orderRoomInfos.size() - 1);
            adapter.notifyDataSetChanged();
        } else if (result instanceof ZangzFangModel) {
            SingleStartHelp.goBackActivity(this);
        }
    }

    @Override
    public void onError(BaseModel lastModel, JdtException exception) {
        cancelLoading();
        // Only a ZangjieFangModel error goes back; other errors just hide the loading indicator
        // and leave the screen open.
        if (lastModel instanceof ZangjieFangModel)
            SingleStartHelp.goBackActivity(this);
    }
}

/*
 * Shows a seven-day cleaning-staff schedule in a weekly header above a ListView of schedule rows
 * for that week. It lets the user move between weeks, select rows and see the selection counted in
 * a bottom bar. From there the user can delete the selected entries on the server, open shift
 * selection or open batch scheduling. weekDays is shared with the adapter, and shiftWeek refills
 * it, redraws the header and calls loadPaibanInfo for the new date range. Each successful load
 * also rebuilds the static staffScreens list, which gates batch scheduling. initView creates both
 * static lists before the first load, and finish clears them and sets them to null.
 */
package com.app.jdt.activity.roomservice;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CleanSchedulingAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.BanciDay;
import com.app.jdt.entity.GetPaiBanInfo;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.WeekDay;
import com.app.jdt.entity.WeekDayForCleanSchedu;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DeletePaibanInfoModel;
import com.app.jdt.model.GetPaiBanInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 清洁排班-人员排班
 */
public class CleanSchedulingActivity extends BaseActivity {
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_day_one)
    TextView tvDayOne;
    @Bind(R.id.tv_day_second)
    TextView tvDaySecond;
    @Bind(R.id.tv_day_there)
    TextView tvDayThere;
    @Bind(R.id.tv_day_four)
    TextView tvDayFour;
    @Bind(R.id.tv_day_five)
    TextView tvDayFive;
    @Bind(R.id.tv_day_six)
    TextView tvDaySix;
    @Bind(R.id.tv_day_seven)
    TextView tvDaySeven;
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.tv_bottom_info)
    TextView tvBottomInfo;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Built in initView with the same weekDays array and selectedPaibanList objects this class
     * uses. Rows the adapter reports as selected show up in updateBottomBar through that list.
     */
    private CleanSchedulingAdapter adapter;
    /**
     * 当前显示的一周七天
     */
    private WeekDayForCleanSchedu weekDays[];
    /**
     * 已选的排班人员
     */
    public static List<GetPaiBanInfo> selectedPaibanList;
    //全部人员
    public static List<Screen> staffScreens;

    /**
     * The right button dismisses the dialog and then deletes the entries. The left button only
     * dismisses it.
     */
    private void confirmClearSchedules() {
        DialogHelp.confirmDialogBylandscape(CleanSchedulingActivity.this, "取消", "确定", "确定清除排班?", null, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                clearSchedules();
            }
        }).show();
    }

    /**
     * Joins the non-empty guid of every BanciDay in every selected row into one comma-separated
     * string for the delete request. For guids "a", "" and "b", the loop builds "a,b,", and
     * trimming the trailing comma gives "a,b".
     */
    private void clearSchedules() {
        showLoading();
        DeletePaibanInfoModel model = new DeletePaibanInfoModel();
        StringBuilder sb = new StringBuilder();
        for (GetPaiBanInfo paiBanInfo : selectedPaibanList) {
            for (BanciDay banciDayForUp : paiBanInfo.getBanciDayList()) {
                // Days without a guid are skipped, so if no selected day has one, the else branch
                // runs and no delete request is sent.
                if (!TextUtils.isEmpty(banciDayForUp.getGuid())) {
                    sb.append(banciDayForUp.getGuid());
                    sb.append(",");
                }
            }
        }
        //删除列表去掉最后一个逗号
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
            model.setGuids(sb.toString());
            // A successful delete clears the selection, hides the bar, and reloads the week. The
            // message appears only once that reload succeeds.
            CommonRequest.forActivity(this).sendDeletePaibanInfo(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {

                    selectedPaibanList.clear();
                    updateBottomBar();
                    loadPaibanInfo("排班已清除!");
                }

                @Override
                public void onError(BaseModel object, JdtException e) {
                    // On error the selection is kept so the user can retry; cancelLoading is
                    // called, as in the load callbacks.
                    cancelLoading();
                }
            });
        } else {
            // Nothing was sent to delete, but the user still gets the same cleared state, reload
            // and message as after a real delete.
            selectedPaibanList.clear();
            updateBottomBar();
            loadPaibanInfo("排班已清除!");
        }
    }

    /**
     * 打开班次选择界面
     */
    private void openBanciSelector() {
        Intent intent = new Intent(this, SelectBanciActivity.class);
        // Request code 1 is the one onActivityResult checks for to refresh after shift selection.
        startActivityForResult(intent, 1);
    }

    /**
     * Both static lists exist only from initView until this point. Clearing and nulling them here
     * releases them before the activity closes.
     */
    @Override
    public void finish() {
        if (staffScreens != null) {
            staffScreens.clear();
            staffScreens = null;
        }

        if (selectedPaibanList != null) {
            selectedPaibanList.clear();
            selectedPaibanList = null;
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes only for request code 1 with RESULT_OK and a non-empty "paban" extra. Any
        // other result leaves the selection and list unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String result = data.getStringExtra("paban");
            if (!TextUtils.isEmpty(result)) {
                selectedPaibanList.clear();
                updateBottomBar();
                loadPaibanInfo("排班完成");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_close, R.id.iv_month_left, R.id.iv_month_right,
            R.id.iv_day_left, R.id.iv_day_right, R.id.tv_cancel, R.id.tv_next, R.id.btn_addpatch})
    public void onClick(View v) {
        // The day arrows pass ±1 and the month arrows pass ±2 to shiftWeek.
        // DateUtilFormat.fillSchedules decides what each step value does to the week.
        switch (v.getId()) {
            // Opens batch scheduling.
            case R.id.btn_addpatch:
                openBatchScheduling();
                break;
            case R.id.iv_close:
                this.finish();
                break;
            case R.id.iv_day_left:
                shiftWeek(-1);
                break;
            case R.id.iv_day_right:
                shiftWeek(1);
                break;
            case R.id.iv_month_left:
                shiftWeek(-2);
                break;
            case R.id.iv_month_right:
                shiftWeek(2);
                break;
            case R.id.tv_cancel:
                confirmClearSchedules();
                break;
            case R.id.tv_next:
                openBanciSelector();
                break;
        }
    }

    /**
     * 根据传递的参数定义日期
     */
    private void shiftWeek(int param) {
        // fillSchedules receives the shared array and returns the month label. The field is never
        // reassigned, so the dates read below come from the array's elements as fillSchedules left
        // them, including on the first call with param 0.
        String dateString = DateUtilFormat.fillSchedules(weekDays, param);
        tvMonth.setText(dateString);
        for (int i = 0; i < weekDays.length; i++) {
            refreshDayView(i);
        }
        // A null message means a plain week change shows no success dialog.
        loadPaibanInfo(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_scheduling);
        // The views must be bound before initView, because initView uses lvList and its first
        // shiftWeek writes to the header views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String result = intent.getStringExtra("addBatch");
        if (!TextUtils.isEmpty(result)) {
            selectedPaibanList.clear();
            updateBottomBar();
            loadPaibanInfo("排班完成");
        }
    }

    private void initView() {
        // Both lists must exist before the adapter is created and before shiftWeek(0), because the
        // load callback clears and fills staffScreens.
        selectedPaibanList = new ArrayList<>();
        staffScreens = new ArrayList<>();
        //7天的一周
        weekDays = new WeekDayForCleanSchedu[7];
        adapter = new CleanSchedulingAdapter(this,weekDays,selectedPaibanList);
        // The adapter calls onSelected when the selection changes, so the bottom bar counts stay
        // current.
        adapter.setSelectListener(new CleanSchedulingAdapter.IselectListener() {
            @Override
            public void onSelected() {
                updateBottomBar();
            }
        });
        lvList.setAdapter(adapter);
        lvList.addFooterView(ViewUtils.createEmptyView(this));
        // Performs the first date fill, the first header draw and the first server load.
        shiftWeek(0);
    }


    /**
     * 更新底部工具栏
     * selectedPaibanList 是 人员列表。
     * 已选人员（人数）已选天数（总天数）：这是数据计数
     */
    private void updateBottomBar() {
        // Counts the selected rows and sums their BanciDay entries. For two people with 3 and 2
        // days, the text reads 已选人员 ( 2 ) 已选天数 ( 5 ). With no selection, the bar is hidden.
        int selectedUserCount = selectedPaibanList.size();
        if (selectedUserCount == 0) {
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
            int selectedDayCount = 0;
            for (GetPaiBanInfo paiBanInfo : selectedPaibanList) {
                selectedDayCount += paiBanInfo.getBanciDayList().size();
            }
            tvBottomInfo.setText("已选人员" + " ( " + selectedUserCount + " ) " + "已选天数 ( " + selectedDayCount + " )");
        }
    }

    /**
     * 刷新表头中某一天的显示
     */
    private void refreshDayView(int index) {
        // Today shows only 今天 on the dack_gray background. Any other day shows its week name above
        // its day number on bg_dark_gray.
        WeekDay day = weekDays[index];
        SpannableStringBuilder sb;
        int bgRes;
        if (day.isToday()) {
            sb = FontFormat.buildTwoPartText(this, R.style.font_medium_light_yellow, "今天", -1, "");
            bgRes = R.color.dack_gray;
        } else {
            sb = FontFormat.buildTwoPartText(this, R.style.font_medium_less_light_yellow, day.getWeek(), R.style.style_white_small, "\n" + day.getDay());
            bgRes = R.color.bg_dark_gray;
        }
        // Maps positions 0 to 6 of weekDays to the seven header views from left to right.
        switch (index) {
            case 0:
                tvDayOne.setText(sb);
                tvDayOne.setBackgroundResource(bgRes);
                break;
            case 1:
                tvDaySecond.setText(sb);
                tvDaySecond.setBackgroundResource(bgRes);
                break;
            case 2:
                tvDayThere.setText(sb);
                tvDayThere.setBackgroundResource(bgRes);
                break;
            case 3:
                tvDayFour.setText(sb);
                tvDayFour.setBackgroundResource(bgRes);
                break;
            case 4:
                tvDayFive.setText(sb);
                tvDayFive.setBackgroundResource(bgRes);
                break;
            case 5:
                tvDaySix.setText(sb);
                tvDaySix.setBackgroundResource(bgRes);
                break;
            case 6:
                tvDaySeven.setText(sb);
                tvDaySeven.setBackgroundResource(bgRes);
                break;
        }

    }

    /**
     * 加载排班信息
     *
     */
    private void loadPaibanInfo(final String successMessage) {
        showLoading();
        GetPaiBanInfoModel reqData = new GetPaiBanInfoModel();
        // The request covers the first through the last displayed day, so it always matches the
        // current header.
        reqData.setBegindate(weekDays[0].getTime());
        reqData.setEnddate(weekDays[weekDays.length - 1].getTime());
        CommonRequest.forActivity(this).sendGetPaiBanInfo(reqData, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // cancelLoading runs first on both paths, before the results are used.
                cancelLoading();
                GetPaiBanInfoModel model = (GetPaiBanInfoModel) response;
                List<GetPaiBanInfo> list = model.getResult();
                // staffScreens is rebuilt with one Screen per returned row, holding the employee
                // name and guid. openBatchScheduling refuses to continue while this list is empty.
                staffScreens.clear();

                for (GetPaiBanInfo paiBan : list) {
                    staffScreens.add(new Screen(paiBan.getEmployeeName(), "", 0, paiBan.getGuid()));
                }
                adapter.setItems(list);
                adapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(successMessage)) {
                    DialogHelp.successDialogBylandscape(CleanSchedulingActivity.this, successMessage).show();
                }
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                // A failed load empties both the list view and staffScreens, so batch scheduling
                // stays blocked until a load succeeds.
                cancelLoading();
                staffScreens.clear();
                adapter.setItems(null);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 打开批量排班的日期选择界面
     */
    private void openBatchScheduling() {
        // The check depends on the last load having returned at least one staff row.
        if (staffScreens.size() == 0) {
            JiudiantongUtil.showShortToast(this, "清洁人员为空，不能批量排班！");
            return;
        }
        getBaseActivity();
        Intent intent = new Intent(this, CleanSchedulingSelectorTimeActivity.class);
        // Both start and end default to today's date in yyyy-MM-dd format. The error text is
        // passed under the lessCurrentTimeErrStr key.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = DateUtilFormat.formatNowWith(sdf);
        intent.putExtra("startDate", nowDate);
        intent.putExtra("endDate", nowDate);
        intent.putExtra("lessCurrentTimeErrStr", "清洁排班的开始时间不能小于当前时间," + "\n" + "请重新选择！");
        startActivity(intent);
    }
}

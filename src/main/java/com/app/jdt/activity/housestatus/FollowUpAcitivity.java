/*
 * Runs the follow-up screen for one order: it shows the order's guests, collects a follow-up
 * answer and sends it. handleIntent stores the order guid both in orderGuid and in genJingModel.
 * initViews creates the guest list shared with the adapter. loadScreenData needs both steps done
 * first, because it sends orderGuid and refills that list. The radio group, the stop-time dialog
 * and the remark dialog each write into genJingModel. The bottom button sends genJingModel and
 * leaves the screen on success.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.activity.FollowUpLogActivity;
import com.app.jdt.adapter.RuzhuRenAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.BottomTimeSelectDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.OrderHouseInfoEntity;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.FollowUpDetailModel;
import com.app.jdt.model.GenJingModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowUpAcitivity extends CustomBaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.clv_ruzhuren)
    CustomListView mClvRuzhuren;
    @Bind(R.id.rb_come)
    RadioButton mRbCome;
    @Bind(R.id.rb_nocome)
    RadioButton mRbNocome;
    @Bind(R.id.rb_nosure)
    RadioButton mRbNosure;
    @Bind(R.id.rg_result)
    RadioGroup mRgResult;
    @Bind(R.id.ll_followed_result)
    LinearLayout mLlFollowedResult;
    @Bind(R.id.tv_stop_time)
    TextView mTvStopTime;
    @Bind(R.id.ll_stop_time)
    LinearLayout mLlStopTime;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout mLlRemark;
    @Bind(R.id.tv_followup_history)
    TextView mTvFollowupHistory;
    @Bind(R.id.btn_bottom)
    Button mBtnBottom;
    @Bind(R.id.tv_house_infor)
    TextView mTvHouseInfor;

    private RuzhuRenAdapter adapter;
    /**
     * genJingModel holds the whole form between user actions. It is the only object sent by the
     * bottom button, so any field not set by a dialog keeps its default.
     */
    private GenJingModel genJingModel = new GenJingModel();
    ArrayList<Ddrzr> ruzhurenList;
    String orderGuid;
    /**
     * Filled by loadScreenData and read by the history click. It stays null until a detail
     * response with house info and guests arrives.
     */
    List<FollowUpDetailModel.DDGJXxEntry> followUpList ;

    public FollowUpAcitivity() {
        // The stop time defaults to hour 12, minute 30 (Xs holds the hour and Fz the minute, as
        // onTimeChanged shows), so a submit without opening the time dialog still carries a time.
        genJingModel.setJzsjFz("30");
        genJingModel.setJzsjXs("12");
    }



    @Override
    public void loadScreenData() {
        // Every path through the callbacks below calls cancelLoading, so the indicator does not
        // stay up after either outcome.
        showLoading();
        FollowUpDetailModel request = new FollowUpDetailModel();
        request.setOrderGuid(orderGuid);
        CommonRequest.forActivity(this).sendFollowUpDetail(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                cancelLoading();
                FollowUpDetailModel model = (FollowUpDetailModel) responseModel;
                FollowUpDetailModel.ResultEntity result = model.getResult();
                OrderHouseInfoEntity orderHouseInfo = result.getOrderHouseInfo();
                List<Ddrzr> ddrzrList = result.getDdrzrList();
                // The screen is updated only when both house info and the guest list came back;
                // otherwise the title, count and list keep what they showed before.
                if (orderHouseInfo != null && ddrzrList != null) {
                    String mph = orderHouseInfo.getMph();
                    // The title becomes the house info's mph followed by "房-跟进", replacing the
                    // plain "跟进" set in initViews.
                    mTitleTvTitle.setText(mph + "房-跟进");
                    followUpList = result.getDdgjxxList();

                    // The history count falls back to 0 when the response has no follow-up list.
                    mTvFollowupHistory.setText(getString(R.string.followed_history,followUpList==null?0:followUpList.size()));
                    // The list is cleared and refilled in place because the adapter holds this
                    // same instance; assigning a new list would leave the adapter showing the old
                    // one.
                    ruzhurenList.clear();
                    ruzhurenList.addAll(ddrzrList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseModel requestModel, JdtException error) {
                // On error only the indicator is hidden, and the screen keeps its earlier content.
                cancelLoading();
            }
        });
    }
    /**
     * ruzhurenList is created here and shared with the adapter. loadScreenData fills it later and
     * relies on it being non-null.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // The title widgets come from the base class and are null-checked before use.
        if (mTitleBtnRight != null) {
            mTitleBtnRight.setVisibility(View.GONE);
        }
        if (mTitleTvTitle != null) {
            mTitleTvTitle.setText("跟进");
        }
        ruzhurenList = new ArrayList<>();
        adapter = new RuzhuRenAdapter(this, ruzhurenList);
        mClvRuzhuren.setAdapter(adapter);
        mClvRuzhuren.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's Ddrzr is taken from the list view and passed to callRuzhuren,
                // which ignores null.
                callRuzhuren((Ddrzr) mClvRuzhuren.getItemAtPosition(position));
            }
        });

        // The radio group and all four clickable views go to this activity's onCheckedChanged and
        // onClick.
        mRgResult.setOnCheckedChangeListener(this);
        mLlStopTime.setOnClickListener(this);
        mLlRemark.setOnClickListener(this);
        mTvFollowupHistory.setOnClickListener(this);
        mBtnBottom.setOnClickListener(this);
    }

    /**
     * Shows a call prompt with the guest's xm and lxdh, and the dialog dials lxdh. A null entry
     * does nothing.
     */
    void callRuzhuren(Ddrzr info) {
        if (info == null) {
            return;
        }
        DialogHelp.callPhoneDialog(this, "致电\n" + info.getXm() + " " + info.getLxdh(), info.getLxdh());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio id maps to one laifou value; any other id leaves the current value, which
        // handleIntent first set to "来".
        switch (checkedId) {
            case R.id.rb_come:
                genJingModel.setLaifou("来");
                break;
            case R.id.rb_nocome:
                genJingModel.setLaifou("不来");
                break;
            case R.id.rb_nosure:
                genJingModel.setLaifou("不确定");
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_stop_time:
                BottomTimeSelectDialog timeSelectDialog = new BottomTimeSelectDialog(this, 0, 30);
                // The hour wheel covers 0–23, and values below 10 get a leading zero, e.g. index 7
                // shows "07" and 15 shows "15".
                timeSelectDialog.dtsHour.setAdapter(new NumericWheelAdapter(0, 23) {
                    @Override
                    public String getItem(int index) {
                        if (index < 10) {
                            return "0" + index;
                        }
                        return "" + index;
                    }
                });
                timeSelectDialog.dtsHour.setUnit("时", 20);
                // The hour wheel starts at 12, matching the hour set in the constructor.
                timeSelectDialog.dtsHour.setCurrentItem(12);
                timeSelectDialog.dtsMinutes.setUnit("分", 20);
                // The minute wheel uses the same padding over 0–59.
                timeSelectDialog.dtsMinutes.setAdapter(new NumericWheelAdapter(0, 59) {
                    @Override
                    public String getItem(int index) {
                        if (index < 10) {
                            return "0" + index;
                        }
                        return "" + index;
                    }
                });
                timeSelectDialog.setOnTimeChangeListener(new BottomTimeSelectDialog.OnTimeChange() {
                    @Override
                    public void onTimeChanged(int index, int hour, int minute) {
                        // The label and the model get unpadded numbers, e.g. hour 9, minute 5
                        // gives "9:5", and "9" and "5" in the model.
                        mTvStopTime.setText(hour + ":" + minute);
                        genJingModel.setJzsjXs(hour + "");
                        genJingModel.setJzsjFz(minute + "");
                    }
                });
                timeSelectDialog.show();
                break;
            case R.id.ll_remark:
                // The remark dialog opens with the current remark, so editing starts from the last
                // saved text.
                DialogHelp.beizhuDialog(this, "请输入备注", "跟进备注", genJingModel.getBz(), new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        // The remark is read only on the right button; the left button closes the
                        // dialog and keeps the old remark.
                        genJingModel.setBz(((BeizhuDialog) dialog).getRemark());
                        // The right-hand icon shows whether a remark is set: arrow_12 when it is
                        // empty, icon_msg otherwise.
                        mTvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, TextUtil.isEmpty(genJingModel.getBz()) ? R.mipmap.arrow_12 : R.mipmap.icon_msg, 0);
                    }
                }).show();
                break;
            case R.id.tv_followup_history:
                // The history list is passed as an ArrayList, with the count in the title, e.g.
                // "跟进日志（3）" for three entries; a null list passes through the cast as null and the
                // count shows 0.
                FollowUpLogActivity.start(FollowUpAcitivity.this,( ArrayList<FollowUpDetailModel.DDGJXxEntry>)followUpList,"跟进日志（"+(followUpList==null?0:followUpList.size())+"）");
                break;
            case R.id.btn_bottom:
                showLoading();
                // On success the screen returns through SingleStartHelp; on error it stays open
                // with the form unchanged, so the user can press again.
                CommonRequest.forActivity(this).sendGenJing(genJingModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                        cancelLoading();
                        SingleStartHelp.goBackActivity(FollowUpAcitivity.this);
                    }

                    @Override
                    public void onError(BaseModel requestModel, JdtException error) {
                        cancelLoading();
                    }
                });
                break;
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The order guid comes from the "ddGuid" extra and is kept in both places: the field for
        // the detail request and the model for the submit.
        orderGuid = intent.getStringExtra("ddGuid");
        genJingModel.setOrderGuid(orderGuid);
        // "来" is the default answer until a radio button changes it.
        genJingModel.setLaifou("来");
    }

    /**
     * This override supplies the layout resource for this screen.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_followup;
    }
}

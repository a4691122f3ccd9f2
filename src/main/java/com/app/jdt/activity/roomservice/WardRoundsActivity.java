/*
 * Drives the check of one room. It gets the room's order either from the "tfcf_bean" intent extra
 * or by loading it by order GUID. A tab group chooses which of three WardRoundsFragment instances
 * is shown, and running totals are kept in one WardRoundsResult. updateTotals derives counts and
 * amounts from that result's three lists and rewrites the tab labels and the summary line.
 * Confirming the dialog calls submitRounds, which either saves the result and then reports status
 * "11", or reports status "10" at once when nothing was recorded; onSuccess dispatches on the
 * response type and leaves the screen after the status call.
 */
package com.app.jdt.activity.roomservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.CheckRoomResult;
import com.app.jdt.entity.WardRoundsResult;
import com.app.jdt.fragment.WardRoundsFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetByGuidDetailModel;
import com.app.jdt.model.HasCheckRoomModel;
import com.app.jdt.model.WardRoundsSaveModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

/**
 * @ClassName: WardRoundsActivity
 * @Description: 房间服务-查房
 */
public class WardRoundsActivity extends BaseActivity implements ResponseListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id._iv)
    ImageView Iv;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.fl_bottom)
    FrameLayout flBottom;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
    @Bind(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Taken in initData and reused by the tab listener, so every swap goes through the same
     * manager.
     */
    FragmentManager fragmentManager;

    /**
     * Only fragmentMini is created up front; the other two are built the first time their tab is
     * checked and then kept, so each tab reuses its own instance.
     */
    WardRoundsFragment fragmentMini, fragmentGoodsLoss, fragmentLegacy;
    private String title;
    @Bind(R.id.rb_tab_goods_loss)
    RadioButton rbTabGoodsLoss;
    @Bind(R.id.rb_tab_legacy)
    RadioButton rbTabLegacy;
    @Bind(R.id.rb_tab_mini)
    RadioButton rbTabMini;
    @Bind(R.id.rg_tab)
    RadioGroup rgTab;
    @Bind(R.id.rl_order_nodata_w)
    RelativeLayout rlOrderNodataW;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Created empty in initData; updateTotals overwrites its count and amount fields from its
     * lists, and submitRounds serializes the whole object.
     */
    public WardRoundsResult wardRoundsResult;
    public CheckRoomResult.TfcfList tfcfList;
    /**
     * 1, 2 and 3 match the mini, goods-loss and legacy tabs as set in the tab listener;
     * gobackResult and onActivityResult use it to pick the fragment that receives forwarded data.
     */
    public int tabType = 1;
    @Bind(R.id.txt_diff)
    TextView txtDiff;
    public String orderGuid;
    /**
     * Overwritten just before each requestCheckRoomStatus call: "10" when nothing was recorded,
     * "11" after a successful save.
     */
    public String status = "10";
    /**
     * Read from the "isPushNotice" extra with false as default; it decides between finish() and
     * SingleStartHelp.goBackActivity once the status call succeeds.
     */
    public boolean fromPushNotice;


    private void loadDetailByGuid() {
        // The spinner is hidden again by cancelLoading in either onSuccess or onError.
        showLoading();
        GetByGuidDetailModel m = new GetByGuidDetailModel();
        m.setGuid(orderGuid);
        // The cast holds because BaseActivity is an RxFragmentActivity; the response returns to
        // this activity's onSuccess or onError.
        CommonRequest.forActivity((RxFragmentActivity) this).sendGetByGuidDetail(m, this);
    }

    private void initData() {
        this.tfcfList = (CheckRoomResult.TfcfList) getIntent().getSerializableExtra("tfcf_bean");

        // May be replaced later by refreshRoomInfo with the GUID carried in tfcfList.
        this.orderGuid = getIntent().getStringExtra("orderGuid");
        this.fromPushNotice = getIntent().getBooleanExtra("isPushNotice", false);

        this.wardRoundsResult = new WardRoundsResult();
        titleTvTitle.setText("查房");
        tvNoData.setText("订单已处理！");

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragmentMini = new WardRoundsFragment();
        // replace puts the first fragment into fl_parent before any tab event fires.
        transaction.replace(R.id.fl_parent, fragmentMini);
        transaction.commit();
        // Each checked tab swaps its fragment into fl_parent and records tabType, building the
        // fragment only when its field is still null.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (checkedId == rbTabMini.getId()) {
                    if (fragmentMini == null)
                        fragmentMini = new WardRoundsFragment();
                    tabType = 1;
                    transaction.replace(R.id.fl_parent, fragmentMini);
                    transaction.commit();
                } else if (checkedId == rbTabGoodsLoss.getId()) {
                    if (fragmentGoodsLoss == null)
                        fragmentGoodsLoss = new WardRoundsFragment();
                    tabType = 2;
                    transaction.replace(R.id.fl_parent, fragmentGoodsLoss);
                    transaction.commit();
                } else if (checkedId == rbTabLegacy.getId()) {
                    if (fragmentLegacy == null)
                        fragmentLegacy = new WardRoundsFragment();
                    tabType = 3;
                    transaction.replace(R.id.fl_parent, fragmentLegacy);
                    transaction.commit();
                }
                // Runs on every tab change so the newly checked tab's label gets the dark-green
                // style and the others turn white.
                updateTotals();
            }
        });

        // A passed-in bean wins; without it, a non-empty orderGuid triggers a detail load, and
        // with neither no request is made and the layout is left as inflated.
        if (tfcfList != null) {
            refreshRoomInfo();
        } else {
            if (!TextUtil.isEmpty(orderGuid)) {
                loadDetailByGuid();
            }

        }
    }

    private void requestCheckRoomStatus() {
        showLoading();
        HasCheckRoomModel m = new HasCheckRoomModel();
        // Always sends the current orderGuid with whatever value status holds at call time.
        m.setDdguid(orderGuid);
        m.setCfzt(status);
        CommonRequest.forActivity((RxFragmentActivity) this).sendHasCheckRoom(m, this);
    }

    /**
     * Uses the totals last computed by updateTotals, so those must be up to date before this runs.
     */
    private void submitRounds() {
        //没有任何查房项和金额时，直接以状态10提交查房
        if (this.wardRoundsResult.getZje() == 0 && this.wardRoundsResult.getZxiang() == 0) {
            // No save request is sent in this branch, so the server gets only the status change.
            status = "10";
            requestCheckRoomStatus();
            return;
        }

        showLoading();
        WardRoundsSaveModel m = new WardRoundsSaveModel();
        this.wardRoundsResult.setDdguid(orderGuid);
        // The checker's ID and name come from the logged-in hotel user in JdtConstant.
        this.wardRoundsResult.setCfrid(String.valueOf(JdtConstant.hotelUser.getUserId()));
        this.wardRoundsResult.setCfr(JdtConstant.hotelUser.getUserName());
        // The whole result, lists and derived totals, is sent as one JSON string; a success comes
        // back as a WardRoundsSaveModel and leads to the status "11" call.
        m.setJson(JSON.toJSONString(this.wardRoundsResult));
        CommonRequest.forActivity((RxFragmentActivity) this).sendWardRoundsSave(m, this);
    }


    private void refreshRoomInfo() {
        // A null bean shows the no-data panel and hides the content, for example when a detail
        // response carries no usable result.
        if (tfcfList == null) {
            setEmptyState(true);
            return;
        } else {
            setEmptyState(false);
        }

        // For example, a room number "305" gives the title "305房-查房".
        this.title = tfcfList.getFjh() + "房-查房";
        // The bean's GUID replaces the one from the intent, so later save and status calls use the
        // loaded order.
        this.orderGuid = tfcfList.getOrderGuid();
        titleTvTitle.setText(title);

        // If the mini tab was not already checked, this fires the group listener, which shows
        // fragmentMini and recomputes totals.
        rbTabMini.setChecked(true);
        if (fragmentMini != null) {
            // Every existing fragment receives the type of its own tab.
            fragmentMini.setOrderInfo(1, this.orderGuid);
        }

        // Only fragments already built at this point are given the order here; the null checks
        // skip tabs never opened.
        if (fragmentGoodsLoss != null) {
            fragmentGoodsLoss.setOrderInfo(2, this.orderGuid);
        }

        if (fragmentLegacy != null) {
            fragmentLegacy.setOrderInfo(3, this.orderGuid);
        }

    }

    //设置无数据或者有数据现实
    private void setEmptyState(boolean isShowEmpty) {
        // The two views are always toggled opposite to each other, so exactly one of them is
        // visible.
        rlOrderNodataW.setVisibility(isShowEmpty ? View.VISIBLE : View.GONE);
        llContent.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Each list's count is its size and its amount is the sum of pcje; a null or empty list resets
     * both to 0, so values left from an earlier call never stay.
     */
    public void updateTotals() {
        if (this.wardRoundsResult.getKrxfmx() != null && this.wardRoundsResult.getKrxfmx().size() > 0) {
            int krxfmxcount = this.wardRoundsResult.getKrxfmx().size();
            float krxfmxzje = 0;
            List<WardRoundsResult.WardRoundsBean> krxfmx = this.wardRoundsResult.getKrxfmx();
            for (WardRoundsResult.WardRoundsBean bean : krxfmx) {
                krxfmxzje += bean.getPcje();
            }
            this.wardRoundsResult.setKrxfmxcount(krxfmxcount);
            this.wardRoundsResult.setKrxfmxzje(krxfmxzje);
        } else {
            this.wardRoundsResult.setKrxfmxcount(0);
            this.wardRoundsResult.setKrxfmxzje(0);
        }

        if (this.wardRoundsResult.getKrshmx() != null && this.wardRoundsResult.getKrshmx().size() > 0) {
            int krshmxcount = this.wardRoundsResult.getKrshmx().size();
            float krshmxzje = 0;
            List<WardRoundsResult.WardRoundsBean> krshmx = this.wardRoundsResult.getKrshmx();
            for (WardRoundsResult.WardRoundsBean bean : krshmx) {
                krshmxzje += bean.getPcje();
            }
            this.wardRoundsResult.setKrshmxcount(krshmxcount);
            this.wardRoundsResult.setKrshmxzje(krshmxzje);
        } else {
            this.wardRoundsResult.setKrshmxcount(0);
            this.wardRoundsResult.setKrshmxzje(0);
        }

        // Legacy items are only counted; they have no amount.
        if (this.wardRoundsResult.getKryl() != null && this.wardRoundsResult.getKryl().size() > 0) {
            int krylcount = this.wardRoundsResult.getKryl().size();
            this.wardRoundsResult.setKrylcount(krylcount);
        } else {
            this.wardRoundsResult.setKrylcount(0);
        }


        // Example: two consumption items with pcje 12.5 and 7.5, no loss items and three legacy
        // items give counts 2, 0 and 3, so the total is 5 items and the amount is 20.
        this.wardRoundsResult.setZxiang(this.wardRoundsResult.getKrxfmxcount() + this.wardRoundsResult.getKrshmxcount()
                + this.wardRoundsResult.getKrylcount());

        // The amount leaves out the legacy list, while the item total above includes it.
        this.wardRoundsResult.setZje(this.wardRoundsResult.getKrxfmxzje() + this.wardRoundsResult.getKrshmxzje());

        // Each tab has two lines: its title and, after a newline, its count and amount, dark green
        // when checked and white otherwise.
        if (rbTabMini.isChecked()) {
            rbTabMini.setText(FontFormat.buildTwoPartText(this,
                    R.style.font_medium_dark_green, getString(R.string.check_out_mini),
                    R.style.font_small_dark_green, "\n" + getString(R.string.ward_rounds_total,
                            this.wardRoundsResult.getKrxfmxcount(), this.wardRoundsResult.getKrxfmxzje())));
        } else {
            rbTabMini.setText(FontFormat.buildTwoPartText(this,
                    R.style.font_medium_white, getString(R.string.check_out_mini),
                    R.style.font_small_white, "\n" + getString(R.string.ward_rounds_total,
                            this.wardRoundsResult.getKrxfmxcount(), this.wardRoundsResult.getKrxfmxzje())));
        }

        if (rbTabGoodsLoss.isChecked()) {
            rbTabGoodsLoss.setText(FontFormat.buildTwoPartText(this,
                    R.style.font_medium_dark_green, getString(R.string.check_out_loss),
                    R.style.font_small_dark_green, "\n" + getString(R.string.ward_rounds_total,
                            this.wardRoundsResult.getKrshmxcount(), this.wardRoundsResult.getKrshmxzje())));
        } else {
            rbTabGoodsLoss.setText(FontFormat.buildTwoPartText(this,
                    R.style.font_medium_white, getString(R.string.check_out_loss),
                    R.style.font_small_white, "\n" + getString(R.string.ward_rounds_total,
                            this.wardRoundsResult.getKrshmxcount(), this.wardRoundsResult.getKrshmxzje())));
        }

        if (rbTabLegacy.isChecked()) {
            rbTabLegacy.setText(FontFormat.buildTwoPartText(this,
                    R.style.font_medium_dark_green, getString(R.string.check_out_leave),
                    R.style.font_small_dark_green, "\n" + getString(R.string.ward_rounds_item,
                            this.wardRoundsResult.getKrylcount())));
        } else {
            rbTabLegacy.setText(FontFormat.buildTwoPartText(this,
                    R.style.font_medium_white, getString(R.string.check_out_leave),
                    R.style.font_small_white, "\n" + getString(R.string.ward_rounds_item,
                            this.wardRoundsResult.getKrylcount())));
        }

        // This text is reused by onSuccess as the "rounds_msg" value, so it must be current when
        // the status response arrives.
        txtDiff.setText(getString(R.string.ward_rounds_sum) + "（" + this.wardRoundsResult.getZxiang() + "项）" + " " + getString(R.string.txt_rmb_money, this.wardRoundsResult.getZje()));
    }

    /**
     * cancelLoading runs before the response is dispatched, on success here and likewise in
     * onError.
     */
    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        // The request chain is save, then status "11", then leave; a status response finishes the
        // flow whichever status was sent.
        if (response instanceof WardRoundsSaveModel) {

            status = "11";
            requestCheckRoomStatus();

        } else if (response instanceof HasCheckRoomModel) {
            // These values are read from tfcfList, so this branch depends on the room having been
            // loaded first.
            SingleStartHelp.putMap("fjh_msg", tfcfList.getFjh());
            // The floor string is hymc followed by louceng passed through prependZeroIfSingle.
            SingleStartHelp.putMap("louceng_msg", tfcfList.getHymc() + TextUtil.prependZeroIfSingle(tfcfList.getLouceng()));
            SingleStartHelp.putMap("rounds_msg", txtDiff.getText().toString());
            if (fromPushNotice) {
                finish();
            } else {
                SingleStartHelp.goBackActivity(this);
            }

        } else if (response instanceof GetByGuidDetailModel) {
            // The detail result is wrapped in a new TfcfList so the rest of the screen reads a
            // single bean type.
            this.tfcfList = new CheckRoomResult.TfcfList(((GetByGuidDetailModel) response).getResult());
            refreshRoomInfo();
        }
    }

    @OnClick({R.id.title_btn_left, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.btn_next:

                // Submission happens only from the dialog's right button, never straight from this
                // click.
                showConfirmDialog();

                break;
        }
    }

    @Override
    public void gobackResult(SingleStartHelp helper) {
        try {
            // Only a map holding "wlGuid" is forwarded, and only to the fragment of the current
            // tab; the whole map is passed on unchanged.
            if (SingleStartHelp.getFirstSigleHelp().getObjectMap().containsKey("wlGuid")) {
                switch (tabType) {
                    case 1://微型
                        if (fragmentMini != null) {
                            fragmentMini.applyRemark(SingleStartHelp.getFirstSigleHelp().getObjectMap());
                        }
                        break;
                    case 2://损耗
                        if (fragmentGoodsLoss != null) {
                            fragmentGoodsLoss.applyRemark(SingleStartHelp.getFirstSigleHelp().getObjectMap());
                        }
                        break;
                    case 3://遗留
                        if (fragmentLegacy != null) {
                            fragmentLegacy.applyRemark(SingleStartHelp.getFirstSigleHelp().getObjectMap());
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes or not RESULT_OK are left to the superclass alone.
        if (resultCode == RESULT_OK && requestCode == 0x2775) {
            switch (tabType) {
                case 1:
                    if (fragmentMini != null) {
                        fragmentMini.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case 2:
                    if (fragmentGoodsLoss != null) {
                        fragmentGoodsLoss.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
                case 3:
                    if (fragmentLegacy != null) {
                        fragmentLegacy.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ward_rounds);
        // Binding must come before initData, which reads the bound views at once.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first intent because setIntent is not called, so the new
        // intent's extras are not read here.
        SingleStartHelp.executeBackImp(WardRoundsActivity.this);
    }

    public void showConfirmDialog() {
        // With no room loaded the button does nothing.
        if (tfcfList == null)
            return;

        // The message shows the floor, then the item count and amount from the last updateTotals,
        // then a question; the room number is passed as a separate argument to
        // buildStyledMiddleText.
        DialogHelp.confirmDialog(this, "取消", "确定", FontFormat.buildStyledMiddleText(1, "", "房 " + tfcfList.getHymc() + TextUtil.prependZeroIfSingle(tfcfList.getLouceng()) + "楼\n" + getString(R.string.ward_rounds_sum) + "（" + wardRoundsResult.getZxiang() + "项）" + " " + getString(R.string.txt_rmb_money, wardRoundsResult.getZje()) + "\n是否确认查房？", tfcfList.getFjh()),
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        // The dialog is closed before submitting, so the loading spinner shows on
                        // the plain screen.
                        dialog.dismiss();
                        submitRounds();
                    }
                }).show();
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
        // Only a failed detail load switches to the empty state; a failed save or status call just
        // hides the spinner and leaves the screen as it was.
        if (request instanceof GetByGuidDetailModel) {
            setEmptyState(true);
        }
    }

}

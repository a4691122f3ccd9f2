/*
 * Hosts four list fragments in one container and switches between them with a bottom list dialog
 * opened from the title option button. Only the first fragment exists at start; the others are
 * created on first selection and then hidden and shown, with currentFragment always pointing at
 * the visible one. Sort, filter, date and search actions all act on currentFragment. Filter
 * choices come back from VerificationFilterActivity under request code 4, and search under code 8.
 * Fragments report back through onEvent, which refreshes the highlight of the toolbar icons.
 */
package com.app.jdt.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.HotelProtocolAddActivity;
import com.app.jdt.activity.finance.VerificationFilterActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.HotelProtocolunitResult;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.PaymentAgreementUnitFragment;
import com.app.jdt.fragment.PaymentBaseFragment;
import com.app.jdt.fragment.PaymentFialUnitFragment;
import com.app.jdt.fragment.PaymentPaidBillsFragment;
import com.app.jdt.fragment.PaymentUnpaidBillsFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelProtocalUnitModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 对账单
 */
public class PaymentManagementActivity extends BaseActivity implements ISimpleObjectListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_option)
    Button titleTvOption;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_date_line)
    View ivDateLine;
    @Bind(R.id.iv_date)
    ImageView ivDate;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.iv_screen)
    ImageView ivScreen;

    /**
     * agreementFragment is created in initView; the other three stay null until their tab is first
     * chosen in switchTab.
     */
    private PaymentAgreementUnitFragment agreementFragment;
    private PaymentUnpaidBillsFragment unpaidFragment;
    private PaymentPaidBillsFragment paidFragment;
    private PaymentFialUnitFragment failFragment;

    private FragmentManager fragmentManager;
    /**
     * Set in initView and reassigned only by switchTab, so it is non-null whenever a click handler
     * or callback uses it.
     */
    private PaymentBaseFragment currentFragment;
    /**
     * Holds the four tab entries. srcKey "0" to "3" selects the tab in switchTab, and status 1
     * marks the entry the dialog shows as selected.
     */
    private List<Screen> tabScreens;
    private Screen selectedTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_management);
        // Binding has to happen before initView, because initView writes to titleTvOption and
        // tvCount.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the redelivered intent to SingleStartHelp. This activity is its GoBackInterface,
        // as passed in the tv_count branch of onClick.
        SingleStartHelp.executeBackImp(this);
    }

    @Override
    public void gobackResult(SingleStartHelp helpTemp) {
        if (helpTemp.getObjectMap().containsKey("cwqrHintMessage")) {
            DialogHelp.successDialog(this, (String) helpTemp.getObjectMap().get("cwqrHintMessage")).show();
            currentFragment.loadData(false);
        } else if (helpTemp.getObjectMap().containsKey("hintMessage")) {
            DialogHelp.successDialog(this, (String) helpTemp.getObjectMap().get("hintMessage")).show();
            titleTvOption.setTag(true);
            // Index 1 is the second entry added in initTabs, the one with srcKey "1", so switchTab
            // moves to the unpaid tab.
            selectedTab = tabScreens.get(1);
            titleTvOption.setText(selectedTab.name);
            switchTab();
        } else if (helpTemp.getObjectMap().containsKey("dwmc")) {
            String dwmc = (String) helpTemp.getObjectMap().get("dwmc");
            boolean isAdd = (boolean) helpTemp.getObjectMap().get("isAdd");
            DialogHelp.successDialog(this, dwmc + (isAdd ? "\n已新增!" : "\n已修改!")).show();
            currentFragment.loadData(false);
        } else {
            currentFragment.loadData(true);
        }
    }

    private void initView() {
        // initTabs runs first so that selectedTab is the agreement entry, matching the title text
        // and the fragment added below.
        initTabs();
        titleTvOption.setText("协议单位");
        // switchTab casts this tag to boolean, so a Boolean must be stored before any tab switch.
        titleTvOption.setTag(false);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        agreementFragment = new PaymentAgreementUnitFragment();
        agreementFragment.setListener(this);
        ft.add(R.id.fl_content, agreementFragment);
        ft.commit();
        currentFragment = agreementFragment;
        // Only the paid tab shows the date controls. tvCount is set INVISIBLE here and in every
        // branch of switchTab.
        setDateVisible(false);
        tvCount.setVisibility(View.INVISIBLE);
    }

    private void initTabs() {
        tabScreens = new ArrayList<>();
        // The entry's status of 1 marks it selected in the tab dialog. Its srcKey "0" drives the
        // switch in switchTab.
        selectedTab = new Screen("协议单位", null, 1, "0");
        tabScreens.add(selectedTab);
        tabScreens.add(new Screen("未结对账单", null, 0, "1"));
        tabScreens.add(new Screen("已结对账单", null, 0, "2"));
        tabScreens.add(new Screen("失效单位", null, 0, "3"));
    }

    private void updateScreenIcon() {
        // The icon is highlighted while the fragment holds filter keys; updateSortIcon does the
        // same for the sort choice.
        ivScreen.setSelected(!currentFragment.isScreenKeysEmpty());
    }

    private void updateSortIcon() {
        ivSort.setSelected(!currentFragment.isScreenEmpty());
    }

    @OnClick({R.id.img_right, R.id.iv_date, R.id.title_tv_option, R.id.title_btn_left, R.id.tv_count, R.id.iv_screen, R.id.iv_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_screen:
                showScreenFilter(); //筛选
                break;
            case R.id.iv_sort:
                showSortDialog();  //排序
                break;
            case R.id.iv_date:
                currentFragment.onDateClick();
                break;
            case R.id.tv_count:
                SingleStartHelp.startForActivity(this, HotelProtocolAddActivity.class, null, this);
                HotelProtocolAddActivity.start(this, null);
                break;
            case R.id.title_tv_option:
                showTabDialog();
                break;
            case R.id.img_right:    //搜索
                openSearch();
                break;
        }
    }

    /**
     * The agreement tab opens the filter with no unit-name column. Every other tab first requests
     * the units with sfyx "1" and passes the result list on. If the request fails, the loading
     * indicator closes and no filter screen opens.
     */
    private void showScreenFilter() {
        if (currentFragment instanceof PaymentAgreementUnitFragment) {
            startFilterActivity(null);
        } else {
            showLoading();
            HotelProtocalUnitModel unitModel = new HotelProtocalUnitModel();
            unitModel.setSfyx("1");
            CommonRequest.forActivity(this).sendHotelProtocalUnit(unitModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    List<HotelProtocolunitResult> list = ((HotelProtocalUnitModel) response).getResult();
                    startFilterActivity(list);
                }

                @Override
                public void onError(BaseModel request, JdtException error) {
                    cancelLoading();
                }
            });
        }
    }

    private List<Screen> sortScreens;
    private List<Screen> unpaidSortScreens;

    /**
     * The unpaid tab uses its own sort list. The other three tabs share sortScreens, so its marks
     * are recomputed from whichever fragment is current each time the dialog opens. On the first
     * build the default entry (null srcKey) is marked. Later opens mark the entry whose srcKey
     * equals the fragment's screen key. Example: a key of "ddze DESC" marks only the third unpaid
     * entry. A chosen default screen has a null key, and TextUtils.equals(null, null) is true, so
     * the first entry is marked again.
     */
    private void showSortDialog() {
        boolean e = currentFragment instanceof PaymentUnpaidBillsFragment;
        if (e) {
            if (unpaidSortScreens == null)
                unpaidSortScreens = new ArrayList<>();
            if (unpaidSortScreens.size() == 0) {
                unpaidSortScreens.add(new Screen("默认排序", null, 1, null));
                unpaidSortScreens.add(new Screen("订单数量 ( 多 ) ", null, 0, "ddsl DESC"));
                unpaidSortScreens.add(new Screen("房费总额 ( 多 ) ", null, 0, "ddze DESC"));
                unpaidSortScreens.add(new Screen("协议总额 ( 多 ) ", null, 0, "xyze DESC"));
                unpaidSortScreens.add(new Screen("已收款 ( 多 ) ", null, 0, "ysk DESC"));
            } else if (currentFragment.getScreen() != null) {
                for (Screen screen : unpaidSortScreens)
                    screen.status = TextUtils.equals(currentFragment.getScreen().srcKey, screen.srcKey) ? 1 : 0;
            } else {
                int index = 0;
                for (Screen screen : unpaidSortScreens)
                    screen.status = index++ == 0 ? 1 : 0;
            }
        } else {
            if (sortScreens == null)
                sortScreens = new ArrayList<>();
            if (sortScreens.size() == 0) {
                sortScreens.add(new Screen("默认排序", null, 1, null));
                sortScreens.add(new Screen("对账金额 ( 多 ) ", null, 0, "orderMoney_wdz desc"));
                sortScreens.add(new Screen("对账单数 ( 多 ) ", null, 0, "orderNum_wdz desc"));
                sortScreens.add(new Screen("按合作折扣 ( 高 ) ", null, 0, "zk desc"));
                sortScreens.add(new Screen("按订单总数 ( 多 ) ", null, 0, "ddsl desc"));
                sortScreens.add(new Screen("按房费总额 ( 多 ) ", null, 0, "ddze desc"));
                sortScreens.add(new Screen("按合同倒计时天数 ( 多 ) ", null, 0, "Htjsrq desc"));
            } else if (currentFragment.getScreen() != null) {
                for (Screen screen : sortScreens)
                    screen.status = TextUtils.equals(currentFragment.getScreen().srcKey, screen.srcKey) ? 1 : 0;
            } else {
                int index = 0;
                for (Screen screen : sortScreens)
                    screen.status = index++ == 0 ? 1 : 0;
            }
        }
        // The list chosen here matches the branch above. The picked Screen goes to the fragment,
        // and ivSort's highlight then follows isScreenEmpty.
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this, e ? unpaidSortScreens : sortScreens,
                new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {
                        currentFragment.setScreen(screen);
                        ivSort.setSelected(!currentFragment.isScreenEmpty());
                    }
                });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancel, leave the fragment's state untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4:   //筛选
                    if (data != null) {
                        // The map from the "screenKeysMap" extra is passed to the fragment
                        // unchecked, and the filter icon is updated from the fragment's own state.
                        Map map = (Map) data.getSerializableExtra("screenKeysMap");
                        currentFragment.setScreenKeys(map);
                        ivScreen.setSelected(!currentFragment.isScreenKeysEmpty());
                    }
                    break;
                // Request code 8 comes from openSearch. Any returned data reloads the
                // current list without the true flag.
                case 8:    //搜索
                    if (data != null) {
                        currentFragment.loadData(false);
                    }
                    break;
            }
        }
    }

    /**
     * Builds parallel lists: leftSources[i] names a category and rightSources[i] holds that
     * category's options. Each option carries the category label, a value (the guid for units) and
     * the text to show, and each fixed category starts with an empty-value "unlimited" choice.
     * With a null list there are three categories, keyed "1" to "3". With two units there are
     * four: the unit-name category keyed "0" comes first, holding two options.
     */
    protected void startFilterActivity(List<HotelProtocolunitResult> list) {
        ArrayList<List<ScreenKeys>> rightSources = new ArrayList<>();
        ArrayList<ScreenKeys> leftSources = new ArrayList<>();
        if (list != null) {
            List<ScreenKeys> dwmc = new ArrayList<>();
            for (HotelProtocolunitResult result : list)
                dwmc.add(new ScreenKeys("单位名称", result.getGuid(), result.getDwmc()));
            leftSources.add(new ScreenKeys("0", "单位名称"));
            rightSources.add(dwmc);
        }

        List<ScreenKeys> dwlb = new ArrayList<>();
        dwlb.add(new ScreenKeys("单位类别", "", "不限"));
        dwlb.add(new ScreenKeys("单位类别", "商户", "商户"));
        dwlb.add(new ScreenKeys("单位类别", "旅行社", "旅行社"));
        dwlb.add(new ScreenKeys("单位类别", "公司", "公司"));
        leftSources.add(new ScreenKeys("1", "单位类别"));
        rightSources.add(dwlb);

        List<ScreenKeys> hzfs = new ArrayList<>();
        hzfs.add(new ScreenKeys("合作方式", "", "不限"));
        hzfs.add(new ScreenKeys("合作方式", "1", "折扣"));
        hzfs.add(new ScreenKeys("合作方式", "2", "房型价"));
        leftSources.add(new ScreenKeys("2", "合作方式"));
        rightSources.add(hzfs);

        List<ScreenKeys> qkry = new ArrayList<>();
        qkry.add(new ScreenKeys("欠款入住", "", "不限"));
        qkry.add(new ScreenKeys("欠款入住", "1", "是"));
        qkry.add(new ScreenKeys("欠款入住", "0", "否"));
        leftSources.add(new ScreenKeys("3", "欠款入住"));
        rightSources.add(qkry);

        Intent it = new Intent(this, VerificationFilterActivity.class);
        it.putExtra("leftSources", leftSources);
        it.putExtra("rightSources", rightSources);
        // Request code 4 is the case that onActivityResult treats as the filter result.
        startActivityForResult(it, 4);
    }

    /**
     * If the tab data is missing it is rebuilt, which also resets the selection to the first tab.
     * Otherwise each entry's status is re-marked by comparing its srcKey with selectedTab's.
     */
    private void showTabDialog() {
        if (selectedTab == null || tabScreens == null || tabScreens.size() == 0) {
            initTabs();
        } else {
            for (Screen screen : tabScreens)
                screen.status = TextUtils.equals(selectedTab.srcKey, screen.srcKey) ? 1 : 0;
        }
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this, tabScreens,
                new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {
                        selectedTab = screen;
                        titleTvOption.setText(selectedTab.name);
                        switchTab();
                    }
                });
        dialog.show();
    }

    /**
     * The current fragment is hidden first, then selectedTab.srcKey chooses the tab. A key outside
     * "0" to "3" leaves index at -1: no case runs, the transaction is never committed and
     * currentFragment stays as it was.
     */
    private void switchTab() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(currentFragment);
        int index = -1;
        switch (selectedTab.srcKey) {
            case "0":
                index = 0;
                break;
            case "1":
                index = 1;
                break;
            case "2":
                index = 2;
                break;
            case "3":
                index = 3;
                break;
        }
        switch (index) {
            case 0:
                ft.show(agreementFragment);
                // The agreement fragment always exists, so this tab always reloads with
                // loadData(true).
                agreementFragment.loadData(true);
                ft.commit();
                currentFragment = agreementFragment;
                setDateVisible(false);
                tvCount.setVisibility(View.INVISIBLE);
                break;
            case 1:
                // A newly added fragment gets no loadData call here; only an existing fragment
                // that is shown again is told to reload.
                if (unpaidFragment == null) {
                    unpaidFragment = new PaymentUnpaidBillsFragment();
                    unpaidFragment.setListener(this);
                    ft.add(R.id.fl_content, unpaidFragment);
                } else {
                    ft.show(unpaidFragment);
                    // The tag is a Boolean set true only by the "hintMessage" branch of
                    // gobackResult and false in initView. When true, the unpaid list reloads
                    // with loadData(false), and the tag is reset so later switches use
                    // loadData(true) again.
                    boolean check = (boolean) titleTvOption.getTag();
                    unpaidFragment.loadData(!check);
                    if (check)
                        titleTvOption.setTag(false);
                }
                ft.commit();
                currentFragment = unpaidFragment;
                setDateVisible(false);
                tvCount.setVisibility(View.INVISIBLE);
                break;
            case 2:
                if (paidFragment == null) {
                    paidFragment = new PaymentPaidBillsFragment();
                    paidFragment.setListener(this);
                    ft.add(R.id.fl_content, paidFragment);
                } else {
                    ft.show(paidFragment);
                    paidFragment.loadData(true);
                }
                ft.commit();
                currentFragment = paidFragment;
                // The paid tab is the only one that shows the date icon and its divider.
                setDateVisible(true);
                tvCount.setVisibility(View.INVISIBLE);
                break;
            case 3:
                if (failFragment == null) {
                    failFragment = new PaymentFialUnitFragment();
                    failFragment.setListener(this);
                    ft.add(R.id.fl_content, failFragment);
                } else {
                    ft.show(failFragment);
                    failFragment.loadData(true);
                }
                ft.commit();
                currentFragment = failFragment;
                setDateVisible(false);
                tvCount.setVisibility(View.INVISIBLE);
                break;
        }
        // Each fragment keeps its own sort and filter state, so both icons are refreshed from the
        // new currentFragment.
        updateSortIcon();
        updateScreenIcon();
    }

    private void setDateVisible(boolean visible) {
        if (visible) {
            ivDate.setVisibility(View.VISIBLE);
            ivDateLine.setVisibility(View.VISIBLE);
        } else {
            ivDate.setVisibility(View.GONE);
            ivDateLine.setVisibility(View.GONE);
        }
    }

    private void openSearch() {
        // The tapIndex values 0 to 3 follow the same order as the tab srcKeys: agreement, unpaid,
        // paid, invalid units.
        int ver = currentFragment instanceof PaymentFialUnitFragment ? 3 : currentFragment instanceof PaymentPaidBillsFragment ? 2 : currentFragment instanceof PaymentUnpaidBillsFragment ? 1 : 0;
        // With FLAG_ACTIVITY_CLEAR_TOP, a search screen already in the task has the activities
        // above it cleared instead of a second copy stacking. The request code 8 matches the
        // search case in onActivityResult.
        Intent goDetail = new Intent(this, SearchPaymentManageActivity.class).putExtra("tapIndex", ver).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(goDetail, 8);
    }

    @Override
    public void onEvent(Object... params) {
        if (params != null) {
            int size = params.length;
            if (size == 1) {
                ivDate.setSelected((boolean) params[0]);
                return;
            }
        }
        ivSort.setSelected(!currentFragment.isScreenEmpty());
        ivScreen.setSelected(!currentFragment.isScreenKeysEmpty());
    }

}

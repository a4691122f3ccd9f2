/*
 * Lists abnormal-consumption orders in two tabs, unaudited (status "0") and audited (status "1"),
 * each a fragment swapped into fl_parent. One OrderOtherPayPadModel holds the current query:
 * queryByStatus sets its status and date, and loadList adds the order-by key and sends it. The
 * reply goes to the fragment that matches the model's status, and the count line is updated.
 * Sorting is offered only on the unaudited tab. Date changes from a fragment, a chosen sort and an
 * OK result from search each reload the list. The model is first created by loadDefaultList in
 * initView; loadList, updateListener and the search button depend on it.
 */
package com.app.jdt.activity.abnormalorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.ConsumBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.HaveNuclearConsumptionFragment;
import com.app.jdt.fragment.NoNuclearConsumptionFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.IUpdateMessage;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderOtherPayPadModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;

public class AbnormalConsumptionActivity extends BaseActivity {
    /**
     * Both fragments are created lazily and kept, so switching tabs back reuses the same instance.
     */
    private NoNuclearConsumptionFragment noNuclearFragment;
    private HaveNuclearConsumptionFragment haveNuclearFragment;
    @Bind(R.id.rg_tab)
    RadioGroup rgTab;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.rb_left)
    RadioButton rbLeft;
    @Bind(R.id.rb_right)
    RadioButton rbRight;
    /**
     * 当前排序之后的结果来源数据
     */
    private OrderOtherPayPadModel orderModel;
    @Bind(R.id.tv_count)
    TextView tvCount;
    /**
     * 当前选中的排序项目
     */
    private Screen selectedSort;
    /**
     * Built the first time the sort dialog opens and reused afterwards, so the dialog's check
     * marks must be refreshed on each later opening.
     */
    private List<Screen> sortScreens;
    private FragmentManager fragmentManager;
    @Bind(R.id.iv_sort_line)
    View ivSortLine;
    @Bind(R.id.iv_sort)
    ImageView ivSort;

    /**
     * Falls back to the default sort if none is set, then shows the bottom list. Picking an entry
     * makes it the current sort, updates the icon and reloads.
     */
    private void showSortDialog() {
        if (selectedSort == null) {
            initDefaultSort();
        }
        if (sortScreens == null) {
            sortScreens = new ArrayList<>();
            // srcKey is what loadList sends as the order-by value. The empty key means default
            // order, and updateSortIcon treats it as "no sort applied".
            sortScreens.add(new Screen("默认排序", "", 1, ""));
            sortScreens.add(new Screen("按金额 ( 多 )", "", 0, "1"));
            sortScreens.add(new Screen("按金额 ( 少 )", "", 0, "2"));
            sortScreens.add(new Screen("按时间 ( 早 )", "", 0, "3"));
            sortScreens.add(new Screen("按时间 ( 晚 )", "", 0, "4"));
            sortScreens.add(new Screen("按问题消费", "", 0, "5"));
        } else {
            // Only the entry whose key matches the current sort is checked. For example, with 按时间
            // ( 早 ) selected, key "3", only that row gets status 1.
            for (Screen screen : sortScreens) {
                screen.status = TextUtils.equals(selectedSort.srcKey, screen.srcKey) ? 1 : 0;
            }
        }
        new ListPullFromBottonDialog(AbnormalConsumptionActivity.this, sortScreens,
                new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen scr) {
                        selectedSort = scr;
                        updateSortIcon();
                        loadList();
                    }
                }).show();

    }

    /**
     * 重置为默认排序方式
     */
    private void initDefaultSort() {

        // Its key "" makes updateSortIcon show the unselected icon and makes loadList send "" as
        // the order-by value.
        selectedSort = new Screen("默认排序", "", 0, "");
    }

    /**
     * A selected icon marks a non-default sort. selectedSort must already be set; every caller
     * sets it just before.
     */
    private void updateSortIcon() {
        if (TextUtils.equals(selectedSort.srcKey, "")) {
            ivSort.setSelected(false);
        } else {
            ivSort.setSelected(true);
        }
    }

    /**
     * For search, the current tab's status goes along as the "state" extra, so the search covers
     * only that tab's orders.
     */
    @OnClick({R.id.iv_sort, R.id.title_btn_left, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_sort:
                showSortDialog();
                break;
            case R.id.iv_search:
                Intent intent = new Intent(this, AbnormalConsumptionForSearchActivity.class);
                intent.putExtra("state", orderModel.getStatus());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savsedInstanceState) {
        super.onCreate(savsedInstanceState);
        setContentView(R.layout.activity_abnormal_consumption);
        ButterKnife.bind(this);
        // Sets the title, shows the unaudited tab and wires tab switching.
        // It must run after ButterKnife.bind, because it uses the bound views.
        initView();
    }

    /**
     * Fragments pass a year-month string in the className argument, and pos is ignored. Only the
     * date changes, so status and sort stay as they were for the reload.
     */
    private IUpdateMessage updateListener = new IUpdateMessage() {

        @Override
        public void onMessageUpdate(int pos, String className) {
            orderModel.setDate(className);
            loadList();
        }
    };

    private void loadList() {
        showLoading();
        // Before any sort is chosen selectedSort is null, and the model gets a null order-by
        // instead of "".
        orderModel.setOrderBy(selectedSort == null ? null : selectedSort.srcKey);
        CommonRequest.forActivity(AbnormalConsumptionActivity.this).sendOrderOtherPayPad(
                orderModel, new ResponseListener() {

                    @Override
                    public void onSuccess(BaseModel baseModel, BaseModel result) {
                        cancelLoading();
                        OrderOtherPayPadModel model = (OrderOtherPayPadModel) result;
                        List<ConsumBean> consumBeans = model.getResult();
                        showConsumList(consumBeans);
                    }

                    @Override
                    public void onError(BaseModel baseModel, JdtException error) {
                        cancelLoading();
                        // On failure the list is cleared and the count reads 0, so old rows are
                        // not left on screen.
                        showConsumList((List<ConsumBean>) null);
                    }
                });
    }

    private void showConsumList(List<ConsumBean> data) {
        // The count is updated before dispatch, so a status other than "0" or "1" still refreshes
        // the count but shows no rows.
        updateCountText(data == null ? 0 : data.size());
        int pos = 0;
        // Maps the query's status to a tab. For example, "1" selects pos 1 and the audited
        // fragment. Any other value gives -1, which neither case below handles.
        switch (orderModel.getStatus()) {
            case "0":
                pos = 0;
                break;
            case "1":
                pos = 1;
                break;
            default:
                pos = -1;
                break;
        }
        switch (pos) {
            case 0:
                noNuclearFragment.showConsumList(data);
                break;
            case 1:
                haveNuclearFragment.showConsumList(data);
                break;
        }
    }

    /**
     * Opens on the unaudited tab, page 1, and loads it. Each tab switch resets the sort to
     * default, so the icon and the count line drop any earlier sort.
     */
    private void initView() {
        titleTvTitle.setText("异常消费");
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        noNuclearFragment = new NoNuclearConsumptionFragment();//首先展示的是未审核
        noNuclearFragment.setUpdateListener(updateListener);
        transaction.replace(R.id.fl_parent, noNuclearFragment);
        noNuclearFragment.setPageIndex(1);
        transaction.commit();
        loadDefaultList();
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (checkedId == R.id.rb_left) {
                    if (noNuclearFragment == null) {
                        noNuclearFragment = new NoNuclearConsumptionFragment();
                        noNuclearFragment.setUpdateListener(updateListener);
                    }
                    initDefaultSort();
                    updateSortIcon();
                    setSortVisible(true);
                    noNuclearFragment.setPageIndex(1);
                    transaction.replace(R.id.fl_parent, noNuclearFragment);
                    transaction.commit();
                    loadDefaultList();
                } else if (checkedId == R.id.rb_right) {
                    if (haveNuclearFragment == null) {
                        haveNuclearFragment = new HaveNuclearConsumptionFragment();
                        haveNuclearFragment.setUpdateListener(updateListener);
                    }
                    initDefaultSort();
                    updateSortIcon();
                    // The audited tab has no sort, and it starts filtered to the current
                    // year-month. The fragment is given the same date the query uses.
                    setSortVisible(false);
                    haveNuclearFragment.setPageIndex(1);
                    String currentYearMonth = DateUtilFormat.currentYearMonth();
                    haveNuclearFragment.setDate(currentYearMonth);
                    transaction.replace(R.id.fl_parent, haveNuclearFragment);
                    transaction.commit();
                    queryByDate(currentYearMonth);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the current query whatever the request code; a non-empty
        // "hintDialogMessage" extra is shown first in a success dialog.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String hintDialogMessage = data.getStringExtra("hintDialogMessage");
                if (!TextUtils.isEmpty(hintDialogMessage)) {
                    hideKeyboard();
                    DialogHelp.successDialog(this, hintDialogMessage).show();
                }
            }
            loadList();
        }
    }

    private void loadDefaultList() {
        // Unaudited orders with no date filter.
        queryByStatus("0", null);
    }

    /**
     * 按状态筛选
     *
     * @param status 0已消费未审核;1已审核
     * @param date 日期
     */
    private void queryByStatus(String status,  String date) {
        // The single model is created once and reused. Only status and date are set here, and
        // order-by in loadList.
        if (orderModel == null) {
            orderModel = new OrderOtherPayPadModel();
        }
        orderModel.setStatus(status);
        orderModel.setDate(date);
        loadList();
    }

    /**
     * The sort icon and its divider are hidden or shown together.
     */
    private void setSortVisible(boolean isShow) {
        if (isShow) {
            ivSort.setVisibility(View.VISIBLE);
            ivSortLine.setVisibility(View.VISIBLE);
        } else {
            ivSort.setVisibility(View.GONE);
            ivSortLine.setVisibility(View.GONE);

        }
    }

    private void updateCountText(int size) {
        String sortName = "";
        // The default sort adds no label. For example, 12 rows sorted by 按金额 ( 多 ) read "全部 (12)
        // 按金额 ( 多 )", while with the default sort it reads "全部 (12)" plus two trailing spaces.
        if (selectedSort != null && !"默认排序".equals(selectedSort.name)) {
            sortName = selectedSort.name;
        }
        tvCount.setText("全部 " + "(" + size + ")" + "  " + sortName);
    }

    /**
     * 按时间检索
     */
    private void queryByDate(String currentYearMonth) {
        // Audited orders filtered to one year-month.
        queryByStatus("1", currentYearMonth);
    }
}

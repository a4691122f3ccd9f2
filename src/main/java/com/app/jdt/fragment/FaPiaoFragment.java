/*
 * Shows one day's invoice list under a summary bar of totals, and lets the user step or pick the
 * date and choose a status filter. The fragment owns the query state: calendar and detailModel
 * hold the date, filter and keywords that the child FaPiaoListFragment uses to load rows. Each
 * date or filter change goes through reload, which hands detailModel to the list and restarts
 * loading. The list reports back through the Callback methods, and a non-empty load triggers
 * loadSummary, while empty or failed loads reset the bar to zeros. onReady creates both models, so
 * it has to run before any date, filter or dialog action.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.FapiaoActivity;
import com.app.jdt.activity.xuanpei.FaPiaoCalenderActivity;
import com.app.jdt.activity.xuanpei.FaPiaoTableActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.OrderInvoiceDetailBean;
import com.app.jdt.entity.OrderInvoiceSummaryBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.model.OrderInvoiceDetailModel;
import com.app.jdt.model.OrderInvoiceSummaryModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FaPiaoFragment extends BaseFragment implements View.OnClickListener, FaPiaoListFragment.Callback {
    /**
     * Holds the day currently shown. shiftDate and the calendar picker result move it, and its
     * formatDay text is what goes into detailModel.
     */
    public Calendar calendar;
    private FragmentManager fragmentManager;
    private FaPiaoListFragment listFragment;

    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.fj_calender_button)
    ImageView fjCalenderButton;
    @Bind(R.id.tv_fapiaoshaixuan)
    TextView tvFapiaoshaixuan;
    @Bind(R.id.tv_fapiaojine)
    TextView tvFapiaojine;
    @Bind(R.id.iv_table)
    ImageView ivTable;
    @Bind(R.id.iv_screen)
    ImageView ivScreen;
    @Bind(R.id.ll_bottom_content)
    LinearLayout llBottomContent;
    /**
     * Row count of the latest detail load, shown as the denominator in the unfiltered label, e.g.
     * "全部（3/7）".
     */
    private int recordCount;//总条数

    /**
     * A LinkedHashMap keeps insertion order, so the filter dialog lists options in the order
     * initFilterOptions puts them. Keys are the filter values stored in the models and values are
     * the labels shown.
     */
    private LinkedHashMap<String, String> filterOptions;
    private OrderInvoiceDetailModel detailModel;//详情列表
    /**
     * Reused for every summary request; loadSummary copies date and filter into it from
     * detailModel just before sending.
     */
    private OrderInvoiceSummaryModel summaryModel;//开发票总金额、税金

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_xpgl_fapiao, null);
        // Binding has to come before initViews, which sets listeners on the bound fields.
        ButterKnife.bind(this, rootView);
        initViews();
        // Built on every onCreateView; showFilterDialog and both summary-label methods read it.
        initFilterOptions();
        return rootView;
    }

    private void initViews() {
        calenderLeftButton.setOnClickListener(this);
        calenderRightButton.setOnClickListener(this);
        fjCalenderButton.setOnClickListener(this);
        ivScreen.setOnClickListener(this);
        ivTable.setOnClickListener(this);

        calendar = DateUtilFormat.currentCalendarSync();
        calenderText.setText(DateUtilFormat.formatDay(calendar));

        // The list fragment is created here, but it is given its model and its first load only in
        // reload after onReady. Before that, detailModel is null.
        fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        listFragment = new FaPiaoListFragment();
        fragmentTransaction.replace(R.id.fl_fragment, listFragment);
        fragmentTransaction.commit();
        listFragment.setCallback(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Builds one Screen per filter option in map order, flagged 1 only for the option whose key
     * equals the current filter. For example, with filter "12" only the "送票上门" row is flagged. The
     * chosen option's srcKey goes to onFilterChanged.
     */
    protected void showFilterDialog() {
        List<Screen> sl = new ArrayList<Screen>();
        for (Map.Entry<String, String> item : filterOptions.entrySet()) {
            String key = item.getKey();
            String value = item.getValue();
            boolean isSel = false;
            if (TextUtils.equals(key, detailModel.getFilter()))
                isSel = true;
            Screen screen = new Screen(value, "", isSel ? 1 : 0, key);
            sl.add(screen);
        }

        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(getActivity(), sl, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                onFilterChanged(screen.srcKey);
            }
        });
        dialog.show();
    }

    /**
     * Calendar.add carries over month and year boundaries, so -1 from March 1 gives the last day
     * of February. The formatted day then goes through onDateChanged, which updates the label and
     * reloads.
     */
    protected void shiftDate(int days) {
        calendar.add(Calendar.DATE, days);
        onDateChanged(DateUtilFormat.formatDay(calendar));
    }

    private void initFilterOptions() {
        filterOptions = new LinkedHashMap<>();
        // The empty key stands for no filter. It is the default that onReady sets, and the summary
        // methods show it as "全部".
        filterOptions.put("", "不限");
        filterOptions.put("2", "已开发票");
        filterOptions.put("1", "待开发票");
        filterOptions.put("12", "送票上门");
        filterOptions.put("11", "前台取票");
    }

    @Override
    public void onReady() {
        // New models are created on each onReady, with the current calendar day and no filter, so
        // any earlier filter or keywords are dropped.
        detailModel = new OrderInvoiceDetailModel();
        detailModel.setDate(DateUtilFormat.formatDay(calendar));
        detailModel.setFilter(""); //默认不筛选，显示全部数据
        summaryModel = new OrderInvoiceSummaryModel();
        reload();
    }

    /**
     * Does nothing while listFragment is null. Otherwise the list gets the current detailModel and
     * loadData(0), and a loading indicator appears. refreshSummaryView hides that indicator, and
     * so does loadSummary's success path.
     */
    public void reload() {
        if (listFragment != null) {
            listFragment.setInvoiceModel(detailModel);
            listFragment.loadData(0);
            showLoadingOnUi();
        }
    }

    @Override
    public void onLoadFailed() {
        refreshSummaryView();
    }

    @Override
    public void onLoadSuccess(BaseModel model) {
        // Models of other types are ignored. The local detailModel shadows the field. A null or
        // empty list leads to the zero summary; with, say, 7 rows, recordCount becomes 7 and
        // totals are requested.
        if (model instanceof OrderInvoiceDetailModel) {
            OrderInvoiceDetailModel detailModel = (OrderInvoiceDetailModel) model;
            List<OrderInvoiceDetailBean> list = detailModel.getResult();
            recordCount = list != null ? list.size() : 0;
            if (list == null || recordCount <= 0) {
                refreshSummaryView();
            } else {
                loadSummary();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, OrderInvoiceDetailBean item) {
        showLoadingOnUi();
        OrderDetailModel model = new OrderDetailModel();
        model.setGuid(item.getOrderGuid());
        CommonRequest.forFragment(this).sendOrderDetail(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel res) {
                cancelLoadingOnUi();
                OrderDetailModel m = (OrderDetailModel) res;
                Fwddzb fwddzb = m.getResult();
                if (fwddzb != null) {
                    SingleStartHelp.startForActivity((BaseActivity) getActivity(), FapiaoActivity.class, null, new SingleStartHelp.GoBackInterface() {
                        @Override
                        public void gobackResult(SingleStartHelp singleStartHelp) {
                            Fwddzb order = (Fwddzb) singleStartHelp.getObjectMap().get("fwddzb");
                            if (order != null) {
                                DialogHelp.successDialog(getActivity(), order.getHouse().toRoomInfoStr(getContext()) + "\n发票已开！").show();
                            }
                            reload();
                        }
                    });
                    Intent intent = new Intent(getContext(), FapiaoActivity.class);
                    intent.putExtra("fwddzb",fwddzb);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(BaseModel req, JdtException e) {
                cancelLoadingOnUi();
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled. 260 is the request code onClick uses for
        // FaPiaoCalenderActivity, whose "date" extra is parsed with parseDay. Any other OK result
        // just reloads.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 260) {
                String s = data.getStringExtra("date");
                // The calendar is set from the picked day, so later arrow steps start from it
                // rather than from the old date.
                calendar.setTime(DateUtilFormat.parseDay(s));
                detailModel.setFilter("");      //之前设置的筛选条件不再适用，需要恢复默认
                detailModel.setKeywords("");    //重新选择时间之后以前的关键字也不再使用
                onDateChanged(s);
            } else {
                reload();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == calenderLeftButton) {
            shiftDate(-1);
        } else if (v == calenderRightButton) {
            shiftDate(1);
        } else if (v == fjCalenderButton) {
            try {
                startActivityForResult(new Intent(getActivity(), FaPiaoCalenderActivity.class), 260);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == ivTable) {
            //发票查询报表
            startActivity(new Intent(getActivity(), FaPiaoTableActivity.class));
        } else if (v == ivScreen) {
            showFilterDialog();
        }
    }

    /**
     * Changes only the label and the model's date; filter and keywords stay as they are. The
     * picker path clears them before calling this.
     */
    public void onDateChanged(String date) {
        calenderText.setText(date);
        detailModel.setDate(date);
        reload();
    }

    /**
     * Receives any dialog key, including "" from the "不限" option, and reloads with it.
     */
    public void onFilterChanged(String key) {
        detailModel.setFilter(key);
        reload();
    }

    /**
     * A non-empty filter found in filterOptions shows its label with num and icon screen_02.
     * Anything else shows num over recordCount with screen_01: filter "", num 3 and recordCount 7
     * give "全部（3/7）". Both amounts go through formatTwoDecimals.
     */
    private void updateSummary(double totalFee, double tax, int num) {
        if (!TextUtil.isEmpty(detailModel.getFilter()) && filterOptions.containsKey(detailModel.getFilter())) {
            tvFapiaoshaixuan.setText(filterOptions.get(detailModel.getFilter()) + ("（" + num + "）"));
            ivScreen.setImageResource(R.mipmap.screen_02);
        } else {
            tvFapiaoshaixuan.setText("全部（" + num + "/" + recordCount + "）");
            ivScreen.setImageResource(R.mipmap.screen_01);
        }
        tvFapiaojine.setText("开票金额 ¥" + TextUtil.formatTwoDecimals(totalFee) + "  税金 ¥" + TextUtil.formatTwoDecimals(tax));
    }

    /**
     * Zero state for empty or failed loads. It is also where the loading indicator from reload is
     * hidden on those paths. The amounts are written as fixed "0.0" text instead of going through
     * formatTwoDecimals.
     */
    private void refreshSummaryView() {
        cancelLoadingOnUi();
        if (!TextUtil.isEmpty(detailModel.getFilter())) {
            tvFapiaoshaixuan.setText(filterOptions.get(detailModel.getFilter()) + ("（0）"));
            ivScreen.setImageResource(R.mipmap.screen_02);
        } else {
            tvFapiaoshaixuan.setText("全部（0/0）");
            ivScreen.setImageResource(R.mipmap.screen_01);
        }
        tvFapiaojine.setText("开票金额 ¥0.0 税金 ¥0.0");
    }

    public void loadSummary() {
        // Copying date and filter makes the totals describe the same query as the list that just
        // loaded.
        summaryModel.setDate(detailModel.getDate());
        summaryModel.setFilter(detailModel.getFilter());
        CommonRequest.forFragment(this).sendOrderInvoiceSummary(summaryModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel res) {
                cancelLoadingOnUi();

                if (res instanceof OrderInvoiceSummaryModel) {
                    OrderInvoiceSummaryModel model = (OrderInvoiceSummaryModel) res;
                    List<OrderInvoiceSummaryBean> charts = model.getResult();
                    if (charts == null || charts.size() <= 0) {
                        refreshSummaryView();
                        return;
                    }

                    // Both branches add getZje and getMoney for every non-null row; they differ
                    // only in how count is taken.
                    double totalFee = 0L;
                    double gst = 0L;
                    int count = 0;
                    for (OrderInvoiceSummaryBean item : charts) {
                        if (item != null) {
                            //不筛选时，张数取已开发票的数量
                            if (TextUtil.isEmpty(detailModel.getFilter())) {
                                totalFee += item.getZje();
                                gst += item.getMoney();
                                // With no filter, count is the sl of the row whose invoice status
                                // is "2", or stays 0 if there is none. For example, rows (status
                                // "1", sl "4") and (status "2", sl "3") give count 3, while both
                                // rows add to the totals.
                                if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) item.getInvoiceStatus())) {
                                    count = Integer.parseInt(item.getSl());
                                }
                            } else {//持有状态
                                totalFee += item.getZje();
                                gst += item.getMoney();
                                // With a filter, each row overwrites count, so the last non-null
                                // row's sl is what gets shown.
                                count = Integer.parseInt(item.getSl());
                            }
                        }
                    }
                    updateSummary(totalFee, gst, count);
                }
            }

            @Override
            public void onError(BaseModel req, JdtException e) {
                // A failed summary request resets the bar to zeros, which also hides the loading
                // indicator.
                refreshSummaryView();
            }
        });
    }
}

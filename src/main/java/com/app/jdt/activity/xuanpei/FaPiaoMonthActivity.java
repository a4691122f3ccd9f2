/*
 * Shows one month's invoiced orders in a list fragment, with a header giving the order count, the
 * invoiced total and the tax, and lets the user step between months. The starting month comes from
 * the "date" intent extra, and each arrow press moves calendar, date and invoiceDetail together.
 * Control runs from onCreate to the fragment's onReady, then reloadInvoiceList, then the
 * fragment's onLoadSuccess or onLoadFailed, and ends in loadInvoiceSummary or showEmptySummary,
 * where the loading indicator is dismissed. Tapping an item fetches that order and opens
 * FapiaoActivity; a RESULT_OK return reloads the month.
 */
package com.app.jdt.activity.xuanpei;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.FapiaoActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.OrderInvoiceDetailBean;
import com.app.jdt.entity.OrderInvoiceSummaryBean;
import com.app.jdt.fragment.FaPiaoMonthListFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.model.OrderInvoiceDetailModel;
import com.app.jdt.model.OrderInvoiceSummaryModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.Calendar;
import java.util.List;

public class FaPiaoMonthActivity extends BaseActivity
        implements View.OnClickListener, FaPiaoMonthListFragment.Callback {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    // 月份数据
    @Bind(R.id.btn_month_left)
    ImageView btnMonthLeft;
    @Bind(R.id.btn_month_right)
    ImageView btnMonthRight;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_money)
    TextView tvMoney;

    @Bind(R.id.fl_content)
    FrameLayout flContent; // fragment 容器

    private FragmentManager fragmentManager;
    private FaPiaoMonthListFragment listFragment;

    /**
     * Moved by the month arrows, after which date is reformatted from it; both summary methods
     * reset it from date.
     */
    public Calendar calendar;

    private String date;
    private OrderInvoiceDetailModel invoiceDetail;
    private OrderInvoiceSummaryModel invoiceSummary;

    /**
     * Row count of the latest list response, set in onLoadSuccess before the summary request so
     * that showSummary can print it.
     */
    private int orderCount;

    private void initViews() {
        titleTvTitle.setText("详情");
        titleBtnLeft.setOnClickListener(this);
        btnMonthLeft.setOnClickListener(this);
        btnMonthRight.setOnClickListener(this);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        listFragment = new FaPiaoMonthListFragment();
        transaction.replace(R.id.fl_content, listFragment);
        transaction.commit();

        // commit only schedules the transaction, so setting the callback here still happens before
        // the fragment is attached.
        listFragment.setCallback(this);
    }

    /**
     * Requests totals for the month held by invoiceDetail and reuses the single invoiceSummary
     * model; the totals are summed here over every returned bean.
     */
    public void loadInvoiceSummary() {
        invoiceSummary.setDate(invoiceDetail.getDate());
        CommonRequest.forActivity(this).sendOrderInvoiceSummary(invoiceSummary, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, final BaseModel response) {
                cancelLoading();
                if (response instanceof OrderInvoiceSummaryModel) {
                    OrderInvoiceSummaryModel invoiceSummarizing = (OrderInvoiceSummaryModel) response;
                    double zje = 0;
                    double se = 0;
                    // Null beans are skipped. For example, beans with zje 100 and 50 and money 6
                    // and 3 give showSummary(150, 9). A null or empty result shows the zero
                    // summary instead.
                    if (null != invoiceSummarizing.getResult() && invoiceSummarizing.getResult().size() > 0) {
                        for (OrderInvoiceSummaryBean bean : invoiceSummarizing.getResult()) {
                            if (null != bean) {
                                zje += bean.getZje();
                                se += bean.getMoney();
                            }
                        }
                        FaPiaoMonthActivity.this.showSummary(zje, se);
                    } else {
                        FaPiaoMonthActivity.this.showEmptySummary();
                    }
                }
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                FaPiaoMonthActivity.this.showEmptySummary();
            }
        });
    }


    @Override
    public void onLoadFailed() {
        showEmptySummary();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads, and both request-code branches run the same reload, including
        // code 261 from onItemClick.
        if (resultCode == RESULT_OK) {
            if (requestCode == 261) {
                // 刷新数据
                reloadInvoiceList();
            } else {
                reloadInvoiceList();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == titleBtnLeft) {
            finish();
        } else if (v == btnMonthLeft) {
            // Calendar.add rolls the year, so stepping back from January lands on December of the
            // year before. The new month is written to date and invoiceDetail before the reload.
            calendar.add(Calendar.MONTH, -1);
            date = DateUtilFormat.formatYearMonth(calendar);
            invoiceDetail.setDate(date);
            reloadInvoiceList();
        } else if (v == btnMonthRight) {
            calendar.add(Calendar.MONTH, 1);
            date = DateUtilFormat.formatYearMonth(calendar);
            invoiceDetail.setDate(date);
            reloadInvoiceList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fapiao_month);
        ButterKnife.bind(this);
        date = getIntent().getStringExtra("date");
        calendar = Calendar.getInstance();
        // The "date" extra has to parse with DateUtilFormat.parseYearMonth, or the calendar and later resets
        // have no starting point.
        calendar.setTime(DateUtilFormat.parseYearMonth(date));
        initViews();
    }

    /**
     * Does nothing until initViews has created the fragment. The loading indicator shown here is
     * dismissed later by showEmptySummary or by the summary response, not in this method.
     */
    public void reloadInvoiceList() {
        if (listFragment != null) {
            listFragment.setInvoiceModel(invoiceDetail);
            listFragment.requestData(0);
            showLoading();
        }
    }

    /**
     * Used for an empty list, a failed list load and a failed summary request. It resets calendar
     * to date and shows zero orders and zero amounts for invoiceDetail's month.
     */
    private void showEmptySummary() {
        cancelLoading();
        calendar.setTime(DateUtilFormat.parseYearMonth(date));
        tvCount.setText(invoiceDetail.getDate() + "全部（0单）");
        tvMoney.setText("开票金额 ¥0.0 税金 ¥0.0");
    }

    @Override
    public void onReady() {
        // The request models are created only here. reloadInvoiceList, loadInvoiceSummary and the
        // summary methods all dereference invoiceDetail, so they must not run before the fragment
        // signals ready.
        invoiceDetail = new OrderInvoiceDetailModel();
        invoiceDetail.setDate(date);
        invoiceSummary = new OrderInvoiceSummaryModel();
        reloadInvoiceList();
    }

    @Override
    public void onLoadSuccess(BaseModel response) {
        // Responses of other types are ignored. orderCount is stored first because showSummary
        // reads it only after the separate summary request returns.
        if (response instanceof OrderInvoiceDetailModel) {
            OrderInvoiceDetailModel model = (OrderInvoiceDetailModel) response;
            List<OrderInvoiceDetailBean> beans = model.getResult();
            orderCount = beans != null ? beans.size() : 0;
            if (null != beans && beans.size() > 0) {
                loadInvoiceSummary();
            } else {
                showEmptySummary();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, OrderInvoiceDetailBean bean) {
        showLoading();
        // Fetches the full order by the row's order guid. Only a non-null result opens
        // FapiaoActivity, using request code 261 so that onActivityResult can reload the month.
        final OrderDetailModel indentModel = new OrderDetailModel();
        indentModel.setGuid(bean.getOrderGuid());
        CommonRequest.forActivity(this).sendOrderDetail(indentModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                Fwddzb fwddzb = ((OrderDetailModel) response).getResult();
                if (fwddzb != null) {
                    Intent intent = new Intent(FaPiaoMonthActivity.this, FapiaoActivity.class);
                    intent.putExtra("fwddzb", fwddzb);
                    startActivityForResult(intent, 261);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
            }
        });
    }


    /**
     * money is the summed zje and tax is the summed money from loadInvoiceSummary. As in
     * showEmptySummary, calendar is reset from date here, and both amounts pass through
     * TextUtil.formatTwoDecimals.
     */
    private void showSummary(double money, double tax) {
        calendar.setTime(DateUtilFormat.parseYearMonth(date));
        tvCount.setText(invoiceDetail.getDate() + "全部（" + orderCount + "单）");
        tvMoney.setText("开票金额 ¥" + TextUtil.formatTwoDecimals(money) + "  税金 ¥" + TextUtil.formatTwoDecimals(tax));
    }
}

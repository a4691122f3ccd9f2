/*
 * Searches receivable orders as the user types and lists the matches. onCreate reads the page
 * size, the order id set and the member number from the launching intent, then initSearchView sets
 * up the list and a text watcher. Each non-empty edit calls searchOrders, and its response either
 * replaces the adapter's rows or shows the no-result label. As the adapter's proxy, convert fills
 * each row and opens a JsItemDialog for the tapped order, passing memberNo; formatTime shortens
 * the application time shown in the row.
 */
package com.app.jdt.activity.customer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.DelegateListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.JsItemDialog;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 应收账款搜索Activity
 */
public class SearchAccountYsActivity extends BaseActivity implements IAdapterProxy<TodayOrderBean> {
    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    @Bind(R.id.txt_no_result)
    TextView txtNoResult;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    DelegateListAdapter listAdapter;
    /**
     * Holds the last response cast to TodayOrderModel; a failed request sets it to null.
     */
    TodayOrderModel orderResult;
    String orderGuids;
    int pageNum;
    String memberNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_account_ye);
        ButterKnife.bind(this);
        // Used as the number of records each search asks for; it is 0 when the extra is absent.
        pageNum = getIntent().getIntExtra("currentPageOrderGuidsNum", 0);
        orderGuids = getIntent().getStringExtra("setOrderGuids");
        memberNo = getIntent().getStringExtra("memberNo");
        initSearchView();
    }

    /**
     * 初始化列表和监听
     */
    public void initSearchView() {
        etTitleSearch.setHint("订单号/交易单号");
        pullRefreshList.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
        // Pull gestures are off, so the list changes only when a search response arrives.
        pullRefreshList.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        // The activity itself is the adapter's proxy and supplies the row layout and convert.
        listAdapter = new DelegateListAdapter<>(this);
        pullRefreshList.setAdapter(listAdapter);
        //搜索框文字变化监听
        etTitleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole box text rather than the changed range, so every keystroke
                // searches with the full key. Empty text sends no request and keeps the current
                // rows.
                String searchKey = etTitleSearch.getText().toString();
                if (searchKey != null && !searchKey.equals("")) {
                    // 查询网络订单信息
                    searchOrders(searchKey);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        btnTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 查询网络订单
     */
    private void searchOrders(String key) {
        TodayOrderModel todayOrderModel = new TodayOrderModel();
        // Each search asks for the first pageNum records (offset 0), newest application time
        // first, limited to the orderGuids passed in.
        todayOrderModel.setFirstNum(0);
        todayOrderModel.setNum(pageNum);
        todayOrderModel.setOrderBy("sqsj_desc");
        todayOrderModel.setOrderGuids(orderGuids);
        todayOrderModel.setUrl(CommonURL.TODAY_ORDER_LIST);
        todayOrderModel.setFilter(key);
        CommonRequest.forActivity(this).sendTodayOrderByFilter(todayOrderModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                cancelLoading();//隐藏页面的loading控件
                pullRefreshList.onRefreshComplete();
                orderResult = (TodayOrderModel) result;
                // A null model or a null result leaves both the rows and the label unchanged.
                if (orderResult != null && orderResult.getResult() != null) {
                    List<TodayOrderBean> orderBeanList = orderResult.getResult().getList();
                    // An empty result clears the rows and shows the no-result label.
                    if (orderBeanList != null && orderBeanList.size() > 0) {
                        listAdapter.replaceItems(orderBeanList);
                        txtNoResult.setVisibility(View.GONE);
                    } else {
                        listAdapter.replaceItems(new ArrayList<TodayOrderBean>());
                        txtNoResult.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();//隐藏页面的loading控件
                pullRefreshList.onRefreshComplete();
                // On failure the adapter rows stay in place and only the no-result label is shown.
                orderResult = null;
                txtNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void convert(XBaseViewHolder holder, final TodayOrderBean item, int position) {
        // Row numbers are 1-based, so position 0 shows "1.".
        holder.setText(R.id.tv_position, position + 1 + ".")
                .setText(R.id.tv_middle_top, item.getRzrq() + "(" + item.getRzts() + "晚)")
                .setText(R.id.tv_middle_bottom, formatTime(item) + (TextUtil.isEmpty(item.getSqdh()) ? " 交易单号：" : " 订单号：") + item.getSqdh())
                .setText(R.id.tv_right_money, item.getRzts() + "").itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty strings fill the dialog's two middle arguments; memberNo comes from the
                // launching intent.
                JsItemDialog jsItemDialog = new JsItemDialog(SearchAccountYsActivity.this, item, "", "", memberNo);
                jsItemDialog.show();
            }
        });
    }

    @NonNull
    private String formatTime(TodayOrderBean item) {
        // Only values that contain '-' are reformatted, from yyyy-MM-dd HH:mm:ss to MM-dd HH:mm,
        // which drops the year and the seconds. Other non-empty values are returned unchanged, and
        // an empty value becomes an empty string.
        String frmtRZTime = item.getSqsj();
        if (!TextUtil.isEmpty(frmtRZTime)) {
            if (frmtRZTime.contains("-")) {
                frmtRZTime = DateUtilFormat.reformatWithPatterns(frmtRZTime, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm");
            }
        } else {
            frmtRZTime = "";
        }
        return frmtRZTime;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_netaccount;
    }
}

/*
 * Searches orders by free text typed into the title box and shows the results in a list fragment
 * chosen from the "FROM" extra. The fragment calls onReady, which builds orderModel with the
 * "searchType" extra. Only after that can an Enter key-up run search, which puts the text on that
 * model and asks the fragment for data while a loading indicator shows. onEmpty and onDataLoaded
 * close the indicator, and a tapped row opens an owner or a regular order detail screen depending
 * on where the search came from.
 */
package com.app.jdt.activity.searchorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.owner.OwnerOrderDetailActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.fragment.OwnerSearchOrderListFragment;
import com.app.jdt.fragment.SearchOrderListFragment;
import com.app.jdt.fragment.TodayOrderListFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class SearchOrderActivity extends BaseActivity implements View.OnClickListener,
        TodayOrderListFragment.Callback {

    String historyFlag; // 是否历史订单，默认"0"
    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    private TodayOrderListFragment listFragment;
    private TodayOrderModel orderModel;
    private String searchType;
    private String fromPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        searchType = getIntent().getStringExtra("searchType");
        fromPage = getIntent().getStringExtra("FROM");
        //传入是否历史订单参数
        historyFlag = getIntent().getStringExtra("ISHISTORY");
        historyFlag = TextUtils.isEmpty(historyFlag) ? "0" : historyFlag;
        initSearchViews();
    }

    private void initSearchViews() {
        btnTitleRight.setOnClickListener(this);
        etTitleSearch.setHint("订单号/姓名/手机号/房间号");
        etTitleSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter's key-up is handled, so the key-down passes through. Returning true
                // after a search consumes the event, while an empty query shows a toast and
                // returns false.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {// 回车键
                    if (isKeyboardShown) {
                        hideKeyboard();
                    }
                    String filter = etTitleSearch.getText().toString();
                    if (TextUtils.isEmpty(filter)) {
                        JiudiantongUtil.showShortToast(SearchOrderActivity.this, "查询条件不能为空！");
                        return false;
                    }
                    search(filter);
                    return true;
                }
                return false;
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // An empty "FROM" gives the plain search list; from OwnerHouseOrderActivity the owner list
        // is used and receives the history flag under "ISHISTORY".
        if (TextUtil.isEmpty(fromPage)) {
            listFragment = new SearchOrderListFragment();
        } else if ("OwnerHouseOrderActivity".equals(fromPage)) {
            listFragment = new OwnerSearchOrderListFragment();
            Bundle mbundle = new Bundle();
            mbundle.putString("ISHISTORY", historyFlag);
            listFragment.setArguments(mbundle);
        }
        transaction.replace(R.id.fl_content, listFragment);
        transaction.commit();
        // commit() only schedules the transaction, so the callback is registered before the
        // fragment is attached.
        listFragment.setCallback(this);
    }

    private void search(String filter) {
        if (null != listFragment) {
            // orderModel is created in initOrderModel from onReady, so search relies on the
            // fragment having reported ready first; the same model is reused and only its filter
            // changes between searches.
            orderModel.setFilter(filter);
            listFragment.setModel(orderModel);
            listFragment.requestData(0);
            showLoading();
        }
    }

    @Override
    public void onEmpty() {
        cancelLoading();
    }


    @Override
    public void onClick(View v) {
        if (v == btnTitleRight) {
            finish();
        }
    }

    protected void initOrderModel() {
        orderModel = new TodayOrderModel();
        orderModel.setNum(20);
        orderModel.setOrderBy("sqsj_desc");
        // searchType comes straight from the intent extra and is null if the caller passed none.
        orderModel.setSearchType(searchType);
    }

    @Override
    public void onReady() {
        // Fragment callback that hides the list view, sets the fragment's error text and prepares
        // the model that search needs.
        listFragment.refreshListView.setVisibility(View.GONE);
        listFragment.tvError.setText("没有查询到订单，\n请更换查询条件重新查询。");
        initOrderModel();
    }

    @Override
    public void onDataLoaded(BaseModel res) {
        cancelLoading();
    }

    @Override
    public void onItemClick(View v, int pos, TodayOrderBean data) {
        // Both branches pass the same guid, the current date from the model and request code 90;
        // only the target activity differs.
        if ("OwnerHouseOrderActivity".equals(fromPage)) {
            Intent intent = new Intent(this, OwnerOrderDetailActivity.class);
            intent.putExtra("ddguid", data.getGuid());
            intent.putExtra("currday", orderModel.getCurrDate());
            startActivityForResult(intent, 90);
        } else {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("ddguid", data.getGuid());
            intent.putExtra("currday", orderModel.getCurrDate());
            startActivityForResult(intent, 90);
        }
    }

}

/*
 * Lists the orders of one room, whose guid arrives as the "house_guid" extra, inside a
 * SearchOrderListFragment. The activity builds and commits the fragment, registers itself as its
 * callback, and starts the query only when the fragment calls onReady. onEmpty and onDataLoaded
 * close the loading indicator that the query opened, and tapping a row opens that order's detail.
 */
package com.app.jdt.activity.searchorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.fragment.SearchOrderListFragment;
import com.app.jdt.fragment.TodayOrderListFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;

/**
 * 房卡订单查询
 */
public class RoomCardSearchOrderActivity extends BaseActivity implements View.OnClickListener,
        TodayOrderListFragment.Callback {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    private SearchOrderListFragment listFragment;
    private TodayOrderModel orderModel;
    private String houseGuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order_room_card);
        ButterKnife.bind(this);
        houseGuid = getIntent().getStringExtra("house_guid");
        initTitleAndFragment();
    }

    /**
     * Builds a fresh model on each call with 20 rows, the fixed sort key and search type, filtered
     * by houseGuid, then asks the fragment for data starting from 0.
     */
    private void loadRoomCardOrders() {
        if (null != listFragment) {
            orderModel = new TodayOrderModel();
            orderModel.setNum(20);
            orderModel.setOrderBy("sqsj_desc");
            orderModel.setHouseGuid(houseGuid);
            orderModel.setSearchType("3");
            listFragment.setModel(orderModel);
            listFragment.requestData(0);
            showLoading();
        }
    }

    private void initTitleAndFragment() {
        titleTvTitle.setText(getString(R.string.search_order_result));
        titleBtnLeft.setOnClickListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        listFragment = new SearchOrderListFragment();
        transaction.replace(R.id.fl_content, listFragment);
        transaction.commit();
        // commit() only schedules the transaction, so registering the callback after it still
        // comes before the fragment is attached.
        listFragment.setCallback(this);
    }

    @Override
    public void onItemClick(View v, int pos, TodayOrderBean data) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("ddguid", data.getGuid());
        // orderModel exists here because onReady builds it before any rows load; the detail screen
        // is started with request code 90.
        intent.putExtra("currday", orderModel.getCurrDate());
        startActivityForResult(intent, 90);
    }

    @Override
    public void onReady() {
        listFragment.tvError.setText("没有查询到订单。");
        loadRoomCardOrders();
    }

    @Override
    public void onEmpty() {
        cancelLoading();
    }

    @Override
    public void onDataLoaded(BaseModel res) {
        cancelLoading();
    }


    @Override
    public void onClick(View v) {
        if (v == titleBtnLeft) {
            finish();
        }
    }
}

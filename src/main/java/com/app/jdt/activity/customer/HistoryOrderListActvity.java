/*
 * Shows a paged list of history orders whose ids arrive as a comma-separated "orderGuids" extra.
 * onCreate splits the ids and initOrderList sets the title, the adapter and both pull listeners,
 * then fetches the first page. loadOrders sends up to 20 ids for the current pageNo, chosen by
 * currentPageOrderCount and joinOrderGuids. Its response either replaces the list on page 1 or
 * appends to it on later pages. updateRefreshMode turns on footer pulling only while ids remain
 * beyond pageNo*20. pageNo and isRequesting are shared between the pull listeners and the response
 * callbacks.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.HistoryOrderAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

import cz.privemex.PullToRefreshLayout;
import cz.privemex.RefreshMode;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrderListActvity extends BaseActivity{

	@Bind(R.id.title_tv_title)
	public TextView titleTvTitle;
	@Bind(R.id.rv_date)
	PullToRefreshRecyclerView rvDate;
	/**
	 * Paging is driven by this count of parsed ids; orderGuidsNum is shown only in the non-VIP
	 * title.
	 */
	public int orderCount;//所有订单的数目
	private List<TodayOrderBean> todayOrders;
	private HistoryOrderAdapter adapter;
	private int pageNo = 1;//当前第几页数据
	private boolean isRequesting;//是否在请求数据
	private  String orderGuids;
	private  String[] orderGuidArray;
	public int orderGuidsNum;
	private boolean isVip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history_order_list);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		isVip = intent.getBooleanExtra("isVip", false);
		orderGuids =intent.getStringExtra("orderGuids");
		orderGuidsNum =intent.getIntExtra("orderGuidsNum",0);
		// Example: an extra of "a,b,c" gives an array of 3, so orderCount is 3.
		orderGuidArray=orderGuids.split(",");
		orderCount =orderGuidArray.length;
		initOrderList();
	}
/*
* 初始化订单列表
* */
	public void initOrderList() {
		// The VIP title counts the parsed ids, while the other title shows the number passed in
		// orderGuidsNum.
		if(isVip){
			titleTvTitle.setText("订单详情 ( "+orderCount+" ) ");
		}else{
			titleTvTitle.setText("历史订单 ( "+orderGuidsNum+" ) ");
		}
		// The adapter is given this same list instance, so the in-place clear and addAll in the
		// callbacks, followed by notifyDataSetChanged, are what update the screen.
		todayOrders = new ArrayList<>();
		rvDate.setLayoutManager(new LinearLayoutManager(this));
		adapter = new HistoryOrderAdapter(this);
		adapter.setData(todayOrders);
		rvDate.setAdapter(adapter);
		/*检查是否可以上拉*/
		updateRefreshMode();
		rvDate.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
			@Override
			public void onRefresh() {
				//下拉刷新
				pageNo = 1;
				// A pull-down goes back to page 1, so the response clears the list before adding.
				loadOrders();
			}
		});
		rvDate.setOnPullFooterToRefreshListener(new PullToRefreshRecyclerView.OnPullFooterToRefreshListener() {
			@Override
			public void onRefresh() {
				//上拉刷新
				pageNo ++;
				// A footer pull moves to the next page; if the request fails, onError steps pageNo
				// back so the next pull asks for the same page again.
				loadOrders();
			}
		});
		// The first page loads right away whatever the refresh mode; later pages are fetched by
		// pulling the footer.
		if (pageNo == 1) {
			// Setting the flag lets loadOrders show the loading dialog for this first fetch when
			// only pull-down is enabled.
			isRequesting = true;
			loadOrders();
		} else {
			pageNo = 0;
		}
	}
	/**
	 * 加载订单数据
	 */
	private void loadOrders() {
		//获取查看的数量
		int num =currentPageOrderCount();
		//加载数据
		TodayOrderModel todayOrderModel = new TodayOrderModel();
		// The offset stays 0 because the page is chosen by the ids sent, not by a server-side
		// offset.
		todayOrderModel.setFirstNum(0);
		todayOrderModel.setNum(num);
		todayOrderModel.setOrderBy("sqsj_desc");
		// Example: pageNo 2 with num 5 sends the array entries at indexes 20 to 24.
		todayOrderModel.setOrderGuids(joinOrderGuids(orderGuidArray,num));
		todayOrderModel.setUrl(CommonURL.TODAY_ORDER_HISTORY);
		// The dialog appears only for the initial request and only when there is no footer pull,
		// so later pulls rely on the list's own refresh indicators.
		if (isRequesting && rvDate.getRefreshMode() == RefreshMode.PULL_FROM_START) {
			showLoading();
		}
		CommonRequest.forActivity(this).sendTodayOrderByFilter(todayOrderModel, new ResponseListener() {

			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				isRequesting = false;
				cancelLoading();
				// Both the header and the footer indicators are ended, whichever pull started the
				// request.
				rvDate.onRefreshFootComplete();
				rvDate.onRefreshComplete();
				updateRefreshMode();
				TodayOrderModel todayOrderModel = (TodayOrderModel) response;
				// Page 1 replaces the contents; later pages are appended after the rows already
				// shown.
				if (pageNo == 1) {
					todayOrders.clear();
				}
				if (todayOrderModel != null && todayOrderModel.getResult() != null && todayOrderModel.getResult().getList() != null) {
					todayOrders.addAll(todayOrderModel.getResult().getList());
					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onError(BaseModel request, JdtException error) {
				isRequesting = false;
				cancelLoading();
				rvDate.onRefreshFootComplete();
				rvDate.onRefreshComplete();
				updateRefreshMode();
				if (pageNo == 1) {
					todayOrders.clear();
				}
				// This reverses the increment made by the footer pull, so pageNo again names the
				// last page that loaded.
				if (pageNo > 1) {
					pageNo--;
				}
				adapter.notifyDataSetChanged();
			}
		});
	}
	/*拼接当前页要查询的订单guid*/
	private String joinOrderGuids(String[] orderGuidArray, int num) {
		StringBuilder str = new StringBuilder();
		for(int i=0;i<num;i++){
			// The page's first id sits at index 20*(pageNo-1); for pageNo 3 and i 0 that is index
			// 40.
			str.append(orderGuidArray[i+20*(pageNo-1)]);
			if(i<num-1){
				str.append(",");
			}
		}
		return str.toString();
	}

	/**
	 * 获取显示的数目*/
	private int currentPageOrderCount() {
		// Example with orderCount 45: page 1 has 45 > 20, so it returns 20; page 3 has 45 <= 60,
		// so it returns 45-40 = 5.
		return orderCount<= pageNo*20?orderCount-20*(pageNo-1):20;
	}
	/**
	 * 根据剩余订单数更新刷新模式
	 */
	private void updateRefreshMode() {
		//设置下拉上拉
		if (orderCount<= pageNo * 20) {
			// Example with orderCount 45: pageNo 2 has 45 > 40, so the mode is BOTH; pageNo 3 has
			// 45 <= 60, so only pull-down remains.
			if (rvDate.getRefreshMode() != RefreshMode.PULL_FROM_START) {
				rvDate.setRefreshMode(RefreshMode.PULL_FROM_START);
			}
		} else {
			if (rvDate.getRefreshMode() != RefreshMode.BOTH) {
				rvDate.setRefreshMode(RefreshMode.BOTH);
			}
		}
	}

	@OnClick(R.id.title_btn_left)
	public void onClick() {
		// The back button in the title bar closes the screen without keeping any state.
		finish();
	}

}

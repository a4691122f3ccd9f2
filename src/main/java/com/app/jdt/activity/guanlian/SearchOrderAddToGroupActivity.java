/*
 * Searches orders by keyword, lets the user tick some in a pull-to-refresh list, and joins them to
 * the group order passed in the "order" intent extra. Pressing Enter or pulling down calls
 * loadSearchResults, which sends queryModel and hands the reply to onSearchResult. onSearchResult
 * refills searchResults, the list the adapter also reads. Each tick change, or each new result,
 * rebuilds selectedOrders from the rows' select flags. Confirming the dialog sends the selected
 * guids as one comma-joined string, then records how many were added and goes back.
 */
package com.app.jdt.activity.guanlian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.GroupOrderSerchAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GroupJoinModel;
import com.app.jdt.model.GroupToListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索订单，并将选中的订单关联到团队订单
 */
public class SearchOrderAddToGroupActivity extends BaseActivity {
	
	@Bind(R.id.et_title_search)
	DeleteEditText etTitleSearch;
	@Bind(R.id.btn_title_right)
	Button btnTitleRight;
	@Bind(R.id.serch_order_refresh_list)
	PullToRefreshListView serchOrderRefreshList;
	@Bind(R.id.select_order_count)
	TextView selectOrderCount;
	@Bind(R.id.btn_confirm_order)
	Button btnConfirmOrder;
	@Bind(R.id.buttom_layout)
	LinearLayout buttomLayout;
	@Bind(R.id.content_layout)
	RelativeLayout contentLayout;
	@Bind(R.id.tv_no_data)
	TextView tvNoData;
	@Bind(R.id.rl_order_nodata_w)
	RelativeLayout rlOrderNodataW;
	/**
	 * Renders searchResults by reference, so that list must be changed in place, never replaced.
	 */
	private GroupOrderSerchAdapter adapter;
	/**
	 * Holds guid-only copies of the ticked rows and is rebuilt from scratch on every change.
	 */
	protected List<Fwddzb> selectedOrders;
	private List<Fwddzb> searchResults;
	/**
	 * Reused for every request, so a pull-down refresh repeats the last keyword search.
	 */
	protected GroupToListModel queryModel;
	private GroupOrder groupOrder;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout. activity_search_add_order_group);
		ButterKnife.bind(this);
		try{
			initViews();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		serchOrderRefreshList.setRefreshing(true);
		SingleStartHelp.executeBackImp(this);
	}
	
	private void initViews(){
		searchResults = new ArrayList<Fwddzb>();
		selectedOrders= new ArrayList<Fwddzb>();
		queryModel = new GroupToListModel();
		// Only orders with one of these comma-separated status codes are searched, whatever
		// keyword is entered.
		queryModel.setOrderStatus("110_0_0,120_0_0,210_0_0,220_0_0,310_0_0,320_0_0,330_0_0,411_0_0,412_0_0,420_0_0");
		try {
			// A failed read or cast is caught, so the screen still opens with groupOrder unset.
			groupOrder = (GroupOrder) getIntent().getSerializableExtra("order");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// One listener serves both the close and the confirm button and tells them apart by view
		// identity.
		ButtOnclick onclick = new ButtOnclick();
		btnTitleRight.setOnClickListener(onclick);
		adapter = new GroupOrderSerchAdapter(this, searchResults);
		adapter.setSelectListener(new SelectImp());
		serchOrderRefreshList.getRefreshableView().setAdapter(adapter);  
		serchOrderRefreshList.getRefreshableView().setSelector(R.color.transparent);  
		// The results, the empty message and the bottom bar all stay hidden until the first reply
		// arrives.
		contentLayout.setVisibility(View.GONE);
		rlOrderNodataW.setVisibility(View.GONE);
		buttomLayout.setVisibility(View.GONE);
		RefreshList2 listRefresh2 = new RefreshList2();
		serchOrderRefreshList.setOnRefreshListener(listRefresh2);
		btnConfirmOrder.setOnClickListener(onclick);
		etTitleSearch.setHint("订单号/姓名/房间号");
		etTitleSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up event acts, so one Enter press sends one search rather than two.
                if((keyCode == KeyEvent.KEYCODE_ENTER)&&(event.getAction() == KeyEvent.ACTION_UP)){
                    //隐藏键盘
                	if (isKeyboardShown) {
						hideKeyboard();
					}
                	String keywords = etTitleSearch.getText().toString();
                	// Returning false leaves the key event unconsumed and sends no request.
                	if(TextUtils.isEmpty(keywords)){
                		JiudiantongUtil.showShortToast(SearchOrderAddToGroupActivity.this, "查询条件不能为空！");
                		return false;
                	}
                	// The keyword is stored on queryModel so later refreshes reuse it.
                	queryModel.setFilter(keywords);
                	loadSearchResults();
                    return true;
                }else{
                    return false;
                }
            }
        });
	}
	
	class ButtOnclick implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			if (v == btnTitleRight) {
				finish();
			} else if (btnConfirmOrder == v) {
				showConfirmDialog();
			}
		}

	 
	}
	
	private void showConfirmDialog() {
		// The right button confirms and the left one cancels; both dismiss the dialog first.
		DialogHelp.confirmDialog(this, getString(R.string.cancel), getString(R.string.sure_button), "确定关联已选订单？", new DialogHelp.ClickTwoConfirmLister() {
			@Override
			public void clickRight(BaseDialog view) {
				view.dismiss();
				// This sends the join request for the selected orders.
				submitSelectedOrders();
			}
			@Override
			public void clickLeft(BaseDialog view) {
				view.dismiss();
			}
		}).show();
	}
	
	class SelectImp implements GroupOrderSerchAdapter.SelectInterface{

		@Override
		public void onSelectionChanged() {
			updateSelectedOrders();
		}
	}
	
	/**
	 * For example, with three results where the first and third are ticked, selectedOrders ends
	 * with two guid-only copies and the label reads "(2)".
	 */
	public void updateSelectedOrders() {
		try {
			selectedOrders.clear();
			for (Fwddzb order : searchResults) {
				if (order.isSelect()) {
					Fwddzb selectedOrder = new Fwddzb();
					selectedOrder.setGuid(order.getGuid());
					selectedOrders.add(selectedOrder);
				}
			}
			if (selectedOrders == null || selectedOrders.isEmpty()) {
				// The bottom bar, holding the count and the confirm button, shows only while
				// something is ticked.
				buttomLayout.setVisibility(View.GONE);
			} else {
				buttomLayout.setVisibility(View.VISIBLE);
				selectOrderCount.setText("(" + selectedOrders.size() + ")");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void submitSelectedOrders() {
		// With nothing ticked, no request is sent.
		if(selectedOrders == null || selectedOrders.isEmpty()){
			return;
		}
		GroupJoinModel joinModel = new GroupJoinModel();
		StringBuffer sb = new StringBuffer(); 
		for(Fwddzb order : selectedOrders){
			sb.append(order.getGuid());
			sb.append(",");
		}
		// Drops the trailing comma: guids a and b give "a,b," and then "a,b". The list is
		// non-empty here, so the length is at least 2.
		joinModel.setGuid(sb.toString().substring(0, sb.toString().length()- 1));
		joinModel.setGroupOrderGuid(groupOrder.getGuid());
		try {
			CommonRequest.forActivity(this).sendGroupJoin(joinModel, new ResponseListener() {
				@Override
				public void onSuccess(BaseModel bm, BaseModel response) {
					cancelLoading();
					// The number of joined orders is stored under "addCount" before returning.
					SingleStartHelp.putMap("addCount", selectedOrders.size());
					SingleStartHelp.goBackActivity(SearchOrderAddToGroupActivity.this);
				}

				@Override
				public void onError(final BaseModel request, final JdtException error) {
					// On failure, only the loading state ends; the ticks stay, so the user can
					// confirm again.
					cancelLoading();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class RefreshList2 implements PullToRefreshBase.OnRefreshListener2<ListView>{
		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			// Pulling down reruns the stored query; the loading indicator is shown here only when
			// there are no results yet.
			if(searchResults == null||searchResults.isEmpty()){
				showLoading();
			}
			loadSearchResults();
		}
		
		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		}
		
	}

	public void loadSearchResults(){
		showLoading();
		CommonRequest.forActivity(this).sendGroupToList(queryModel, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel bm, BaseModel response) {
				cancelLoading();
				GroupToListModel refreshOrder = (GroupToListModel) response;
				onSearchResult(refreshOrder);
			}

			@Override
			public void onError(final BaseModel request, final JdtException error) {
				cancelLoading();
				// An error is handled the same way as an empty reply.
				onSearchResult(null);

			}
		});
	}

	public void onSearchResult(GroupToListModel model){
		if (model != null) {
			try {
				// Cleared and refilled in place because the adapter holds this same list.
				searchResults.clear();
				if(model.getResult() != null && model.getResult().size() > 0){
					searchResults.addAll(model.getResult());
					contentLayout.setVisibility(View.VISIBLE);
					rlOrderNodataW.setVisibility(View.GONE);
				}else{
					rlOrderNodataW.setVisibility(View.VISIBLE);
					contentLayout.setVisibility(View.GONE);
				}
				// Ends the pull indicator before the list is redrawn.
				serchOrderRefreshList.onRefreshComplete();
				adapter.notifyDataSetChanged();
				// Run after the rows are replaced, so ticks on orders no longer listed drop out of
				// selectedOrders and the count.
				updateSelectedOrders();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			// With no reply, the old searchResults are kept; only the no-data view is shown in
			// their place.
			serchOrderRefreshList.onRefreshComplete();
			rlOrderNodataW.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.GONE);
		}
	}

}

/*
 * Lists OTA orders in a pull-to-refresh recycler view. A pull takes the query model from the host
 * OtaListTabActivity or OtaSearchActivity when it has one, and requestOrders sends it with
 * CommonRequest. On success, updateOrderList refills the adapter and reports totals to the
 * OtaListEvent. The last query is kept in arrangeModel, so both a pull and a return from the edit
 * screen repeat it. Item actions arrive as codes from the adapter and lead to a delete
 * confirmation, the edit screen or one of two detail views.
 */
package com.app.jdt.fragment.ota;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.order.ota.OtaAddActivity;
import com.app.jdt.activity.order.ota.OtaDetailActivity;
import com.app.jdt.activity.order.ota.OtaListTabActivity;
import com.app.jdt.activity.order.ota.OtaSearchActivity;
import com.app.jdt.adapter.ota.OtaListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.entity.ota.OtaOrderResult;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.onclick.OnItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ota.OtaArrangeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.activity.ActivityLauncher;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import cz.privemex.PullToRefreshLayout;
import cz.privemex.RefreshMode;

public class OtaListFragment extends BaseOtaFragment {
	@Bind(R.id.fraOtaList_PRRV)
	PullToRefreshRecyclerView otaRV;

	private OtaListEvent event;
	/**
	 * Last query parameters sent; starts as a new model in initViews and is replaced by the host's
	 * model on pull or by a non-null argument to requestOrders.
	 */
	private OtaArrangeModel arrangeModel;
	private OtaListAdapter adapter;

	@Override
	protected int getLayoutId() {
		return R.layout.fra_ota_list;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initViews() {
		arrangeModel = new OtaArrangeModel();
		adapter = new OtaListAdapter();
		otaRV.setItemAnimator(new FadeInDownAnimator());
		otaRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
		otaRV.setAdapter(adapter);
		otaRV.setRefreshMode(RefreshMode.PULL_FROM_START);
		otaRV.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
			@Override
			public void onRefresh() {
				// If neither host type provides a model, the previous arrangeModel is sent again.
				if (getActivity() instanceof OtaListTabActivity
						&& ((OtaListTabActivity) getActivity()).arrangeModel != null) {
					arrangeModel = ((OtaListTabActivity) getActivity()).arrangeModel;
				} else if (getActivity() instanceof OtaSearchActivity
						&& ((OtaSearchActivity) getActivity()).arrangeModel != null) {
					arrangeModel = ((OtaSearchActivity) getActivity()).arrangeModel;
				}
				requestOrders(arrangeModel);
			}
		});
		adapter.setItemClickListener2(new OnItemClickListener<OtaOrder>() {
			@Override
			public void onUpdate(int resID, final OtaOrder order) {
				// Action codes from the adapter: 1 asks before deleting, 2 opens the edit screen,
				// 3 opens detail type 1, and any other code opens detail type 0.
				switch (resID) {
				case 1:
					// The message shows the order's platform name and number; the right button
					// hands the order to the event, which does the deletion, and the left button
					// only closes the dialog.
					DialogHelp.warningDialog(
							context,
							String.format("%s：%s\n确定删除？", order.platformName, order.platformNo),
							new DialogHelp.ClickTwoConfirmLister() {
								@Override
								public void clickLeft(BaseDialog bd) {
									bd.cancel();
								}

								@Override
								public void clickRight(BaseDialog dialog) {
									if (event != null) {
										event.onOrderDelete(order);
									}
									dialog.dismiss();
								}
							});
					break;
				case 2:
					Intent intent = new Intent(context, OtaAddActivity.class);
					intent.putExtra("OtaOrder", order);
					// The list is reloaded with the current arrangeModel only when the edit screen
					// returns RESULT_OK together with an intent.
					ActivityLauncher.from(OtaListFragment.this).launch(intent, new ActivityLauncher.Callback() {
						@Override
						public void onResult(int resultCode, Intent data) {
							if (resultCode == Activity.RESULT_OK && data != null) {
								// 返回成功后重新获取列表
								requestOrders(arrangeModel);
							}
						}
					});
					break;
				case 3:
					showOrderDetail(order);
					break;
				default:
					// Same screen as showOrderDetail but with DetailType 0 instead of 1.
					Intent in = new Intent(context, OtaDetailActivity.class);
					in.putExtra("OtaOrder", order);
					in.putExtra("DetailType", 0);
					startActivity(in);
					break;
				}
			}
		});
	}

	public void setEvent(OtaListEvent event) {
		this.event = event;
	}

	public void showOrderDetail(final OtaOrder order) {
		Intent intent = new Intent(context, OtaDetailActivity.class);
		intent.putExtra("OtaOrder", order);
		intent.putExtra("DetailType", 1);
		startActivity(intent);
	}

	/**
	 * 设置请求参数，并刷新订单列表
	 * 
	 * @param arModel
	 */
	public void requestOrders(OtaArrangeModel arModel) {
		// A null argument keeps the previous parameters, so requestOrders(null) repeats the last
		// query.
		if (arModel != null) {
			arrangeModel = arModel;
		}
		showLoadingOnUi();
		CommonRequest.forFragment(this).sendOtaArrange(arrangeModel, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel base, BaseModel response) {
				// The response is expected to be the OtaArrangeModel type, whose result holds the
				// order details and totals.
				OtaArrangeModel am = (OtaArrangeModel) response;
				OtaOrderResult rt = am.result;
				updateOrderList(rt);
				cancelLoadingOnUi();
				otaRV.onRefreshComplete();
			}

			@Override
			public void onError(BaseModel base, JdtException e) {
				// Return code "3" empties the list; any other error leaves the rows already shown.
				// Both paths stop the loading indicator and the pull animation.
				if (TextUtil.contentEquals("3", e.getRetCode())) {
					updateOrderList(null);
				}
				cancelLoadingOnUi();
				otaRV.onRefreshComplete();
			}
		});
	}

	/**
	 * Clears the adapter, adds rt's details and reports rt's totalInfo with the adapter's item
	 * count; for a null rt no rows are added and null totals are reported.
	 */
	private void updateOrderList(OtaOrderResult rt) {
		adapter.clear();
		OtaOrderResult.TotalInfo ti = null;
		if (rt != null) {
			adapter.addItems(rt.details);
			ti = rt.totalInfo;
		}
		if (event != null) {
			event.onTotalChanged(ti, adapter.getItemCount());
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Receives delete requests and the totals and row count after every list refill.
	 */
	public interface OtaListEvent {
		void onOrderDelete(OtaOrder model);

		void onTotalChanged(OtaOrderResult.TotalInfo totalInfo, int size);
	}
}

/*
 * Search screen for withdrawal requests. doSearch stores the query in kitingModel, and loadKitings
 * sends it with the cashinState intent extra through CommonRequest, then refills kitingEntries and
 * notifies the adapter. convert binds one row: name, amount, state badge and colors, plus click
 * handlers that open OwnerKitingDetailActivity with the entry put in JdtConstant.transferData.
 * When a ConfirmCashinModel comes back through SingleStartHelp, gobackResult reloads, sets
 * needRefresh and shows a result dialog, and needRefresh is handed back on leaving. Each row's
 * swipe position is kept in entry.isOpen.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.adapter.DelegateListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.SwipeOverLayLayout;
import com.app.jdt.entity.KitingEntry;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ConfirmCashinModel;
import com.app.jdt.model.KitingModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is built with this activity as its IAdapterProxy, and the detail screen is started
 * with it as the GoBackInterface.
 */
public class OwnerKitingSearchActivity extends BaseSearchActivity implements IAdapterProxy<KitingEntry>, SingleStartHelp.GoBackInterface {
	@Bind(R.id.lv_date)
	PullToRefreshListView lvDate;

	DelegateListAdapter<KitingEntry> adapter;
	/**
	 * Stays null until the first doSearch; loadKitings dereferences it, so the refresh listeners
	 * check it first.
	 */
	KitingModel kitingModel;
	// 打开的item
	private SwipeOverLayLayout openSwipeLayout;
	/**
	 * Set once a confirmation comes back in gobackResult and passed on as isNeedReflush when
	 * leaving.
	 */
	boolean needRefresh;
	/**
	 * Row data; loadKitings clears and refills this same list, then notifies the adapter.
	 */
	ArrayList<KitingEntry> kitingEntries = new ArrayList<>();

	@Override
	public int getContentLayoutRes() {
		return R.layout.search_abnormal;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_kitting;
	}

	@Override
	public void initSearchListener() {

		super.initSearchListener();
		setSearchHint("提现单号/姓名/商家名称");

		lvDate.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
		lvDate.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		adapter = new DelegateListAdapter<>(this);
		adapter.replaceItems(kitingEntries);
		lvDate.setAdapter(adapter);

		lvDate.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
				// Before any search there is no model to resend, so the pull only ends the refresh
				// animation. The reload is silent, so the pull header is the only progress shown.
				if (kitingModel != null)
					loadKitings(true);
				// onRefreshComplete is posted 300 ms later whether or not a request started, so
				// the header does not stay open; the response callbacks also call it.
				lvDate.postDelayed(new Runnable() {
					@Override
					public void run() {
						lvDate.onRefreshComplete();
					}
				}, 300);
			}

			@Override
			public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
				if (kitingModel != null)
					loadKitings(true);
				lvDate.postDelayed(new Runnable() {
					@Override
					public void run() {
						lvDate.onRefreshComplete();
					}
				}, 300);
			}
		});

	}

	/**
	 * When silent is false, the loading indicator is shown here and cancelLoading is called in
	 * both callbacks. When silent is true, neither happens, so pull-to-refresh never touches the
	 * loading state.
	 */
	protected void loadKitings(final boolean silent) {
		if (!silent)
			showLoading();
		// The state filter is read from the launching intent on every load; a missing extra sets
		// null on the model.
		String cashinState = getIntent().getStringExtra("cashinState");
		kitingModel.setCashinState(cashinState);
		// Precondition: kitingModel is non-null, which doSearch ensures before its first call.
		CommonRequest.forActivity(this).sendKiting(kitingModel, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel IN, BaseModel OUT) {
				if (!silent)
					cancelLoading();
				lvDate.onRefreshComplete();
				// The list is cleared before the result type is checked, so an OUT that is not a
				// KitingModel leaves it empty without changing the no-data view.
				kitingEntries.clear();
				if (OUT instanceof KitingModel) {
					KitingModel result = (KitingModel) OUT;
					KitingModel.ResultEntry resultEntry = result.getResult();
					// A null result or an absent or empty cashinList counts as no data.
					if (resultEntry != null && resultEntry.getCashinList() != null && !resultEntry.getCashinList().isEmpty()) {
						kitingEntries.addAll(resultEntry.getCashinList());
						setNoDataVisible(false);
					} else {
						setNoDataVisible(true);

					}
				}
				adapter.notifyDataSetChanged();

			}

			@Override
			public void onError(BaseModel IN, JdtException e) {
				if (!silent)
					cancelLoading();
				lvDate.onRefreshComplete();
				// A failed request empties the list and shows the no-data view instead of keeping
				// the old rows.
				kitingEntries.clear();
				adapter.notifyDataSetChanged();
				setNoDataVisible(true);
			}
		});
	}

	@Override
	public void gobackResult(SingleStartHelp help) {
		// Only a ConfirmCashinModel under this key triggers the reload and dialog; any other
		// return is ignored.
		Object obj = help.getObjectMap().get("ConfirmCashinModel");
		if (obj != null && obj instanceof ConfirmCashinModel) {
			needRefresh = true;
			loadKitings(false);
			ConfirmCashinModel confirmCashinModel = (ConfirmCashinModel) obj;
			String cashinConfirmState = confirmCashinModel.getCashinConfirmState();
			// approvalType "1" gets a confirmed suffix chosen by cashinConfirmState, e.g. state
			// "2" appends the cashier line; any other approvalType gets a rejection suffix,
			// accountant-rejected for state "1", refused otherwise.
			if ("1".equals(confirmCashinModel.getApprovalType())) {
				String append = "1".equals(cashinConfirmState) ? "\n会计已确认！" : "2".equals(cashinConfirmState) ? "\n出纳已确认！" : "\n提现已确认！";
				DialogHelp.successDialog(this, "提现单号：" + confirmCashinModel.getApplicationNo() + append).show();
			} else {
				String append = "1".equals(cashinConfirmState) ? "\n会计已驳回！" : "\n提现已拒绝！";
				DialogHelp.successDialog(this, "提现单号：" + confirmCashinModel.getApplicationNo() + append).show();
			}
		}
	}


	@Override
	public void doSearch(String searchString) {
		// The model is created once and reused, so later searches only replace the search
		// parameter.
		if (kitingModel == null)
			kitingModel = new KitingModel();
		kitingModel.setSearchParam(searchString);
		loadKitings(false);
	}

	/**
	 * 缩写后的名字
	 *
	 * @return 超过4个字时取前5个字并加“..”
	 */
	protected String abbreviateName(String realName) {
		// realName must be non-null. Up to 4 characters are kept as is; longer names keep the
		// first 5 plus "..", e.g. "ABCDEF" gives "ABCDE.." and a 5-character name keeps all of it
		// plus "..".
		if (realName.length() <= 4)
			return realName;
		String abbreviateName = realName.substring(0, 5);
		return abbreviateName + "..";
	}

	@Override
	public void onBackPressed() {
		// needRefresh goes into SingleStartHelp's map under isNeedReflush before going back, so a
		// confirmation made here is reported on return.
		SingleStartHelp.putMap("isNeedReflush", new Boolean(needRefresh));
		SingleStartHelp.goBackActivity(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// The title's right button leaves the same way as the back key.
			case R.id.btn_title_right:
				SingleStartHelp.putMap("isNeedReflush", new Boolean(needRefresh));
				SingleStartHelp.goBackActivity(this);
				break;
		}

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Returning to this activity arrives as a new intent, which is passed to
		// SingleStartHelp.executeBackImp for this activity.
		SingleStartHelp.executeBackImp(this);
	}

	@Override
	public void convert(final XBaseViewHolder holder, final KitingEntry entry, final int position) {
		final SwipeOverLayLayout swipeLayout = (SwipeOverLayLayout) holder.getView(R.id.sl);
		// Swiping is turned off for every row; setState below still restores a saved open
		// position.
		swipeLayout.setCanSwipe(false);

		List<KitingEntry.HotelOwnerEntity> hotelOwner = entry.getHotelOwner();
		String personName = "";
		// Only the first owner is shown; cashinType 2 gets the merchant prefix, any other the
		// owner prefix, e.g. type 2 with "ABCDEF" shows "商家/ABCDE..". Without owners the name
		// stays empty.
		if (hotelOwner != null && !hotelOwner.isEmpty()) {
			KitingEntry.HotelOwnerEntity ownerEntity = hotelOwner.get(0);
			personName = (entry.getCashinType() == 2 ? "商家" : "业主") + "/" + abbreviateName(ownerEntity.getName());
		}

		// Row views are reused, so badge and text colors are reset to white and black on each bind
		// before states 3 and 4 override them. Position 0 shows "1.", and the badge is hidden when
		// the state is empty.
		holder.setText(R.id.tv_kitting_index, position + 1 + ".")
				.setText(R.id.tv_kiting_person, personName)
				.setText(R.id.tv_kiting_time_id, entry.getApplicationTime())
				.setText(R.id.tv_kiting_money, "¥" + entry.getExpectAmount())
				.setText(R.id.order_num_text, "单号：" + entry.getApplicationNo())
				.setVisible(R.id.tv_kiting_type, TextUtil.isEmpty(entry.getCashinConfirmState()) ? View.GONE : View.VISIBLE)
				.setTextColorRes(R.id.tv_kiting_type, R.color.white)
				.setTextColorRes(R.id.tv_kiting_money, R.color.black)
				.setTextColorRes(R.id.tv_kiting_person, R.color.black)

				.setOnClickListener(R.id.rl_gen, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The detail screen opens in confirm mode only for state 1 or 2 when the
						// user is in both group 167 and group 336.
						boolean isWait = TextUtil.contentEquals((CharSequence) "1", (CharSequence) entry.getCashinConfirmState()) || TextUtil.contentEquals((CharSequence) "2", (CharSequence) entry.getCashinConfirmState());
						boolean isMakeSure = isWait && JiudiantongUtil.isInGroup("167") && JiudiantongUtil.isInGroup("336");
						String cashinConfirmState = entry.getCashinConfirmState();//cashinConfirmState；1:会计待确认2：出纳待确认3：提现已确认4：提现拒绝5：会计驳回
						// This activity is passed as the GoBackInterface for the return; the entry
						// reaches the detail screen through JdtConstant.transferData, not the
						// intent.
						SingleStartHelp.startForActivity(OwnerKitingSearchActivity.this, OwnerKitingDetailActivity.class, null, OwnerKitingSearchActivity.this);
						Intent intent = new Intent(OwnerKitingSearchActivity.this, OwnerKitingDetailActivity.class);
						intent.putExtra("isMakeSure", isMakeSure);
						JdtConstant.transferData.set(entry);
						startActivity(intent);
					}
				})
				.setOnClickListener(R.id.tv_makesure, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The confirm button opens the same screen, always in confirm mode,
						// without the state and group checks.
						SingleStartHelp.startForActivity(OwnerKitingSearchActivity.this, OwnerKitingDetailActivity.class, null, OwnerKitingSearchActivity.this);
						Intent intent = new Intent(OwnerKitingSearchActivity.this, OwnerKitingDetailActivity.class);
						intent.putExtra("isMakeSure", true);
						JdtConstant.transferData.set(entry);
						startActivity(intent);
					}
				});
		String statusName = "";
		// A missing state switches as "" so it does not throw. Unknown states leave the badge text
		// empty.
		switch (entry.getCashinConfirmState() == null ? "" : entry.getCashinConfirmState()) {
			case "1"://会计待确认
				holder.setBackgroundRes(R.id.tv_kiting_type, R.drawable.circle_8_yellow);
				holder.setBackgroundColorRes(R.id.tv_makesure, R.color.yellow);
				holder.setText(R.id.tv_makesure, "会计确认");
				swipeLayout.setCanSwipe(false);
				statusName = "提现确认";
				break;
			case "2"://出纳待确认
				holder.setBackgroundRes(R.id.tv_kiting_type, R.drawable.circle_8_green);
				holder.setBackgroundColorRes(R.id.tv_makesure, R.color.dark_green);
				holder.setText(R.id.tv_makesure, "出纳确认");
				swipeLayout.setCanSwipe(false);
				statusName = "会计确认";
				break;
			case "3"://提现确认
				holder.setBackgroundRes(R.id.tv_kiting_type, R.drawable.circle_8_green_stroke);
				// Only states 3 and 4 recolor badge text, amount and name; the others keep the
				// defaults set above.
				holder.setTextColorRes(R.id.tv_kiting_type, R.color.dark_green);
				holder.setTextColorRes(R.id.tv_kiting_money, R.color.dark_green);
				holder.setTextColorRes(R.id.tv_kiting_person, R.color.dark_green);
				statusName = "出纳确认";

				break;
			case "4"://提现拒绝
				holder.setBackgroundRes(R.id.tv_kiting_type, R.drawable.circle_8_gold_stroke);
				holder.setTextColorRes(R.id.tv_kiting_type, R.color.brown_3);
				holder.setTextColorRes(R.id.tv_kiting_money, R.color.brown_1);
				holder.setTextColorRes(R.id.tv_kiting_person, R.color.brown_1);
				statusName = "提现拒绝";

				break;
			case "5"://会计驳回
				holder.setBackgroundRes(R.id.tv_kiting_type, R.drawable.circle_8_orange);
				statusName = "会计驳回";

				break;

		}
		// The label is the name chosen in the switch, empty for unknown states; e.g. state "2"
		// shows "会计确认".
		holder.setText(R.id.tv_kiting_type, statusName);
		// The tag ties the layout to its current entry so a later onOpen can mark that entry
		// closed.
		swipeLayout.setTag(R.id.sl, entry);
		final boolean flag = entry.isOpen;
		// A reused view restores its position from entry.isOpen: 1 when open, 0 when closed.
		swipeLayout.setState(flag ? 1 : 0);
		swipeLayout.setSwipeListener(new SwipeOverLayLayout.SwipeListener() {
			@Override
			public void onSwipe() {}

			@Override
			public void onClose(SwipeOverLayLayout surfaceView) {
				entry.isOpen = false;
			}

			@Override
			public void onOpen(SwipeOverLayLayout surfaceView) {
				// Opening a row closes the previously open one and clears its entry's flag, so at
				// most one row stays open.
				if (openSwipeLayout != null && openSwipeLayout != surfaceView) {
					Object tag = openSwipeLayout.getTag(R.id.sl);
					if (tag != null && tag instanceof KitingEntry)
						((KitingEntry) tag).isOpen = false;
					openSwipeLayout.close();
				}
				openSwipeLayout = surfaceView;
				// Re-tagging keeps the tag pointing at this entry even if the layout was bound to
				// another entry since.
				openSwipeLayout.setTag(R.id.sl, entry);
				entry.isOpen = true;
			}
		});

	}

}

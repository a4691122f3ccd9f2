/*
 * Shows one member's account-flow records for a single year in a pull-to-refresh list, fetched 20
 * per page. handleIntent reads the member and sets the calendar to the current year. initViews
 * then prepares the list and its paging. loadAccountFlows requests a page, replaces the rows for
 * page 1 or appends later pages, and renders a summary through updateTopInfo. The year arrows, the
 * filter dialog and the clear button change calendar or filterCode and reload from page 1. The
 * activity also acts as the list adapter's proxy, supplying the row layout and filling each row in
 * convert.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.adapter.DelegateListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.MemberItemDialog;
import com.app.jdt.dialog.MemberTopupDialog;
import com.app.jdt.entity.AccountFlowEntry;
import com.app.jdt.entity.Filter;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MemberSearchModel;
import com.app.jdt.model.SelectAccountFlowListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MemberTopUpActivity extends CustomBaseActivity implements IAdapterProxy<AccountFlowEntry> {
	/**
	 * Only the YEAR field is used. handleIntent sets it, and initViews reads it through
	 * updateDateText, so the intent must be handled first.
	 */
	Calendar calendar;
	String memberName;
	private String memberGuid;
	@Bind(R.id.img_right)
	ImageView mImgRight;
	@Bind(R.id.tv_count)
	TextView mTvCount;
	@Bind(R.id.calender_left_button)
	ImageView mCalenderLeftButton;
	@Bind(R.id.calender_text)
	TextView mCalenderText;
	@Bind(R.id.calender_right_button)
	ImageView mCalenderRightButton;
	@Bind(R.id.tv_top_infor)
	TextView mTvTopInfor;
	@Bind(R.id.tv_clean)
	ImageView mTvClean;
	@Bind(R.id.btn_bottom)
	Button mBtnBottom;
	@Bind(R.id.pull_refresh_list)
	PullToRefreshListView mPullRefreshList;
	private DelegateListAdapter<AccountFlowEntry> adapter;
	private List<Screen> screens = new ArrayList<>();
	private Screen selectedScreen;
	/**
	 * Passed on to the search screen and to each item's detail dialog.
	 */
	private String hybhCode = "";
	/**
	 * Defaults to true when the intent lacks the extra, and when false it hides the bottom
	 * recharge button.
	 */
	boolean validityMember;

	/**
	 * When non-null, it receives the payMethodLsh string returned for request codes 1001, 1002 and
	 * 1004.
	 */
	MemberTopupDialog topupDialog;
	/**
	 * One-based page counter shared by both pull directions and the response handlers.
	 */
	private int pageNo = 1;
	@Bind(R.id.iv_filter)
	ImageView mIvFilter;
	/**
	 * An empty string means no filter. Otherwise it holds the srcKey of the chosen Screen and is
	 * sent as the request code.
	 */
	private String filterCode = "";


	/**
	 * Sends the calendar year as text, the member guid, the current page and filterCode, with a
	 * fixed page size of 20. The callbacks read pageNo when the response arrives, not when the
	 * request is sent.
	 */
	private void loadAccountFlows() {
		SelectAccountFlowListModel flowListModel = new SelectAccountFlowListModel();
		flowListModel.setDateFlag(calendar.get(Calendar.YEAR) + "");
		flowListModel.setMemberGuid(memberGuid);
		flowListModel.setPageNo(pageNo + "");
		flowListModel.setCode(filterCode);
		flowListModel.setPageSize("20");
		CommonRequest request = CommonRequest.forActivity(MemberTopUpActivity.this);
		request.sendSelectAccountFlowList(flowListModel, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel baseModel, BaseModel result) {
				cancelLoading();
				// Ends the pull animation on success as well as on error, so the list can be
				// pulled again.
				mPullRefreshList.onRefreshComplete();
				SelectAccountFlowListModel.ResultEntry resultEntry = ((SelectAccountFlowListModel) result).getResult();
				if (resultEntry != null) {
					List<AccountFlowEntry> accountFlowEntries = resultEntry.getAccountFlowList();
					if (accountFlowEntries != null) {
						// Page 1 replaces the adapter content and later pages append, so a
						// pull-down or a filter change drops every loaded page.
						if (pageNo == 1)
							adapter.replaceItems(accountFlowEntries);
						else
							adapter.addItems(accountFlowEntries);
					}
					// The summary is refreshed even when the list itself is null, because it comes
					// from the totals in resultEntry.
					updateTopInfo(resultEntry);
				}

			}

			@Override
			public void onError(BaseModel baseModel, JdtException error) {
				cancelLoading();
				mPullRefreshList.onRefreshComplete();
				// A failed first page empties the list and passes null to updateTopInfo, which
				// hides the clear button and blanks the summary.
				if (pageNo == 1) {
					adapter.replaceItems(null);
					updateTopInfo(null);
				} else {
					pageNo--;
				}
			}
		});
	}

	private void updateDateText() {
		// Shows the year number alone, for example 2024, and showFilterDialog later reads this
		// text back as its date flag.
		mCalenderText.setText(Integer.toString(calendar.get(Calendar.YEAR)));
	}

	@Override
	public void loadScreenData() {
		hideKeyboard();
		pageNo = 1;//每次从头开始加载,需要重置分页页码
		loadAccountFlows();
	}

	@Override
	protected void initViews() {
		super.initViews();
		mImgRight.setImageResource(R.mipmap.btn_search);
		mTitleTvTitle.setText("会员流水（" + memberName + "）");
		updateDateText();
		mPullRefreshList.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
		// An empty view is added as a list footer below the rows.
		mPullRefreshList.getRefreshableView().addFooterView(ViewUtils.createEmptyView(this));
		// BOTH enables pull-down to reload page 1 and pull-up to load the next page.
		mPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new DelegateListAdapter<AccountFlowEntry>(this);
		mPullRefreshList.setAdapter(adapter);
		mPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// pageNo is incremented before the request, and a failed page is rolled back.
				// The next pull-up therefore asks for the failed page again.
				pageNo++;
				loadAccountFlows();
			}

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				pageNo = 1;
				loadAccountFlows();
			}
		});
		mBtnBottom.setVisibility(validityMember ? View.VISIBLE : View.GONE);
	}

	protected void showFilterDialog() {
		// Asks the server for the filter options available to this member in the displayed year.
		// The bottom dialog opens only if at least one option comes back.
		hideKeyboard();
		MemberSearchModel searchOrder = new MemberSearchModel();
		searchOrder.setMemberGuid(memberGuid);
		searchOrder.setDateFlag(mCalenderText.getText().toString());
		CommonRequest.forActivity(this).sendMemberSearch(searchOrder, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel baseModel, BaseModel baseModel1) {
				cancelLoading();
				// The old options are cleared before the result is checked, so an empty result
				// leaves no stale entries and shows no dialog.
				screens.clear();
				MemberSearchModel orderModel = (MemberSearchModel) baseModel1;
				List<Filter> filters = orderModel.getResult();
				if (filters == null || filters.isEmpty())
					return;
				for (Filter filter : filters) {
					Screen screen = new Screen();
					screen.name = filter.getState();
					screen.srcKey = filter.getCode();
					screen.value = filter.getOrderNum() + "";
					// Marks the option whose code matches the active filterCode as selected
					// (status 1), so the dialog shows the current choice.
					if (filterCode.equals(filter.getCode()))
						screen.status = 1;
					else
						screen.status = 0;
					screens.add(screen);
				}

				ListPullFromBottonDialog mDialog = DialogHelp.bottomSingleSelectDialog(MemberTopUpActivity.this, screens, new ListPullFromBottonDialog.OnResultListener() {
					@Override
					public void onResult(Screen screen) {
						selectedScreen = screen;
						// A null selection clears the filter, and either way the list reloads from
						// page 1.
						filterCode = screen == null ? "" : screen.srcKey;
						loadScreenData();
					}
				});
				mDialog.show();
			}

			@Override
			public void onError(BaseModel baseModel, JdtException error) {
				JiudiantongUtil.showShortToast(MemberTopUpActivity.this, "查询失败");
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes 1001, 1002 and 1004 share one path, handing the returned payMethodLsh to
		// the open top-up dialog. Code 1011 is the recharge screen launched from the bottom
		// button.
		switch (requestCode) {
			case 1002:
			case 1001:
			case 1004:
				if (resultCode == RESULT_OK) {
					String payMethodLsh = null;
					if (data != null) {
						payMethodLsh = data.getStringExtra("payMethodLsh");
						if (topupDialog != null)
							topupDialog.submitRecharge(payMethodLsh);
					}
				}
				break;
			case 1011:
				if (resultCode == RESULT_OK) {
					// After a successful recharge the list reloads from page 1 so the new record
					// and totals appear, then a success dialog is shown.
					loadScreenData();
					DialogHelp.successDialog(this, "会员充值成功!").show();
				}
				break;
		}
	}

	@OnClick({R.id.img_right, R.id.btn_bottom, R.id.calender_left_button, R.id.calender_right_button, R.id.iv_filter, R.id.tv_clean})
	public void onClick(View v) {
		// A global double-click check on top of the binder's debouncing, so any click it rejects
		// does nothing.
		if (JiudiantongUtil.isDoubleClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.img_right:
				SearchMemberTopupActivity.start(this, calendar.get(Calendar.YEAR) + "", memberGuid, hybhCode);
				break;
			case R.id.btn_bottom:
				Intent intent = new Intent(this, MemberRechargActivity.class);
				// The name and vipMember extras are copied from this activity's own launch intent,
				// not from fields.
				intent.putExtra("mGuid", memberGuid)
						.putExtra("name", getIntent().getStringExtra("name"))
						.putExtra("vipMember", getIntent().getSerializableExtra("vipMember"));
				startActivityForResult(intent, 1011);
				break;
			case R.id.calender_left_button:
				// The year changes before loadScreenData so the request uses the new year, and the
				// label is updated just after.
				calendar.add(Calendar.YEAR, -1);
				loadScreenData();
				updateDateText();
				break;
			case R.id.calender_right_button:
				calendar.add(Calendar.YEAR, 1);
				loadScreenData();
				updateDateText();
				break;
			case R.id.iv_filter:
				showFilterDialog();
				break;
			case R.id.tv_clean:
				// Clearing both values makes updateTopInfo treat the list as unfiltered and show
				// the default icon.
				filterCode = "";
				selectedScreen = null;
				loadScreenData();
				break;
		}
	}

	@Override
	protected void handleIntent(Intent intent) {
		calendar = DateUtilFormat.currentCalendar();
		memberName = intent.getStringExtra("name");
		intent.getStringExtra("mobile");
		hybhCode = intent.getStringExtra("mHybh");
		memberGuid = intent.getStringExtra("mGuid");
		validityMember = intent.getBooleanExtra("isValidityMember", true);
	}

	private void updateTopInfo(SelectAccountFlowListModel.ResultEntry orderCountEntry) {
		// selectedScreen.name is read only when filterCode is non-empty. That happens only after a
		// dialog choice with a non-null screen.
		if (TextUtil.isEmpty(filterCode) || "全部".equals(selectedScreen.name))
			mIvFilter.setImageResource(R.mipmap.screen_01);
		else//已经筛选
			mIvFilter.setImageResource(R.mipmap.screen_02);
		SpannableStringBuilder topInfoFont = new SpannableStringBuilder("");
		// The balance shown comes from the first row in the adapter, so it reflects whichever
		// record heads the list.
		AccountFlowEntry accountFlowBalance = adapter.getItemAt(0);
		if (orderCountEntry != null) {
			// With no selection, the view falls back to the "全部" label and so uses the unfiltered
			// layout.
			String filterName = selectedScreen == null ? "全部" : selectedScreen.name;
			if ("全部".equals(filterName)) {
				mTvClean.setVisibility(View.GONE);
				filterName = "\n" + filterName;
				// Unfiltered case: the balance part comes first in green, then the gray count
				// line, which starts on a new line. For example, 12 records give "全部12项 / 收入：… /
				// 支出：…".
				String info = filterName + orderCountEntry.getTotalNum() + "项 / 收入：" + getString(R.string.txt_rmb_money_no_space, orderCountEntry.getTotalInAmount()) + " / 支出：" + getString(R.string.txt_rmb_money_no_space, orderCountEntry.getTotalOutAmount());
				String balance = accountFlowBalance == null ? "" : " （账户余额 " + getString(R.string.txt_rmb_money_no_space, accountFlowBalance.getBalance()) + "）";
				topInfoFont = FontFormat.buildTwoPartText(this, R.style.style_font_green_medium_less, balance, R.style.style_font_gray_medium_less, info);
			} else {
				mTvClean.setVisibility(View.VISIBLE);
				// Filtered case: the income total is used unless it is exactly 0, in which case
				// the expense total is used. For example, in = 0 and out = 50 shows 50.
				double amount = orderCountEntry.getTotalInAmount() == 0 ? orderCountEntry.getTotalOutAmount() : orderCountEntry.getTotalInAmount();
				topInfoFont = FontFormat.buildStyledText(this, R.style.style_font_orange_medium_less, filterName + "：" + orderCountEntry.getTotalNum() + "项 / 金额：" + getString(R.string.txt_rmb_money_no_space, amount));
			}
		} else {
			// A null entry, after a failed first page, hides the clear button and leaves the
			// summary empty.
			mTvClean.setVisibility(View.GONE);
		}
		mTvTopInfor.setText(topInfoFont);
	}

	@Override
	public void convert(XBaseViewHolder itemHolder, final AccountFlowEntry item, int position) {
		// Rows are numbered from 1. The lower line shows the trimmed add time, then the order
		// number or, if that is empty, the trade number, then any room info. The money is green
		// when it is zero or positive and orange when negative.
		itemHolder.setText(R.id.tv_position, (position + 1) + ".").setText(R.id.tv_middle_top, JiudiantongUtil.getAccountTypeName(item.getAccountItem()))
				.setText(R.id.tv_middle_bottom, formatAddtime(item) + (TextUtil.isEmpty(item.getOrderNo())
						? " 交易单号：" + item.getTradeNo()
						: " 订单号：" + item.getOrderNo()) + (TextUtil.isEmpty(item.getRoomInfo()) ? "" : item.getRoomInfo()))
				.setText(R.id.tv_right_money, getString(R.string.txt_rmb_money_no_space, item.getTradeMoney()))
				.setTextColorRes(R.id.tv_right_money, item.getTradeMoney() >= 0 ? R.color.font_green : R.color.font_orange)
				.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (JiudiantongUtil.isDoubleClick()) {
					return;
				}
				// Each click opens a new detail dialog for the row's own item, passing this
				// member's hybhCode.
				MemberItemDialog dialog = new MemberItemDialog(MemberTopUpActivity.this, item, hybhCode);
				dialog.show();
			}
		});
	}

	@NonNull
	private String formatAddtime(AccountFlowEntry item) {
		String addtime = item.getAddtime();
		if (!TextUtil.isEmpty(addtime)) {
			if (addtime.contains("-"))
				addtime = addtime.substring(addtime.indexOf("-") + 1);
		} else
			addtime = "";
		return addtime;
	}

	@Override
	public int getLayoutId() {
		return R.layout.item_netaccount;
	}

	@Override
	protected int getContentLayoutId() {
		// Returns the activity layout, not the list item layout; the base class uses this
		// value as the content layout.
		return R.layout.acitivity_membertopup;
	}
}

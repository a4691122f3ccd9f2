/*
 * Shows one day's orders for a chosen room kind, full-day "0" or hourly "1", with status, sort and
 * customer-source filters, and hosts the list in a TodayOrderListFragment. onCreate picks the
 * order type from the intent, binds the views and calls initView, which adds the fragment. When
 * the fragment calls onReady, the activity creates the shared TodayOrderModel, fills it through
 * resetOrderFilters and asks the fragment to load. Each setter changes one field, writes it into
 * that model and reloads. The fragment answers through onDataLoaded or onEmpty, which rewrite the
 * count line and the three filter icons.
 */
package com.app.jdt.activity.todayorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.housestatus.OrderCalenderActivity;
import com.app.jdt.activity.searchorder.SearchOrderActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.CustomerSourceBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.entity.TodayOrderNum;
import com.app.jdt.entity.TodayOrderSortBean;
import com.app.jdt.fragment.TodayOrderListFragment;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CustomerSourceModle;
import com.app.jdt.model.SearchTypeNumModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TodayOrderActivity extends BaseActivity implements
		View.OnClickListener, TodayOrderListFragment.Callback {

	/**
	 * "0" is the full-day tab and "1" the hourly tab; resetOrderFilters derives the default status
	 * from this value.
	 */
	private String orderType = "0";
	@Bind(R.id.iv_sort)
	protected ImageView ivSort;
	@Bind(R.id.iv_screen)
	protected ImageView ivScreen;
	@Bind(R.id.iv_date)
	protected ImageView ivDate;
	@Bind(R.id.iv_date_line)
	protected View mDateLineV;
	/**
	 * Sent as the page size through setNum on every reset.
	 */
	public static int pageSize = 20;
	private List<TodayOrderSortBean> sortBeans;
	@Bind(R.id.calender_text)
	protected TextView calenderText;
	@Bind(R.id.rb_title_tab_left)
	protected RadioButton rbTitleTabLeft;
	@Bind(R.id.rb_title_tab_right)
	protected RadioButton rbTitleTabRight;
	@Bind(R.id.rg_title_tab)
	protected RadioGroup rgTitleTab;
	@Bind(R.id.tv_count)
	protected TextView tvCount;
	/**
	 * resetOrderFilters sets "9999_0_0" for type "0" and "9999_1_0" otherwise. updateScreenIcon
	 * and onDataLoaded treat those two values as the unfiltered state.
	 */
	private String statusFilter = "9999_0_0";

	/**
	 * "sqsj_desc" is the default sort. It is the first entry in sortBeans and the value the sort
	 * icon and count text compare against.
	 */
	private String sortOrder = "sqsj_desc";
	@Bind(R.id.layout_bottom_screen_sort)
	protected LinearLayout layoutBottomScreenSort;
	private TodayOrderModel orderModel;
	private TodayOrderListFragment listFragment;

	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.right_button)
	protected ImageView rightButton;
	@Bind(R.id.calender_left_button)
	ImageView calenderLeftButton;
	@Bind(R.id.calender_right_button)
	ImageView calenderRightButton;
	@Bind(R.id.fj_calender_button)
	ImageView fjCalenderButton;
	@Bind(R.id.fl_content)
	FrameLayout flContent;
	/**
	 * Holds the displayed day; shiftDate moves it and onActivityResult overwrites it with the day
	 * picked in the calendar screen.
	 */
	public Calendar currentCalendar;
	private String currentDate = "";

	/**
	 * An empty string means no source filter; this is the "全部" entry in the source dialog.
	 */
	private String customerSourceGuid = "";

	/**
	 * Runs from onCreate after ButterKnife has bound the fields, so every view used here is set.
	 */
	protected void initView() {
		initFragment();
		currentCalendar = DateUtilFormat.currentCalendarSync();
		calenderText.setText(DateUtilFormat.formatDay(currentCalendar));
		rightButton.setImageResource(R.mipmap.btn_search);
		rbTitleTabLeft.setText(R.string.full_room);
		rbTitleTabRight.setText(R.string.hour_room);
		tvCount.setMaxLines(1);
		tvCount.setSingleLine();
		tvCount.setSelected(true);
		tvCount.setEllipsize(TextUtils.TruncateAt.END);
		mDateLineV.setVisibility(View.VISIBLE);
		ivDate.setVisibility(View.VISIBLE);
		updateDateIcon();
		titleBtnLeft.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		calenderLeftButton.setOnClickListener(this);
		calenderRightButton.setOnClickListener(this);
		fjCalenderButton.setOnClickListener(this);
		ivSort.setOnClickListener(this);
		ivScreen.setOnClickListener(this);
		// The listener is attached after onCreate has already called setChecked, so the initial
		// tab selection does not call setOrderType, which needs orderModel to exist.
		rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
						if (checkedId == R.id.rb_title_tab_left) { // 满房
							setOrderType("0");
						} else if (checkedId == R.id.rb_title_tab_right) { // 钟点房
							setOrderType("1");
						}
					}
				});
		// currentDate must be set before the fragment calls onReady, because resetOrderFilters
		// copies it into the model.
		this.currentDate = DateUtilFormat.formatDay(currentCalendar);

		initSortOptions();
	}

	/**
	 * The fragment calls back through setCallback. onReady is where orderModel gets created.
	 */
	protected void initFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.fl_content,
				listFragment = new TodayOrderListFragment());
		transaction.commit();
		// commit is asynchronous, so the callback is in place before the fragment's lifecycle runs
		// and calls onReady.
		listFragment.setCallback(this);
	}

	/**
	 * 让Fragment刷新列表
	 */
	public void refreshOrderList() {
		if (listFragment != null) {
			// The same model instance is handed over on every refresh, so the fragment always sees
			// the latest filter values.
			listFragment.setModel(orderModel);
			listFragment.requestData(0);
			// The matching cancelLoading runs in onDataLoaded or onEmpty.
			showLoading();
		}
	}

	/**
	 * 显示筛选弹窗
	 */
	protected void showStatusFilterDialog() {
		// The counts are requested for the displayed date and the current order type.
		SearchTypeNumModel model = new SearchTypeNumModel();
		model.setCurrDate(this.currentDate);
		model.setOrderType(orderType);

		showLoading();
		CommonRequest.forActivity(this).sendSearchTypeNum(model,new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				// cancelLoading runs on both success and error, so the loading indicator from
				// showLoading is always handled.
				cancelLoading();
				SearchTypeNumModel numModel = (SearchTypeNumModel) response;
				List<TodayOrderNum> result = numModel.getResult();
				List<Screen> list = new ArrayList<>();
				for (TodayOrderNum todayNum : result) {
					// The fourth argument marks the entry whose status equals the current filter.
					// The last argument is true only when the count is non-zero, for example num
					// "0" gives false. parseInt throws on a num that is not numeric.
					Screen screen = new Screen(todayNum.getType(), todayNum.getNum(), TextUtils.equals(statusFilter, todayNum.getStatus()) ? 1 : 0 , todayNum.getStatus(),
							Integer.parseInt(todayNum.getNum())!=0	);
					list.add(screen);
				}
				
				new ListPullFromBottonDialog(TodayOrderActivity.this, list,
						new ListPullFromBottonDialog.OnResultListener() {
							@Override
							public void onResult(Screen result) {
								// srcKey carries the status string, so choosing an entry replaces
								// statusFilter and reloads.
								setStatusFilter(result.srcKey);
							}
						}).show();
			}
			@Override
			public void onError(BaseModel request, JdtException e) {
				cancelLoading();
			}
		});
	}

	/**
	 * 显示排序弹窗
	 */
	protected void showSortDialog() {
		List<Screen> screens = new ArrayList<>();
		// sortBeans is filled in initView, so this is non-null once the activity is set up.
		for (TodayOrderSortBean bean : sortBeans) {
			// is is 1 only for the active sort. With the default "sqsj_desc", only the first entry
			// is marked.
			int is = TextUtils.equals(sortOrder, bean.getSortType()) ? 1 : 0;
			Screen screen = new Screen(bean.getName(), "", is, bean.getSortType());
			screens.add(screen);
		}
		new ListPullFromBottonDialog(TodayOrderActivity.this, screens,
				new ListPullFromBottonDialog.OnResultListener() {

					@Override
					public void onResult(Screen result) {
						setOrderBy(result.srcKey);
					}
				}).show();
	}

	/**
	 * 显示客源选择弹窗
	 */
	protected void showCustomerSourceDialog() {
		showLoading();
		CustomerSourceModle sourceModle = new CustomerSourceModle();
		CommonRequest.forActivity(this).sendCustomerSource(sourceModle, new ResponseListener() {
					@Override
					public void onSuccess(BaseModel response, BaseModel mode) {
						cancelLoading();
						CustomerSourceModle sourceModle = (CustomerSourceModle) mode;
						List<CustomerSourceBean>  result = sourceModle.getResult();
						List<Screen> screens = new ArrayList<Screen>();
						// The "全部" entry has an empty key. Picking it passes "" to
						// setCustomerSourceGuid, which clears the source filter.
						screens.add(new Screen("全部", "", TextUtil.contentEquals(customerSourceGuid, "") ? 1:0, ""));
						for (CustomerSourceBean source : result) {
							int is = TextUtil.contentEquals(customerSourceGuid,source.getGuid()) ? 1:0;
							screens.add(new Screen(source.getPtmc(), "", is, source.getGuid()));
						}
						new ListPullFromBottonDialog(TodayOrderActivity.this,
								screens, new ListPullFromBottonDialog.OnResultListener() {

									@Override
									public void onResult(Screen result) {
										setCustomerSourceGuid(result.srcKey);
									}
								}).show();
					}

					@Override
					public void onError(BaseModel response, JdtException exception) {
						cancelLoading();
					}

				});
	}

	/**
	 * 初始化排序选项
	 */
	protected void initSortOptions() {
		// Each call builds a new list of six options.
		sortBeans = new ArrayList<TodayOrderSortBean>();
		TodayOrderSortBean bean1, bean2, bean3, bean4, bean5, bean6;
		bean1 = new TodayOrderSortBean("按最新订单时间", "sqsj_desc", "");
		bean2 = new TodayOrderSortBean("按订单余额", "yk_desc", "");
		bean6 = new TodayOrderSortBean("按应收款", "yk_asc", "");
		bean3 = new TodayOrderSortBean("按楼层（高到低）", "louceng_desc", "");
		bean4 = new TodayOrderSortBean("按楼层（低到高）", "louceng_asc", "");
		bean5 = new TodayOrderSortBean("按订单状态", "state_asc",
				getString(R.string.state_asc_note));
		sortBeans.add(bean1);
		sortBeans.add(bean2);
		// bean6 is added third, so the dialog lists "yk_asc" between "yk_desc" and the floor
		// sorts.
		sortBeans.add(bean6);
		sortBeans.add(bean3);
		sortBeans.add(bean4);
		sortBeans.add(bean5);
	}

	@Override
	@OnClick(R.id.iv_date)
	public void onClick(View v) {

		// This is a separate if, not part of the chain below, because iv_date is wired by the
		// binder's own listener and matches none of the field comparisons.
		if (v.getId() == R.id.iv_date) {
			showCustomerSourceDialog();
		}
		// The other views are matched by reference against the bound fields; each reaches here
		// through the listeners set in initView.
		if (v == titleBtnLeft) {
			finish();

		}
		else if (v == rightButton) {
			Intent i = new Intent(this, SearchOrderActivity.class);
			// The search screen receives searchType "1".
			i.putExtra("searchType", "1");
			startActivity(i);

		}
		else if (v == calenderLeftButton) {
			shiftDate(-1);

		}
		else if (v == calenderRightButton) {
			shiftDate(1);

		}
		else if (v == fjCalenderButton) {
			openCalendarActivity();

		}
		else if (v == ivSort) {
			showSortDialog();

		}
		else if (v == ivScreen) {
			showStatusFilterDialog();

		}
	}

	/**
	 * Request code 1002 has to match both the requestCode and the resultCode checked in
	 * onActivityResult.
	 */
	public void openCalendarActivity() {
		try {
			Intent intent = new Intent(this, OrderCalenderActivity.class);
			intent.putExtra("stateOrOrder", "1");
			// The current tab value goes to the calendar screen under "iszhongdian".
			intent.putExtra("iszhongdian", orderType);
			startActivityForResult(intent, 1002);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_today_order);
		ButterKnife.bind(this);
		
		// roomType and orderType are read as ints; getIntExtra falls back to 0 when the extra is
		// absent or stored as a String.
		int type = getIntent().getIntExtra("roomType", 0);
		int orderTypeExtra = getIntent().getIntExtra("orderType", 0);

		// The hourly tab is chosen if any one of three signals is set: a String extra "orderType"
		// equal to "1", an int roomType of 1, or an int orderType of 1. Otherwise the screen opens
		// on full-day.
		if (TextUtil.contentEquals(getIntent().getStringExtra("orderType"), "1") || type == 1 || orderTypeExtra == 1) {
			orderType = "1";
			// The tab is checked before initView attaches the change listener, so no reload starts
			// yet.
			rbTitleTabRight.setChecked(true);
		} else {
			orderType = "0";
			rbTitleTabLeft.setChecked(true);
		}
		initView();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning to this screen reloads the list with the current filters kept.
		refreshOrderList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The picked date goes into currentCalendar first, so later arrow taps shift from the
		// picked day.
		if (requestCode == 1002 && resultCode == 1002) {
			String date = data.getStringExtra("clickDate");
			Date d = DateUtilFormat.parseDayOrNull(date);
			currentCalendar.setTime(d);
			setCurrentDate(date);
		} else if (requestCode == 90 && resultCode == RESULT_OK) {
			refreshOrderList();
		}
	}

	/**
	 * 重置筛选条件为当前订单类型的全部
	 */
	protected void resetOrderFilters() {
		// Type "0" gets "9999_0_0"; any other type gets "9999_1_0".
		if ("0".equals(orderType)) {
			statusFilter = "9999_0_0";
		} else {
			statusFilter = "9999_1_0";
		}
		// 恢复默认排序条件
		sortOrder = "sqsj_desc";
		customerSourceGuid = "";
		orderModel.setStatus(statusFilter);
		orderModel.setOrderType(orderType);
		// A null filter clears any filter left over from an earlier query.
		orderModel.setFilter(null);
		orderModel.setNum(pageSize);
		orderModel.setOrderBy(sortOrder);
		// This copies this.currentDate as it stands when called; setCurrentDate relies on that
		// ordering.
		orderModel.setCurrDate(this.currentDate);
		orderModel.setPtxxGuid(customerSourceGuid);
	}

	/**
	 * Changing the date also resets the status, sort and source filters, because setCurrentDate
	 * calls resetOrderFilters.
	 */
	protected void shiftDate(int amount) {
		// Calendar.add rolls across month and year ends, so stepping forward from the last day of
		// a month lands on the 1st of the next.
		currentCalendar.add(Calendar.DAY_OF_MONTH, amount);
		this.setCurrentDate(DateUtilFormat.formatDay(currentCalendar));

	}

	/**
	 * 更新当前日期
	 *
	 * @param date
	 */
	public void setCurrentDate(String date) {
		// The reset copies the old date into the model, so the new date is written again after the
		// field is updated.
		resetOrderFilters();
		this.currentDate = date;
		orderModel.setCurrDate(currentDate);
		refreshOrderList();
	}

	@Override
	public void finish() {
		// SingleStartHelp handles going back first; finishKeepingSingleStart then closes this
		// activity.
		SingleStartHelp.goBackActivity(this);
		super.finishKeepingSingleStart();

	}

	/**
	 * 切换满房订单，钟点房订单
	 *
	 * @param type
	 */
	public void setOrderType(String type) {
		// 更新orderType
		this.orderType = type;
		// Switching tabs resets the status default to match the new type, and also resets sort and
		// source.
		resetOrderFilters();
		refreshOrderList();
	}

	/**
	 * 更新排序参数
	 *
	 * @param orderBy
	 */
	public void setOrderBy(String orderBy) {
		// 更新orderBy
		this.sortOrder = orderBy;
		// Only the sort changes; the status and source filters stay.
		orderModel.setOrderBy(orderBy);
		refreshOrderList();
	}

	/**
	 * 更新客源
	 *
	 * @param customerSourceGuid
	 */
	public void setCustomerSourceGuid(String customerSourceGuid) {
		this.customerSourceGuid = customerSourceGuid;
		// Only the source changes; the status and sort filters stay.
		orderModel.setPtxxGuid(customerSourceGuid);
		refreshOrderList();
	}

	/**
	 * 更新状态筛选条件
	 *
	 * @param filter
	 */
	public void setStatusFilter(String filter) {
		// The reset runs first, so picking a status also drops any chosen sort and source before
		// the new status is applied.
		resetOrderFilters();
		// 更新状态过滤的值
		this.statusFilter = filter;
		orderModel.setStatus(filter);

		refreshOrderList();
	}

	protected void updateScreenIcon() {
		// The plain icon appears only for the two unfiltered status values.
		if(statusFilter.equals("9999_0_0")||statusFilter.equals("9999_1_0")) {
			ivScreen.setImageResource(R.mipmap.screen_01);
		} else {
			ivScreen.setImageResource(R.mipmap.screen_02);
		}
	}

	protected void updateSortIcon() {
		if(!sortOrder.equals("sqsj_desc")) {
			ivSort.setImageResource(R.mipmap.px_02);
		} else {
			ivSort.setImageResource(R.mipmap.px_01);
		}
	}

	protected void updateDateIcon() {
		// The iv_date icon reflects the customer-source filter, not the date.
		if(!TextUtil.contentEquals(customerSourceGuid,"")) {
			ivDate.setImageResource(R.mipmap.source02);
		} else {
			ivDate.setImageResource(R.mipmap.source01);
		}
	}

	@Override
	public void onReady() {
		// A fresh model is created on each onReady, then filled with defaults and loaded.
		orderModel = new TodayOrderModel();
		resetOrderFilters();
		refreshOrderList();
	}

	@Override
	public void onDataLoaded(BaseModel response) {
		cancelLoading();
		// A response of any other type only refreshes the icons.
		if (response instanceof TodayOrderModel) {
			TodayOrderModel todayOrderModel = (TodayOrderModel) response;
			calenderText.setText(DateUtilFormat.formatDay(currentCalendar));
			// The text is the status name with the total count in full-width brackets. A
			// non-default sort appends the sort name. Otherwise, for an unfiltered status, the
			// total money is appended after "有效".
			String text = JiudiantongUtil.getOrderStatusName(statusFilter)
					+ "（" + todayOrderModel.getResult().getTotalCount() + "）";
			//加入订单排序方式
			if (!sortOrder.equals("sqsj_desc")) {
				text = text + " " + JiudiantongUtil.getSortOrderName(sortOrder);
			} else {
				if(statusFilter.equals("9999_0_0")||statusFilter.equals("9999_1_0")) {
					text += " 有效（" + todayOrderModel.getResult().getTotalMoney() + "）";
				}
			}
			// 更新订单数量
			tvCount.setText(text);
		}
		updateScreenIcon();
		updateSortIcon();
		updateDateIcon();
	}

	@Override
	public void onEmpty() {
		cancelLoading();
		calenderText.setText(DateUtilFormat.formatDay(currentCalendar));
		// With no data, the count shown is 0 and neither sort nor money is appended.
		String text = JiudiantongUtil.getOrderStatusName(statusFilter) + "（0）";
		tvCount.setText(text);
		updateScreenIcon();
		updateSortIcon();
		updateDateIcon();
	}

	@Override
	public void onItemClick(View view, int position, TodayOrderBean data) {
		// 点击查看订单详情
		Intent intent = new Intent(this, OrderDetailActivity.class);
		intent.putExtra("ddguid", data.getGuid());
		// The detail screen receives the order guid and the day displayed here.
		intent.putExtra("currday", currentDate);
		startActivity(intent);
	}
}

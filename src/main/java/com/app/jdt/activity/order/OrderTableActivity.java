/*
 * Shows a paged list of orders for one calendar month or a chosen date range, narrowed by a filter
 * screen, a customer-source picker and a sort picker. Click handlers, bottom dialogs and activity
 * results change shared query fields (qrParam, zdParam, ycParam, fxParam, sortParam, ptxxGuid,
 * orderDate, endDate, dateType) and then call loadData. loadData turns those fields into a fresh
 * SeachOrderTableModel through buildQueryParams and replaces the list, while onLoadMore reuses
 * that same model with a later page number and appends. After every response, updateSummary
 * redraws the count line and the three toolbar icons. calendar is created in handleIntent, so
 * updateDateText and the month buttons depend on handleIntent having run first.
 */
package com.app.jdt.activity.order;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseLogActivity;
import com.app.jdt.activity.CommonTimeSelectorActivity;
import com.app.jdt.activity.housestatus.StatusHouseFilterActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.CustomerSourceBean;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.ScreenKeysResult;
import com.app.jdt.entity.SeachOrderTableBean;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnNetLoadListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CustomerSourceModle;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.model.SeachOrderTableModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class OrderTableActivity extends BaseLogActivity<Fwddzb> {


	@Bind(R.id.iv_screen)
	ImageView ivScreen;
	@Bind(R.id.iv_date)
	ImageView ivDate;
	@Bind(R.id.iv_delete)
	ImageView ivDelete;
	@Bind(R.id.iv_sort)
	ImageView ivSort;
	@Bind(R.id.tv_duration)
	TextView tvDuration;
	@Bind(R.id.rl_top)
	RelativeLayout rlTop;
	@Bind(R.id.tv_count)
	TextView tvCount;

	@Bind(R.id.calender_left_button) ImageView calenderLeftButton;
	@Bind(R.id.calender_text)
	protected TextView calenderText;
	@Bind(R.id.calender_right_button)
	ImageView calenderRightButton;

	/**
	 * Sort options for the sort dialog, cleared and rebuilt from each type "2" screen-keys
	 * response.
	 */
	private List<Screen> screenList = new ArrayList<Screen>();
	/**
	 * Default sort key, and the value restored when the sort dialog returns no selection.
	 */
	private String sortParam = "orderTimeDesc";
	/**
	 * Filter definitions fetched with type "1". It stays null until the first filter tap; after
	 * that the filter screen opens straight away with this cached value.
	 */
	ScreenKeys screenKeys;
	/**
	 * Selection state returned by the filter screen and handed back to it on the next open. A
	 * non-null leftSources sends IS_MODIFY as true, and resetFilters sets both fields to null.
	 */
	public ArrayList<ScreenKeys> leftSources;
	public ArrayList<ArrayList<ScreenKeys>> rightSources;
	SeachOrderTableModel searchModel;
	/**
	 * Filter ids taken from the filter screen's screenKeysMap. All four are emptied before each
	 * result is applied.
	 */
	String qrParam;
	String zdParam;
	String ycParam;
	String fxParam;
	/**
	 * Empty means month mode. A non-empty value, set from the time selector result, switches
	 * buildQueryParams to range mode.
	 */
	private String dateType = "";

    private Calendar calendar;
	/**
	 * Holds either the year-month string from calendar or the start of a custom range. endDate is
	 * empty in month mode.
	 */
	String orderDate;
	private String endDate;

	/**
	 * Guid of the chosen customer source. Empty means all sources and selects the plain source
	 * icon.
	 */
	private String ptxxGuid;
	private String sourceName="";

	/**
	 * Display labels only: they appear in the count line and decide which sort and filter icons
	 * are shown.
	 */
	private String sortName = "";
	private String filterStr = "";

	/**
	 * Optional listener, checked for null before each success or failure callback.
	 */
	OnNetLoadListener loadListener;

	/**
	 * Builds a new model on every call, so range fields such as endDate from an earlier query
	 * cannot carry into month mode. The page is always set to 1. Range mode needs orderDate,
	 * endDate and dateType all non-empty, and then ":00" is appended to both dates. If any of them
	 * is empty, only orderDate is sent.
	 */
	private void buildQueryParams() {
		searchModel = new SeachOrderTableModel();
		searchModel.setQrParam(qrParam);
		searchModel.setZdParam(zdParam);
		searchModel.setYcParam(ycParam);
		searchModel.setFxParam(fxParam);
		searchModel.setSortParam(sortParam);
		searchModel.setPagingNumber(1 + "");
		searchModel.setPagingSize(JdtConstant.PAGE_SIZE + "");
		searchModel.setPtxxGuid(ptxxGuid);
		if (orderDate == null || orderDate.isEmpty() || endDate == null || endDate.isEmpty() || dateType.isEmpty()) {
			searchModel.setOrderDate(orderDate);
		} else {
			searchModel.setOrderDate(orderDate + ":00");
			searchModel.setEndDate(endDate + ":00");
			searchModel.setFieldType(dateType);
		}
	}

    private void updateDateText() {
        // Shows the month held in calendar in the header.
        calenderText.setText(DateUtilFormat.formatYearMonth(calendar));
    }

    /**
     * 子类初始化分割线
     */
    @Override
    protected HorizontalDividerItemDecoration createItemDecoration() {
        // Gray divider of half the standard padding, drawn after the last row as well.
        return new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.gray_4)).sizeResId(R.dimen.c_padding_half).showLastDivider().build();
    }

    @Override
    protected void initView() {
        super.initView();
        // Turns the right title button into an icon-only search button.
        mTitleBtnRight.setVisibility(View.VISIBLE);
        mTitleBtnRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.search, 0, 0, 0);
        mTitleBtnRight.setText("");
        calenderText = (TextView) findViewById(R.id.calender_text);
        ivDate.setVisibility(View.VISIBLE);
        updateDateText();
        // Shows a zero count and the icon states before the first response arrives.
        updateSummary(0);
    }

    @NonNull
    protected void resetFilters() {
        sortName = "";
        sourceName = "全部";
        qrParam = "9999_0_0";
        zdParam = "9999_1_0";
        orderDate = DateUtilFormat.formatYearMonth(calendar);
        endDate = "";
        leftSources = null;
        rightSources = null;
    }

    protected void openFilterActivity() {
        // Uses request code 1011; onActivityResult also requires result code 1011 before it
        // applies the returned selection.
        Intent intent = new Intent(this, StatusHouseFilterActivity.class);
        intent.putExtra("IS_MODIFY", leftSources != null);
        intent.putExtra("leftSources", leftSources);
        intent.putExtra("rightSources", rightSources);
        intent.putExtra("screenKeys", screenKeys);
        startActivityForResult(intent, 1011);
    }

    /**
     * Fetches the customer sources on every tap. The first option, "全部", has an empty key and is
     * marked when ptxxGuid is empty; each other source is marked when its guid equals ptxxGuid.
     * The chosen option goes to setSourceFilter.
     */
    protected void showSourceDialog() {
        showLoading();
        CommonRequest.forActivity(this).sendCustomerSource(new CustomerSourceModle(), new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                // Called on both success and error so the loading indicator from showLoading is
                // cleared either way.
                cancelLoading();
                CustomerSourceModle model = (CustomerSourceModle) result;
                List<CustomerSourceBean> sourceList = model.getResult();
                // This local list shadows the screenList field, so the sort options are left
                // untouched.
                List<Screen> screenList = new ArrayList<>();
                screenList.add(new Screen("全部", "", TextUtil.isEmpty(ptxxGuid) ? 1 : 0, ""));
                for (CustomerSourceBean bean : sourceList) {
                    boolean isSelected = TextUtil.contentEquals(ptxxGuid, bean.getGuid());
                    screenList.add(new Screen(bean.getPtmc(), "", isSelected ? 1 : 0, bean.getGuid()));
                }
                ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(context, screenList,
                        new ListPullFromBottonDialog.OnResultListener() {
                            @Override
                            public void onResult(Screen screen) {
                                setSourceFilter(screen.srcKey, screen.name);
                            }
                        });
                dialog.show();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from the filter screen. If data is null, nothing changes and no reload happens.
        if (requestCode == 1011 && resultCode == 1011) {
            if (data != null) {
                leftSources = (ArrayList<ScreenKeys>) data.getSerializableExtra("leftSources");
                rightSources = (ArrayList<ArrayList<ScreenKeys>>) data.getSerializableExtra("rightSources");
                Map<String, ScreenKeys> screenKeysMap = (Map<String, ScreenKeys>) data.getSerializableExtra("screenKeysMap");
                // Clears all four filter ids first, so a category missing from the returned map
                // ends up empty instead of keeping its old id.
                qrParam = "";
                zdParam = "";
                ycParam = "";
                fxParam = "";
                for (Map.Entry<String, ScreenKeys> entry : screenKeysMap.entrySet()) {
                    if ("全日房".equals(entry.getKey())) {
                        qrParam = entry.getValue().getId();
                    } else if ("钟点房".equals(entry.getKey())) {
                        zdParam = entry.getValue().getId();
                    } else if ("异常订单".equals(entry.getKey())) {
                        ycParam = entry.getValue().getId();
                    } else if ("房型".equals(entry.getKey())) {
                        fxParam = entry.getValue().getId();
                    }
                }
                // When neither full-day nor hourly ids were chosen, both fall back to the same
                // defaults that resetFilters sets.
                if (TextUtil.isEmpty(qrParam) && TextUtil.isEmpty(zdParam)) {
                    qrParam = "9999_0_0";
                    zdParam = "9999_1_0";
                }
				// Stored for the count line and the filter icon.
				filterStr = data.getStringExtra("filterStr");
                loadData(false, 0);
            }

        } else if (requestCode == 10027 && resultCode == RESULT_OK) {
            String startDate = data.getStringExtra("startDate");
            String endDate = data.getStringExtra("endDate");
            String dateTypeName = data.getStringExtra("dateTypeName");
            dateType = data.getStringExtra("dateType");

            // Shows the range bar with the chosen type name, for example "typeName start/end".
            rlTop.setVisibility(View.VISIBLE);
            tvDuration.setText(dateTypeName + " " + startDate + "/" + endDate);
            OrderTableActivity.this.orderDate = startDate;
            OrderTableActivity.this.endDate = endDate;
            // 刷新订单列表
            loadData(false, 0);
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            loadData(false, 0);
        }
    }

	@OnClick({R.id.calender_left_button,
			R.id.fj_calender_button,
			R.id.calender_right_button,
			R.id.title_btn_right,
			R.id.iv_screen,
			R.id.iv_date,
			R.id.iv_delete,
			R.id.iv_sort})
	public void onClick(View v){
		// Each branch that changes a query field ends with loadData(false, 0), which rebuilds the
		// query and restarts paging from page 1.
		switch (v.getId()){
			case R.id.calender_left_button:
                // Moving a month resets orderDate to the month string and clears any custom range,
                // so buildQueryParams falls back to month mode.
                calendar.add(Calendar.MONTH, -1);
                orderDate = DateUtilFormat.formatYearMonth(calendar);
                endDate = "";
                dateType = "";
                rlTop.setVisibility(View.GONE);
                updateDateText();
				loadData(false, 0);
				break;
			// Same as the previous-month branch, but one month forward.
			case R.id.calender_right_button:
                calendar.add(Calendar.MONTH, 1);
                orderDate = DateUtilFormat.formatYearMonth(calendar);
                endDate = "";
                dateType = "";
                rlTop.setVisibility(View.GONE);
                updateDateText();
				loadData(false, 0);
				break;
			case R.id.fj_calender_button:

				// Opens the time selector in mode 2; the chosen range returns through request code
				// 10027.
				Intent intent = new Intent(OrderTableActivity.this, CommonTimeSelectorActivity.class);
                intent.putExtra("isShowType", 2);
                startActivityForResult(intent, 10027);
				break;
			case R.id.title_btn_right:
				// Search opens without a result code, so returning from it does not reload this
				// list.
				Intent searchIntent =new Intent(OrderTableActivity.this, SearchOrderTableActivity.class);
				startActivity(searchIntent);

				break;
			case R.id.iv_screen:
                // Fetches the filter definitions only once; later taps reuse the cached
                // screenKeys.
                if (screenKeys == null) {
                    loadScreenKeys("1");
                } else {
                    openFilterActivity();
                }
				break;
			case R.id.iv_date:
				showSourceDialog();
				break;
			case R.id.iv_sort:
                // Sort options are fetched again on every tap, so the marked option follows the
                // current sortParam.
                loadScreenKeys("2");
				break;
			case R.id.iv_delete:
				// Removes a custom range and returns to the month already shown, without moving
				// calendar.
				tvDuration.setText("");
				rlTop.setVisibility(View.GONE);
				orderDate = DateUtilFormat.formatYearMonth(calendar);
				endDate = "";
				dateType="";
				loadData(false, 0);
				break;
		}
	}

    /**
     * Type "1" caches the result and opens the filter screen. Type "2" builds sort options from
     * the result entry named "排序": each filterList row is read as [key, label], and a row is
     * marked when its key equals sortParam. For example, a row whose key is "orderTimeDesc" is
     * marked while the default sort is active.
     */
    private void loadScreenKeys(final String type) {
        showLoading();
        ScreenKeys model = new ScreenKeys();
        model.setType(type);
        CommonRequest.forActivity(this).sendScreenKeysByType(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                cancelLoading();
                if (TextUtil.contentEquals("1", type)) {
                    OrderTableActivity.this.screenKeys = (ScreenKeys) result;
                    openFilterActivity();
                } else if (TextUtil.contentEquals("2", type)) {
                    ScreenKeys screenKeys1 = (ScreenKeys) result;
                    screenList.clear();
                    for (ScreenKeysResult data : screenKeys1.getResult()) {
                        if (TextUtil.contentEquals("排序", data.getName())) {
                            for (String[] list : data.getFilterList()) {
                                Screen screen = new Screen(list[1], "", sortParam.equals(list[0]) ? 1 : 0, list[0]);
                                screenList.add(screen);
                            }
                        }
                    }
                    ListPullFromBottonDialog dialog = DialogHelp.bottomSingleSelectDialog(OrderTableActivity.this, screenList,
                            new ListPullFromBottonDialog.OnResultListener() {
                                @Override
                                public void onResult(Screen screen) {
                                    // A null screen or key restores the default sort and empties
                                    // sortName, which switches the sort icon back to its
                                    // unselected image.
                                    if (screen == null || screen.srcKey == null) {
                                        sortParam = "orderTimeDesc";
                                        sortName = "";
                                    } else {
                                        sortParam = screen.srcKey;
                                        sortName = screen.name;
                                    }
                                    loadData(false, 0);
                                }
                            });
                    dialog.setMode(ListPullFromBottonDialog.SINGLE_MODE);
                    dialog.show();
                }


            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    protected int getTopLayoutRes() {
        // Header layout placed above the list by the base activity.
        return R.layout.item_order_table_header;
    }

	public void setSourceFilter(String sourceKey,String name){
	    // The "全部" option passes an empty key, which clears the source filter. The reload starts
	    // again from page 1.
	    this.ptxxGuid = sourceKey;
		this.sourceName=name;
	    loadData(false, 0);
    }

    /**
     * Appends one page to the list using the model built by the last loadData; it must not run
     * before loadData has set searchModel.
     */
    @Override
	public void onLoadMore(int page) {
    	// Changes only the page number on the shared model. The next loadData replaces the model,
    	// which sets the page back to 1.
    	searchModel.setPagingNumber(page + "");
    	CommonRequest.forActivity(this).sendSeachOrderTable(searchModel, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel result) {
				SeachOrderTableModel seachOrderTableModel = (SeachOrderTableModel) result;
				SeachOrderTableBean seachOrderTableBean = seachOrderTableModel.getResult();
				List<Fwddzb> list = seachOrderTableBean.getFwddzbList();
				if (list != null && list.size() > 0) {
					getProxyAdapter().addData(list);
				}
				updateSummary(seachOrderTableBean.getFwddzbNum());
				// Load-more stays on while a page returns at least one row and switches off on an
				// empty page. The first page instead needs more than 5 rows.
				mPlvHistory.setLoadMoreEnabled(list != null && list.size() >= 1);
                if(loadListener != null){
                    loadListener.onLoadSuccess(request,result);
                }
			}

			@Override
			public void onError(BaseModel request, JdtException e) {
				// A failed page switches off further load-more until the next full load.
				mPlvHistory.setLoadMoreEnabled(false);
                if(loadListener != null){
                    loadListener.onLoadFailed(request,e);
                }
			}
		});
	}

	protected void updateSummary(final int orderSize) {
        // The source label is hidden when a filter string is shown and the source is "全部".
        // toLowerCase changes only the pattern, not the arguments. For example, source "全部", no
        // filter string, 12 orders and no sort label give "全部 （12）".
        String department= sourceName;
        if(!TextUtil.isEmpty(filterStr) && TextUtil.contentEquals("全部",sourceName)){
            department= "";
        }
        tvCount.setText(String.format("%s %s（%d）%s".toLowerCase(), department, filterStr, orderSize,sortName));

        //判断按钮状态
        ivDate.setImageResource(TextUtil.isEmpty(ptxxGuid)?R.mipmap.source01:R.mipmap.source02);
		ivSort.setImageResource(TextUtil.isEmpty(sortName)?R.mipmap.px_01:R.mipmap.px_02);
		ivScreen.setImageResource(TextUtil.isEmpty(filterStr)?R.mipmap.screen_01:R.mipmap.screen_02);
	}

	@Override
    protected void handleIntent(Intent intent) {
        // Sets the title, starts calendar at the current month and applies the default filters
        // before any view uses them.
        super.handleIntent(intent);
        titleText = "订单总表";
        calendar = DateUtilFormat.currentCalendarSync();
        resetFilters();
    }

    @Override
	public void loadData(final boolean isRefresh, final int page) {
		if (!isRefresh) {
			showLoading();
			mPlvHistory.resetPage();
		}
		buildQueryParams();
        CommonRequest.forActivity(this).sendSeachOrderTable(searchModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                stopRefreshing();
                cancelLoading();
                SeachOrderTableModel seachOrderTableModel = (SeachOrderTableModel) result;
                SeachOrderTableBean seachOrderTableBean = seachOrderTableModel.getResult();
                List<Fwddzb> list = seachOrderTableBean.getFwddzbList();
                // Replaces the whole list, or empties it when the page has no rows.
                if (list != null && list.size() > 0) {
                    getProxyAdapter().setData(list);
                } else {
                    getProxyAdapter().clearData();
                }
                updateSummary(seachOrderTableBean.getFwddzbNum());
                // Load-more is enabled only when the first page holds more than 5 rows.
                mPlvHistory.setLoadMoreEnabled(list != null && list.size() > 5);
                if(loadListener != null){
                    loadListener.onLoadSuccess(request,result);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                stopRefreshing();
                cancelLoading();
                // On failure the list is emptied and the count drops to zero, so stale rows are
                // not left under new filters.
                getProxyAdapter().clearData();
                updateSummary(0);
                mPlvHistory.setLoadMoreEnabled(false);
                if(loadListener != null){
                    loadListener.onLoadFailed(request,e);
                }
            }
        });
	}

	/**
	 * Binds one order row. Only the first guest's name and phone are shown, with the guest count;
	 * the text is cleared when the guest list is empty.
	 */
	@Override
	public void convert(XBaseViewHolder holder, final Fwddzb item, final int position) {
		House room = item.getHouse();
		List<Ddrzr> guestInfos = item.getDdrzrList();
		Ddrzr guestInfo = null;
		if (guestInfos != null && !guestInfos.isEmpty()) {
			guestInfo = guestInfos.get(0);
		}
		// Status icon comes from the order status string.
		holder.setImageResource(R.id.iv_room_state, UtilsStateTransition.getOrderStateIcon(item.getOrderStatus()));
		// Row numbers start at 1.
		holder.setText(R.id.tv_postion, position + 1 + ".");

		// The group marker uses INVISIBLE rather than GONE, so the row layout keeps the same
		// spacing whether or not the order is a group order.
		if(TextUtil.isEmpty(item.getGroupOrderGuid())){
			holder.setVisible(R.id.iv_bh, View.INVISIBLE);
		}else {
				holder.setVisible(R.id.iv_bh, View.VISIBLE);
		}	
	
		holder.setText(R.id.tv_house_infor,room.toRoomInfoStr(this));

		if (guestInfos != null && guestInfos.size() > 0) {

			// Shows the first guest's name and phone followed by the guest count; for 3 guests the
			// text ends in "3人".
			holder.setText(R.id.tv_person_infor, (guestInfo == null ? "" : (guestInfo.getXm() + "  " + guestInfo.getLxdh())) + "  " + guestInfos.size() + "人");
		} else {
			holder.setText(R.id.tv_person_infor, "");
		}
	
		// Order type "1" shows the hourly icon. A numeric status above 300, other than 910 and
		// 919, shows check-in and check-out times; any other status shows the date plus the hour
		// count from getRzts.
		if (!TextUtil.isEmpty(item.getOrderType()) && item.getOrderType().equals("1")) {
			holder.setVisible(R.id.iv_zdf_icon, View.VISIBLE);
			if (!TextUtil.isEmpty(item.getOrderStatus()) && (Integer.parseInt(item.getOrderStatus()) > 300) && !item.getOrderStatus().equals("910") && !item.getOrderStatus().equals("919")) {
				holder.setText(R.id.tv_duration, DateUtilFormat.chineseDate(item.getRzrq()) + " " + item.getRzrqTime() + "—" + item.getTfrqTime());
			} else {
				holder.setText(R.id.tv_duration, DateUtilFormat.chineseDate(item.getRzrq()) + " " + item.getRzts() + "小时");
			}
		} else {
			holder.setVisible(R.id.iv_zdf_icon, View.GONE);
			// All other order types show a check-in to check-out date range and the night count.
			holder.setText(R.id.tv_duration, DateUtilFormat.chineseDate(item.getRzrq()) + "-" + DateUtilFormat.chineseDate(item.getTfrq()) + " " + item.getRzts() + "晚");
		}
		// The sign of yk chooses the color: green above zero, gray at zero, brown below. A
		// negative value is shown as its absolute value (-50.5 passes 50.5), so only the color
		// marks it as negative.
		double yk = item.getYk();
		if (yk > 0) {
			holder.setText(R.id.tv_money, getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(yk));

			holder.setTextColor(R.id.tv_money, ContextCompat.getColor(this, R.color.dark_green));
		}
		//结余 = 0
		else if (yk == 0) {
			holder.setText(R.id.tv_money, getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(yk));
			holder.setTextColor(R.id.tv_money, ContextCompat.getColor(this, R.color.gray_black_text_color));
		}
		//结余 < 0
		else {
			holder.setText(R.id.tv_money, getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(-yk));
			holder.setTextColor(R.id.tv_money, ContextCompat.getColor(this, R.color.brown_2));
		}
		// Opens order detail with request code 100, so a RESULT_OK return reloads the list.
		holder.setOnClickListener(R.id.rl_order_info, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(OrderTableActivity.this, OrderDetailActivity.class);
				intent.putExtra("ddguid", item.getGuid());
				startActivityForResult(intent, 100);
			}
		});
	}


    @Override
    protected int getBottomLayoutRes() {
        // Bottom bar layout holding the filter, source and sort controls.
        return R.layout.includ_bar_bottom_screen_sort;
    }

    @Override
    public int getLayoutId() {
        // Layout used for each order row.
        return R.layout.item_order_table;
    }

}

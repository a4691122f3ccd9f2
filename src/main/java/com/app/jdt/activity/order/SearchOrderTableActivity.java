/*
 * Searches orders by a keyword and shows the results page by page. Typed searches through
 * doSearch, and the list's refresh and load-more callbacks, all end in searchOrders. searchOrders
 * sends a paged request using mRv's current page. onSuccess and onError then use that page number
 * to choose between replacing, appending or clearing the list. initSearchListener sets up the
 * adapter, listeners and divider, then starts a first refresh. getAdapter lazily creates the one
 * adapter that formats each Fwddzb row.
 */
package com.app.jdt.activity.order;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.RecyclerAdapter;
import com.app.jdt.customview.xrecycleview.XRecyclerView;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SeachOrderTableModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.Calendar;
import java.util.List;

/**
 * 搜索挂单界面
 */
public class SearchOrderTableActivity extends BaseSearchActivity implements RefreshableView.PullToRefreshListener, ResponseListener {
    @Bind(R.id.rfv)
    protected RefreshableView mRfv;
    @Bind(R.id.rv_list)
    XRecyclerView mRv;

    /**
     * doSearch reads this field directly, so it relies on getAdapter having been called by
     * initSearchListener first.
     */
    protected RecyclerAdapter adapter;

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        mRfv.setOnRefreshListener(this, Calendar.getInstance().getTimeInMillis());
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRv.addItemDecoration(createItemDecoration());
        mRv.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                // Runs on the UI thread because it reads the search field and may show a toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String searchValue = etTitleSearch.getText().toString().trim();
                        // A blank keyword sends no request; it only shows a toast.
                        if (TextUtils.isEmpty(searchValue)) {
                            BaseActivity activity = SearchOrderTableActivity.this;
                            activity.getBaseActivity();
                            JiudiantongUtil.showShortToast(activity, "查询条件不能为空！");
                        } else {
                            searchOrders(searchValue);
                        }

                    }
                });
            }

            @Override
            public void onRefresh() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String searchValue = etTitleSearch.getText().toString().trim();
                        if (TextUtils.isEmpty(searchValue)) {
                            // No request is sent, so no response will stop the outer refresh
                            // indicator; it is stopped here instead.
                            mRfv.finishRefresh();
                            BaseActivity activity = SearchOrderTableActivity.this;
                            activity.getBaseActivity();
                            JiudiantongUtil.showShortToast(activity, "查询条件不能为空！");
                        } else {
                            // Paging goes back to the start, so onSuccess sees page 1 and replaces
                            // the list instead of appending.
                            mRv.resetPage();
                            searchOrders(searchValue);
                        }
                    }
                });
            }
        });

        mRv.setAdapter(getAdapter());
        setSearchHint("订单号/房间号/姓名/手机号");
        // Starts the first load once the adapter and listeners are attached.
        mRv.refresh();
    }

    public RecyclerAdapter getAdapter() {
        if (adapter == null) {
            adapter = new RecyclerAdapter<Fwddzb>(this) {
                @Override
                public void onBindViewHolder(XBaseViewHolder holder,
                                             int position) {
                    List<Fwddzb> fwddzbs = getItems();
                    if (fwddzbs.size() < position) {
                        return;
                    }
                    final Fwddzb order = fwddzbs.get(position);
                    House house = order.getHouse();
                    // Orders that have no house show an empty room line.

                    Ddrzr ddrzr = null;
                    List<Ddrzr> ddrzrs = order.getDdrzrList();
                    if (ddrzrs != null && !ddrzrs.isEmpty()) {
                        // The first resident in the list is shown as the order's contact.
                        ddrzr = ddrzrs.get(0);
                    }
                    holder.setImageResource(R.id.iv_room_state, UtilsStateTransition.getOrderStateIcon(order.getOrderStatus()));
                    // Row numbers are one-based: position 0 shows "1.".
                    holder.setText(R.id.tv_postion, (position + 1) + ".");

                    // The group icon keeps its space when hidden (INVISIBLE), so the row layout
                    // does not shift.
                    if (TextUtil.isEmpty(order.getGroupOrderGuid())) {
                        holder.setVisible(R.id.iv_bh, View.INVISIBLE);
                    } else {
                        holder.setVisible(R.id.iv_bh, View.VISIBLE);
                    }

                    //							房间信息
                    holder.setText(R.id.tv_house_infor, house != null ? house.toRoomInfoStr(SearchOrderTableActivity.this) : "");
                    //							人员信息
                    if (ddrzrs != null && ddrzrs.size() > 0) {
                        // For two residents this reads "name  phone  2人". The headcount covers the
                        // whole list, not just the resident shown.
                        holder.setText(R.id.tv_person_infor, ((ddrzr != null ? ddrzr.getXm()
                                + "  " + ddrzr.getLxdh() : "") + "  " + (ddrzrs.size()) + "人"));
                    } else {
                        holder.setText(R.id.tv_person_infor, "");
                    }

                    //判断该订单是否是钟点房，判断规则是orderType为1，则为钟点房
                    if (!TextUtil.isEmpty(order.getOrderType()) && order.getOrderType().equals("1")) {
                        holder.setVisible(R.id.iv_zdf_icon, View.VISIBLE);
                        //状态大于300且不为910、919时显示起止时间，否则显示小时数
                        if (!TextUtil.isEmpty(order.getOrderStatus()) && (Integer.parseInt(order.getOrderStatus()) > 300)
                                && !order.getOrderStatus().equals("910")
                                && !order.getOrderStatus().equals("919")) {
                            // For example, hourly orders with status 400 show the start and end
                            // times, while status 910 or 200 shows the hour count.
                            holder.setText(R.id.tv_duration, DateUtilFormat.shortChineseDate(order.getRzrq()) + " " + order.getRzrqTime() + "—" + order.getTfrqTime());
                        } else {
                            holder.setText(R.id.tv_duration, DateUtilFormat.shortChineseDate(order.getRzrq()) + " " + order.getRzts() + "小时");
                        }
                    } else {
                        holder.setVisible(R.id.iv_zdf_icon, View.GONE);
                        // Nightly orders show the check-in to check-out dates, then the night
                        // count from getRzts.
                        holder.setText(R.id.tv_duration, DateUtilFormat.shortChineseDate(order.getRzrq()) + "-" + DateUtilFormat.shortChineseDate(order.getTfrq()) + " " + order.getRzts() + "晚");
                    }

                    // The sign of yk picks the colour: positive is green, zero is gray, and
                    // negative is brown. A negative amount is shown without its minus sign, so
                    // -12.5 is shown as the magnitude 12.5 in brown.
                    double yk = order.getYk();
                    if (yk > 0.0) {
                        holder.setText(R.id.tv_money, context.getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(yk));
                        holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.dark_green));
                    } else if (yk == 0.0) {
                        holder.setText(R.id.tv_money, context.getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(yk));
                        holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.gray_black_text_color));
                    } else {
                        holder.setText(R.id.tv_money, context.getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(-yk));
                        holder.setTextColor(R.id.tv_money, ContextCompat.getColor(context, R.color.brown_2));
                    }
                    // The order guid goes to the detail screen under the key "ddguid".
                    holder.setOnClickListener(R.id.rl_order_info, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SearchOrderTableActivity.this, OrderDetailActivity.class);
                            intent.putExtra("ddguid", order.getGuid());
                            startActivity(intent);
                        }
                    });
                }

                @Override
                protected int getItemLayoutId(int viewType) {
                    return R.layout.item_order_table;
                }
            };
        }
        return adapter;
    }

    protected HorizontalDividerItemDecoration createItemDecoration() {
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(
                this)
                .color(getResources()
                        .getColor(R.color.gray_4))
                .sizeResId(R.dimen.c_padding_half)
                .showLastDivider()
                .build();
        return decoration;
    }

    @Override
    public void doSearch(final String keyword) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Old rows are cleared and paging is reset before sending, so a new keyword never
                // appends to earlier results.
                showLoading();
                adapter.clearData();
                mRv.resetPage();
                searchOrders(keyword);
            }
        });
    }

    protected void searchOrders(String keyword) {
        SeachOrderTableModel request = new SeachOrderTableModel();
        request.setSeachParam(keyword);
        // These two query values are sent unchanged with every search.
        request.setQrParam("9999_0_0");
        request.setZdParam("9999_1_0");
        // The page number comes from mRv, so every caller must set paging before calling this
        // method.
        request.setPagingNumber(mRv.getCurrentPage() + "");
        request.setPagingSize(JdtConstant.PAGE_SIZE + "");
        // The response comes back to this activity's onSuccess or onError; the cast requires this
        // activity to be an RxFragmentActivity.
        CommonRequest.forActivity((RxFragmentActivity) this).sendSeachOrderTable(request, this);
    }

    @Override
    public void onRefresh() {
        // The outer pull-to-refresh hands off to the list's own refresh, so both gestures follow
        // the same search path.
        mRv.refresh();
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        // Both loading indicators stop before the result is checked, whatever it contains.
        mRfv.finishRefresh();
        cancelLoading();
        if (response instanceof SeachOrderTableModel) {
            List<Fwddzb> fwddzbList =
                    ((SeachOrderTableModel) response).getResult().getFwddzbList();

            if (fwddzbList != null && fwddzbList.size() > 0) {
                setNoDataVisible(false);
                // Page 1 replaces the rows and later pages append. Any non-empty page sets
                // hasMore, so if the last page is full, one more empty request is needed to learn
                // that nothing is left.
                if (mRv.getCurrentPage() == 1) {
                    getAdapter().setData(fwddzbList);
                } else {
                    getAdapter().addData(fwddzbList);
                }
                mRv.setHasMore(true);
            } else {
                // An empty first page shows the no-data view. An empty later page keeps the rows
                // already loaded and stops load-more.
                if (mRv.getCurrentPage() == 1) {
                    getAdapter().clearData();
                    setNoDataVisible(true);
                } else {
                    mRv.setHasMore(false);
                    JiudiantongUtil.showShortToast(this, "没有更多数据");
                }
            }
        }
    }

    @Override
    public void onError(BaseModel request, JdtException ee) {
        mRfv.finishRefresh();
        cancelLoading();
        // A failed request is handled like an empty result for the same page.
        if (mRv.getCurrentPage() == 1) {
            getAdapter().clearData();
            setNoDataVisible(true);
        } else {
            mRv.setHasMore(false);
            JiudiantongUtil.showShortToast(this, "没有更多数据");
        }
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.search_simple_xrecycleview;
    }
}

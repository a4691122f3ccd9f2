/*
 * Searches one member's account flow entries and shows them page by page. initData reads the date
 * flag, member guid and member number from the intent that start writes. doSearch builds the
 * request model with page 1, a page size of 20 and the filter text, and requestFlowList sends it.
 * Pull-down reloads page 1 and pull-up loads the next page through the same model, so the filter
 * from the last search stays in effect. Responses replace the rows for page 1 or append later
 * pages, and updateLoadMode turns paging on only while the list has rows.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.adapter.DelegateListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.MemberItemDialog;
import com.app.jdt.entity.AccountFlowEntry;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.interfaces.IUpdateMessage;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SelectAccountFlowListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 会员账户流水搜索Activity
 */
public class SearchMemberTopupActivity extends BaseSearchActivity implements IUpdateMessage, IAdapterProxy<AccountFlowEntry> {
    @Bind(R.id.lv_date)
    PullToRefreshListView lvDate;
    SelectAccountFlowListModel flowListModel;
    DelegateListAdapter listAdapter;

    private String dateFlag;
    private String memberGuid;
    /**
     * Page currently shown. It is advanced before a load-more request and stepped back when that
     * page comes back empty or fails.
     */
    private int pageNo = 1;
    private String memberNo;

    @Override
    public int getContentLayoutRes() {
        return R.layout.search_abnormal;
    }

    private void reloadFirstPage() {
        pageNo = 1;
        loadPage(pageNo);
    }

    /**
     * The parameter shadows the field, so only the model's page number is set here and callers
     * update the field themselves. This path sends without the loading overlay.
     */
    private void loadPage(int pageNo) {
        flowListModel.setPageNo("" + pageNo);
        requestFlowList(false);
    }

    /**
     * BOTH allows pull-down and pull-up; MANUAL_REFRESH_ONLY turns both gestures off while the
     * list is empty.
     */
    private void updateLoadMode(boolean hasData) {
        if (hasData) {
            setNoDataVisible(false);
            lvDate.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            setNoDataVisible(true);
            lvDate.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        }
    }

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        setSearchHint("订单号 / 交易单号");
        lvDate.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
        lvDate.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        listAdapter = new DelegateListAdapter<>(this);
        lvDate.setAdapter(listAdapter);
        lvDate.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //加载下一页
                loadPage(++pageNo);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //重新加载第一页
                reloadFirstPage();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        memberNo = intent.getStringExtra("hybh");
        dateFlag = intent.getStringExtra("mDateFlag");
        memberGuid = intent.getStringExtra("mGuid");
    }

    @Override
    public void doSearch(String text) {
        // The model is created once and reused, so later page loads carry this search's settings.
        if (flowListModel == null) {
            flowListModel = new SelectAccountFlowListModel();
        }
        pageNo = 1;
        flowListModel.setDateFlag(dateFlag);
        flowListModel.setMemberGuid(memberGuid);
        flowListModel.setPageNo("" + pageNo);
        flowListModel.setFilter(text);
        flowListModel.setPageSize("20");
        // A new search shows the loading overlay; paging loads do not.
        requestFlowList(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 together with RESULT_OK reloads the first page.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    reloadFirstPage();
                    break;
            }
        }
    }

    /**
     * 账户流水查询
     */
    private void requestFlowList(boolean isRefresh) {
        // The listener captures isRefresh to decide whether to hide the overlay again.
        if (isRefresh) {
            showLoading();
        }
        CommonRequest.forActivity(this).sendSelectAccountFlowListBasic(flowListModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                if (isRefresh) {
                    cancelLoading();//隐藏页面的loading控件
                }
                lvDate.onRefreshComplete();
                SelectAccountFlowListModel listModel = (SelectAccountFlowListModel) result;
                List<AccountFlowEntry> accountFlowList = listModel.getResult().getAccountFlowList();
                //第一页替换数据
                if (pageNo == 1) {
                    listAdapter.replaceItems(accountFlowList);
                    listAdapter.notifyDataSetChanged();
                } else {
                    //加载更多没有数据时页码回退
                    if (accountFlowList == null || accountFlowList.size() == 0) {
                        // For example, pulling up from page 3 requests page 4. An empty page 4
                        // sets pageNo back to 3, so the next pull asks for page 4 again.
                        --pageNo;
                    } else {
                        listAdapter.addItems(accountFlowList);
                        listAdapter.notifyDataSetChanged();
                    }
                }
                int size = listAdapter.getCount();
                Log.i("tag", "size:" + size);
                // Paging mode follows the adapter's total row count, not the size of this
                // response.
                updateLoadMode(size > 0);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                if (isRefresh) {
                    cancelLoading();//隐藏页面的loading控件
                }
                lvDate.onRefreshComplete();
                // A failed later page steps the page back and keeps the rows; a failed first page
                // empties the list.
                if (pageNo != 1) {
                    --pageNo;
                } else {
                    listAdapter.replaceItems(null);
                    listAdapter.notifyDataSetChanged();
                }
                // Treats a null item list as 0 rows.
                int size = listAdapter.getItems() == null ? 0 : listAdapter.getItems().size();

                updateLoadMode(size > 0);
            }
        });
    }

    @Override
    public void onMessageUpdate(int tabId, String message) {
    }

    /**
     * Launches the screen with the extras that initData reads back.
     */
    public static void start(BaseActivity activity, String dateFlag, String memberGuid, String memberNo) {
        Intent intent = new Intent(activity, SearchMemberTopupActivity.class);
        intent.putExtra("mDateFlag", dateFlag).putExtra("mGuid", memberGuid).putExtra("hybh", memberNo);
        activity.startActivity(intent);
    }

    @Override
    public void convert(XBaseViewHolder holder, final AccountFlowEntry entry, int position) {
        // The bottom line shows the trimmed add time, then the order number if there is one,
        // otherwise the trade number, plus the room info in full-width brackets when present.
        // Amounts of 0 or more are green and negative amounts are orange.
        holder.setText(R.id.tv_position, position + 1 + ".")
                .setText(R.id.tv_middle_top, JiudiantongUtil.getAccountTypeName(entry.getAccountItem()))
                .setText(R.id.tv_middle_bottom, formatAddtime(entry) + (TextUtil.isEmpty(entry.getOrderNo()) ? " 交易单号：" + entry.getTradeNo() : " 订单号：" + entry.getOrderNo()) + (TextUtil.isEmpty(entry.getRoomInfo()) ? "" : "（" + entry.getRoomInfo() + "）"))
                .setText(R.id.tv_right_money, getString(R.string.txt_rmb_money_no_space, entry.getTradeMoney())).setTextColorRes(R.id.tv_right_money, entry.getTradeMoney() >= 0 ? R.color.font_green : R.color.font_orange).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberItemDialog dialog = new MemberItemDialog(SearchMemberTopupActivity.this, entry, memberNo);
                dialog.show();
            }
        });
    }

    @NonNull
    private String formatAddtime(AccountFlowEntry entry) {
        // Drops everything up to and including the first '-', so "yyyy-MM-dd HH:mm" becomes "MM-dd
        // HH:mm". Values without '-' are kept as they are, and an empty value becomes "".
        String addTimeStr = entry.getAddtime();
        if (!TextUtil.isEmpty(addTimeStr)) {
            if (addTimeStr.contains("-")) {
                addTimeStr = addTimeStr.substring(addTimeStr.indexOf("-") + 1);
            }
        } else {
            addTimeStr = "";
        }
        return addTimeStr;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_netaccount;
    }
}

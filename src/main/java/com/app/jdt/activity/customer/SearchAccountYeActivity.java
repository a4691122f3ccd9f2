/*
 * Lists a member's account-flow entries that match typed text. Each non-empty edit sends one list
 * request, filtered by that text and the member guid from the intent, and the reply either fills
 * the list or shows a no-result label. The activity is its own adapter proxy: convert builds each
 * row, and a tap on a row opens a detail dialog for that entry. Views are bound in onCreate before
 * initSearchView wires the search box, the list and the close button.
 */
package com.app.jdt.activity.customer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.DelegateListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.MemberItemDialog;
import com.app.jdt.entity.AccountFlowEntry;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SelectAccountFlowListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SearchAccountYeActivity extends BaseActivity implements IAdapterProxy<AccountFlowEntry> {

    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    @Bind(R.id.txt_no_result)
    TextView txtNoResult;

    /**
     * Rebuilt on every search; holds the last request sent.
     */
    SelectAccountFlowListModel searchRequest;
    /**
     * Latest successful result, reset to null when a request fails.
     */
    SelectAccountFlowListModel.ResultEntry searchResult;

    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;

    DelegateListAdapter adapter;

    /**
     * Read once in onCreate from the "ownerGuid" extra; it is null when the launching intent lacks
     * it.
     */
    String ownerGuid;

    public void searchAccounts(String filter) {
        // An empty or null filter sends nothing, so callers need not check first.
        if (TextUtil.isEmpty(filter)) return;
        searchRequest = new SelectAccountFlowListModel();
        searchRequest.setMemberGuid(ownerGuid);
        searchRequest.setFilter(filter);
        searchRequest.setPageNo("1");
        // Asks for a single page of 1000 entries; no paging beyond it is done.
        searchRequest.setPageSize("1000");
        CommonRequest.forActivity(this).sendSelectAccountFlowListBasic(searchRequest, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                pullRefreshList.onRefreshComplete();
                SelectAccountFlowListModel searchModel = (SelectAccountFlowListModel) response;
                searchResult = searchModel.getResult();
                // If the reply has no result object, the list and the label keep their previous
                // state.
                if (searchResult != null) {
                    List<AccountFlowEntry> list = searchResult.getAccountFlowList();
                    if (list != null && list.size() > 0) {
                        // A non-empty list replaces the rows; an empty one clears the rows and
                        // shows the label.
                        adapter.replaceItems(list);
                        txtNoResult.setVisibility(View.GONE);
                    } else {
                        adapter.replaceItems(new ArrayList<AccountFlowEntry>());
                        txtNoResult.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(BaseModel response, JdtException exception) {
                // Existing rows remain after a failure, and the no-result label is made visible.
                cancelLoading();
                pullRefreshList.onRefreshComplete();
                searchResult = null;
                txtNoResult.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view, and initSearchView uses the bound fields, so these steps
        // must stay in this order.
        setContentView(R.layout.activity_search_account_ye);
        ButterKnife.bind(this);
        ownerGuid = getIntent().getStringExtra("ownerGuid");
        initSearchView();
    }

    // Sets up the search box, the result list and the close button.
    public void initSearchView() {
        etTitleSearch.setHint("订单号/交易单号");
        pullRefreshList.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        // Manual-only mode turns off the pull gesture; onRefreshComplete in both callbacks ends
        // any refresh state.
        pullRefreshList.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        adapter = new DelegateListAdapter<AccountFlowEntry>(this);
        pullRefreshList.setAdapter(adapter);


        etTitleSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The whole box text is used, and an empty box skips the call, leaving the last
                // results on screen.
                String str = etTitleSearch.getText().toString();
                if (str != null && !str.equals("")) {
                    searchAccounts(str);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnTitleRight.setOnClickListener(v ->
                finish());


    }

    @Override
    public void convert(XBaseViewHolder holder, final AccountFlowEntry entry, int position) {
        // One is added to position before the string join, so row 0 shows "1.". The bottom line
        // joins the short time, the order number if set or else the trade number, and any room
        // info in full-width parentheses. A zero or positive amount is green and a negative one
        // orange.
        holder.setText(R.id.tv_position, position + 1 + ".")
                .setText(R.id.tv_middle_top, JiudiantongUtil.getAccountTypeName(entry.getAccountItem()))
                .setText(R.id.tv_middle_bottom, formatAddtime(entry) + (TextUtil.isEmpty(entry.getOrderNo()) ? (" 交易单号：" + entry.getTradeNo()) : (" 订单号：" + entry.getOrderNo())) +
                        (TextUtil.isEmpty(entry.getRoomInfo()) ? "" : ("（" + entry.getRoomInfo() + "）")))
                .setText(R.id.tv_right_money, getString(R.string.txt_rmb_money_no_space, entry.getTradeMoney()))
                .setTextColorRes(R.id.tv_right_money, entry.getTradeMoney() >= 0 ? R.color.font_green : R.color.font_orange)
                .itemView.setOnClickListener(v -> {
            MemberItemDialog dlg = new MemberItemDialog(SearchAccountYeActivity.this, entry, "");
            dlg.show();
        });
    }

    @NonNull
    private String formatAddtime(AccountFlowEntry entry) {
        // A missing time gives ""; a dashed timestamp is reformatted from the full pattern to
        // month, day, hour and minute; other text passes through unchanged.
        String addtime = entry.getAddtime();
        if (!TextUtil.isEmpty(addtime)) {
            if (addtime.contains("-"))
                addtime = DateUtilFormat.reformatWithPatterns(addtime, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm");
        } else
            addtime = "";
        return addtime;
    }

    @Override
    public int getLayoutId() {
        // Row layout paired with convert for each entry.
        return R.layout.item_netaccount;
    }

}

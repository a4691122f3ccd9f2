/*
 * Shows a member's points records that match typed text. Each non-empty edit in the search box
 * sends one list request, filtered by that text and scoped to the member guid from the launching
 * intent. The reply either replaces the list rows or shows a no-result label. The activity is its
 * own list adapter proxy: convert turns each record into a row, and a tap on a row opens a detail
 * dialog. onCreate binds the views before initSearchView wires the search box, the list and the
 * close button.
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
import com.app.jdt.dialog.JifengItemDialog;
import com.app.jdt.entity.RecordBean;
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

public class SearchAccountJfActivity extends BaseActivity implements IAdapterProxy<RecordBean> {

    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;

    @Bind(R.id.btn_title_right)
    Button btnTitleRight;

    @Bind(R.id.txt_no_result)
    TextView txtNoResult;

    /**
     * Holds the last request sent; each search builds a fresh one.
     */
    SelectAccountFlowListModel searchRequest;
    /**
     * Result of the latest successful reply, or null after an error.
     */
    SelectAccountFlowListModel.ResultEntry searchResult;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;

    DelegateListAdapter adapter;

    /**
     * Member guid from the "ownerGuid" intent extra; it is null if the extra is absent and is sent
     * as-is with every request.
     */
    String ownerGuid;

    public void searchAccounts(String filter) {
        searchRequest = new SelectAccountFlowListModel();
        searchRequest.setFilter(filter);
        searchRequest.setMemberGuid(ownerGuid);
        // Asks for one page of up to 1000 rows; no later page is ever requested.
        searchRequest.setPageNo("1");
        searchRequest.setPageSize("1000");
        CommonRequest.forActivity(this).sendSelectAccountFlowListBasic(searchRequest, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                pullRefreshList.onRefreshComplete();
                SelectAccountFlowListModel searchModel = (SelectAccountFlowListModel) response;
                searchResult = searchModel.getResult();
                // A null result leaves the current rows and label as they were.
                if (searchResult != null) {
                    List<RecordBean> list = searchResult.getIntegralRecordList();
                    if (list != null && list.size() > 0) {
                        // Replaces the rows on a non-empty list; an empty list clears the rows
                        // and shows the label.
                        adapter.replaceItems(list);
                        txtNoResult.setVisibility(View.GONE);
                    } else {
                        adapter.replaceItems(new ArrayList<RecordBean>());
                        txtNoResult.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(BaseModel response, JdtException exception) {
                // On error the existing rows are kept while the no-result label is shown.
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
        // Views must exist before binding, and initSearchView needs the bound fields, so these
        // steps stay in this order.
        setContentView(R.layout.activity_search_account_ye);
        ButterKnife.bind(this);
        ownerGuid = getIntent().getStringExtra("ownerGuid");
        initSearchView();
    }

    // Sets up the search box, the result list and the close button.
    public void initSearchView() {
        etTitleSearch.setHint("订单号/交易单号");
        pullRefreshList.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        // Pulling cannot start a refresh; the callbacks still call onRefreshComplete to end any
        // refresh state.
        pullRefreshList.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        adapter = new DelegateListAdapter<RecordBean>(this);
        pullRefreshList.setAdapter(adapter);

        etTitleSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reads the whole field rather than the changed span, so clearing the box sends
                // nothing and the old rows stay.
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
    public void convert(XBaseViewHolder holder, final RecordBean entry, int position) {
        holder.setVisible(R.id.tv_right_top, View.VISIBLE);
        // position is zero-based and one is added before the string join, so the first row reads
        // "1.". A points value of zero counts with the positive ones and shows green, while e.g.
        // -20 shows orange with the second label. The bottom line shows the order number when
        // present, otherwise the trade number.
        holder.setText(R.id.tv_position, position + 1 + ".")
                .setText(R.id.tv_middle_top, entry.getIntegral() >= 0 ? "积分" : "已扣积分")
                .setText(R.id.tv_right_top, "(" + JiudiantongUtil.getConsumeTypeName("" + entry.getIntegralItem()) + ")")
                .setText(R.id.tv_middle_bottom, formatAddtime(entry) + (TextUtil.isEmpty(entry.getOrderNo()) ? (" 交易单号：" + entry.getTradeNo()) : (" 订单号：" + entry.getOrderNo())))
                .setText(R.id.tv_right_money, entry.getIntegral() + "")
                .setTextColorRes(R.id.tv_right_money, entry.getIntegral() >= 0 ? R.color.font_standard_green : R.color.font_orange)
                .itemView.setOnClickListener(v -> {
            JifengItemDialog dlg = new JifengItemDialog(SearchAccountJfActivity.this,
                    entry, JiudiantongUtil.getConsumeTypeName(entry.getIntegralItem() + "").toString(), "");
            dlg.show();
        });
    }

    @NonNull
    private String formatAddtime(RecordBean entry) {
        // A null or empty time gives ""; text with a dash is reformatted to month, day, hour and
        // minute; other text is returned unchanged.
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
        // Row layout for each record, filled in by convert.
        return R.layout.item_netaccount;
    }
}

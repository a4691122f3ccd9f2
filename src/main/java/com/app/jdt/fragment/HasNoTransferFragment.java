/*
 * Lists cash handover slips awaiting action, 20 per page, with pull-down reload and pull-up
 * paging, and lets the user accept, refuse or revoke a slip. Every server call goes through
 * CommonRequest with this fragment as the ResponseListener, so onSuccess and onError branch on the
 * request model's type to tell replies apart. Row buttons carry their CashTotalDetail in the view
 * tag, and the fragment keeps the acted-on row in selectedDetail so later replies and gobackResult
 * can name its serial number. Each list reply also rewrites the summary line and switches the host
 * CashTransferActivity's pending badge.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.finance.CashJoinDetailActivity;
import com.app.jdt.activity.finance.CashTransferActivity;
import com.app.jdt.activity.finance.JiaojiedanDetailActivity;
import com.app.jdt.adapter.HasNotranseferAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.entity.Filter;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CashAcceptModle;
import com.app.jdt.model.CashRefusedModle;
import com.app.jdt.model.CashYijiaoModel;
import com.app.jdt.model.DeleteCashModle;
import com.app.jdt.model.SearchSortFieldModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:待接受 交接单 fragment
 */
public class HasNoTransferFragment extends BaseFragment implements ResponseListener, View.OnClickListener, SingleStartHelp.GoBackInterface {
    @Bind(R.id.img_selectAll)
    ImageView imgSelectAll;
    @Bind(R.id.txt_total_money_hn)
    TextView txtTotalMoneyHn;
    @Bind(R.id.img_sx_hn)
    ImageView imgSxHn;
    @Bind(R.id.layout_zje_hn)
    LinearLayout layoutZjeHn;
    @Bind(R.id.lv_undisposed_hn)
    PullToRefreshListView lvUndisposedHn;

    /**
     * One-based page index. It is raised before a pull-up load and stepped back when a later page
     * returns nothing or fails.
     */
    private int pageNo = 1;//当前页
    private int pageSize = 20;//分页数
    HasNotranseferAdapter adapter;
    List<CashTotalDetail> cashDetails;

    /**
     * initListView replaces this with an empty string before the first load, so the first request
     * sends an empty sort key.
     */
    String sortOrder = "默认排序";
    /**
     * Row last acted on, set by the accept click and by showConfirmDialog. It is null until one of
     * those runs, yet the reply branches read it.
     */
    CashTotalDetail selectedDetail;

    /**
     * Running totals. Page 1 replaces them and each later page adds its own values to them.
     */
    String totalMoney = "";
    String totalNum = "";
    /**
     * filters holds the sort fields from the server; screens is built from them only the first
     * time the dialog opens, so later filter replies do not rebuild it.
     */
    List<Filter> filters = new ArrayList<>();
    List<Screen> screens = new ArrayList<>();

    /**
     * Opens the bottom sort picker over screens and reloads the list with the chosen key.
     */
    private void showFilterDialog() {
        if (screens.isEmpty()) {
            for (Filter f : filters) {
                screens.add(new Screen(f.getState(), null, 0,f.getCode()));
            }
        }

        for (Screen s : screens) {
            // Marks the entry whose srcKey matches the current sortOrder with status 1 and every
            // other entry with 0, so the dialog shows the active choice.
            s.status = TextUtil.contentEquals((CharSequence) sortOrder, (CharSequence) s.srcKey) ? 1 : 0;
        }

        new ListPullFromBottonDialog(getContext(), screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen result) {
                sortOrder = result.srcKey;
                // An empty key shows the spx icon; any other key shows spxx.
                if (TextUtil.isEmpty(sortOrder)) {
                    imgSxHn.setImageResource(R.mipmap.spx);
                } else {
                    imgSxHn.setImageResource(R.mipmap.spxx);
                }
                // The reload keeps the current pageNo.
                loadData();
            }
        }).show();
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void gobackResult(SingleStartHelp result) {
        int type = (int) result.getObjectMap().get("type");
        if (type == 1) {
            String code = (String) result.getObjectMap().get("msg");
            ((CashTransferActivity) getActivity()).showTransferPage(3, code);
        } else if (type == 2) {
            String code = (String) result.getObjectMap().get("msg");
            JiudiantongUtil.showShortToast(getContext(), "已拒绝\n交接单" + code);
            loadData();
        } else {
            JiudiantongUtil.showShortToast(getContext(), "已转交\n交接单" + selectedDetail.getSerialNo());
            loadData();
        }
    }

    public void initListView() {
        cashDetails = new ArrayList<>();
        adapter = new HasNotranseferAdapter(getContext(), cashDetails);
        lvUndisposedHn.setAdapter(adapter);
        // Resets paging before wiring the refresh callbacks so that the first load asks for page
        // 1.
        pageNo = 1;
        sortOrder = "";
        lvUndisposedHn.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request; onSuccess or onError roll it back if
                // nothing arrives.
                pageNo++;
                loadData();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts from page 1, which makes onSuccess replace the rows
                // and totals.
                pageNo = 1;
                loadData();
            }
        });
        loadData();
        adapter.setClickListener(this);
    }

    /**
     * Every list request carries the current pageNo, sortOrder and pageSize. The reply comes back
     * to onSuccess or onError under CashYijiaoModel.
     */
    public void loadData() {
        showLoadingOnUi();
        CashYijiaoModel model = new CashYijiaoModel();
        model.setPageNo("" + pageNo);
        model.setSort(sortOrder);
        model.setPageSize(pageSize);
        CommonRequest.forFragment(this).sendCashYijiao(model, this);
    }

    @Override
    @OnClick(R.id.img_sx_hn)
    public void onClick(View view) {
        // Only img_sx_hn is bound through @OnClick; the row ids reach this method through
        // adapter.setClickListener(this).
        switch (view.getId()) {
            case R.id.layout_undisposed:
                CashTotalDetail details2 = (CashTotalDetail) view.getTag();
                // Registers this fragment to receive gobackResult from the detail screen before it
                // is launched.
                SingleStartHelp.startForActivity((BaseActivity) getActivity(), CashJoinDetailActivity.class, null, this);
                Intent intent2 = new Intent(getContext(), CashJoinDetailActivity.class);
                intent2.putExtra("cashTatalDetail", details2);
                intent2.putExtra("type", 1);
                startActivity(intent2);
                break;
            case R.id.img_sx_hn:
                showFilterDialog();
                break;
            case R.id.txt_accept:
                CashTotalDetail details = (CashTotalDetail) view.getTag();
                selectedDetail = details;
                // When the logged-in user is the slip's applicant, accept opens the detail screen
                // instead of the confirm dialog.
                if (!TextUtil.isEmpty(details.getApplyPersonId()) && details.getApplyPersonId().equals(JdtConstant.hotelUser.getLoginId())) {
                    SingleStartHelp.startForActivity((BaseActivity) getActivity(), JiaojiedanDetailActivity.class, null, this);
                    Intent intent = new Intent(getContext(), JiaojiedanDetailActivity.class);
                    intent.putExtra("guid", details.getGuid());
                    intent.putExtra("type", 1);
                    intent.putExtra("serNo", details.getSerialNo());//交接单流水号
                    startActivity(intent);
                } else {
                    showConfirmDialog(3, "接受交接单", details);
                }
                break;
            case R.id.txt_jujue:
                CashTotalDetail cashTotalDetail = (CashTotalDetail) view.getTag();
                // The applicant is offered revoke (type 2); anyone else is offered refuse (type
                // 1).
                if (!TextUtil.isEmpty(cashTotalDetail.getApplyPersonId()) && cashTotalDetail.getApplyPersonId().equals(JdtConstant.hotelUser.getLoginId())) {
                    showConfirmDialog(2, "撤销交接单", cashTotalDetail);
                } else {
                    showConfirmDialog(1, "拒绝交接单", cashTotalDetail);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_has_no_undisposed, container, false);
        ButterKnife.bind(this, view);
        initListView();
        // Sort fields are requested alongside the first page; their reply only fills filters.
        CommonRequest.forFragment(this).sendSearchSortField(new SearchSortFieldModel(), this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onSuccess(BaseModel baseModel, BaseModel response) {
        cancelLoadingOnUi();
        if (baseModel instanceof CashYijiaoModel) {
            CashYijiaoModel yijiaoResponse = (CashYijiaoModel) response;
            if (yijiaoResponse != null) {
                adapter.closeAllItems();

                lvUndisposedHn.onRefreshComplete();

                cashDetails = yijiaoResponse.getResult().getResultInfo();
                // Page 1 replaces the rows and totals, and later pages append. For example, if
                // pageNo 3 returns an empty list, pageNo drops back to 2, so the next pull-up asks
                // for page 3 again.
                if (pageNo == 1) {
                    adapter.items.clear();
                    if (cashDetails != null) {
                        adapter.items.addAll(cashDetails);
                    }
                    adapter.notifyDataSetChanged();
                    totalNum = yijiaoResponse.getResult().getTotalInfo().get("totalNum");
                    totalMoney = yijiaoResponse.getResult().getTotalInfo().get("totalMoney");

                } else {
                    if (cashDetails == null || cashDetails.size() == 0) {
                        pageNo--;
                    } else {
                        adapter.items.addAll(cashDetails);
                        adapter.notifyDataSetChanged();
                    }

                    // The running totals are combined with this page's values through
                    // MathExtend.addStrings.
                    totalNum = MathExtend.addStrings(totalNum, yijiaoResponse.getResult().getTotalInfo().get("totalNum"));
                    totalMoney = MathExtend.addStrings(totalMoney, yijiaoResponse.getResult().getTotalInfo().get("totalMoney"));
                }

                if (adapter != null && adapter.items.size() > 0) {
                    boolean has = false;
                    // Scans every loaded row, not just the new page. The badge is shown if any
                    // slip's receiver is the logged-in user.
                    for (CashTotalDetail hasNotranseferRequest : adapter.items) {
                        if (!TextUtil.isEmpty(hasNotranseferRequest.getReceiverId()) && hasNotranseferRequest.getReceiverId().equals(JdtConstant.hotelUser.getLoginId())) {
                            has = true;
                        }
                    }
                    if (has) {
                        ((CashTransferActivity) getActivity()).showPendingBadge();
                    } else {
                        ((CashTransferActivity) getActivity()).hidePendingBadge();
                    }
                } else {
                    ((CashTransferActivity) getActivity()).hidePendingBadge();
                }

                int size = adapter.getCount();
                Log.i("tag", "size:" + size);

                // With rows present, both pull directions are enabled; an empty list allows only
                // manual refresh.
                setRefreshMode(size > 0);

                String strDetail = "交接单 " + yijiaoResponse.getResult().getTotalInfo().get("totalNum") + "单      金额 \u00a5 " + yijiaoResponse.getResult().getTotalInfo().get("totalMoney");
                txtTotalMoneyHn.setText(strDetail);
            }
        } else if (baseModel instanceof DeleteCashModle) {
            JiudiantongUtil.showShortToast(getContext(), "已撤销\n交接单" + selectedDetail.getSerialNo());
            loadData();
        } else if (baseModel instanceof CashAcceptModle) {
            ((CashTransferActivity) getActivity()).showTransferPage(3, selectedDetail.getSerialNo());
        } else if (baseModel instanceof CashRefusedModle) {
            JiudiantongUtil.showShortToast(getContext(), "已拒绝\n交接单" + selectedDetail.getSerialNo());
            loadData();
        }  else if (response instanceof SearchSortFieldModel) {//待排序字段
            SearchSortFieldModel searchSortFieldModel = (SearchSortFieldModel) response;
            if (searchSortFieldModel != null && searchSortFieldModel.getResult() != null && !searchSortFieldModel.getResult().isEmpty()) {
                filters.clear();
                filters.addAll(searchSortFieldModel.getResult());
            }
        }
    }

    private void setRefreshMode(boolean has) {
        if (has) {
            lvUndisposedHn.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            lvUndisposedHn.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        }
    }

    /**
     * Type codes: 3 accepts, 2 revokes through a delete request, and 1 refuses. Confirming sends
     * the request keyed by the slip's guid, and onSuccess handles the reply by its model type.
     */
    public void showConfirmDialog(final int type, String message, final CashTotalDetail detail) {
        // Stored so the reply branches in onSuccess can name this slip's serial number.
        selectedDetail = detail;
        final WarningDialog dialog = new WarningDialog(getContext());
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.textRemark.setText(message + "\n" + detail.getSerialNo() + "?");
        dialog.rightButton.setVisibility(View.VISIBLE);
        dialog.leftButton.setVisibility(View.VISIBLE);
        dialog.centerButton.setVisibility(View.GONE);
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent, so a failed call leaves no dialog
                // open.
                dialog.cancel();
                switch (type) {
                    case 3:
                        CashAcceptModle model = new CashAcceptModle();
                        model.setGuid(detail.getGuid());
                        CommonRequest.forFragment(HasNoTransferFragment.this).sendCashAccept(model, HasNoTransferFragment.this);
                        break;
                    case 2:
                        DeleteCashModle cashModle = new DeleteCashModle();
                        cashModle.setGuid(detail.getGuid());
                        CommonRequest.forFragment(HasNoTransferFragment.this).sendDeleteCash(cashModle, HasNoTransferFragment.this);
                        break;
                    case 1:
                        CashRefusedModle cashRefusedModle = new CashRefusedModle();
                        cashRefusedModle.setGuid(detail.getGuid());
                        CommonRequest.forFragment(HasNoTransferFragment.this).sendCashRefused(cashRefusedModle, HasNoTransferFragment.this);
                        break;
                }
            }
        });
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public void onError(BaseModel baseModel, JdtException error) {
        cancelLoadingOnUi();
        if (baseModel instanceof CashYijiaoModel) {
            // A failed first page clears the rows and sets the banner to zero. A failed later page
            // steps pageNo back so the same page is asked for again. The badge is hidden in both
            // cases.
            if (pageNo == 1) {
                lvUndisposedHn.onRefreshComplete();
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                txtTotalMoneyHn.setText("交接单 " + 0 + "单      金额 \u00a5 " + 0);
            } else {
                lvUndisposedHn.onRefreshComplete();
                pageNo--;
                adapter.notifyDataSetChanged();
            }
            ((CashTransferActivity) getActivity()).hidePendingBadge();
        }
    }
}

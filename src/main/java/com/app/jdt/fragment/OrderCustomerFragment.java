/*
 * Shows one of several customer lists in a pull-to-refresh list, chosen by listMode and narrowed
 * by a text filter, state and sort screens and a date flag. Callers set the mode and criteria
 * through applyFilter, applyScreen or applyScreens, which reset pageNo to 1 and call reload.
 * reload picks the request for the mode, and each response, success or error, goes to showResult,
 * which updates items, the count listener and the selection listener. Paging moves pageNo before a
 * request and steps it back when a later page fails. The view must exist before any load, because
 * reload sets the mode on prlList.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.customer.OrderCustomerActivity;
import com.app.jdt.activity.customer.SearchCustomerActivity;
import com.app.jdt.adapter.OrderCustomerAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.BaseSelectedBean;
import com.app.jdt.entity.CustomerHistoryResult;
import com.app.jdt.entity.GroupMember;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.VipMember;
import com.app.jdt.entity.VipMemberResult;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CustomerCurrentModel;
import com.app.jdt.model.CustomerHistoryModel;
import com.app.jdt.model.VipMemberModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.ViewUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderCustomerFragment extends BaseFragment {
    /**
     * After each load showResult passes onItemSelected the first already-selected row, or null.
     */
    public interface OnSelectedLinstener<T extends BaseSelectedBean> {
        void onItemSelected(T bean);
        void onListSelected(List<T> beans, boolean animation);

        int getSelectedCount();
    }

    /**
     * Holds the last successful VIP result; an error leaves the previous value in place.
     */
    public VipMemberResult memberResult;

    @Bind(R.id.prl_list)
    protected PullToRefreshListView prlList;
    /**
     * listMode picks the request in reload: 0 calls loadCurrentCustomers without paging, 1
     * loadCustomerHistory, 2 loadVipMembers; other values load nothing. pageNo is the 1-based page
     * last requested.
     */
    protected int listMode, pageNo;
    /**
     * Created once per view in initListView and passed to the adapter; every load changes it in
     * place.
     */
    protected List<BaseSelectedBean> items;
    protected OrderCustomerAdapter adapter;
    protected OrderCustomerActivity.IcountLister countListener;
    protected OnSelectedLinstener selectedListener;
    protected String filter;
    private Screen sortScreen;
    private Screen stateScreen;
    public String dateFlag;

    /**
     * Stored so initListView can give it to an adapter created later, and forwarded at once if the
     * adapter already exists; setCountListener follows the same pattern.
     */
    public void setOnSelectedListener(OnSelectedLinstener selectedListener) {
        this.selectedListener = selectedListener;
        if (adapter != null) {
            adapter.setOnSelectedListener(selectedListener);
        }
    }

    /**
     * Updates only the first matching member in place, then redraws; items must already be set by
     * initListView.
     */
    public void updateMemberPhone(String memberId, String phoneNum) {
        for (BaseBean bean : items) {
            if (bean instanceof GroupMember) {
                GroupMember member = (GroupMember) bean;
                if (!TextUtils.equals(memberId, member.getGuid())) {
                    continue;
                }
                member.setLxdh(phoneNum);
                break;
            } else if (bean instanceof VipMember) {
                VipMember member = (VipMember) bean;
                if (!TextUtils.equals(memberId, member.getMemberId())) {
                    continue;
                }
                member.setMobile(phoneNum);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Mode 0 allows only pull-down and sends no page number; modes 1 and 2 allow pulling both ways
     * and send pageNo.
     */
    public void reload(boolean scrollToTop) {
        switch (listMode) {
            case 0:
                setRefreshMode(PullToRefreshBase.Mode.PULL_FROM_START);
                loadCurrentCustomers(scrollToTop);
                break;
            case 1:
                setRefreshMode(PullToRefreshBase.Mode.BOTH);
                loadCustomerHistory(pageNo, scrollToTop);
                break;
            case 2:
                setRefreshMode(PullToRefreshBase.Mode.BOTH);
                loadVipMembers(pageNo, null, 0, false, scrollToTop);
                break;
        }
    }

    protected void initListView() {
        items = new ArrayList<>();
        prlList.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        // Pulls stay disabled until the first reload sets the mode for the chosen list.
        setRefreshMode(PullToRefreshBase.Mode.DISABLED);
        adapter = createAdapter();
        adapter.setData(items);
        prlList.setAdapter(adapter);
        adapter.setOnCountListener(countListener);
        adapter.setOnSelectedListener(selectedListener);

        prlList.getRefreshableView().addFooterView(ViewUtils.createEmptyView(getActivity()));
        prlList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page; if it fails, showResult steps pageNo back so the
                // next pull asks for the same page again. Pull-down restarts at page 1, which
                // replaces the rows.
                pageNo++;
                reload(false);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo = 1;
                reload(false);
            }
        });
    }

    /**
     * Subclasses may override this to supply another OrderCustomerAdapter; initListView calls it
     * once per view.
     */
    @NonNull
    protected OrderCustomerAdapter createAdapter() {
        return new OrderCustomerAdapter(getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentActivity activity = getActivity();
        // Only RESULT_OK with request code 0 does anything: it reloads from page 1 without
        // scrolling.
        if (resultCode != Activity.RESULT_OK) {// result is not correct

        } else {// return is correct, and I can process result by different request code
            switch (requestCode) {
                case 0:
                    pageNo = 1;
                    reload(false);
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_customer, container, false);
        ButterKnife.bind(this, view);
        initListView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Does nothing once the view has been unbound.
     */
    public void scrollToTop() {

        if (prlList != null) {
            prlList.getRefreshableView().setSelection(0);
        }

    }

    public void setCountListener(OrderCustomerActivity.IcountLister countListener) {
        this.countListener = countListener;
        if (adapter != null) {
            adapter.setOnCountListener(countListener);
        }
    }

    /**
     * Sets the text filter and stateCode, clears the sort screen, keeps dateFlag, and reloads from
     * page 1 scrolled to the top.
     */
    public void applyFilter(int listMode, String filter, String stateCode, Screen stateScreen) {
        this.listMode = listMode;
        this.filter = filter;
        this.stateCode = stateCode;

        setScreens(null, stateScreen, true);
    }

    /**
     * Keeps the current filter and stateCode but clears the sort screen before reloading page 1.
     */
    public void applyScreen(int listMode, String dateFlag, Screen stateScreen) {
        this.listMode = listMode;
        setScreensWithDate(null, stateScreen, dateFlag, true);
    }

    /**
     * Clears filter and stateCode, so loadCustomerHistory falls back to the state screen's key.
     */
    public void applyScreens(int listMode, Screen sortScreen, Screen stateScreen, String dateFlag, boolean scollToTop) {
        this.listMode = listMode;
        this.filter = null;
        this.stateCode = null;
        setScreensWithDate(sortScreen, stateScreen, dateFlag, scollToTop);
    }

    private String stateCode;

    public void setScreens(Screen sortKey, Screen statusKey, boolean scollToTop) {
        this.sortScreen = sortKey;
        this.stateScreen = statusKey;
        pageNo = 1;
        reload(true);
    }

    public void setScreensWithDate(Screen sortKey, Screen statusKey, String dateFlag, boolean scollToTop) {
        this.sortScreen = sortKey;
        this.stateScreen = statusKey;

        pageNo = 1;
        this.dateFlag = dateFlag;
        reload(true);
    }

    public void setRefreshMode(PullToRefreshBase.Mode mode) {
        prlList.setMode(mode);
    }

    public void loadCurrentCustomers(final boolean scrollToTop) {
        ((BaseActivity) getActivity()).showLoading();
        CustomerCurrentModel model = new CustomerCurrentModel();
        model.setFilter(filter);
        // This request takes only the filter and state key; page, sort and date flag are not sent.
        model.setState(stateScreen != null ? stateScreen.srcKey : null);
        CommonRequest.forActivity(((RxFragmentActivity) getActivity())).sendCustomerCurrent(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                ((BaseActivity) getActivity()).cancelLoading();
                // Both callbacks end in showResult, which treats a null result as a failed load.
                prlList.onRefreshComplete();
                CustomerHistoryResult result = ((CustomerCurrentModel) response).getResult();
                showResult(result, listMode, scrollToTop);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                ((BaseActivity) getActivity()).cancelLoading();
                showResult(null, listMode, scrollToTop);
                prlList.onRefreshComplete();
            }
        });
    }

    /**
     * pageNo here is the parameter, which reload fills from the field.
     */
    public void loadCustomerHistory(int pageNo, final boolean scollToTop) {
        ((BaseActivity) getActivity()).showLoading();
        CustomerHistoryModel model = new CustomerHistoryModel();
        model.setPageNo(pageNo);

        // A stateCode set by applyFilter takes precedence over the state screen's key.
        if (stateCode != null) {
            model.setState(stateCode);
        } else {
            model.setState(stateScreen != null ? stateScreen.srcKey : null);
        }


        model.setFilter(filter);
        model.setSortParam(sortScreen != null ? sortScreen.srcKey : null);

        // History requests go through forFragment(this), while the other two loads go through the
        // host cast to RxFragmentActivity.
        CommonRequest.forFragment(this).sendCustomerHistory(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                ((BaseActivity) getActivity()).cancelLoading();
                prlList.onRefreshComplete();
                CustomerHistoryResult result = ((CustomerHistoryModel) response).getResult();
                showResult(result, listMode, scollToTop);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                ((BaseActivity) getActivity()).cancelLoading();
                showResult(null, listMode, scollToTop);
                prlList.onRefreshComplete();
            }
        });
    }

    /**
     * stateScreen may be null, in which case the date flag is sent. For key "6" the date flag
     * is not sent. keyword, pageSize and thisWeek are not used.
     */
    private void loadVipMembers(int pageNo, String keyword, int pageSize, boolean thisWeek, final boolean scollToTop) {
        ((BaseActivity) getActivity()).showLoading();
        VipMemberModel model = new VipMemberModel();
        // VIP requests send pageNo as the paging number, the text filter as the param, and the
        // sort and state keys when those screens are set.
        model.setPagingNumber(pageNo);
        model.setParam(filter);
        model.setSortParam(sortScreen != null ? sortScreen.srcKey : null);
        model.setScreenParam(stateScreen != null ? stateScreen.srcKey : null);
        if (stateScreen == null || !"6".equals(stateScreen.srcKey)) {
            model.setDateFlag(dateFlag);
        }
        CommonRequest.forActivity(((RxFragmentActivity) getActivity())).sendVipMemberListByDate(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                ((BaseActivity) getActivity()).cancelLoading();
                prlList.onRefreshComplete();
                memberResult = ((VipMemberModel) response).getResult();
                showResult(memberResult, listMode, scollToTop);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                ((BaseActivity) getActivity()).cancelLoading();
                prlList.onRefreshComplete();
                showResult(null, listMode, scollToTop);
            }
        });
    }

    protected void showResult(BaseBean entity, int mode, boolean scollToTop) {
        // Example: a failed pull-up for page 3 sets pageNo back to 2 and returns, leaving rows,
        // counts and selection untouched; a failure on page 1 goes on to clear the rows and report
        // zero counts.
        if (entity == null && pageNo > 1) {
            --pageNo;
            return;
        }
        // Page 1 replaces the rows; later pages append.
        if (pageNo == 1) {
            items.clear();
        }
        int maxCount = 0;
        // Only VIP results carry a money total; history results report 0.
        double allMemberMoney = 0;
        if (entity != null) {
            if (entity instanceof VipMemberResult) {
                VipMemberResult vipMemberResult = (VipMemberResult) entity;
                List<VipMember> members = vipMemberResult.getMemberList();
                items.addAll(members);
                maxCount = vipMemberResult.getMemberTotal();
                allMemberMoney = vipMemberResult.getMemberFeeTotal();
            } else if (entity instanceof CustomerHistoryResult) {
                CustomerHistoryResult customerHistoryResult = (CustomerHistoryResult) entity;
                items.addAll(customerHistoryResult.getRzrList());
                // Modes 0 and 3 count the rows now loaded; other modes take getOrderGuestTotal.
                // Example: mode 1 with 40 rows loaded and a total of 57 reports 57 and 40.
                switch (mode) {
                    case 0:
                    case 3:
                        maxCount = items.size();
                        break;
                    default:
                        maxCount = customerHistoryResult.getOrderGuestTotal();
                        break;
                }
            }

            if (countListener != null) {
                // Arguments are mode, total, rows loaded and money total.
                countListener.onCountUpdated(mode, maxCount, items.size(), allMemberMoney);
            }
        } else {
            if (countListener != null) {
                countListener.onCountUpdated(mode, 0, 0, 0);
            }
        }
        adapter.setListMode(mode);
        adapter.notifyDataSetChanged();
        // This method only turns the search activity's empty view on, when no rows remain.
        if (items.size() == 0 && getActivity() instanceof SearchCustomerActivity) {
            ((SearchCustomerActivity) getActivity()).setNoDataVisible(true);
        }

        if (selectedListener != null) {
            // Reporting the first selected row, or null when none is selected, keeps the listener
            // in line with the reloaded rows.
            BaseSelectedBean alreadySelected = null;
            for (BaseSelectedBean bean : items) {
                if (bean.isSelected()) {
                    alreadySelected = bean;
                    break;
                }
            }
            selectedListener.onItemSelected(alreadySelected);
        }

        // Scrolling comes last so it applies to the refreshed rows.
        if (scollToTop) {
            scrollToTop();
        }
    }
}

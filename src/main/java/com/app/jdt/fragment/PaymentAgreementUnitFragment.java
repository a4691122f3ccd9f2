/*
 * Shows a pull-to-refresh list of agreement units that the server returns for a query model, under
 * a header that sums up the active filters and the result count. onCreateView builds the views and
 * prepares the model, then loads at once unless the fragment is in search mode, where onSearch
 * triggers the first load. The filter setters, the filter close icon and payment results all write
 * into the same model and call loadData. Its callbacks refill the one results list behind the
 * adapter, refresh the header and report to the refresh listener.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.AgreementUnitAdapter;
import com.app.jdt.adapter.ObBaseAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HotelProtocolunitResult;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IpaymentListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelProtocalUnitModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentAgreementUnitFragment extends PaymentBaseFragment implements IpaymentListener {
    @Bind(R.id.tv_filter)
    TextView tvFilter;
    @Bind(R.id.ll_filter)
    LinearLayout llFilter;
    @Bind(R.id.prl_list)
    PullToRefreshListView prlList;
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.tv_not_check)
    TextView tvNotCheck;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.fl_fliter)
    FrameLayout flFliter;

    /**
     * Created in createAdapter, which subclasses override to supply another adapter type.
     */
    protected ObBaseAdapter adapter;
    /**
     * Sent to the server as sfyx and passed to the adapter; a subclass may change it in initViews
     * before either reads it.
     */
    protected String status = "1";
    private HotelProtocalUnitModel model;
    private List<HotelProtocolunitResult> results;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run first, because it sets the search-mode flag that initViews and the load check
        // below read.
        readArguments();
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        ViewStub vstop = (ViewStub) view.findViewById(R.id.vs_top);
        vstop.setLayoutResource(R.layout.include_payment_agreement_unit_title);
        // The stub is inflated before binding so the views it adds are already in the tree; a
        // required id missing at bind time throws.
        vstop.inflate();
        ButterKnife.bind(this, view);
        initViews();
        // The model lives on the fragment instance, so a recreated view keeps the previous filters
        // and search text.
        if (model == null) {
            model = new HotelProtocalUnitModel();
        }
        // Runs after initViews, so a status that a subclass sets there is the one sent.
        model.setSfyx(status);
        if (!isSearchMode()) {
            loadData(true);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    protected void createAdapter() {
        adapter = new AgreementUnitAdapter(getContext(), status, this);
        if (getContext() instanceof SingleStartHelp.GoBackInterface) {
            ((AgreementUnitAdapter) adapter).setGoBackInterface((SingleStartHelp.GoBackInterface) getContext());
        }
    }

    protected void initViews() {
        llTitle.setVisibility(isSearchMode() ? View.GONE : View.VISIBLE);
        flFliter.setVisibility(!isSearchMode() ? View.VISIBLE : View.GONE);
        results = new ArrayList<>();
        refreshFilterText();
        prlList.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        prlList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        createAdapter();
        adapter.setData(results);
        prlList.setAdapter(adapter);
        prlList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-to-refresh passes false so showLoadingOnUi is skipped and only the list's
                // own pull indicator shows.
                loadData(false);
            }
        });
    }

    @Override
    public void loadData(final boolean refresh) {
        if (refresh) {
            showLoadingOnUi();
        }
        // The cast requires the host activity to be an RxFragmentActivity; any other host throws
        // ClassCastException here.
        CommonRequest.forActivity((RxFragmentActivity) getContext()).sendHotelProtocalUnit(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                if (refresh) {
                    cancelLoadingOnUi();
                }
                // The pull indicator is stopped whether the request succeeds or fails.
                prlList.onRefreshComplete();
                List<HotelProtocolunitResult> results = ((HotelProtocalUnitModel) result).getResult();
                setResults(results);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                if (refresh) {
                    cancelLoadingOnUi();
                }
                prlList.onRefreshComplete();
                // An error empties the list rather than keeping old rows, so the count shows 0 and
                // the refresh listener gets false.
                setResults(null);
            }
        });
    }

    private void setResults(List<HotelProtocolunitResult> results) {
        // Clears and refills this.results, the list passed to adapter.setData in initViews, then
        // notifies the adapter.
        this.results.clear();
        if (results != null) {
            this.results.addAll(results);
        }
        adapter.notifyDataSetChanged();
        refreshFilterText();
        if (null != refreshListener) {
            // Reports whether any row is present, e.g. true for 3 results and false after an
            // error.
            refreshListener.onPaymentRefresh(this.results.size() > 0);
        }
    }

    private void refreshFilterText() {
        String keysText = getKeysText();
        String screenName = getScreenName();
        // With no filter keys and no sort key, the filter bar is hidden and tvInfo shows the
        // total, e.g. 全部 ( 3 ). Otherwise keys text a,b with 2 rows and screen name X gives a,b (
        // 2 ) X, and 全部 stands in when the keys text is empty.
        if (isScreenKeysEmpty() && isScreenEmpty()) {
            llFilter.setVisibility(View.GONE);
            tvInfo.setText("全部 ( " + results.size() + " )");
        } else {
            llFilter.setVisibility(View.VISIBLE);
            tvFilter.setText((TextUtils.isEmpty(keysText) ? "全部" : keysText) + " ( " + results.size() + " ) " + screenName);
        }
    }

    @OnClick(R.id.iv_filter_close)
    public void onClick() {
        // Clears the base-class filter state so both emptiness checks report true. It then strips
        // the same filters from the model before reloading and notifying the listener.
        screen = null;
        screenKeys = null;
        applyScreenKeys(null);
        applyScreen(null);
        loadData(true);
        notifyListener();
    }

    private void applyScreenKeys(Map<String, ScreenKeys> screenKeys) {
        if (screenKeys != null) {
            // Each id comes from getScreenId, so a missing key or an empty id sends null and
            // leaves that filter off.
            model.setLb(getScreenId(screenKeys, "单位类别"));
            model.setHzfs(getScreenId(screenKeys, "合作方式"));
            model.setArrearsLive(getScreenId(screenKeys, "欠款入住"));
        } else {
            model.setLb(null);
            model.setHzfs(null);
            model.setArrearsLive(null);
        }
    }

    private void applyScreen(Screen screen) {
        // The screen's srcKey becomes the sort order; a null screen clears it.
        model.setOrderBy(screen == null ? null : screen.srcKey);
    }

    @Override
    public void setScreenKeys(Map<String, ScreenKeys> screenKeys) {
        // Stores the map first so refreshFilterText, which runs after the load, reads the new
        // keys.
        super.setScreenKeys(screenKeys);
        applyScreenKeys(screenKeys);
        loadData(true);
    }

    @Override
    public void setScreen(Screen screen) {
        super.setScreen(screen);
        applyScreen(screen);
        loadData(true);
    }

    @Override
    public void onPaymentResult(String msg) {
        JiudiantongUtil.showShortToast(getContext(), msg);
        // Reloads without the loading indicator after showing the message.
        loadData(false);
    }

    @Override
    public void onSearch(String searchValue) {
        // The search text stays in the model and applies to later loads and filter changes too.
        model.setSearchValue(searchValue);
        loadData(true);
    }
}

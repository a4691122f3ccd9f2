/*
 * Base for screens that show grouped records in a pull-to-refresh expandable list with sort and
 * filter controls. onCreateView binds the views and sets up the list with the subclass's adapter.
 * onActivityCreated resets sort and filter and triggers the first loadData. Every later load,
 * whether from a pull, a dialog choice or a subclass, passes the shared sortKey and filterKey.
 * Results return through onSuccess and onError, which refresh the sort and filter icons, while
 * subclasses fill the list.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Filter;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IView;
import com.app.jdt.interfaces.OnNetLoadListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SearchSortFieldModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.trello.rxlifecycle2.components.support.RxFragment;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class CleanFpFragment<K, E> extends BaseFragment implements ResponseListener, View.OnClickListener,
        IView {
    @Bind(R.id.pecv)
    protected PullToRefreshExpandRecyclerView mPecv;

    @Bind(R.id.tv_bottom_info)
    TextView mTvBottomInfo;
    @Bind(R.id.tv_next)
    TextView mTvNext;
    @Bind(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.iv_sort)
    ImageView mIvSort;

    @Bind(R.id.iv_screen)
    ImageView mIvScreen;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout mLayoutBottomScreenSort;
    @Bind(R.id.ll_right)
    LinearLayout mLlRight;
    public int pageIndex;

    /**
     * Filter choices for showFilterDialog. The base class never fills this list, so until a
     * subclass does, tapping the filter icon only calls showNoScreenData.
     */
    public List<Screen> screens = new ArrayList<>();
    /**
     * Sort choices, fetched once from the server by showSortOptions and reused after that. reset
     * clears their selection flags but keeps the entries.
     */
    public List<Screen> sortScreens = new ArrayList<>();
    /**
     * Last sort choice from the dialog, null when it returned nothing. Subclasses can show its
     * name in place of a default text.
     */
    protected Screen selectedScreen;
    /**
     * Sort code sent with every loadData; empty means no sort.
     */
    public String sortKey = "";
    /**
     * Filter code sent with every loadData; empty means no filter.
     */
    public String filterKey = "";
    /**
     * Display name of the current filter; updateIcons treats this default value as no active
     * filter.
     */
    public String filterName = "全部";
    protected String sortName = "";//排序名称
    ExpandAdapter<K, E> adapter;

    protected abstract void onNextClick(View view);

    public abstract void loadData(String sortType, String status);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views are bound before the first load shows the loading
        // indicator.
        reset();
    }

    /**
     * tv_next is left out of the annotation because initRecyclerView registers this fragment as
     * its listener directly.
     */
    @OnClick({R.id.iv_sort, R.id.iv_screen})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                onNextClick(v);
                break;
            case R.id.iv_sort:
                showSortOptions();
                break;
            case R.id.iv_screen:
                showScreenDialog();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = View.inflate(getContext(), R.layout.fragment_qjfp, null);
        ButterKnife.bind(this, rootView);
        // Setup errors are only printed, so the view is still returned, possibly with an
        // unconfigured list.
        try {
            initRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Restores the default sort and filter, shows loading and reloads with empty codes. It then
     * sets every sort and filter choice's status back to 0, so the dialogs mark no option as
     * selected.
     */
    public void reset() {
        sortKey = "";
        filterKey = "";
        sortName = "";
        filterName = "全部";
        showLoadingOnUi();
        loadData(sortKey, filterKey);

        for (Screen screen : screens) {
            screen.status = 0;
        }

        for (Screen screen : sortScreens) {
            screen.status = 0;
        }

    }

    /**
     * 初始化 RecyclerView
     */
    protected void initRecyclerView() {
        //设置动画
        RecyclerView.ItemAnimator itemAnimator = new FadeInDownAnimator();
        // At 30 ms for add, remove and change, the fade-in stays brief each time the list contents
        // are swapped.
        itemAnimator.setAddDuration(30);
        itemAnimator.setRemoveDuration(30);
        itemAnimator.setChangeDuration(30);

        mPecv.setItemAnimator(itemAnimator);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPecv.setLayoutManager(layoutManager);
        // Subclasses may build the adapter lazily in getAdapter; the same object is kept in the
        // adapter field that subclasses read.
        adapter = getAdapter();
        mPecv.setAdapter(adapter);
        // A pull reloads with the current sort and filter codes, without calling showLoadingOnUi.
        mPecv.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(sortKey, filterKey);
            }
        });
        // The empty-state item is added as a footer below any list items.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty, mPecv, false);
        mPecv.addFooterView(emptyView);
        mTvNext.setOnClickListener(this);
        // The count shows zero until a result replaces it.
        mTvCount.setText(getString(R.string.all_num, 0));
    }

    protected abstract void showNoScreenData();

    protected abstract ExpandAdapter<K, E> getAdapter();

    public void showScreenDialog() {
        // With no filter choices, the subclass decides what to show in place of an empty dialog.
        if (screens.isEmpty()) {
            showNoScreenData();
        } else {
            showFilterDialog();
        }
    }

    public void showSortOptions() {
        //判断是否有数据
        if (sortScreens.isEmpty()) {
            showLoadingOnUi();
            SearchSortFieldModel vegetableBasketField = new SearchSortFieldModel();
            CommonRequest.forFragment((RxFragment) this).sendSearchSortField(vegetableBasketField, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestModel, BaseModel resultModel) {
                    cancelLoadingOnUi();
                    SearchSortFieldModel sortFieldModel = (SearchSortFieldModel) resultModel;
                    List<Filter> dataList = sortFieldModel.getResult();
                    // Each server filter becomes a Screen whose status is 1 when its code equals
                    // the current sortKey, which pre-marks the active sort. For example, with
                    // sortKey "b", codes "a" and "b" give statuses 0 and 1.
                    for (Filter filter : dataList) {
                        sortScreens.add(new Screen(filter.getState(), "", TextUtils.equals(sortKey, filter.getCode()) ?
                                1 : 0, filter.getCode()));
                    }
                    showSortDialog();
                }

                @Override
                public void onError(BaseModel requestModel, JdtException e) {
                    // On failure sortScreens stays empty, so the next tap fetches the options
                    // again.
                    cancelLoadingOnUi();
                }
            });
        } else {
            showSortDialog();
        }
    }

    /**
     * 排序框
     */
    private void showSortDialog() {
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(getContext(), sortScreens, new ListPullFromBottonDialog
                .OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // The choice is stored even when null, so a subclass can tell that no sort is
                // selected.
                selectedScreen = screen;
                // A null choice, or one without a code, clears the sort, and loadData then runs
                // with an empty sortKey.
                if (screen != null && screen.srcKey != null) {
                    sortKey = screen.srcKey;
                    sortName = screen.name;
                } else {
                    sortKey = "";
                    sortName = "";
                }
                showLoadingOnUi();
                loadData(sortKey, filterKey);
            }
        });
        dialog.setMode(ListPullFromBottonDialog.SINGLE_MODE);
        dialog.show();
    }

    protected void showFilterDialog() {
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(getContext(), screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // A null result means no filter and restores the default name that updateIcons
                // checks.
                if (screen == null) {
                    filterKey = "";
                    filterName = "全部";
                } else {
                    filterKey = screen.srcKey;
                    filterName = screen.name;
                }
                showLoadingOnUi();
                loadData(sortKey, filterKey);
            }
        });
        dialog.setMode(ListPullFromBottonDialog.SINGLE_MODE);
        dialog.show();

    }

    /**
     * The sort icon switches once sortName is non-empty, and the filter icon once filterName
     * differs from the default. This runs after every load result, so the icons match the request
     * just made.
     */
    protected void updateIcons() {
        //判断排序
        mIvSort.setImageResource(TextUtil.isEmpty(sortName) ? R.mipmap.px_01 : R.mipmap.px_02);
        //判断筛选
        mIvScreen.setImageResource("全部".equals(filterName) ? R.mipmap.screen_01 : R.mipmap.screen_02);
    }

    @Override
    public void onSuccess(BaseModel requestModel, BaseModel resultModel) {
        // The base only updates icons; subclasses call super and then fill the list.
        updateIcons();
    }

    public void goBack(Intent intent) {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) getContext();
        SingleStartHelp.executeBackImp(baseActivity);
    }


    @Override
    public void onError(BaseModel requestModel, JdtException e) {
        updateIcons();

        // mPecv can be null when a result arrives after onDestroyView has unbound the views.
        if (mPecv != null) {
            mPecv.onRefreshComplete();
        }
        cancelLoadingOnUi();
        // Only the server's no-data code empties the screen: the adapter is cleared, the bottom
        // bar hidden and the count set to zero. Other errors keep the list already shown.
        if (e.getErrCode() == JdtException.SERVER_NO_DATA) {
            getAdapter().clear();
            mLlBottom.setVisibility(View.GONE);
            mTvCount.setText("全部（0）");
        }
    }

    /**
     * Stored for subclasses; nothing in this class calls it.
     */
    protected OnNetLoadListener netLoadListener;

    public void setNetLoadListener(OnNetLoadListener netLoadListener) {
        this.netLoadListener = netLoadListener;
    }
}

/*
 * Shows today's room status list with pull-to-refresh. initViews sets up the title, the refresh
 * listener and the list. loadScreenData shows the loading indicator and sends the status request,
 * while a pull calls onRefresh, which sends the same request without the indicator. The activity
 * is its own ResponseListener: both callbacks cancel loading and end the refresh, then fill or
 * clear the adapter.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.adapter.TodayHouseStatusAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HouseSatausModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class TodayHouseStatusActivity extends CustomBaseActivity implements RefreshableView.PullToRefreshListener, ResponseListener {
    @Bind(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @Bind(R.id.title_btn_right)
    Button mTitleBtnRight;
    @Bind(R.id.rcv)
    RecyclerView mRcv;
    @Bind(R.id.refresh_view)
    RefreshableView mRefreshView;

    @Override
    public void loadScreenData() {
        // The loading indicator is shown once; cancelLoading is called in both callbacks.
        showLoading();
        requestHouseStatus();
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBtnRight.setVisibility(View.GONE);
        mTitleTvTitle.setText("今日房态");
        mRefreshView.setOnRefreshListener(this, 1L);
        // The divider uses the c_padding_20 dimension and a fully transparent colour, so rows are
        // simply spaced apart.
        float dividerDecoration = getResources().getDimension(R.dimen.c_padding_20);
        mRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRcv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(dividerDecoration).color(getResources().getColor(R.color.transparent_full)).build());
        adapter = new TodayHouseStatusAdapter(this);
        mRcv.setAdapter(adapter);
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_todayhouse_status;
    }

    /**
     * Created in initViews. Both response callbacks use it, so they rely on initViews having run.
     */
    TodayHouseStatusAdapter adapter;

    private void requestHouseStatus() {
        HouseSatausModel request = new HouseSatausModel();
        // The cast needs this activity to be an RxFragmentActivity. The activity itself is passed
        // as the listener for the reply.
        CommonRequest.forActivity((RxFragmentActivity) this).sendHouseStatus(request, this);
    }

    @Override
    public void onSuccess(BaseModel req, BaseModel res) {
        cancelLoading();
        mRefreshView.finishRefresh();
        // A response of any other type leaves the list as it was.
        if (res instanceof HouseSatausModel) {
            HouseSatausModel re = (HouseSatausModel) res;
            adapter.setData(re.getResult());
        }
    }

    @Override
    public void onRefresh() {
        // No loading indicator here. The refresh view's own state is ended by finishRefresh in
        // either callback.
        requestHouseStatus();
    }

    @Override
    public void onError(BaseModel req, JdtException se) {
        cancelLoading();
        mRefreshView.finishRefresh();
        // On failure the list is emptied rather than left showing older data.
        adapter.clearData();
    }
}

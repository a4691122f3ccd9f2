/*
 * Lets the user type a value, send it as a hotel list request, and show the returned hotel chains
 * in a pull-to-refresh list. The search button and a pull on the list both call searchHotels. Its
 * callback refills the shared hotelChains list that the adapter was given in initView, then
 * switches between showing the list and the no-data panel. initView must run after
 * ButterKnife.bind because it uses the bound views.
 */
package com.app.jdt.activity.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.HotelListSearchAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.HotelChainBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import cz.privemex.PullToRefreshLayout;
import cz.privemex.RefreshMode;

import java.util.ArrayList;
import java.util.List;

public class HomeHotelSearchActivity extends BaseActivity {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.edit_hotel_csid)
    DeleteEditText editHotelCsid;
    @Bind(R.id.btn_search_hotel)
    Button btnSearchHotel;
    @Bind(R.id.prrv_list)
    PullToRefreshRecyclerView prrvList;
    @Bind(R.id._iv)
    ImageView Iv;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    @Bind(R.id.rl_order_nodata_w)
    RelativeLayout rlOrderNodataW;

    /**
     * The adapter is given this same list once in initView, so it must be cleared and
     * refilled in place, never reassigned, or the adapter keeps showing the old contents.
     */
    List<HotelChainBean> hotelChains = new ArrayList<>();
    HotelListSearchAdapter adapter;


    /**
     * Each call sends first number 0 and number 100, the same values every time, so a refresh
     * repeats the same request instead of loading further rows.
     */
    public void searchHotels(String csid) {
        showLoading();
        HotelListModel hotelListModel = new HotelListModel();
        hotelListModel.setCsId(csid);
        hotelListModel.setFirstNum(0);
        hotelListModel.setNum(100);
        CommonRequest.forActivity(this).sendHotelListPaged(hotelListModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // The loading indicator and the pull spinner are both stopped first, so neither
                // stays on screen whichever branch follows.
                cancelLoading();
                prrvList.onRefreshComplete();
                HotelListModel data = (HotelListModel) response;
                // Clearing before the check means an empty or missing result leaves no rows from
                // an earlier search. For example, a search returning 3 chains followed by one
                // returning none shows the no-data panel over an empty list.
                hotelChains.clear();
                if (data == null || data.getResult() == null || data.getResult().isEmpty()) {
                    prrvList.setVisibility(View.GONE);
                    rlOrderNodataW.setVisibility(View.VISIBLE);
                } else {
                    hotelChains.addAll(data.getResult());
                    prrvList.setVisibility(View.VISIBLE);
                    rlOrderNodataW.setVisibility(View.GONE);
                }
                // Notify runs in both branches because the list contents changed either way.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseModel request, JdtException err) {
                cancelLoading();
                prrvList.onRefreshComplete();
                // A failed request is shown the same as an empty result: rows dropped, list
                // hidden, no-data panel shown.
                hotelChains.clear();
                adapter.notifyDataSetChanged();
                prrvList.setVisibility(View.GONE);
                rlOrderNodataW.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_hotel_search);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.title_btn_left, R.id.btn_search_hotel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.btn_search_hotel:
                // Only the button path checks for empty text; the pull-to-refresh listener set in
                // initView sends whatever the field holds.
                if (TextUtil.isEmpty(editHotelCsid.getText().toString())) {
                    JiudiantongUtil.showShortToast(this, "搜索条件不能为空！");
                    return;
                }
                searchHotels(editHotelCsid.getText().toString());
                break;
        }
    }

    public void initView() {
        titleTvTitle.setText("新增酒店");
        rlOrderNodataW.setBackgroundResource(R.color.white);
        tvNoData.setTextColor(ContextCompat.getColor(this, R.color.black));
        adapter = new HotelListSearchAdapter(this);
        adapter.setData(hotelChains);
        // Only a pull from the start of the list triggers a refresh, which re-runs the search with
        // the field's current text.
        prrvList.setRefreshMode(RefreshMode.PULL_FROM_START);
        prrvList.setItemAnimator(new FadeInDownAnimator());
        prrvList.setLayoutManager(new LinearLayoutManager(this));
        prrvList.setAdapter(adapter);
        prrvList.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                searchHotels(editHotelCsid.getText().toString());
            }
        });
    }
}

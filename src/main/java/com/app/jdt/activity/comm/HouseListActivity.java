/*
 * Shows the rooms of one or more orders in a pull-to-refresh list and reports back to the server
 * under a key passed in by the caller. onCreate builds the views through initView. Each resume,
 * each pull and each request-code-1 result then calls loadRoomList, which fetches order details
 * for the "guids" extra, refills the adapter and, on success, sends submitRequest(1). The finish
 * button sends submitRequest(2), and only its success closes the screen. fwddzbMap is public
 * shared state filled from the first non-empty load.
 */
package com.app.jdt.activity.comm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.HouseListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.OrderInfoModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UniqueModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

import cz.privemex.PullToRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseListActivity extends BaseActivity {

    @Bind(R.id.house_list)
    PullToRefreshRecyclerView houseList;
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.finish_button)
    Button finishButton;

    public HouseListAdapter adapter;
    /**
     * Keyed by guid and filled only while empty, so it keeps the rooms of the first non-empty load
     * and later refreshes do not update it.
     */
    public Map<String, Fwddzb> fwddzbMap;
    private String uniqueKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_list);
        ButterKnife.bind(this);

        // An exception during view setup is only printed, so the activity stays open with whatever
        // setup had completed.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the list reloads each
        // time the screen comes back into view.
        loadRoomList();
    }

    private void initView() {
        // The left title view is hidden, yet it still gets its label and the click handler below.
        titleTvRight.setVisibility(View.GONE);
        titleTvLeft.setVisibility(View.GONE);
        titleTvLeft.setText("取消");

        adapter = new HouseListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        houseList.setLayoutManager(manager);
        houseList.setAdapter(adapter);

        houseList.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadRoomList();
            }
        });
        titleTvTitle.setText("房间列表");
        // Read once here, and every later submitRequest sends this value; it is null when the
        // caller did not put the extra.
        uniqueKey = getIntent().getStringExtra("uniqueKey");
        // Must exist before the first load callback uses it, and onResume only comes after
        // onCreate.
        fwddzbMap = new HashMap<>();
        ButtOnclick onclick = new ButtOnclick();
        titleTvLeft.setOnClickListener(onclick);
        finishButton.setOnClickListener(onclick);
    }

    public void loadRoomList() {
        showLoading();
        // The extra is reread on each load, so every refresh asks for the same orders.
        String guids = getIntent().getStringExtra("guids");
        OrderInfoModel model = new OrderInfoModel();
        model.setOrderGuids(guids);
        CommonRequest.forActivity(this).sendOrderInfo(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel response, BaseModel extra) {
                cancelLoading();
                houseList.onRefreshComplete();
                try {
                    List<Fwddzb> list = ((OrderInfoModel) extra).getResult();
                    // Old rows are cleared first, so a null or empty result leaves the list empty
                    // rather than stale.
                    if(adapter.getData() != null) {
                        adapter.getData().clear();
                    }
                    if(list != null && !list.isEmpty()) {
                        if(adapter.getData() != null) {
                            adapter.getData().addAll(list);
                        } else {
                            adapter.setData(list);
                        }
                        // The map is filled only when it holds no entries, and a guid repeated in
                        // the list keeps its last entry.
                        if(fwddzbMap.isEmpty() || fwddzbMap.size() <= 0) {
                            for(Fwddzb fwddzb : list) {
                                fwddzbMap.put(fwddzb.getGuid(), fwddzb);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Every successful load, refreshes included, sends a type 1 request, while a
                    // failed load sends nothing.
                    submitRequest(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(BaseModel response, JdtException exception) {
                cancelLoading();
                houseList.onRefreshComplete();
            }
        });
    }

    public void submitRequest(int type) {
        showLoading();
        UniqueModel model = new UniqueModel();
        model.setType(type);
        model.setKey(uniqueKey);
        CommonRequest.forActivity(this).sendUnique(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel response, BaseModel extra) {
                cancelLoading();
                // type is captured from the call: a type 1 success just hides the spinner, and a
                // failed request of either type leaves the screen open.
                if(type == 2) {
                    finish();
                }
            }

            @Override
            public void onError(BaseModel response, JdtException exception) {
                cancelLoading();
            }
        });
    }

    /**
     * Shared handler for both clickable views. The left title closes the screen without contacting
     * the server, while the finish button waits for the type 2 request to succeed.
     */
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_tv_left:
                    finish();
                    break;
                case R.id.finish_button:
                    submitRequest(2);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored, so any return from request 1 reloads the list. Android calls this
        // before onResume, which calls loadRoomList as well.
        if(requestCode == 1) {
            loadRoomList();
        }
    }
}

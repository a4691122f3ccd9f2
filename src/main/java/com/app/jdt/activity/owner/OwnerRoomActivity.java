/*
 * Shows the houses that belong to one owner in a pull-to-refresh list. start puts the owner guid
 * and name into the intent. onCreate binds the views and then calls initView, which reads those
 * extras, sets up the list and calls loadOwnerHouses. That method sends a request with this
 * activity as the listener, and onSuccess or onError then clears the shared houses list, refills
 * it and hands it to the adapter. onNewIntent reloads the list and can show a success dialog.
 */
package com.app.jdt.activity.owner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.OwnerRoomAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.House;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OwnerListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OwnerRoomActivity extends BaseActivity implements ResponseListener {
    /**
     * The adapter is always given this same list instance; each reply clears it before adding new
     * houses.
     */
    List<House> houses = new ArrayList<>();
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_relevance_room)
    TextView tvRelevanceRoom;
    OwnerRoomAdapter roomAdapter;
    String ownerName;
    String ownerGuid;
    @Bind(R.id.house_recycler_view)
    PullToRefreshRecyclerView houseRecyclerView;

    private void initView() {
        // The guid read here is what loadOwnerHouses sends. If the name extra is missing, string
        // concatenation puts "null" in the title.
        ownerGuid = getIntent().getStringExtra("ownerGuid");
        ownerName = getIntent().getStringExtra("ownerName");
        titleTvTitle.setText("业主房间（" + ownerName + "）");
        roomAdapter = new OwnerRoomAdapter(OwnerRoomActivity.this);
        houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        houseRecyclerView.setLayoutManager(layoutManager);
        houseRecyclerView.addItemDecoration(ViewUtils.createDivider(this));
        houseRecyclerView.setAdapter(roomAdapter);
        houseRecyclerView.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull sends the owner query again to reload the houses.
                loadOwnerHouses();
                // The spinner is stopped as soon as the request is sent, not when the reply
                // arrives; both reply handlers stop it again.
                houseRecyclerView.onRefreshComplete();
            }
        });
        loadOwnerHouses();
    }

    /**
     * These extra keys must match the ones initView reads.
     */
    public static void start(Context context, String ownerGuid, String ownerName) {
        Intent intent = new Intent(context, OwnerRoomActivity.class);
        intent.putExtra("ownerGuid", ownerGuid);
        intent.putExtra("ownerName", ownerName);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel successResponse) {
        // Success and error both call cancelLoading and stop the refresh spinner before the list
        // is touched.
        cancelLoading();
        houseRecyclerView.onRefreshComplete();
        // A reply of any other model type leaves the list and adapter untouched.
        if (successResponse instanceof OwnerListModel) {
            final OwnerListModel response = (OwnerListModel) successResponse;
            // Clearing first means that a reply with no owner detail, or with an empty house list,
            // ends with an empty adapter.
            houses.clear();
            if (response != null && response.getResult() != null && response.getResult() != null && response.getResult().getOwnerDetail() != null) {
                if (!response.getResult().getOwnerDetail().getHouseList().isEmpty()) {
                    // a single entry without a guid is treated as an empty list
                    if (response.getResult().getOwnerDetail().getHouseList().size() == 1) {
                        House house = response.getResult().getOwnerDetail().getHouseList().get(0);
                        if (house == null || TextUtil.isEmpty(house.getGuid())) {
                            roomAdapter.setData(houses);
                            roomAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    // The owner detail goes to the adapter only when the list is kept. For
                    // example, a list of two houses is added whole, even if one of them has no
                    // guid.
                    roomAdapter.setOwnerDetail(response.getResult().getOwnerDetail());
                    houses.addAll(response.getResult().getOwnerDetail().getHouseList());
                }
            }
            roomAdapter.setData(houses);
            roomAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_room);
        // bind must run before initView, because initView uses the bound title and recycler view.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The list is reloaded on every new intent. The dialog is shown, and the flag set, only
        // when a non-empty "dialogMsg" extra is present.
        loadOwnerHouses();
        String msg = intent.getStringExtra("dialogMsg");
        if (!TextUtil.isEmpty(msg)) {
            DialogHelp.successDialog(this, msg).show();
            JdtConstant.refreshOwnerList = true;
        }
    }


    @OnClick({R.id.title_btn_left, R.id.tv_relevance_room})
    public void onViewClicked(View view) {
        // The back button closes the screen. The relevance text opens the related-house screen for
        // the same owner.
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_relevance_room:
                RelatedHouseActivity.start(this, ownerGuid, ownerName);
                break;
        }
    }

    public void loadOwnerHouses() {
        // The loading state set here is cleared by cancelLoading in onSuccess or onError.
        showLoading();
        // 请求
        OwnerListModel request = new OwnerListModel();
        request.setGuid(ownerGuid);
        // The cast succeeds only if this activity is an RxFragmentActivity through BaseActivity.
        CommonRequest.forActivity((RxFragmentActivity) this).sendOwnerList(request, this);
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
        houseRecyclerView.onRefreshComplete();
        // On error the earlier houses are dropped and the list is shown empty.
        houses.clear();
        roomAdapter.setData(houses);
        roomAdapter.notifyDataSetChanged();
    }
}

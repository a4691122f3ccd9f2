/*
 * Lists price-adjustment records for one of two room kinds, full-room ("0") or hour-room ("1"),
 * and a two-button tab group switches between them. onCreate reads the kind from the intent, then
 * initView wires the tabs and adapter and starts the first fetch. onTabChanged changes the shared
 * type field and either reuses that kind's cached list or fetches it through loadRecords; one
 * adapter shows whichever list is current. Tapping the pricing text opens PricingActivity; an OK
 * result is passed on to this screen's caller and triggers a reload. Row deletions arrive through
 * the adapter callback and are removed locally once the server confirms them.
 */
package com.app.jdt.activity.tiaojia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.AdjustPriceRecordAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.AdjustPriceRecordList;
import com.app.jdt.model.AdjustPriceRecordListModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DeleteInvalidAdjustModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 调价表
 */
public class PricingTableActivity extends BaseActivity implements AdjustPriceRecordAdapter.IclickDelItemListener {
    /**
     * Holds "0" or "1", the tab on show; loadRecords sends it, and its callback compares against
     * it before showing a reply.
     */
    private String type;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.rb_left)
    RadioButton rbLeft;
    @Bind(R.id.rb_right)
    RadioButton rbRight;
    @Bind(R.id.rg_tab)
    RadioGroup rgTab;
    @Bind(R.id.tv_pricing)
    TextView tvPricing;
    @Bind(R.id.rv_date)
    RecyclerView rvDate;

    private AdjustPriceRecordAdapter adapter;
    /**
     * Null means this kind was never requested; it is set to an empty list before fetching, so
     * later tab switches reuse it instead of fetching again.
     */
    private List<AdjustPriceRecordList> fullRoomRecords;
    private List<AdjustPriceRecordList> hourRoomRecords;

    /**
     * 请求调价表
     */
    private void loadRecords(){
        // Every showLoading here is matched by a cancelLoading in both the success and the error
        // callback.
        showLoading();

        AdjustPriceRecordListModel model = new AdjustPriceRecordListModel();
        model.setType(type);
        // type can change before the reply arrives. Example: a request goes out for "0", the user
        // switches to "1", and the reply is then stored in fullRoomRecords but not shown.
        final String requestType = type;
        CommonRequest.forActivity(this).sendAdjustPriceRecordList(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // Stores the reply under the type the request was sent for; shows it only if that tab is still on show.
                if ("0".equals(requestType)) {
                    fullRoomRecords = ((AdjustPriceRecordListModel) response).getResult();
                    if (!requestType.equals(type)) {
                        return;
                    }
                    adapter.setData(fullRoomRecords,type);
                    adapter.notifyDataSetChanged();
                    adapter.closeAllItems();
                    rvDate.scrollToPosition(0);
                } else {
                    hourRoomRecords = ((AdjustPriceRecordListModel) response).getResult();
                    if (!requestType.equals(type)) {
                        return;
                    }
                    adapter.setData(hourRoomRecords,type);
                    adapter.notifyDataSetChanged();
                    adapter.closeAllItems();
                    rvDate.scrollToPosition(0);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                // Only the loading indicator is cleared; the cached list stays as the empty list
                // set before the fetch, so this tab shows empty and will not fetch again on a
                // later switch.
                cancelLoading();
            }
        });
    }

    private void initView(){
        titleTvTitle.setText("调价表");

        // The listener is set before rbRight.setChecked below, so that checking the button runs
        // onTabChanged.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onTabChanged(group,checkedId);
            }
        });

        rvDate.setLayoutManager(new LinearLayoutManager(this));

        // The activity implements the adapter's delete callback, so row deletions come back to
        // onItemDelete.
        adapter = new AdjustPriceRecordAdapter(this, this);

        if ("1".equals(type)) {
            tvPricing.setText(getString(R.string.hour_room_pricing));
            // Checking the right button fires onTabChanged, which sets the hour-room list and
            // fetches it. loadRecords below then asks for the same type again.
            rbRight.setChecked(true);
        } else {
            tvPricing.setText(getString(R.string.full_room_pricing));
            // The list starts empty so the screen has something to show until the reply arrives,
            // and it is non-null so switching back to this tab does not fetch again.
            fullRoomRecords=new ArrayList<>();
            adapter.setData(fullRoomRecords,type);
        }
        rvDate.setAdapter(adapter);

        loadRecords();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result reloads the current tab and passes OK
        // on to the caller.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            loadRecords();
        }
    }

    @OnClick({R.id.title_btn_left, R.id.tv_pricing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_pricing:
                // A null guid means startPricingActivity adds no "guid" extra.
                startPricingActivity(type, null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pricing_table);
        ButterKnife.bind(this);
        // Any value other than "1" is treated as full-room by initView.
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "0";
        }
        initView();
    }

    /**
     * 跳入调价界面
     */
    private void startPricingActivity(String type, String guid){
        Intent intent = new Intent(this, PricingActivity.class);
        intent.putExtra("type", type);
        // The guid extra is added only when it is non-empty.
        if (!TextUtils.isEmpty(guid)) {
            intent.putExtra("guid", guid);
        }
        startActivityForResult(intent,100);
    }

    private void onTabChanged(RadioGroup group, int checkedId) {
        // Any id other than the left button's is treated as the hour-room tab.
        if(checkedId == rbLeft.getId()){
            type = "0";
            tvPricing.setText(getString(R.string.full_room_pricing));
            if (fullRoomRecords == null) {
                fullRoomRecords=new ArrayList<>();
                loadRecords();
            } else {
                adapter.setData(fullRoomRecords,type);
                adapter.notifyDataSetChanged();
                adapter.closeAllItems();
                rvDate.scrollToPosition(0);
            }
        }else{
            type = "1";
            tvPricing.setText(getString(R.string.hour_room_pricing));
            if (hourRoomRecords == null) {
                hourRoomRecords=new ArrayList<>();
                loadRecords();
            } else {
                adapter.setData(hourRoomRecords,type);
                adapter.notifyDataSetChanged();
                adapter.closeAllItems();
                rvDate.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onItemDelete(final String guid, final int position) {
        showLoading();
        DeleteInvalidAdjustModel model = new DeleteInvalidAdjustModel();
        model.setGuid(guid);
        CommonRequest.forActivity(this).sendDeleteInvalidAdjust(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // Taking the size before removal keeps remove from running with a position past
                // the end of the list.
                int i = adapter.getData().size();
                if(position<i){
                    adapter.getData().remove(position);
                }
                // i is now the index of the last row before removal. Example: 5 rows, delete
                // position 4, i becomes 4, and notifyItemRemoved is still called.
                i = i - 1;
                if (position <= i) {
                    // 行已从列表移除,执行删除操作
                    adapter.notifyItemRemoved(position);
                }
                // The toast is shown on every successful reply, even when no row was removed
                // locally.
                JiudiantongUtil.showShortToast(PricingTableActivity.this,"删除成功");
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
            }
        });
    }
}

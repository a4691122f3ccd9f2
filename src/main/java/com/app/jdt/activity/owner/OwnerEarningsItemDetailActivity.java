/*
 * Turns one owner-earnings record into a list of label/value rows and sets the screen title from
 * it. initView reads the intent extras incomeItem, houseGuid and the serializable ownerMapBean. It
 * then walks the bean's map once, and how incomeItem is set decides which entries are pulled out
 * as hidden values (title, order guid, status, rent mode, house guid, remark) and which stay as
 * rows. The rows and the pulled-out values go to OwnerEarningsItemDetailAdapter. The remark text
 * is shown only when a remark was found, and tapping it opens CommonRemarkDetailActivity.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonRemarkDetailActivity;
import com.app.jdt.adapter.OwnerEarningsItemDetailAdapter;
import com.app.jdt.entity.OwnerMapBean;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 业主收益详情
 */
public class OwnerEarningsItemDetailActivity extends BaseActivity {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;

    @Bind(R.id.listview_screen)
    ListView listviewScreen;

    @Bind(R.id.tv_remark)
    TextView tvRemark;

    private OwnerEarningsItemDetailAdapter adapter;

    /**
     * Each element holds exactly one key/value pair; rows are appended only in initView, in the
     * bean's iteration order.
     */
    private List<LinkedHashMap<String, String>> detailRows = new ArrayList<>();

    /**
     * "1" keeps every entry as a row, "2" takes the order branch, and any other value (null
     * included) takes the fee branch.
     */
    private String incomeItem;

    /**
     * Starts as the intent extra; in the fee branch a "guid" entry overwrites it before it is sent
     * to the remark screen.
     */
    private String houseGuid;

    /**
     * Stays null unless the fee branch meets a "备注" entry, and it decides whether tvRemark is
     * shown.
     */
    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_earnings_item_detail);
        // Binding has to precede initView, which writes to titleTvTitle, tvRemark and
        // listviewScreen.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        Intent intent = getIntent();
        incomeItem = intent.getStringExtra("incomeItem");
        houseGuid = intent.getStringExtra("houseGuid");
        String title = "";
        String orderGuid = "";
        String zt = "";
        // Stays "0" when the bean has no "orderType" entry, and is handed to the adapter as the
        // rent mode.
        String fctype = "0";
        // The caller must supply this extra, because the loop below dereferences it without a null
        // check.
        OwnerMapBean ownerMapBean = (OwnerMapBean) intent.getSerializableExtra("ownerMapBean");
        for (Map.Entry<String, String> entry : ownerMapBean.getLinkedHashMap().entrySet()) {
            LinkedHashMap<String, String> compoentMap = new LinkedHashMap<>();
            if (!TextUtil.contentEquals("1", incomeItem)) {
                if (TextUtil.contentEquals("2", incomeItem)) {
                    // Example: value A1 gives the title "订单号：A1"; this entry is then skipped as a
                    // row further down.
                    if (TextUtil.contentEquals("订单号", entry.getKey())) {
                        title = entry.getKey() + "：" + entry.getValue();
                    }
                    if (TextUtil.contentEquals("orderId", entry.getKey())) {
                        orderGuid = entry.getValue();
                        continue;
                    }
                    // Feeds the adapter's share status, yet, unlike orderId and orderType, this
                    // entry is still kept as a row.
                    if (TextUtil.contentEquals("订单详情", entry.getKey())) {
                        zt = entry.getValue();
                    }
                    if (TextUtil.contentEquals("orderType", entry.getKey())) {
                        fctype = entry.getValue();
                        continue;
                    }
                    // "分成日期" is dropped without being used anywhere.
                    if (TextUtil.contentEquals("订单号", entry.getKey()) || TextUtil.contentEquals("分成日期", entry.getKey())) {
                        continue;
                    }
                } else {
                    // In the fee branch "单号", "guid" and "备注" never become rows, while "类别" sets
                    // the title through getFeeTypeName and still stays a row.
                    if (TextUtil.contentEquals("单号", entry.getKey())) {
                        continue;
                    }
                    if (TextUtil.contentEquals("guid", entry.getKey())) {
                        houseGuid = entry.getValue();
                        continue;
                    }
                    if (TextUtil.contentEquals("备注", entry.getKey())) {
                        remark = entry.getValue();
                        continue;
                    }
                    if (TextUtil.contentEquals("类别", entry.getKey())) {
                        title = UtilsStateTransition.getFeeTypeName(entry.getValue());
                    }
                }
            }
            compoentMap.put(entry.getKey(), entry.getValue());
            detailRows.add(compoentMap);
        }
        titleTvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
        if (TextUtil.isEmpty(remark)) {
            tvRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.VISIBLE);
        }
        // When their entries were absent, orderGuid and zt reach the adapter as "" and fctype as
        // "0".
        adapter = new OwnerEarningsItemDetailAdapter(this, detailRows, incomeItem);
        adapter.setOrderGuid(orderGuid);
        adapter.setShareStatus(zt);
        adapter.setRentMode(fctype);
        listviewScreen.setAdapter(adapter);
    }

    @OnClick({R.id.title_btn_left,R.id.tv_remark})
    public void onClick(View v) {
        // Back finishes the screen. Remark opens the detail screen with the house guid, which may
        // come from the bean rather than from the intent.
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_remark:
                Intent intent = new Intent(this, CommonRemarkDetailActivity.class);
                intent.putExtra("houseGuid", houseGuid);
                intent.putExtra("remark", remark);
                startActivity(intent);
                break;
        }
    }


}

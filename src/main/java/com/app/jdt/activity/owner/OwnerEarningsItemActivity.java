/*
 * Lists the records behind one income category for a period, one server row per LinkedHashMap of
 * label to value. initView reads the period, category code (incomeItem), owner and house from the
 * intent, titles the screen and sends one request. onSuccess refills resultList in place. A tap on
 * a row depends on incomeItem: "1" opens OwnerMonthlyRentDetailActivity with the room, house and
 * month taken from the row; "3" requests the cashing detail and shows its first entry in a dialog;
 * any other code opens OwnerEarningsItemDetailActivity with the row. Both requests report back to
 * the same onSuccess, which tells them apart by response type.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.OwnerEarningsItemAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.OwnerWithdrawalItemDetailDialog;
import com.app.jdt.entity.OwnerMapBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OwnerCashingDetailModel;
import com.app.jdt.model.OwnerEarningsSingleModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 业主端 收益详情
 */
public class OwnerEarningsItemActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, ResponseListener {


    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.listview_screen)
    ListView listviewScreen;


    private OwnerEarningsItemAdapter adapter;

    private String ownerGuid;
    private String houseGuid;
    private String dateStr;
    private String incomeItem;
    private String itemName;

    /**
     * Shared with the adapter, so it is cleared and refilled rather than reassigned.
     */
    private List<LinkedHashMap<String, String>> resultList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_earnings_item);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        ownerGuid = getIntent().getStringExtra("ownerGuid");
        if (TextUtil.isEmpty(ownerGuid)) {
            // Without an owner passed in, the logged-in owner is used, so JdtConstant.hotelUser
            // must be set.
            ownerGuid = JdtConstant.hotelUser.getOwnerGuid();
        }
        dateStr = getIntent().getStringExtra("dateStr");
        houseGuid = getIntent().getStringExtra("houseGuid");

        itemName = getIntent().getStringExtra("itemName");
        incomeItem = getIntent().getStringExtra("incomeItem");


        // itemName arrives already composed by the previous screen, for example "name（count）".
        titleTvTitle.setText(dateStr + " " + itemName);

        // The adapter also receives the category code, which the row layout can depend on.
        adapter = new OwnerEarningsItemAdapter(this, resultList, incomeItem);
        listviewScreen.setAdapter(adapter);
        listviewScreen.setOnItemClickListener(this);

        showLoading();

        OwnerEarningsSingleModel model = new OwnerEarningsSingleModel();
        model.setDate(dateStr);
        model.setItem(incomeItem);
        model.setOwnerGuid(ownerGuid);
        model.setHouseGuid(houseGuid);
        CommonRequest.forActivity((RxFragmentActivity) this).sendOwnerEarningsSingle(model, this);

    }


    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        if (response instanceof OwnerEarningsSingleModel) {
            OwnerEarningsSingleModel model = (OwnerEarningsSingleModel) response;
            if (model.getResult() == null || model.getResult().isEmpty()) {
                resultList.clear();
                adapter.notifyDataSetChanged();
            } else {
                resultList.clear();
                resultList.addAll(model.getResult());

                // Only for category "2": the first row that has an "订单详情" key passes its value to
                // setStatus, and later rows are skipped. With no such row, the adapter's status is
                // left unchanged.
                if(TextUtil.contentEquals("2",incomeItem)){
                    for (LinkedHashMap<String, String> map:resultList){
                            if (map.containsKey("订单详情")){
                                adapter.setStatus(map.get("订单详情"));
                                break;
                            }
                    }
                }

                adapter.notifyDataSetChanged();
            }

        }else if(response instanceof OwnerCashingDetailModel){
            OwnerCashingDetailModel model = (OwnerCashingDetailModel) response;

            // A reply with no cashin entries shows nothing; otherwise only the first entry goes to
            // the dialog.
            if(model==null||model.getResult()==null||model.getResult().getCashinList()==null||model.getResult().getCashinList().isEmpty()) return;

            OwnerWithdrawalItemDetailDialog itemDetailDialog = new OwnerWithdrawalItemDetailDialog(this,model.getResult().getCashinList().get(0));

            itemDetailDialog.show();

        }
    }


    @OnClick({R.id.title_btn_left})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String roomStr = "";
        // This local shadows the field, so category "1" sends the row's house rather than the
        // screen's. Each value stays "" when the row lacks its key.
        String houseGuid = "";
        String selectDate = "";

        if(TextUtil.contentEquals("1",incomeItem)) {

            for (Map.Entry<String, String> entry : resultList.get(position).entrySet()) {
                // Keys must match exactly; since map keys are unique, each value is set at most
                // once.
                if(TextUtil.contentEquals("1",incomeItem)){
                    if (TextUtil.contentEquals("房间号", entry.getKey())) {
                        roomStr = entry.getValue();
                    }

                    if (TextUtil.contentEquals("houseGuid", entry.getKey())) {
                        houseGuid = entry.getValue();
                    }

                    if (TextUtil.contentEquals("yearMonth", entry.getKey())) {
                        selectDate = entry.getValue();
                    }
                }

            }

            Intent intent = new Intent(this, OwnerMonthlyRentDetailActivity.class);
            intent.putExtra("ownerGuid",ownerGuid);
            intent.putExtra("houseGuid",houseGuid);
            intent.putExtra("roomStr",roomStr);
            intent.putExtra("selectDate",selectDate);
            startActivity(intent);
        }else if(TextUtil.contentEquals("3",incomeItem)){

            String cashGuid = "";

            for (Map.Entry<String, String> entry : resultList.get(position).entrySet()) {
                if (TextUtil.contentEquals("cashinGuid", entry.getKey())) {
                    cashGuid = entry.getValue();
                    break;
                }
            }
            OwnerCashingDetailModel model = new OwnerCashingDetailModel();
            model.setCashinGuid(cashGuid);
            // The cashing request always uses state "4"; no loading is shown, and the reply lands
            // in onSuccess.
            model.setCashinState("4");

            CommonRequest.forActivity((RxFragmentActivity) this).sendOwnerCashingDetail(model, this);
        } else{
            Intent intent = new Intent(this,OwnerEarningsItemDetailActivity.class);
            // Any other category passes the whole row wrapped in an OwnerMapBean, plus the
            // screen's own house and category.
            intent.putExtra("ownerMapBean",new OwnerMapBean(resultList.get(position)));
            intent.putExtra("houseGuid",this.houseGuid);
            intent.putExtra("incomeItem",this.incomeItem);
            startActivity(intent);
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        // A failure, including a failed cashing request, only hides the loading; the list is left
        // as it was.
        cancelLoading();
    }
}

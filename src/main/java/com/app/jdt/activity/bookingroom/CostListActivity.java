/*
 * Shows the extra charges of one room order and routes the user to view, edit or add them. The
 * order arrives as an intent extra, and showCostList redraws it whenever it changes. It changes
 * when a detail screen returns an edited charge, or when an add flow reports back through
 * SingleStartHelp and the order is fetched again by guid. Adding opens a dialog whose buttons
 * register this activity as the go-back target before starting the add screen; onNewIntent lets
 * SingleStartHelp deliver that result. Leaving starts the activity class passed as "startClass"
 * with the order guid.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CostListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.AddCostDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class CostListActivity extends BaseActivity implements View.OnClickListener,SingleStartHelp.GoBackInterface {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.lv_costNum)
    ListView lvCostNum;

    @Bind(R.id.txt_noCost)
    TextView txtNoCost;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;

    Fwddzb order;
    List<OrderOtherPay> orderPays;

    /**
     * Position of the last charge opened for detail; onActivityResult writes the edited charge
     * back into this slot of the order's pay list.
     */
    int selectedCostIndex = 0;


    /**
     * Activity class started on leaving, read from the "startClass" extra; both exit paths build
     * their intent from it.
     */
    private Class returnClass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_list);
        ButterKnife.bind(this);
        // If the extra is absent, order stays null and showCostList leaves the title and list as
        // laid out.
        order = (Fwddzb) getIntent().getSerializableExtra("fwddzb");
        returnClass = (Class)getIntent().getSerializableExtra("startClass");
        showCostList();
    }



    /**
     * Redraws the title, list and empty state from the current order, so it is called again after
     * each change to order.
     */
    public void showCostList(){


        if(order != null){
            House house = order.getHouse();
            if(house != null)
            {
                TextUtil.prependZeroIfSingle(String.valueOf(house.getLouceng()));
                TextUtil.prependZeroIfSingle(String.valueOf(house.getFjh()));

                orderPays = order.getOrderPayList();
                String title;
                // With three charges the title ends in (3项) and a new CostListAdapter is bound
                // over the order's own list; with a null or empty list the placeholder text
                // replaces the list and the count is left out.
                if(orderPays != null && orderPays.size() > 0){
                    title = String.format(("%s房-消费(%d项)").toLowerCase(), FontFormat.getHouseDisplayNo(house), orderPays.size());
                    txtNoCost.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.VISIBLE);
                    lvCostNum.setVisibility(View.VISIBLE);
                    CostListAdapter costListAdapter = new CostListAdapter(this, orderPays);
                    lvCostNum.setAdapter(costListAdapter);
                }else{
                    title = String.format("%s房-消费", FontFormat.getHouseDisplayNo(house));
                    txtNoCost.setVisibility(View.VISIBLE);
                    layoutContent.setVisibility(View.GONE);
                    lvCostNum.setVisibility(View.GONE);
                }
                titleTvTitle.setText(title);
            }
        }

        // The listener is set on every call, even when order or house is null, and replaces the
        // previous one; it reads the pay list from order at click time, not the list captured
        // above.
        lvCostNum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<OrderOtherPay> orderOtherPayList = order.getOrderPayList();
                selectedCostIndex = position;
                // Only charges with type id 2, 3 or 4 open the detail screen; tapping any other
                // type just records the position.
                if(TextUtil.contentEquals("2", orderOtherPayList.get(position).getTypeId()) ||
                        TextUtil.contentEquals("4", orderOtherPayList.get(position).getTypeId()) ||
                        TextUtil.contentEquals("3", orderOtherPayList.get(position).getTypeId())) {
                    Intent intent = new Intent(CostListActivity.this, CostDetailActivity.class);
                    intent.putExtra("orderOtherPay", orderOtherPayList.get(position));
                    intent.putExtra("bean", order);
                    // Request code 105 is the one matched in onActivityResult.
                    startActivityForResult(intent, 105);
                }

            }
        });

    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // Consume type posted by the add screen through SingleStartHelp; null means nothing was
        // added, so no reload happens.
        final String consumeType = (String) singleStartHelp.getObjectMap().get("addConsumeType");
        if(consumeType == null)return;

        OrderDetailModel orderDetailModel = new OrderDetailModel();
        // The server copy is fetched by guid because the charge was added in another screen and
        // the local order no longer matches.
        orderDetailModel.setGuid(order.getGuid());

        CommonRequest.forActivity(this).sendOrderDetail(orderDetailModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel1, BaseModel data) {
                // cancelLoading runs on both the success and the error path.
                cancelLoading();
                order = ((OrderDetailModel)data).getResult();
                DialogHelp.successDialog(CostListActivity.this, consumeType).show();
                // Tells whichever screen started this one for a result that the order changed.
                setResult(RESULT_OK);
                showCostList();
            }

            @Override
            public void onError(BaseModel model, JdtException jdte) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned charge replaces the one at selectedCostIndex in place; the list is not
        // reloaded from the server.
        if(resultCode == RESULT_OK && requestCode == 105){
            OrderOtherPay orderOtherPay =(OrderOtherPay) data.getSerializableExtra("orderOtherPay");
            order.getOrderPayList().set(selectedCostIndex, orderOtherPay);
            showCostList();
        }
    }

    @Override
    public void onBackPressed() {
        // Reopens the returnClass screen with the order guid and request-code extra 90; the guid
        // is null if no order was passed in.
        finish();
        Intent intent = new Intent(this, returnClass);
        intent.putExtra("ddguid",order != null ? order.getGuid() : null);
        intent.putExtra("ORDER_DETAIL_REQUEST_CODE",90);
        startActivity(intent);
        super.onBackPressed();
    }

    @OnClick({R.id.title_btn_left, R.id.img_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_btn_left:
                // Leaves the same way as onBackPressed, reopening returnClass with the order guid.
                finish();
                Intent intent = new Intent(this, returnClass);
                intent.putExtra("ddguid",order.getGuid());
                intent.putExtra("ORDER_DETAIL_REQUEST_CODE",90);
                startActivity(intent);
                break;
            case R.id.img_right:
                // Completed orders may not take new charges, so only a toast is shown.
                if(order.isCompleted()) {
                    JiudiantongUtil.showShortToast(CostListActivity.this,"已完成订单无法添加消费！");
                }else {
                    showAddCostDialog();
                }
                break;
            default:break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this activity is brought back with a new intent, SingleStartHelp may call
        // gobackResult, which was registered as the target in showAddCostDialog.
        SingleStartHelp.executeBackImp(this);
    }

    public void showAddCostDialog() {


        final AddCostDialog addCostDialog = new AddCostDialog(this);
        addCostDialog.show();
        addCostDialog.btnAddConsume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registering before starting lets the add screen later hand its result back to
                // gobackResult through onNewIntent.
                SingleStartHelp.startForActivity(CostListActivity.this, AddCostActivity.class, null, CostListActivity.this);

                Intent intent = new Intent(CostListActivity.this, AddCostActivity.class);
                intent.putExtra("fwddzb",order);
                startActivity(intent);
                addCostDialog.cancel();
            }
        });
        addCostDialog.btnAddSupermarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleStartHelp.startForActivity(CostListActivity.this, SupermarketActivity.class, null, CostListActivity.this);

                Intent intent = new Intent(CostListActivity.this, SupermarketActivity.class);
                intent.putExtra("fwddzb",order);
                // The supermarket screen also gets the guid as a separate "guids" extra, besides
                // the whole order.
                intent.putExtra("guids",order.getGuid());
                startActivity(intent);
                addCostDialog.cancel();
            }
        });

    }




}

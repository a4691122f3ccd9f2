/*
 * Shows the chosen supermarket items, totals their prices and submits them. onCreate reads guids
 * and type from the intent, binds the views, builds the list adapter over selectedItems and
 * requests the item data. The picker screen returns its choices through SingleStartHelp into
 * gobackResult, which refills selectedItems and recomputes totalMoney. The bottom action either
 * saves after a confirmation dialog or, when type is 1, hands the selection as JSON to
 * BookSuperMarketActivity. Both paths end with SingleStartHelp.putMap and
 * SingleStartHelp.goBackActivity.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.finance.BookSuperMarketActivity;
import com.app.jdt.adapter.SupermarketCostListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.SuperMarketBottomDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.AddSupermarketBean;
import com.app.jdt.entity.SuperMarketBean;
import com.app.jdt.entity.SuperMarketSubjectBean;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveSuperMarketModel;
import com.app.jdt.model.SuperMarketModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SupermarketActivity extends BaseActivity implements ResponseListener, View.OnClickListener, SingleStartHelp.GoBackInterface {


    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.txt_add)
    TextView txtAdd;
    @Bind(R.id.txt_noCost)
    TextView txtNoCost;
    @Bind(R.id.lv_sup_costNum)
    ListView lvSupCostNum;

    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;

    @Bind(R.id.tv_confirm_now)
    TextView tvConfirmNow;

    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;

    WarningDialog warningDialog;
    /**
     * Shared selection: initView builds the adapter over it, gobackResult refills it in place, and
     * the delete and dialog paths edit it; onCreate must create it before initView runs.
     */
    List<SuperMarketBean> selectedItems;

    /**
     * Taken from the guids intent extra, so it is null when the extra is absent; it is sent with
     * setGuids when loading and with setZbGuid when saving.
     */
    String guids = "";

    double totalMoney = 0;
    SupermarketCostListAdapter costAdapter;
    List<SuperMarketSubjectBean> subjectList;

    /**
     * Read from the type intent extra with a default of 0. A value of 1 makes the bottom action
     * open BookSuperMarketActivity; any other value shows the confirm dialog.
     */
    int type = 0;


    /**
     * Maps each selected bean to an AddSupermarketBean, turning a null guid into an empty string
     * and setting money to quantity × price, then serialises the list with fastjson. For quantity
     * 3 at price 2.5 the entry has num 3, price 2.5 and money 7.5. Unlike calculateTotal, a
     * quantity of 0 stays 0 here, so its money is 0. An empty selection gives an empty JSON array.
     */
    public String buildSelectionJson() {
        List<AddSupermarketBean> list = new ArrayList<>();
        for (SuperMarketBean bean : selectedItems) {
            AddSupermarketBean supermarketBean = new AddSupermarketBean();
            supermarketBean.setWlGuid(bean.getGuid() == null ? "" : bean.getGuid());
            supermarketBean.setNum(bean.getWlsl());
            supermarketBean.setMoney(bean.getWlsl() * bean.getXsje());
            supermarketBean.setPrice(bean.getXsje());
            list.add(supermarketBean);
        }
        return JSON.toJSONString(list);
    }

    public void initView() {
        titleTvTitle.setText("酒店超市");
        imgRight.setVisibility(View.INVISIBLE);
        costAdapter = new SupermarketCostListAdapter(this, selectedItems);
        costAdapter.setClickListener(this);
        lvSupCostNum.setAdapter(costAdapter);

    }

    /**
     * Quotes the current totalMoney before saving. Cancel only closes the dialog. Confirm closes
     * it, shows the loading state and sends a SaveSuperMarketModel with guids and the selection
     * JSON, with this activity as the response listener.
     */
    public void showConfirmDialog() {

        warningDialog = new WarningDialog(this, 0.85f, 0.4f);
        warningDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
        warningDialog.textRemark.setText("酒店超市，金额 ¥ " + totalMoney + "\n确定添加？");
        warningDialog.buttomLayout.setVisibility(View.VISIBLE);
        warningDialog.leftButton.setText("取消");
        warningDialog.rightButton.setText("确定");
        warningDialog.show();

        warningDialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.cancel();
            }
        });
        warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.cancel();
                showLoading();
                SaveSuperMarketModel model = new SaveSuperMarketModel();
                model.setZbGuid(guids);
                model.setSelectionJson(buildSelectionJson());
                CommonRequest.forActivity((RxFragmentActivity) SupermarketActivity.this).sendSaveSuperMarket(model, SupermarketActivity.this);
            }
        });

    }

    /**
     * Every reply hides the loading state first. A SaveSuperMarketModel reply then stores the
     * completion message, built from the last computed totalMoney, under addConsumeType and goes
     * back through SingleStartHelp.
     */
    @Override
    public void onSuccess(BaseModel request, BaseModel back) {
        cancelLoading();
        if (back instanceof SuperMarketModel) {
            SuperMarketModel superMarketModel = (SuperMarketModel) back;


        } else if (back instanceof SaveSuperMarketModel) {
            SingleStartHelp.putMap("addConsumeType", "酒店超市,金额¥" + totalMoney + "\n添加完成！");
            SingleStartHelp.goBackActivity(this);

        }
    }

    /**
     * Reads the picker's result from SingleStartHelp's object map, and filterMap's values replace
     * the selection. With an empty itemName the screen stays open: a non-empty selection shows the
     * bottom bar, labels the action by type and recomputes the total, while an empty one hides the
     * bar. A non-empty itemName is passed on together with amount, and this screen returns as
     * well.
     */
    @Override
    public void gobackResult(SingleStartHelp help) {
        Map<Integer, SuperMarketBean> filterMap = (Map<Integer, SuperMarketBean>) help.getObjectMap().get("filterMap");
        subjectList = (List<SuperMarketSubjectBean>) help.getObjectMap().get("listDatas");
        subjectList.clear();
        selectedItems.clear();
        selectedItems.addAll(filterMap.values());
        String itemName = (String) help.getObjectMap().get("itemName");
        String amount = (String) help.getObjectMap().get("amount");
        if (TextUtil.isEmpty(itemName)) {
            if (selectedItems.size() > 0) {
                layoutBottom.setVisibility(View.VISIBLE);
                if (type == 1) {
                    tvBottomRight.setText("下一步");
                } else {
                    tvBottomRight.setText("添加");
                }

                calculateTotal(selectedItems);
                costAdapter.notifyDataSetChanged();
            } else {
                layoutBottom.setVisibility(View.GONE);
                costAdapter.notifyDataSetChanged();
            }
        } else {
            SingleStartHelp.putMap("itemName", itemName);
            SingleStartHelp.putMap("amount", amount);
            SingleStartHelp.goBackActivity(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 108 is the request code used when type 1 opens BookSuperMarketActivity. On success its
        // msg extra becomes the addConsumeType message before the activity goes back and finishes.
        if (resultCode == RESULT_OK && requestCode == 108) {
            SingleStartHelp.putMap("addConsumeType", data.getStringExtra("msg"));
            SingleStartHelp.goBackActivity(SupermarketActivity.this);
            SupermarketActivity.this.finish();
        }

    }

    /**
     * Handles the three views wired by the view binder, plus layout_delete and layout_itemRight.
     * Those two reach this method through the listener handed to costAdapter in initView, and they
     * carry their SuperMarketBean as the view tag.
     */
    @Override
    @OnClick({R.id.title_btn_left, R.id.tv_bottom_right, R.id.txt_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;

            case R.id.tv_bottom_right:

                // With type 1 the selection is sent on as JSON together with its count and a
                // freshly computed total, and the reply arrives in onActivityResult under code
                // 108.
                if (type == 1) {
                    if (selectedItems != null) {

                        String otherPay = buildSelectionJson();
                        Intent intent = new Intent(this, BookSuperMarketActivity.class);
                        intent.putExtra("otherPay", otherPay);
                        intent.putExtra("num", selectedItems.size());
                        intent.putExtra("totalMoney", "" + calculateTotal(selectedItems));
                        startActivityForResult(intent, 108);

                    }
                } else {
                    showConfirmDialog();
                }

                break;

            case R.id.txt_add:

                // SingleStartHelp only records the jump; the picker is started once, with a plain
                // intent that carries the current subjects and selection.
                SingleStartHelp.startForActivity(this, AddSuperMarketActivity.class, null, this);

                Intent intent = new Intent(SupermarketActivity.this, AddSuperMarketActivity.class);

                intent.putExtra("listdatas", (Serializable) subjectList);
                intent.putExtra("selectList", (Serializable) selectedItems);

                startActivity(intent);
                break;


            // Removes the tagged bean from the selection and unticks every listed item whose guid
            // contains the removed guid, zeroing the removed bean's quantity. It then closes open
            // rows, refreshes the list and recomputes the total; calculateTotal hides the bottom
            // bar once the selection is empty.
            case R.id.layout_delete:
                SuperMarketBean deleteBean = (SuperMarketBean) view.getTag();
                selectedItems.remove(deleteBean);
                for (SuperMarketSubjectBean subjectBean : subjectList) {
                    List<SuperMarketBean> markets = subjectBean.getWl();
                    for (SuperMarketBean bean : markets) {
                        if (bean.getGuid().contains(deleteBean.getGuid())) {
                            bean.setSelect(false);
                            deleteBean.setWlsl(0);
                        }
                    }
                }
                costAdapter.closeAllItems();
                costAdapter.notifyDataSetChanged();
                calculateTotal(selectedItems);

                break;
            case R.id.layout_itemRight:

                final SuperMarketBean clickBean = (SuperMarketBean) view.getTag();
                SuperMarketBottomDialog superMarketBottomDialog =
                        new SuperMarketBottomDialog(SupermarketActivity.this, selectedItems, clickBean.getPosition(),
                                new SuperMarketBottomDialog.OnResultListener() {
                                    @Override
                                    public void onResult(List<SuperMarketBean> markets) {
                                        costAdapter.notifyDataSetChanged();
                                        calculateTotal(selectedItems);
                                    }
                                });
                superMarketBottomDialog.show();
                break;
            default:
                break;
        }
    }


    /**
     * setContentView must come before ButterKnife.bind so that the views exist. selectedItems and
     * type must be set before initView and loadSupermarketItems use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supermarket);
        ButterKnife.bind(this);
        selectedItems = new ArrayList<SuperMarketBean>();
        guids = getIntent().getStringExtra("guids");
        type = getIntent().getIntExtra("type", 0);
        initView();
        loadSupermarketItems();
    }

    /**
     * A new intent for the running instance is passed to SingleStartHelp.executeBackImp with this
     * activity, which implements SingleStartHelp.GoBackInterface and so provides gobackResult.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * This loads the supermarket items for guids and shows a loading state until
     * the response arrives.
     */
    public void loadSupermarketItems() {
        showLoading();
        SuperMarketModel model = new SuperMarketModel();
        model.setGuids(guids);
        CommonRequest.forActivity((RxFragmentActivity) this).sendSuperMarket(model, SupermarketActivity.this);


    }

    @Override
    public void onError(BaseModel request, JdtException je) {
        cancelLoading();
    }

    /**
     * Sums price × quantity with MathExtend's add2 and multiply2, counts quantity 0 as 1, stores
     * the sum in totalMoney and shows it through txt_consume. Price 2.5 at quantity 0 plus price 3
     * at quantity 2 gives 2.5 + 6 = 8.5. A null or empty list leaves totalMoney at 0 and hides the
     * bottom bar without updating the text.
     */
    public double calculateTotal(List<SuperMarketBean> beans) {
        totalMoney = 0;
        if (beans != null && beans.size() > 0) {
            for (SuperMarketBean bean : beans) {
                // a quantity of 0 is counted as one item
                int num = bean.getWlsl();
                if (num == 0) {
                    num = 1;
                }
                totalMoney = MathExtend.add2(totalMoney, MathExtend.multiply2(bean.getXsje(), num));
            }
            tvBottomLeft.setText(getString(R.string.txt_consume, totalMoney));
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
        return totalMoney;
    }


}

/*
 * Lets the user review the deposit rows passed in, edit each row's deposit, pick a payment type
 * and optionally enter an order number, then hands the edited rows and the chosen type back to the
 * caller. onCreate reads the rows and types from the intent and builds the list. Every click,
 * whether from the title buttons, the type row, the check image or a list row, arrives at onClick,
 * which dispatches by view id. Edits are kept on each PayInfo in tempYj and ysk, so the list
 * returned as the result carries them. A type held in ffPayType limits which new types may be
 * chosen.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.YjAdapter;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.PayInfo;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;

public class YjPayActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_save)
    Button titleBtnSave;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.txt_pay_type)
    TextView txtPayType;
    @Bind(R.id.txt_payTypeName)
    TextView txtPayTypeName;
    @Bind(R.id.iv_payTypeName)
    ImageView ivPayTypeName;
    @Bind(R.id.layout_payType)
    LinearLayout layoutPayType;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.txt_pay_no)
    TextView txtPayNo;
    @Bind(R.id.edt_payNo)
    DeleteEditText edtPayNo;
    @Bind(R.id.img_pay_check)
    ImageView imgPayCheck;
    @Bind(R.id.layout_orderNo)
    LinearLayout layoutOrderNo;
    @Bind(R.id.rv_list_yj)
    RecyclerView rvListYj;
    /**
     * payInfos is the same list given to the adapter, so edits to its items show after
     * notifyDataSetChanged and are returned by confirmDepositPay.
     */
    ArrayList<PayInfo> payInfos;
    YjAdapter adapter;
    /**
     * payType is the type being chosen here. ffPayType, read from the intent, is only consulted to
     * refuse picks that conflict with it.
     */
    public PayType payType;
    public PayType ffPayType;
    /**
     * Summed in the deposit dialog's confirm handler.
     */
    double totalDeposit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yj_pay);
        // bind must run after setContentView so the views exist, and before initDepositList, which
        // writes to titleTvTitle, txtPayTypeName and rvListYj.
        ButterKnife.bind(this);
        payInfos = (ArrayList<PayInfo>) getIntent().getSerializableExtra("listPayInfo");
        //付款方式
        payType = (PayType) getIntent().getSerializableExtra("payType");
        ffPayType = (PayType) getIntent().getSerializableExtra("ffPayType");
        // With no type passed in, a default with id "1" is used. This keeps the null check in
        // confirmDepositPay from firing on a fresh screen.
        if(payType == null){
            payType = new PayType();
            payType.setSklxmc("现金");
            payType.setSklxguid("1");
        }
        initDepositList();
    }



    /**
     * This method only sets up the title, the chosen type label and the deposit
     * list; the adapter routes row clicks back to onClick.
     */
    public void initDepositList() {
        titleTvTitle.setText("押金总额");
        adapter = new YjAdapter(this);
        if (payType != null)
            txtPayTypeName.setText(payType.getSklxmc());
        adapter.setData(payInfos);
        rvListYj.setAdapter(adapter);
        adapter.setItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListYj.setLayoutManager(linearLayoutManager);
    }

    /**
     * Opens the edit dialog for one row. It is prefilled with the row's pending tempYj if there is
     * one, or with its stored yj otherwise.
     */
    private void showUpdateDepositDialog(Context context,PayInfo payInfo) {
        UpdateDepositDialog dialog = new UpdateDepositDialog(context);
        dialog.setTitleText(context.getString(R.string.yajin_change));
        dialog.setInputHint(context.getString(R.string.hint_input_deposit_number));
        dialog.setHintMessage("");
        dialog.setInputText(TextUtil.isEmpty(payInfo.getTempYj()) ? payInfo.getYj()+"" : payInfo.getTempYj());
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String amount) {
                // The input may carry surrounding spaces and a "¥" sign, and both are dropped
                // before parsing, so "¥150 " parses as 150. Non-numeric input throws here, before
                // setTempYj, so the row stays unchanged and the exception is only printed.
                String strYjAmount = amount.trim().replace("¥", "");
                try {
                    double modifyValue = Double.parseDouble(strYjAmount);
                    // The old deposit must be read before tempYj is overwritten, because the
                    // fallback below subtracts it from ysk.
                    String oldYjStr = TextUtil.isEmpty(payInfo.getTempYj()) ? payInfo.getYj()+"" : payInfo.getTempYj();
                    payInfo.setTempYj(modifyValue+"");

                    String yjStr = TextUtil.isEmpty(payInfo.getTempYj()) ? payInfo.getYj()+"" : payInfo.getTempYj();
                    // ysk is rebuilt as the new deposit plus the other part, which is tempSfk if
                    // set or else ysk minus the old deposit. Example with no pending edits, yj
                    // 100, ysk 300 and input 150, taking subtract2 and addStrings as subtraction
                    // and addition: old deposit 100, tempYj "150.0", sfkStr 300 - 100 = 200, ysk
                    // 150 + 200 = 350.
                    String sfkStr = TextUtil.isEmpty(payInfo.getTempSfk()) ? MathExtend.subtract2(payInfo.getYsk(),Double.parseDouble(oldYjStr))+"" : payInfo.getTempSfk();
                    payInfo.setYsk(Double.parseDouble(MathExtend.addStrings(yjStr,sfkStr)));

                    // The whole list is refreshed because the edited row's position is not known
                    // here.
                    adapter.notifyDataSetChanged();
                    // Each row adds its deposit to totalDeposit, using the pending tempYj where
                    // one is set and yj otherwise.
                    for(int i=0;i<payInfos.size();i++) {
                        if (TextUtils.isEmpty(payInfos.get(i).getTempYj())) {
                            totalDeposit = MathExtend.add2(totalDeposit, payInfos.get(i).getYj());
                        } else {
                            totalDeposit = MathExtend.add2(totalDeposit, Double.parseDouble(payInfos.get(i).getTempYj()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirmValues(int... values) {}
        });
        dialog.show();
    }

    /**
     * This validates and returns the result. An order number is required only
     * while the check image is selected, and an empty field is stored as "".
     */
    public void confirmDepositPay(){
        // The order-number check runs before the type check, and only while imgPayCheck is
        // selected; otherwise an empty number passes.
        if(imgPayCheck.isSelected()){
            if(TextUtil.isEmpty(edtPayNo.getText().toString())){
                JiudiantongUtil.showShortToast(YjPayActivity.this,"请填写单号");
                return;
            }
        }
        if(payType == null){
            JiudiantongUtil.showShortToast(YjPayActivity.this,"请选择支付方式");
            return;
        }
        // The entered number, which may be empty, is written onto the chosen type so it travels
        // back in the result.
        payType.setOrderNO(edtPayNo.getText().toString() == null ? "" : edtPayNo.getText().toString());

        // The result uses the keys "currentPaytype" and "listPayInfo"; the second is the same key
        // that onCreate reads the rows from.
        Intent intent = new Intent();
        intent.putExtra("currentPaytype",payType);
        intent.putExtra("listPayInfo",payInfos);
        setResult(RESULT_OK,intent);
        finish();
    }

    @OnClick({R.id.title_btn_left, R.id.title_btn_right,R.id.layout_payType, R.id.img_pay_check})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                this.finish();
                break;
            case R.id.title_btn_right:
                confirmDepositPay();
                break;
            case R.id.layout_payType:
                // The dialog is given the current payType. The callback below either refuses the
                // pick or replaces payType and updates the label and the order-number row.
                DialogHelp.showPayWayDialog(this, null, payType, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
                    @Override
                    public void onPayTypeSelected(PayType payTypeSel) {
                        //与已有付款方式冲突的支付方式不能选择
                        if(payType != null && ffPayType!=null){
                            String sklxguid = ffPayType.getSklxguid();

                            if(ffPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                                    &&(payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}")
                                    ||payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                                    ||payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}"))){
                                JiudiantongUtil.showShortToast(YjPayActivity.this,"请更改选择的支付方式,"+" 不能使用此支付方式");
                                return;
                            }else  if(ffPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                                    &&(payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")||payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}")
                                    ||payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}"))){
                                JiudiantongUtil.showShortToast(YjPayActivity.this,"请更改选择的支付方式,"+" 不能使用此支付方式");
                                return;
                            }else  if(ffPayType.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}")
                                    &&(payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")||payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                                    ||payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}"))){
                                JiudiantongUtil.showShortToast(YjPayActivity.this,"请更改选择的支付方式,"+" 不能使用此支付方式");
                                return;
                            }else  if(ffPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}")
                                    &&(payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")||payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                                    ||payTypeSel.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}"))){
                                JiudiantongUtil.showShortToast(YjPayActivity.this,"请更改选择的支付方式,"+" 不能使用此支付方式");
                                return;
                            }
                        }
                        // This assignment is reached with no null check, so a null pick clears
                        // payType and confirmDepositPay will then ask for a type.
                        payType = payTypeSel;
                        if (payTypeSel != null)
                            txtPayTypeName.setText(payTypeSel.getSklxmc());
                        // If the picked type has no name, the visibility of layoutOrderNo is left
                        // as it was.
                        if (payType != null && payType.getSklxmc() != null) {
                            // The order-number row is hidden for id "1" and the five listed ids,
                            // and shown for every other type.
                            if(payType.getSklxguid().equals("1")||payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")||payType.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}")
                                    ||payType.getSklxguid().equals("{BFA80142-FFFF-FFFF-DF36-3F6900000001}")
                                    ||payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                                    ||payType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}")){
                                layoutOrderNo.setVisibility(View.GONE);
                            }else{
                                layoutOrderNo.setVisibility(View.VISIBLE);
                            }
                            txtPayTypeName.setText(payType.getSklxmc());
                        }
                    }
                });
                break;
            case R.id.img_pay_check:
                // Only the selected state is toggled here; confirmDepositPay reads it to decide
                // whether an order number is required.
                boolean checked = imgPayCheck.isSelected();
                imgPayCheck.setSelected(!checked);

                break;
            case R.id.ll_content:
                // The row's PayInfo comes from the clicked view's tag, so each row view must carry
                // its PayInfo as its tag or the dialog will fail on a null row.
                PayInfo payInfo = (PayInfo) v.getTag();
                showUpdateDepositDialog(this,payInfo);
                break;
        }
    }


}

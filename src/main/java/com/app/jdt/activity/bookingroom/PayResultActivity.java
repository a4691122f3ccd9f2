/*
 * Shows the outcome of a payment: the amount due and received, a payment method label, an optional
 * deposit or gift-account row, and buttons that leave the screen. initData reads all values from
 * the launching Intent in one pass, builds the labels from the payment-type GUID and an optional
 * ZhifuBean, and picks which exit buttons are visible. When the "saomiao" extra is true it also
 * reports the total through submitPayment, and onClick later reads the same extra to choose
 * between opening TodayOrderActivity and returning through SingleStartHelp. The back key is
 * swallowed, so the visible buttons are the in-app way out.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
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
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.activity.todayorder.TodayOrderActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.VipPayBean;
import com.app.jdt.entity.ZhifuBean;
import com.app.jdt.help.CheckInHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UniqueModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.txt_yfk) TextView txtYfk;        // 应付款
    @Bind(R.id.title_btn_left) Button titleBtnLeft;
    @Bind(R.id.title_tv_title) TextView titleTvTitle;
    @Bind(R.id.img_right) ImageView imgRight;
    @Bind(R.id.layout_top) LinearLayout layoutTop;
    @Bind(R.id.line) View line;
    @Bind(R.id.layout_ysk) LinearLayout layoutYsk;
    @Bind(R.id.line2) View line2;
    @Bind(R.id.txt_ssk) TextView txtSsk;      // 实收款
    @Bind(R.id.layout_ssk) LinearLayout layoutSsk;
    @Bind(R.id.line3) View line3;
    @Bind(R.id.btn_today_order) Button btnTodayOrder;
    @Bind(R.id.btn_back_home) Button btnBackHome;

    @Bind(R.id.txt_ssk_payType) TextView txtSskPayType;

    @Bind(R.id.btn_back_finish) Button btnBackFinish;     // 返回
    @Bind(R.id.txt_yfkName) TextView txtYfkName;         // 应付款，应退款

    @Bind(R.id.txt_yj_payType) TextView txtYjPayType;        // 押金支付方式
    @Bind(R.id.txt_yj_payMoney) TextView txtYjPayMoney;        // 押金金额

    @Bind(R.id.layout_yj_payType) LinearLayout layoutYjPayType;

    /**
     * Order guid from the "DDGUID" extra; onClick passes it on as "ddGuid" or as the "guid" map
     * entry.
     */
    String orderGuid;

    /**
     * Defaults to true, which shows the back-finish button; initData overwrites it from the
     * "isBack" extra with the same default.
     */
    private boolean isBack = true;

    String payType;
    String payTypeName;
    /**
     * Held as a string because onClick forwards it as a string extra and map value; initData fills
     * it from the int "roomType" extra, so a missing extra gives "0".
     */
    public String roomType = "0";
    String payTypeGuid;//支付方式guid
    /**
     * initData replaces this with the "msg" extra, which may be null; onClick treats null and
     * empty alike through TextUtil.isEmpty.
     */
    String message="";
    ZhifuBean zhifuBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);

        // 初始化数据
        initData();
        setGestureDetector((GestureDetector) null);
    }

    private void initData() {
        titleTvTitle.setText("支付结果");
        titleBtnLeft.setVisibility(View.GONE);
        imgRight.setVisibility(View.GONE);
        // These three visibilities are set again below by the isBack test, which always assigns
        // the same three buttons, so the final state follows isBack.
        if (CheckInHelp.TEMP_CHECKIN == CheckInHelp.CHECK_IN_VERIFY || CheckInHelp.TEMP_CHECKIN == CheckInHelp.CHECK_IN_PAY) {
            btnTodayOrder.setVisibility(View.GONE);
            btnBackFinish.setVisibility(View.VISIBLE);
            btnBackHome.setVisibility(View.GONE);
        } else {
            btnTodayOrder.setVisibility(View.VISIBLE);
            btnBackFinish.setVisibility(View.GONE);
            btnBackHome.setVisibility(View.VISIBLE);
        }

        String mYfk = "";
        String mSsk = "";
        // Missing extras become empty strings and empty ones then become "0.0", so the parse below
        // gets a number when a value is absent.
        if (getIntent().getStringExtra("yfk") == null) {
            mYfk = "";
        } else {
            mYfk = getIntent().getStringExtra("yfk");
        }

        if (getIntent().getStringExtra("sfk") == null) {
            mSsk = "";
        } else {
            mSsk = getIntent().getStringExtra("sfk");
        }
        getIntent().getIntExtra("orderType", 0);
        if(TextUtil.isEmpty(mYfk)){
            mYfk="0.0";
        }
        if(TextUtil.isEmpty(mSsk)){
            mSsk="0.0";
        }
        // Only the amount due is reformatted to two decimals; the received amount is shown as
        // passed in. Double.parseDouble throws if "yfk" holds text that is not a number.
        mYfk=TextUtil.formatTwoDecimals(Double.parseDouble(mYfk));
        payType = getIntent().getStringExtra("payType");
        payTypeName = getIntent().getStringExtra("payTypeName");
        orderGuid = getIntent().getStringExtra("DDGUID");
        payTypeGuid = getIntent().getStringExtra("Sklxguid");
        isBack = getIntent().getBooleanExtra("isBack", true);
        roomType = getIntent().getIntExtra("roomType",0) + "";
        message = getIntent().getStringExtra("msg");

        //增加支付方式
        boolean iszhifu=false;
        if(payTypeName!=null){
            // Entered whenever payTypeName is set; a missing "Sklxguid" falls through to the plain
            // received-amount label.
            if("{BFA80142-0000-0000-5055-E69000000001}".equals(payTypeGuid)){
                txtSskPayType.setText("会员支付（余额）");
            } else if("{BFA80142-FFFF-FFFF-DF36-3F6900000001}".equals(payTypeGuid)){
                txtSskPayType.setText("会员支付（积分）");
            }else{
                txtSskPayType.setText("实收款（" + payTypeName + "）");
            }
            // Guid values "0" and "3" switch the labels to the amount-returned wording and set
            // iszhifu, which the negative-amount check below reads.
            if(payTypeGuid!=null&&(payTypeGuid.equals("0")||payTypeGuid.equals("3"))){
                iszhifu=true;
                txtSskPayType.setText("实返款（" + payTypeName + "）");
                txtYfk.setText("应返款");
                txtYfkName.setText("应返款");
            }

        }
        // A negative amount due is shown without its minus sign, e.g. "-12.50" becomes "12.50" and
        // is displayed as "¥12.50".
        if(mYfk.contains("-")){
            mYfk = mYfk.replace("-","");
            if(iszhifu){
                txtYfk.setText("应返款（应收款）");
            }

        }
        if (TextUtil.isEmpty(payType)) {
            payType = "5";
        }

        if (isBack) {
            btnTodayOrder.setVisibility(View.GONE);
            btnBackFinish.setVisibility(View.VISIBLE);
            btnBackHome.setVisibility(View.GONE);
        } else {
            btnTodayOrder.setVisibility(View.VISIBLE);
            btnBackFinish.setVisibility(View.GONE);
            btnBackHome.setVisibility(View.VISIBLE);
        }

        txtYfk.setText("\u00a5"+mYfk);
        // For this GUID the received amount is shown without the currency sign and the ZhifuBean
        // breakdown is skipped.
        if("{BFA80142-FFFF-FFFF-DF36-3F6900000001}".equals(payTypeGuid)){
            txtSsk.setText(mSsk+"");
        }else{

            txtSsk.setText("\u00a5"+mSsk);

            zhifuBean = (ZhifuBean) getIntent().getSerializableExtra("zhifuBean");
            if(zhifuBean!=null&&zhifuBean.getResult()!=null){
                double allCzAccountPayMoney=0.0;
                double allZsAccountPayMoney=0.0;
                for (VipPayBean bean:zhifuBean.getResult()) {
                    for (VipPayBean.SkListBean skListBean:bean.getSkList()) {
                        // Entries whose skfs equals this GUID add to allCzAccountPayMoney, and
                        // every other entry adds to allZsAccountPayMoney and reveals the extra
                        // row; e.g. entries of 30 under this GUID and 20 under another give totals
                        // of 30 and 20.
                        if(TextUtil.contentEquals(skListBean.getSkfs(), "{BFA80142-0000-0000-5055-E69000000001}")){
                            allCzAccountPayMoney=MathExtend.add2(allCzAccountPayMoney,skListBean.getSkje());
                        } else {
                            layoutYjPayType.setVisibility(View.VISIBLE);
                            allZsAccountPayMoney=MathExtend.add2(allZsAccountPayMoney,(skListBean.getSkje()));
                        }
                    }
                }
                // A zero total leaves the labels set by the GUID checks in place; only a non-zero
                // total replaces them.
                if(allCzAccountPayMoney!=0){
                    txtSskPayType.setText("实收款（充值账户支付）");
                    txtSsk.setText("\u00a5"+TextUtil.formatTwoDecimals(allCzAccountPayMoney));
                }
                if(allZsAccountPayMoney!=0){
                    txtYjPayType.setText("             （赠送账户支付）");
                    txtYjPayMoney.setText("\u00a5"+TextUtil.formatTwoDecimals(allZsAccountPayMoney));
                }

            }
        }
        // Either of the two member GUIDs relabels btnTodayOrder, which also leads back through the
        // same onClick branch.
        if("{BFA80142-0000-0000-5055-E69000000001}".equals(payTypeGuid)||"{BFA80142-FFFF-FFFF-DF36-3F6900000001}".equals(payTypeGuid)){
            btnTodayOrder.setText("查看订单");
        }

        boolean isSaoMiao= getIntent().getBooleanExtra("saomiao",false);
        uniqueKey = getIntent().getStringExtra("uniqueKey");
        String keyYjName =  getIntent().getStringExtra("keyYjName");
        String keyYjMoney = getIntent().getStringExtra("keyYjMoney");

        // When a deposit name is present, these extras replace whatever the ZhifuBean loop wrote
        // into the extra row just above.
        if(!TextUtil.isEmpty(keyYjName)){
            layoutYjPayType.setVisibility(View.VISIBLE);
            txtYjPayType.setText("实收款 ("+keyYjName+")");
            txtYjPayMoney.setText(""+keyYjMoney);
        }
        // For scanned payments the received amount and the deposit amount, with its ¥ sign
        // removed, are added as strings and reported with type 2; without a deposit amount only
        // the received amount is sent.
        if(isSaoMiao){
            String   mount;
            if(!TextUtil.isEmpty(keyYjMoney)){
                keyYjMoney=keyYjMoney.replace("\u00a5","");
                mount= MathExtend.addStrings(mSsk,keyYjMoney);
            }else{
                mount=mSsk;
            }
            submitPayment(2,mount);
        }
    }


   /**
    * Key sent with each submitPayment call; initData sets it from the "uniqueKey" extra before it
    * calls submitPayment.
    */
   private String uniqueKey;

    /**
     * 提交支付金额
     */
    public void submitPayment(int type, String money){
        // The loading indicator stays up until either callback fires; both callbacks only dismiss
        // it, so the server's answer does not change the screen.
        showLoading();
        UniqueModel uniqueModel=new UniqueModel();
        uniqueModel.setType(type);
        uniqueModel.setMoney(money);
        uniqueModel.setKey(uniqueKey);
        CommonRequest.forActivity(this).sendUnique(uniqueModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel result) {
                cancelLoading();
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 重写，返回键捕获,什么都不做
    }

    @Override
    @OnClick({R.id.btn_back_finish, R.id.btn_today_order, R.id.btn_back_home})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_finish:
            case R.id.btn_today_order:       //今日订单
                // Reads "saomiao" from the Intent again; scanned payments open TodayOrderActivity
                // with action "OrderSpecify", the order guid and the room type, then close this
                // screen.
                if(getIntent().getBooleanExtra("saomiao",false)){
                    Intent intent = new Intent(this, TodayOrderActivity.class);//今日订单
                    intent.setAction("OrderSpecify");
                    intent.putExtra("ddGuid",orderGuid);
                    intent.putExtra("roomType", roomType);
                    startActivity(intent);
                    finish();
                }
                else
                {
                    // A non-empty msg wins, and only the message is put into SingleStartHelp
                    // before goBackActivity; otherwise the order guid and room type are put there
                    // and the guid is also passed as "ddGuid".
                    if (!TextUtil.isEmpty(message)) {
                        SingleStartHelp.putMap("msg",message);
                        SingleStartHelp.goBackActivity(this);
                    }
                    else
                    {
                        SingleStartHelp.putMap("guid",orderGuid);
                        SingleStartHelp.putMap("roomType",roomType);
                        SingleStartHelp.goBackActivity(this, "ddGuid",orderGuid);
                    }
                }

                break;
            case R.id.btn_back_home:  //返回首页
                // Opens HeadPageActivity and finishes this screen without setting a result.
                Intent intentHome = new Intent(this, HeadPageActivity.class);//首页
                startActivity(intentHome);
                finish();
                break;
        }
    }

}

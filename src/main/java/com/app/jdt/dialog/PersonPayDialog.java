/*
 * Shows a payment QR code in a dialog once an Alipay or WeChat precreate request succeeds. As a
 * ResponseListener, onSuccess branches on the request model's type. It clears the error text,
 * stops the host activity's loading indicator, and stores the returned trade number and the first
 * related guid on the matching query model. It then draws the QR code with that service's logo and
 * shows the dialog. onError shows the error message instead, and both paths then notify the
 * OnResultListener. The radio tabs either reveal the collect layout or open the scanning activity,
 * and the ID-card countdown runs from onStart to onStop.
 */
package com.app.jdt.dialog;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.IDCardCountDownTimer;
import com.app.jdt.customview.LeftDrawableRadioButton;
import com.app.jdt.entity.PersonPayByWeiChat;
import com.app.jdt.model.AlipayPrecreateModel;
import com.app.jdt.model.AlipayQueryModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PersonPayByWeiChatModel;
import com.app.jdt.model.WechatOrderQueryModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.QrBitmap;
import com.app.jdt.zxing.CaptureActivity;

public class PersonPayDialog extends BaseDialog implements View.OnClickListener, ResponseListener, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.dpp_txt_close)
    ImageView txtclose; //关闭
    @Bind(R.id.dpp_iv_eqcode)
    ImageView ivEqcode; //二维码
    @Bind(R.id.dpp_hotel_name)
    TextView txtHotelName; //酒店名称
    @Bind(R.id.dpp_txt_money)
    TextView dppTxtMoney;
    @Bind(R.id.dpp_txt_err_message)
    TextView txtErrMessage; //错误提示
    @Bind(R.id.layout_x)
    public RelativeLayout layoutX;
    @Bind(R.id.dpp_txt_title)
    TextView dppTxtTitle;//二维码标题
    @Bind(R.id.dpp_txt_hint_message)
    TextView dppTxtHintMessage;
    @Bind(R.id.txt_pay_name)
    TextView txtPayName; //支付方式名称
    @Bind(R.id.id_card_count_down)
    IDCardCountDownTimer idCardCountDown;

    @Bind(R.id.rb_tab_shoukuan)
    LeftDrawableRadioButton rbTabShoukuan;//扫码收款 付款 tab

    @Bind(R.id.rb_tab_clear)
    LeftDrawableRadioButton rbTabClear;//扫码清款

    @Bind(R.id.rg_tab)
    RadioGroup rgTab;

    @Bind(R.id.layout_child_sk)
    LinearLayout layoutChildSk;

    @Bind(R.id.txt_refreshTimer)
    TextView txtRefreshTimer;

    @Bind(R.id.layout_djs)
    RelativeLayout layoutDjs;



    /**
     * Must be set before a success arrives: onSuccess splits it and stores only the first guid,
     * e.g. "g1" from "g1,g2".
     */
    String guids;//关联guid号，逗号分隔
    private OnResultListener resultListener;

    protected PersonPayDialog() {
        super(null, 0);
    }

    @Override
    public void setContentLayout() {
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_person_pay, null));
    }

    /**
     * Must be non-null before an Alipay success, which writes the trade number and guid into it.
     */
    public AlipayQueryModel alipayQuery;

    /**
     * Must be non-null before a WeChat success, which writes the trade number and guid into it.
     */
    public WechatOrderQueryModel wechatQuery;

    @Override
    public void onSuccess(BaseModel baseModel, BaseModel response) {
        if (baseModel instanceof AlipayPrecreateModel) {
            txtErrMessage.setText("");
            ((BaseActivity) context).cancelLoading();
            PersonPayByWeiChat personPayByWeiChat = ((AlipayPrecreateModel) response).getResult(); //支付二维码
            if (personPayByWeiChat != null) {
                alipayQuery.setOutTradeNo(personPayByWeiChat.getOutTradeNo());//订单号
            }
            alipayQuery.setRelatedGuid(guids.split(",")[0]);
            QrBitmap.showQrWithLogoResource(context, personPayByWeiChat.getQrCode(), ivEqcode, R.mipmap.zfb_qr);
            dppTxtHintMessage.setText(context.getResources().getString(R.string.pay_alipay_hint));
            Log.e("alipay","123");
            // In both branches show runs only after the QR code is drawn.
            this.show();
        } else if (baseModel instanceof PersonPayByWeiChatModel) {
            txtErrMessage.setText("");
            ((BaseActivity) context).cancelLoading();
            PersonPayByWeiChat personPayByWeiChat = ((PersonPayByWeiChatModel) response).getResult(); //支付二维码
            if (personPayByWeiChat != null) {
                wechatQuery.setOutTradeNo(personPayByWeiChat.getOutTradeNo());//订单号
            }
            wechatQuery.setRelatedGuid(guids.split(",")[0]);
            if (personPayByWeiChat != null) {
                QrBitmap.showQrWithLogoResource(context, personPayByWeiChat.getQrCode(), ivEqcode, R.mipmap.wx_qr);
            }
            this.show();
        }
        // Runs after every success, including one whose model matches neither branch and shows
        // nothing.
        if (resultListener != null) {
            resultListener.onResult();
        }
    }

    @Override
    public void onError(BaseModel baseModel, JdtException e) {
        // The dialog is not shown here; only the error text and the loading state change.
        txtErrMessage.setText(e.getErrMsg());
        ((BaseActivity) context).cancelLoading();
        if (resultListener != null) {
            resultListener.onResult();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checked) {
        // Changes from any other radio group are ignored.
        if (radioGroup == rgTab) {

            // Checking the collect tab shows its layout; nothing in this handler hides it again
            // when the other tab is checked.
            if (checked == rbTabShoukuan.getId()) {
                layoutChildSk.setVisibility(View.VISIBLE);
            } else {

                //如果是扫码清款 就直接调用摄像头扫码
                Intent  i=new Intent(context, CaptureActivity.class);
                // Any checked id other than the collect tab launches the scanner activity.
                context.startActivity(i);


            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the close image cancels the dialog; other ids passed here do nothing.
        if (view.getId() == R.id.dpp_txt_close) {
            cancel();
        }
    }

    public interface OnResultListener {
        void onResult();
    }

    //倒计时 开始
    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the cancel in onStop, so the countdown runs only while the dialog is
        // started.
        idCardCountDown.start();
    }

    //倒计时 停止
    @Override
    protected void onStop() {
        // The countdown is cancelled before the base class finishes stopping.
        idCardCountDown.cancel();
        super.onStop();
    }
}

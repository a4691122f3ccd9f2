/*
 * Validates a receivable amount, then launches one of two payment activities for a result, passing
 * the order, the payment-info list and the pay type as intent extras. The constructors only store
 * their arguments. showPayDialog reads that stored state and picks QrCodeActivity or
 * PersonPayActivity from payTypeStr, the list and the pay type's sklxguid. It also picks the
 * request code that the host activity's onActivityResult will receive. The static checks need no
 * instance, and the key constants name the extras of a result intent.
 */
package com.app.jdt.help;

import android.content.Intent;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.dialog.PersonPayActivity;
import com.app.jdt.dialog.QrCodeActivity;
import com.app.jdt.entity.PayInfo;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RestaurantOrder;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Timer;

public class QRCodePayHelp{
    private PayType payType;
    private String guids;
    private String ysk;
    /**
     * Used both for toasts and as the activity that calls startActivityForResult, so the payment
     * result is delivered back to this BaseActivity.
     */
    private BaseActivity context;
    private PersonPayActivity personPayDialog;

    private String goodsName = "确认支付订单";

    private Timer payTimer;

    private boolean isSuccess = false;
    String restaurantName;
    private String payTypeStr;
    private ArrayList<PayInfo> payInfoList;

    public static final int WX_PAYCODE=1001;

    public static final int PAYCODE = 1002;
    public static final int JUHE_PAYCODE = 1004;
    public static final int SKFKCODE = 1003;
    public static final String ORDERNOKEY="orderNo";
    public static final String MONEYKEY="money";
    public static final String MSGKEY="msg";
    int sourceType=0;

    public QRCodePayHelp(PayType payType, String guids, String ysk, BaseActivity context){
        this.payType =payType;
        this.guids=guids;
        this.ysk=ysk;
        this.context=context;
    }

    /**
     * Only this constructor sets payTypeStr and payInfoList. With the other two, payInfoList stays
     * null, so the first branch in showPayDialog can't be taken and QrCodeActivity is reached only
     * through isJuheNh.
     */
    public QRCodePayHelp(PayType payType, String guids, String ysk, BaseActivity context,String payTypeStr,ArrayList<PayInfo> payInfoList){
        this.payType =payType;
        this.guids=guids;
        this.ysk=ysk;
        this.context=context;
        this.payTypeStr= payTypeStr;
        this.payInfoList=payInfoList;
    }


    /**
     * Only this constructor sets currentOrder and restaurantName. showPayDialog forwards them as
     * the "restaurantOrder" and "restaurantName" extras.
     */
    public QRCodePayHelp(PayType payType, String guids, String ysk, String restaurantName,RestaurantOrder restaurantOrder,BaseActivity context){
        this.payType =payType;
        this.guids=guids;
        this.ysk=ysk;
        this.context=context;
        this.currentOrder=restaurantOrder;
        this.restaurantName=restaurantName;
    }

    /**
     * 判断是否新的扫码支付
     * @return
     */
    public static boolean isNewQrCode(String payTypeStr){
        // Compares against the fixed codes "1", "3", "4", "5", "11" and "12". For example, "2" or
        // "10" returns false.
        return TextUtil.contentEquals("1",payTypeStr)||TextUtil.contentEquals("3",payTypeStr)||TextUtil.contentEquals("4",payTypeStr)||TextUtil.contentEquals("5",payTypeStr)||TextUtil.contentEquals("11",payTypeStr)||TextUtil.contentEquals("12",payTypeStr);
    }

    /**
     * 新的无限网聚合网联
     * @return
     */
    private boolean isJuheNh(){
        // A null payType returns false. Otherwise the result is true only for the single GUID
        // ending in 0001.
        if(payType==null){
            return false;
        }else if( TextUtil.contentEquals(payType.getSklxguid(),"{BFA80142-0000-0000-2433-6F2400000001}")){
            return true;
        }else
            return false;
    }
    /**
     * 是否直达邦的扫码支付
     * @return
     */
    private boolean isWxZdb(){
        if(payType==null){
            return false;
        }else if(TextUtil.contentEquals(payType.getSklxguid(),"{BFA80142-0000-0000-495D-02DD00000CFD}")||payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")){
            return true;
        }else
            return false;
    }

    /**
     * 是否是微信支付宝支付
     * @return
     */
    public static boolean isWxZfb(String skfs){
        // Matches the same three GUIDs that showPayDialog maps to WX_PAYCODE, PAYCODE and
        // JUHE_PAYCODE. This version works on a plain string, so it can run without an instance.
        if(TextUtil.contentEquals(skfs,"{BFA80142-0000-0000-495D-58C500000CFE}")||TextUtil.contentEquals(skfs,"{BFA80142-0000-0000-495D-02DD00000CFD}")||TextUtil.contentEquals(skfs,"{BFA80142-0000-0000-2433-6F2400000001}")){
            return true;
        }else
            return false;
    }
    RestaurantOrder currentOrder;
    /**
     * 扫码支付对话框
     */
    public void showPayDialog() {
        // The checks run in order: empty amount, then unparsable amount, then zero. Each failure
        // shows a toast and returns before any intent is built.
        if (TextUtil.isEmpty(ysk)) {
            JiudiantongUtil.showShortToast(context,"应收款金额不能为空！");
            return;
        }
        try {
            // For example, "0.00" parses to 0 and is rejected, while "abc" throws and is reported
            // as invalid input.
            double money=Double.parseDouble(ysk);
            if(money==0){
                JiudiantongUtil.showShortToast(context,"金额为0，不能添加微信或支付宝支付！");
                return ;
            }
        } catch (Exception e) {
            JiudiantongUtil.showShortToast(context,"应收款金额输入有误！");
            return ;
        }
        Intent intent=null;
        // QrCodeActivity is used when all three conditions hold: a new QR code type, a non-empty
        // list, and one of the two GUIDs checked by isWxZdb. It is also used for the GUID ending
        // in 0001. Any other case falls back to PersonPayActivity.
        if(isNewQrCode(payTypeStr)&&payInfoList!=null&&!payInfoList.isEmpty()&&isWxZdb()){
            intent = new Intent(context, QrCodeActivity.class);
        }else{
            if(isJuheNh()){
                intent = new Intent(context, QrCodeActivity.class);
            }else{
                intent = new Intent(context, PersonPayActivity.class);
            }
        }
        if(currentOrder!=null){
            intent.putExtra("restaurantOrder", currentOrder);
        }
        if(payInfoList!=null&&!payInfoList.isEmpty()){
            intent.putExtra("listPayInfo",payInfoList);
        }
        // If sklxguid matches none of the three GUIDs, the request code stays 0, and that is the
        // value the host's onActivityResult receives.
        int requestcode=0;
        // 微信支付
        if (payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")) {
            requestcode=WX_PAYCODE;
        } else if (payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")) {
            requestcode=PAYCODE;
        }else if (TextUtil.contentEquals(payType.getSklxguid(),"{BFA80142-0000-0000-2433-6F2400000001}")) {
            requestcode=JUHE_PAYCODE;
        }

        // The amount is sent as the original ysk string, not as the parsed double.
        intent.putExtra("payMoney", ysk);
        intent.putExtra("guid", guids);
        intent.putExtra("sklxmc", payType.getSklxmc());
        intent.putExtra("skfs", payType.getSklxguid());
        intent.putExtra("payType", payType);
        intent.putExtra("sourceType", sourceType);
        intent.putExtra("restaurantName", restaurantName);
        intent.putExtra("payTypeStr", payTypeStr);
        context.startActivityForResult(intent, requestcode);
    }
}

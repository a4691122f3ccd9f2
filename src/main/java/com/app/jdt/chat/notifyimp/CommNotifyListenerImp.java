/*
 * Handles each IM push for the app. It posts a system notification while the app is in the
 * background and then opens the reminder activity that matches the push type code. Most branches
 * turn the message content into a map with ImUtil.contentToMap, take orderGuid with toString and
 * turn remark back into JSON text with fastjson. A few branches pass the raw content string or the
 * whole MsgPack instead. Type 111 is handled only for members of group 335 or 356. Codes that
 * match no branch, and no case in the final switch, are ignored. Every notification opens
 * HeadPageActivity and gets the next id from count, so a new one does not replace earlier ones.
 */
package com.app.jdt.chat.notifyimp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.activity.notify.ChangePriceNotifyActivity;
import com.app.jdt.activity.notify.CleanDispatchNotifyActivity;
import com.app.jdt.activity.notify.CleanRequestNotifyActivity;
import com.app.jdt.activity.notify.DaodianNotifiyActivity;
import com.app.jdt.activity.notify.GuestPhotoCheckNotifyActivity;
import com.app.jdt.activity.notify.JiesongNotifyActivity;
import com.app.jdt.activity.notify.KeKongNotifyActivity;
import com.app.jdt.activity.notify.OrderDetailNotifyActivity;
import com.app.jdt.activity.notify.OtherCardNotifyActivity;
import com.app.jdt.activity.notify.OverTimeNotifyActivity;
import com.app.jdt.activity.notify.PayConfirmNotifyActivity2;
import com.app.jdt.activity.notify.RoomCardNotifyActivity;
import com.app.jdt.activity.notify.RzjNewOrderNotifyActivity;
import com.app.jdt.activity.notify.ShenfenYiChangNotifyActivity;
import com.app.jdt.activity.notify.ShukaActivity;
import com.app.jdt.activity.notify.SmsNotifyActivity;
import com.app.jdt.activity.notify.SosNotifyActivity;
import com.app.jdt.activity.notify.SuofangNotifiyActivity;
import com.app.jdt.activity.notify.SuperMarkNotifyActivity;
import com.app.jdt.activity.notify.TiqianTuifangNotifyActivity;
import com.app.jdt.activity.notify.TuiFangActivity;
import com.app.jdt.activity.notify.TuikuanFailedNotifyActivity;
import com.app.jdt.activity.notify.TuikuanSureNotifyActivity;
import com.app.jdt.activity.notify.VerifyPhotoNotifyActivity;
import com.app.jdt.activity.notify.countdown.CountdownNotifyActivity;
import com.app.jdt.activity.notify.delay.DelayNotifyActivity;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.Log;
import com.sm.im.chat.ActivityLifecycle;
import com.sm.im.chat.ImUtil;
import com.sm.im.chat.NotifyListener;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MsgPack;

import java.util.Map;

/**
 * 处理 IM 推送：不在前台时显示通知，并按推送类型打开对应的提醒页面
 */
public class CommNotifyListenerImp extends NotifyListener {

    /**
     * Created lazily by getIstance and shared by all callers.
     */
    private static CommNotifyListenerImp instance;

    private CommNotifyListenerImp() {
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating one.
     */
    public static CommNotifyListenerImp getIstance() {
        if (instance == null) {
            synchronized (CommNotifyListenerImp.class) {
                if (instance == null) {
                    instance = new CommNotifyListenerImp();
                }
            }
        }
        return instance;
    }

    @Override
    public void onNotify(MsgPack msg) {
        // isNotify is a field inherited from NotifyListener. A notification is posted only when it
        // is set and the app is not in the foreground.
        super.onNotify(msg);
        //不在前台，显示通知
        if (!ActivityLifecycle.isApplicationInForeground()) {
            if(isNotify){
                handlePack(msg);
            }
        }
        // Routing runs whether or not a notification was posted. The branches are tested in order
        // and only the first matching push type is handled.
        Log.debug("PushType\t" + msg.getPushType());
        //路由消息
        if (ImUtil.isPushType("111", msg) && (JiudiantongUtil.isInGroup("335") || JiudiantongUtil.isInGroup("356"))) {
            //到店提醒
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            // The try covers only this branch. A flag that is not an integer, such as "abc", or a
            // missing remark when flag is 1 is printed instead of being thrown.
            try {
                String guid = maps.get("guid") != null ? maps.get("guid").toString() : "";
                String orderGuid = maps.get("orderGuid") != null ? maps.get("orderGuid").toString() : "";
                // A missing flag counts as 0, and only 1 launches the activity, so flag "2" or an
                // absent flag drops the push.
                Integer flag = maps.get("flag") != null ? Integer.parseInt(maps.get("flag").toString()) : 0;
                String houseGuid = maps.get("houseGuid") != null ? maps.get("houseGuid").toString() : "";
                if (flag == 1) {
                    // Here remark is passed through toString, while the other branches serialize
                    // it with JSON.toJSONString.
                    DaodianNotifiyActivity.launch(JdtConstant.context, maps.get("remark").toString(), orderGuid, guid, houseGuid);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (ImUtil.isPushType("112", msg)) {
            //退房提醒
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            // The activity is launched only for a non-empty orderGuid; an empty string drops the
            // push.
            if (orderGuid != null && !orderGuid.isEmpty()) {
                // JSON.toJSONString turns a nested remark object back into JSON text for the
                // activity; an absent remark becomes the text null.
                String remark = JSON.toJSONString(maps.get("remark"));
                TuiFangActivity.launch(JdtConstant.context, remark, orderGuid);
            }
        } else if (ImUtil.isPushType("114", msg)) {
            //超时提醒
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            // This branch has no try, unlike type 111, so content without orderGuid makes toString
            // throw out of onNotify; the branches below behave the same way.
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            OverTimeNotifyActivity.launch(JdtConstant.context, remark, orderGuid);
        } else if (ImUtil.isPushType("261", msg)) {
            //新订单提醒
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            RzjNewOrderNotifyActivity.launch(JdtConstant.context, remark, orderGuid);
        } else if (ImUtil.isPushType("271", msg)) { //收卡回报
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            ShukaActivity.launch(JdtConstant.context, remark, orderGuid);
        } else if (ImUtil.isPushType("281", msg)) {
            //其他证件
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            // Both orderGuid and ddrzrGuid must be present in the content.
            String ddrzrGuid = maps.get("ddrzrGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            OtherCardNotifyActivity.launch(JdtConstant.context, remark, orderGuid, ddrzrGuid);
        } else if (ImUtil.isPushType("282", msg)) {
            //客人照片审核
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            String ddrzrGuid = maps.get("ddrzrGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            GuestPhotoCheckNotifyActivity.launch(JdtConstant.context, remark, orderGuid, ddrzrGuid);
        } else if (ImUtil.isPushType("167", msg)) {
            //提前退房申请
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            TiqianTuifangNotifyActivity.launch(JdtConstant.context, remark, orderGuid);
        } else if (ImUtil.isPushType("243", msg)) {
            //退超市款
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            // orderOtherPay is also required and is passed on as a string.
            String orderOtherPay = maps.get("orderOtherPay").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            SuperMarkNotifyActivity.launch(JdtConstant.context, remark, orderGuid, orderOtherPay);
        } else if (ImUtil.isPushType("169", msg)) {
            //退款申告审核失败
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            TuikuanFailedNotifyActivity.launch(JdtConstant.context, remark, orderGuid);
        } else if (ImUtil.isPushType("411", msg)) {
            //清洁下发
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            // Clean dispatch needs only remark; no orderGuid is read.
            String remark = JSON.toJSONString(maps.get("remark"));
            CleanDispatchNotifyActivity.launch(JdtConstant.context, remark);
        } else if (ImUtil.isPushType("170", msg)) {
            //洁房提醒
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            CleanRequestNotifyActivity.launch(JdtConstant.context, remark, orderGuid);
        } else if (ImUtil.isPushType("284", msg) ||ImUtil.isPushType("283", msg) ) {
            //支付确认
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            // Types 283 and 284 share this branch; the push type is passed first to the activity
            // so it can tell them apart.
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            // data stays null when payTypeList is absent, while orderId falls back to an empty
            // string.
            String data= null;
            if(maps.get("payTypeList")!=null){
                data=JSON.toJSONString(maps.get("payTypeList"));
            }
            String orderId= "";
            if(maps.get("payTypeGuid")!=null){

                orderId=maps.get("payTypeGuid").toString();
            }
            // uniqueKey is required. paySource and payType have fallbacks, so content without
            // either gives payChannel "1" and openDrawer "5".
            String payUiqueKey = maps.get("uniqueKey").toString();
            String payChannel= "1";
            if(maps.get("paySource")!=null){

                payChannel=maps.get("paySource").toString();
            }
            String openDrawer= "5" ;
            if(maps.get("payType") != null){
                openDrawer = maps.get("payType").toString();
            }

            PayConfirmNotifyActivity2.launch(msg.getPushType(), JdtConstant.context, remark, orderGuid, data, orderId, payUiqueKey ,payChannel ,openDrawer);
        } else if (ImUtil.isPushType("285", msg)) {
            //订单详情
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            OrderDetailNotifyActivity.launch(JdtConstant.context, remark, orderGuid);
        } else if (ImUtil.isPushType("286", msg)) {
            //更新房价
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            // uniqueKey must be present in addition to orderGuid.
            String uniqueKey = maps.get("uniqueKey").toString();
            ChangePriceNotifyActivity.launch(JdtConstant.context, remark, orderGuid,uniqueKey);
        } else if (ImUtil.isPushType("287", msg)|| ImUtil.isPushType("290", msg)|| ImUtil.isPushType("291", msg)) {
            //房卡通知
            RoomCardNotifyActivity.launch(JdtConstant.context, msg.getMessage().getContent(),msg.getPushType());
        }else if (ImUtil.isPushType("900", msg)) {
            //客控通知
            KeKongNotifyActivity.launch(JdtConstant.context, msg.getMessage().getContent());
        } else if (ImUtil.isPushType("289", msg)) {
            //锁房通知
            SuofangNotifiyActivity.launch(JdtConstant.context, msg.getMessage().getContent());
        } else if (ImUtil.isPushType("288", msg)) {
            //退款确认
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            TuikuanSureNotifyActivity.launch(JdtConstant.context, remark, orderGuid);
        } else if (ImUtil.isPushType("244", msg)) {
            //接送提醒
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            // meetPlaneInfo is turned back into JSON text in the same way as remark.
            String meetPlaneInfo = JSON.toJSONString(maps.get("meetPlaneInfo"));
            JiesongNotifyActivity.launch(JdtConstant.context, remark, meetPlaneInfo, orderGuid);
        } else if (ImUtil.isPushType("280", msg)) {
            // Photo verification receives the raw content string without parsing it.
            VerifyPhotoNotifyActivity.launch(JdtConstant.context, msg.getMessage().getContent());
        } else if (ImUtil.isPushType("294", msg)) {
            //身份异常
            Map<String, Object> maps = ImUtil.contentToMap(msg.getMessage().getContent());
            String orderGuid = maps.get("orderGuid").toString();
            String remark = JSON.toJSONString(maps.get("remark"));
            // The message's chat name is passed along with the order id.
            ShenfenYiChangNotifyActivity.launch(JdtConstant.context, remark, orderGuid,msg.getMessage().getChatName());
        } else {
            //倒计时、延时、SOS、短信提醒
            String type = msg.getPushType();
            // 115 and 116 open the countdown page, 151 and 172 to 175 open the delay page, 292
            // opens SOS and 293 opens SMS.
            switch (type) {
                case "115":
                case "116":
                    CountdownNotifyActivity.start(JdtConstant.context, msg);
                    break;
                case "174":
                case "175":
                case "173":
                case "172":
                case "151":
                    DelayNotifyActivity.start(JdtConstant.context, msg);
                    break;
                case "292":
                    //SOS
                    SosNotifyActivity.start(JdtConstant.context, msg);
                    break;
                case "293":
                    //短信发送提醒 SMS
                    SmsNotifyActivity.start(JdtConstant.context, msg);
                    break;
                // Any other push type code is silently ignored.
                default:
            }

        }
    }

    /**
     * Left empty, so ordinary chat messages cause no action in this listener.
     */
    @Override
    public void reciveMessage(MsgPack msg) {

    }


    /**
     * Notification id counter that starts at 0. Each notification gets a new id, so earlier ones
     * stay in the tray.
     */
    int count;

    /**
     * Posts a notification whose title is the app name and whose text is the message title. It
     * disappears when tapped, opens HeadPageActivity, and uses the default sound, vibration and
     * lights.
     */
    private void showNotification(Message msg) {
        //定义notification的时候，参数由NotificationCompat.Builder构建完成；
        Intent notificationIntent = new Intent(JdtConstant.context, HeadPageActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, which is updated rather than created again.
        PendingIntent contentIntent = PendingIntent.getActivity(JdtConstant.context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri.parse("android.resource://com.androidbook.samplevideo2131623957");
        NotificationManager notificationManager = (NotificationManager) JdtConstant.context.getSystemService(JdtConstant.context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(JdtConstant.context)
                .setSmallIcon(R.mipmap.logo_01)
                .setContentTitle(JdtConstant.context.getString(R.string.app_name))
                .setContentText(msg.getTitle())
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                ;

        // count++ uses the current value and then increments it, so the ids run 0, 1, 2 and so on
        // for the life of the singleton.
        notificationManager.notify(count++, builder.build());

    }

    //不在前台，显示通知
    private void handlePack(MsgPack pack) {
        // Only the inner Message is needed, because showNotification reads just its title.
        showNotification(pack.getMessage());
    }
}

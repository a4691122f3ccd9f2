/*
 * Starts and stops the push channel chosen by a device brand string, and offers two helpers used
 * around notifications: relaunching the app and setting a launcher badge. A brand beginning with
 * "huawei" goes through the HMS agent, which connects and then asks for the push state and a
 * token. Any other brand registers with MiPush, but only from the app's main process. The device
 * token is not returned here; the receivers store it in ImConstant.devicePushToken when it
 * arrives. Every call relies on ImConstant.context being set first.
 */
package com.sm.im.push.other;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetPushStateHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.sm.im.chat.ImConstant;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class OtherPushManager {
    public static final String TAG = OtherPushManager.class.getName();
    private OtherPushManager(){}

    public static OtherPushManager builder(){
        return new OtherPushManager();
    }

    private void  hwPushInit(Activity activity) {
                // ImConstant.context must be an Application, or this cast throws
                // ClassCastException.
                HMSAgent.init((Application) ImConstant.context);
                HMSAgent.connect(activity, new ConnectHandler() {
                    @Override
                    public void onConnect(int rst) {
                        Log.d(TAG,"进行华为连接:"+rst);
                        // The state and token requests run once connect reports back, whatever rst
                        // is; their replies are only logged, and the token itself reaches
                        // HuaweiReceiver.
                        getHwPushState();
                        getHwToken();
                    }
                });
    }

    private void getHwPushState() {
        HMSAgent.Push.getPushState(new GetPushStateHandler() {
            @Override
            public void onResult(int rtnCode) {
                Log.d(TAG,"华为推送通道状态"+rtnCode);
            }
        });
    }

    private void getHwToken() {
        HMSAgent.Push.getToken(new GetTokenHandler() {
            @Override
            public void onResult(int rtnCode) {
                Log.d(TAG,"华为获取token请求..."+rtnCode);
            }
        });
    }

    /**
     * True only when a running process has this pid and a name equal to the package name, that is,
     * when the code runs in the app's main process.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) ImConstant.context.getSystemService(android.content.Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = ImConstant.context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;

    }

    private void xmPushInit() {
        // Registration happens in the main process only, while clearing notifications and turning
        // off file logging run in every process.
        if (shouldInit()) {
            MiPushClient.registerPush(ImConstant.context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        }
        MiPushClient.clearNotification(ImConstant.context);
        Logger.disablePushFileLog(ImConstant.context);
    }

    public void initOtherPush(String brand,Activity activity) {
        // A lowercase prefix test, so "HUAWEI" and "Huawei" both take the HMS path; any other
        // value, an empty one included, falls to MiPush, and a null brand throws.
        if (brand.toLowerCase().startsWith("huawei")) {
            hwPushInit(activity);
            Log.d(TAG, "初始化华为推送...");
        } else {
            xmPushInit();
            Log.d(TAG, "初始化小米推送...");
        }
    }

    private void unRegistHW(){
        HMSAgent.destroy();
    }

    private void unRegistXm(){
        if(ImConstant.context!=null) {
            MiPushClient.unregisterPush(ImConstant.context);
        }
    }


    public void destoryOtherPush(){
        // Both teardowns share one try, so an exception from the HMS teardown skips the MiPush
        // unregister and is only printed.
        try{
            unRegistHW();
            unRegistXm();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void startAPP(){
        try{
            String packname=ImConstant.context.getPackageName();
            // If the package has no launch intent, startActivity fails and the exception is
            // printed, not thrown.
            Intent in = ImConstant.context.getPackageManager().getLaunchIntentForPackage(packname);
            ImConstant.context.startActivity(in);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setBadgeNum(int num,String className,String brand){
      try{
          // Any other brand makes this a no-op; the extras below go as a call to the launcher's
          // badge provider.
          if(!brand.toLowerCase().startsWith("huawei")){
              return;
          }
          String packageName = ImConstant.context.getPackageName();
          // 华为桌面角标
          Bundle extra = new Bundle();
          extra.putString("package", packageName);
          extra.putString("class", className);
          extra.putInt("badgenumber", num);
          ImConstant.context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
      }catch (Exception e){
            e.printStackTrace();
      }

    }
}

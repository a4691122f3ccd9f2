/*
 * Base for the guest check-in pages. On create and on each new intent, it loads the current guest
 * record from CheckInManager into checkInRecord. It registers itself in the manager's activityMap
 * under its class name and removes that entry on destroy, which lets finishOtherCheckInPages and
 * finishAllCheckInPages close the open pages together. A set of action-string helpers maps an
 * intent action to a confirm page class for ID cards and for other documents, to an upload folder
 * and to a numeric guest type. Each helper falls back to a default for any other action, null
 * included.
 */
package com.app.jdt.activity.rzr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.customer.VipConfirmIdCardActivity;
import com.app.jdt.activity.customer.VipConfirmOtherDocActivity;
import com.app.jdt.activity.groupmanage.ConfirmIdCardForGroupActivity;
import com.app.jdt.activity.groupmanage.ConfirmOtherDocForGroupActivity;
import com.app.jdt.activity.owner.OwnerManageConfirmIdCardActivity;
import com.app.jdt.activity.owner.OwnerManageConfirmOtherDocActivity;
import com.app.jdt.activity.owner.OwnerManageUpdateConfirmIdCardActivity;
import com.app.jdt.activity.owner.OwnerManageUpdateConfirmOtherDocActivity;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.manager.CheckInManager;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 功能描述：入住人信息页面基类
 */
public class RzrBaseActivity extends BaseActivity {

    /**
     * Reloaded in onCreate and onNewIntent; subclasses read and write it directly.
     */
    public Ddrzr checkInRecord;

    /**
     * 关闭除验证状态页以外的所有入住人页面
     */
    protected void finishOtherCheckInPages() {
        // Entries whose reference was cleared are skipped, and so are the verification status page
        // and pages that are already finishing or destroyed.
        Map<String, WeakReference<RzrBaseActivity>> activities = CheckInManager.getInstance().activityMap;
        for (Map.Entry<String, WeakReference<RzrBaseActivity>> entry : activities.entrySet()) {
            WeakReference<RzrBaseActivity> weakRef = entry.getValue();
            if (weakRef != null) {
                RzrBaseActivity activity = weakRef.get();
                // instanceof is false for null, so a cleared reference falls through to the null
                // check below.
                if (activity instanceof VerifyStateActivity) continue;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.finishKeepingSingleStart();
                }
            }
        }
    }

    /**
     * True only for the group, owner add, owner update and VIP member actions; TextUtils.equals
     * accepts null, so a null action gives false.
     */
    public boolean isMemberAction(String action) {
        return TextUtils.equals(action, "action_add_group") ||
                TextUtils.equals(action, "action_add_owner") ||
                TextUtils.equals(action, "action_update_owner") ||
                TextUtils.equals(action, "action_vip_member");
    }

    /**
     * Plain check-in, any unlisted action and null all keep ConfirmIdCardActivity; for example,
     * action_update_owner yields OwnerManageUpdateConfirmIdCardActivity.
     */
    public Class getConfirmIdCardClass(String action) {
        Class pageClass = ConfirmIdCardActivity.class;

        if (TextUtils.equals(action, "action_add_group")) {
            pageClass = ConfirmIdCardForGroupActivity.class;
        } else if (TextUtils.equals(action, "action_add_owner")) {
            pageClass = OwnerManageConfirmIdCardActivity.class;
        } else if (TextUtils.equals(action, "action_update_owner")) {
            pageClass = OwnerManageUpdateConfirmIdCardActivity.class;
        } else if (TextUtils.equals(action, "action_vip_member")) {
            pageClass = VipConfirmIdCardActivity.class;
        }
        return pageClass;
    }

    /**
     * Follows the same action mapping as getConfirmIdCardClass, but returns the pages for other
     * document types and defaults to ConfirmOtherDocActivity.
     */
    public Class getConfirmOtherDocClass(String action) {
        Class pageClass = ConfirmOtherDocActivity.class;

        if (TextUtils.equals(action, "action_add_group")) {
            pageClass = ConfirmOtherDocForGroupActivity.class;
        } else if (TextUtils.equals(action, "action_add_owner")) {
            pageClass = OwnerManageConfirmOtherDocActivity.class;
        } else if (TextUtils.equals(action, "action_update_owner")) {
            pageClass = OwnerManageUpdateConfirmOtherDocActivity.class;
        } else if (TextUtils.equals(action, "action_vip_member")) {
            pageClass = VipConfirmOtherDocActivity.class;
        }
        return pageClass;
    }

    /**
     * @return 上传照片的存放目录
     */
    public String getUploadPath(String action) {
        // Owner add and owner update both store under the owner folder.
        if (TextUtils.equals(action, "action_add_owner")
                || TextUtils.equals(action, "action_update_owner")) {
            return "t2388";
        } else if (TextUtils.equals(action, "action_vip_member")) {
            return "members";
        } else {
            // Any other action, null included, uses idcard-images.
            return "idcard-images";
        }
    }

    /**
     * Groups and VIP members both give 1, both owner actions give 2, and anything else gives 0;
     * the numbers are only returned here, not interpreted.
     */
    public int getRzrType(String action) {
        if (TextUtils.equals(action, "action_add_group")
                || TextUtils.equals(action, "action_vip_member")) {
            return 1;
        } else if (TextUtils.equals(action, "action_add_owner")
                || TextUtils.equals(action, "action_update_owner")) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before registering, so subclass onCreate code can use the record once
        // super.onCreate returns.
        checkInRecord = CheckInManager.getInstance().getDdrzr();
        // Keyed by class name, so a second instance of the same page replaces the first entry; the
        // WeakReference lets the map hold a page without keeping it alive.
        CheckInManager.getInstance().activityMap.put(getClass().getName(), new WeakReference<>(this));
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (CheckInManager.getInstance().activityMap != null) {
            CheckInManager.getInstance().activityMap.remove(getClass().getName());
        }
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A page brought back with a new intent picks up the manager's current record rather than
        // keeping the one loaded in onCreate.
        checkInRecord = CheckInManager.getInstance().getDdrzr();
    }

    /**
     * 关闭所有入住人页面
     */
    protected void finishAllCheckInPages() {
        // Unlike finishOtherCheckInPages, this closes every tracked page, including the verification status
        // page, and skips the finishing checks.
        Map<String, WeakReference<RzrBaseActivity>> activities = CheckInManager.getInstance().activityMap;
        for (Map.Entry<String, WeakReference<RzrBaseActivity>> entry : activities.entrySet()) {
            WeakReference<RzrBaseActivity> weakRef = entry.getValue();
            if (weakRef != null) {
                RzrBaseActivity activity = weakRef.get();
                if (activity != null) {
                    activity.finishKeepingSingleStart();
                }
            }
        }
    }

}

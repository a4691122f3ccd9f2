/*
 * Calls RzrBaseActivity's routing methods on a plain instance, without starting it, and checks
 * that each action string maps to its confirm-screen class, its type number and its photo upload
 * folder. A null action selects the check-in choice in every mapping tested.
 */
package com.app.jdt.activity.rzr;

import static org.junit.Assert.assertEquals;

import com.app.jdt.activity.customer.VipConfirmOtherDocActivity;
import com.app.jdt.activity.groupmanage.ConfirmIdCardForGroupActivity;
import com.app.jdt.activity.owner.OwnerManageUpdateConfirmIdCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A guest's document goes to the confirm screen of the flow that asked for it (check-in, group
 * member, owner, VIP), and its photos to that flow's folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RzrRoutingTest {

    @Test
    public void eachFlowHasItsConfirmScreenTitleModeAndPhotoFolder() {
        // The instance is made with new rather than built by Robolectric, so the test also shows
        // that these lookups work without a started activity.
        RzrBaseActivity page = new RzrBaseActivity();

        assertEquals(ConfirmIdCardActivity.class, page.getConfirmIdCardClass(null));
        assertEquals(ConfirmIdCardForGroupActivity.class, page.getConfirmIdCardClass("action_add_group"));
        assertEquals(OwnerManageUpdateConfirmIdCardActivity.class, page.getConfirmIdCardClass("action_update_owner"));
        assertEquals(ConfirmOtherDocActivity.class, page.getConfirmOtherDocClass("action_other_doc"));
        assertEquals(VipConfirmOtherDocActivity.class, page.getConfirmOtherDocClass("action_vip_member"));

        // The type is 0 for a null action, 1 for adding a group member and 2 for updating an
        // owner.
        assertEquals(0, page.getRzrType(null));
        assertEquals(1, page.getRzrType("action_add_group"));
        assertEquals(2, page.getRzrType("action_update_owner"));

        // Both owner actions, add and update, share one upload folder.
        assertEquals("idcard-images", page.getUploadPath(null));
        assertEquals("members", page.getUploadPath("action_vip_member"));
        assertEquals("t2388", page.getUploadPath("action_add_owner"));
        assertEquals("t2388", page.getUploadPath("action_update_owner"));
    }
}

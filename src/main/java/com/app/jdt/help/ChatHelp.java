/*
 * Turns lists of app users into comma-joined IM chat ids and passes them to ImManager to add or
 * remove group members, create a group or send forwarded text; it also opens ChatActivity2 for a
 * one-to-one chat. Each list method first rewrites every bare user id in place to "userId&csId",
 * using the logged-in hotel user's csId from createChatIdByUser. Ids that already contain "&" are
 * left as they are. JdtConstant.hotelUser must be set before any of these methods run. The
 * membership callbacks show a toast and finish the caller, so the context passed there must be a
 * BaseActivity.
 */
package com.app.jdt.help;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.message.ChatActivity2;
import com.app.jdt.dialog.ChatForwardDialog;
import com.app.jdt.entity.UserBean;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.sm.im.chat.ImExceotion;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.ImUtil;
import com.sm.im.chat.WsCallBack;
import com.sm.im.chat.entity.MessageUser;
import com.sm.im.chat.entity.MsgPack;

import java.util.List;

public class ChatHelp {

    /**
     * A user counts as a customer when its csId is empty; a null user gives false.
     */
    public static boolean isCustom(MessageUser from) {
        if (from != null && TextUtil.isEmpty(from.getCsId())) return true;
        return false;
    }

    /**
     * For a customer, returns the room-status icon for its order status, falling back to label_sx
     * when the lookup yields 0. A non-customer or null user gives 0.
     */
    public static int messageOrderStatusImageUser(MessageUser from) {
        if (from != null && isCustom(from)) {
            int statusId = UtilsStateTransition.getRoomStatusIcon(from.getOrderStatus());
            if (statusId == 0) statusId = R.mipmap.label_sx;
            return statusId;
        }
        return 0;
    }

    public static void addUserToGroup(final Context context, List<MessageUser> users, String groupId, ImManager imManager) {
        String userIds = "";
        for (int i = 0; i < users.size(); i++) {
            MessageUser user= users.get(i);
            // The "&" check keeps a second pass over the same list from appending the csId again;
            // the rewrite changes the caller's objects. For example, id "15" with csId "7" becomes
            // "15&7".
            if (user != null && !TextUtil.isEmpty(user.getUserId()) && !user.getUserId().contains("&")) {
                user.setUserId(createChatIdByUser(String.valueOf(user.getUserId())));
            }
            // The ids are joined with commas and no trailing separator, so "15&7" and "16&7" give
            // "15&7,16&7". An empty list sends "".
            if (i == 0) {
                userIds=user.getUserId();
            } else {
                userIds += ","+user.getUserId();
            }
        }
        imManager.addUserToGroup(userIds, groupId, new WsCallBack() {
            @Override
            public void success(MsgPack sender, MsgPack receiver) {
                // On success the calling activity is cast to BaseActivity and closed.
                JiudiantongUtil.showShortToast(context, "添加群成员成功!");
                ((BaseActivity)context).finish();
            }
            @Override
            public void error(MsgPack sender, MsgPack receiver, ImExceotion e) {

            }
        });
    }

    /**
     * Reads the hotel user's csId at call time, so hotelUser must be non-null here.
     */
    public static String createChatIdByUser(String userId) {
        return userId + "&" + JdtConstant.hotelUser.getCsId();
    }

    /**
     * Uses the same id normalising and joining as addUserToGroup, but on UserBean members, and
     * ends the same way.
     */
    public static void deletUserForGroup(final Context context, List<UserBean> members, String groupId, ImManager imManager) {
        String userIds = "";
        for (int i = 0; i < members.size(); i++) {
            UserBean user = members.get(i);
            if (user != null && !TextUtil.isEmpty(user.getUserId()) && !user.getUserId().contains("&")) {
                user.setUserId(createChatIdByUser(String.valueOf(user.getUserId())));
            }
            if (i == 0) {
                userIds=user.getUserId();
            } else {
                userIds += ","+user.getUserId();
            }
        }
        imManager.deletUserForGroup(userIds, groupId, new WsCallBack() {
            @Override
            public void success(MsgPack sender, MsgPack receiver) {
                JiudiantongUtil.showShortToast(context, "删除群成员成功!");
                ((BaseActivity)context).finish();
            }
            @Override
            public void error(MsgPack sender, MsgPack receiver, ImExceotion e) {

            }
        });
    }

    /**
     * Builds the forward-preview dialog; its send button sends the body to the joined recipient ids.
     */
    public static void forwardSendMessage(Context context,List<MessageUser> users,final String body,final ImManager imManager) {
        String us="";
        String userIds="";
        for (int i = 0; i < users.size(); i++) {
            MessageUser user = users.get(i);
            if (user != null && !TextUtil.isEmpty(user.getUserId()) && !user.getUserId().contains("&")) {
                user.setUserId(createChatIdByUser(String.valueOf(user.getUserId())));
            }
            if (i == 0) {
                // The first user's name starts the preview text; the ids collect every user.
                userIds=user.getUserId();
                us=user.getUserName();
            } else {
                userIds += ","+user.getUserId();
                // Only the first two names go into the label. With five users A to E it reads
                // "发送给：A、B ...共5人", while toIds still holds all five ids.
                if (i<2)
                    us += "、"+user.getUserName();
            }
        }


        final ChatForwardDialog dialog = new ChatForwardDialog(context);
        dialog.textRemark.setText("发送给：" + us + " ...共"+users.size()+"人");
        dialog.textContent.setText(body);
        // Final copies let the click listener capture the joined ids and names.
        final String toIds = userIds, toNames = us;


        // The right button sends the body to the recipients, then closes the dialog.
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message goes out with the hotel user's avatar and name as the sender. The
                // dialog is cancelled as soon as the call is issued, not when the callback
                // returns.
                imManager.sendTextToUser(null, body, toIds, JdtConstant.hotelUser.getHeadImg(), JdtConstant.hotelUser.getName(), null, toNames, new WsCallBack() {
                    @Override
                    public void success(MsgPack sender, MsgPack receiver) {
                    }
                    @Override
                    public void error(MsgPack sender, MsgPack receiver, ImExceotion e) {
                    }
                });
                dialog.cancel();
            }
        });

        dialog.show();
    }


    /**
     * Only the first list entry is used, so the list must not be empty. chatId comes from
     * ImUtil.getChatId on the hotel user's converted id and the peer's id; when the hotel user id
     * is null, null is passed.
     */
    public static void singleChat(final Context context, List<MessageUser> users) {
        final Intent intent = new Intent(context, ChatActivity2.class);
        MessageUser user=users.get(0);
        if (user != null && !TextUtil.isEmpty(user.getUserId()) && !user.getUserId().contains("&")) {
            user.setUserId(createChatIdByUser(String.valueOf(user.getUserId())));
        }
        intent.putExtra("userBean",  user);
        intent.putExtra("chatId", ImUtil.getChatId(JdtConstant.hotelUser.getUserId() == null ? null : String.valueOf( createChatIdByUser(String.valueOf(JdtConstant.hotelUser.getUserId()))), user.getUserId()));
        context.startActivity(intent);
    }
    public static void groupChat(final Context context,List<MessageUser> users,ImManager imManager) {
        // The intent is built up front but filled and started only after the server returns the
        // new group.
        final Intent intent = new Intent(context, ChatActivity2.class);

        String userIds="";
        for (int i = 0; i < users.size(); i++) {
            MessageUser user = users.get(i);
            if (user != null && !TextUtil.isEmpty(user.getUserId()) && !user.getUserId().contains("&")) {
                user.setUserId(createChatIdByUser(String.valueOf(user.getUserId())));
            }
            if (i == 0) {
                userIds=user.getUserId();
            } else {
                userIds += ","+user.getUserId();
            }
        }
        imManager.creatGroup(userIds, new WsCallBack() {
            @Override
            public void success(MsgPack sender, MsgPack receiver) {
                // A success reply without a group is reported like an error, and no activity is
                // opened.
                if (receiver.getGroup() == null) {
                    JiudiantongUtil.showShortToast(context, "群组创建失败");
                    return;
                }
                intent.putExtra("groupInfo", receiver.getGroup());
                intent.putExtra("chatId", receiver.getGroup() == null ? null : receiver.getGroup().getGuid());
                context.startActivity(intent);
            }

            @Override
            public void error(MsgPack sender, MsgPack receiver, ImExceotion e) {
                JiudiantongUtil.showShortToast(context, "群组创建失败");
            }
        });
    }
}

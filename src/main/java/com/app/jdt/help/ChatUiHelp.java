/*
 * Tags local image paths with an "sdcard:" prefix so a message body can tell a not-yet-uploaded
 * local file from a remote URL. It also finds the on-screen view holder of a ChatType message, so
 * that upload progress and send status can be refreshed on that one row without rebinding the
 * list.
 */
package com.app.jdt.help;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.app.jdt.adapter.ChatAdapter;
import com.app.jdt.customview.InputInterceptorPullToRefreshRecyclerView;
import com.app.jdt.entity.ChatType;

import java.util.List;

public class ChatUiHelp {

    private static final String LOCAL_ADDRESS_IMAGE_PREFIX = "sdcard:";

    public static String createImLoccalImagePath(String content) {
        return LOCAL_ADDRESS_IMAGE_PREFIX + content;
    }

    /**
     * Expects content to start with the prefix, so check it with isImLocalImagePath first. For
     * example, "sdcard:/a.jpg" gives "/a.jpg".
     */
    public static String getImLocalImagePath(String content) {
        return content.substring(LOCAL_ADDRESS_IMAGE_PREFIX.length());
    }

    public static boolean isImLocalImagePath(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(LOCAL_ADDRESS_IMAGE_PREFIX);
    }

    /**
     * Only children that are currently attached are scanned and matched by guid, so a message
     * scrolled off screen returns null and callers skip the view update. mlist must be the
     * adapter's list so that adapter positions index into it.
     */
    public static RecyclerView.ViewHolder getViewHolderByChatType(InputInterceptorPullToRefreshRecyclerView mrecyclerView, ChatType chatType, List<ChatType> mlist) {
        if (mrecyclerView != null && mrecyclerView.getRefreshView() != null && chatType != null) {
            int childCount = mrecyclerView.getRefreshView().getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View view = mrecyclerView.getRefreshView().getChildAt(i);
                    // The position is -1 when the view no longer has an adapter position; such
                    // views are skipped.
                    int index = mrecyclerView.getRefreshView().getChildAdapterPosition(view);
                    if (index != -1 && TextUtils.equals(mlist.get(index).getGuid(), chatType.getGuid())) {
                        return mrecyclerView.getRefreshView().getChildViewHolder(view);
                    }
                }
            }
        }

        return null;
    }

    public static void updateImageProgress(InputInterceptorPullToRefreshRecyclerView mrecyclerView, ChatType chatType, int progress, List<ChatType> mlist) {
        // An unchanged progress value needs no work.
        if (chatType.getFileUpdateProgress() == progress) return;
        // 101 is stored as -1. The value is stored before the view lookup, so the model keeps it
        // even when the row is not visible.
        chatType.setFileUpdateProgress(progress == 101 ? -1 : progress);
        RecyclerView.ViewHolder viewHolder = getViewHolderByChatType(mrecyclerView, chatType, mlist);
        if (viewHolder != null && viewHolder instanceof ChatAdapter.ViewHolderPicLeft) {
            // The bar shows one less than the reported value, clamped at 0: 1 shows 0, 50 shows
            // 49, 101 shows 100, and -1 is passed through as is.
            if (progress != -1) {
                progress -= 1;
                if (progress < 0) {
                    progress = 0;
                }
            }
            ((ChatAdapter.ViewHolderPicLeft) viewHolder).ivPic.setProgress(progress);
        }
    }

    public static void updateMessageStatus(InputInterceptorPullToRefreshRecyclerView mrecyclerView, ChatType chatType, List<ChatType> mlist) {
        RecyclerView.ViewHolder viewHolder = getViewHolderByChatType(mrecyclerView, chatType, mlist);
        // Only ViewHolderChatMessage rows get their progress and voice indicator refreshed; any
        // other holder is ignored.
        if (viewHolder != null && viewHolder instanceof ChatAdapter.ViewHolderChatMessage) {
            ChatAdapter.ViewHolderChatMessage holder = (ChatAdapter.ViewHolderChatMessage) viewHolder;
            holder.updateProgress(chatType);
            holder.updateVoicePoint(chatType);
        }
    }
}

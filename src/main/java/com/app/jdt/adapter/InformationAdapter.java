package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.app.jdt.R;
import com.app.jdt.help.ChatHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.HeadImageUtils;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.emoticons.SimpleCommonUtils;
import com.daimajia.swipe.SwipeLayout;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.entity.Chat;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MessageUser;

/**
 * Recycler adapter for the chat list: each row shows a chat's name, avatar, last-message preview,
 * time and unread badge, and its content area and order-details view report clicks to one shared
 * listener.
 */
public class InformationAdapter extends ObBaseRecyclerSwipeAdapter<Chat> {
    View.OnClickListener clickListener;


    public InformationAdapter(Context ctx, View.OnClickListener clickListener) {
        super(ctx);
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both swipeManager calls run before binding so the recycled row's swipe state is set for
        // this position before its fields change.
        swipeManager.closeAllItems();
        swipeManager.bind(holder.itemView, position);

        bindChat(position, (ViewHolder) holder);
    }

    /**
     * Every view that one branch changes is reset first (name, state icon, badge), since the
     * holder is recycled; any exception is caught and printed, leaving the row partly bound.
     */
    public void bindChat(int position, ViewHolder holder) {
        try {
            Chat chat = dataList.get(position);//得到当前位置的聊天对象
            // A chat with no last message keeps the recycled holder's name, icon and preview; only
            // the badge, time and click tags are refreshed below.
            if (chat.getLastMessage() != null) {
                Message data = chat.getLastMessage();
                holder.txtName.setText(chat.getChatName());
                holder.ivItemState.setVisibility(View.GONE);
                HeadImageUtils.loadHeadImage(context, JiudiantongUtil.buildUrl(chat.getChatLogo()), holder.itemIcon);

                MessageUser messageUser = chat.getMessageUser();
                if (messageUser != null) {

                    // An empty csId marks an order chat: the state icon is shown with an image
                    // chosen from the message user.
                    if (TextUtil.isEmpty(messageUser.getCsId())) {
                        holder.ivItemState.setVisibility(View.VISIBLE);
                        holder.ivItemState.setImageResource(ChatHelp.messageOrderStatusImageUser(messageUser));
                    }
                    // The suffix opens a full-width bracket; the closing "楼）" is added only in the
                    // order branch, so the non-order branch never uses lc_fh. HouseNo wins over
                    // the louceng+fjh pair, and empty fjh gives no suffix.
                    String lc_fh = "";
                    if (TextUtil.isEmpty(messageUser.getHouseNo())) {
                        if (TextUtil.isEmpty(messageUser.getFjh())) {
                            lc_fh = "";
                        } else {
                            lc_fh = "（" + TextUtil.prependZeroIfSingle(messageUser.getLouceng()) + messageUser.getFjh();
                        }
                    } else {
                        lc_fh = "（" + messageUser.getHouseNo();
                    }
                    if (TextUtil.isEmpty(messageUser.getCsId())) {//预订订单
                        holder.txtName.setText(FontFormat.buildTwoPartText(context, R.style.font_medium_dark_green, messageUser.getUserName(),//姓名
                                R.style.font_medium_less_dark_green,
                                TextUtil.isEmpty(lc_fh) ? "" : lc_fh + "房 " + (TextUtil.isEmpty(messageUser.getHymc()) ? "" : messageUser.getHymc()) + TextUtil.prependZeroIfSingle(messageUser.getLouceng()) + "楼）"));

                    } else {
                        //非订单用户，显示客户姓名+单位
                        holder.txtName.setText(FontFormat.buildTwoPartText(context, -1, chat.getChatName(),
                                R.style.font_medium_less_gray,
                                TextUtil.isEmpty(messageUser.getDeptName())?"":("（" + messageUser.getDeptName() + "）")));
                    }
                    // The message user's logo overrides the chat logo, reloading the avatar that
                    // was loaded above.
                    String logoTypePath = TextUtil.isEmpty(messageUser.getLogoPath()) ? chat.getChatLogo() : messageUser.getLogoPath();
                    HeadImageUtils.loadHeadImage(context, JiudiantongUtil.buildUrl(logoTypePath), holder.itemIcon);

                } else if (TextUtils.equals("/chat", data.getMsgType())) {
                    holder.ivItemState.setVisibility(View.VISIBLE);
                    holder.ivItemState.setImageResource(R.mipmap.label_sx);
                }
                // Content types other than img, mp3, mp4 and txt leave the previous preview text
                // in place.
                if(TextUtil.contentEquals("img", data.getContentType())){
                    holder.txtContent.setText("[图片]");
                }else if(TextUtil.contentEquals("mp3", data.getContentType())) {
                    holder.txtContent.setText("[语音]");
                }else if(TextUtil.contentEquals("mp4", data.getContentType())){
                    holder.txtContent.setText("[视频]");
                }else if(TextUtil.contentEquals("txt", data.getContentType())){
                    SimpleCommonUtils.setEmoticonContent(holder.txtContent, data.getContentBody());
                }
            }

            // The badge is cleared and hidden first so a recycled row never keeps an old count.
            holder.bageView.hiddenBadge();
            holder.bageView.setVisibility(View.INVISIBLE);

            if (chat.getUnReadCount() > 0) {
                // Counts are capped for display: 150 unread shows "99+", 42 shows "42".
                if (chat.getUnReadCount() > 99) {
                    holder.bageView.showTextBadge("99+");
                } else {
                    holder.bageView.showTextBadge(chat.getUnReadCount() + "");
                }
                holder.bageView.setVisibility(View.VISIBLE);
            }
            holder.txtTime.setText(DateUtilFormat.formatSmart(chat.getCreatTime()));
            // The Chat is stored as the tag so the shared click listener can tell which row was
            // tapped.
            holder.llContent.setTag(chat);
            holder.llContent.setOnClickListener(clickListener);
            holder.tvOrderDetails.setTag(chat);
            holder.tvOrderDetails.setOnClickListener(clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onImManager(ImManager imManager) {

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_information;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The id of the SwipeLayout inside item_information, the one the swipe manager opens and
        // closes.
        return R.id.sl_root;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_icon)
        ImageView itemIcon;
        @Bind(R.id.txt_name)
        TextView txtName;
        @Bind(R.id.txt_content)
        TextView txtContent;
        @Bind(R.id.txt_time)
        TextView txtTime;
        @Bind(R.id.bageView)
        BGABadgeView bageView;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.sl_root)
        SwipeLayout slRoot;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.iv_item_state)
        ImageView ivItemState;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

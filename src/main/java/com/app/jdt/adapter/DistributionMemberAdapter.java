/*
 * Shows a group's members in a RecyclerView, where each row is either a filled member card or, for
 * an entry without a guid, an empty "add" slot. The adapter holds the same list object as the
 * activity's members, so a confirmed delete edits the activity's data directly and moves the
 * member into activity.extraMembers. The add slot opens a four-button dialog. Each button starts
 * another activity (ID scan, history guest search, hotel member search or travel-system lookup)
 * and passes activity.groupGuid. A long press on an eligible row is handed to the activity's
 * distributionHelp.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.customer.CheckInSearchCustomerForAddGroupActivity;
import com.app.jdt.activity.groupmanage.DistributionMemberActivity;
import com.app.jdt.activity.groupmanage.TravelSystemDataForAddGroupActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.customview.TodayHouseLayout;
import com.app.jdt.customview.VipImageView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class DistributionMemberAdapter extends RecyclerView.Adapter<DistributionMemberAdapter.ViewHolder> {
    public DistributionMemberActivity activity;
    public List<Ddrzr> members;

    /**
     * Takes the activity's list by reference rather than copying it, so changes to either side
     * show up in the other.
     */
    public DistributionMemberAdapter(DistributionMemberActivity act) {
        activity = act;
        members = activity.members;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> data) {
        // The base call ends in the empty two-argument override, so all binding for a row happens
        // in this method.
        super.onBindViewHolder(holder, position, data);
        // Visibility is reset first because a recycled holder may still be INVISIBLE from a
        // long-selected member it showed before.
        holder.houseLayout.setVisibility(View.VISIBLE);
        Ddrzr member = members.get(position);

        // A non-null, non-empty guid marks a real member; anything else is drawn as a placeholder
        // slot for adding one.
        if (member.getGuid() != null && !member.getGuid().isEmpty()) {
            bindMemberData(holder, member);
            if (member.isLongSelect()) {
                // INVISIBLE rather than GONE keeps the row's space in the list while the card is
                // hidden.
                holder.houseLayout.setVisibility(View.INVISIBLE);
            } else {
                holder.houseLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Placeholder rows hide the member details and delete icon, and paint both the fill
            // and the stroke gray_5.
            holder.memberLayout.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.houseLayout.setBackColor(activity.getResources().getColor(R.color.gray_5));
            holder.houseLayout.setStrokColor(activity.getResources().getColor(R.color.gray_5));
        }
        // The listener is set on every row, but addLayout is visible only in placeholder rows, so
        // only those can open the dialog.
        holder.addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddMemberDialog(-1);
            }
        });

        // The listener is cleared for ineligible members so a recycled holder does not keep an
        // earlier member's long-click listener.
        if (canLongClick(member)) {
            holder.houseLayout.setOnLongClickListener(activity.distributionHelp.new OnlongClick(member, null, 1));
        } else {
            holder.houseLayout.setOnLongClickListener(null);
        }

        // A new listener is made on each bind so it holds the member now in this position, not one
        // from an earlier binding.
        holder.deleteButton.setOnClickListener(new ButtOnclick(member));
    }

    /**
     * All five clickable views share one OnClickLinstener, which tells them apart by view id. Only
     * the first two buttons get the green hollow style.
     */
    public void showAddMemberDialog(int type) {
        CommDialog dialog = new CommDialog(activity, R.layout.dialog_line_button_four, 0.85f, 0.5f);
        OnClickLinstener linstener = new OnClickLinstener(dialog);
        TextView textView = (TextView) dialog.findViewById(R.id.btn_top1);
        textView.setText("扫描证件");
        textView.setBackgroundResource(R.drawable.btn_green_hollow);
        textView.setTextColor(activity.getResources().getColor(R.color.dark_green));
        textView.setOnClickListener(linstener);

        textView = (TextView) dialog.findViewById(R.id.btn_top2);
        textView.setText("历史客人");
        textView.setBackgroundResource(R.drawable.btn_green_hollow);
        textView.setTextColor(activity.getResources().getColor(R.color.dark_green));
        textView.setOnClickListener(linstener);

        textView = (TextView) dialog.findViewById(R.id.btn_top3);
        textView.setText("酒店会员");
        textView.setOnClickListener(linstener);

        textView = (TextView) dialog.findViewById(R.id.btn_top4);
        textView.setText("旅业身份信息");
        textView.setOnClickListener(linstener);

        // The close text goes through the same listener, which only cancels the dialog.
        dialog.findViewById(R.id.du_txt_close).setOnClickListener(linstener);

        dialog.show();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(activity).inflate(R.layout.distribution_rzr_includ, null);
        return new ViewHolder(view);
    }

    /**
     * Returns true only when guid and source are both non-empty and source is not "0". For
     * example, source "3" gives true, source "0" gives false, and a placeholder with an empty guid
     * gives false whatever its source.
     */
    public boolean canLongClick(Ddrzr member) {
        if (member.getGuid() != null && !member.getGuid().isEmpty() && member.getSource() != null && !member.getSource().isEmpty()
                && !TextUtil.contentEquals((CharSequence) "0", (CharSequence) member.getSource())) {
            return true;
        }

        return false;
    }

    /**
     * Looks up the row's views once per inflated item so that binding does not repeat the
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TodayHouseLayout houseLayout;
        public LinearLayout memberLayout;
        public LinearLayout addLayout;

        public ImageView deleteButton;

        public VipImageView headImage;
        public TextView nameText;
        public TextView infoText;
        public TextView phoneText;

        public ViewHolder(View itemView) {
            super(itemView);
            houseLayout = (TodayHouseLayout) itemView.findViewById(R.id.rzr_today_house_layout);
            memberLayout = (LinearLayout) itemView.findViewById(R.id.rzr_liner_layout);
            addLayout = (LinearLayout) itemView.findViewById(R.id.add_rzr_layout);
            deleteButton = (ImageView) itemView.findViewById(R.id.delet_rzr_button);

            headImage = (VipImageView) itemView.findViewById(R.id.rzr_head_image);
            nameText = (TextView) itemView.findViewById(R.id.rzr_name);
            infoText = (TextView) itemView.findViewById(R.id.rzr_info);
            phoneText = (TextView) itemView.findViewById(R.id.rzr_phone);
        }
    }

    /**
     * Switches the row to member mode, then fills the photo, VIP badge, name, info line and phone.
     */
    public void bindMemberData(ViewHolder holder, Ddrzr member) {
        holder.memberLayout.setVisibility(View.VISIBLE);
        holder.addLayout.setVisibility(View.GONE);
        holder.deleteButton.setVisibility(View.VISIBLE);
        // Any exception from building the URL or starting the load is caught and printed, so a bad
        // photo path never stops the rest of the row from binding.
        try {
            OkHttp.loadImageWithMode(activity, JiudiantongUtil.buildUrl(member.getSfzxp()), holder.headImage, R.mipmap.head_01, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The VIP mark depends only on whether a hotel member object is attached, not on any of
        // its fields.
        if (member.getHotelMember() != null) {
            holder.headImage.setVip(true);
        } else {
            holder.headImage.setVip(false);
        }

        // The info line is built from sex, age and card type, each of the first two ending in "/".
        // For example, xb "男", age "30" and an empty zjlx give "男/30/无证件".
        StringBuffer sb = new StringBuffer();
        // White is set first as the default. The sex check below may then replace only the fill;
        // the stroke stays white.
        holder.houseLayout.setBackColor(activity.getResources().getColor(R.color.white));
        holder.houseLayout.setStrokColor(activity.getResources().getColor(R.color.white));

        if (!android.text.TextUtils.isEmpty(member.getXb())) {
            sb.append(member.getXb());
            sb.append("/");

            // Only the exact values "男" and "女" change the fill. Any other non-empty value is
            // still added to the text but leaves the white background.
            if (member.getXb().equals("男")) {
                holder.houseLayout.setBackColor(activity.getResources().getColor(R.color.white_yellow));
            } else if (member.getXb().equals("女")) {
                holder.houseLayout.setBackColor(activity.getResources().getColor(R.color.white_green));
            }
        }

        if (!android.text.TextUtils.isEmpty(member.getAge())) {
            sb.append(member.getAge());
            sb.append("/");
        }

        // With no card type, a fixed "无证件" label is shown; otherwise CardTypeEnum turns the code
        // into a display name.
        if (android.text.TextUtils.isEmpty(member.getZjlx())) {
            sb.append("无证件");
        } else {
            sb.append(CardTypeEnum.getStatusName(member.getZjlx()));
        }

        holder.nameText.setText(member.getXm());
        holder.infoText.setText(sb.toString());
        holder.phoneText.setText(member.getLxdh());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    /**
     * Handles the delete icon. The member is moved only after the user confirms in a two-button
     * dialog.
     */
    class ButtOnclick implements View.OnClickListener {
        private Ddrzr member;

        public ButtOnclick(Ddrzr member) {
            this.member = member;
        }

        @Override
        public void onClick(View v) {
            DialogHelp.confirmDialog(activity, "取消", "确定", "确定删除该团员？", new DialogHelp.ClickTwoConfirmLister() {
                @Override
                public void clickLeft(BaseDialog dialog) {
                    dialog.cancel();
                }

                @Override
                public void clickRight(BaseDialog dialog) {
                    dialog.cancel();
                    // zbGuid is cleared before the member goes into extraMembers, so the moved
                    // member no longer carries a group guid.
                    member.setZbGuid("");

                    getAdapter().activity.extraMembers.add(member);
                    // Removes by object rather than by index, because the position may have
                    // changed since this listener was bound. The list is shared with the activity,
                    // so the activity's members shrink too.
                    getAdapter().members.remove(member);

                    // A full refresh is used because no position is tracked for a targeted removal
                    // notice.
                    notifyDataSetChanged();
                }
            }).show();
        }

        final DistributionMemberAdapter getAdapter() {
            return DistributionMemberAdapter.this;
        }
    }

    class OnClickLinstener implements View.OnClickListener {
        private CommDialog dialog;

        public OnClickLinstener(CommDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Every branch cancels the dialog before acting, so it never stays open behind the
            // activity that gets started.
            switch (v.getId()) {
                case R.id.btn_top1:
                    // 扫描身份证
                    dialog.cancel();
                    startIdCardScan();

                    break;
                case R.id.btn_top2:
                    dialog.cancel();
                    // The history-guest and hotel-member buttons open the same search activity and
                    // differ only in the sourceType extra.
                    Intent CheckInSearchCustomerForAddGroupIntent = new Intent(activity,
                            CheckInSearchCustomerForAddGroupActivity.class);
                    CheckInSearchCustomerForAddGroupIntent.putExtra("sourceType", "1");// 历史客人
                    CheckInSearchCustomerForAddGroupIntent.putExtra("zbguid", activity.groupGuid);
                    activity.startActivity(CheckInSearchCustomerForAddGroupIntent);
                    break;
                case R.id.btn_top3:
                    dialog.cancel();
                    Intent CheckInSearchCustomerForAddGroupIntent2 = new Intent(activity,
                            CheckInSearchCustomerForAddGroupActivity.class);
                    CheckInSearchCustomerForAddGroupIntent2.putExtra("sourceType", "2");// 酒店会员
                    CheckInSearchCustomerForAddGroupIntent2.putExtra("zbguid", activity.groupGuid);
                    activity.startActivity(CheckInSearchCustomerForAddGroupIntent2);
                    break;
                case R.id.btn_top4:
                    dialog.cancel();
                    Intent intent = new Intent(activity,
                            TravelSystemDataForAddGroupActivity.class);
                    intent.putExtra("zbguid", activity.groupGuid);
                    // Unlike the search activities, the travel-system screen gets no sourceType;
                    // it receives a maxSize extra instead.
                    intent.putExtra("maxSize", 1000);
                    activity.startActivity(intent);

                    break;


                case R.id.du_txt_close:
                    dialog.cancel();
                    break;
            }
        }

        private void startIdCardScan() {
            // The shared CheckInManager is set up with the group guid before the scan screen
            // opens. The intent carries only the action "action_add_group" and no extras.
            CheckInManager.getInstance().init(activity.groupGuid, null, activity);
            Intent idCardIntents = new Intent(activity, IDCardActivity.class);
            idCardIntents.setAction("action_add_group");

            activity.startActivity(idCardIntents);
        }
    }
}

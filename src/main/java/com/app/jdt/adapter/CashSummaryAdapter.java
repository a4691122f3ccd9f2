/*
 * Shows cash totals as expandable groups on top of CommExpandSwipeAdapter: one header per
 * ResultInfo, with its CashTotalDetail rows as children. The mode string decides how a child row
 * is worded and which detail screen a tap opens. Mode "1" shows orders by payment source and opens
 * UntransferDetailActivity; any other mode opens CashJoinDetailActivity. bindGroupViewHolder and
 * onGroupExpandChanged both keep the arrows and the inherited expandedPosition in step.
 * selectedGuid is set by a child tap and decides which child is highlighted on each later bind.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.finance.CashJoinDetailActivity;
import com.app.jdt.activity.finance.UntransferDetailActivity;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.model.CashTotalModel;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

/**
 * 定义:现金汇总适配器
 */
public class CashSummaryAdapter extends
        CommExpandSwipeAdapter<CashTotalModel.CashTotalResult.ResultInfo,CashTotalDetail> {

    /**
     * Compared with both the ddskGuid and the guid of each child; while it is "-1", only a child
     * whose id equals "-1" is highlighted.
     */
    private String selectedGuid = "-1";

    /**
     * Replaced by the constructor argument; "1", "2" and "3" are the values the binding code
     * tests.
     */
    private String mode = "1";
    /**
     * Used to inflate rows, look up strings and start the detail screens.
     */
    public BaseActivity activity;
    public CashSummaryAdapter(BaseActivity context,
            List<ExpandAdapter.Entry<CashTotalModel.CashTotalResult.ResultInfo, List<CashTotalDetail>>> entries, String mode) {
        super(context, entries);
        this.activity = context;
        this.mode = mode;
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        // Inflating with the parent and false takes the parent's layout params without attaching
        // the view; the list attaches it later.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.item_cash_summary_group, parent, false);

        return new GroupViewHolder(view);
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.item_cash_summary_child, parent, false);

        return new ChildViewHolder(view);
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder,
                                    final int groupPosition, final boolean expanded) {

        // The cast relies on createGroupViewHolder having made every group holder.
        final GroupViewHolder viewHolder = (GroupViewHolder) holder;

        CashTotalModel.CashTotalResult.ResultInfo group = getGroup(groupPosition);
        // Example: user "A" with 3 items and a balance of 50 gives "A：单数 3  金额 " followed by
        // txt_rmb_money filled with 50.
        String text = group.getUserName() + "：单数 " + group.getCashNum()
                + "  金额 " + activity.getString(R.string.txt_rmb_money, group.getCashBalance());

        viewHolder.tvItemNum.setText(text);

        // Both branches set the arrow and its bottom marker because holders are reused between
        // groups; the inherited expandedPosition gets this position, or 0 after a collapse.
        if (expanded) {
            viewHolder.ivGroupItem.setImageResource(R.mipmap.arrow_up_icon);
            viewHolder.ivArrowBottom.setVisibility(View.VISIBLE);
            expandedPosition = groupPosition;

        } else {

            expandedPosition = 0;
            viewHolder.ivGroupItem.setImageResource(R.mipmap.arrow_down_icon);
            viewHolder.ivArrowBottom.setVisibility(View.GONE);
        }

        viewHolder.rlContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // expanded is the state captured at bind time: an expanded group passes -1 and a
                // collapsed one passes its own position. The whole list is then refreshed so that
                // every header redraws.
                expandGroup(expanded ? -1 : groupPosition);

                notifyDataSetChanged();
            }

        });

    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder,
            int groupPosition, int childPosition) {
        ChildViewHolder viewHolder = (ChildViewHolder) holder;
        final CashTotalDetail data = getChild(groupPosition,childPosition);
        // For a mode other than "1", "2" or "3", the name, info and amount views keep whatever a
        // reused holder showed before; only the house info and background below are set.
        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) mode)) {
            String leftText = "";
            String paymentSource = data.getPaymentSource();
            // A null paymentSource is treated as an unknown code. Unknown codes,
            // including "1", show the order label.
            switch (paymentSource == null ? "" : paymentSource) {
                case "2":
                    leftText = "记账薄 %s";
                    break;
                case "3":
                    leftText = "备用金 %s";
                    break;
                case "4":
                    leftText = "会员充值 %s";
                    break;
                case "5":
                    leftText = "消费 %s";
                    break;
                default:
                    leftText = "订单 %s";
                    break;
            }
            // 单据号
            viewHolder.tvItemName.setText(String.format(leftText,
                    data.getOrderNo()));
            // 日期
            String timeStr = data.getReceiveTime();
            // Receive time is preferred and pay time is used when it is empty; "  接自 <receiver>"
            // is added only when a receiver is set.
            if (TextUtil.isEmpty(timeStr)) {
                timeStr = data.getPayTime();
            }
            String rightText = DateUtilFormat.reformatDate(timeStr, "yyyy-MM-dd HH:mm")
                    + (TextUtil.isEmpty(data.getReceiveBy()) ? ""
                    : "  接自 " + data.getReceiveBy());
            viewHolder.tvRoomInfo.setText(rightText);
            // 金额
            viewHolder.tvDdskSkje.setText(FontFormat.buildTwoPartText(activity, R.style.style_font_gray_small,
                    activity.getString(R.string.rmb), -1, " " + TextUtil.formatTwoDecimals(data.getMoney())));

        } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) mode)) {
            // The serial number is followed by the item count in full-width brackets, so serial
            // "S1" with 4 items gives "S1（4）".
            viewHolder.tvItemName.setText(data.getSerialNo() + "（"
                    + data.getTotalNum() + "）");
            // 日期
            String date = DateUtilFormat.reformatDate(data.getApplyTime(), "yyyy-MM-dd HH:mm") + (TextUtil.isEmpty(data.getApplyPerson()) ? ""
                            : " 来自 " + data.getApplyPerson());
            // The apply time, plus " 来自 <applicant>" when an applicant is set, is drawn in the
            // dark yellow style.
            viewHolder.tvRoomInfo.setText(FontFormat.buildStyledText(activity, R.style.font_small_dark_yellow, date));
            // 金额
            viewHolder.tvDdskSkje.setText(FontFormat.buildTwoPartText(activity, R.style.style_font_gray_small,
                    activity.getString(R.string.rmb), -1, " " + TextUtil.formatTwoDecimals(data.getTotalMoney())));
        } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) mode)) {
            viewHolder.tvItemName.setText(data.getSerialNo() + "（"
                    + data.getTotalNum() + "）");
            // Uses the same serial wording as mode "2", but shows the finance confirm time with "
            // 交给 <person>" and draws both parts of the amount in green styles.
            String timeStr = DateUtilFormat.reformatDate(data.getFinanceConfirmTime(),"yyyy-MM-dd HH:mm") + (TextUtil.isEmpty(data.getFinanceConfirmPerson()) ? ""
                            : " 交给 " + data.getFinanceConfirmPerson());
            viewHolder.tvRoomInfo.setText(timeStr);
            // 金额
            viewHolder.tvDdskSkje.setText(FontFormat.buildTwoPartText(activity, R.style.font_small_dark_green, activity.getString(R.string.rmb),
                            R.style.font_medium_dark_green, " " + TextUtil.formatTwoDecimals(data.getTotalMoney())));
        }

        // 房号及其他信息
        String houseInfo = "";
        // otherInfo must split into exactly four comma-separated parts; anything else leaves
        // houseInfo empty, which also clears text from a reused holder. split drops trailing empty
        // parts, so "a,b,c," gives three parts and is ignored. The text is part 3, "房  ", part 1,
        // prependZeroIfSingle of part 2, then the status text of part 0 in brackets; "S,05,3,101"
        // starts with "101房  05".
        if (!TextUtil.isEmpty(data.getOtherInfo())) {
            String[] others = data.getOtherInfo().split(",");
            if (others.length == 4) {
                houseInfo = others[3] + "房  "
                        + others[1]
                        + TextUtil.prependZeroIfSingle(String.valueOf(others[2]))
                        + "("
                        + UtilsStateTransition.getRoomStatusText(others[0])
                        + ")";
            }
        }
        viewHolder.tvHouseInfo.setText(houseInfo);

        // A child is highlighted when selectedGuid equals its ddskGuid or its guid, so the
        // highlight follows whichever id the tap stored.
        if (TextUtil.contentEquals((CharSequence) selectedGuid, (CharSequence) data.getDdskGuid())
                || TextUtil.contentEquals((CharSequence) selectedGuid, (CharSequence) data.getGuid())) {
            viewHolder.rlViewBg.setBackgroundResource(R.drawable.bg_yellow_bottom_gray_line);
        } else {
            viewHolder.rlViewBg
                    .setBackgroundResource(R.drawable.bg_white_bottom_gray_line);
        }

        // Mode "1" stores ddskGuid and every other mode stores guid, which matches the highlight
        // check above; both pass the row under the "cashTatalDetail" extra.
        viewHolder.rlViewBg.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) mode)) {
                    selectedGuid = data.getDdskGuid();
                    Intent intent = new Intent(activity, UntransferDetailActivity.class);
                    intent.putExtra("cashTatalDetail", data);
                    activity.startActivity(intent);
                } else {
                    selectedGuid = data.getGuid();
                    Intent intent = new Intent(activity, CashJoinDetailActivity.class);
                    intent.putExtra("cashTatalDetail", data);
                    activity.startActivity(intent);
                }

                // Refreshing after the screen starts redraws the children so that only the new
                // selection is yellow.
                CashSummaryAdapter.this.notifyDataSetChanged();
            }
        });

        return holder;
    }

    /**
     * Applies the same arrow and expandedPosition rules as bindGroupViewHolder when a group is
     * toggled through the base adapter.
     */
    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isExpand, int groupPosition) {
        super.onGroupExpandChanged(holder, isExpand, groupPosition);
        final GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        if (isExpand) {
            groupViewHolder.ivGroupItem.setImageResource(R.mipmap.arrow_up_icon);
            groupViewHolder.ivArrowBottom.setVisibility(View.VISIBLE);
            expandedPosition = groupPosition;


        } else {
            expandedPosition = 0;
            groupViewHolder.ivGroupItem.setImageResource(R.mipmap.arrow_down_icon);
            groupViewHolder.ivArrowBottom.setVisibility(View.GONE);

        }
    }

    /**
     * The rows hold no swipe layout.
     */
    @Override
    public int getSwipeLayoutResourceId(int groupPosition) {
        return 0;
    }


    /**
     * Unlike GroupViewHolder this class is not static, so each instance holds a reference to the
     * adapter; its fields are filled through CashSummaryAdapter$ChildViewHolder$$ViewBinder.
     */
    class ChildViewHolder extends BaseViewHolder {
        @Bind(R.id.rl_view_bg)
        RelativeLayout rlViewBg;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.tv_ddsk_skje)
        TextView tvDdskSkje;
        @Bind(R.id.tv_house_info)
        TextView tvHouseInfo;

        ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Its fields are filled through CashSummaryAdapter$GroupViewHolder$$ViewBinder when the
     * constructor calls ButterKnife.bind.
     */
    static class GroupViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_item_num)
        TextView tvItemNum;
        @Bind(R.id.iv_group_item)
        ImageView ivGroupItem;
        @Bind(R.id.iv_arrow_bottom)
        ImageView ivArrowBottom;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;


        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}

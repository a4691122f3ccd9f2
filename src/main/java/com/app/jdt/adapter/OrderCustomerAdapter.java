/*
 * Shows customers or members as swipeable rows, each item either a GroupMember or a VipMember.
 * bindViewHolder picks a binder by item type; both binders fill the shared ViewHolder, wire the
 * swipe buttons through bindValidityActions and the checkbox or arrow through setupSelectButton. A
 * swipe button click goes through showConfirmDialog to changeMemberStatus, whose server reply
 * edits dataList and refreshes the list. listMode and whether onSelectedListener is set decide the
 * text, swipe state, detail screen and selectability, and context must be both a BaseActivity and
 * an RxFragmentActivity.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.customer.CurrentCustomerDetailActivity;
import com.app.jdt.activity.customer.HistoryCustomerDetailActivity;
import com.app.jdt.activity.customer.OrderCustomerActivity;
import com.app.jdt.activity.customer.VipCustomerDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.VipImageView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.BaseSelectedBean;
import com.app.jdt.entity.GroupMember;
import com.app.jdt.entity.VipMember;
import com.app.jdt.fragment.OrderCustomerFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BecomeMemSaveModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.daimajia.swipe.SwipeLayout;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class OrderCustomerAdapter extends ObBaseSwipeAdapter<BaseSelectedBean>
{
    /**
     * Read when rows are bound and when a row is tapped, and passed to countListener so the
     * listener knows which list shrank.
     */
    private int listMode; // 0、3:当前客户 ; 1:历史客户 ; 2:VIP会员

    /**
     * Non-null turns on selection mode: rows show a checkbox instead of an arrow, and VIP rows can
     * no longer be swiped.
     */
    private OrderCustomerFragment.OnSelectedLinstener onSelectedListener;

    /**
     * Told -1 for the current listMode when a VIP member is removed after a status change.
     */
    private OrderCustomerActivity.IcountLister countListener;

    /**
     * Used only when the listener's limit is 1, to uncheck the previous pick when another item is
     * checked.
     */
    private BaseSelectedBean selectedItem;

    public OrderCustomerAdapter(Context context)
    {
        super(context);
    }

    /**
     * Only stores the mode; rows already on screen keep their text until they are bound again.
     */
    public void setListMode(int listMode)
    {
        this.listMode = listMode;
    }

    /**
     * Counts checked items across the whole list, not just visible rows, and returns 0 when no
     * data is set; the checkbox click compares it with the listener's limit.
     */
    public int getSelectedCount()
    {
        int selectedCount = 0;
        if (dataList != null)
        {
            for (BaseSelectedBean bean : dataList)
            {
                if (bean.isSelected()) {
                    selectedCount++;
                }
            }
        }
        return selectedCount;
    }

    public void setOnSelectedListener(OrderCustomerFragment.OnSelectedLinstener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    public void setOnCountListener(OrderCustomerActivity.IcountLister countLister) {
        this.countListener = countLister;
    }

    @Override
    public Object createViewHolder(View view, int viewType)
    {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(View view, Object viewHolder, int position)
    {
        // Leaves the row as it is when the tag is not this adapter's holder.
        if (!(viewHolder instanceof ViewHolder))
        {
            return;
        }

        BaseSelectedBean item = dataList.get(position);
        // An item of neither type is left unbound, so a recycled row would keep the previous
        // item's content.
        if (item instanceof GroupMember) {
            bindGroupMember((GroupMember) item, (ViewHolder) viewHolder, position);
        } else if (item instanceof VipMember) {
            bindVipMember((VipMember) item, (ViewHolder) viewHolder, position);
        }
    }

    private void bindVipMember(final VipMember vipMember, ViewHolder viewHolder, final int position)
    {
        // Rows are recycled, so a row left swiped open for an earlier item is closed first; the
        // number label is 1-based, position 0 giving "1.".
        viewHolder.slLayout.close();
        viewHolder.tvPostion.setText((position + 1) + ".");

        viewHolder.ivHead.setVip(true, vipMember.validityMember());
        // A failed image load is only printed, so the rest of the row still binds.
        try
        {
            OkHttp.loadImageWithMode(context, JiudiantongUtil.buildUrl(vipMember.getIdcardImg()), viewHolder.ivHead,
                    R.mipmap.head_01, true
            );
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
        // Swiping is allowed only outside selection mode; needSwipe is passed as true, so the
        // swipe button labels are always set for a VipMember.
        viewHolder.slLayout.setSwipeEnabled(onSelectedListener == null);
        bindValidityActions(vipMember.validityMember(),
                vipMember.getMemberId(),
                vipMember.nameAndLevel(),
                viewHolder, true, position
        );

        viewHolder.tvInfo.setText(vipMember.info(context));

        // The right-hand text shows the card level in dark green and stays visible in selection
        // mode, because setupSelectButton gets isVIP as true.
        viewHolder.tvPrice.setText(vipMember.levelCardName());
        viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.dark_green));

        viewHolder.rlContent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openDetail(vipMember);
            }
        });

        setupSelectButton(viewHolder.tvPrice, viewHolder.ivArrowSelect, vipMember, true);
    }

    protected void bindGroupMember(final GroupMember groupMember, ViewHolder viewHolder, final int position)
    {
        viewHolder.slLayout.close();
        viewHolder.tvPostion.setText((position + 1) + ".");

        // A group member counts as a VIP when it has a non-empty member guid; once
        // changeMemberStatus clears that guid, the row binds as non-VIP.
        boolean isVip = !TextUtils.isEmpty(groupMember.getMemberGuid());
        viewHolder.ivHead.setVip(isVip, groupMember.validityMember());
        try
        {
            OkHttp.loadImageWithMode(context, JiudiantongUtil.buildUrl(groupMember.getSfzxp()), viewHolder.ivHead,
                    R.mipmap.head_01, true
            );
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // Group rows never swipe, yet bindValidityActions still sets their button click listeners;
        // the button labels are set only when isVip is true.
        viewHolder.slLayout.setSwipeEnabled(false);
        bindValidityActions(groupMember.validityMember(),
                groupMember.getMemberGuid(),
                groupMember.nameAndLevel(),
                viewHolder, isVip, position
        );

        // Modes 0 and 3 show current-stay info with empty price text; any other mode shows history
        // info and the order count in gray, for example 5 giving "5单".
        if ((listMode == 0) || (listMode == 3))
        {
            viewHolder.tvInfo.setText(groupMember.infoCurrent(context));
            viewHolder.tvPrice.setText("");
        } else
        {
            viewHolder.tvInfo.setText(groupMember.infoHistory(context));
            viewHolder.tvPrice.setText(groupMember.getHistoryOrderNum() + "单");
            viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.gray));
        }

        viewHolder.rlContent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openDetail(groupMember);
            }
        });

        setupSelectButton(viewHolder.tvPrice, viewHolder.ivArrowSelect, groupMember, false);
    }

    /**
     * needSwipe only controls labels and visibility, while both click listeners are attached in
     * every case. A valid member gets one button that asks for status "2"; an invalid one gets a
     * delete button asking for "3" and a second button asking for "1". The confirm text puts
     * memberLabel on the first line.
     */
    private void bindValidityActions(boolean validity, final String memberId, final String memberLabel,
                                     ViewHolder viewHolder, boolean needSwipe, final int position)
    {
        if (needSwipe)
        {
            if (validity)
            {
                viewHolder.tvChangeInValidity.setText("转无效");
                viewHolder.tvChangeValidity.setVisibility(View.GONE);
            } else
            {
                viewHolder.tvChangeInValidity.setText("  删除  ");
                viewHolder.tvChangeValidity.setText("转有效");
                viewHolder.tvChangeValidity.setVisibility(View.VISIBLE);
            }
        }

        viewHolder.tvChangeInValidity.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (validity)
                {
                    showConfirmDialog(memberLabel + "\n确定转无效会员?", memberId, "2", position);
                } else
                {
                    showConfirmDialog(memberLabel + "\n确定删除会员?", memberId, "3", position);
                }
            }
        });

        viewHolder.tvChangeValidity.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showConfirmDialog(memberLabel + "\n确定转有效会员?", memberId, "1", position);
            }
        });
    }

    /**
     * context must be a BaseActivity. The left button only closes the dialog, and the right one
     * closes it and then sends the change, so nothing is sent without confirmation.
     */
    private void showConfirmDialog(String message, final String memberId, final String memberStatus,
                                   final int position)
    {
        DialogHelp.confirmDialog((BaseActivity) context,
                "取消", "确定", message,
                new DialogHelp.ClickTwoConfirmLister()
                {
                    @Override
                    public void clickLeft(BaseDialog dialog)
                    {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog)
                    {
                        dialog.cancel();
                        changeMemberStatus(memberId, memberStatus, position);
                    }
                }
        ).show();
    }

    private void changeMemberStatus(String memberId, final String memberStatus, final int position)
    {
        ((BaseActivity) context).showLoading();

        BecomeMemSaveModel model = new BecomeMemSaveModel();
        // The request body is built by hand, for example memberId 42 and status 2 giving
        // {"memberId":"42","memberStatus":"2"}.
        String message = "{\"memberId\":\"" + memberId + "\",\"memberStatus\":\"" + memberStatus + "\"}";
        model.setMemberMessage(message);

        CommonRequest.forActivity((RxFragmentActivity) context).sendBecomeMemSave(model, new ResponseListener()
        {
            @Override
            public void onSuccess(BaseModel model, BaseModel baseModel)
            {
                ((BaseActivity) context).cancelLoading();

                // A GroupMember stays in the list with its new status and no guid, so it rebinds
                // as non-VIP; a VipMember is removed and the count listener is told there is one
                // fewer.
                BaseSelectedBean item = dataList.get(position);
                if (item instanceof GroupMember)
                {
                    GroupMember groupMember = (GroupMember) item;
                    groupMember.setMemberStatus(memberStatus);
                    groupMember.setMemberGuid(null);
                } else if (item instanceof VipMember)
                {
                    dataList.remove(position);
                    if (countListener != null) {
                        countListener.onCountAdded(listMode, -1);
                    }
                }

                notifyDataSetChanged();
            }

            // On failure only the loading indicator is hidden, and the list stays as it was.
            @Override
            public void onError(BaseModel baseModel, JdtException jdtException)
            {
                ((BaseActivity) context).cancelLoading();
            }
        });
    }

    /**
     * The swipe manager finds each row's SwipeLayout by this id, so it must match the slLayout id
     * in the row layout.
     */
    @Override
    public int getSwipeLayoutResourceId(int position)
    {
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int viewType)
    {
        return R.layout.item_order_customer;
    }

    /**
     * The fields are package-private or public so the ViewBinder in this package can assign them;
     * the constructor fills all of them from the row through ButterKnife.
     */
    public static class ViewHolder
    {
        @Bind(R.id.tv_change_inValidity)
        TextView tvChangeInValidity;

        @Bind(R.id.tv_change_validity)
        TextView tvChangeValidity;

        @Bind(R.id.tv_postion)
        TextView tvPostion;

        @Bind(R.id.iv_head)
        VipImageView ivHead;

        @Bind(R.id.tv_price)
        TextView tvPrice;

        @Bind(R.id.tv_info)
        TextView tvInfo;

        @Bind(R.id.iv_arrow_select)
        ImageView ivArrowSelect;

        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;

        @Bind(R.id.rl_content)
        public RelativeLayout rlContent;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    public void setupSelectButton(TextView tvMoney, ImageView ivSelect, BaseSelectedBean item, boolean isVIP)
    {
        // Without a listener the arrow's click handler is removed, because a recycled row may
        // still carry the checkbox handler.
        if (onSelectedListener == null) // 不需要多选
        {
            ivSelect.setImageResource(R.mipmap.arrow_06);
            ivSelect.setOnClickListener(null);
            tvMoney.setVisibility(View.VISIBLE);
        } else // 需要勾选 不能左滑
        {
            tvMoney.setVisibility(isVIP ? View.VISIBLE : View.INVISIBLE);
            ivSelect.setImageResource(R.drawable.btn_check_box_yellow_selector);
            ivSelect.setSelected(item.isSelected());
            ivSelect.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The listener's count acts as the selection limit. Checking a new item is
                    // refused with a toast when the limit is above 1 and already reached, for
                    // example limit 3 with 3 items checked. Unchecking is always allowed, and a
                    // limit of 0 or less falls to the multi-select branch with no cap.
                    int maxSelect = onSelectedListener.getSelectedCount();
                    if (maxSelect > 1 && !item.isSelected() && getSelectedCount() >= maxSelect)
                    {
                        JiudiantongUtil.showShortToast(context, "你最多只能选择" + maxSelect + "项");
                        return;
                    }

                    item.setSelected(!item.isSelected());

                    // 单个选择
                    if (maxSelect == 1)
                    {
                        // With a limit of 1 the previous pick is unchecked and replaced: if A is
                        // checked and B is tapped, A is cleared and selectedItem becomes B;
                        // tapping B again clears it and the listener receives null.
                        if (selectedItem != null)
                        {
                            selectedItem.setSelected(false);
                        }
                        selectedItem = item.isSelected() ? item : null;

                        if (onSelectedListener != null) {
                            onSelectedListener.onItemSelected(selectedItem);
                        }
                    }
                    // 多个选择
                    else
                    {
                        // Multi-select hands over the whole list so the listener can read which
                        // items are checked.
                        if (onSelectedListener != null) {
                            onSelectedListener.onListSelected(dataList, false);
                        }
                    }

                    // Redraws all rows, so an item unchecked elsewhere, such as the previous
                    // single pick, updates too.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Modes 0 and 3 share the current-customer screen and send the whole item, mode 1 sends it to
     * the history screen, and mode 2 sends only the member id and clears activities above an
     * existing VIP detail screen. Any other mode opens nothing. The screen is started for a result
     * with request code 0.
     */
    private void openDetail(BaseBean item)
    {
        Intent intent = null;
        switch (listMode)
        {
            case 0:
            case 3:
                intent = new Intent(context, CurrentCustomerDetailActivity.class)
                        .putExtra("ddrzr", item);
                break;

            case 1:
                intent = new Intent(context, HistoryCustomerDetailActivity.class)
                        .putExtra("ddrzr", item);
                break;

            case 2:
                intent = new Intent(context, VipCustomerDetailActivity.class)
                        .putExtra("memberId", ((VipMember) item).getMemberId());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
        }

        if (intent != null)
        {
            ((BaseActivity) context).startActivityForResult(intent, 0);
        }
    }
}

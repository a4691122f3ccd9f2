/*
 * Shows non-cash payments for reconciliation as an expandable, swipeable list of NonCashResult
 * groups, each holding NonCashBean children, and keeps a single selection list for all groups.
 * Group rows show a total and a select-all box, and child rows show one payment with its own box.
 * Both boxes write the bean's isCheked flag, change selectedBeans, report the list to the listener
 * and then redraw everything, so group boxes pick up child changes. A selection may only hold
 * beans with the same sklx_sklx, checked against the first selected bean. Child rows also open
 * problem, detail and order-detail screens or dialogs based on payment_source and optionType.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.finance.VerificationActivity;
import com.app.jdt.activity.finance.VerificationChangeProblemActivity;
import com.app.jdt.activity.finance.VerificationDetailActivity;
import com.app.jdt.activity.finance.VerificationSearchActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.dialog.BookkeepingDetailDialog;
import com.app.jdt.dialog.JiaojieCostDetailDialog;
import com.app.jdt.dialog.MemberItemDialog;
import com.app.jdt.entity.NonCashBean;
import com.app.jdt.entity.NonCashResult;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 收款对帐 --- 分组列表的适配器
 */

public class NonCashVerifyGroupAdapter extends CommExpandSwipeAdapter<NonCashResult, NonCashBean> {

    /**
     * Receives the selection list after every checkbox click; it may be null, and each call site
     * checks for that.
     */
    private OnSkdhSelectItemListener listener;

    /**
     * 已选item的集合
     */
    private List<NonCashBean> selectedBeans = new ArrayList<>();
    //过滤条件
    private String groupBy;  //分组类型  xm 按姓名分组, 其余按收款类型分组
    /**
     * Decides two values for the detail screen: needRefresh is false only for "3", and
     * isShowActual is false only for "0".
     */
    private String optionType;  //操作类型
    public BaseActivity activity;

    /**
     * The context is kept as a BaseActivity because click handlers later cast it to
     * VerificationActivity or VerificationSearchActivity.
     */
    public NonCashVerifyGroupAdapter(BaseActivity context, List<ExpandAdapter.Entry<NonCashResult, List<NonCashBean>>> mEntries, OnSkdhSelectItemListener listener) {
        super(context, mEntries);
        this.listener = listener;
        this.activity = context;
    }

    /**
     * Empties the selection list but leaves each bean's isCheked flag as it is, and does not
     * redraw the list; the caller has to refresh the data for the new filter to show.
     */
    public void setFilter(String groupBy, String optionType) {
        selectedBeans.clear();
        this.groupBy = groupBy;
        this.optionType = optionType;
    }

    /**
     * Every row uses the same swipe layout id, so groupPosition does not change the result.
     */
    @Override
    public int getSwipeLayoutResourceId(int groupPosition) {
        return R.id.sl_root;
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup mParent) {
        // Inflates without attaching to the parent, which the recycler needs because it adds the
        // row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_whmx_group, mParent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup mParent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_whmx_child, mParent, false);
        return new ChildViewHolder(view);
    }

    /**
     * 父布局数据的填充
     *
     * @param holder
     * @param groupPosition
     * @param isExpand
     */
    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, final int groupPosition, final boolean isExpand) {
        // Each bind sets the text, the arrows, the checkbox state and fresh click listeners,
        // because recycled holders still carry the previous group's values.
        final GroupViewHolder groupHolder = (GroupViewHolder) holder;
        final NonCashResult result = getGroup(groupPosition);
        // With groupBy "xm" the title starts with the name, otherwise with the payment type; for
        // example, xm "X", sl 3 and zje formatted through txt_rmb_money give "X(3单) 总金额：" followed
        // by that amount, and a null or empty name gives just "(3单) 总金额：…".
        if (TextUtil.contentEquals("xm", groupBy)) {
            groupHolder.tvTop.setText((TextUtil.isEmpty(result.getXm()) ? "" : result.getXm()) + "(" + result.getSl() + "单) 总金额：" + activity.getString(R.string.txt_rmb_money, result.getZje()));
        } else {
            groupHolder.tvTop.setText((TextUtil.isEmpty(result.getSklx()) ? "" : result.getSklx()) + "(" + result.getSl() + "单) 总金额：" + activity.getString(R.string.txt_rmb_money, result.getZje()));
        }
        groupHolder.ivRight.setImageResource(isExpand ? R.mipmap.arrow_01 : R.mipmap.arrow_01_01);
        groupHolder.ivArrowBottom.setVisibility(isExpand ? View.VISIBLE : View.GONE);//根据isExpand设置下拉箭头的显示
        groupHolder.llGen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes -1 when this group is already open and its own position otherwise, so one
                // click opens the group and the next closes it.
                expandGroup(isExpand ? -1 : groupPosition);
                notifyDataSetChanged();
            }
        });
        // The group's own flag counts only when it has no children; then the checkbox is not
        // touched at all.
        boolean cbb = result.isCheked();
        if (result.getDetail() != null && !result.getDetail().isEmpty()) {
            //子项全部选中时才勾选全选框
            for (NonCashBean bean : result.getDetail()) {
                if (bean.isCheked()) {
                    cbb = true;
                } else {
                    cbb = false;
                    break;
                }
            }
            groupHolder.cbSelectAll.setChecked(cbb);
        }
        //点击全选时,首先要判断所有的收款类型 要相同
        groupHolder.cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing for a group without children, so its flag and the selection stay
                // unchanged.
                if (result != null && result.getDetail() != null && !result.getDetail().isEmpty()) {
                    result.setCheked(groupHolder.cbSelectAll.isChecked());
                    if (groupHolder.cbSelectAll.isChecked()) {
                        boolean bSklxEqual = true;
                        // Compares each child with the next one, so any change of type makes the
                        // group invalid; types A, A, B fail when the second is compared with the
                        // third.
                        for (int i = 0; i < result.getDetail().size(); i++) {
                            NonCashBean bean = result.getDetail().get(i);
                            if (i + 1 < result.getDetail().size()) {
                                NonCashBean nextBean = result.getDetail().get(i + 1);
                                if (!TextUtil.contentEquals(bean.getSklx_sklx(), nextBean.getSklx_sklx())) {
                                    bSklxEqual = false;
                                    break;
                                }
                            }
                        }
                        if (!bSklxEqual) {
                            groupHolder.cbSelectAll.setChecked(false);
                            result.setCheked(false);
                            DialogHelp.promptDialog(activity, 0, "知道了", "收款类型只能为同一种！").show();
                            return;
                        } else {
                            // Each child is compared with the first selected bean; on a mismatch
                            // the loop stops, and children added earlier in this loop stay
                            // selected.
                            for (NonCashBean bean : result.getDetail()) {
                                NonCashBean beanOld = null;//获取已经选中的元素
                                Iterator<NonCashBean> iterator = selectedBeans.iterator();
                                if (iterator.hasNext()) {
                                    beanOld = iterator.next();
                                }
                                if (beanOld != null && !beanOld.getSklx_sklx().equals(bean.getSklx_sklx())) {
                                    DialogHelp.promptDialog(activity, 0, "知道了", "收款类型只能为同一种！").show();
                                    bean.setCheked(false);
                                    result.setCheked(false);
                                    break;
                                }
                                //集合中不包含 && 收款类型相同时 才添加集合
                                if (bSklxEqual && !selectedBeans.contains(bean)) {
                                    bean.setCheked(true);
                                    selectedBeans.add(bean);
                                }
                            }
                        }
                    } else {///取消选中时
                        // Unticking the group removes all of its children from the selection,
                        // including any that were ticked one by one.
                        for (NonCashBean bean : result.getDetail()) {
                            bean.setCheked(false);
                            selectedBeans.remove(bean);
                        }
                    }
                    // Passes the adapter's own list object, so later changes to the selection show
                    // up in what the listener holds.
                    if (listener != null) listener.onSelectionChanged(selectedBeans);
                    // Redraws all rows so the child boxes show the isCheked flags set above.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public BaseViewHolder bindChildViewHolder(final BaseViewHolder holder, int groupPosition, int childPosition) {
        final ChildViewHolder childHolder = (ChildViewHolder) holder;
        // Every child bind closes any row left swiped open before the row's swipe state is bound
        // again.
        closeAllItems();//表项侧滑删除消失
        swipeManager.bind(childHolder.itemView, groupPosition);//绑定侧滑布局的状态
        final NonCashBean bean = getChild(groupPosition, childPosition);
        // Numbering is 1-based within the group, so childPosition 0 shows "1.".
        childHolder.tvIndex.setText((childPosition + 1) + ".");
        //中间数据
        childHolder.tvMiddle.setVisibility(View.GONE);
        childHolder.tvOrderDetails.setVisibility(View.VISIBLE);
        // payment_source values "1" to "5" each choose a details label; any other value hides that
        // label, which is shown again when the view is recycled.
        if (TextUtil.contentEquals("1", bean.getPayment_source())) {
            childHolder.tvOrderDetails.setText("订单详情");
            if (!TextUtil.isEmpty(bean.getOtherInfo())) {
                // Only exactly four comma-separated parts build a title: part 3, "房", part 1, part
                // 2 after prependZeroIfSingle, then the room status text for part 0 in brackets;
                // any other count leaves tvTop as it was.
                String[] split = bean.getOtherInfo().split(",");
                if (split.length == 4) {
                    String result = split[3] + "房  " + split[1] + TextUtil.prependZeroIfSingle(String.valueOf(split[2])) + "(" + UtilsStateTransition.getRoomStatusText(split[0]) + ")";
                    childHolder.tvTop.setText(FontFormat.buildTwoPartText(activity, -1, bean.getSklx_sklx(), R.style.style_font_gray_small, result));
                }
            }
            childHolder.tvMiddle.setVisibility(View.VISIBLE);
            childHolder.tvMiddle.setText("订单 " + (TextUtil.isEmpty(bean.getOrder_no()) ? "" : bean.getOrder_no()));
        } else if (TextUtil.contentEquals("2", bean.getPayment_source())) {
            childHolder.tvOrderDetails.setText("记账详情");
            childHolder.tvTop.setText(FontFormat.buildTwoPartText(activity, -1, bean.getSklx_sklx(), R.style.style_font_gray_small, "(记账簿 " + (TextUtil.isEmpty(bean.getOrder_no()) ? "" : bean.getOrder_no()) + ")"));
        } else if (TextUtil.contentEquals("3", bean.getPayment_source())) {
            childHolder.tvOrderDetails.setText("备用金");
            childHolder.tvTop.setText(FontFormat.buildTwoPartText(activity, -1, bean.getSklx_sklx(), R.style.style_font_gray_small, "(备用金 " + (TextUtil.isEmpty(bean.getOrder_no()) ? "" : bean.getOrder_no()) + ")"));
        } else if (TextUtil.contentEquals("4", bean.getPayment_source())) {
            childHolder.tvOrderDetails.setText("会员充值");
            childHolder.tvTop.setText(FontFormat.buildTwoPartText(activity, -1, bean.getSklx_sklx(), R.style.style_font_gray_small, "(会员充值 " + (TextUtil.isEmpty(bean.getOrder_no()) ? "" : bean.getOrder_no()) + ")"));
        } else if (TextUtil.contentEquals("5", bean.getPayment_source())) {
            childHolder.tvOrderDetails.setText("消费");
            childHolder.tvTop.setText(FontFormat.buildTwoPartText(activity, -1, bean.getSklx_sklx(), R.style.style_font_gray_small, "(消费 " + (TextUtil.isEmpty(bean.getOrder_no()) ? "" : bean.getOrder_no()) + ")"));
        } else {
            childHolder.tvOrderDetails.setVisibility(View.GONE);
            childHolder.tvTop.setText(FontFormat.buildTwoPartText(activity, -1, bean.getSklx_sklx(), R.style.style_font_gray_small, "(" + (TextUtil.isEmpty(bean.getOrder_no()) ? "" : bean.getOrder_no()) + ")"));
        }
        // Joins the payment time, reformatted to "yyyy-MM-dd HH:mm", with " / " and ddsk_xm, and
        // adds " / " plus ddsk_lsh only when that value is not empty.
        childHolder.tvBottom.setText(DateUtilFormat.reformatDate(bean.getDdsk_sksj(), "yyyy-MM-dd HH:mm") + " / "
                + bean.getDdsk_xm() + (TextUtil.isEmpty(bean.getDdsk_lsh()) ? "" : (" / " + bean.getDdsk_lsh())));
        childHolder.tvRight.setText(activity.getString(R.string.txt_rmb_money, bean.getDdsk_skje()));
        // The right-hand icon shows whether the payment has a note: arrow_06 when ddsk_bz is
        // empty, point_24 otherwise.
        if (TextUtil.isEmpty(bean.getDdsk_bz())) {
            childHolder.tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
        } else {
            childHolder.tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.point_24, 0);
        }
        // Restores the checkbox from the bean before the listener is attached, so a recycled row
        // shows the state of its current bean.
        childHolder.cbSelectAll.setChecked(bean.isCheked());
        childHolder.cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is taken from the checkbox after the click has already toggled it, so
                // it holds the new state.
                bean.setCheked(childHolder.cbSelectAll.isChecked());
                if (childHolder.cbSelectAll.isChecked()) {
                    NonCashBean beanOld = null;//获取已经选中的元素
                    Iterator<NonCashBean> iterator = selectedBeans.iterator();
                    if (iterator.hasNext()) {
                        beanOld = iterator.next();
                    }
                    // Only the first selected bean is compared; on a mismatch the bean is flagged
                    // false again and not added, and the redraw below then clears its box.
                    if (beanOld != null && !beanOld.getSklx_sklx().equals(bean.getSklx_sklx())) {
                        DialogHelp.promptDialog(activity, 0, "知道了", "收款类型只能为同一种！").show();
                        bean.setCheked(false);
                    } else {
                        selectedBeans.add(bean);
                    }
                } else {///取消选中时
                    selectedBeans.remove(bean);
                }
                //回调 结果集
                if (listener != null) listener.onSelectionChanged(selectedBeans);
                // A full redraw makes the group row recount whether all of its children are
                // ticked.
                notifyDataSetChanged();
            }
        });
        childHolder.tvProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the swiped row first so it is not left open when the user comes back.
                closeAllItems();
                BaseActivity act = activity;
                // Passes the host as a GoBackInterface to SingleStartHelp, then opens the problem
                // screen with the bean as the "nonCashBean" extra.
                act = act instanceof VerificationActivity ? (VerificationActivity) activity : (VerificationSearchActivity) activity;
                SingleStartHelp.startForActivity(activity, VerificationChangeProblemActivity.class, null, (SingleStartHelp.GoBackInterface) act);
                Intent intent = new Intent(activity, VerificationChangeProblemActivity.class);
                intent.putExtra("nonCashBean", bean);
                activity.startActivity(intent);
            }
        });

        // Casts to VerificationActivity without a check: only NonCashVerifyGroupFragment makes
        // this adapter, and that fragment lives in VerificationActivity.
        childHolder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VerificationActivity) activity).needRefresh = true;
                // The payment_source values follow the labels set during bind: "1" opens the order
                // by zbGuid, "2" the bookkeeping dialog, "4" the member dialog and "5" the cost
                // dialog.
                if (TextUtil.contentEquals("1", bean.getPayment_source())) {
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("ddguid", bean.getZbGuid());
                    activity.startActivity(intent);
                } else if (TextUtil.contentEquals("2", bean.getPayment_source())) {
                    new BookkeepingDetailDialog(activity, bean.getZbGuid()).show();
                } else if (TextUtil.contentEquals("3", bean.getPayment_source())) {
                } else if (TextUtil.contentEquals("4", bean.getPayment_source())) {
                    new MemberItemDialog(activity, bean.getZbGuid()).show();
                } else if (TextUtil.contentEquals("5", bean.getPayment_source())) {
                    new JiaojieCostDetailDialog(activity, bean.getZbGuid()).show();
                }
            }
        });

        //item的单击事件  跳转详情
        childHolder.llGen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VerificationActivity) activity).needRefresh = !TextUtil.contentEquals("3", optionType);
                BaseActivity act = activity;
                act = act instanceof VerificationActivity ? (VerificationActivity) activity : (VerificationSearchActivity) activity;
                // Uses the same host cast and SingleStartHelp step as the problem button, then
                // starts the detail screen with the bean, optionType and an isShowActual flag as
                // extras.
                SingleStartHelp.startForActivity(activity, VerificationDetailActivity.class, null, (SingleStartHelp.GoBackInterface) act);
                Intent intent = new Intent(activity, VerificationDetailActivity.class);
                intent.putExtra("nonCashBean", bean);
                intent.putExtra("optionType", optionType);
                //操作类型不为0时显示实际数据
                intent.putExtra("isShowActual", !TextUtil.contentEquals("0", optionType));
                activity.startActivity(intent);
            }
        });
        return childHolder;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isExpanded, int groupPosition) {
        // Updates the two arrows in the same way as bindGroupViewHolder does, so the group row
        // changes right away without a full rebind.
        super.onGroupExpandChanged(holder, isExpanded, groupPosition);
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        groupViewHolder.ivRight.setImageResource(isExpanded ? R.mipmap.arrow_01 : R.mipmap.arrow_01_01);
        groupViewHolder.ivArrowBottom.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    }

    static class GroupViewHolder extends BaseViewHolder {
        @Bind(R.id.cb_select_all)
        CheckBox cbSelectAll;
        @Bind(R.id.tv_top)
        TextView tvTop;
        @Bind(R.id.iv_right)
        ImageView ivRight;
        @Bind(R.id.ll_gen)
        LinearLayout llGen;
        @Bind(R.id.iv_arrow_bottom)
        ImageView ivArrowBottom;

        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of one payment row, including the swipe root and the problem button shown
     * when the row is swiped; its fields are filled by ButterKnife.bind in the constructor.
     */
    class ChildViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.tv_index)
        TextView tvIndex;
        @Bind(R.id.cb_select_all)
        CheckBox cbSelectAll;
        @Bind(R.id.tv_top)
        TextView tvTop;
        @Bind(R.id.tv_bottom)
        TextView tvBottom;
        @Bind(R.id.tv_right)
        TextView tvRight;
        @Bind(R.id.ll_gen)
        LinearLayout llGen;
        @Bind(R.id.sl_root)
        SwipeLayout slRoot;
        @Bind(R.id.tv_problem)
        TextView tvProblem;
        @Bind(R.id.tv_middle)
        TextView tvMiddle;

        ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen that owns the adapter; it is called after every change made
     * through a checkbox, with the full current selection.
     */
    public interface OnSkdhSelectItemListener {
        void onSelectionChanged(List<NonCashBean> selectedBeans);
    }
}

/*
 * Backs an expandable list in which each group is a HistoryGroupOrder and its children are the
 * GroupOrders from getHotelGroupOrders. The list view asks for counts through getGroupCount and
 * getChildrenCount, then for rows through getGroupView and getChildView. Those two inflate a
 * layout once, keep a ButterKnife holder in the view's tag and reuse it on recycled views. Both
 * read historyOrders by position and build two-style text with FontFormat. Ids are plain positions
 * and are reported as not stable.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.ExpandAnimatorDivider;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.entity.HistoryGroupOrder;
import com.app.jdt.util.FontFormat;

import java.util.List;

public class GroupHistoryAdapter extends BaseExpandableListAdapter {
  private Context context;
  private List<HistoryGroupOrder> historyOrders;
  private LayoutInflater inflater;

  /**
   * Yields the group's order count boxed as an Integer, whatever childPosition is; a null group or
   * a null order list gives 0.
   */
  @Override
  public Object getChild(int groupPosition, int childPosition) {
    HistoryGroupOrder historyGroupOrder = this.historyOrders.get(groupPosition);
    if ((historyGroupOrder != null) && (historyGroupOrder.getHotelGroupOrders() != null))
      return Integer.valueOf(historyGroupOrder.getHotelGroupOrders().size());

    return 0;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    GroupHistoryAdapter.ViewHolderChild holderChild;
    // A null convertView means there is no recycled row, so one is inflated and its holder is
    // stored in the tag; otherwise the holder from the tag is reused, which saves repeated view
    // lookups.
    if (convertView == null) {
      convertView = this.inflater.inflate(R.layout.item_group_history_child, parent, false);
      holderChild = new GroupHistoryAdapter.ViewHolderChild(convertView);
      convertView.setTag(holderChild);
    }
    else {
      holderChild = (GroupHistoryAdapter.ViewHolderChild)convertView.getTag();
    }
    HistoryGroupOrder historyGroupOrder = this.historyOrders.get(groupPosition);

    // Child numbering restarts at 1 in each group.
    holderChild.tvPosition.setText( childPosition+1+ ".");
    GroupOrder groupOrder = historyGroupOrder.getHotelGroupOrders().get(childPosition);
    // The first style covers group name, a dash, the serial number and a newline; the second
    // covers the check-in date and the handled count over the total order count, so 3 handled out
    // of 5 shows as 3/5.
    SpannableStringBuilder builder = FontFormat.buildTwoPartText(this.context, R.style.style_font_black_medium_less, groupOrder.getGroupName() + "-" + groupOrder.getSerialNo() + "\n", R.style.style_font_gray_small, "入住日期 " + groupOrder.getCheckinDate() + "      订单   " + groupOrder.getHandleNum() + "/" + groupOrder.getOrderNum());
    holderChild.tvOrderInfo.setText(builder);

    return convertView;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    List<HistoryGroupOrder> orders = this.historyOrders;
    // The list is checked for null and emptiness before indexing, so those cases count 0; a null
    // group entry or a null order list also gives 0.
    if ((orders != null) && (orders.size() > 0)) {
      HistoryGroupOrder historyGroupOrder = this.historyOrders.get(groupPosition);
      if ((historyGroupOrder != null) && (historyGroupOrder.getHotelGroupOrders() != null))
        return historyGroupOrder.getHotelGroupOrders().size();
    }
    return 0;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return this.historyOrders.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    int i;
    // A null list counts as no groups, so the list view shows nothing instead of failing.
    if (this.historyOrders == null)
      i = 0;
    else
      i = this.historyOrders.size();

    return i;
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    GroupHistoryAdapter.ViewHolderGroup holderGroup;
    if (convertView == null) {
      convertView = this.inflater.inflate(R.layout.item_group_history, parent, false);
      holderGroup = new GroupHistoryAdapter.ViewHolderGroup(convertView);
      convertView.setTag(holderGroup);
    }
    else {
      holderGroup = (GroupHistoryAdapter.ViewHolderGroup)convertView.getTag();
    }
    HistoryGroupOrder historyGroupOrder = this.historyOrders.get(groupPosition);
    // The title is the getDwmc text followed by the number of orders in brackets, so a group with
    // four orders ends in (4).
    SpannableStringBuilder builder =  FontFormat.buildTwoPartText(this.context, R.style.style_font_dark_green_mless, historyGroupOrder.getDwmc(), R.style.style_dark_green_small, "(" + historyGroupOrder.getHotelGroupOrders().size() + ")");
    holderGroup.tvTitle.setText(builder);
    // The divider takes the expanded state on every bind, so a recycled group row matches its
    // group.
    holderGroup.eadLine.setIsExpand(isExpanded);

    return convertView;
  }

  /**
   * Ids are positions, which change when the data changes, so false tells the list view not to
   * rely on them.
   */
  @Override
  public boolean hasStableIds() {
    return false;
  }

  /**
   * Every child row is selectable, so taps on children reach the list view's child click handling.
   */
  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * The constructor binds both fields through ButterKnife, so item_group_history_child must
   * contain both ids.
   */
  static class ViewHolderChild {
    @Bind(R.id.tv_order_info)
    TextView tvOrderInfo;
    @Bind(R.id.tv_position)
    TextView tvPosition;

    ViewHolderChild(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * The constructor binds both fields through ButterKnife, so item_group_history must contain both
   * ids.
   */
  public static class ViewHolderGroup {
    @Bind(R.id.ead_line)
    public ExpandAnimatorDivider eadLine;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    ViewHolderGroup(View view) {
      ButterKnife.bind(this, view);
    }
  }
}

/*
 * Displays SheshiBreakFirstGroup entries as expandable group rows, with their
 * SheshiBreakFirstChild entries as child rows, on top of CommExpandSwipeAdapter. Group rows show
 * the garden name, the house number and a used/total voucher count. Child rows show a 1-based
 * number, mph and floor, and a used/total count styled by the child's complate flag. Tapping a
 * child row starts ZaocanJuaListActivity with that child and the fragment's formatted calendar.
 * Expanding or collapsing a group flips its arrow, records expandedPosition and then calls
 * closeAllItems.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.sheshi.ZaocanJuaListActivity;
import com.app.jdt.entity.SheshiBreakFirstChild;
import com.app.jdt.entity.SheshiBreakFirstGroup;
import com.app.jdt.fragment.ZaocanZkFragment;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class ZaocanZkExpandAdapter extends CommExpandSwipeAdapter<SheshiBreakFirstGroup, SheshiBreakFirstChild> {


    /**
     * Owning fragment, which supplies the Context for inflation, styles, colors and starting
     * activities; its calendar field is read at tap time, not at bind time.
     */
    private ZaocanZkFragment fragment;

    /**
     * fragment.getContext() is passed to super at once and returns null for a detached fragment,
     * so the fragment should be attached before the adapter is built.
     */
    public ZaocanZkExpandAdapter(ZaocanZkFragment fragment, List<ExpandAdapter.Entry<SheshiBreakFirstGroup, List<SheshiBreakFirstChild>>> list) {
        super(fragment.getContext(), list);
        this.fragment = fragment;
        // Start with expandedPosition at 0; the collapse handler resets it to the same value.
        expandedPosition = 0;
    }

    @Override
    public int getSwipeLayoutResourceId(int groupPosition) {
        return 0;
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        return new ChildHolder(inflateView(parent, R.layout.sheshi_zaocan_child_item));
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        return new GroupHolder(inflateView(parent, R.layout.sheshi_zaocan_group_item));
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder viewHolder, int groupPosition, boolean isExpand) {
        GroupHolder groupHolder = (GroupHolder) viewHolder;
        // The selected state follows isExpand here and again in onGroupExpandChanged, so the arrow
        // is right both when a row is rebound and when it toggles.
        groupHolder.arrowDownUpButton.setSelected(isExpand);
        SheshiBreakFirstGroup group = getGroup(groupPosition);
        // The name ends with an opening full-width parenthesis that the count view closes: num "3"
        // and total "10" show "3" in dark green, then "/10）" in gray.
        String name = group.getGardenName() + " " + group.getHouseNumber() + "间（";
        groupHolder.zaocanDongName.setText(name);
        String num = group.getVoucherUsedNum();
        String total = group.getVoucherTotalNum();
        SpannableStringBuilder a = FontFormat.buildTwoPartText(fragment.getContext(), R.style.style_dark_green_medium, num
                , R.style.style_font_gray_medium, "/" + total + "）");
        groupHolder.zaocanHasUseNum.setText(a);

    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder viewHolder, int groupPosition, int childPosition) {
        ChildHolder childHolder = (ChildHolder) viewHolder;
        SheshiBreakFirstChild child = getChild(groupPosition, childPosition);
        // Numbering is 1-based within each group: childPosition 0 shows "1.".
        childHolder.itemNum.setText((childPosition + 1) + ".");
        String switchStr = child.getMph() + "房 " + child.getFloor() + "楼";
        childHolder.houseInfoTv.setText(switchStr);
        final String hasUseNum = child.getUsedNum();
        String totalNum = child.getTotalNum();
        SpannableStringBuilder stringBuilder = null;
        // Reset to black on every bind because a recycled holder may still carry the gray set
        // below for a completed child.
        childHolder.houseInfoTv.setTextColor(fragment.getContext().getResources().getColor(R.color.black));
        // complate "0" hides zaoCanStatus but keeps its space and greens only the used number. "1"
        // shows it and grays the whole "used/total" text and the house info. Any other value
        // leaves stringBuilder null, which clears hasUseNum and leaves the visibility unchanged.
        if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) child.getComplate())) {
            childHolder.zaoCanStatus.setVisibility(View.INVISIBLE);
            stringBuilder = FontFormat.buildTwoPartText(fragment.getContext(), R.style.style_dark_green_medium, hasUseNum
                    , R.style.style_font_gray_medium, "/" + totalNum);
        } else if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) child.getComplate())) {
            childHolder.zaoCanStatus.setVisibility(View.VISIBLE);
            stringBuilder = FontFormat.buildStyledText(fragment.getContext(), R.style.style_font_gray_medium, hasUseNum
                    + "/" + totalNum);
            childHolder.houseInfoTv.setTextColor(fragment.getContext().getResources().getColor(R.color.gray));
        }
        childHolder.hasUseNum.setText(stringBuilder);
        // A new listener is attached on each bind and replaces the old one, so a recycled row
        // always opens the child it currently shows.
        ButtOnclick buttonclick = new ButtOnclick(child);
        childHolder.sheshiZaocanLayout.setOnClickListener(buttonclick);
        return childHolder;
    }

    /**
     * Any exception while building or starting the intent is printed and swallowed, so a failed
     * tap leaves the screen as it was.
     */
    public void startJuaListActivity(SheshiBreakFirstChild child) {
        try {
            Intent intent = new Intent(fragment.getContext(), ZaocanJuaListActivity.class);
            intent.putExtra("breakFirstChild", child);
            // The fragment's calendar goes along, formatted by DateUtilFormat.formatDay, as "calendarStr".
            intent.putExtra("calendarStr", DateUtilFormat.formatDay(fragment.calendar));
            fragment.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holds the child captured at bind time and forwards a tap on the row to startJuaListActivity.
     */
    class ButtOnclick implements View.OnClickListener {
        private SheshiBreakFirstChild child;

        public ButtOnclick(SheshiBreakFirstChild child) {
            this.child = child;
        }

        @Override
        public void onClick(View v) {
            startJuaListActivity(child);
        }
    }


    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isExpand, int groupPosition) {
        // The base class handles the change before the arrow and expandedPosition are updated
        // here.
        super.onGroupExpandChanged(holder, isExpand, groupPosition);
        GroupHolder grouHolde = (GroupHolder) holder;
        grouHolde.arrowDownUpButton.setSelected(isExpand);
        if (isExpand) {
            // expandedPosition keeps the open group's position; collapsing any group sets it back to 0.
            expandedPosition = groupPosition;
        } else {
            expandedPosition = 0;
        }
        // Runs after expandedPosition is updated.
        closeAllItems();

    }


    /**
     * Child item view holder.
     */
    public class ChildHolder extends BaseViewHolder {
        @Bind(R.id.item_num)
        TextView itemNum;
        @Bind(R.id.house_info_tv)
        TextView houseInfoTv;
        @Bind(R.id.zao_can_status)
        TextView zaoCanStatus;
        @Bind(R.id.has_use_num)
        TextView hasUseNum;
        @Bind(R.id.arrow_right_image)
        ImageView arrowRightImage;
        @Bind(R.id.sheshi_zaocan_layout)
        LinearLayout sheshiZaocanLayout;

        ChildHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }




    /**
     * Group item view holder.
     */
    public class GroupHolder extends BaseViewHolder {


        @Bind(R.id.zaocan_dong_name)
        TextView zaocanDongName;
        @Bind(R.id.zaocan_has_useNum)
        TextView zaocanHasUseNum;
        @Bind(R.id.arrow_down_up_button)
        ImageView arrowDownUpButton;


        /**
         * Binds the three group fields through ZaocanZkExpandAdapter$GroupHolder$$ViewBinder; each
         * id must exist in sheshi_zaocan_group_item.
         */
        GroupHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a flat list of SheshiBreakFirstChild rows on top of ObBaseRecyclerAdapter, with the same
 * row layout and count styling as the child rows of ZaocanZkExpandAdapter. getItemLayoutId
 * supplies that layout, and createViewHolder wraps a row view in a ViewHolder whose fields
 * ButterKnife binds. onBindViewHolder fills the row from dataList. A tap on the row starts
 * ZaocanJuaListActivity with that child and the fragment's formatted calendar.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.sheshi.ZaocanJuaListActivity;
import com.app.jdt.entity.SheshiBreakFirstChild;
import com.app.jdt.fragment.ZaocanZkFragment;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

public class ZaocanZkRecycleAdapter extends ObBaseRecyclerAdapter<SheshiBreakFirstChild> {

    /**
     * Supplies the Context for the base adapter, for styles and for starting activities, plus the
     * calendar that is sent with each tap.
     */
    private ZaocanZkFragment fragment;

    public ZaocanZkRecycleAdapter(ZaocanZkFragment fragment) {
        super(fragment.getContext());
        this.fragment = fragment;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // dataList is the item list kept by ObBaseRecyclerAdapter.
        SheshiBreakFirstChild child = dataList.get(position);
        // Numbering is 1-based: position 4 shows "5.".
        viewHolder.itemNum.setText((position + 1) + ".");
        String switchStr = child.getMph() + "房 " + child.getFloor() + "楼";
        viewHolder.houseInfoTv.setText(switchStr);
        String hasUseNum = child.getUsedNum();
        String totalNum = child.getTotalNum();
        final SpannableStringBuilder stringBuilder;
        // complate "0" hides the status view but keeps its space, and greens only the used count.
        // "1" shows it and grays "used/total" as one piece. Any other value sets null text. Unlike
        // the expand adapter, houseInfoTv color is never changed here.
        if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) child.getComplate())) {
            viewHolder.zaoCanStatus.setVisibility(View.INVISIBLE);
            stringBuilder = FontFormat.buildTwoPartText(fragment.getContext(), R.style.style_dark_green_medium, hasUseNum
                    , R.style.style_font_gray_medium, "/" + totalNum);
        } else if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) child.getComplate())) {
            viewHolder.zaoCanStatus.setVisibility(View.VISIBLE);
            stringBuilder = FontFormat.buildStyledText(fragment.getContext(), R.style.style_font_gray_medium, hasUseNum
                    + "/" + totalNum);
        } else {
            stringBuilder = null;
        }
        viewHolder.hasUseNum.setText(stringBuilder);
        // The background is set to white on every bind, so a recycled row never keeps another
        // background.
        viewHolder.sheshiZaocanLayout.setBackgroundResource(R.color.white);
        // A fresh listener on each bind replaces the previous one, so a tap opens the child now
        // shown.
        Buttonclick buttonclick = new Buttonclick(child);
        viewHolder.sheshiZaocanLayout.setOnClickListener(buttonclick);
    }

    /**
     * Exceptions from building or starting the intent are printed and swallowed, so the tap then
     * changes nothing on screen.
     */
    public void startJuaListActivity(SheshiBreakFirstChild child) {
        try {
            Intent intent = new Intent(fragment.getContext(), ZaocanJuaListActivity.class);
            intent.putExtra("breakFirstChild", child);
            // Passes the fragment's calendar through DateUtilFormat.formatDay as "calendarStr".
            intent.putExtra("calendarStr", DateUtilFormat.formatDay(fragment.calendar));
            fragment.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type uses this one row layout, whose ids ViewHolder binds.
        return R.layout.sheshi_zaocan_child_item;
    }


    class Buttonclick implements View.OnClickListener {
        private SheshiBreakFirstChild child;

        public Buttonclick(SheshiBreakFirstChild child) {
            this.child = child;
        }

        @Override
        public void onClick(View v) {
            startJuaListActivity(child);
        }
    }
}

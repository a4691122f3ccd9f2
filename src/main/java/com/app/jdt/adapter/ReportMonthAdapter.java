/*
 * Lists months or dates in a RecyclerView in one of two modes fixed at construction. In mode 0
 * each row marks the entry for the current period, highlights the row picked by a click in
 * selectedPosition, and reports clicks to the item listener. In mode 1 rows only show the name in
 * gray, with no divider and no click handling. showName decides whether the current entry is found
 * by month or by day.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.CommonBean;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

public class ReportMonthAdapter extends ObBaseRecyclerAdapter<CommonBean> {
  private OnCustomItemClickListener itemClickListener;
  /**
   * -1 means no row is picked; a click sets it to that row's position.
   */
  private int selectedPosition = -1;
  private int mode;
  /**
   * 为true时按月份判断当前项，否则按日期判断
   */
  private boolean showName;

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  public ReportMonthAdapter(Context context, int mode) {
    super(context);
    this.mode = mode;
  }

  @Override
  public int getItemLayoutId(int viewType) {
    return R.layout.item_report_month;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    try {
      final ViewHolder viewHolder = (ViewHolder) holder;
      CommonBean data = dataList.get(position);

      if (mode == 0) {
        // With showName, the value is compared with the current yyyy-MM and mapped to "0" on a
        // match. Otherwise daysBetweenStrings between the value and today's yyyy-MM-dd must come
        // out as "0". Either way isDown marks the current month or today.
        boolean isDown = TextUtil.contentEquals("0", showName ? TextUtil.contentEquals(data.getValue(), DateUtilFormat.formatCalendar(DateUtilFormat.currentCalendarSync(), "yyyy-MM")) ? "0" : "" :
                DateUtilFormat.daysBetweenStrings(data.getValue(), DateUtilFormat.formatNow("yyyy-MM-dd")));
        // The current entry gets a light yellow background and white text, showing its name, or
        // "今天" when the rows are dates.
        if (isDown) {
          viewHolder.tvItemMonth.setBackgroundResource(R.color.light_yellow);
          CharSequence text = FontFormat.buildStyledText(context, R.style.font_medium_white, showName ? data.getName() : "今天");
          viewHolder.tvItemMonth.setText(text);
        } else {
          // Other rows are yellow when selected and white otherwise, with the label on a second
          // line when it is not empty.
          viewHolder.tvItemMonth.setBackgroundResource(selectedPosition == position ? R.color.yellow_fd5 : R.color.white);
          viewHolder.tvItemMonth.setText(FontFormat.buildTwoPartText(context, R.style.font_medium_dark_yellow, data.getName(), R.style.font_small_black, TextUtil.isEmpty(data.getLabel()) ? "" : "\n" + data.getLabel()));
        }
        // The divider is hidden on the last row only.
        viewHolder.vLine.setVisibility(position != dataList.size() - 1 ? View.VISIBLE : View.GONE);
        viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // position is the value captured at bind time; notifyDataSetChanged rebinds every row
            // so the old highlight clears.
            selectedPosition = position;
            notifyDataSetChanged();
            if (itemClickListener != null) {
              itemClickListener.onItemClick(0, dataList.get(position));
            }
          }
        });
      } else if (mode == 1) {
        viewHolder.vLine.setVisibility(View.GONE);
        CharSequence text = FontFormat.buildStyledText(context, R.style.font_medium_less_gray, data.getName());
        viewHolder.tvItemMonth.setText(text);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setOnItemClickListener(OnCustomItemClickListener listener) {
    this.itemClickListener = listener;
  }

  public void setShowName(boolean showName) {
    this.showName = showName;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_item_month)
    TextView tvItemMonth;
    @Bind(R.id.v_line)
    View vLine;
    @Bind(R.id.ll_content)
    LinearLayout llContent;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
    return new ViewHolder(view);
  }
}

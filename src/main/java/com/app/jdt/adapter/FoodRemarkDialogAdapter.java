/*
 * Shows food remark options (BookInfoItemModel) as RecyclerView rows, and each row's name text
 * takes the item's selected flag. One selectMode flag switches every row between a checkbox-style
 * icon and a close icon. The same flag sets the action code that a tap reports to the listener
 * given at construction.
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
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BookInfoItemModel;

public class FoodRemarkDialogAdapter extends ObBaseRecyclerAdapter<BookInfoItemModel> {

  OnCustomItemClickListener itemClickListener;
  // true: items show a close icon and clicks report type 1
  boolean selectMode;

  /**
   * itc may be null. Clicks then do nothing, because onClick checks the listener on every tap.
   */
  public FoodRemarkDialogAdapter(Context context, OnCustomItemClickListener itc) {
    super(context);
    itemClickListener = itc;
  }

  public void setSelectMode(boolean selectMode) {
    this.selectMode = selectMode;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder mholder = (ViewHolder) holder;
    mholder.tvItemName.setText(dataList.get(position).getItemName());
    mholder.tvItemName.setSelected(dataList.get(position).isSelect());
    // The icon is drawn to the left of the name. The other three slots are 0, which means no
    // drawable.
    mholder.tvItemName.setCompoundDrawablesWithIntrinsicBounds(selectMode ? R.mipmap.close_02_40 : R.drawable.checkbox_phone_infor, 0, 0, 0);
    mholder.llContent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (itemClickListener != null) {
          // Outside select mode a tap reports action 0, so the listener can tell plain taps from
          // close taps by this code alone.
          itemClickListener.onItemClick(selectMode ? 1 : 0, position);
        }
      }
    });
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View view, int i) {
    return new ViewHolder(view);
  }

  @Override
  public int getItemLayoutId(int i) {
    return R.layout.item_food_remark_dialog_item;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_item_name)
    TextView tvItemName;
    @Bind(R.id.ll_content)
    LinearLayout llContent;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}

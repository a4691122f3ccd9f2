/*
 * Lists the main filter categories (ScreenKeys) in a BaseAdapter, one text row each. getView
 * reuses rows through the convertView tag: a new row is inflated and its ButterKnife holder is
 * stored as the tag, while a recycled row just reads the holder back. Each bind then sets the
 * text, the row's selected state and the tag icon from the item.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.model.ScreenKeys;

import java.util.List;

public class FilterLeftAdapter extends BaseAdapter {


  /**
   * Kept as the caller's own list, not copied. It must not be null, because getCount reads its
   * size directly.
   */
  private List<ScreenKeys> items;
  private Context context;

  public FilterLeftAdapter(Context context, List<ScreenKeys> items) {

    this.context = context;
    this.items = items;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder = null;
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_filter_maintype, null);
      viewHolder = new ViewHolder(convertView);

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    ScreenKeys model = getItem(position);

    if (model != null) {
      viewHolder.txtItemType.setText(model.getText());
      viewHolder.layoutMainItem.setSelected(model.isSelect());
    }

    if (model.isSelect()) {
      viewHolder.image_tag.setVisibility(View.VISIBLE);
    } else {
      viewHolder.image_tag.setVisibility(View.INVISIBLE);
    }

    // After this check the tag icon follows isShowTage. INVISIBLE, unlike GONE, keeps the icon's
    // space, so the text sits in the same place on every row.
    if(model.isShowTage()){
        viewHolder.image_tag.setVisibility(View.VISIBLE);
    }else{
        viewHolder.image_tag.setVisibility(View.INVISIBLE);
    }
    return convertView;
  }

  @Override
  public ScreenKeys getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  static class ViewHolder {
    @Bind(R.id.txt_itemType) TextView txtItemType;
    @Bind(R.id.img_arrow) ImageView imgArrow;
    @Bind(R.id.layout_mainItem) LinearLayout layoutMainItem;
    @Bind(R.id.select_image_button) ImageView image_tag;

    ViewHolder(View view) {

      ButterKnife.bind(this, view);
    }
  }
}

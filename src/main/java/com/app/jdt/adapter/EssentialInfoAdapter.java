/*
 * Shows hotel images in a RecyclerView, one row per HotelImage, with a text line from getType1 and
 * an optional close icon. The closable flag decides how a row behaves and should be set before
 * rows are bound. When it is off, tapping the image opens it in the hosting
 * HotelInfoManageActivity. When it is on, taps on the image and on the close icon go to the item
 * listener as action 0 and action 1, each with the row position.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.settings.HotelInfoManageActivity;
import com.app.jdt.customview.MLImageView;
import com.app.jdt.entity.HotelImage;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class EssentialInfoAdapter extends ObBaseRecyclerAdapter<HotelImage> {

  OnCustomItemClickListener itemClickListener;
  /**
   * False by default, so rows act as viewers. setClosable only stores the value, so rows already
   * on screen keep their old mode until they are bound again.
   */
  boolean closable;

  public EssentialInfoAdapter(Context context) {
    super(context);
  }

  public void setClosable(boolean closable) {
    this.closable = closable;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder mholder = (ViewHolder) holder;

    try {
      OkHttp.loadImage(context, JiudiantongUtil.buildUrl(dataList.get(position).getBigpath()), mholder.ifiImg, R.mipmap.tu1);
      mholder.tvHotelTelephone.setText(dataList.get(position).getType1());
      // The close icon appears only for closable rows that actually have an image path. A row with
      // an empty bigpath hides it even in closable mode.
      mholder.ifiClose.setVisibility(closable && !TextUtil.isEmpty(dataList.get(position).getBigpath()) ? View.VISIBLE : View.GONE);
      mholder.ifiImg.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (!closable) {
            if (!TextUtil.isEmpty(dataList.get(position).getBigpath())) {
                // This inner try covers the cast of context to HotelInfoManageActivity, so a
                // different host activity only logs the exception and the click does nothing.
                try{
                    ((HotelInfoManageActivity) context).showImage((ImageView) view, JiudiantongUtil.buildUrl(dataList.get(position).getBigpath()));
                } catch(Exception e) {
                    e.printStackTrace();
                }

            }
          } else {
            if (itemClickListener != null) {
              itemClickListener.onItemClick(0, position);
            }
          }
        }
      });
      mholder.ifiClose.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(1, position);
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setItemClickListener(OnCustomItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View view, int i) {
    return new ViewHolder(view);
  }

  @Override
  public int getItemLayoutId(int i) {
    return R.layout.item_essential_info;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.ifi_img)
    MLImageView ifiImg;
    @Bind(R.id.ifi_close)
    ImageView ifiClose;
    @Bind(R.id.tv_hotel_telephone)
    TextView tvHotelTelephone;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}

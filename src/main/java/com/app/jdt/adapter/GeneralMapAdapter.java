/*
 * Shows hotel images as swipeable rows in a RecyclerView, filling each row with a 1-based index, a
 * thumbnail, a name, a type-based remark, a shortened timestamp and a cover marker. The base
 * adapter supplies dataList, context and swipeManager, and onBindViewHolder ties each row to the
 * swipe manager before filling it. Every click closes all swiped rows first. A thumbnail tap opens
 * the hosting HotelInfoManageActivity's image viewer over imagePaths, and a row or delete tap
 * reports to the listener. The context must be a HotelInfoManageActivity, because screenIndex and
 * showImagesAt are reached through a cast.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.settings.HotelInfoManageActivity;
import com.app.jdt.customview.MLImageView;
import com.app.jdt.entity.HotelImage;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class GeneralMapAdapter extends ObBaseRecyclerSwipeAdapter<HotelImage> {

    /**
     * Receives (action, position), with action 0 for a content tap and 1 for a delete tap. When it
     * is null, a tap only closes the swiped rows.
     */
    OnCustomItemClickListener itemClickListener;
    /**
     * Nothing in this adapter adds to this list. It holds whatever callers put into the instance
     * that getImagePaths returns.
     */
    List<String> imagePaths = new ArrayList<>();

    public GeneralMapAdapter(Context context, OnCustomItemClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, and it matches the slRoot field bound in
        // ViewHolder.
        return R.id.sl_root;
    }

    @Override
    public int getItemLayoutId(int itemType) {
        return R.layout.item_general_map;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int itemType) {
        return new ViewHolder(view);
    }

    /**
     * Returns the field itself rather than a copy, so additions by a caller reach the image viewer
     * on the next thumbnail tap.
     */
    public List<String> getImagePaths() {
        return imagePaths;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is printed, and the row keeps whatever was set before the
        // failure. This covers a context that is not a HotelInfoManageActivity and a position
        // outside dataList.
        try {
            final ViewHolder viewHolder = (ViewHolder) holder;
            swipeManager.bind(viewHolder.itemView, position);
            final HotelImage data = dataList.get(position);
            // The shown index is 1-based, so position 0 displays "1".
            viewHolder.tvIndex.setText("" + (position + 1));
            OkHttp.loadImage(context, JiudiantongUtil.buildUrl(data.getBigpath()), viewHolder.ivItemIcon, R.mipmap.tu1);
            viewHolder.tvItemName.setText(data.getPno());
            // Remark precedence: a non-empty type1 is mapped through getTypeTitle. Otherwise type2
            // and type3 are joined with " / " when both are set, and otherwise type2 is used
            // alone.
            if (!TextUtil.isEmpty(data.getType1())) {
                viewHolder.tvItemRemark.setText(getTypeTitle(data.getType1()));
            } else if (!TextUtil.isEmpty(data.getType2()) && !TextUtil.isEmpty(data.getType3())) {
                // On screen 2, "楼" is appended to type3 before prependZeroIfSingle is applied. For
                // example, type2 "A" and type3 "3" give "A / " followed by the result for "3楼"; on
                // other screens the result is "A / 3".
                viewHolder.tvItemRemark.setText(data.getType2() + " / " +
                        (((HotelInfoManageActivity) context).screenIndex == 2
                                ? TextUtil.prependZeroIfSingle(data.getType3() + "楼") : data.getType3()));
            } else if (!TextUtil.isEmpty(data.getType2())) {
                viewHolder.tvItemRemark.setText(data.getType2());
            }
            // Reparses the time from yyyy-MM-dd HH:mm:ss into yyyy-MM-dd HH:mm, which drops the
            // seconds.
            viewHolder.tvItemDate.setText(DateUtilFormat.reformatWithPatterns(data.getTimes(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));

            // The cover marker shows only when cover equals "1" and the activity's screenIndex is
            // 1. Otherwise the marker is GONE and takes no space.
            viewHolder.tvItemCover.setVisibility(TextUtil.contentEquals("1", data.getCover())
                    && ((HotelInfoManageActivity) context).screenIndex == 1 ? View.VISIBLE : View.GONE);


            viewHolder.ivItemIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Swiped rows are closed before the viewer opens. Only this row's thumbnail
                    // goes in the view list, and position is the start index into imagePaths.
                    closeAllItems();
                    List<ImageView> ivs = new ArrayList<>(1);
                    ivs.add(viewHolder.ivItemIcon);
                    ((HotelInfoManageActivity) context).showImagesAt((ImageView) view, position, ivs, imagePaths);
                }
            });
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAllItems();
                    if (null != itemClickListener) {
                        // position is the final value captured at bind time, so it is correct only
                        // until the list shifts without a rebind.
                        itemClickListener.onItemClick(0, position);
                    }
                }
            });

            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAllItems();
                    if (null != itemClickListener) {
                        // Action code 1 marks a delete request. The adapter itself removes
                        // nothing.
                        itemClickListener.onItemClick(1, position);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a one-letter type code to its display title. For example, "C" gives 房型图, and any code
     * not listed here gives an empty string.
     */
    public String getTypeTitle(String type) {
        String title = "";
        if (TextUtil.contentEquals(type, "A")) {
            title = "酒店总图";
        } else if (TextUtil.contentEquals(type, "B")) {
            title = "流程图";
        } else if (TextUtil.contentEquals(type, "C")) {
            title = "房型图";
        } else if (TextUtil.contentEquals(type, "D")) {
            title = "房间图";
        } else if (TextUtil.contentEquals(type, "E")) {
            title = "服务项目图";
        } else if (TextUtil.contentEquals(type, "F")) {
            title = "酒店平面图";
        } else if (TextUtil.contentEquals(type, "G")) {
            title = "房间故事图";
        } else if (TextUtil.contentEquals(type, "Y")) {
            title = "住客通首页滚动图";
        } else if (TextUtil.contentEquals(type, "Z")) {
            title = "住客通登录图";
        }
        return title;
    }

    /**
     * The constructor calls ButterKnife.bind, which fills these fields through the matching
     * ViewBinder. Building a holder from a layout that lacks any of these ids throws.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_item_cover)
        TextView tvItemCover;

        @Bind(R.id.tv_delete)
        TextView tvDelete;
        @Bind(R.id.tv_index)
        TextView tvIndex;
        @Bind(R.id.iv_item_icon)
        MLImageView ivItemIcon;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_remark)
        TextView tvItemRemark;
        @Bind(R.id.tv_item_date)
        TextView tvItemDate;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.sl_root)
        SwipeLayout slRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

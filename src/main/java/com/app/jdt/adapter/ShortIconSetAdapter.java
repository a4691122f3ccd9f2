/*
 * Shows the user's shortcut icons in a RecyclerView and lets them be deleted and reordered. Each
 * item is read as a HomeWorkBean. Its icon is loaded from a URL with "_2" inserted before the
 * extension, and its name is shown under it. The static ShortIconSetActivity.editMode decides
 * whether the delete badge acts. onSelectionChanged records the drag or scroll state, and when it
 * returns to idle the registered ItemChangeListener is told the items changed. A deletion reports
 * the removed position to the same listener.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.home.ShortIconSetActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.okhttp.OkHttp;
import com.zallerio.recyclerlibrary.adapter.BaseViewAdapter;
import com.zallerio.recyclerlibrary.adapter.CacheViewHolder;

import java.util.List;

/**
 * E is generic, but onBindViewHolder casts every item to HomeWorkBean, so a list of any other type
 * throws ClassCastException on binding.
 */
public class ShortIconSetAdapter<E> extends BaseViewAdapter<E> {


    private int layoutRes;


    private Context context;

    private ItemChangeListener itemChangeListener;
    /**
     * Last state passed to onSelectionChanged. It starts idle, so row backgrounds are reset from
     * the first bind.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public ShortIconSetAdapter(Context context, List<E> dataList) {
        this(context, R.layout.short_icon_setting_item, dataList);
    }

    /**
     * Every view type inflates this one layout.
     */
    public ShortIconSetAdapter(Context context, @LayoutRes int layoutRes, List<E> dataList) {
        super(context, dataList);
        this.layoutRes = layoutRes;
        this.context = context;

    }

    @Override
    public void onBindViewHolder(final CacheViewHolder holder, final int position) {
        HomeWorkBean dt = (HomeWorkBean) getItem(position);
        ImageView shortIcon = holder.getImageView(R.id.short_icon);
        TextView shortText = holder.getTextView(R.id.short_text);

        //在图标地址的扩展名前插入 _2
        String url = CommonURL.imageBaseUrl + dt.getIcon();
        StringBuffer sb = new StringBuffer(url);
        // For example, "…/icon.png" becomes "…/icon_2.png". The last dot anywhere in the URL is
        // used, and with no dot lastIndexOf gives -1, so insert throws.
        int dot_index = sb.lastIndexOf(".");
        sb.insert(dot_index, "_2");
        OkHttp.loadImageWithMode(context, sb.toString(), shortIcon,
                R.mipmap.menu_small_default_icon1, true);

        shortText.setText(dt.getName());

        final ImageView delet_icon_image = holder.getImageView(R.id.delet_icon_image);
        final LinearLayout delet_layout = (LinearLayout) holder.getView(R.id.delet_layout);

        // The position is read from the holder when the tap happens, so it reflects earlier
        // removals. The same position goes to remove and then to the listener. In editMode 1 the
        // tap is ignored.
        delet_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ShortIconSetActivity.editMode == 1)
                    return;
                int deletedPosition = holder.getAdapterPosition();
                remove(deletedPosition);
                if (itemChangeListener != null) {
                    itemChangeListener.onItemDeleted(deletedPosition);
                }
            }
        });

        // Mode 1 shows the select icon and makes the badge unclickable, while mode 2 shows the
        // close icon and makes it clickable. Any other mode leaves both as a recycled view had
        // them.
        if (ShortIconSetActivity.editMode == 1) {
            delet_icon_image.setImageResource(R.mipmap.select_01);
            delet_layout.setClickable(false);
        } else if (ShortIconSetActivity.editMode == 2) {
            delet_icon_image.setImageResource(R.mipmap.close_02_40);
            delet_layout.setClickable(true);
        }
        // The background is reset only while idle, so a row highlighted by a long press keeps its
        // highlight while a drag is under way.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            holder.getView(R.id.main_item_layout).setBackgroundResource(R.color.white);
        }
        holder.getView(R.id.main_item_layout).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so other handlers can still
                // act on it after the highlight.
                v.setBackgroundResource(R.color.white_yellow);
                return false;
            }
        });


    }


    @Override
    public CacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CacheViewHolder(inflateView(parent, layoutRes));
    }

    @Override
    public void onSelectionChanged(RecyclerView.ViewHolder viewHolder, int viewState) {
        scrollState = viewState;
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (itemChangeListener != null) {
                itemChangeListener.onItemsChanged();
            }
        }
    }

    public void setItemChangeListener(ItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    /**
     * onItemDeleted gets the adapter position the item had when its badge was tapped.
     */
    public interface ItemChangeListener {
        void onItemsChanged();

        void onItemDeleted(int position);
    }

}

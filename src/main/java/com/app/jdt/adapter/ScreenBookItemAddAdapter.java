/*
 * Shows Screen items in swipeable rows and reports two actions through OnBookSelectItemListener.
 * Tapping the content reports a selection, and a details button behind the swipe reports a details
 * request. The data list, context and closeAllItems come from ObBaseSwipeAdapter. This class
 * supplies the layout, the swipe id, the holder and how each row looks. Unselected items get a
 * fixed check image; selected ones get a selector whose checked state follows status 1.
 */
package com.app.jdt.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.Screen;

public class ScreenBookItemAddAdapter extends ObBaseSwipeAdapter<Screen> {

    /**
     * May be null; each click checks for that before calling it.
     */
    private OnBookSelectItemListener listener;

    public ScreenBookItemAddAdapter(BaseActivity context, OnBookSelectItemListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public Object createViewHolder(View view, int position) {
        return new ViewHolder(view);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_dialog_book_add;
    }

    @Override
    public void bindViewHolder(View view, Object viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Final so that both click listeners below capture the item at this position.
        final Screen screen = dataList.get(position);

        String value = "";
        if (!TextUtils.isEmpty(screen.value)) {
            value = "（" + screen.value + "）";
        }
        holder.tvContent.setText(screen.name + value);
        // Unselected items use check_02 with gray text. Selected items switch to the selector,
        // where only status 1 sets it selected with dark yellow text; any other status stays
        // unselected with gray text.
        if (!screen.isSelected()) {
            holder.ivChecked.setImageResource(R.mipmap.check_02);
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.gray));
        } else {
            holder.ivChecked.setImageResource(R.drawable.selector_check_box_yellow_defalut);
            if (1 == screen.status) {
                holder.ivChecked.setSelected(true);
                holder.tvContent.setTextColor(context.getResources().getColor(R.color.dark_yellow));
            } else {
                holder.ivChecked.setSelected(false);
                holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.gray));
            }
        }
        // Replaced on each bind, so a tap always reports the item the row currently shows. The
        // adapter does not change any selection itself.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSelect(screen);
            }
        });

        //SwipeLayout显示状态
        holder.tvDetails.setVisibility(screen.isLongClick() ? View.VISIBLE : View.GONE);
        // All open rows are closed before the listener runs, so none is left swiped open.
        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAllItems();
                if (listener != null) listener.onDetails(screen);
            }
        });
    }


    static class ViewHolder {
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.iv_checked)
        ImageView ivChecked;
        @Bind(R.id.tv_details)
        TextView tvDetails;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }


    /**
     * onSelect comes from a tap on the row content. onDetails comes from the details button, which
     * is visible only when isLongClick() is true.
     */
    public interface OnBookSelectItemListener {
        void onSelect(Screen screen);

        void onDetails(Screen screen);
    }

}

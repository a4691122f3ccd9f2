/*
 * Renders Screen items as rows with a name, an optional value in parentheses and a check mark.
 * getView reuses rows through a ViewHolder kept in the tag. It builds the text from name and
 * value, then colors it and shows or hides the check from isSelected() and status. showValue can
 * only be set through the three-argument constructor.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Screen;

import java.util.List;

public class ScreenAdapter extends BaseAdapter {

    protected Context context;
    protected List<Screen> screens;
    /**
     * Left false when the two-argument constructor is used, so then only the name is shown.
     */
    boolean showValue;

    public ScreenAdapter(Context context, List<Screen> screens, boolean showValue) {
        this.context = context;
        this.screens = screens;
        this.showValue = showValue;
    }

    public ScreenAdapter(Context context, List<Screen> screens) {
        this.context = context;
        this.screens = screens;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return screens == null ? 0 : screens.size();
    }

    @Override
    public Object getItem(int position) {
        return screens.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_screen_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Screen screen = screens.get(position);
        String value = "";
        // A null or empty value adds nothing. Otherwise the value is wrapped in full-width
        // parentheses, so name "A" with value "3" shows "A（3）" when showValue is true.
        if (!TextUtils.isEmpty(screen.value)) {
            value = "（" + screen.value + "）";
        }
        if (showValue) {
            holder.tvContent.setText(screen.name + value);
        } else {
            holder.tvContent.setText(screen.name);
        }

        //选中时状态为1显示勾选和棕色，否则黑色；非选中显示灰色
        if (screen.isSelected()) {
            // Visibility and color are set in every branch, so a recycled row never keeps the
            // previous item's look.
            if (1 == screen.status) {
                holder.ivChecked.setVisibility(View.VISIBLE);
                holder.tvContent.setTextColor(context.getResources().getColor(R.color.brown_2));
            } else {
                holder.ivChecked.setVisibility(View.GONE);
                holder.tvContent.setTextColor(context.getResources().getColor(R.color.black));
            }
        } else {  //非选中状态
            holder.ivChecked.setVisibility(View.GONE);
            holder.tvContent.setTextColor(context.getResources().getColor(R.color.gray));
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_left)
        ImageView imgLeft;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_notes)
        TextView tvNotes;
        @Bind(R.id.iv_checked)
        ImageView ivChecked;

        /**
         * The check image is set once, when the holder is created, because each later bind only
         * toggles its visibility.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            ivChecked.setImageResource(R.mipmap.icon_checked02);
        }
    }
}

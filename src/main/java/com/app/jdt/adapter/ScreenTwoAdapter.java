/*
 * Lists Screen items in dialog_item_pay_type rows and marks an item as chosen when its status is
 * 1. ObBaseAdapter supplies the data list and context. This class provides the layout, the holder
 * and the per-row binding.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Screen;

public class ScreenTwoAdapter extends ObBaseAdapter<Screen> {
    public ScreenTwoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.dialog_item_pay_type;
    }

    @Override
    public Object createViewHolder(View view, int position) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(View view, Object holder, int position) {
        // A holder of any other type is ignored, and the row is left as it was.
        if (holder instanceof ViewHolder) {
            final Screen screen = dataList.get(position);
            ViewHolder rHolder = (ViewHolder) holder;
            // Selection here depends only on status, not on isSelected(). The text and the image
            // share the same selected state.
            boolean selected = screen.status == 1;

            // Any non-null value, even an empty one, is appended in spaced parentheses, so name
            // "A" with value "2" shows "A ( 2 ) ".
            rHolder.txtTypeName.setText(screen.name + (screen.value != null ? " ( " + screen.value
                    + " ) " : ""));
            rHolder.txtTypeName.setSelected(selected);
            rHolder.imgTypeChoose.setSelected(selected);
        }
    }


    static class ViewHolder {
        @Bind(R.id.txt_typeName)
        TextView txtTypeName;
        @Bind(R.id.img_typeChoose)
        ImageView imgTypeChoose;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}

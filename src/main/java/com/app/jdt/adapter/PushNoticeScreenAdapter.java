/*
 * Renders each filter option of the push-notice screen pop-up as a centred, dark-green label with
 * no check mark. It reads the screens list and the context that the ScreenAdapter superclass
 * holds. Rows are recycled through a holder stored in the view tag.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.jdt.R;
import com.app.jdt.entity.Screen;

import java.util.List;

/**
 * 推送消息筛选弹出窗口的适配器
 */
public class PushNoticeScreenAdapter extends ScreenAdapter {

    public PushNoticeScreenAdapter(Context context, List<Screen> screens) {
        super(context, screens);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_screen_order, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Screen screen = screens.get(i);
        // A value that is not empty is appended in full-width parentheses, so name "All" with
        // value "3" shows "All（3）". A null or empty value adds nothing.
        String value = "";
        if (TextUtils.isEmpty(screen.value)) {
            value = "";
        } else {
            value = "（" + screen.value + "）";
        }
        viewHolder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.dark_green));
        viewHolder.tvContent.setText(screen.name + value);
        // The layout params and the gravity are set again on every call, so the text spans the row
        // and stays centred even on a recycled view.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        viewHolder.tvContent.setLayoutParams(params);
        viewHolder.tvContent.setGravity(Gravity.CENTER);
        // The check mark is always hidden here, whatever the option's selection state.
        viewHolder.ivChecked.setVisibility(View.GONE);
        return convertView;
    }
}

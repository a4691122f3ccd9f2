/*
 * Single-choice variant of MultiSelectItemBottomDialog. Each row shows its Screen's status 1 as
 * selected. Tapping a row toggles it and clears the previously tapped one, which is tracked in
 * selectedScreen. The given screens replace the adapter's items when the list is not null.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.interfaces.OnScreenSelectListener;

import java.util.List;

public class SingleSelectItemBottomDialog extends MultiSelectItemBottomDialog {

    public SingleSelectItemBottomDialog(Context context, OnScreenSelectListener listener, List<Screen> screens) {
        super(context, listener);
        if (screens != null) {
            adapter.replaceItems(screens);
        }
    }

    Screen selectedScreen;

    @Override
    public void convertItem(XBaseViewHolder helper, final Screen item, int position) {
        super.convertItem(helper, item, position);
        helper.getView(R.id.txt_typeName).setSelected(item.status == 1);
        helper.getView(R.id.img_typeChoose).setSelected(item.status == 1);
        // The icon is made non-clickable so that taps on it reach the row layout's listener.
        helper.setClickable(R.id.img_typeChoose, false);
        helper.setTextSize(R.id.txt_typeName, R.dimen.text_size_medium).setOnClickListener(R.id.layout_item_payType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedScreen != null && selectedScreen != item) {
                    selectedScreen.status = 0;
                }
                // Tapping the chosen row again sets it to 0, leaving nothing selected and
                // selectedScreen null.
                item.status = item.status != 1 ? 1 : 0;
                if (item.status == 1) {
                    selectedScreen = item;
                } else {
                    selectedScreen = null;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}

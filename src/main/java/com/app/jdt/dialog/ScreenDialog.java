/*
 * Lists Screen options, treats the one with status 1 as chosen, and hands it to OnResultListener
 * when the change button is pressed. onItemClick moves the status 1 mark to the clicked row and
 * redraws the list. getSelectedScreen reads that mark back for the change button.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.adapter.ScreenAdapter;
import com.app.jdt.entity.Screen;
import com.app.jdt.util.JiudiantongUtil;

import java.util.List;

public class ScreenDialog extends BaseDialog implements AdapterView.OnItemClickListener, View.OnClickListener {

    private List<Screen> screens;

    @Bind(R.id.iv_close)
    ImageView btnClose;
    @Bind(R.id.txt_title)
    public TextView txtTitle;
    @Bind(R.id.btn_change)
    Button btnChange;
    @Bind(R.id.listview_screen)
    ListView listviewScreen;
    private OnResultListener listener;

    private ScreenAdapter adapter;

    protected ScreenDialog() {
        super(null, 0);
    }

    @Override
    public void setContentLayout() {
        View view = View.inflate(context, R.layout.dialog_screen_order, null);
        setContentView(view);
    }

    /**
     * Returns the first screen with status 1, or null when no screen has it.
     */
    public Screen getSelectedScreen() {
        for (Screen screen : screens) {
            if (screen.status == 1) {
                return screen;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v == btnClose) {
            this.dismiss();
        } else if (v == btnChange) {
            // With no screens or no listener, the button just closes the dialog. When both are
            // present but nothing is chosen, a toast is shown and the dialog stays open.
            if (screens != null && screens.size() > 0 && listener != null) {
                if (getSelectedScreen() == null) {
                    JiudiantongUtil.showShortToast(context, "没有选中筛选选项！");
                    return;
                }
                listener.onSelected(getSelectedScreen());
            }
            dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Screen clicked = screens.get(position);
        // A screen whose isSelected() is false ignores the click. Otherwise the clicked screen
        // gets status 1 and every other screen gets 0.
        if (!clicked.isSelected()) return;
        for (int i = 0; i < screens.size(); i++) {
            screens.get(i).status = (position == i ? 1 : 0);
        }
        adapter.notifyDataSetChanged();
    }

    public interface OnResultListener {
        void onSelected(Screen selected);
    }
}

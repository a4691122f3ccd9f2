/*
 * Bottom sheet for picking any number of weekdays. The constructor builds seven day entries, binds
 * the views and hands the entries to a list adapter whose rows are filled by convertItem. Tapping
 * a row's choose icon flips its selected state and writes 1 or 0 into that entry's status. The add
 * button closes the sheet and passes every entry with status 1 to the listener; cancel only closes
 * it.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.DelegateListAdapter;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.interfaces.OnScreenSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectItemBottomDialog extends BasePullFromBottonDialog {
    @Bind(R.id.lv_screen)
    AdaptiveHeightListView mLv;
    @Bind(R.id.btn_add)
    Button mBtnAdd;
    @Bind(R.id.tv_cancel)
    TextView mTvCancel;

    /**
     * Entries shown by the list, filled in weekday order by the constructor.
     */
    protected List<Screen> screens = new ArrayList<>();
    private OnScreenSelectListener listener;
    /**
     * Result list of getSelectedScreens, reused and rebuilt on each call.
     */
    private List<Screen> selectedScreens = new ArrayList<>();

    protected DelegateListAdapter<Screen> adapter;


    public MultiSelectItemBottomDialog(Context context, OnScreenSelectListener listener) {
        super(context);
        Screen screen = new Screen("周一", "", 0);
        screens.add(screen);
        screen = new Screen("周二", "", 0);
        screens.add(screen);
        screen = new Screen("周三", "", 0);
        screens.add(screen);
        screen = new Screen("周四", "", 0);
        screens.add(screen);
        screen = new Screen("周五", "", 0);
        screens.add(screen);
        screen = new Screen("周六", "", 0);
        screens.add(screen);
        screen = new Screen("周日", "", 0);
        screens.add(screen);
        this.listener = listener;
        // Assigns mLv, mBtnAdd and mTvCancel and the click bindings, so it has to run before mLv
        // is used below.
        ButterKnife.bind(this);
        // The adapter is given the screens list itself, so status changes made by row clicks are
        // visible through adapter.dataList.
        // The rows get their own proxy: the dialog's getLayoutId is the sheet's layout.
        adapter = new DelegateListAdapter<>(new IAdapterProxy<Screen>() {
            public int getLayoutId() { return getItemLayoutId(); }
            public void convert(XBaseViewHolder holder, Screen item, int position) { convertItem(holder, item, position); }
        });
        adapter.replaceItems(screens);
        mLv.setAdapter(adapter);
    }

    public List<Screen> getSelectedScreens() {

        // Clearing first stops results from piling up across calls. Callers get this same list
        // instance every time, so a list returned earlier changes on the next call. Example: with
        // Monday and Friday toggled on, the result holds those two entries in list order.
        selectedScreens.clear();
        for (Screen data : adapter.getItems()) {
            if (data.status == 1)
                selectedScreens.add(data);
        }
        return selectedScreens;

    }

    @OnClick({R.id.btn_add, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Closes the sheet first, then reports the entries whose status is 1. With a null
                // listener the selection is simply dropped.
                cancel();
                if (listener != null) {
                    listener.onScreensSelected(getSelectedScreens());
                }
                break;
            case R.id.tv_cancel:
                cancel();
                break;
        }
    }

    public void convertItem(XBaseViewHolder holder, final Screen item, int position) {
        // The icon's selected state is taken from the stored status, so a reused row view shows
        // this entry's choice rather than the state left by the previous entry.
        holder.setText(R.id.txt_typeName, item.name).setSelected(R.id.img_typeChoose, 1 == item.status);
        holder.setOnClickListener(R.id.img_typeChoose, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the view, then stores the new state on the entry: 1 when selected, 0
                // otherwise. This status is what getSelectedScreens filters on.
                v.setSelected(!v.isSelected());
                item.status = v.isSelected() ? 1 : 0;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_multi_select;
    }

    public int getItemLayoutId() {
        return R.layout.dialog_item_pay_type;
    }
}

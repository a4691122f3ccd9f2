/*
 * Base selection list of Screen items: onCreate binds views and gives an empty screens list to a
 * ScreenAdapter. The list and adapter share that list, so rows reflect it after
 * notifyDataSetChanged. A status of 1 marks an item as chosen, and row clicks change statuses in
 * single- or multi-select mode. The right title view confirms by passing the chosen item to
 * onScreenSelected; the left one calls goBack.
 */
package com.app.jdt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.ScreenAdapter;
import com.app.jdt.entity.Screen;
import com.app.jdt.util.JiudiantongUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择界面
 *
 */
public class BaseSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.listview_mulu)
    protected ListView listviewMulu;
    @Bind(R.id.title_tv_left)
    protected TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    protected TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    protected TextView titleTvRight;

    protected void goBack() {
        finish();
    }

    protected BaseAdapter adapter;

    protected List<Screen> screens;

    private boolean multiSelect;

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        ButterKnife.bind(this);
        screens = new ArrayList<>();
        adapter = new ScreenAdapter(BaseSelectActivity.this, screens);
        listviewMulu.setAdapter(adapter);
        listviewMulu.setOnItemClickListener(this);
    }


    @OnClick({R.id.title_tv_left, R.id.title_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_tv_left:// 返回
                goBack();
                break;
            case R.id.title_tv_right:// 确认
                // A null or empty list makes confirm do nothing; with items but none at status 1,
                // a toast appears.
                if (null != screens && screens.size() > 0) {
                    Screen screen = getSelectedScreen();
                    if (screen == null) {
                        JiudiantongUtil.showShortToast(this, "没有选中项！");
                    } else {
                        // In multi-select mode the callback gets null rather than a chosen item.
                        onScreenSelected(multiSelect ? null : screen);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Screen screen = screens.get(position);
        // Statuses change only when the clicked Screen's isSelected() is true. Single-select sets
        // the clicked row to 1 and all others to 0: with three rows, clicking position 1 gives 0,
        // 1, 0. Multi-select flips only the clicked row.
        if (screen.isSelected()) {
            if (multiSelect) {
                screen.status = screen.status == 0 ? 1 : 0;
            } else {
                for (int i = 0; i < screens.size(); i++) {
                    screens.get(i).status = position == i ? 1 : 0;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    protected void onScreenSelected(Screen screen) {
    }

    /**
     * Returns the first item with status 1, or null if none, so in multi-select mode later chosen
     * items are not returned.
     */
    public Screen getSelectedScreen() {
        for (Screen s : screens) {
            if (s.status == 1) {
                return s;
            }
        }
        return null;
    }

}

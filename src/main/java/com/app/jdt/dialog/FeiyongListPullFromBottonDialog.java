/*
 * Bottom sheet that lists Screen options and keeps the selection state inside each Screen. The
 * constructor binds views, fills the list and schedules a delayed scroll to the first selected
 * entry when it lies beyond the first screenful. Tapping an entry whose isSelected() is already
 * true marks it alone with status 1, refreshes the list and reports the entry plus the whole list
 * to the result listener. dismiss disposes the pending scroll timer.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.ScreenAdapter;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.entity.Screen;
import com.app.jdt.util.RxJavaUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

public class FeiyongListPullFromBottonDialog extends BasePullFromBottonDialog implements AdapterView.OnItemClickListener, View.OnClickListener{
    @Bind(R.id.lv_date)
    AdaptiveHeightListView lvDate;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    private List<Screen> screens;
    private OnResultListener resultListener;
    private ScreenAdapter adapter;


    /**
     * With current null, screens.get(0) is used, so screens must be non-empty. onScreenSelected
     * runs before the screens field is assigned.
     */
    public FeiyongListPullFromBottonDialog(Context context, Screen current, List<Screen> screens, OnResultListener onResultListener) {
        super(context);
        ButterKnife.bind(this);
        this.resultListener = onResultListener;
        if(current != null){
            onScreenSelected(current);
        }else{
            onScreenSelected(screens.get(0));
        }
        this.screens = screens;


        adapter = new ScreenAdapter(context, screens);
        lvDate.setAdapter(adapter);
        lvDate.setOnItemClickListener(this);
        scrollToSelected();
    }

    /**
     * Returns the first selected position, or 0 when no entry is selected.
     */
    private int findSelectedIndex() {
        int index = 0;
        for (int i = 0; i < screens.size(); i++) {
            Screen date = screens.get(i);
            if(date.isSelected()){
                index = i;
                break;
            }
        }
        return index;
    }

    private Disposable scrollTimer;
    private void scrollToSelected() {
        final int selectedIndex = findSelectedIndex();
        // For example, with a maximum item count of 5, index 5 and above scroll, while index 4
        // does not.
        if(selectedIndex > lvDate.getMaxItemCount() - 1){//超过一屏才需要滚动
            //延迟600毫秒后再滚动
            scrollTimer = RxJavaUtil.runDelayed(600, new Action() {
                @Override
                public void run()  {
                    // Skips scrolling if the dialog has been closed by the time the delay ends.
                    if(FeiyongListPullFromBottonDialog.this.isShowing()){
                        scrollToPosition(selectedIndex);
                    }
                }
            });

        }
    }

    public void scrollToPosition(int selectedIndex) {
        if(lvDate != null){
            lvDate.setSelection(selectedIndex);
        }
    }

    @Override
    public void dismiss() {
        // Disposing the pending timer keeps the delayed scroll from running after the dialog
        // closes.
        if(scrollTimer != null){
            scrollTimer.dispose();
        }
        super.dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        cancel();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Screen screen = screens.get(position);
        // Only an entry already reported as selected triggers the update and the callback; taps on
        // other entries do nothing.
        if(screen.isSelected()){
            for (int i = 0; i < screens.size(); i++) {
                // Status becomes 1 for the tapped position and 0 for every other entry.
                screens.get(i).setStatus(position == i ? 1 : 0);
            }
            adapter.notifyDataSetChanged();
            if(resultListener != null){
                resultListener.onResult(screen, screens);
            }
        }
    }


    /**
     * Reached on the same tap as onClick(), and its dismiss also disposes the scroll timer.
     */
    @OnClick(R.id.tv_cancel)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Empty hook, called from the constructor with the initial entry.
     */
    public void onScreenSelected(Screen screen) {

    }

    public interface OnResultListener{
        void onResult(Screen screen, List<Screen> screens);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_xiaofei_list_pull_from_bottom;
    }
}

/*
 * Bottom-sheet dialog that lists Screen items: a tap marks one item by setting its status to 1 and
 * clearing the rest, reports it to OnResultListener and closes the dialog. Selection state lives
 * in the Screen objects of the list passed in, so the caller's list holds the choice afterwards.
 * onCreate attaches the adapter and, when the preselected item lies past the first visible items,
 * schedules a delayed scroll to it; dismiss disposes that pending scroll.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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

public class ListPullFromBottonDialog extends BasePullFromBottonDialog implements AdapterView.OnItemClickListener {
    @Bind(R.id.lv_date)
    AdaptiveHeightListView lvDate;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Mode value under which a tap on the already selected item clears the choice; setMode picks
     * it, and the default 0 takes the other branch of onItemClick.
     */
    public static int SINGLE_MODE = 1;
    private int mode = 0;

    private List<Screen> screens;
    private ScreenAdapter adapter;
    private OnResultListener resultListener;


    public ListPullFromBottonDialog(Context context, List<Screen> list, OnResultListener resultListener) {
        this(context, list, true, resultListener);
    }
    public ListPullFromBottonDialog(Context context, List<Screen> list, boolean showValue, OnResultListener resultListener) {
        super(context);
        // Binding assigns lvDate and tvCancel, which onCreate and the delayed scroll rely on.
        ButterKnife.bind(this);
        this.screens = list;
        adapter = new ScreenAdapter(context, list, showValue);
        this.resultListener = resultListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list_pull_from_bottom;
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lvDate.setAdapter(adapter);
        lvDate.setOnItemClickListener(this);
        scrollToSelected();
    }

    /**
     * 页面正显示状态时 选中的项不在当前页时 自动滑动编程选中项所在的页面位置
     */
    private void scrollToSelected() {
        int position = getSelectedPosition();
        // Example: if getMaxItemCount returns 5 and the selected index is 7, then 7 > 4 and
        // setSelection(7) runs after 600 ms, but only while the dialog is still showing; indexes 0
        // to 4 schedule nothing.
        if(position > (lvDate.getMaxItemCount()-1)){
            timer = RxJavaUtil.runDelayed(600L, new Action() {
                @Override
                public void run() {
                    if(isShowing()){
                        selectPosition(position);
                    }
                }
            });
        }
    }

    /**
     * Returns the first index whose status is 1, or 0 when nothing is marked or the list is empty.
     */
    private int getSelectedPosition(){
        for(int i = 0; i < screens.size(); i++){
            if(screens.get(i).status == 1)
                return i;
        }
        return 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mode == SINGLE_MODE) {
            Screen target = screens.get(position);
            for (Screen screen : screens) {
                // With statuses [0,1,0], tapping index 2 gives [0,0,1] and reports item 2; tapping
                // index 1 again gives [0,0,0] and reports null.
                screen.status = target == screen && 1 != target.status ? 1 : 0;
            }
            adapter.notifyDataSetChanged();
            // The dialog closes only when a listener is set; without one the marks change but the
            // dialog stays open.
            if (resultListener != null) {
                resultListener.onResult(1 == target.status ? target : null);
                this.cancel();
            }
        } else {
            Screen screen = screens.get(position);

            for (Screen dto : screens) {
                dto.status = screens.indexOf(dto) == position ? 1 : 0;
            }
            adapter.notifyDataSetChanged();
            // The result is reported and the dialog closed only when isSelected() holds for the
            // tapped item after its status is set to 1.
            if (screen.isSelected()) {
                if(resultListener != null)
                {
                    resultListener.onResult(screen);
                    this.cancel();
                }
            }
        }
    }

    /**
     * Callers must pass a ScreenAdapter; any other BaseAdapter fails the cast with a
     * ClassCastException.
     */
    public void replaceAdapter(BaseAdapter adapter){
        this.adapter = (ScreenAdapter)adapter;
        lvDate.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    private Disposable timer;
    @Override
    public void dismiss() {
        if(timer != null){
            timer.dispose();
        }
        super.dismiss();
    }

    public void selectPosition(int position){
        if(lvDate != null){
            lvDate.setSelection(position);
        }
    }

    public interface OnResultListener {
         void onResult(Screen screen);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}

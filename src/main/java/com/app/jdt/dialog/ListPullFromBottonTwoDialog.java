/*
 * Bottom-sheet dialog where taps only change the status of the Screen items in the list passed in,
 * and the confirm button reports the result. With allowEmpty each tap toggles one item on its own,
 * so several can be marked; otherwise at most one item is marked. The constructor attaches the
 * adapter and schedules a delayed scroll to a preselected item that lies past the first visible
 * items, and dismiss disposes that pending scroll.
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
import com.app.jdt.adapter.ScreenTwoAdapter;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.entity.Screen;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.RxJavaUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

public class ListPullFromBottonTwoDialog extends BasePullFromBottonDialog implements AdapterView.OnItemClickListener {
    @Bind(R.id.tv_title)
    public TextView tvTitle;
    @Bind(R.id.lv_date)
    AdaptiveHeightListView lvDate;
    @Bind(R.id.txt_sure)
    public TextView txtSure;


    private List<Screen> screens;
    private ScreenTwoAdapter adapter;
    private OnResultListener resultListener;
    private boolean allowEmpty = false;


    public ListPullFromBottonTwoDialog(Context context, List<Screen> list, OnResultListener resultListener) {
        this(context, list,false, false, resultListener);
    }
    public ListPullFromBottonTwoDialog(Context context, List<Screen> list, boolean allowEmpty, boolean showTitle, OnResultListener resultListener) {
        super(context);
        ButterKnife.bind(this);
        this.screens = list;
        this.allowEmpty = allowEmpty;
        // showTitle only sets the title view's visibility; the view is public, so callers can set
        // its text.
        tvTitle.setVisibility(showTitle?View.VISIBLE:View.GONE);
        adapter = new ScreenTwoAdapter(context);
        adapter.setData(list);
        lvDate.setAdapter(adapter);
        lvDate.setOnItemClickListener(this);
        this.resultListener = resultListener;
        scrollToSelected();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_paytype_list_pull_from_bottom;
    }


    /**
     * 页面正显示状态时 选中的项不在当前页时 自动滑动编程选中项所在的页面位置
     */
    private void scrollToSelected() {
        int position = getSelectedPosition();
        // Example: if getMaxItemCount returns 5, a preselected index 6 schedules setSelection(6)
        // after 600 ms, and it runs only if the dialog is still showing.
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
     * First index with status 1, or 0 when none is marked.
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
        // Each item toggles on its own: statuses [1,0] tapped at index 1 become [1,1].
        if(allowEmpty){
            Screen screen = screens.get(position);
            screen.status = screen.status != 0 ? 0 : 1;
        }else{
            // Single choice: [1,0,0] tapped at index 2 becomes [0,0,1], and tapped at index 0
            // becomes [0,0,0].
            for (int i = 0; i < screens.size(); i++){
                Screen screen = screens.get(i);
                if(i == position)
                    screen.status = screen.status == 0 ? 1 : 0;
                else
                    screen.status = 0;
            }
        }
        // Only the list is redrawn; nothing is reported until the confirm button is pressed.
        adapter.notifyDataSetChanged();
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

    @OnClick({R.id.tv_cancel, R.id.txt_sure})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                cancel();
                break;
            case R.id.txt_sure:
                // Takes the first marked item, so when several are marked only the lowest index is
                // found.
                Screen screen = null;
                for(Screen item:screens){
                    if(item.status == 1){
                        screen = item;
                        break;
                    }
                }
                // At least one selected item is required unless allowEmpty is set.
                if(screen == null && !allowEmpty){
                    JiudiantongUtil.showShortToast(getContext(),"请至少选择一项.");
                    return;
                }
                // This dialog closes after confirming whether or not a listener is set.
                if(resultListener != null)
                {
                    if(allowEmpty){
                        resultListener.onResult(null);
                    }else{
                        resultListener.onResult(screen);
                    }
                }
                this.cancel();
                break;
        }
    }

    public interface OnResultListener {
         void onResult(Screen screen);
    }

}

/*
 * Shows a bottom-sheet list of SuperMarketSubjectBean items, where the item whose status is 1
 * counts as selected. The constructor binds the views and attaches a SupermarketAdapter over the
 * same list that taps later edit. If the selected row lies past the list's maximum visible count,
 * the constructor also schedules a delayed scroll to it. A tap rewrites every item's status,
 * refreshes the adapter, reports the chosen bean to OnResultListener and then cancels. dismiss
 * disposes any scroll that is still pending.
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
import com.app.jdt.adapter.SupermarketAdapter;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.entity.SuperMarketSubjectBean;
import com.app.jdt.util.RxJavaUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

/**
 * 底部弹出的listView
 */
public class MarketListPullFromBottonDialog extends BasePullFromBottonDialog implements AdapterView.OnItemClickListener {
    /**
     * Compared with selectionMode in onItemClick; with the values 0 and 1 as set here, onItemClick
     * takes its else branch unless selectionMode is reassigned.
     */
    private int selectedMode = 0;
    public static int selectionMode = 1;

    private OnResultListener resultListener;
    public SupermarketAdapter adapter;
    public List<SuperMarketSubjectBean> subjects;

    @Bind(R.id.lv_date)
    AdaptiveHeightListView lvDate;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * A task to handle delayed scroll within a Rx chain.
     */
    private Disposable pendingScroll;

    public MarketListPullFromBottonDialog(Context context, List<SuperMarketSubjectBean> subjects, OnResultListener onResultListener) {
        super(context);
        // lvDate is null until ButterKnife fills it, so binding has to come before setAdapter and
        // setOnItemClickListener below.
        ButterKnife.bind(this);
        // The same list goes to the adapter and is later mutated in onItemClick, so status changes
        // appear once notifyDataSetChanged is called.
        this.subjects = subjects;
        adapter = new SupermarketAdapter(context, subjects);
        lvDate.setAdapter(adapter);
        lvDate.setOnItemClickListener(this);
        this.resultListener = onResultListener;
        scrollToSelected();
    }

    /**
     * get the index of the selected item
     *
     * @return the index, or 0 if nothing is selected
     */
    private int findSelectedIndex() {
        // Returns the first match, so statuses [0, 1, 1] give 1; an empty list also yields 0.
        for (int i = 0; i < subjects.size(); i++) {
            SuperMarketSubjectBean bean = subjects.get(i);
            if (bean.getStatus() == 1) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Scrolls to the selected item after a delay when it is beyond the visible items.
     */
    private void scrollToSelected() {
        int index = findSelectedIndex();
        // Example: with getMaxItemCount() 5, index 4 is already reachable without scrolling and
        // nothing is scheduled, while index 7 schedules a scroll after 600 ms.
        if (index > lvDate.getMaxItemCount() - 1) {
            pendingScroll = RxJavaUtil.runDelayed(600, new Action() {
                @Override
                public void run() throws Exception {
                    // The dialog may have closed during the delay, so the scroll runs only while
                    // it is still showing.
                    if (isShowing())
                        scrollToPosition(index);
                }
            });
        }
    }

    public void scrollToPosition(int position) {
        if (lvDate != null)
            lvDate.setSelection(position);
    }

    @Override
    public void dismiss() {
        // Dialog.cancel also ends in dismiss, so the cancel text and item taps stop a pending
        // scroll here too.
        if (pendingScroll != null)
            pendingScroll.dispose();
        super.dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        cancel();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggle branch: the tapped item becomes 1 unless it was already 1, and every other item
        // becomes 0. Tapping the selected row again therefore clears all, and the listener then
        // receives null.
        if (selectedMode == selectionMode) {
            SuperMarketSubjectBean bean = subjects.get(position);
            for (SuperMarketSubjectBean e : subjects) {
                e.status = bean == e && 1 != bean.status ? 1 : 0;
            }

            adapter.notifyDataSetChanged();
            if (resultListener != null) {
                resultListener.onResult(1 == bean.status ? bean : null);
                // The dialog closes only when a listener is set.
                cancel();
            }
        } else {
            // Else branch: the item whose indexOf equals the tapped position gets 1 and the rest
            // get 0, so a second tap on the same row keeps it selected.
            SuperMarketSubjectBean bean = subjects.get(position);
            for (SuperMarketSubjectBean e : subjects) {
                e.status = subjects.indexOf(e) == position ? 1 : 0;
            }

            adapter.notifyDataSetChanged();
            // The listener is called, and the dialog closed, only when the tapped bean ended with
            // status 1 and a listener exists.
            if (bean.getStatus() == 1) {
                if (resultListener != null) {
                    resultListener.onResult(bean);
                    cancel();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list_pull_from_bottom;
    }

    public interface OnResultListener {
        void onResult(SuperMarketSubjectBean subjectBean);
    }

}

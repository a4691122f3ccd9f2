/*
 * Shows a bottom sheet that lists FapiaoItem values, marks the chosen one, and reports the user's
 * pick through OnResultListener. The constructor binds the views, hands the same list to
 * FapiaoItemAdapter and schedules a scroll to the chosen row. onItemClick rewrites the choose
 * flags in that shared list, so the adapter's redraw shows the new choice before the sheet closes.
 * dismiss disposes a pending scroll so it cannot run after the sheet goes away.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.entity.FapiaoItem;
import com.app.jdt.util.RxJavaUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

public class RoomselectBottomDialog extends BasePullFromBottonDialog implements AdapterView.OnItemClickListener {
    @Bind(R.id.lv_type)
    AdaptiveHeightListView lvType;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    Context context;
    private OnResultListener listener;
    List<FapiaoItem> items;
    private FapiaoItemAdapter adapter;
    private Disposable scrollDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.room_select_bottom;
    }


    public RoomselectBottomDialog(Context context, List<FapiaoItem> items, OnResultListener listener) {
        super(context);
        this.context = context;
        ButterKnife.bind(this);
        this.listener = listener;
        this.items = items;
        // The adapter keeps this same list, not a copy, so choose flags set in onItemClick appear
        // after notifyDataSetChanged.
        adapter = new FapiaoItemAdapter(items);
        lvType.setAdapter(adapter);
        lvType.setOnItemClickListener(this);
        scrollToSelected();
    }

    /**
     * Returns the index of the first item whose isChoose() is true, or 0 when no item is chosen.
     */
    private int findSelectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChoose()) {
                return i;
            }
        }
        return 0;
    }

    // Scrolls to the chosen item after a short delay when it lies beyond the visible rows
    private void scrollToSelected() {
        final int selected = findSelectedIndex();
        // Rows up to index getMaxItemCount() - 1 need no scroll. For example, with a max of 5,
        // index 4 returns here and index 5 schedules the scroll.
        if (selected <= lvType.getMaxItemCount() - 1) {
            return;
        }
        // The Disposable returned by runDelayed is kept so that dismiss can cancel the scroll.
        scrollDisposable = RxJavaUtil.runDelayed(600L, new Action() {
            @Override
            public void run() {
                // By the time the delay ends the sheet may have been closed, so the scroll happens
                // only while it is still showing.
                if (isShowing()) {
                    if (lvType != null)lvType.setSelection(selected);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Disposing first stops a scroll that is still waiting on its delay from touching the list
        // of a closed sheet.
        if (scrollDisposable != null) {
            scrollDisposable.dispose();
        }
        super.dismiss();
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        // Only the cancel view is wired to this method, through the binder. It closes the sheet
        // without calling the listener.
        switch (view.getId()) {
            case R.id.tv_cancel:
                cancel();
                break;
        }
    }

    /**
     * Each row shows the item's value; a chosen item gets an orange label and a selected icon, and
     * any other item gets black text.
     */
    class FapiaoItemAdapter extends BaseAdapter {

        List<FapiaoItem> items;

        public FapiaoItemAdapter(List<FapiaoItem> items) {
            this.items = items;

        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public FapiaoItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the row last handled by getView and is reassigned on every call.
         */
        ViewHolder holder = null;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row carries its ViewHolder as its tag, so inflating and binding happen
            // only for new rows.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.dialog_item_pay_type, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            FapiaoItem item = items.get(position);
            if (item != null) {
                holder.txtTypeName.setText(item.getItemValue() == null ? "" : item.getItemValue());
                holder.imgTypeChoose.setSelected(item.isChoose());
                if (item.isChoose()) {
                    holder.txtTypeName.setTextColor(context.getResources().getColor(R.color.font_orange));
                } else {
                    holder.txtTypeName.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.txt_typeName)
            TextView txtTypeName;
            @Bind(R.id.img_typeChoose)
            ImageView imgTypeChoose;
            @Bind(R.id.layout_item_payType)
            RelativeLayout layoutItemPayType;
            @Bind(R.id.view02)
            View view02;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

    /**
     * Marks every item whose value equals the clicked one, so duplicate values all end up chosen
     * and the listener gets the last match. A null value on the clicked item matches other null values.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // temp always matches itself, so selext ends up non-null and the listener receives an
        // item.
        FapiaoItem temp = items.get(position);
        FapiaoItem selext = null;
        for (int i = 0; i < items.size(); i++) {
            // Every flag is cleared before the comparison, so an earlier choice with a different
            // value is dropped.
            items.get(i).setChoose(false);
            if (temp.getItemValue() == null ? items.get(i).getItemValue() == null
                    : temp.getItemValue().equals(items.get(i).getItemValue())) {
                items.get(i).setChoose(true);
                selext = items.get(i);
            }
        }
        if (listener != null) {
            listener.onSelected(selext);
        }
        adapter.notifyDataSetChanged();
        cancel();


    }

    public interface  OnResultListener {
        void onSelected(FapiaoItem selected);
    }
}

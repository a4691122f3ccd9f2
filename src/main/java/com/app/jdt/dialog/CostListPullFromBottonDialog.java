/*
 * Lets the user mark a consume type in a list and hands it to a listener on confirm. Tapping a row
 * marks every entry whose value equals the tapped one, clears the rest, then redraws through the
 * adapter. Confirm cancels the dialog and then reports the first marked entry. If no entry is
 * marked, confirm shows a toast and the dialog stays open. Cancel just closes it.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.entity.ConsumeType;
import com.app.jdt.util.JiudiantongUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

//消费类型选择界面(底部弹出)
public class CostListPullFromBottonDialog extends BasePullFromBottonDialog implements AdapterView.OnItemClickListener {
    @Bind(R.id.lv_date)
    AdaptiveHeightListView lvDate;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Disposed when the dialog is dismissed, if set.
     */
    private Disposable disposable;
    Context mContext;
    List<ConsumeType> consumeTypes;
    private CostListAdapter adapter;
    private OnResultListener resultListener;

    public interface OnResultListener {
        void onResult(ConsumeType consumeType);
    }

    protected CostListPullFromBottonDialog() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_paytype_list_pull_from_bottom;
    }

    class CostListAdapter extends BaseAdapter {
        List<ConsumeType> items;
        ViewHolder holder;
        CostListPullFromBottonDialog dialog;


        @Override
        public int getCount() {
            // A null list shows as empty rather than failing.
            return items == null ? 0 : items.size();
        }

        @Override
        public ConsumeType getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A new row view inflates and binds its holder once and stores it
            // in the tag, and reused views fetch it back.
            if (convertView == null) {
                convertView = View.inflate(dialog.mContext, R.layout.dialog_item_pay_type, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ConsumeType data = items.get(position);
            // A null entry skips the update, so a recycled row keeps whatever it showed last.
            if (data != null) {
                holder.txtTypeName.setText(data.getValue() == null ? "" : data.getValue());
                holder.imgTypeChoose.setSelected(data.isSelect());
                // The selected row is drawn in the font_orange color and the others in black,
                // matching the icon's selected state.
                if (data.isSelect()) {
                    holder.txtTypeName.setTextColor(dialog.mContext.getResources().getColor(R.color.font_orange));
                } else {
                    holder.txtTypeName.setTextColor(dialog.mContext.getResources().getColor(R.color.black));
                }
            }

            return convertView;
        }

        class ViewHolder {

            @Bind(R.id.txt_typeName)
            TextView txtTypeName;
            @Bind(R.id.img_typeChoose)
            ImageView imgTypeChoose;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    @Override
    public void dismiss() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.dismiss();
    }

    @OnClick({R.id.tv_cancel, R.id.txt_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                this.cancel();
                break;
            case R.id.txt_sure:
                ConsumeType selected = getSelectedConsumeType();
                if (selected != null) {
                    // Cancelling first closes the dialog, which also runs dismiss and disposes the
                    // subscription, before the listener gets the chosen type.
                    this.cancel();
                    if (resultListener != null) {
                        resultListener.onResult(selected);
                    }
                } else {
                    JiudiantongUtil.showShortToast(mContext, "请选择消费类型");
                }
                break;
        }
    }

    private ConsumeType getSelectedConsumeType() {
        // consumeTypes must be non-null here. When several rows share a marked value, the one with
        // the lowest index is returned.
        for (ConsumeType consumeType : consumeTypes) {
            if (consumeType.isSelect()) {
                return consumeType;
            }
        }
        return null;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ConsumeType consumeType = consumeTypes.get(i);
        for (int j = 0; j < consumeTypes.size(); j++) {
            consumeTypes.get(j).setSelect(false);
            // Matching is by value, not position: with values A, B, A, tapping index 2 marks both
            // index 0 and index 2. The tapped entry's value must be non-null, or equals throws.
            if (consumeType.getValue().equals(consumeTypes.get(j).getValue())) {
                consumeTypes.get(j).setSelect(true);
            }
        }
        adapter.notifyDataSetChanged();
    }
}

package com.app.jdt.adapter.dialogpicker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.BaseRecyclerViewAdapter;
import com.app.jdt.entity.dialog.BaseDialogPicker;
import com.app.jdt.interfaces.onclick.OnClickSelectListener;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;

/**
 * Base adapter for a single-choice picker list. At most one row is meant to be selected, tracked
 * by selectedPosition and mirrored in each item's selected flag.
 */
public abstract class BasePickerAdapter<D extends BaseDialogPicker<D>> extends
        BaseRecyclerViewAdapter<D, BasePickerAdapter.ViewHolder> {

    /**
     * -1 means nothing has been picked yet through a click; the initial selected flags come from
     * the items themselves.
     */
    private int selectedPosition = -1;
    private OnClickSelectListener<D> selectListener;
    private RecyclerView recyclerView;

    public BasePickerAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * 设置选择监听器
     */
    public void setOnClickSelectListener(OnClickSelectListener<D> listener) {
        this.selectListener = listener;
    }

    @Override
    public BasePickerAdapter.ViewHolder createItemViewHolder(ViewGroup parent,
                                                                int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_dialog_picker));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final D item = getItem(position);
        holder.positionTV.setText(item.getPickerName());
        holder.itemView.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no prior click, an item that arrived already selected counts as the old
                // pick, so it is cleared below. With none, this looks at row 0 and the position
                // check below fails for -1. The lookup returns null when that row is off screen;
                // its item's flag is still cleared below.
                for (int i = 0; selectedPosition == -1 && i < getItemCount(); i++) {
                    if (getItem(i).isSelected()) selectedPosition = i;
                }
                ViewHolder viewHolder = (ViewHolder)recyclerView.findViewHolderForLayoutPosition(selectedPosition == -1 ? 0 : selectedPosition);
                //如果原来的viewHolder和新选中的view不是同一个，则原来的则直接移除选中状态
                if(viewHolder != null //原来的viewHolder
                        && selectedPosition == viewHolder.getAdapterPosition() //原来的viewHolder的位置和原来的是否一致。
                        && viewHolder.itemView.isSelected()) {//原来的已经是选中状态
                    viewHolder.itemView.setSelected(false);//移除原来已经选中的状态(实际中是只能最多有一个处理选中状态)
                }
                // Clear the model flag as well as the view, so the old row rebinds as unselected
                // when it comes back on screen (a list shown since may be shorter).
                if (selectedPosition != -1 && selectedPosition < getItemCount()) {
                    getItem(selectedPosition).setSelected(false);
                }
                //把现在的设置为选中状态
                holder.itemView.setSelected(true);
                item.setSelected(true);
                // Taken from the holder at click time, not the bound position, so it stays right
                // after inserts or removals.
                selectedPosition = holder.getAdapterPosition();
                if(selectListener != null) {
                    // The listener gets the item's payload from getItemData(), not the picker
                    // wrapper.
                    selectListener.onSelected(item.getItemData());
                }
            }
        });
    }

     static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.itemDialogPicker_name_IV)
        TextView positionTV;
        @Bind(R.id.itemDialogPicker_check_IV)
        ImageView checkIV;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists responsible persons as swipeable rows. Each row has a checkbox that selects a single
 * person, plus delete, modify and call buttons. setItems replaces the internal list and resets
 * selectedPosition to -1, and binding finds the selection again from each model's isSelect flag.
 * onBindViewHolder remembers the holder, registers it with swipeManager, matches the checkbox and
 * text colour to the model, and attaches listeners that forward to MyOnClickListener. The
 * checked-change handler moves the selection from selectedPosition to the new row and refuses to
 * uncheck the row that is selected. The RecyclerView passed in is used only to find the previously
 * selected row's holder.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.model.BookInfoItemModel;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

import java.util.ArrayList;
import java.util.List;

public class BottomResponsibleAdapter extends RecyclerView.Adapter<BottomResponsibleAdapter.ViewHolder>
		implements SwipeItemMangerInterface, SwipeAdapterInterface {

	/**
	 * Set on every bind. It is null until the first bind, so getSwipeLayoutResourceId throws if
	 * called before any row is bound.
	 */
	private ViewHolder lastBoundHolder;
	/**
	 * Used by the checkbox handler to find the on-screen holder of the previously selected row.
	 */
	private RecyclerView recyclerView;

	public BottomResponsibleAdapter(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public BookInfoItemModel getItem(int position) {
		return items.get(position);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Context is taken from the parent here. Colours read in onBindViewHolder depend on it,
		// which works because creation always comes before binding.
		context = parent.getContext();
		View root = View.inflate(context, R.layout.item_responsible, null);
		return new ViewHolder(root);
	}

	@Override
	public int getSwipeLayoutResourceId(int position) {
		// id of the swipe layout of the most recently bound holder
		return lastBoundHolder.swipeLayout.getId();
	}


	// 点击回调：删除、呼叫、选中、修改
	private MyOnClickListener onClickListener = null;

	public void setOnClickListener(MyOnClickListener l) {
		this.onClickListener = l;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		lastBoundHolder = holder;
		swipeManager.bind(holder.itemView, position);
		final BookInfoItemModel bean = items.get(position);
		// A model that is already selected pulls selectedPosition to its row. This is how the
		// selection is restored after setItems reset it to -1.
		if (bean.isSelect()) {
			selectedPosition = holder.getAdapterPosition();
		}
		holder.responsibleCB.setChecked(bean.isSelect());
		if (holder.responsibleCB.isChecked()) {
			holder.responsibleTV.setTextColor(context.getResources().getColor(R.color.font_orange));
		} else {
			holder.responsibleTV.setTextColor(context.getResources().getColor(R.color.black));
		}
		holder.responsibleCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// With nothing selected, row 0 stands in as the previous holder; if that row is
				// not laid out, only the model is updated and the row shows it when bound again.
				ViewHolder prehold = (ViewHolder) recyclerView
						.findViewHolderForLayoutPosition(selectedPosition == -1 ? 0 : selectedPosition);
				// Checking a row marks its model selected and turns the text orange. The
				// listener's onSelect runs only when the model was not already selected.
				if (isChecked) {
					if (!getItem(holder.getAdapterPosition()).isSelect()) {
						getItem(holder.getAdapterPosition()).setSelect(true);
						holder.responsibleTV.setTextColor(context.getResources().getColor(R.color.font_orange));
						if (onClickListener != null) {
							onClickListener.onSelect(bean);
						}
					}
					// The previous selection is cleared. For example, with selectedPosition 2 and
					// row 5 checked, item 2 is unselected and row 2 is unchecked and turned black
					// if it is laid out. selectedPosition is moved to 5 before setChecked(false),
					// so row 2's own listener takes the black-text branch and does not re-check
					// itself.
					if (selectedPosition != -1 && getItem(selectedPosition).isSelect()) {
						getItem(selectedPosition).setSelect(false);
						selectedPosition = holder.getAdapterPosition();
						if (prehold != null) {
							prehold.responsibleTV.setTextColor(context.getResources().getColor(R.color.black));
							prehold.responsibleCB.setChecked(false);
						}
					}
					selectedPosition = holder.getAdapterPosition();
				} else {//不能是不选中的状态
					if (selectedPosition == holder.getAdapterPosition()) {
						holder.responsibleCB.setChecked(true);
					} else {
						holder.responsibleTV.setTextColor(context.getResources().getColor(R.color.black));
					}
				}
			}
		});
		holder.responsibleTV.setText(bean.getItemName());
		// Each bind creates new delete, modify and call listeners that hold this row's bean.
		holder.deleteBT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onClickListener != null) {
					onClickListener.onDelete(bean);
				}
			}
		});

		holder.modifyBT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onClickListener != null) {
					onClickListener.onModify(bean);
				}
			}
		});
		holder.callBT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onClickListener != null) {
					onClickListener.onCall(bean);
				}
			}
		});
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.itemResponsible_SL)
		SwipeLayout swipeLayout;

		@Bind(R.id.itemResponsible_TV)
		TextView responsibleTV;
		@Bind(R.id.itemResponsible_CB)
		CheckBox responsibleCB;

		@Bind(R.id.itemResponsible_delete_BT)
		Button deleteBT;
		@Bind(R.id.itemResponsible_modify_BT)
		Button modifyBT;
		@Bind(R.id.itemResponsible_call_BT)
		Button callBT;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

	}

	/**
	 * 点击回调：删除、呼叫、选中、修改
	 *
	 */
	public interface MyOnClickListener {
		void onDelete(BookInfoItemModel item);

		void onCall(BookInfoItemModel item);

		void onSelect(BookInfoItemModel item);

		void onModify(BookInfoItemModel item);
	}

	/**
	 * Tracks which rows are swiped open. Rows register with it in onBindViewHolder.
	 */
	public SwipeItemRecyclerMangerImpl swipeManager = new SwipeItemRecyclerMangerImpl(this);

	@Override
	public void closeAllItems() {
		swipeManager.closeAllItems();
	}
	private List<BookInfoItemModel> items = new ArrayList<>();
	private Context context;

	/**
	 * -1 means no row is known to be selected yet.
	 */
	private int selectedPosition = -1;

	/**
	 * 填充责任人对象
	 */
	public void setItems(List<BookInfoItemModel> list) {
		// The given list's elements are copied into the adapter's own list. A null or empty list
		// leaves the adapter empty, with no selection.
		items.clear();
		selectedPosition = -1;
		if (list != null && list.size() > 0) {
			items.addAll(list);
		}
		BottomResponsibleAdapter.this.notifyDataSetChanged();
	}
}

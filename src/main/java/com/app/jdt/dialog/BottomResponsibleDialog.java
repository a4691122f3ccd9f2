/*
 * Shows a bottom dialog that lists responsible persons and passes user actions to the one callback
 * set by setOnClickListener. Each item's name is split on '/' into a leading part and a trailing
 * part. Row actions from the adapter forward those parts, or the item id, straight away. A row
 * selection is only stored here and is reported when the confirm button is pressed. setItems
 * replaces the list and clears the stored selection.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.BottomResponsibleAdapter;
import com.app.jdt.model.BookInfoItemModel;
import com.app.jdt.util.TextUtil;

import java.util.Arrays;
import java.util.List;

/** 底部弹出的负责人dialog */
public class BottomResponsibleDialog extends BasePullFromBottonDialog {

	@Bind(R.id.dialogBottomResponsible_RV)//责任人列表
	RecyclerView mRecyclerView;

	private BottomResponsibleAdapter adapter;

	/**
	 * Null until setOnClickListener is called; every callback checks it, so actions before then
	 * are dropped and onSelect stores nothing.
	 */
	private MyOnClickListener listener;

	// 当前选中的item
	private String selectedName;
	/**
	 * Holds the trailing and leading parts of the last selected item; both stay unchanged when the
	 * chosen name has no '/'.
	 */
	private String selectedCategory;

	public BottomResponsibleDialog(Context context) {
		super(context);
		// Must run before setupRecyclerView, which uses the mRecyclerView bound here.
		ButterKnife.bind(this);// 绑定初始化
		setupRecyclerView();
	}

	private void setupRecyclerView() {
		adapter = new BottomResponsibleAdapter(mRecyclerView);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
		mRecyclerView.setAdapter(adapter);
		adapter.setOnClickListener(new BottomResponsibleAdapter.MyOnClickListener() {
			@Override
			public void onDelete(BookInfoItemModel model) { if (listener != null) listener.onIdClick(model.getId()); }

			@Override
			public void onCall(BookInfoItemModel model) {
				if (listener != null && !TextUtil.isEmpty(model.getItemName())) {
					String[] tmp = model.getItemName().split("/");
					// For "A/B" this calls onItemClick("B", "A"), with the trailing part first.
					if (tmp.length > 1)
						listener.onItemClick(tmp[1], tmp[0]);
					else
						listener.onItemClick(Arrays.toString(tmp), null);
				}
			}

			@Override//选中责任人
			public void onSelect(BookInfoItemModel model) {
				if (listener != null) {
					String[] tmp = model.getItemName().split("/");
					if (tmp.length > 1) {
						selectedName = tmp[1];
						selectedCategory = tmp[0];
					}
				}
			}

			@Override
			public void onModify(BookInfoItemModel model) {
				if (listener != null) {
					if (!TextUtil.isEmpty(model.getItemName())) {
						String[] tmp = model.getItemName().split("/");
						// For "A/B" this sends ("B", "A", id); without a '/', the whole name goes
						// first and the second argument is null.
						if (tmp.length > 1)
							listener.onSureWithId(tmp[1], tmp[0], model.getId());
						else
							listener.onSureWithId(tmp[0], null, model.getId());
					}
				}
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_bottom_responsible;
	}

	@OnClick({R.id.dialogBottomResponsible_add_LL, R.id.dialogBottomResponsible_sure_BT, R.id.dialogBottomResponsible_cancle_BT})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dialogBottomResponsible_cancle_BT:// 取消
				dismiss();
				break;

			case R.id.dialogBottomResponsible_add_LL://新增
				if (listener != null) listener.onAddClick();
				break;

			case R.id.dialogBottomResponsible_sure_BT://点击确定
				// Sends the stored selection, which is empty strings if nothing was selected since
				// setItems; the dialog closes whether or not a listener is set.
				if (listener != null) listener.onSure(selectedName, selectedCategory);
				dismiss();
				break;
		}
	}

	public void setOnClickListener(MyOnClickListener l) {
		this.listener = l;
	}

	// Adapter数据更新
	public void setItems(List<BookInfoItemModel> items) {
		adapter.setItems(items);
		selectedCategory = "";
		selectedName = "";
	}

	/** Dialog操作的回调 */
	public interface MyOnClickListener {
		void onAddClick();// 增加

		void onItemClick(String call, String tel);// 点击一项Item

		void onIdClick(String id);

		void onSure(String name, String tel);// 点击确定

		void onSureWithId(String name, String tel, String itemId);
	}
}

/*
 * Manages the shortcut icon list. It loads the items from the server into a draggable list, lets
 * the user reorder or delete them and saves the new order, and opens ShortIconAddActivity to add
 * more. items is the shared list behind the adapter: loadIcons refills it, and the change listener
 * reads it to build the id string it uploads. The edit button flips the static editMode between 1
 * and 2 and redraws the rows. Returning from the add screen with result 1003 reloads the list.
 */
package com.app.jdt.activity.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.ShortIconSetAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HomeWorkModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.zallerio.recyclerlibrary.DragRecyclerView;
import com.zallerio.recyclerlibrary.anim.SlideInLeftAnimator;
import com.zallerio.recyclerlibrary.callback.OnDragItemEnableListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷图标管理
 */

public class ShortIconSetActivity extends BaseActivity {
	//快捷图标设置menu标志
	public static int editMode = 1;
	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.title_btn_right)
	Button titleBtnRight;
	@Bind(R.id.shortIcon_edit_button)
	TextView shortIconEditButton;
	@Bind(R.id.left_recycler_view)
	DragRecyclerView leftRecyclerView;

	/**
	 * Built in initView over items. updateItems clears and refills that same list object instead
	 * of assigning a new one.
	 */
	private ShortIconSetAdapter adapter;
	private List<HomeWorkBean> items;

	/**
	 * 获取快捷图标列表
	 */
	private void loadIcons() {
		try {
			showLoading();
			HomeWorkModel reportModel = new HomeWorkModel();
			CommonRequest.forActivity(this).sendHomeWork(reportModel, new ResponseListener() {
				@Override
				public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
					// The list is filled before the loading indicator goes away. A failed load
					// leaves the previous items in place.
					updateItems((HomeWorkModel) responseModel);
					cancelLoading();
				}

				@Override
				public void onError(BaseModel requestModel, JdtException e) {
					cancelLoading();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		// editMode is static, so it outlives this instance. Resetting it here makes every new
		// screen start in mode 1.
		editMode = 1;
		shortIconEditButton.setText("编辑");
		// 返回事件
		titleBtnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		titleTvTitle.setText("快捷图标管理");

		titleBtnRight.setText("");
		// setCompoundDrawables needs bounds set first. Here the bounds are the drawable's minimum
		// size, which places the add icon to the left of the empty button text.
		Drawable draw = getResources().getDrawable(R.mipmap.icon_add_mini);
		draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
		titleBtnRight.setCompoundDrawables(draw, null, null, null);

		//添加,删除动画
		leftRecyclerView.setItemAnimator(new SlideInLeftAnimator());
		// Add and remove animations last 300 ms, the same delay the change listener waits before
		// saving.
		leftRecyclerView.getItemAnimator().setAddDuration(300);
		leftRecyclerView.getItemAnimator().setRemoveDuration(300);
		//实例化列表和适配器
		items = new ArrayList<>();
		final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		leftRecyclerView.setLayoutManager(layoutManager);
		adapter = new ShortIconSetAdapter<>(this, items);
		adapter.setItemChangeListener(new LeftitemChangeListener());
		leftRecyclerView.setAdapter(adapter);
		//设置是否可以长按出现拖拽控件
		leftRecyclerView.setLongPressDrawEnable(true);
		leftRecyclerView.setOnDragItemEnableListener(new OnDragItemEnableListener() {
			@Override
			public boolean canDrag(int position) {
				return true;
			}
		});
		loadIcons();
		ButtOnclick buttOnclick = new ButtOnclick();
		shortIconEditButton.setOnClickListener(buttOnclick);
		titleBtnRight.setOnClickListener(buttOnclick);
	}

	class ButtOnclick implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.title_btn_right://添加
					Intent intent = new Intent(ShortIconSetActivity.this, ShortIconAddActivity.class);
					startActivityForResult(intent, 1003);
					break;
				case R.id.shortIcon_edit_button:
					// Mode 1 goes with the edit label and mode 2 with the done label. A value
					// other than 1 or 2 changes neither the label nor the mode.
					if (editMode == 1) {
						editMode = 2;
						shortIconEditButton.setText("完成");
						shortIconEditButton.setTextColor(getResources().getColor(R.color.color_51b94d));
					} else if (editMode == 2) {
						editMode = 1;
						shortIconEditButton.setText("编辑");
						shortIconEditButton.setTextColor(getResources().getColor(R.color.yellow_cc85));
					}
					// Rows are rebound after each toggle, so they are drawn again under the new
					// mode.
					adapter.notifyDataSetChanged();
					break;
			}

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the add screen's request 1003 with result 1003 triggers a reload; any other outcome
		// keeps the current list.
		if (requestCode == 1003 && resultCode == 1003) {
			loadIcons();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shorticon_setting);
		ButterKnife.bind(this);
		try {
			initView();
			// Callers of this screen receive result code 1001 when it closes.
			setResult(1001);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void updateItems(HomeWorkModel model) {
		items.clear();
		// A null or empty result just leaves the list empty, and the adapter is notified either
		// way.
		if (model.getResult() != null && !model.getResult().isEmpty()) {
			items.addAll(model.getResult());
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * 左侧列表删除、变化事件监听
	 */
	class LeftitemChangeListener implements ShortIconSetAdapter.ItemChangeListener {
		@Override
		public void onItemDeleted(int position) {
			// Saving waits 300 ms on the list's message queue, the length of the remove animation,
			// and then sends the whole remaining order.
			leftRecyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						saveOrder();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 300);
		}

		@Override
		public void onItemsChanged() {
			leftRecyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						adapter.notifyDataSetChanged();
						saveOrder();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 300);
		}

		/**
		 * 保存排序后图标顺序
		 */
		private void saveOrder() {
			StringBuffer sb = new StringBuffer();
			// Every id is followed by a comma and the last comma is cut, so pxids 2, 5 and 8
			// become "2,5,8". An empty list sends "empty".
			for (HomeWorkBean item : items) {
				sb.append(item.getPxid()).append(",");
			}
			String itemIds = "empty";
			if (items != null && !items.isEmpty()) {
				itemIds = sb.toString().substring(0, sb.toString().length() - 1);
			}
			uploadOrder(itemIds);
		}

		/**
		 * 顺序提交到系统；
		 */
		private void uploadOrder(String itemIds) {
			try {
				// Every save shows loading and calls cancelLoading on both outcomes. The local
				// order is kept even if the save fails.
				showLoading();
				HomeWorkModel reportModel = new HomeWorkModel();
				reportModel.setItemIds(itemIds);
				CommonRequest.forActivity(ShortIconSetActivity.this).sendHomeWorkComplete(reportModel, new ResponseListener() {
					@Override
					public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
						cancelLoading();
					}

					@Override
					public void onError(BaseModel requestModel, JdtException e) {
						cancelLoading();
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Shows a two-pane filter screen with groups on the left, the chosen group's options on the right,
 * and a bottom bar listing the current picks. onCreate binds the views, then initData reads the
 * full filter set and any earlier picks from the launching intent. loadFilterKeys builds parallel
 * group and option lists and hands them to bindData, which marks earlier picks and attaches the
 * adapters. Clicking a group swaps the right-hand adapter, and clicking an option records it in
 * selectedKeys, one pick per group keyed by group name. The confirm button returns that map to the
 * caller, and the clear button empties it.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.FilterLeftAdapter;
import com.app.jdt.adapter.FilterRightAdapter;
import com.app.jdt.customview.MultiListView;
import com.app.jdt.entity.ScreenKeysResult;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StatusHouseHorizontalFileterActivity extends BaseActivity {
	@Bind(R.id.list_left)
	MultiListView listLeft;
	@Bind(R.id.list_right)
	MultiListView listRight;
	@Bind(R.id.layout_list)
	LinearLayout layoutList;
	@Bind(R.id.tv_bottom_left)
	TextView tvBottomLeft;
	@Bind(R.id.tv_bottom_right)
	TextView tvBottomRight;
	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.title_btn_right)
	Button titleBtnRight;
	@Bind(R.id.tv_confirm_now)
	TextView tvConfirmNow;
	@Bind(R.id.ll_bottom)
	LinearLayout llBottom;

	/**
	 * Index-aligned with rightItems: rightItems.get(i) holds the options of the group
	 * leftItems.get(i), and bindData relies on that alignment.
	 */
	public List<ScreenKeys> leftItems;
	public List<List<ScreenKeys>> rightItems;
	public ScreenKeys screenKeys;// 全部筛选项

	/**
	 * Maps a group name to the single option chosen in that group; a new pick in the same group
	 * replaces the old one.
	 */
	public Map<String, ScreenKeys> selectedKeys;// 已选筛选项

	public FilterLeftAdapter leftAdapter;
	public FilterRightAdapter rightAdapter;

	private void initData() {

		leftItems = new ArrayList<>();
		rightItems = new ArrayList<>();
		selectedKeys = new HashMap<>();

		// 接收传过来的screenKeys
		screenKeys = (ScreenKeys) getIntent().getSerializableExtra(
				"screenKeys");
		// Earlier picks are copied in before loadFilterKeys runs, because bindData reads
		// selectedKeys to mark them. The map is raw, so its entries are taken as String keys with
		// ScreenKeys values.
		Map screenKeysMap = (Map) getIntent().getSerializableExtra(
				"screenKeysMap");

		if (screenKeysMap != null && !screenKeysMap.isEmpty()) {
			selectedKeys.putAll(screenKeysMap);
		}

		// 顶部按钮
		titleBtnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		titleBtnRight.setText("清空选项");
		titleTvTitle.setText("筛选");
		tvBottomRight.setText("确定");
		tvConfirmNow.setVisibility(View.GONE);
		ButtOnclick buttOnclick = new ButtOnclick();
		titleBtnRight.setOnClickListener(buttOnclick);
		tvBottomRight.setOnClickListener(buttOnclick);

		loadFilterKeys(screenKeys);
		updateBottomText();
	}

	/**
	 * 返回已选筛选项并关闭界面
	 */
	public void returnSelectedFilters() {
		Intent intent = new Intent();
		intent.putExtra("screenKeysMap", (Serializable) selectedKeys);
		// The caller gets the map back under the same extra name it passed in, with result code
		// 1003.
		this.setResult(1003, intent);
		this.finish();
	}

	public void updateBottomText() {
		// The bar is hidden when nothing is picked, which also keeps the substring below from
		// running on an empty buffer.
		if (selectedKeys == null || selectedKeys.isEmpty()) {
			llBottom.setVisibility(View.GONE);
			return;
		}
		llBottom.setVisibility(View.VISIBLE);
		// Texts are joined with a trailing separator that the substring drops: picks A and B give
		// "A、B、" of length 4, which is cut to "A、B". The order follows HashMap iteration, not the
		// order of the picks.
		StringBuffer buffer = new StringBuffer();
		for (String key : selectedKeys.keySet()) {
			ScreenKeys value = selectedKeys.get(key);
			buffer.append(value.getText() + "、");
		}
		tvBottomLeft.setText(buffer.toString().substring(0,
				buffer.length() - 1));

	}

	/**
	 * 由传入的筛选项生成左右列表数据
	 */
	public void loadFilterKeys(ScreenKeys items) {
		if (items != null) {

			// Any exception while building, such as a filter entry that is not a String array or
			// has fewer than two elements, is printed. The lists then stay partly built and no
			// adapters are bound.
			try {
				leftItems.clear();
				rightItems.clear();

				for (ScreenKeysResult bean : items.getResult()) {

					// itemBean
					ScreenKeys itemBean = new ScreenKeys();
					itemBean.setSelect(false);
					itemBean.setText(bean.getName());

					// list
					List filterList = bean.getFilterList();
					List<ScreenKeys> childKeys = new ArrayList<>();
					for (int j = 0; j < filterList.size(); j++) {
						ScreenKeys item = new ScreenKeys();
						item.setSelect(false);
						// Each filter entry is a String array with the id at index 0 and the
						// display text at index 1.
						String[] values = (String[]) filterList.get(j);
						item.setId(values[0]);
						item.setText(values[1]);
						// The type holds the group name. The click handlers find a group's list by
						// comparing items.get(0).getType(), so a group with no filter entries is
						// skipped.
						item.setType(bean.getName());
						childKeys.add(item);
					}

					leftItems.add(itemBean);
					rightItems.add(childKeys);
				}

				bindData(leftItems, rightItems);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_horizontal_filter);
		// Views must be bound before initData, which sets their text and listeners. A failure in
		// initData is only printed, so the screen can open partly set up.
		ButterKnife.bind(this);
		try {
			initData();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 清空所有已选筛选项
	 */
	public void clearAllFilters() {
		// The adapters are dereferenced below, so this needs bindData to have run; otherwise the
		// exception is caught in ButtOnclick.
		for (ScreenKeys item : leftItems) {
			item.setShowTage(false);
		}
		for (List<ScreenKeys> lists : rightItems) {
			for (ScreenKeys item : lists) {
				item.setSelect(false);
			}
		}
		selectedKeys.clear();
		rightAdapter.notifyDataSetChanged();
		leftAdapter.notifyDataSetChanged();

		updateBottomText();
	}

	/**
	 * 给左右菜单与适配器绑定数据
	 */
	public void bindData(List<ScreenKeys> leftList,
						 List<List<ScreenKeys>> rightList) {

		// 判断在选定的条件上描灰色
		leftItems = leftList;
		rightItems = rightList;

		// Each group starts unselected and untagged. A group is tagged when selectedKeys holds its
		// name, and the option whose text equals the stored pick's text is then marked selected in
		// the option list at the same index.
		for (int i = 0; i < this.leftItems.size(); i++) {

			leftItems.get(i).setSelect(false);
			leftItems.get(i).setShowTage(false);

			Iterator<String> it = selectedKeys.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				if (TextUtil.contentEquals(key, leftItems.get(i).getText())) {// 判断该类型是否存在于selectedKeys中
					// 在左边对应存在类型，但是不一定有数据，右边才有数据
					leftItems.get(i).setShowTage(true);

					ScreenKeys value = selectedKeys.get(key);

					for (ScreenKeys rightItem : rightList.get(i)) {
						if (TextUtil.contentEquals(value.getText(),
								rightItem.getText())) {
							rightItem.setSelect(true);
						}
					}
				}
			}

		}
		// The first group is shown by default, so its options fill the right list and option
		// clicks are recorded under it. An empty result makes get(0) throw, and the catch in
		// loadFilterKeys prints it.
		leftItems.get(0).setSelect(true);

		leftAdapter = new FilterLeftAdapter(JdtConstant.context, leftItems);
		listLeft.setAdapter(leftAdapter);

		rightAdapter = new FilterRightAdapter(JdtConstant.context,
				rightItems.get(0));
		listRight.setAdapter(rightAdapter);

		listLeft.setOnItemClickListener(new ItemClick());
		listRight.setOnItemClickListener(new ChildItemClick(leftItems.get(0)));

	}

	class ButtOnclick implements View.OnClickListener {
		@Override
		public void onClick(View v) {

			switch (v.getId()) {

			case R.id.title_btn_right:
				try {
					clearAllFilters();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.tv_bottom_right:
				returnSelectedFilters();
				break;

			}
		}

	}

	private class ItemClick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {

			// Marks only the clicked group as selected, then finds its options by the type stamped
			// on each option and rebuilds the right adapter and its click listener for that group.
			listLeft.smoothScrollToPositionFromTop(position, 0);

			for (int i = 0; i < leftItems.size(); i++) {

				leftItems.get(i).setSelect(false);

				if (i == position) {
					leftItems.get(i).setSelect(true);
				}
			}

			for (int i = 0; i < rightItems.size(); i++) {

				List<ScreenKeys> items = rightItems.get(i);
				String type = leftItems.get(position).getText();
				final ScreenKeys group = leftItems.get(position);
				if (!items.isEmpty() && items.get(0).getType().equals(type)) {
					rightAdapter = new FilterRightAdapter(JdtConstant.context, items);
					listRight.setAdapter(rightAdapter);

					listRight.setOnItemClickListener(new ChildItemClick(group));

					break;
				}
			}

			leftAdapter.notifyDataSetChanged();
		}
	}

	private class ChildItemClick implements AdapterView.OnItemClickListener {

		String parentText;
		ScreenKeys parentKeys;

		public ChildItemClick(ScreenKeys group) {
			parentText = group.getText();
			parentKeys = group;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			// Tags the owning group, then marks only the clicked position as selected within its
			// list and stores that option under the group's name.
			parentKeys.setShowTage(true);

			for (int i = 0; i < rightItems.size(); i++) {

				List<ScreenKeys> items = rightItems.get(i);

				if (!items.isEmpty() && items.get(0).getType().equals(parentText)) {

					for (int j = 0; j < items.size(); j++) {

						rightItems.get(i).get(j).setSelect(false);

						if (j == position) {
							rightItems.get(i).get(j).setSelect(true);
							selectedKeys.put(parentText, rightItems.get(i).get(j));
						}
					}
					break;
				}
			}

			// Both lists refresh so the option highlight and the group tag show, and the bottom
			// bar is rebuilt from selectedKeys.
			rightAdapter.notifyDataSetChanged();
			leftAdapter.notifyDataSetChanged();
			try {
				updateBottomText();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}

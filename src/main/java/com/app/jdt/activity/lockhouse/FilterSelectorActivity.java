/*
 * Shows a two-column filter picker: the left list holds filter groups and the right list holds the
 * options of the group picked on the left. Groups and options come from the intent extras, either
 * built by loadKeys from a ScreenKeys result or taken ready-made from a FilterSelectorBean, and
 * bindLists installs them and rebuilds the selection maps. Option clicks update selectedTexts,
 * selectedKeys or selectedMultiKeys and the summary line, and the txt_change button passes those
 * maps to the result callbacks. FilterImp, installed at startup, copies the chosen values into a
 * SearchRoomModel, returns it with the lists to the calling screen and closes this one.
 */
package com.app.jdt.activity.lockhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.FilterLeftAdapter;
import com.app.jdt.adapter.FilterRightAdapter;
import com.app.jdt.customview.MultiListView;
import com.app.jdt.entity.FilterSelectorBean;
import com.app.jdt.entity.ScreenKeysResult;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.model.SearchRoomModel;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterSelectorActivity extends BaseActivity {
	
	@Bind(R.id.title_btn_left) public Button titleBtnLeft;
	@Bind(R.id.title_tv_title) public TextView titleTvTitle;
	@Bind(R.id.list_left) public MultiListView listLeft;
	@Bind(R.id.list_right) public MultiListView listRight;
	@Bind(R.id.layout_list) public LinearLayout layoutList;
    @Bind(R.id.txt_type_content) public TextView txtTypeContent;
    @Bind(R.id.img_close) public ImageView imgClose;
    @Bind(R.id.layout_con) public RelativeLayout layoutCon;
    @Bind(R.id.layout_typeContent) public RelativeLayout layoutTypeContent;
    @Bind(R.id.view03) public View view03;
    @Bind(R.id.txt_change) public TextView txtChange;
	FilterLeftAdapter leftAdapter;
	FilterRightAdapter rightAdapter;
	/**
	 * An option list is matched to its group when its first option's type equals the group's text,
	 * not by position; loadKeys builds both lists in the same order.
	 */
	public List<ScreenKeys> leftKeys;
	public List<List<ScreenKeys>> rightKeys;
	/**
	 * Keyed by group text; single-select fills selectedTexts and selectedKeys, multi-select fills
	 * selectedTexts and selectedMultiKeys.
	 */
	public Map<String, String> selectedTexts;
	public Map<String, ScreenKeys> selectedKeys;
	public Map<String, List<ScreenKeys>> selectedMultiKeys;
	/**
	 * When true, any option click first clears every selection in every group.
	 */
	public boolean resetOnSelect = false;
	/**
	 * Chooses between the single- and multi-select paths in bindLists, ChildItemClick and the
	 * txt_change handler.
	 */
	public boolean multiSelect = false;
	public ScreenKeys initialKeys;
	public SearchRoomModel roomModel;
	public FilterResult filterResult; // 过滤接口数据
	public MoreFilterResult moreFilterResult; // 过滤接口数据
	FilterSelectorBean sourceBean;

	protected String filterType;
	
	/**
	 * Called from the txt_change handler in single-select mode: onTextSelected first, then
	 * onKeysSelected.
	 */
	public interface FilterResult {

		public void onTextSelected(Map<String, String> selectedTexts, List<ScreenKeys> leftKeys, List<List<ScreenKeys>> rightKeys);
		public void onKeysSelected(Map<String, ScreenKeys> selectedKeys, List<ScreenKeys> leftKeys, List<List<ScreenKeys>> rightKeys);
	}

	/**
	 * Used instead of FilterResult only when multiSelect is true and a handler has been set.
	 */
	public interface MoreFilterResult {
		public void onMultiKeysSelected(Map<String, List<ScreenKeys>> selectedMultiKeys , List<ScreenKeys> leftKeys, List<List<ScreenKeys>> rightKeys);
	}


    @OnClick({R.id.img_close, R.id.title_btn_left, R.id.txt_change})
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.title_btn_left:
			finish();
			break;
        case R.id.img_close: // 清除已经选择的信息
        	// Resets every group's highlight and tag, then deselects every option, so the rebuild
        	// below finds nothing selected.
        	txtTypeContent.setText("");
        	for (int i = 0; i < leftKeys.size(); i++) {
				leftKeys.get(i).setSelect(false);
				leftKeys.get(i).setShowTage(false);
			}
        	selectedTexts.clear();
        	selectedKeys.clear();
        	for (int i = 0; i < rightKeys.size(); i++) {
        		for (ScreenKeys keys : rightKeys.get(i)) {
					keys.setSelect(false);
				}
        		
			}
            // 清除对应左右列表的内容信息
        	this.bindLists(leftKeys, rightKeys);
        	// bindLists only ever makes the summary row visible, so hiding it has to happen here.
        	layoutTypeContent.setVisibility(View.INVISIBLE);
            break;
			case R.id.txt_change:
				// In multi-select mode with no multi handler set, this falls back to filterResult.
				if (multiSelect && moreFilterResult != null) {
					moreFilterResult.onMultiKeysSelected(selectedMultiKeys, leftKeys, rightKeys);
				} else if (filterResult != null) {
					filterResult.onTextSelected(selectedTexts, leftKeys, rightKeys);
					filterResult.onKeysSelected(selectedKeys, leftKeys, rightKeys);
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filter_selector);
		// Must run before initFilterData, which writes to titleTvTitle and binds the lists.
		ButterKnife.bind(this);
		initFilterData();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * This sets up all screen state from the intent extras. The maps must exist
	 * before loadKeys runs, because loadKeys calls bindLists, which clears them.
	 */
	public void initFilterData() {
		titleTvTitle.setText("房间筛选"); //设置标题
		leftKeys = new ArrayList<ScreenKeys>();
		rightKeys = new ArrayList<List<ScreenKeys>>();
		selectedTexts = new HashMap<String, String>();
		selectedKeys = new HashMap<String, ScreenKeys>();
		selectedMultiKeys = new HashMap<String, List<ScreenKeys>>();

        initialKeys = (ScreenKeys) getIntent().getSerializableExtra("screenKeys");
        roomModel = (SearchRoomModel) getIntent().getSerializableExtra("searchRoomModel");
        sourceBean = (FilterSelectorBean) getIntent().getSerializableExtra("filterSelector");
		 // Runs before sourceBean is checked, so when both extras are present the lists from
		 // sourceBean replace the ones built here.
		 loadKeys(this.initialKeys);
		 // Overrides any handler set earlier, so a caller has to set its own after onCreate.
		 setFilterResult(new FilterImp());
		 if (sourceBean != null) {
			 bindLists(sourceBean.getLeftSources(), sourceBean.getRightSources());
		 }
	}


	/**
	 * Does nothing when initialKeys is null, leaving the lists empty.
	 */
	protected void loadKeys(ScreenKeys initialKeys) {
		if (initialKeys != null) {
			leftKeys.clear();
			rightKeys.clear();
			List<ScreenKeysResult> results = initialKeys.getResult();
			ScreenKeys keysLeft; 
			List<ScreenKeys> keysRight;
			
			// Each result becomes one left group named ks.getName() and one option list; each
			// option's type is set to that name, which is how ItemClick and ChildItemClick find a
			// group's options.
			for (ScreenKeysResult ks : results) {
				keysLeft = new ScreenKeys();
				keysLeft.setSelect(false);
				keysLeft.setText(ks.getName()); 
				List<String[]> keySplit = ks.getFilterList();
				keysRight = new ArrayList<ScreenKeys>();
				for (int i = 0; i < keySplit.size(); i++) {
					ScreenKeys kr = new ScreenKeys();
					kr.setSelect(false);
					// Each filter entry is read as an id at index 0 and display text at index 1.
					String[] tempTexts = keySplit.get(i);
					kr.setId(tempTexts[0]);
					kr.setText(tempTexts[1]);
					kr.setType(ks.getName());
					// Preselects options that match the incoming search: for example, if the group
					// name equals name[0] and roomModel.getFangxing() has the same content as
					// tempTexts[1], both the option and its group are marked. Groups with other
					// names are never preselected.
					if (roomModel != null) {
						String[] name = new String[]{"房型", "户型", "景观", "朝向", "风格", "床型"};
						if (name[0].equals(ks.getName())) {
							if (TextUtil.contentEquals((CharSequence) roomModel.getFangxing(), (CharSequence) tempTexts[1])) {
								keysLeft.setSelect(true);
								kr.setSelect(true);
							}
						} else if (name[1].equals(ks.getName())) {
							if (TextUtil.contentEquals((CharSequence) roomModel.getHuxing(), (CharSequence) tempTexts[1])) {
								keysLeft.setSelect(true);
								kr.setSelect(true);
							}
						} else if (name[2].equals(ks.getName())) {
							if (TextUtil.contentEquals((CharSequence) roomModel.getJingguan(), (CharSequence) tempTexts[1])) {
								keysLeft.setSelect(true);
								kr.setSelect(true);
							}
						} else if (name[3].equals(ks.getName())) {
							if (TextUtil.contentEquals((CharSequence) roomModel.getChaoxiang(), (CharSequence) tempTexts[1])) {
								keysLeft.setSelect(true);
								kr.setSelect(true);
							}
						} else if (name[4].equals(ks.getName())) {
							if (TextUtil.contentEquals((CharSequence) roomModel.getFengge(), (CharSequence) tempTexts[1])) {
								keysLeft.setSelect(true);
								kr.setSelect(true);
							}
						} else if (name[5].equals(ks.getName())) {
							if (TextUtil.contentEquals((CharSequence) roomModel.getChuangxing(), (CharSequence) tempTexts[1])) {
								keysLeft.setSelect(true);
								kr.setSelect(true);
							}
						}
					}
					keysRight.add(kr);
				}
				
				leftKeys.add(keysLeft);
				rightKeys.add(keysRight);
			}
			
			 this.bindLists(this.leftKeys, rightKeys);
		}
	}

	/**
	 * Both lists must be non-empty because index 0 of each is read below; the first group and its
	 * options are what the columns show initially.
	 */
	public void bindLists(final List<ScreenKeys> leftKeysT, final List<List<ScreenKeys>> rightKeysT) {
		// bind/morph the two lists in to left and right columns respectively
		this.leftKeys = leftKeysT;
		this.rightKeys = rightKeysT;
		// Clears every group highlight, including ones loadKeys set, before the first group is
		// highlighted further down.
		for (int i = 0; i < this.leftKeys.size(); i++) {
			this.leftKeys.get(i).setSelect(false);
		}
		
		selectedTexts.clear();
		selectedKeys.clear();
		selectedMultiKeys.clear();

		//填充已选列表
		if (multiSelect) { //多选操作
			for (int i = 0; i < rightKeys.size(); i++) {
				final List<ScreenKeys> mRightKey = rightKeys.get(i);
				for (ScreenKeys screenKeys : mRightKey) {
					if (screenKeys.isSelect()) {
						List<ScreenKeys> subKeys = selectedMultiKeys.get(screenKeys.getType());
						if (subKeys == null) {
							subKeys = new ArrayList<>();
							subKeys.add(screenKeys);
							selectedMultiKeys.put(screenKeys.getType(), subKeys);
						} else {
							subKeys.add(screenKeys);
						}
					}
				}
				//生成文字拼接
				Set<String> keys = selectedMultiKeys.keySet();
				for (String key : keys) {
					List<ScreenKeys> keysList = selectedMultiKeys.get(key);
					if (keysList != null && !keysList.isEmpty()) {
						StringBuffer stringBuffer = new StringBuffer();
						for (ScreenKeys mScreenKeys : keysList) {
							stringBuffer.append(mScreenKeys.getText());
							stringBuffer.append("、");
						}
						selectedTexts.put(key, stringBuffer.toString().substring(0, stringBuffer.length() - 1));
					}
				}
			}
		} else {
			// In single-select mode a later selected option with the same type overwrites an
			// earlier one, so each group keeps one.
			for (int i = 0; i < rightKeys.size(); i++) {
				final List<ScreenKeys> mRightKey = rightKeys.get(i);
				for (ScreenKeys screenKeys : mRightKey) {
					if (screenKeys.isSelect()) {
						selectedTexts.put(screenKeys.getType(), screenKeys.getText());
						selectedKeys.put(screenKeys.getType(), screenKeys);
					}
				}
			}
		}


		// Builds the summary line from every group's text, in the map's key order. Groups named
		// "全日房" or "钟点房" are prefixed with their own name; for example, entries x→"a" and y→"b"
		// give "a、b、", shown as "a、b".
		if (selectedTexts.size() > 0) {
			StringBuffer sb = new StringBuffer();
			Set<String> keys = selectedTexts.keySet();
			for (String string : keys) {
				if ("全日房".equals(string) || "钟点房".equals(string)) {
					sb.append(string + selectedTexts.get(string) + "、");
				} else {
					sb.append(selectedTexts.get(string) + "、");
				}
			}
			layoutTypeContent.setVisibility(View.VISIBLE);
			txtTypeContent.setText(sb.toString().substring(0, sb.length() - 1));
		}
		
			
		this.leftKeys.get(0).setSelect(true); // select the first group by default
		// New adapters are made on each call, because the list objects may have been replaced
		// above.
		leftAdapter = new FilterLeftAdapter(FilterSelectorActivity.this, this.leftKeys);
		listLeft.setAdapter(leftAdapter);
		listLeft.setOnItemClickListener(new ItemClick());

		
		rightAdapter = new FilterRightAdapter(FilterSelectorActivity.this, this.rightKeys.get(0));		
		listRight.setAdapter(rightAdapter);
		listRight.setOnItemClickListener(new ChildItemClick(this.leftKeys.get(0)));
		
		leftAdapter.notifyDataSetChanged();
		rightAdapter.notifyDataSetChanged();
	}

	/**
	 * Highlights the clicked group and shows its options in the right column.
	 */
	private class ItemClick implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> items, View view, int position, long id) {
			listLeft.smoothScrollToPositionFromTop(position, 0);
			
			ScreenKeys leftKey = leftKeys.get(position); // left key just pressed 
			leftKey.isSelect();
		
			// highlight only the clicked group
			for (int i = 0; i < leftKeys.size(); i++) {
				leftKeys.get(i).setSelect(false);
				if (i == position) {
					leftKeys.get(i).setSelect(true);
				} 
			}
			
			// Takes the first non-empty option list whose type matches the group's text. If none
			// matches, the right column keeps the previous group's options and listener.
			final int size1 = rightKeys.size();
			for (int i = 0; i < size1; i++) {
				final List<ScreenKeys> rightKeysT = rightKeys.get(i);
				final String groupText = leftKeys.get(position).getText();
				final ScreenKeys parentKeys = leftKeys.get(position);
				if (rightKeysT != null && rightKeysT.size() > 0) {
                    //判断类型相同
					if (rightKeysT.get(0).getType().equals(groupText)) {
						rightAdapter = new FilterRightAdapter(FilterSelectorActivity.this, rightKeysT);
						listRight.setAdapter(rightAdapter);
						listRight.setOnItemClickListener(new ChildItemClick(parentKeys));
						break;
					} else {
						continue;
					}
				}
			}
			leftAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Handles option clicks for one group; the group and its text are captured when the listener
	 * is created, which is why each adapter swap installs a new listener.
	 */
	private class ChildItemClick implements AdapterView.OnItemClickListener {
		ScreenKeys parentKeys;
		String groupText;
		
		public ChildItemClick(ScreenKeys parentKeys) {
			super();
			this.groupText = parentKeys.getText();
			this.parentKeys = parentKeys;
		}
		@Override
		public void onItemClick(AdapterView<?> items, View view, int childPosition, long childId) {
			// Clears the selection flags and maps for all groups, so afterwards only the clicked
			// option is selected anywhere.
			if (resetOnSelect) {
				//判断是否是单选，单选就需要重置
				for (int i = 0; i < rightKeys.size(); i++) {
					for (ScreenKeys keys : rightKeys.get(i)) {
						keys.setSelect(false);
					}
				}
				selectedTexts.clear();
				selectedKeys.clear();
				selectedMultiKeys.clear();
				for (ScreenKeys keys : leftKeys) {
					keys.setSelect(false);
					keys.setShowTage(false);
				}
			}
			// Tags the owning group as having a selection; only img_close or a reset clears the
			// tag.
			parentKeys.setShowTage(true);

			if (multiSelect) {  //判断多选还是单选
				for (int i = 0; i < rightKeys.size(); i++) {
					final List<ScreenKeys> rightKeysT = rightKeys.get(i);
					// Like the single-select path, this skips empty option lists.
					if (rightKeysT != null && rightKeysT.size() > 0 && rightKeysT.get(0).getType().equals(groupText)) {
						for (int j = 0; j < rightKeysT.size(); j++) {
							// Without the group's isMoreCheck flag, every option in the group is
							// deselected, so at most one stays selected.
							if (!parentKeys.isMoreCheck()) { //判断是否是多选，不是的话，则先将所有的其他的置为未选中
								rightKeysT.get(j).setSelect(false);
							}
							if (j == childPosition) {
								List<ScreenKeys> keysList = selectedMultiKeys.get(groupText);
								if (keysList != null) {
									ScreenKeys mScreen = null;
									for (ScreenKeys screenKeys : keysList) {
										// An option counts as already chosen when its id has the
										// same content as a stored option's id; clicking it again
										// removes it, and clicking a new one adds it.
										if (TextUtil.contentEquals((CharSequence) screenKeys.getId(), (CharSequence) rightKeysT.get(j).getId())) {
											mScreen = screenKeys;
											break;
										}
									}
									if (mScreen != null) {
										keysList.remove(mScreen);
									} else {
										if (!parentKeys.isMoreCheck()) { //判断是否是多选，不是的话则清空
											// Without isMoreCheck, a newly chosen option replaces
											// the earlier one in the stored list.
											keysList.clear();
										}
										keysList.add(rightKeysT.get(j)); //添加到已选项
									}
									// Sets the flag to match keysList: on when added, off when
									// removed.
									rightKeysT.get(j).setSelect(mScreen == null);
								} else {
									// First option chosen in this group: a new list is started.
									keysList = new ArrayList<>();
									keysList.add(rightKeysT.get(j));
									rightKeysT.get(j).setSelect(true);
								}

								StringBuffer stringBuffer = new StringBuffer();
								for (ScreenKeys mScreenKeys : keysList) {
									stringBuffer.append(mScreenKeys.getText());
									stringBuffer.append("、");
								}

								// When the last option is removed the group keeps an entry with an
								// empty string rather than being dropped.
								if (stringBuffer.length() > 0) {
									selectedTexts.put(groupText, stringBuffer.toString().substring(0, stringBuffer.length() - 1));
								} else {
									selectedTexts.put(groupText, "");
								}
								selectedMultiKeys.put(groupText, keysList);
							}

						}
						break;
					}
				}
			} else {
				// Single-select: every option in the matching group is deselected, and the clicked
				// one is selected and recorded under the group's text.
				final int size1 = rightKeys.size();
				for (int i = 0; i < size1; i++) {
					final List<ScreenKeys> rightKeysT = rightKeys.get(i);
					if (rightKeysT != null && rightKeysT.size() > 0) {
						if (rightKeysT.get(0).getType().equals(groupText)) {
							for (int j = 0; j < rightKeysT.size(); j++) {
								rightKeys.get(i).get(j).setSelect(false);
								String text = rightKeysT.get(j).getText();
								if (j == childPosition) {
									rightKeys.get(i).get(j).setSelect(true);
									selectedTexts.put(groupText, text);
									selectedKeys.put(groupText, rightKeys.get(i).get(j));
								}
							}
							break;
						} else {
							continue;
						}
					}
				}
			}

			// Same summary building as in bindLists, redone after every click.
			if (selectedTexts.size() > 0) {
				StringBuffer sb = new StringBuffer();
				Set<String> keys = selectedTexts.keySet();
				for (String string : keys) {
					if ("全日房".equals(string) || "钟点房".equals(string)) {
						sb.append(string + selectedTexts.get(string) + "、");
					} else {
						sb.append(selectedTexts.get(string) + "、");
					}
				}
				layoutTypeContent.setVisibility(View.VISIBLE);
				txtTypeContent.setText(sb.toString().substring(0, sb.length() - 1));
			}
			
			// Both columns are redrawn because selection flags and group tags may have changed in
			// both.
			rightAdapter.notifyDataSetChanged();
			leftAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * FilterImp is set in initFilterData, so any later call replaces the handler that returns
	 * the result to the caller.
	 */
	public void setFilterResult(FilterResult filterResult) {
		this.filterResult = filterResult;
	}

    /**
     * Only used when multiSelect is true; see the txt_change handler.
     */
    public void setMoreFilterResult(MoreFilterResult filterResult) {
        moreFilterResult = filterResult;
    }

	/**
	 * 实现接口，将筛选结果返回给上一个页面
	 */
	public class FilterImp implements FilterResult{

		/**
		 * 过滤完成回调
		 */
		@Override
		public void onTextSelected(Map<String, String> selectedTexts,
								   List<ScreenKeys> leftKeys, List<List<ScreenKeys>> rightKeys) {
			// Its clear flag records whether any text was selected, so the caller can tell an
			// empty filter from a real one.
			FilterSelectorBean screenKeys = new FilterSelectorBean();

			if (selectedTexts == null || selectedTexts.isEmpty()) {
                // This result is replaced by the setResult with the intent further down.
                setResult(Activity.RESULT_OK);
				screenKeys.setClear(true);
			} else {
				screenKeys.setClear(false);
			}

			// Takes over the lists passed in; from the txt_change handler these are the activity's
			// own lists.
			if (FilterSelectorActivity.this.leftKeys != null) {
				FilterSelectorActivity.this.leftKeys = leftKeys;
			}
			if (rightKeys != null) {
				FilterSelectorActivity.this.rightKeys = rightKeys;
			}
			SearchRoomModel mRoom;
			// When a search model came in with the intent, it is updated in place rather than
			// copied.
			if (roomModel != null) {
                mRoom = roomModel;
			} else {
                mRoom = new SearchRoomModel();
			}
                // The filter flag ends up true only if at least one selected group matches one of
                // the six names; other groups change nothing in the model.
                mRoom.setFilter(false);
				String[] name = new String[]{"房型", "户型", "景观", "朝向", "风格", "床型"};
				for (String type : selectedTexts.keySet()) {
					if (name[0].equals(type)) {
						mRoom.setFangxing(selectedTexts.get(type));
						mRoom.setFilter(true);
					} else if (name[1].equals(type)) {
                        mRoom.setHuxing(selectedTexts.get(type));
                        mRoom.setFilter(true);
					} else if (name[2].equals(type)) {
                        mRoom.setJingguan(selectedTexts.get(type));
                        mRoom.setFilter(true);
					} else if (name[3].equals(type)) {
                        mRoom.setChaoxiang(selectedTexts.get(type));
                        mRoom.setFilter(true);
					} else if (name[4].equals(type)) {
                        mRoom.setFengge(selectedTexts.get(type));
                        mRoom.setFilter(true);
					} else if (name[5].equals(type)) {
                        mRoom.setChuangxing(selectedTexts.get(type));
                        mRoom.setFilter(true);
					}
				}


			// Returns the model under "model" and the groups and options under "filterSource",
			// which can come back through the "filterSelector" extra to restore the screen, then
			// closes the activity.
			Intent intent = new Intent();
			intent.putExtra("model", mRoom);
			screenKeys.setLeftSources(FilterSelectorActivity.this.leftKeys);
			screenKeys.setRightSources(FilterSelectorActivity.this.rightKeys);
			intent.putExtra("filterSource", screenKeys);
            setResult(Activity.RESULT_OK, intent);
			finish();
		}

		/**
		 * Empty here; this handler returns everything from onTextSelected, which runs first.
		 */
		@Override
		public void onKeysSelected(Map<String, ScreenKeys> selectedKeys,
								   List<ScreenKeys> leftKeys, List<List<ScreenKeys>> rightKeys) {
			
		}
		
	}
}

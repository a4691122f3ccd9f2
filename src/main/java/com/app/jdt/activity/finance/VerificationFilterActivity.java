/*
 * Fills a filter screen with the left and right option lists passed in by the caller and sends the
 * user's choice back. initFilterData sets the title, reads the lists from the intent, binds them
 * and registers FilterImp as the result callback. FilterImp builds a short summary text from the
 * chosen labels and returns it, together with the selected keys, to the caller as an activity
 * result.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;

import com.app.jdt.activity.lockhouse.FilterSelectorActivity;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.util.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VerificationFilterActivity extends FilterSelectorActivity {


	@Override
	public void initFilterData() {
		titleTvTitle.setText("筛选");
		// These empty collections are replaced straight after, for leftKeys and rightKeys, by the
		// lists carried in the launching intent.
		leftKeys =  new ArrayList<>();
		rightKeys =  new ArrayList<>();
		selectedTexts =  new HashMap<>();
		selectedKeys =  new HashMap<>();
		selectedMultiKeys =  new HashMap<>();

		leftKeys = (ArrayList<ScreenKeys>) getIntent().getSerializableExtra("leftSources");
		rightKeys = (ArrayList<List<ScreenKeys>>) getIntent().getSerializableExtra("rightSources");

		bindLists(leftKeys,rightKeys);

		// Registers the callback after the lists are bound, so selections made in the base screen
		// reach FilterImp.
		setFilterResult(new FilterImp());
	}

	public class FilterImp implements FilterResult {


		@Override
		public void onKeysSelected(Map<String, ScreenKeys> screenKeysMap, List<ScreenKeys> singleList, List<List<ScreenKeys>> mutiList) {
			Intent intent = new Intent();
			// The key map goes back under screenKeysMap; the caller reads it through the result
			// intent.
			intent.putExtra("screenKeysMap",(Serializable) screenKeysMap);//筛选
			// filterName holds whatever filterType held when this ran, that is the text last built
			// by onTextSelected.
			intent.putExtra("filterName",filterType);//筛选显示文字
			setResult(RESULT_OK,intent);
			finish();
		}

		@Override
		public void onTextSelected(Map<String, String> selectedTexts, List<ScreenKeys> singleList, List<List<ScreenKeys>> mutiList) {
			// Each call rebuilds the summary from scratch rather than appending to an earlier one.
			filterType = "";
			//更新小标题
			Iterator iterator = selectedTexts.entrySet().iterator();
			while (iterator.hasNext()){
				Map.Entry entry = (Map.Entry)iterator.next();
				String value = (String)entry.getValue();
				// Labels meaning "no limit" or "all" are skipped. Each other label is appended
				// with a full-width comma after it.
				if(!TextUtil.contentEquals((CharSequence) "不限", (CharSequence) value)&&!TextUtil.contentEquals((CharSequence) "全部", (CharSequence) value)){
					filterType+=value+"，";
				}
			}
			// Example: labels 现金 and 已核对 give 现金，已核对， and then 现金，已核对 once the last comma is cut.
			// If every label was skipped, the summary falls back to 全部. HashMap order is
			// unspecified, so the order of the parts can vary.
			if(TextUtil.isEmpty(filterType)){
				filterType = "全部";
			}else{
				filterType = filterType.substring(0,filterType.length()-1);
			}
		}
	}

}

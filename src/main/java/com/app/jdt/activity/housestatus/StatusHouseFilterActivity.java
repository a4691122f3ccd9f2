/*
 * Builds a two-level filter, with groups on the left and their options on the right. The lists
 * come either from an earlier result passed back in the intent (IS_MODIFY) or from a ScreenKeys
 * object. Depending on IS_MORE_SELECT, either a single-choice or a multi-choice callback is
 * registered. Both callbacks return result code 1011 with the same four extras, including the
 * current key lists, so a later launch with IS_MODIFY can restore them.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;

import com.app.jdt.activity.lockhouse.FilterSelectorActivity;
import com.app.jdt.entity.ScreenKeysResult;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.util.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatusHouseFilterActivity extends FilterSelectorActivity {

    @Override
    public void initFilterData() {
        titleTvTitle.setText("筛选");
        // New collections are created on every call, so no earlier selection carries over.
        leftKeys = new ArrayList<ScreenKeys>();
        rightKeys = new ArrayList<List<ScreenKeys>>();
        selectedTexts = new HashMap<>();
        selectedKeys = new HashMap<>();
        selectedMultiKeys = new HashMap<>();

        Intent intent = getIntent();
        boolean isModify = intent.getBooleanExtra("IS_MODIFY", false);
        // "isSingleSelect" sets resetOnSelect and "IS_MORE_SELECT" sets multiSelect; both default
        // to false.
        resetOnSelect = intent.getBooleanExtra("isSingleSelect", false);
        multiSelect = intent.getBooleanExtra("IS_MORE_SELECT", false);

        if (isModify) {
            // These locals shadow the fields of the same names, and the restored lists go straight
            // to bindLists.
            List<ScreenKeys> leftKeys = (List<ScreenKeys>) intent.getSerializableExtra("leftSources");
            List<List<ScreenKeys>> rightKeys = (List<List<ScreenKeys>>) intent.getSerializableExtra("rightSources");
            bindLists(leftKeys, rightKeys);
        } else {
            ScreenKeys screenKeys= (ScreenKeys) intent.getSerializableExtra("screenKeys");
            // The incoming ScreenKeys is kept in initialKeys before the lists are built from it.
            this.initialKeys=screenKeys;
            loadFilterKeys(screenKeys);
        }

        if (multiSelect) {
            setMoreFilterResult(new MoreFilterImp());
        } else {
            setFilterResult(new FilterImp());
        }
    }

    public void loadFilterKeys(ScreenKeys result) {
        // A null ScreenKeys leaves the lists empty and binds nothing.
        if (result == null) {
            return;
        }

        // Any exception, such as a filter entry that is not a String array, is printed and stops
        // the build, so bindLists is skipped.
        try {
            leftKeys.clear();
            rightKeys.clear();
            for (ScreenKeysResult screenkeys : result.getResult()) {
                ScreenKeys leftKey = new ScreenKeys();
                leftKey.setSelect(false);
                leftKey.setText(screenkeys.getName());
                // Only the group named "价格" is single-choice (moreCheck false); every other group
                // allows several choices.
                if(TextUtil.contentEquals((CharSequence) "价格", (CharSequence) screenkeys.getName())) {
                    leftKey.setMoreCheck(false);
                } else {
                    leftKey.setMoreCheck(true);
                }

                List filterList = screenkeys.getFilterList();
                List<ScreenKeys> innerKeyList = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    ScreenKeys innerKey = new ScreenKeys();
                    innerKey.setSelect(false);
                    // Index 0 of each entry is the id and index 1 the display text; for example,
                    // {"12","A"} gives id "12" and text "A".
                    String[] textAndIds = (String[]) filterList.get(i);
                    innerKey.setId(textAndIds[0]);
                    innerKey.setText(textAndIds[1]);
                    // The group name is stored as each option's type, which links the option to
                    // its left entry.
                    innerKey.setType(screenkeys.getName());
                    innerKeyList.add(innerKey);
                }

                // Both lists grow in step, so rightKeys.get(i) holds the options of
                // leftKeys.get(i).
                leftKeys.add(leftKey);
                rightKeys.add(innerKeyList);
            }

            bindLists(leftKeys, rightKeys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class FilterImp implements FilterResult {
        @Override
        public void onTextSelected(Map<String, String> strMap, List<ScreenKeys> leftSources, List<List<ScreenKeys>> rightSources) {
        }

        @Override
        public void onKeysSelected(Map<String, ScreenKeys> keysMap, List<ScreenKeys> leftSources, List<List<ScreenKeys>> rightSources) {
            Intent intent = new Intent();
            // The callback's leftSources and rightSources are not used; the activity's own
            // leftKeys and rightKeys are sent instead.
            intent.putExtra("screenKeysMap", (Serializable) keysMap);//筛选结果
            intent.putExtra("filterStr", txtTypeContent.getText().toString());//筛选文本
            intent.putExtra("leftSources", (ArrayList<ScreenKeys>) leftKeys);//筛选结果列表
            intent.putExtra("rightSources", (ArrayList<List<ScreenKeys>>) rightKeys);//筛选结果列表
            setResult(1011, intent);
            finish();
        }
    }

    public class MoreFilterImp implements MoreFilterResult {

        @Override
        public void onMultiKeysSelected(Map<String, List<ScreenKeys>> mutiKeysMap, List<ScreenKeys> leftSources, List<List<ScreenKeys>> rightSources) {
            Intent intent = new Intent();
            // Carries the same extras as FilterImp, but the map holds a list of chosen keys for
            // each group.
            intent.putExtra("screenKeysMap", (Serializable) mutiKeysMap);//筛选结果
            intent.putExtra("filterStr", txtTypeContent.getText().toString());//筛选文本
            intent.putExtra("leftSources", (ArrayList<ScreenKeys>) leftKeys);//筛选结果列表
            intent.putExtra("rightSources", (ArrayList<List<ScreenKeys>>) rightKeys);//筛选结果列表
            setResult(1011, intent);
            finish();
        }
    }
}

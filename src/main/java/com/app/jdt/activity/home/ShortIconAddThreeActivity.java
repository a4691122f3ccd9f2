/*
 * Lets the user pick more shortcut items from a tree and submit the picks. It uses the parent
 * activity for the title button, recycler view, adapter, iconFlag and tree building. showTree
 * turns the given items into a tree, and each tap toggles an item into or out of selectedItems.
 * The submit button shows only while something is selected. Submitting sends the picked ids joined
 * by commas and closes the screen on success.
 */
package com.app.jdt.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.jdt.adapter.ShortIconThreeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HomeWorkModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;
import com.zallerio.recyclerlibrary.callback.OnNodeItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShortIconAddThreeActivity extends SystemCommActivity {
    /**
     * Picked beans in tap order. Each bean appears at most once, because a tap checks contains
     * before adding.
     */
    private List<HomeWorkBean> selectedItems;

    private void submitSelection() {
        try {
            showLoading();
            StringBuffer sb = new StringBuffer();
            for (HomeWorkBean bean : selectedItems) {
                sb.append(bean.getPxid()).append(",");
            }
            // The ids are joined with commas and the trailing comma is cut, so pxids 4 and 9 give
            // "4,9," and then "4,9". With no selection, the literal "empty" is sent.
            String itemIds = "empty";
            if (selectedItems != null && !selectedItems.isEmpty()) {
                itemIds = sb.toString().substring(0, sb.toString().length() - 1);
            }
            HomeWorkModel reportModel = new HomeWorkModel();
            reportModel.setItemIds(itemIds);
            CommonRequest.forActivity(this).sendHomeWorkItems(reportModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                    ShortIconAddThreeActivity.this.finish();
                    ShortIconAddThreeActivity.this.cancelLoading();
                }

                @Override
                public void onError(BaseModel requestModel, JdtException e) {
                    ShortIconAddThreeActivity.this.cancelLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSubmitButton() {
        if (selectedItems == null || selectedItems.isEmpty()) {
            // INVISIBLE keeps the button's space in the title bar, and turning off clickability
            // blocks a submit with nothing picked.
            titleBtnRight.setVisibility(View.INVISIBLE);
            titleBtnRight.setClickable(false);
        } else {
            titleBtnRight.setVisibility(View.VISIBLE);
            titleBtnRight.setClickable(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedItems = new ArrayList<>();
        updateSubmitButton();
        titleBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitSelection();
            }
        });
        // The caller receives result code 1002 when this screen closes, whether or not anything
        // was submitted.
        setResult(1002);
        // iconFlag defaults to 1 when the launching intent has no value, and it is passed to the
        // adapter in showTree.
        iconFlag = getIntent().getIntExtra("iconFlag", 1);
    }

    @Override
    public void showTree(List<HomeWorkBean> items) {
        if (items == null || items.isEmpty()) {
            rightRecyclerView.setVisibility(View.INVISIBLE);
        }
        try {
            TreeAdapter.TreeNode<HomeWorkBean> rootNodeVisible = buildTree(items);
            adapter = null;
            adapter = new ShortIconThreeAdapter(this, rootNodeVisible, iconFlag);
            adapter.setOnNodeItemClickListener(new OnNodeItemClickListener() {
                @Override
                public void onNodeItemClick(TreeAdapter.TreeNode node, View view, int position) {
                    // Items whose isChecked is "1" cannot be toggled, so the tap is ignored.
                    if (TextUtils.equals(((HomeWorkBean) node.item).getIsChecked(), "1")) {
                        return;
                    }
                    if (((HomeWorkBean) node.item).isSelect()) {// true 选中 设置 为 false 不选中
                        ((HomeWorkBean) node.item).setSelect(false);
                        // The bean's select flag and its membership in selectedItems change
                        // together, so the list matches what the tree shows.
                        if (selectedItems.contains((HomeWorkBean) node.item)) {
                            selectedItems.remove((HomeWorkBean) node.item);
                        }
                    } else {// false 不选中 设置 为 true 选中
                        ((HomeWorkBean) node.item).setSelect(true);
                        if (!selectedItems.contains((HomeWorkBean) node.item)) {
                            selectedItems.add((HomeWorkBean) node.item);
                        }
                    }
                    updateSubmitButton();
                    // notifyDataSetChanged redraws every row so that the new check state appears.
                    adapter.notifyDataSetChanged();
                }
            });
            rightRecyclerView.setVisibility(View.VISIBLE);
            rightRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Reuses the user selection tree screen to pick one group and return its hierarchy. loadTreeData
 * fetches the groups under a fixed hierarchy and rebuilds the adapter from them. createRootNode
 * wraps the list in a root AllUserBean, and buildTree adds each nested group below its parent.
 * Tapping a row's right image stores that group's hierarchy in the adapter and shows the bottom
 * bar. The bottom-right button then returns the stored hierarchy under the key hierarchy with
 * RESULT_OK.
 */
package com.app.jdt.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.adapter.SelectGroupAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.AllUserBean;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GroupAndClassModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;

import java.util.List;

/**
 * 组织-酒店服务 界面
 */
public class SelectGroupActivity extends SelectUserActivity {

    /**
     * Builds the tree from allUsers with the group adapter. loadTreeData later replaces this adapter
     * when the response arrives.
     */
    @Override
    public void initTreeList() {
        super.initTreeList();
        titleTvTitle.setText("用户组-酒店服务");
        TreeAdapter.TreeNode<BaseBean> rootNode = createRootNode(allUsers);
        adapter = new SelectGroupAdapter(this, rootNode);
        adapter.setItemClickListener(this);
        leftRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void buildTree(TreeAdapter.TreeNode rootNode) {
        // Any exception, such as a node item that is not an AllUserBean, is printed, and the tree
        // stays built only up to that point.
        try {
            AllUserBean item = (AllUserBean) rootNode.item;
            List<AllUserBean> groups = item.getGroups();
            // A group with no subgroups is a leaf and ends the recursion.
            if (groups == null || groups.isEmpty())
                return;

            // Builds depth first: each child is attached and fully expanded before its next
            // sibling, which keeps the server's order.
            for (AllUserBean childItem : item.getGroups()) {
                TreeAdapter.TreeNode<BaseBean> treeChildNode = new TreeAdapter.TreeNode<>(rootNode, childItem);
                rootNode.children.add(treeChildNode);
                buildTree(treeChildNode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        intent.getStringExtra("hierarchy");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bottom_right:
                Intent intent = new Intent();
                // Returns the adapter's stored hierarchy to the caller, which reads it under the
                // same key.
                intent.putExtra("hierarchy", adapter.selectedHierarchy);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.child_right_image:
                AllUserBean data = (AllUserBean) view.getTag();
                // The selection is stored on the adapter, so the refresh below redraws the rows
                // from the new value.
                adapter.selectedHierarchy = data.getHierarchy();
                tvBottomLeft.setText(data.getGroupName());
                // The bottom bar is hidden again when the tapped group has an empty hierarchy.
                mIncludeBottom.setVisibility(TextUtil.isEmpty(adapter.selectedHierarchy) ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
                break;
            default:
                super.onClick(view);

        }
    }

    @Override
    protected void loadTreeData() {
        showLoading();
        GroupAndClassModel model = new GroupAndClassModel();
        model.setHierarchy("0001O0001C0003C");
        CommonRequest.forActivity(this).sendGroupAndClass(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel res) {
                cancelLoading();
                GroupAndClassModel groupModel = (GroupAndClassModel) res;
                // Replaces allUsers so that later tree rebuilds start from the server's groups.
                allUsers = groupModel.getResult().getGroups();
                TreeAdapter.TreeNode<BaseBean> rootNode = createRootNode(allUsers);
                adapter = new SelectGroupAdapter(SelectGroupActivity.this, rootNode);
                adapter.setItemClickListener(SelectGroupActivity.this);
                leftRecyclerView.setAdapter(adapter);

            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();

            }
        });
    }

    /**
     * 重写是数据源不同
     *
     * @param data
     */
    @Override
    protected TreeAdapter.TreeNode<BaseBean> createRootNode(List<AllUserBean> data) {
        // The root item is a new AllUserBean that carries only the list. Groups A (with subgroup
        // A1) and B give a root with children A and B, and A1 under A.
        AllUserBean all = new AllUserBean();
        all.setGroups(data);
        TreeAdapter.TreeNode<BaseBean> rootNode = new TreeAdapter.TreeNode<>(all);
        buildTree(rootNode);
        return rootNode;
    }
}

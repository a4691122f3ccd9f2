/*
 * Shows a tree of HomeWorkBean entries, handed over in the launching intent, in a vertical
 * RecyclerView. onCreate inflates the layout and binds the views, then initView reads the
 * "homeWorkBean" and "iconFlag" extras, sets the title and passes the bean's children to showTree.
 * showTree builds TreeNode objects under a synthetic root with buildTree and wraps them in
 * ShortIconThreeAdapter. Tapping a node marks it selected, redraws the list and hands the item to
 * ShorticonClickHelp. Exceptions during setup and click handling are caught and printed rather
 * than rethrown.
 */
package com.app.jdt.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.ShortIconThreeAdapter;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.help.ShorticonClickHelp;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter.TreeNode;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.zallerio.recyclerlibrary.callback.OnNodeItemClickListener;

import java.util.LinkedList;
import java.util.List;

public class SystemCommActivity extends BaseActivity {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.right_recycler_view)
    RecyclerView rightRecyclerView;
    @Bind(R.id.title_btn_right)
    public Button titleBtnRight;
    /**
     * Defaults to 2, is overwritten from the "iconFlag" extra with the same default, and is passed
     * to the adapter in showTree.
     */
    public int iconFlag = 2;
    public ShortIconThreeAdapter adapter;
    /**
     * Top-level children of the intent's bean; the click handler walks this same list to reset
     * selection.
     */
    private List<HomeWorkBean> homeWorkList;

    private void initView() {
        // INVISIBLE hides the right title button but keeps its space in the title bar.
        titleBtnRight.setVisibility(View.INVISIBLE);
        final LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
        linearLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
        rightRecyclerView.setItemAnimator(new FadeInDownAnimator());
        // Add and remove animations both run for 100 ms.
        rightRecyclerView.getItemAnimator().setAddDuration(100);
        rightRecyclerView.getItemAnimator().setRemoveDuration(100);
        //设置布局管理器
        rightRecyclerView.setLayoutManager(linearLayoutManagers);
        HomeWorkBean bean = (HomeWorkBean) getIntent().getSerializableExtra("homeWorkBean");
        // Read before showTree runs, so the adapter is built with the caller's flag rather than
        // the default.
        iconFlag = getIntent().getIntExtra("iconFlag", 2);
        // Without a bean, the title keeps its layout text and no adapter is ever set.
        if (bean != null) {
            titleTvTitle.setText(bean.getName());
            //展示树形图
            homeWorkList = bean.getChildrenList();
            showTree(homeWorkList);
        }

        //左部返回按钮的单击事件
        titleBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_comm);
        // Must run before initView, otherwise the bound fields are still null.
        ButterKnife.bind(this);
        // A failure inside initView is printed and the activity stays open with whatever setup had
        // completed.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 遍历图形
     */
    public TreeNode<HomeWorkBean> buildTree(List<HomeWorkBean> homeWorkBean) {
        // Builds the tree without recursion. Both LinkedLists are used as stacks
        // (addFirst/pollFirst), so traversal is depth-first. nodeQueue is pushed in step with
        // homeWorkQueue, so each popped bean pairs with its own node. Children are appended to
        // parent.children in list order, so sibling order is kept even though siblings are popped
        // in reverse. Example: top level [A,B], A has child C: pop root, push A then B; pop B; pop
        // A, push C; pop C. If getChildrenList returns null for any visited bean, size() throws.
        TreeNode<HomeWorkBean> root, node;
        // This synthetic bean carries only the top-level list, so the loop handles the first level
        // like any other.
        HomeWorkBean homeWorkRoot = new HomeWorkBean();
        homeWorkRoot.setChildrenList(homeWorkBean);
        LinkedList<TreeNode<HomeWorkBean>> nodeQueue = new LinkedList<>();
        LinkedList<HomeWorkBean> homeWorkQueue = new LinkedList<>();
        //1.初始化
        root = new TreeNode<HomeWorkBean>(homeWorkRoot);
        //节点用一个链表
        nodeQueue.offerFirst(root);
        //所有数据用一个链表
        homeWorkQueue.offerFirst(homeWorkRoot);
        //2.开始循环遍历
        while (!homeWorkQueue.isEmpty()) {
            //从头部取出新的数据
            HomeWorkBean bean = homeWorkQueue.pollFirst();
            //从父节点队列拿出新的父节点
            TreeNode<HomeWorkBean> parent = nodeQueue.removeFirst();
            //新的父节点的子节点有几个
            int childSize = bean.getChildrenList().size();
            //遍历新的子节点
            for (int i = 0; i < childSize; i++) {
                //然后将所有的节点放入队列中
                homeWorkQueue.addFirst(bean.getChildrenList().get(i));
                // Each node is created with its parent, and then also added to the parent's
                // children list.
                node = new TreeNode<HomeWorkBean>(parent, bean.getChildrenList().get(i));
                //将子节点放入到队列中
                nodeQueue.addFirst(node);
                //将子节点加入父节点
                parent.children.add(node);
            }

        }
        // The root's item is the synthetic bean, not one of the caller's entries.
        return root;
    }

    public void showTree(final List<HomeWorkBean> homeWorkList) {
        // One helper instance serves every click on this adapter.
        final ShorticonClickHelp shorticonClickHelp = new ShorticonClickHelp();
        if (homeWorkList == null || homeWorkList.isEmpty()) {
            rightRecyclerView.setVisibility(View.INVISIBLE);
        }
        try {
            TreeNode<HomeWorkBean> root = buildTree(homeWorkList);
            adapter = null;
            // The listener reads the adapter field, so notifyDataSetChanged always reaches the
            // adapter set here.
            adapter = new ShortIconThreeAdapter(SystemCommActivity.this, root, iconFlag);
            adapter.setOnNodeItemClickListener(new OnNodeItemClickListener<HomeWorkBean>() {
                @Override
                public void onNodeItemClick(TreeAdapter.TreeNode<HomeWorkBean> treeNode, View view, int i) {
                    try {
                        // Clears the flag on each top-level bean before marking the tapped one, so
                        // only one top-level row stays selected.
                        for (HomeWorkBean homeWorkBean : homeWorkList) {
                            homeWorkBean.setSelect(false);
                        }
                        treeNode.item.setSelect(true);
                        // A full refresh is used so the previous highlight is redrawn as well as
                        // the new one.
                        adapter.notifyDataSetChanged();
                        shorticonClickHelp.startActivity(SystemCommActivity.this, treeNode.item);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Set visible only after the tree and adapter were built without an exception.
            rightRecyclerView.setVisibility(View.VISIBLE);
            rightRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

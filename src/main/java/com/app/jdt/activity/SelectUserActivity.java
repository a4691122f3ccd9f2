/*
 * Lets the user pick people from an organisation tree and hands them back to the caller. onCreate
 * binds the views, runs the handleIntent hook and builds an empty tree, then loadTreeData fetches
 * the departments and swaps in an adapter built from the response. buildTree turns each org into a
 * node whose children are its sub-orgs, or its users when it has none. Taps on user rows toggle
 * ids in adapter.selectedIds. onClick maps those ids back to users through findUserById, both to
 * show their names and, on the add button, to return them as the "users" extra with RESULT_OK.
 */
package com.app.jdt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.SelectUserThreeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.AllUserBean;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.UserBean;
import com.app.jdt.model.AllUserByDeptModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import java.util.ArrayList;
import java.util.List;

public class SelectUserActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.left_recycler_view)
    RecyclerView leftRecyclerView;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.include_bottom)
    View mIncludeBottom;

    /**
     * The user row tapped last, taken from the clicked view's tag.
     */
    protected UserBean currentUser;
    protected SelectUserThreeAdapter adapter;
    /**
     * Top-level orgs from the latest response. findUserById searches this list, so selected ids
     * are resolved against whatever was loaded last.
     */
    protected List<AllUserBean> allUsers;

    /**
     * Needs the bound views, so it must run after ButterKnife.bind. It starts from an empty list,
     * so the root has no children until loadTreeData replaces the adapter. The activity registers
     * as the adapter's item click listener so row taps reach onClick.
     */
    public void initTreeList() {
        titleTvTitle.setText("人员");
        imgRight.setBackground(null);
        imgRight.setImageResource(R.mipmap.btn_search);
        tvBottomRight.setText("添加");

        LinearLayoutManager mLayoutParams = new LinearLayoutManager(this);
        mLayoutParams.setOrientation(LinearLayoutManager.VERTICAL);
        leftRecyclerView.setItemAnimator(new FadeInDownAnimator());
        leftRecyclerView.getItemAnimator().setAddDuration(100);
        leftRecyclerView.getItemAnimator().setRemoveDuration(100);
        leftRecyclerView.setLayoutManager(mLayoutParams);
        allUsers = new ArrayList<>();
        TreeAdapter.TreeNode root = createRootNode(allUsers);
        adapter = new SelectUserThreeAdapter(this, root);
        adapter.setItemClickListener(this);
        leftRecyclerView.setAdapter(adapter);
    }

    /**
     * Recursively attaches children. An org that has sub-orgs gets only those as children, and its
     * own users are skipped. Otherwise its users become leaf nodes. Example: root orgs [A], where
     * A has orgs [B] and users [u1], and B has users [u2]. This gives root→A→B→u2, and u1 gets no
     * node. Non-org items and orgs with neither list stay leaves.
     */
    protected void buildTree(TreeAdapter.TreeNode parentNode) {
        try {
            if (parentNode.item instanceof AllUserBean) {
                AllUserBean allUserBean = (AllUserBean) parentNode.item;
                if (allUserBean.getOrgs() != null
                        && !allUserBean.getOrgs().isEmpty()) {
                    for (AllUserBean a : allUserBean.getOrgs()) {
                        TreeAdapter.TreeNode node = new TreeAdapter.TreeNode<BaseBean>(parentNode, a);
                        parentNode.children.add(node);
                        buildTree(node);
                    }
                } else if (allUserBean.getUsers() != null
                        && !allUserBean.getUsers().isEmpty()) {
                    for (UserBean b : allUserBean.getUsers()) {
                        TreeAdapter.TreeNode node = new TreeAdapter.TreeNode<BaseBean>(parentNode, b);
                        parentNode.children.add(node);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建根节点
     */
    protected TreeAdapter.TreeNode<BaseBean> createRootNode(List<AllUserBean> list) {
        // A synthetic root whose orgs are the given list, so the top-level orgs become the root's
        // children. An empty or null list gives a root with no children.
        AllUserBean root = new AllUserBean();
        root.setOrgs(list);
        TreeAdapter.TreeNode<BaseBean> rootNode = new TreeAdapter.TreeNode<>(root);
        buildTree(rootNode);
        return rootNode;
    }

    /**
     * Searches the users on every entry of the tree, including those nested in sub-orgs.
     */
    public UserBean findUserById(String userId) {
        // The search is breadth-first. Unlike buildTree, it also checks the users of orgs that
        // have sub-orgs. It returns null for a null list or an empty id.
        List<AllUserBean> list = allUsers;
        if (list == null || TextUtil.isEmpty(userId)) {
            return null;
        }
        // A copy, so appending sub-orgs below never alters allUsers.
        List<AllUserBean> pending = new ArrayList<>(list);
        // size() is re-read on every pass, so entries appended during the loop are visited too.
        // Example: with [A] where A has orgs [B], pending becomes [A, B] and B is checked second.
        for (int i = 0; i < pending.size(); i++) {
            AllUserBean allUserBean = pending.get(i);
            if (allUserBean.getOrgs() != null) {
                pending.addAll(allUserBean.getOrgs());
            }
            List<UserBean> users = allUserBean.getUsers();
            if (users != null) {
                for (UserBean user : users) {
                    if (userId.equals(user.getUserId())) {
                        return user;
                    }
                }
            }

        }
        return null;
    }

    /**
     * The ids handled here come from the two view bindings and from the adapter, which holds this
     * activity as its item click listener.
     */
    @OnClick({R.id.title_btn_left, R.id.tv_bottom_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.child_right_image:
                // The tag must hold a UserBean. The choose flag is flipped on the bean itself, so
                // the selection state lives in the data the rows draw from.
                currentUser = (UserBean) v.getTag();
                currentUser.setChoose(!currentUser.isChoose());

                if (currentUser.isChoose()) {
                    adapter.selectedIds.add(currentUser.getUserId());
                    tvBottomLeft.setVisibility(View.VISIBLE);
                } else {
                    adapter.selectedIds.remove(currentUser.getUserId());
                }
                // The bottom bar shows only while at least one id is selected. tvBottomLeft is
                // made visible on select and is left as it is on deselect.
                mIncludeBottom.setVisibility(adapter.selectedIds.isEmpty() ? View.GONE : View.VISIBLE);

                UserBean selectedUser;
                // Names are joined in selectedIds order, each followed by a space. An id with no
                // match adds an empty name, so ids [a, x] with x unknown give "Ann  ".
                String names = "";
                for (String id : adapter.selectedIds) {
                    selectedUser = findUserById(id);
                    names += (selectedUser != null ? selectedUser.getName() : "") + " ";
                }
                tvBottomLeft.setText(names);

                // A full refresh, so every row redraws its choose state.
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_bottom_right:
                // Ids with no matching user in the current data are dropped from the result.
                List<UserBean> users = new ArrayList<>();
                for (String id : adapter.selectedIds) {
                    UserBean user = findUserById(id);
                    if (user != null) {
                        users.add(user);
                    }
                }
                Intent intent = new Intent();
                // The ArrayList goes through the Serializable overload of putExtra.
                intent.putExtra("users", (ArrayList<UserBean>) users);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.img_right:
                JiudiantongUtil.showShortToast(this, "正在快马加鞭的开发中！");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user);
        ButterKnife.bind(this);
        // handleIntent runs before initTreeList so subclasses can read the intent before the tree
        // and adapter exist.
        handleIntent(getIntent());
        initTreeList();
        // Runs after initTreeList, because its success callback replaces the adapter that
        // initTreeList installed.
        loadTreeData();
    }

    protected void loadTreeData() {
        AllUserByDeptModel request = new AllUserByDeptModel();
        CommonRequest.forActivity(this).sendAllUserByDept(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // The response is cast without a check. A null result leaves the root with no
                // children, and findUserById then returns null.
                final AllUserByDeptModel re = (AllUserByDeptModel) response;
                allUsers = re.getResult();
                TreeAdapter.TreeNode root = createRootNode(allUsers);
                adapter = new SelectUserThreeAdapter(SelectUserActivity.this, root);
                adapter.setItemClickListener(SelectUserActivity.this);
                leftRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {

            }
        });
    }


    /**
     * An empty hook. Subclasses override it to read the launching intent.
     */
    protected void handleIntent(Intent intent) {

    }

}

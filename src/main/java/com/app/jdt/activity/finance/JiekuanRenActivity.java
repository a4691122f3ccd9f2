/*
 * Lets the user pick one recipient, either a finance user from a flat list or a user from a
 * department tree, and hands the choice back to the previous screen. onCreate reads a
 * JiaojiePersonBean extra and binds the views, then initPersonLists fills the finance list and
 * builds a tree of TreeNodes from the department data through buildTree and the recursive
 * addChildNodes. Both adapters send row clicks to this activity's onClick, which flips the
 * selection flag, updates selectedCwUser or selectedUser, shows the confirm text and refreshes the
 * adapter; the confirm click stores both fields in SingleStartHelp's map and goes back.
 */
package com.app.jdt.activity.finance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CwUserAdapter;
import com.app.jdt.adapter.JiekuanrenTreeAdapter;
import com.app.jdt.entity.AllUserBean;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.CwUserBean;
import com.app.jdt.entity.JiaojiePersonBean;
import com.app.jdt.entity.UserBean;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.JiudiantongUtil;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import java.util.List;

public class JiekuanRenActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.txt_caiwu)
    TextView txtCaiwu;
    @Bind(R.id.layout_caiwu)
    LinearLayout layoutCaiwu;
    @Bind(R.id.lv_cw)
    ListView lvCw;
    @Bind(R.id.txt_sure)
    TextView txtSure;
    @Bind(R.id.left_recycler_view)
    RecyclerView leftRecyclerView;

    private List<AllUserBean> allUsers;
    private JiekuanrenTreeAdapter treeAdapter;

    /**
     * Finance user last chosen in the flat list; choosing one sets selectedUser to null.
     */
    CwUserBean selectedCwUser;
    /**
     * Tree user last tapped; choosing one sets selectedCwUser to null.
     */
    UserBean selectedUser;
    JiaojiePersonBean jiekuanRenPerson;
    CwUserAdapter cwUserAdapter;

    /**
     * 递归创建子节点
     */
    private void addChildNodes(TreeAdapter.TreeNode<BaseBean> parent) {

        try {
            // Only department beans expand; a UserBean node, or any other item, gets no children.
            if (parent.item instanceof AllUserBean) {//部门
                AllUserBean org = (AllUserBean) parent.item;
                if (org.getOrgs() != null && !org.getOrgs().isEmpty()) {
                    for (final AllUserBean child : org.getOrgs()) {
                        TreeAdapter.TreeNode<BaseBean> node = new TreeAdapter.TreeNode<BaseBean>(parent, child);
                        parent.children.add(node);
                        // 递归继续创建孩子节点
                        addChildNodes(node);
                    }
                } else if (org.getUsers() != null && !org.getUsers().isEmpty()) {
                    // Users are leaves, so there is no recursion below them.
                    for (final UserBean user : org.getUsers()) {
                        TreeAdapter.TreeNode<BaseBean> node = new TreeAdapter.TreeNode<BaseBean>(parent, user);
                        parent.children.add(node);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建树形结构
     */
    private TreeAdapter.TreeNode<BaseBean> buildTree(List<AllUserBean> users) {
        // A synthetic department whose sub-departments are the given list acts as the root, so the
        // top-level departments become its children; a null or empty list yields a root with no
        // children.
        AllUserBean allUserBean = new AllUserBean();
        allUserBean.setOrgs(users);
        TreeAdapter.TreeNode<BaseBean> root = new TreeAdapter.TreeNode<BaseBean>(allUserBean);
        addChildNodes(root);
        return root;
    }

    @Override
    @OnClick({R.id.title_btn_left,R.id.layout_caiwu,R.id.txt_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.layout_caiwu:
                // Tapping the finance header shows or hides the finance list.
                if (lvCw.getVisibility() == View.VISIBLE) lvCw.setVisibility(View.GONE);
                else
                    lvCw.setVisibility(View.VISIBLE);
                break;
            // Row clicks from CwUserAdapter; the tag must hold that row's CwUserBean or the cast
            // fails.
            case R.id.img_undisposed_hn: {
                CwUserBean bean = (CwUserBean) v.getTag();
                bean.setSelect(!bean.isSelect());
                if (bean.isSelect()) {
                    selectedCwUser = bean;
                    selectedUser = null;
                    // Clears the flag on every other finance user, matched by id, so only one row
                    // shows as selected.
                    for (CwUserBean cwUser : cwUserAdapter.users) {
                        if (!bean.getId().equals(cwUser.getId())) {
                            cwUser.setSelect(false);
                        }
                    }
                    txtSure.setVisibility(View.VISIBLE);
                } else {
                    txtSure.setVisibility(View.INVISIBLE);
                }
                cwUserAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.txt_sure: {
                // Both fields are passed even when one is null; the previous screen reads them
                // under these keys.
                SingleStartHelp.putMap("cwUserBean", selectedCwUser);
                SingleStartHelp.putMap("userBean", selectedUser);
                SingleStartHelp.goBackActivity(JiekuanRenActivity.this);
            }
            break;
            case R.id.img_right:
                JiudiantongUtil.showShortToast(this,"正在快马加鞭的开发中！");
                break;
            case R.id.child_right_image: {
               // Row clicks from the tree adapter carry the row's UserBean in the tag.
               UserBean userBean = (UserBean) v.getTag();
                selectedUser = userBean;
                selectedUser.setChoose(!selectedUser.isChoose());
                if(selectedUser.isChoose()) {
                    selectedCwUser = null;
                    // The tree adapter highlights by user id; the empty string clears the
                    // highlight.
                    treeAdapter.setSelectedUserId(selectedUser.getUserId());
                    txtSure.setVisibility(View.VISIBLE);
                }else{
                    treeAdapter.setSelectedUserId("");
                    txtSure.setVisibility(View.GONE);
                }
                treeAdapter.notifyDataSetChanged();
            }
            break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before
        // initPersonLists uses the fields.
        setContentView(R.layout.activity_jiekuanren);
        ButterKnife.bind(this);
        jiekuanRenPerson = (JiaojiePersonBean) getIntent().getSerializableExtra("jiekuanren");
        initPersonLists();
    }

    public void initPersonLists() {
        titleTvTitle.setText("交其他人");
        imgRight.setBackground(null);
        imgRight.setImageResource(R.mipmap.btn_search);
        // Without the extra, only the title and search icon are set and neither list gets an
        // adapter.
        if(jiekuanRenPerson!=null) {
            // Shows the number of finance users, so three users give 财务(3).
            txtCaiwu.setText("财务(" + jiekuanRenPerson.getCwUser().size() + ")");
            cwUserAdapter = new CwUserAdapter(JiekuanRenActivity.this, jiekuanRenPerson.getCwUser());
            cwUserAdapter.setOnClickListener(this);
            lvCw.setAdapter(cwUserAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            //设置RecyclerView 布局
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            //设置Item增加、移除动画
            leftRecyclerView.setItemAnimator(new FadeInDownAnimator());
            //设置Item添加和移除的动画时间
            leftRecyclerView.getItemAnimator().setAddDuration(100);
            leftRecyclerView.getItemAnimator().setRemoveDuration(100);
            leftRecyclerView.setLayoutManager(layoutManager);
             allUsers= jiekuanRenPerson.getAllUser();
            TreeAdapter.TreeNode<BaseBean> root = buildTree(allUsers);
            treeAdapter=new JiekuanrenTreeAdapter(this,root);
            treeAdapter.setClickListener(this);
            leftRecyclerView.setAdapter(treeAdapter);
        }
    }

}

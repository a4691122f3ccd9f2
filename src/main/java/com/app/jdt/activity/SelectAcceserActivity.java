/*
 * Lists the user groups under one hierarchy together with their members, and lets the user grant a
 * further group or add members. handleIntent reads the hierarchy and target id. initViews wires
 * the title buttons, the adapter and a footer row. loadScreenData fetches the groups and flattens
 * them into the adapter. onActivityResult turns a returned pick into a server change request, and
 * each successful change sets changed and reloads the list. Both title buttons close the screen,
 * returning RESULT_OK only when changed is true.
 */
package com.app.jdt.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.adapter.UserGroupAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.SimpleGroupUserBean;
import com.app.jdt.entity.UserBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ExecutionManagerModel;
import com.app.jdt.model.GroupUserModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择权限人
 */
public class SelectAcceserActivity extends CustomBaseActivity {
    @Bind(R.id.title_tv_left)
    TextView mTitleTvLeft;
    @Bind(R.id.title_tv_right)
    TextView mTitleTvRight;
    @Bind(R.id.xrv)
    ListView mXrv;
    /**
     * Starts empty but is replaced by whatever the hierarchy extra holds, including null when that
     * extra is absent.
     */
    private String hierarchy = "";

    private String targetId;
    GroupUserModel groupUserModel;

    /**
     * Set only after a change request succeeds; it decides whether closing the screen returns
     * RESULT_OK.
     */
    public boolean changed = false;
    UserGroupAdapter adapter;


    @Override
    public void loadScreenData() {
        super.loadScreenData();
        showLoading();
        GroupUserModel model = new GroupUserModel();
        model.setHierarchy(hierarchy);
        CommonRequest.forActivity(this).sendGroupUser(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel res) {
                cancelLoading();
                groupUserModel = (GroupUserModel) res;
                List<SimpleGroupUserBean> result = groupUserModel.getResult();
                ArrayList<SimpleGroupUserBean> data = new ArrayList<>();
                // Flattens groups and members into one list, each group followed by its users. For
                // groups G1 with users u1 and u2, and G2 with no users, data becomes [G1, u1, u2,
                // G2]. Each user row gets flag 1 and its group's id, while group rows keep their
                // own values.
                if (result != null)
                    for (int i = 0; i < result.size(); i++) {
                        SimpleGroupUserBean group = result.get(i);
                        data.add(group);
                        List<SimpleGroupUserBean> users = group.getUsers();
                        for (int j = 0; j < users.size(); j++) {
                            SimpleGroupUserBean user = users.get(j);
                            user.setFlag(1);
                            user.setGroupId(group.getGroupId());
                            data.add(user);
                        }
                    }
                // adapter is created in initViews, so it must exist before this response arrives.
                adapter.setData(data);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleTvTitle.setText("授权人员");
        // The left and right buttons share this listener, so both close the screen the same way.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (changed) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
            }
        };
        mTitleTvLeft.setOnClickListener(listener);
        mTitleTvRight.setOnClickListener(listener);
        adapter = new UserGroupAdapter(this, hierarchy);
        mXrv.setAdapter(adapter);

        View item_groups = View.inflate(this, R.layout.item_add_group, null);
        item_groups.findViewById(R.id.tv_add_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 555 is the one that onActivityResult answers with a grant request.
                startActivityForResult(new Intent(SelectAcceserActivity.this, SelectGroupActivity.class).putExtra("hierarchy", hierarchy), 555);

            }
        });
        // The footer sits after the list rows, so the add-group entry stays at the bottom of the
        // list.
        mXrv.addFooterView(item_groups);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_acceser;
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        hierarchy = intent.getStringExtra("hierarchy");
        targetId = intent.getStringExtra("ID");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adds the returned users to the group selected in the adapter, as a groupmember change on
        // targetId.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            ArrayList<UserBean> users = (ArrayList<UserBean>) data.getSerializableExtra("users");
            ExecutionManagerModel model = new ExecutionManagerModel();
            model.setActionType("groupmember");
            model.setRes("G");
            model.setId(targetId);
            model.setGid(adapter.selectedGroupId);
            String content = ",";
            // Each user becomes loginId followed by ",add" and CRLF, with one comma at the front
            // and one between entries. Users a and b give ",a,add\r\n,b,add\r\n", and an empty
            // list leaves just ",".
            for (int i = 0; i < users.size(); i++) {
                content += users.get(i).getLoginId() + ",add\r\n";

                if (i != users.size() - 1) {
                    content += ",";

                }
            }
            model.setContent(content);

            CommonRequest.forActivity(this).sendExecutionManager(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel res) {
                    // On success the list is reloaded so it shows the new members; on failure
                    // nothing happens and changed is not set.
                    changed = true;
                    loadScreenData();
                }

                @Override
                public void onError(BaseModel request, JdtException error) {

                }
            });

        }
        if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            // Grants the group picked in SelectGroupActivity on this screen's hierarchy; picking
            // hierarchy H sends the content ",H,2,1,add".
            String string = data.getStringExtra("hierarchy");
            ExecutionManagerModel model = new ExecutionManagerModel();
            model.setId("" + hierarchy);
            model.setActionType("grant");
            model.setRes("Y");
            model.setContent("," + string + ",2,1,add");
            CommonRequest.forActivity(this).sendExecutionManager(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel res) {
                    changed = true;
                    loadScreenData();
                }

                @Override
                public void onError(BaseModel request, JdtException error) {

                }
            });

        }


    }
}

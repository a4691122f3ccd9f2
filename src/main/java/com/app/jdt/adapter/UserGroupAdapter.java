/*
 * Backs a swipeable list that mixes group rows and user rows, told apart by each
 * SimpleGroupUserBean's flag. A group row opens user selection and remembers the tapped group.
 * Both row kinds have a delete button that sends a request through CommonRequest and, on success,
 * reloads the screen and sets its changed flag. The context must be an activity that is a
 * BaseActivity, a CustomBaseActivity and a SelectAcceserActivity at once, because the click
 * handlers cast it to each.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.activity.SelectAcceserActivity;
import com.app.jdt.activity.SelectUserActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.SimpleGroupUserBean;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ExecutionManagerModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.List;

public class UserGroupAdapter extends ObBaseSwipeAdapter<SimpleGroupUserBean> {
    /**
     * This id is sent as the model id in group delete requests. It is joined with "", so a null id
     * goes out as the text "null".
     */
    private String resourceId;
    /**
      * 保存选中的分组id
      * */
    public String selectedGroupId = "";

    public UserGroupAdapter(Context context,String resourceId) {
        super(context);
        this.resourceId=resourceId;
    }

    @Override
    public Object createViewHolder(View view, int position) {
        return new XBaseViewHolder(view);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_user_group;
    }

    @Override
    public void bindViewHolder(View view, Object obj, int position) {
        final XBaseViewHolder holder = (XBaseViewHolder) obj;
        final SimpleGroupUserBean group = getData().get(position);
        // Flag 0 marks a group row and flag 1 a user row. A bean with any other flag leaves the
        // reused row as it was last bound.
        if (group.getFlag() == 0) {
            List<SimpleGroupUserBean> users=group.getUsers();
            // The title appends the member count in full-width parentheses: a group named A with
            // three users shows "A（3）", and a null user list counts as 0.
            holder.setVisible(R.id.ll_group, true)
                    .setVisible(R.id.ll_user, false)
                    .setText(R.id.tv_group_name, group.getGroupName()+"（"+(users!=null?users.size():0)+"）")
                    .setOnClickListener(R.id.ll_group, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Swiped rows are closed before acting. startActivityForResult returns
                            // before the result with request code 300 comes back, so
                            // selectedGroupId is already set when that result arrives.
                            closeAllItems();
                            ((BaseActivity) context).startActivityForResult(new Intent(context, SelectUserActivity.class), 300);
                            selectedGroupId = group.getGroupId() + "";
                        }
                    })
                    .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            closeAllItems();
                            // A group delete goes out as a grant action with res Y. Its content is
                            // the group's guid and hierarchy followed by the fixed parts 2, 1 and
                            // delete.
                            final ExecutionManagerModel model = new ExecutionManagerModel();
                            model.setId(resourceId + "");
                            model.setActionType("grant");
                            model.setRes("Y");
                            model.setContent(group.getGuid()+","+group.getHierarchy()+ ",2,1,delete");
                            CommonRequest.forActivity((BaseActivity) context).sendExecutionManager(model, new ResponseListener() {
                                // On success the screen reloads through loadScreenData and the
                                // activity is marked changed. onError is empty, so a failed
                                // request leaves the list as it is.
                                @Override
                                public void onSuccess(BaseModel request, BaseModel response) {
                                    ((CustomBaseActivity)context).loadScreenData();
                                    ((SelectAcceserActivity)context).changed = true;
                                }

                                @Override
                                public void onError(BaseModel request, JdtException e) {
                                }
                            });
                        }
                    });
        }else if(group.getFlag()==1){
            holder.setVisible(R.id.ll_group, false)
                    .setVisible(R.id.ll_user, true)
                    .setText(R.id.tv_user_name,group.getName())
                    .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            closeAllItems();
                            // A member delete uses the member's organize id as gid and res G. Its
                            // content is the group id, the login id and delete.
                            final ExecutionManagerModel model = new ExecutionManagerModel();
                            model.setGid(group.getOrganizeid() + "");
                            model.setActionType("groupmember");
                            model.setRes("G");
                            model.setContent(group.getGroupId() + "," + group.getLoginId()  + ",delete");
                            CommonRequest.forActivity((BaseActivity) context).sendExecutionManager(model, new ResponseListener() {
                                @Override
                                public void onSuccess(BaseModel request, BaseModel response) {
                                    ((CustomBaseActivity)context).loadScreenData();
                                    ((SelectAcceserActivity)context).changed = true;
                                }

                                @Override
                                public void onError(BaseModel request, JdtException e) {
                                }
                            });
                        }
                    });
        }
    }

}

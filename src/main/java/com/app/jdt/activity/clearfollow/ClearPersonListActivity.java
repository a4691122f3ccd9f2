/*
 * Lists cleaning staff with a count of who is on and off shift, and lets the user toggle one
 * person's work status. initPersonList sets up the RecyclerView and its adapter with an empty
 * list, then loadMemberList requests the group's members. onSuccess fills the adapter and the
 * counts. A confirmed toggle sends a WorkStatusModel, and its success reloads the whole list. Both
 * requests use this activity as their ResponseListener, so onSuccess tells them apart by request
 * type.
 */
package com.app.jdt.activity.clearfollow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.ClearPersonItemAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MemberGroupModel;
import com.app.jdt.model.WorkStatusModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class ClearPersonListActivity extends BaseActivity implements ResponseListener, View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.txt_topTotal)
    TextView txtTopTotal;
    @Bind(R.id.rv_ks_room)
    RecyclerView rvKsRoom;

    /**
     * Starts as an empty list so the adapter has data before the first response, then is replaced
     * with the server result on each successful load.
     */
    List<HotelUser> users;
    ClearPersonItemAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_person_list);
        ButterKnife.bind(this);

        initPersonList();
    }


    public void initPersonList() {
        titleTvTitle.setText("清洁人员");

        users = new ArrayList<>();
        adapter = new ClearPersonItemAdapter(this);
        adapter.setData(users);
        rvKsRoom.setAdapter(adapter);
        // The activity is also the adapter's click listener, and onClick handles ids beyond the
        // title button.
        adapter.setClickListener(this);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        rvKsRoom.setLayoutManager(ms);
        loadMemberList();
    }

    public void loadMemberList() {
        showLoading();
        MemberGroupModel model = new MemberGroupModel();
        // The group id is fixed, so every load asks for the same group.
        model.setGroupIds("335");
        CommonRequest.forActivity((RxFragmentActivity) this).sendMemberGroup(model, this);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        // Dispatch is on the request object, not the response. A member-group request fills the
        // list; a work-status request triggers a reload.
        if (request instanceof MemberGroupModel) {
            MemberGroupModel model = (MemberGroupModel) response;
            users = model.getResult();
            adapter.setData(users);
            adapter.notifyDataSetChanged();
            adapter.closeAllItems();
            int unWork = 0;
            int hadWork = 0;
            // Every status other than 1 counts as off shift. For example, statuses 1, 0 and 1 give
            // hadWork 2 and unWork 1.
            for (HotelUser u : users) {
                if (u.getWorkStatus() == 1) {//工作状态-1工作，0休息
                    hadWork++;
                } else {
                    unWork++;
                }
            }
            txtTopTotal.setText("上班(" + hadWork + ")下班(" + unWork + ")");

        } else if (request instanceof WorkStatusModel) {
            // A successful status change reloads the full list so the rows and counts show the
            // server's state.
            loadMemberList();
        }
    }

    @Override
    public void onError(BaseModel baseModel, JdtException e) {
        // Errors only hide the loading indicator; the list keeps its previous contents.
        cancelLoading();
    }

    @OnClick(R.id.title_btn_left)
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_btn_left) {
            finish();
        } else if (id == R.id.ll_content || id == R.id.tv_swip_status) {
            // The tapped view's tag must hold the HotelUser for that row.
            final HotelUser user = (HotelUser) v.getTag();
            // Status 0 asks to start work; any other value asks to stop.
            String msg = user.getWorkStatus() == 0 ? "确定上班吗？" : "确定下班吗？";
            DialogHelp.confirmDialog(ClearPersonListActivity.this, null, null, msg, new DialogHelp.ClickTwoConfirmLister() {

                @Override
                public void clickRight(BaseDialog dialog) {
                    dialog.dismiss();
                    showLoading();
                    if (user != null) {
                        WorkStatusModel model = new WorkStatusModel();
                        model.setUserId(user.getUserId());
                        // The new status flips 0 to 1 and any other value to 0; for example, a
                        // user at 1 is sent 0.
                        model.setWorkStatus(user.getWorkStatus() == 0 ? 1 : 0);
                        CommonRequest.forActivity((RxFragmentActivity) ClearPersonListActivity.this).sendWorkStatus(model, ClearPersonListActivity.this);
                    }
                }

                @Override
                public void clickLeft(BaseDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
    }
}

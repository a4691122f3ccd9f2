/*
 * Lists rooms not yet checked for a RushCheckRoomActivity host and sends a confirmation request
 * for a room the user picks. The list data lives in the activity's noCheckList, which the adapter
 * shows, and refreshList swaps the activity's current list into the adapter. Pull-to-refresh and a
 * successful request both ask the activity to reload through loadUncheckedRooms. A row action goes
 * through onConfirmCheck to a dialog, then to requestRoomList, and ends in onSuccess or onError.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.roomservice.RushCheckRoomActivity;
import com.app.jdt.adapter.RushCheckRoomNoAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HasCheckRoomModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.ViewUtils;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.trello.rxlifecycle2.components.support.RxFragment;

import cz.privemex.PullToRefreshLayout;

public class NoCheckRoomFragment extends BaseFragment implements ResponseListener, RushCheckRoomNoAdapter.OnConfirmCheckListener {
    @Bind(R.id.house_recycler_view)
    public PullToRefreshExpandRecyclerView houseRecyclerView;

    /**
     * Set in initRecyclerView. It stays null if the host is not a RushCheckRoomActivity, because
     * the cast then fails before the assignment.
     */
    private RushCheckRoomActivity activity;
    private RushCheckRoomNoAdapter adapter;
    /**
     * Order id of the room last confirmed in the dialog; it is set just before requestRoomList
     * reads it.
     */
    private String roomGuid;

    private void initRecyclerView() {
        activity = (RushCheckRoomActivity) getActivity();
        // This fragment is passed as the adapter's confirm listener, so row actions arrive in
        // onConfirmCheck.
        adapter = new RushCheckRoomNoAdapter(activity, activity.noCheckList,this);
        houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        houseRecyclerView.setLayoutManager(llm);
        houseRecyclerView.addItemDecoration(ViewUtils.createDivider(getActivity()));
        houseRecyclerView.setAdapter(adapter);
        houseRecyclerView.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                activity.loadUncheckedRooms();
            }

        });
    }

    /**
     * Sends the room's order id with status code 10. This fragment is the response listener, so
     * the loading view shown here is closed in onSuccess or onError.
     */
    private void requestRoomList() {
        showLoadingOnUi();
        HasCheckRoomModel model = new HasCheckRoomModel();
        model.setDdguid(roomGuid);
        model.setCfzt("10");
        CommonRequest.forFragment((RxFragment) this).sendHasCheckRoom(model, this);
    }

    /**
     * Does nothing when initRecyclerView did not finish, because adapter then stays null.
     */
    public void refreshList() {
        if (adapter != null) {
            adapter.swapItems(activity.noCheckList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_no_check_room, null);
        ButterKnife.bind(this, view);
        // A failure here, such as a host that is not a RushCheckRoomActivity, is only printed; the
        // view is still returned, with no adapter set.
        try {
            initRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoadingOnUi();
        // Only a HasCheckRoomModel response starts the reload; other response types just close the
        // loading view.
        if (response instanceof HasCheckRoomModel) {
            activity.loadUncheckedRooms();
        }
    }

    @Override
    public void onConfirmCheck(String currentRoomNumber, String roomTypeName, String ddguid) {
        // The dialog text is styled from the room type name and the room number.
        SpannableStringBuilder ssb = FontFormat.buildStyledMiddleText(1, "", roomTypeName, currentRoomNumber);
        DialogHelp.confirmDialog(activity, "取消", "确定", ssb, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.dismiss();
                roomGuid = ddguid;
                requestRoomList();
            }
        }).show();
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoadingOnUi();
    }
}

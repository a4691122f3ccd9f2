/*
 * Shows the host activity's comment list in a paged recycler view with pull-to-refresh, and turns
 * row actions into reply screens or visibility requests. The list, page index and page size live
 * in the host, which must be a CommentManageActivity. The fragment resets or advances the page and
 * asks the host to loadComments. refreshData then syncs the view's page, ends the pull-refresh and
 * redraws in a given mode. Replies come back through onActivityResult with request code 1001, and
 * are sent for the comment held in selectedComment.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.comment.CommentCommonReplyActivity;
import com.app.jdt.activity.comment.CommentManageActivity;
import com.app.jdt.activity.comment.CommentReplyActivity;
import com.app.jdt.adapter.CommentManageAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.XRecyclerView;
import com.app.jdt.entity.MemberHouseComment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelCommentOperationModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

public class CommentManageFragment extends BaseFragment
		implements XRecyclerView.OnRefreshAndLoadMoreListener, OnCustomItemClickListener {

	/**
	 * Set in onCreateView. The list code casts it to CommentManageActivity and shares that host's
	 * comments list and page fields.
	 */
	protected BaseActivity activity;
	@Bind(R.id.house_recycler_view)
	public XRecyclerView houseRecyclerView;
	protected CommentManageAdapter adapter;

	@Bind(R.id.rfv)
	RefreshableView rfv;

	/**
	 * The comment the last row action used. onActivityResult reads it to send the reply, so it
	 * must be set before a reply screen starts.
	 */
	MemberHouseComment selectedComment;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the root's XML layout parameters are not resolved against
		// the container.
		View rootView = inflater.inflate(getLayoutId(), null);
		ButterKnife.bind(this, rootView);
		// Setup failures are only printed, so the root view is returned even if the list was not
		// wired up.
		try {
			activity = (BaseActivity) getActivity();
			setupRecyclerView();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onRefresh() {
		((CommentManageActivity)activity).pageIndex = 0;
		((CommentManageActivity)activity).comments.clear();
		adapter.closeAllItems();
		adapter.notifyDataSetChanged();

		((CommentManageActivity)activity).loadComments();
	}

	/**
	 * Does nothing when the fragment is not attached, because the bound views may be gone.
	 * Otherwise it matches the recycler's page to the host's pageIndex, stops the refresh
	 * animation and redraws using the given adapter mode.
	 */
	public void refreshData(int mode) {
		if (!isAdded()) {
			return;
		}
		houseRecyclerView.setCurrentPage(((CommentManageActivity)activity).pageIndex);
		rfv.finishRefresh();
		if (adapter != null) {
			adapter.closeAllItems();
			adapter.setMode(mode);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Subclasses may return another layout, but it must still contain house_recycler_view and rfv,
	 * since both are bound as required.
	 */
	protected int getLayoutId() {
		return R.layout.fragment_comment_manage;
	}

	@Override
	public void onLoadMore(int page) {
		((CommentManageActivity)activity).pageIndex = page;
        ((CommentManageActivity)activity).loadComments();
	}

	protected void setupRecyclerView() {
		adapter = new CommentManageAdapter(activity);
		// The adapter gets the host's own list, so clearing or filling that list changes the rows
		// after notifyDataSetChanged.
		adapter.setData(((CommentManageActivity)activity).comments);
		adapter.setOnCustomItemClickListener(this);
		// A pull on the outer RefreshableView is forwarded to the recycler view's refresh.
		rfv.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
			@Override
			public void onRefresh() {
				houseRecyclerView.refresh();
			}
		}, (int) DateUtilFormat.currentSyncTime());
		houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
		houseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
		houseRecyclerView.setAdapter(adapter);
		rfv.setReflushEnable(true);
		// Paging starts from the host's page and size and is then reset. This fragment is
		// registered last, as the refresh and load-more listener.
		houseRecyclerView.setPage(((CommentManageActivity)activity).pageIndex, ((CommentManageActivity)activity).pageSize);
		houseRecyclerView.resetPage();
		houseRecyclerView.setOnRefreshAndLoadMoreListener(this);
	}

	/**
	 * Item actions: 0 reply, 1 reply with a common phrase, 2 toggle visibility, 3 swipe expand state changed.
	 */
	@Override
	public void onItemClick(int whatItem, Object ele) {
		switch (whatItem) {
            // Both reply screens use request code 1001. The text they return is sent in
            // onActivityResult for selectedComment.
            case 0:
				selectedComment = (MemberHouseComment) ele;
				Intent iR = new Intent(activity, CommentReplyActivity.class);
				iR.putExtra("isReplyOrSave", true);
				startActivityForResult(iR,1001);
				break;
			case 1:
				selectedComment = (MemberHouseComment) ele;
				Intent iRc = new Intent(activity, CommentCommonReplyActivity.class);
				startActivityForResult(iRc,1001);
				break;
            case 2:
                showLoadingOnUi();
				selectedComment = (MemberHouseComment) ele;
                final HotelCommentOperationModel operation = new HotelCommentOperationModel();
                operation.setGuid(selectedComment.getGuid());
                // A comment with visibility 0 is sent 1, and any other value is sent 0. The local
                // value changes only after the server confirms, so a failed request leaves the row
                // as it was.
                operation.setVisable(String.valueOf(selectedComment.getVisable()==0?1:0));
                CommonRequest.forFragment(this).sendHotelCommentVisible(operation, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoadingOnUi();
                        selectedComment.setVisable(Integer.parseInt(operation.getVisable()));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(BaseModel request, JdtException jdtException) {
						cancelLoadingOnUi();
                    }
                });
				break;
			case 3:
				selectedComment = (MemberHouseComment) ele;
		        // Tells the host whether any row is still expanded. An empty list leaves the
		        // host's expanded state unchanged.
		        if(!adapter.getData().isEmpty()) {
			        boolean isExpand=false;
					for (MemberHouseComment room : adapter.getData()) {
						if(room.isExpand()){
							isExpand=true;
							break;
						}
					}
			        ((CommentManageActivity)activity).setExpanded(isExpand);
		        }
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only OK results with data send a reply; a cancelled screen or a null intent sends
		// nothing. The text comes from the "reply" extra, together with the current hotel user's
		// csId.
		if (resultCode==Activity.RESULT_OK && requestCode==1001){
			if (data != null) {
				showLoadingOnUi();
				HotelCommentOperationModel operation = new HotelCommentOperationModel();
				operation.setGuid(selectedComment.getGuid());
				operation.setCsId(JdtConstant.hotelUser.getCsId());
				operation.setResponse(data.getStringExtra("reply"));
				CommonRequest.forActivity(activity).sendHotelCommentReply(operation, new ResponseListener() {
					@Override
					public void onSuccess(BaseModel request, BaseModel response) {
						cancelLoadingOnUi();
						// On success a dialog shows the room number and floor of selectedComment,
						// and then the host reloads the comments so the reply appears.
						DialogHelp.successDialog(activity, FontFormat.buildBoldSuffixText("", selectedComment.getHouse().getFjhStr(), "房 " + selectedComment.getHouse().getHyLouceng() + "\n评论已回复！")).show();
						((CommentManageActivity)activity).loadComments();
					}

					@Override
					public void onError(BaseModel request, JdtException jdtException) {
						cancelLoadingOnUi();
					}
				});
			}
		}
	}
}

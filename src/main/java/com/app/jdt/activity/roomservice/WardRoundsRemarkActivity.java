/*
 * Edits or shows the remark for one material on an order: a text note plus pictures, kept in
 * CommonRemarkActivity's tvNote and picturePaths. readIntent reads the guids and the mode, and
 * with remarkType 1 it fetches the stored remark. onSuccess turns that response into
 * commentContent and calls bindRemarkContent to fill the form. returnResult packs the pictures and
 * the note into a JSON ctjson and sends it; when the save succeeds, openCamera stores wlGuid and
 * an "isRemark" flag in SingleStartHelp before going back. This activity listens to both requests
 * and tells them apart by response type.
 */
package com.app.jdt.activity.roomservice;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.CommentResult;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CommentByDdguidModel;
import com.app.jdt.model.CommentContentModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WardRoundsRemarkActivity extends CommonRemarkActivity implements ResponseListener {
	/**
	 * These two guids pick the remark and go out as ddguid and wlguid in both the load and the
	 * save.
	 */
	String orderGuid, wlGuid;

	protected CommentContentModel.CommentContentCtjson commentContent;
	/**
	 * Filled from the loaded remark, rebuilt from scratch in returnResult, and trimmed by position
	 * in deletePicture.
	 */
	List<CommentResult> commentList = new ArrayList<>();

	private void openCamera() {
		SingleStartHelp.putMap("wlGuid", wlGuid);
		SingleStartHelp.putMap("isRemark", "1");
		SingleStartHelp.goBackActivity(this);
	}

	@Override
	protected void bindRemarkContent() {
		if (commentContent != null) {
			// If several entries are "txt", the last one wins in tvNote; "img" entries are
			// appended to picturePaths in order, and other types are skipped.
			commentList = commentContent.getData();

			if (commentList != null && commentList.size() > 0) {
				for (CommentResult commentResult : commentList) {
					if (TextUtil.contentEquals(commentResult.getContenttype(), "txt")) {
						tvNote.setText(commentResult.getContent());
					} else if (TextUtil.contentEquals(commentResult.getContenttype(), "img")) {
						picturePaths.add(commentResult.getContent());
					}
				}
			}
			// The images are redrawn whenever commentContent exists, even when its data is empty.
			refreshImageViews();
		}
	}

	@Override
	protected void readIntent() {
		orderGuid = getIntent().getStringExtra("orderGuid");
		wlGuid = getIntent().getStringExtra("wlGuid");
		remarkType = getIntent().getIntExtra("remarkType", 0);//1从网络获取
		isEdit = getIntent().getBooleanExtra("isEdit", true);

		activityType = 1;

		if (remarkType == 1) {
			CommentByDdguidModel commentByDdguidModel = new CommentByDdguidModel();
			commentByDdguidModel.setDdguid(orderGuid);
			commentByDdguidModel.setWlguid(wlGuid);
			// Calls bindRemarkContent once the answer arrives, through onSuccess.
			CommonRequest.forActivity((RxFragmentActivity) this).sendCommentByDdguid(commentByDdguidModel, this);
		}

		// Read-only mode disables the note, hides the bottom buttons and the right title area, and
		// makes the left title simply close the screen.
		if (!isEdit) {
			tvNote.setEnabled(false);
			tvNote.setTextColor(Color.BLACK);
			llBottomBtn.setVisibility(View.GONE);
			titleTvCenter.setVisibility(View.VISIBLE);
			llTitleRight.setVisibility(View.GONE);
			titleTvLeft.setText("");
			titleTvLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finish();
				}
			});
		}
		bindImageListeners();
		hideKeyboard();
	}

	@Override
	protected void returnResult() {
		boolean hadNoteResult = false;
		commentList.clear();
		for (int i = 0; i < picturePaths.size(); i++) {
			// Only paths containing serverPathMarker are saved as "img" entries. For example, with
			// one server path and one path without the marker, a single image entry goes out.
			if (picturePaths.get(i).contains(serverPathMarker)) {
				CommentResult commentResult = new CommentResult();
				commentResult.setContent(picturePaths.get(i));
				commentResult.setContenttype("img");
				commentList.add(commentResult);
			}
		}

		for (int i = 0; i < commentList.size(); i++) {
			if (TextUtil.contentEquals("txt", commentList.get(i).getContenttype())) {
				commentList.get(i).setContent(tvNote.getText().toString().trim());
				hadNoteResult = true;
				break;
			}
		}

		if (!hadNoteResult) {
			CommentResult itemResult = new CommentResult();
			itemResult.setContent(tvNote.getText().toString().trim());
			itemResult.setContenttype("txt");
			commentList.add(itemResult);
		}

		CommentContentModel commentContentModel = new CommentContentModel();
		CommentContentModel.CommentContentCtjson commentContentCtjson = new CommentContentModel.CommentContentCtjson();
		commentContentCtjson.setDdguid(orderGuid);
		commentContentCtjson.setWlguid(wlGuid);
		// A remark loaded earlier keeps its guid in the save; a new remark is sent without one.
		if (commentContent != null) {
			commentContentCtjson.setGuid(commentContent.getGuid());
		}
		commentContentCtjson.setData(commentList);
		commentContentModel.setCtjson(JSON.toJSONString(commentContentCtjson));
		CommonRequest.forActivity((RxFragmentActivity) this).sendCommentContent(commentContentModel, this);
	}

	@Override
	protected void deletePicture(final int position) {
		DialogHelp.confirmDialog(this, null, null, "确定删除图片?", new DialogHelp.ClickTwoConfirmLister() {
			@Override
			public void clickLeft(BaseDialog dialog) {
				dialog.cancel();
			}

			@Override
			public void clickRight(BaseDialog dialog) {
				dialog.cancel();
				// position indexes picturePaths. commentList is touched only when position is in
				// range, and then every entry whose content equals that entry's url is removed,
				// duplicates included.
				picturePaths.remove(position);
				if (position < commentList.size()) {
					String url = commentList.get(position).getContent();
					for (Iterator<CommentResult> it = commentList.iterator(); it.hasNext(); ) {
						CommentResult result = it.next();
						if (TextUtil.contentEquals(result.getContent(), url)) {
							it.remove();
						}
					}
				}
				refreshImageViews();
			}
		}).show();

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void onSuccess(BaseModel request, BaseModel response) {
		// Loading is dismissed first, for either response type.
		cancelLoading();
		if (response instanceof CommentByDdguidModel) {
			CommentByDdguidModel commentByDdguidModel = (CommentByDdguidModel) response;
			// A null or empty result leaves commentContent null, so the form stays empty.
			if (commentByDdguidModel != null && commentByDdguidModel.getResult() != null && commentByDdguidModel.getResult().size() > 0) {
				commentContent = new CommentContentModel.CommentContentCtjson();
				// Only ddguid, wlguid and data are copied; guid is not set here.
				commentContent.setDdguid(commentByDdguidModel.getDdguid());
				commentContent.setWlguid(commentByDdguidModel.getWlguid());
				commentContent.setData(commentByDdguidModel.getResult());

				bindRemarkContent();
			}
		} else if (response instanceof CommentContentModel) {
			JiudiantongUtil.showShortToast(this, "备注保存成功");
			// After a successful save, control passes through openCamera, which also leaves the
			// screen.
			openCamera();
		}
	}

	@Override
	public void onError(BaseModel baseModel, JdtException e) {
		// Errors from either request only dismiss the loading indicator; no message is shown.
		cancelLoading();
	}
}

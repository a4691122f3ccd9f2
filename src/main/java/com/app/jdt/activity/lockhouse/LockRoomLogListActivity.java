/*
 * Screen for a lock-room log list with pull-to-refresh. It starts with the empty text shown and
 * the list hidden, and calls loadLockLogs on each resume and each pull-down. Every reply, success
 * or failure, dismisses the loading indicator. A successful reply also ends the list's refresh
 * animation.
 */
package com.app.jdt.activity.lockhouse;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.LockHouseListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class LockRoomLogListActivity extends BaseActivity implements ResponseListener {

	@Bind(R.id.title_btn_left) Button titleBtnLeft;
	@Bind(R.id.title_tv_title) TextView titleTvTitle;
	@Bind(R.id.pull_refresh_list) PullToRefreshListView pullRefreshList;
	@Bind(R.id.txt_noGoods) TextView txtNoGoods;

	private void initView() {
		// The count in the title starts at 0.
		titleTvTitle.setText("锁房日志（0）");
		txtNoGoods.setVisibility(View.VISIBLE);
		pullRefreshList.setVisibility(View.GONE);
		pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			}

			// Only the pull-down callback triggers a reload, and the pull-up one does nothing.
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				loadLockLogs();
			}
		});
	}

	@Override
	public void onSuccess(BaseModel request, BaseModel response) {
		// Called before the type check, so any reply stops the loading indicator and the pull-down
		// spinner.
		cancelLoading();
		pullRefreshList.onRefreshComplete();
		if (response instanceof LockHouseListModel) {
		}
	}

	@Override
	public void onError(BaseModel request, JdtException error) {
		cancelLoading();
	}

	@OnClick({R.id.title_btn_left})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_btn_left:
				finish();
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock_log_list);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, not only on the first start.
		loadLockLogs();
	}

	public void loadLockLogs()
	{
	}
}

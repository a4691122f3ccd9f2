/*
 * Shows XuanPeiJieSong records in a pull-to-refresh list inside a XuanPeiManagerSearchActivity. A
 * pull, or an OK result from a detail screen, asks that activity to performSearch, and the results
 * come back through updateSongs. updateSongs copies them into songs, and refreshList shows them,
 * or shows the error text when there are none. A tap on an item opens JieSongDetailActivity and a
 * tap on an order guid opens OrderDetailActivity, each under its own request code.
 */
package com.app.jdt.fragment.xuanpei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.activity.xuanpei.JieSongDetailActivity;
import com.app.jdt.activity.xuanpei.XuanPeiManagerSearchActivity;
import com.app.jdt.adapter.XuanPeiAdapter;
import com.app.jdt.adapter.XuanPeiJieSongAdapter;
import com.app.jdt.entity.XuanPeiJieSong;
import com.app.jdt.fragment.BaseFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.FontFormat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class JieShongListFragment extends BaseFragment {
	@Bind(R.id.fraXpglJieSongList_PRL)
	PullToRefreshListView mPullRefreshLV;
	@Bind(R.id.fraXpglJieSongList_error_TV)
	TextView mErrorTV;
	private XuanPeiJieSongAdapter adapter;
	/**
	 * The host is cast to this type in initViews, so the fragment only works inside a
	 * XuanPeiManagerSearchActivity.
	 */
	private XuanPeiManagerSearchActivity activity;
	/**
	 * The list the fragment shows; updateSongs clears it and copies the new items into it.
	 */
	protected List<XuanPeiJieSong> songs = new ArrayList<>();

	private void initViews() {
		// Stays hidden until the first refreshList decides whether the list is empty.
		mErrorTV.setVisibility(View.GONE);
		activity = (XuanPeiManagerSearchActivity) getActivity();
		adapter = new XuanPeiJieSongAdapter();
		adapter.setOnItemClickListener(new XuanPeiAdapter.MyOnItemClickListener<XuanPeiJieSong>() {
			@Override
			public void onItemClick(View view, XuanPeiJieSong song) {
				Intent intent = new Intent(activity, JieSongDetailActivity.class);
				intent.putExtra("JieSongDetai", song);
				startActivityForResult(intent, REQUEST_CODE_JIESONG_DETAIL);
			}

			@Override
			public void onOrderGuidClick(@NonNull String orderGuid) {
				Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
				intent.putExtra("ddguid", orderGuid);
				startActivityForResult(intent, REQUEST_CODE_JIESONG_DETAIL2);
			}
		});
		// CHOICE_MODE_NONE keeps rows from staying checked or highlighted after a tap.
		mPullRefreshLV.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
		mPullRefreshLV.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mPullRefreshLV.setAdapter(adapter);
		mPullRefreshLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				activity.performSearch();
			}
		});
	}

	/**
	 * 更新列表UI
	 */
	private void refreshList() {
		// Ends the pull animation before the items are swapped in.
		mPullRefreshLV.onRefreshComplete();
		if (null != adapter) {
			adapter.setItems(songs);
			adapter.notifyDataSetChanged();
		}
		// The error text is visible only when songs is empty, for example after updateSongs is
		// called with an empty list.
		mErrorTV.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);
	}

	private void reloadData() {
		activity.performSearch();
	}

	/**
	 * Request codes tell onActivityResult which screen returned: 990 for the transfer detail and
	 * 991 for the order detail.
	 */
	public static final int REQUEST_CODE_JIESONG_DETAIL = 990;
	public static final int REQUEST_CODE_JIESONG_DETAIL2 = 991;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK are ignored, so cancelling a detail screen does not reload
		// the list.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_CODE_JIESONG_DETAIL:
				reloadData();
				// When the detail screen returns the record under the same key, the assignment
				// confirmation is shown for it; the reload above runs either way.
				XuanPeiJieSong detai = (XuanPeiJieSong) data.getSerializableExtra("JieSongDetai");
				if (null != detai) {
					showAssignedDialog(detai);
				}
				break;
			case REQUEST_CODE_JIESONG_DETAIL2:
				reloadData();
				break;
			default:
				break;
			}
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// ButterKnife.bind must come before initViews, which reads the bound fields.
		View view = inflater.inflate(R.layout.fra_xpgl_jiesong_list, null);
		ButterKnife.bind(this, view);
		initViews();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields once the view is gone.
		ButterKnife.unbind(this);
	}

	/**
	 * The passed list must be non-null; its items are copied, so later changes to the caller's
	 * list do not reach the display.
	 */
	public synchronized void updateSongs(List<XuanPeiJieSong> songs) {
		this.songs.clear();
		this.songs.addAll(songs);
		refreshList();
	}

	private void showAssignedDialog(final XuanPeiJieSong song) {
		// For example, getHymc "A" and getLouceng 3 give "房 A3楼" followed by a new line and
		// "已安排接送！".
		String msg = String.format("房 %s%d楼\n已安排接送！".toLowerCase(), song.getHymc(), song.getLouceng());
		DialogHelp.successDialog(activity, FontFormat.buildBoldSuffixText("", song.getHouseNo(), msg), "接送详情已短信发至申请人和负责人手机").show();
	}
}

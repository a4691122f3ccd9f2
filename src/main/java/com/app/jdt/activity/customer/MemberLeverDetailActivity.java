/*
 * Shows the benefits of one member rank as an expandable list that stays fully open. initView
 * reads the "rankList" extra, shows its level name and sets up the adapter, disabling pulling and
 * group collapse. loadRoomTypes then fetches the room types. On success, showDetailList rebuilds
 * groupTitles and childItems from the rank and room types through the helper, then expands every
 * group. Both lists are public and are filled in place rather than replaced, so any holder of
 * these references sees the new content.
 */
package com.app.jdt.activity.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.MemberLeveDetailAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.RankList;
import com.app.jdt.help.MemberLeveDetailHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.FxListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员权益明细
 */
public class MemberLeverDetailActivity extends BaseActivity{

	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.img_person)
	ImageView imgPerson;
	@Bind(R.id.leve_detail_list_view)
	PullToRefreshExpandableListView leveDetailListView;


	private RankList rankList;
	public List<String> groupTitles;
	public List<List<String>> childItems;
	private MemberLeveDetailAdapter adapter;
	private MemberLeveDetailHelp detailHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_member_leve_detail);
		ButterKnife.bind(this);
		// Any exception raised during setup is printed and not rethrown, for example one from a
		// missing "rankList" extra, where getSerializableExtra returns null. The screen then stays
		// as laid out.
		try {
			initView();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
* 初始化列表
* */
	private void initView() {
		titleBtnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		detailHelper=new MemberLeveDetailHelp();
		groupTitles = new ArrayList<String>();
		childItems = new ArrayList<List<String>>();
		rankList = (RankList) getIntent().getSerializableExtra("rankList");
		// The rank's level name replaces the title text.
		titleTvTitle.setText(rankList.getLevelName());

		adapter = new MemberLeveDetailAdapter(this);
		// Pull gestures are turned off; the pull-to-refresh widget serves only as an expandable
		// list here.
		leveDetailListView.setMode(PullToRefreshBase.Mode.DISABLED);
		leveDetailListView.getRefreshableView().setAdapter(adapter);
		// Passing null removes the default expand and collapse arrow, since groups are never
		// collapsed.
		leveDetailListView.getRefreshableView().setGroupIndicator(null);
		leveDetailListView.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning true consumes group clicks, so tapping a header cannot collapse the
				// group.
				return true;
			}
		});

		loadRoomTypes();
	}

	private void loadRoomTypes() {
		showLoading();
		// The request model is sent with no fields set.
		FxListModel fxListModel = new FxListModel();
		CommonRequest.forActivity(this).sendFxList(fxListModel, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				cancelLoading();

				// The room types come from the response's result and are needed to build the child
				// rows.
				List<Fangxing> fangxings = ((FxListModel) response).getResult();
				showDetailList(fangxings);
			}

			@Override
			public void onError(BaseModel request, JdtException error) {
				// On failure only the dialog is closed; the lists stay as they were, empty on
				// first load.
				cancelLoading();

			}
		});
	}

	private void showDetailList(List<Fangxing> fangxings) {
		//分组
		groupTitles.clear();
		// The group titles come from the rank alone. They must be filled first because the child
		// rows are built from the rank, those titles and the room types.
		List<String> tempGroup = detailHelper.getLeveDetailGroup(rankList);
		groupTitles.addAll(tempGroup);
		//主体
		childItems.clear();
		List<List<String>> tempChild = detailHelper.getLeveDetailChild(rankList,groupTitles,fangxings);
		childItems.addAll(tempChild);

		//展开列表
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			// Expanding runs after both lists are refilled, over the group count reported by the
			// adapter.
			leveDetailListView.getRefreshableView().expandGroup(i);
		}
		// Notifying after the expansion refreshes the rows for the new group and child contents.
		adapter.notifyDataSetChanged();
	}

}

/*
 * Lets the user pick a house from grouped lists to associate with an owner. onCreate reads the
 * owner guid and name from the intent, sets up the expandable list and pull-to-refresh, then
 * requests the houses. onRefresh repeats the request, and onSuccess refills the adapter's groups,
 * updates the title from the returned owner and clears the selection. Picking a house shows the
 * bottom bar, and tapping next opens RelatedInforActivity through SingleStartHelp. When that flow
 * reports relatedSuccess, gobackResult reloads and sets relatedChanged, which makes the back
 * button open OwnerRoomActivity instead of only finishing.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.RelatedHouseAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.AnimatedExpandableListView;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Huayuan;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RelatedHouseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.Map;

/**
 * 关联房源
 */

public class RelatedHouseActivity extends BaseActivity implements RefreshableView.PullToRefreshListener,
		ExpandableListView.OnGroupClickListener, RelatedHouseAdapter.OnSelectedLinstener, View.OnClickListener,
		ResponseListener ,SingleStartHelp.GoBackInterface {


	@Bind(R.id.pecv)
	AnimatedExpandableListView mPecv;
	@Bind(R.id.rfv)
	RefreshableView mRfv;
	@Bind(R.id.tv_next)
	TextView mTvNext;
	@Bind(R.id.ll_bottom)
	LinearLayout mLlBottom;
	@Bind(R.id.arc_fm)
	FrameLayout mArcFm;
	@Bind(R.id.title_btn_left)
	Button mTitleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView mTitleTvTitle;
	RelatedHouseAdapter adapter;
	String ownerName;
	String ownerGuid;//获得业主的guid需要
	/**
	 * Holds the last non-null selection; it is set only in onHouseSelected and read by onClick and
	 * onActivityResult.
	 */
	House house;
	/**
	 * Taken from the latest successful response and passed along with house to
	 * RelatedInforActivity.
	 */
	OwnerDetail owner;
	/**
	 * 用于退回到业主房间是否刷新
	 */
	boolean relatedChanged = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_relatedhouse);
		// Removes the base activity's gesture detector here, so an edge fling does not close the
		// screen.
		setGestureDetector((GestureDetector) null);
		ButterKnife.bind(this);
		parseIntent(getIntent());
		initView();
		loadHouses();
	}

	private void loadHouses(){
		showLoading();
		requestRelatedHouses();
	}

	private void initView() {
		mTitleTvTitle.setText("关联房间" + (TextUtil.isEmpty(ownerName) ? "" : "(" + ownerName + ")"));
		mRfv.setOnRefreshListener(this, 0L);
		adapter = new RelatedHouseAdapter(this);
		adapter.setOnSelectedListener(this);
		adapter.setOwnerGuid(ownerGuid);
		mPecv.setAdapter(adapter);
		mPecv.setOnGroupClickListener(this);
		mTvNext.setOnClickListener(this);

	}

	/**
	 * The extra keys written here must match the ones parseIntent reads.
	 */
	public static void start(BaseActivity act,String ownerGuid,String ownerName){
		Intent intent = new Intent(act, RelatedHouseActivity.class);
		intent.putExtra("ownerGuid", ownerGuid);
		intent.putExtra("ownerName", ownerName);
		act.startActivity(intent);
	}
	/**
	 * 解析大家传过来值，
	 *
	 * @param intent
	 */
	private void parseIntent(Intent intent) {
		ownerGuid=intent.getStringExtra("ownerGuid");
		ownerName = intent.getStringExtra("ownerName");
		// A missing name becomes empty, so initView's title check leaves off the bracketed suffix.
		ownerName = ownerName == null ? "" : ownerName;
	}

	/**
	 * SingleStartHelp calls this when a started flow comes back. Only a relatedSuccess entry whose
	 * value is true reloads the list and sets relatedChanged; a null helper, a null map or a
	 * missing entry does nothing.
	 */
	@Override
	public void gobackResult(SingleStartHelp helper) {
		if (helper!=null){
			Map<String, Object> map=helper.getObjectMap();
			if (map!=null){
				Object obj=map.get("relatedSuccess");
				if (obj!=null && (Boolean)obj){
					loadHouses();
					relatedChanged = true;
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 200 together with result code 200 counts. The message is built from
		// the selected house as in onClick, stored under dialogMsg, and then
		// SingleStartHelp.goBackActivity is called.
		if (requestCode == 200 && resultCode == 200) {
			Huayuan h = house.getHuayuan();
			String msg =
					house.getMph()
							+ "房"
							+ (h == null ? "" : h.getHymc())
							+ TextUtil.prependZeroIfSingle(house.getLouceng() + "")
							+ "楼\n"
							+ "关联成功";
			SingleStartHelp.putMap("dialogMsg",msg);
			SingleStartHelp.goBackActivity(this);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_next) {
			String mph = house.getMph();
			// As in onActivityResult, a null garden is skipped.
			Huayuan h = house.getHuayuan();
			String hyMc = h == null ? "" : h.getHymc();
			String louCeng = JiudiantongUtil.padZero(house.getLouceng().intValue());
			StringBuilder sb = new StringBuilder();
			sb.append(mph);
			sb.append("房");
			sb.append(hyMc);
			sb.append(louCeng);
			sb.append("楼");
			sb.append("\n");
			sb.append("已关联成功!");
			// SingleStartHelp is first given the target class, a success dialog and this activity
			// as the GoBackInterface to call back; only then does RelatedInforActivity.start
			// launch it with the selected house and owner.
			SingleStartHelp.startForActivity(this, RelatedInforActivity.class,
					DialogHelp.successDialog(this, sb.toString()), this);
			RelatedInforActivity.start(this,house,owner,"");
		}
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh skips showLoading; finishRefresh in onSuccess or onError ends the
		// refresh gesture.
		requestRelatedHouses();
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Returning true consumes the click, so only the animated expand or collapse runs, with
		// the indicator rotated to 180 degrees when opened and 0 when closed. A group view without
		// iv_indicator still toggles.
		View ivIndicator = v.findViewById(R.id.iv_indicator);
		if (!mPecv.isGroupExpanded(groupPosition)) {
			mPecv.expandGroupWithAnimation(groupPosition);
			if (ivIndicator != null)
				ivIndicator.setRotation(180.0F);
		} else {
			mPecv.collapseGroupWithAnimation(groupPosition);
			if (ivIndicator != null)
				ivIndicator.setRotation(0.0F);
		}
		return true;
	}

	// 房间选择监听事件
	@Override
	public void onHouseSelected(House house) {
		// A null house hides the bottom bar but leaves the previous value in this.house.
		mLlBottom.setVisibility(house != null ? View.VISIBLE : View.GONE);
		if (house != null) {
			this.house = house;
		}
	}

	/*-------------------------业务模块通信-----------------------------------*/

	public void requestRelatedHouses() {
		RelatedHouseModel model = new RelatedHouseModel();
		model.setBusinessType(0);
		model.setGuid(ownerGuid);
		CommonRequest.forActivity((RxFragmentActivity) this).sendRelatedHouse(model, this);
	}

	@Override
	public void onSuccess(BaseModel request, BaseModel response) {
		// finishRefresh and cancelLoading run only for a RelatedHouseModel response. The closing
		// onHouseSelected(null) hides the next bar after the groups are replaced.
		if (response instanceof RelatedHouseModel) {
			mRfv.finishRefresh();
			cancelLoading();
			RelatedHouseModel model = ((RelatedHouseModel) response);
			adapter.setGroupList(model.getResult().getHyList());
			owner = model.getResult().getHotelOnwer();
			if (owner != null) {
				mTitleTvTitle.setText("关联房间(" + owner.getName() + ")");
			}
			onHouseSelected(null);
		}
	}

	@OnClick(R.id.title_btn_left)
	public void onViewClicked(View view) {
		if (view.getId() == R.id.title_btn_left) {
			// After a successful association, going back opens the owner room screen instead of
			// just closing this one.
			if (relatedChanged) {
				OwnerRoomActivity.start(this, "", "");
			} else {
				finish();
			}
		}

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Reusing the activity with a new intent passes control to SingleStartHelp.executeBackImp.
		// The intent is not parsed again, so ownerGuid and ownerName keep their first values.
		SingleStartHelp.executeBackImp(this);
	}

	@Override
	public void onError(BaseModel request, JdtException ex) {
		// Ends both the refresh gesture and the loading indicator; the list keeps its previous
		// groups.
		mRfv.finishRefresh();
		cancelLoading();
	}
}

/*
 * Lets the user pick materials in two modes: a catalogue of four fixed categories, or a list of
 * items that can be ticked. isMulu chooses the mode, and updateTitleBar redraws the title bar and
 * switches which list is visible. It runs from initView, from the back button and after a category
 * loads. Tapping a category requests its items; on success they replace screenList, with items
 * already in wardRoundsResult marked selected. The right title button returns screenList to the
 * caller as "wuliaoMuluResult".
 */
package com.app.jdt.activity.roomservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.WardRoundsDialogAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.WardRoundsResult;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.WuliaoMuluModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class WardRoundsDialogActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

	@Bind(R.id.title_tv_left)
	TextView titleTvLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.title_tv_right)
	TextView titleTvRight;
	@Bind(R.id.listview_screen)
	ListView listviewScreen;
	@Bind(R.id.listview_mulu)
	ListView listviewMulu;
	@Bind(R.id.ll_listview_screen)
	LinearLayout llListviewScreen;

	/**
	 * orderGuid is stamped on every catalogue entry and later sent as the request's ddguid; title
	 * heads the item list.
	 */
	String title, orderGuid;
	/**
	 * Besides marking catalogue mode, this is set true after a category loads while the item list
	 * is showing, so the next back press returns to the catalogue.
	 */
	boolean isMulu;
	/**
	 * Holds the incoming selection from the intent; it is cleared after a category loads and
	 * reused to carry the result back.
	 */
	WuliaoMuluModel.WuliaoMulu wuliaoMulu;
	WardRoundsResult wardRoundsResult;
	private WardRoundsDialogAdapter screenAdapter, muluAdapter;
	private List<WuliaoMuluModel.WuliaoMulu> screenList = new ArrayList<>(), muluList = new ArrayList<>();

	@Override
	@OnClick({R.id.title_tv_left, R.id.title_tv_right})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_tv_left:
				// With isMulu true, the catalogue is drawn and the flag is flipped, so a later
				// back press with isMulu false closes the screen.
				if (isMulu) {
					updateTitleBar(title);
					isMulu = !isMulu;
				} else {
					finish();
				}
				break;
			case R.id.title_tv_right:
				Intent intent = new Intent();
				// The result carries every item in screenList with its own checked flag; nothing
				// is filtered here.
				wuliaoMulu = new WuliaoMuluModel.WuliaoMulu();
				wuliaoMulu.setWuliaoList(screenList);
				intent.putExtra("wuliaoMuluResult", wuliaoMulu);
				setResult(RESULT_OK, intent);
				finish();
				break;
		}
	}

	private void updateTitleBar(String title) {
		if (isMulu) {
			titleTvLeft.setText("");
			titleTvLeft.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.c_padding_16));
			titleTvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_icon, 0, 0, 0);
			titleTvRight.setText("");
			// The four entries get fixed ids 2 to 5 and are built once; the isEmpty check stops
			// repeat calls from adding duplicates.
			if (muluList.isEmpty()) {
				WuliaoMuluModel.WuliaoMulu wuliao = new WuliaoMuluModel.WuliaoMulu();
				wuliao.setId("2");
				wuliao.setGuid(orderGuid);
				wuliao.setWlmc("家电类");
				muluList.add(wuliao);
				wuliao = new WuliaoMuluModel.WuliaoMulu();
				wuliao.setId("3");
				wuliao.setGuid(orderGuid);
				wuliao.setWlmc("家具类");
				muluList.add(wuliao);
				wuliao = new WuliaoMuluModel.WuliaoMulu();
				wuliao.setId("4");
				wuliao.setGuid(orderGuid);
				wuliao.setWlmc("日用品");
				muluList.add(wuliao);
				wuliao = new WuliaoMuluModel.WuliaoMulu();
				wuliao.setId("5");
				wuliao.setGuid(orderGuid);
				wuliao.setWlmc("布草类");
				muluList.add(wuliao);
			}
			titleTvTitle.setText("添加物料");
			listviewMulu.setVisibility(View.VISIBLE);
			llListviewScreen.setVisibility(View.GONE);
		} else {
			titleTvLeft.setText("取消");
			titleTvLeft.setCompoundDrawablePadding(0);
			titleTvLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			titleTvRight.setText("添加");

			// An incoming selection replaces screenList only when it has items; otherwise
			// screenList keeps what it already holds, such as the last loaded category.
			if (wuliaoMulu != null && wuliaoMulu.getWuliaoList() != null && !wuliaoMulu.getWuliaoList().isEmpty()) {
				screenList.clear();
				screenList.addAll(wuliaoMulu.getWuliaoList());
			}

			// Needs screenAdapter, so this method must not run before the adapters are created in
			// initView.
			screenAdapter.notifyDataSetChanged();
			titleTvTitle.setText(title);
			listviewMulu.setVisibility(View.GONE);
			llListviewScreen.setVisibility(View.VISIBLE);
		}
	}

	private void initView() {
		isMulu = getIntent().getBooleanExtra("isMulu", false);
		title = getIntent().getStringExtra("title");
		orderGuid = getIntent().getStringExtra("orderGuid");
		wuliaoMulu = (WuliaoMuluModel.WuliaoMulu) getIntent().getSerializableExtra("wuliaoMuluResult");
		wardRoundsResult = (WardRoundsResult) getIntent().getSerializableExtra("wardRoundsResult");

		screenAdapter = new WardRoundsDialogAdapter(this, screenList, false);
		listviewScreen.setAdapter(screenAdapter);
		// Both lists share this one onItemClick, which tells them apart by the AdapterView it
		// receives.
		listviewScreen.setOnItemClickListener(this);

		muluAdapter = new WardRoundsDialogAdapter(this, muluList, true);
		listviewMulu.setAdapter(muluAdapter);
		listviewMulu.setOnItemClickListener(this);

		updateTitleBar(title);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, final int location, long l) {
		if (adapterView == listviewScreen) {
			for (int i = 0; i < screenList.size(); i++) {
				WuliaoMuluModel.WuliaoMulu wuliaoMulu = screenList.get(i);
				// Only the tapped row changes, and each tap flips its checked flag; rows marked
				// selected are already in the round's records and cannot be toggled.
				if (i == location) {
					if (!wuliaoMulu.isSelected()) {
						wuliaoMulu.setChecked(!wuliaoMulu.isChecked());
					}
				}
			}
			screenAdapter.notifyDataSetChanged();
		} else if (adapterView == listviewMulu) {

			WuliaoMuluModel wuliaoMuluModel = new WuliaoMuluModel();
			// The category id is sent as pids and its guid (the orderGuid) as ddguid; location is
			// final so the callback can read the same entry.
			wuliaoMuluModel.setPids(muluList.get(location).getId());
			wuliaoMuluModel.setDdguid(muluList.get(location).getGuid());
			CommonRequest.forActivity(this).sendWuliaoMulu(wuliaoMuluModel, new ResponseListener() {
				@Override
				public void onSuccess(BaseModel request, BaseModel response) {
					if (response instanceof WuliaoMuluModel) {
						WuliaoMuluModel wuliaoMuluModel = (WuliaoMuluModel) response;
						if (wuliaoMuluModel.getResult() != null && wuliaoMuluModel.getResult().getWuliaoList() != null && wuliaoMuluModel.getResult().getWuliaoList().size() > 0) {
							for (WuliaoMuluModel.WuliaoMulu wuliaoMulu1 : wuliaoMuluModel.getResult().getWuliaoList()) {
								// Every returned item starts unchecked and unselected before being
								// matched against the records by guid and wlguid.
								wuliaoMulu1.setChecked(false);
								wuliaoMulu1.setSelected(false);
								// items already in the round's records are marked as selected
								if (wardRoundsResult != null && !wardRoundsResult.getKrshmx().isEmpty()) {
									for (WardRoundsResult.WardRoundsBean wardRoundsBean : wardRoundsResult.getKrshmx()) {
										if (TextUtil.contentEquals(wuliaoMulu1.getGuid(), wardRoundsBean.getWlguid())) {
											wuliaoMulu1.setSelected(true);
										}
									}
								}
							}
							screenList.clear();
							screenList.addAll(wuliaoMuluModel.getResult().getWuliaoList());
							screenAdapter.notifyDataSetChanged();
							// Clearing wuliaoMulu stops updateTitleBar from overwriting the
							// just-loaded items with the incoming selection. isMulu is false only
							// for this call, so the item list is drawn with the category name as
							// title; it is then set true so back leads to the catalogue.
							wuliaoMulu = null;
							isMulu = false;
							updateTitleBar(muluList.get(location).getWlmc());
							isMulu = true;
						} else {
							// A missing or empty list leaves the catalogue on screen and names the
							// category in the toast.
							JiudiantongUtil.showShortToast(WardRoundsDialogActivity.this, "该房间无" + muluList.get(location).getWlmc() + "数据");
						}
					}
				}

				@Override
				public void onError(BaseModel baseModel, JdtException e) {

				}
			});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ward_rounds_dialog);
		ButterKnife.bind(this);
		// ButterKnife.bind has to run first; initView uses the bound list views.
		initView();
	}
}

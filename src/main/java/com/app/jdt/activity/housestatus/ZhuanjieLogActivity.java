/*
 * Shows a paged history of one room's state changes (clean, dirty by percentage, repair and repair
 * cancel) on top of BaseLogActivity. start packs the room guid, label, entry count and log type
 * into an Intent, and handleIntent reads them back and builds the title. loadData requests one
 * page for that guid and type, then replaces or appends the adapter data. convert renders each
 * entry as a row.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;
import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.BaseLogActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.entity.ZhuanZangJieHist;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ZhuanZangJieHistModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;

import java.util.List;

/**
 *
 * 状态改变日志类 如 转洁，转维修
 *
 */

public class ZhuanjieLogActivity extends BaseLogActivity<ZhuanZangJieHist> {

	String houseLabel;
	int logCount;
	private String houseGuid;

	@Override
	protected void handleIntent(Intent intent) {
		houseGuid = intent.getStringExtra("houseGuid");
		houseLabel=intent.getStringExtra("mph");
		logCount=intent.getIntExtra("logCount", 0);
		// Defaults to 1 when the extra is absent; only 2 selects the repair title, and any other
		// value gets the clean title.
		logType=intent.getIntExtra("logType", 1);
		if(logType==2){
			this.titleText = houseLabel+"房-转维修日志（" + logCount + "）";
		}else{
			this.titleText = houseLabel+"房-转洁日志（" + logCount + "）";
		}

	}

	int logType=1;//1:转洁日志；2:转维修日志

	/**
	 * The extra keys here must match the ones read in handleIntent.
	 */
	public static void start(BaseActivity activity, String houseGuid, String mph, int logCount, int logType) {
		Intent i=new Intent(activity, ZhuanjieLogActivity.class);
		i.putExtra("houseGuid", houseGuid);
		i.putExtra("mph", mph);
		i.putExtra("logCount", logCount);
		i.putExtra("logType", logType);
		activity.startActivity(i);
	}

	@Override
	protected boolean isLoadMoreEnabled() {
		return true;
	}

	@Override
	public int getLayoutId() {
		return R.layout.follow_log_item;
	}

	@Override
	public void convert(XBaseViewHolder helper, ZhuanZangJieHist item, int index) {
		// Type codes are compared as strings: "3" is repair, "4" is repair cancel, "2" is dirty
		// with bizhi as a percent (bizhi 30 gives 转30%脏房), and anything else, including null,
		// shows clean.
		if("3".equals(item.getType())){
			helper.setText(R.id.laifou_text, "转维修房");
		}else if("4".equals(item.getType())){
			helper.setText(R.id.laifou_text, "撤销维修房");
		}else if("2".equals(item.getType())) {
			helper.setText(R.id.laifou_text, "转"+item.getBizhi()+"%脏房");
		}else{
			helper.setText(R.id.laifou_text, "转洁房");
		}
		helper.setText(R.id.genjin_name, item.getCzr());
		helper.setText(R.id.stoptime_text, DateUtilFormat.reformatDate(item.getCzsj(), "yyyy-MM-dd HH:mm"));
		helper.setVisible(R.id.ll_remark, !TextUtils.isEmpty(item.getBz()));
		helper.setText(R.id.tv_remark,""+item.getBz());
		// index is zero-based, so the first row shows "1.".
		helper.setText(R.id.tv_index,(index+1)+".");
	}

	@Override
	public void loadData(final boolean isRefresh, final int firstNum) {
		// Refreshes show their own pull indicator, so the loading dialog appears only for other
		// loads.
		if (!isRefresh){
			showLoading();
		}

		ZhuanZangJieHistModel zhuanZangJieHistModel=new ZhuanZangJieHistModel();
		zhuanZangJieHistModel.setHouseGuid(houseGuid);
		zhuanZangJieHistModel.setFirstNum(firstNum);
		zhuanZangJieHistModel.setNum(JdtConstant.PAGE_SIZE);
		zhuanZangJieHistModel.setLogType(logType);
		CommonRequest.forActivity(this).sendZhuanZangJieHist(zhuanZangJieHistModel, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel bm, BaseModel response) {
				stopRefreshing();
				cancelLoading();

				ZhuanZangJieHistModel model = (ZhuanZangJieHistModel) response;
				if(model != null && model.getResult() != null) {
					List<ZhuanZangJieHist> list = model.getResult().getList();
					int size;
					if (list == null) {
						size = 0;
					} else {
						size = list.size();
					}
					// a full page means more entries may follow
					mPlvHistory.setHasMore(size >= JdtConstant.PAGE_SIZE);
					// A firstNum above 1 means a later page, which is appended; otherwise the list
					// is replaced.
					if (firstNum > 1) {
						adapter.addData(list);
					} else {
						adapter.setData(list);
					}
				}

			}

			@Override
			public void onError(BaseModel bm, JdtException e) {
				stopRefreshing();
				cancelLoading();
				adapter.loadFail();
				// Keeps load-more enabled after a failure so the page can be requested again.
				mPlvHistory.setHasMore(true);
			}
		});
	}

}

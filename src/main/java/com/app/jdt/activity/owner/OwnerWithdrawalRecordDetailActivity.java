/*
 * Shows an owner's withdrawal records for one period and lets the user step back and forth through
 * periods. initView reads the period string and owner guid from the intent, falls back to the
 * logged-in hotel user's owner guid when none was passed, seeds calendar from the period and then
 * calls loadWithdrawalDetail. The arrow handlers and loadWithdrawalDetail share dateStr and
 * calendar: a period containing a dash is moved through the calendar, any other period is treated
 * as a whole number and moved by one. Each reload sends a request whose onSuccess refills entries
 * and the totals label, and a successful return from the add-withdrawal screen shows a prompt and
 * reloads.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.OwnerWithdrawalRecordDetailAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.OwnerWithdrawalItemDetailDialog;
import com.app.jdt.entity.KitingEntry;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OwnerCashingDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 业主提现详情
 */
public class OwnerWithdrawalRecordDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, ResponseListener {

	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	protected TextView titleTvTitle;
	@Bind(R.id.title_btn_right)
	protected Button titleBtnRight;
	@Bind(R.id.calender_left_button)
	ImageView calenderLeftButton;
	@Bind(R.id.tv_date_room)
	protected TextView tvDateRoom;
	@Bind(R.id.tv_earnings_total)
	TextView tvEarningsTotal;
	@Bind(R.id.calender_right_button)
	ImageView calenderRightButton;
	@Bind(R.id.listview_screen)
	ListView listviewScreen;
	private OwnerWithdrawalRecordDetailAdapter adapter;
	/**
	 * Handed to the adapter once in initView and never reassigned afterwards; onSuccess only
	 * clears and refills it in place before calling notifyDataSetChanged.
	 */
	private List<KitingEntry> entries = new ArrayList<>();

	/**
	 * dateStr is either in yyyy-MM form (contains a dash) or a plain number that the arrows step
	 * by one; calendar only drives the next value in the dash case.
	 */
	protected String dateStr;
	protected Calendar calendar;
	protected String ownerGuid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_owner_earnings_detail);
		ButterKnife.bind(this);
		initView();
	}

	/**
	 * 窗体初始化
	 */
	private void initView() {
		titleTvTitle.setText("提现记录");
		titleBtnRight.setText("提现");
		dateStr = getIntent().getStringExtra("dateStr");
		ownerGuid = getIntent().getStringExtra("ownerGuid");
		// With a guid passed in, the withdraw button and title depend on the logged-in user:
		// without an owner guid of their own the button is hidden and the title switches to the
		// detail text.
		if (!TextUtil.isEmpty(ownerGuid)){
			if (TextUtil.isEmpty(JdtConstant.hotelUser.getOwnerGuid())){
				titleBtnRight.setVisibility(View.GONE);
				titleTvTitle.setText("提现详情");
			}else {
				titleBtnRight.setVisibility(View.VISIBLE);
				titleTvTitle.setText("提现记录");
			}
		}else {
			// No guid in the intent: the screen shows the logged-in user's own records.
			ownerGuid = JdtConstant.hotelUser.getOwnerGuid();
		}
		adapter = new OwnerWithdrawalRecordDetailAdapter(this, entries);
		listviewScreen.setAdapter(adapter);
		listviewScreen.setOnItemClickListener(this);
		calendar = DateUtilFormat.currentCalendarSync();
		// Only a dash-containing period seeds calendar; otherwise it keeps the current date from
		// currentCalendarSync. If the yyyy-MM parse returns null, the code retries with -01
		// appended, and any exception is printed while calendar keeps its previous time.
		if (!TextUtil.isEmpty(dateStr) && dateStr.contains("-")){
			try {
				Date date = DateUtilFormat.parseDateWithPosition(dateStr, "yyyy-MM");
				if (date == null) {
					date = DateUtilFormat.parseDaySafe(dateStr + "-" + "01", "yyyy-MM");
				}
				calendar.setTime(date);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		loadWithdrawalDetail();
	}

	@Override
	@OnClick({R.id.title_btn_left,R.id.title_btn_right,R.id.calender_left_button,R.id.calender_right_button})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		case R.id.title_btn_right:
			startActivityForResult(new Intent(this, OwnerAddWithdrawalActivity.class), 1002);
			break;
		case R.id.calender_left_button:
			// Dash case: calendar is stepped by DateUtilFormat and dateStr is rebuilt from it, so
			// the two stay in step. Otherwise the number is decremented, for example 7 becomes 6.
			if (dateStr.contains("-")) {
				DateUtilFormat.previousMonthFirst(calendar);
				dateStr = DateUtilFormat.formatYearMonth(calendar);
			} else {
				dateStr = String.valueOf((Integer.parseInt(dateStr) - 1));
			}
			loadWithdrawalDetail();
			break;
		case R.id.calender_right_button:
			// Mirror of the left arrow: the calendar is stepped forward, or a plain number goes up
			// by one, for example 7 becomes 8.
			if (dateStr.contains("-")) {
				DateUtilFormat.nextMonthFirst(calendar);
				dateStr = DateUtilFormat.formatYearMonth(calendar);
			} else {
				dateStr = String.valueOf((Integer.parseInt(dateStr) + 1));
			}
			loadWithdrawalDetail();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// position is used directly as an index into entries, the list the adapter was built on.
		new OwnerWithdrawalItemDetailDialog(this, entries.get(position)).show();
	}

	/**
	 * This reloads the withdrawal data for the current dateStr and ownerGuid and
	 * updates the date label.
	 */
	protected void loadWithdrawalDetail() {
		// The loading indicator is shown before the request, and both onSuccess and onError cancel
		// it. The date label is updated at once, before any response arrives.
		showLoading();
		tvDateRoom.setText(dateStr);
		OwnerCashingDetailModel request = new OwnerCashingDetailModel();
		request.setDate(dateStr);
		request.setOwnerGuid(ownerGuid);
		// This activity is passed as the ResponseListener, so the reply lands in onSuccess or
		// onError; the request is tied to the activity through the RxFragmentActivity cast.
		CommonRequest.forActivity((RxFragmentActivity) this).sendOwnerCashingDetailByDate(request, this);
	}

	/*-----------------------------业主业务后台交互------------------------------*/
	@Override
	public void onSuccess(BaseModel request, BaseModel response) {
		cancelLoading();
		// Only a detail-model response is handled. The label combines the withdrawn and
		// in-progress amounts, each formatted through the txt_rmb_money string resource.
		if (response instanceof OwnerCashingDetailModel) {
			OwnerCashingDetailModel detailModel = (OwnerCashingDetailModel) response;
			tvEarningsTotal.setText(FontFormat.buildTwoPartText(this, -1, "已提现："
					+ getString(R.string.txt_rmb_money, detailModel.getResult().getAlreadyCashinNum()), -1, "  （提现中"
					+ getString(R.string.txt_rmb_money, detailModel.getResult().getConductCashinNum())) + "）");
			// A null or empty list still clears entries, so a period with no records does not keep
			// showing the previous period's rows.
			if (detailModel.getResult().getCashinList() == null || detailModel.getResult().getCashinList().isEmpty()) {
				entries.clear();
				adapter.notifyDataSetChanged();
			} else {
				entries.clear();
				entries.addAll(detailModel.getResult().getCashinList());
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onError(BaseModel request, JdtException ex) {
		// Errors only hide the loading indicator; the list and labels keep their previous content.
		cancelLoading();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1002 is the request code onClick uses for OwnerAddWithdrawalActivity. A non-OK result
		// does nothing, and an OK one shows the submitted prompt and reloads so the new request
		// appears.
		if (resultCode != RESULT_OK) {
			return;
		} else if (requestCode == 1002) {
			DialogHelp.promptDialog(this, R.mipmap.win_02, "知道了",
					"提现申请已成功提交\n请耐心等候审批").show();
			loadWithdrawalDetail();
		}
	}
}

/*
 * Shows one verification sheet. It reads the sheet guid, entry status and title from the intent,
 * styles the header and bottom buttons for that status, hosts a VerificationSheetFragment that
 * lists the sheet's receipt rows, and loads the detail through CommonRequest with itself as
 * listener. The detail response fills both the fragment and the header fields. A bottom button
 * sets action, and for save or submit also the status on the shared batchDealModel; a confirm
 * dialog then sends either a status change or a batch request built from the fragment's rows. On
 * success a message is stored in SingleStartHelp and the screen returns to the previous one.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.NonCashConfirmDetail;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.fragment.VerificationSheetFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.NonCashConfirmDetailModel;
import com.app.jdt.model.NonCashFwddskBatchDealModel;
import com.app.jdt.model.NonCashTurnToStatusModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 非现金-核销单详情
 */
public class VerificationSheetActivity extends BaseActivity implements ResponseListener, SingleStartHelp.GoBackInterface {
	@Bind(R.id.title_tv_left)
	TextView titleTvLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.title_tv_right)
	TextView titleTvRight;
	@Bind(R.id.tv_title_money)
	TextView tvTitleMoney;
	@Bind(R.id.iv_status)
	ImageView ivStatus;
	@Bind(R.id.tv_top_title)
	TextView tvTopTitle;
	@Bind(R.id.ll_top_title)
	LinearLayout llTopTitle;
	@Bind(R.id.fl_parent)
	FrameLayout flParent;
	@Bind(R.id.tv_bottom_left)
	TextView tvBottomLeft;
	@Bind(R.id.tv_bottom_center)
	TextView tvBottomCenter;
	@Bind(R.id.tv_bottom_right)
	TextView tvBottomRight;
	@Bind(R.id.ll_bottom)
	LinearLayout llBottom;
	@Bind(R.id.tv_number)
	TextView tvNumber;

	private int status; //入口状态
	private String guid; //主单据guid
	/**
	 * Sheet number shown in the header, the dialog text and the result messages; it is only set
	 * once fillDetail has a detail result.
	 */
	private String applyNo;
	/**
	 * Label of the chosen operation, set in onClick and read later by showConfirmDialog,
	 * submitTurnToStatus and onSuccess to pick the request status and the message text.
	 */
	private String action;
	/**
	 * Created in initView before the detail request is sent, so responses can hand their rows to
	 * it; its data list is what the bottom buttons and both submit methods work from.
	 */
	private VerificationSheetFragment fragment;
	FragmentManager fragmentManager;

	private NonCashConfirmDetailModel.NonCashConfirmDetailResult detailResult; //详情
	NonCashFwddskBatchDealModel batchDealModel = new NonCashFwddskBatchDealModel(); //明细request

	//备注相关
	private ArrayList<String> attachments = new ArrayList<>();
	/**
	 * Whether the remark screen opens in edit mode; applyRemark recomputes it from status.
	 */
	private boolean editable = true;
	private String remark;

	@OnClick({R.id.title_tv_left, R.id.title_tv_right, R.id.tv_bottom_center, R.id.tv_bottom_right})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_tv_right: {
				SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);
				Intent intent = new Intent(this, OrderRemarkActivity.class);
				// The intent carries the current attachments, remark and editable flag, and allows
				// at most 3 images to be selected.
				intent.putExtra("fjImageList", attachments);
				intent.putExtra("remark", remark);
				intent.putExtra("mSubPath", "t2717");
				intent.putExtra("isEdit", editable);
				intent.putExtra("maxSelectCount", 3);
				startActivity(intent);
				break;
			}
			case R.id.tv_bottom_center: {//暂存|驳回
				// An empty but non-null row list means no receipts are left to process, so the
				// screen closes instead of asking for confirmation; a null fragment or null list
				// falls through to the dialog.
				if (fragment != null && fragment.getDataList() != null && fragment.getDataList().isEmpty()) {
					JiudiantongUtil.showShortToast(this, "核销单的收款单已处理");
					finish();
				} else {
					// The center button reads 驳回 on status 1 and 暂存 otherwise, so its text becomes
					// the action label.
					action = tvBottomCenter.getText().toString().trim();
					batchDealModel.setStatus("0");
					showConfirmDialog();
				}
				break;
			}
			case R.id.tv_bottom_right: {//提交|确认核销
				if (fragment != null && fragment.getDataList() != null && fragment.getDataList().isEmpty()) {
					JiudiantongUtil.showShortToast(this, "核销单的收款单已处理");
					finish();
				} else {
					// Status 1 uses the fixed label 核销, which submitTurnToStatus maps to status 2;
					// the button's own text 确认核销 is not used.
					if (status == 1) {//待核销
						action = "核销";
						showConfirmDialog();
					} else { //status:0暂存,4驳回
						action = tvBottomRight.getText().toString().trim();
						// batchDealModel status 0 means save and 1 means submit. It is set on the
						// shared model here, before the dialog, and submitBatchDeal sends whatever it
						// holds at that point.
						batchDealModel.setStatus("1");
						showConfirmDialog();
					}
				}

				break;
			}
			case R.id.title_tv_left: {
				finish();
				break;
			}
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verification_sheet);
		ButterKnife.bind(this);
		initView();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Hands this activity to SingleStartHelp.executeBackImp when it is brought back with a new
		// intent; this class takes part through its GoBackInterface method gobackResult.
		SingleStartHelp.executeBackImp(this);
	}

	@Override
	public void gobackResult(SingleStartHelp onHelpResult) {
		// A result with a remark key updates the remark, the editable flag and the attachment
		// string here; any other result goes to the fragment. A null or empty map is ignored.
		if (onHelpResult == null || onHelpResult.getObjectMap() == null || onHelpResult.getObjectMap().isEmpty())
			return;
		if (onHelpResult.getObjectMap().containsKey("remark")) {
			RemarkBean bean = (RemarkBean) onHelpResult.getObjectMap().get("remark");
			if (bean == null) {
				return;
			}
			attachments = bean.getFjImageList();
			applyRemark(bean.getRemark());
			updateAttachments();
		} else {
			if (fragment != null) {
				fragment.gobackResult(onHelpResult);
			}
		}
	}

	private void initView() {
		String title = getIntent().getStringExtra("title");//title和状态
		// A missing status extra gives 0, so the screen then behaves as a saved draft.
		status = getIntent().getIntExtra("status", 0);
		guid = getIntent().getStringExtra("guid");
		fragmentManager = getSupportFragmentManager();

		// The defaults set before the switch match the draft layout; each case overrides only what
		// differs, and status 2 hides the bottom bar entirely.
		titleTvLeft.setText("");
		titleTvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_icon, 0, 0, 0);
		titleTvRight.setText("备注");
		tvBottomLeft.setVisibility(View.GONE);
		llBottom.setVisibility(View.VISIBLE);
		tvBottomCenter.setText("暂存");
		tvBottomCenter.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
		tvBottomRight.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_green));
		switch (status) {//0暂存1待核销2已核销4驳回
			case 0: {//暂存
				titleTvTitle.setText(title + "（暂存）");
				llTopTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_e3fbe1));
				tvTopTitle.setTextColor(ContextCompat.getColor(this, R.color.dark_green));
				ivStatus.setImageResource(R.mipmap.label_zc);
				tvBottomRight.setText("提交");
				break;
			}
			case 1: {//待核销
				titleTvTitle.setText(title + "（待核）");
				llTopTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.white_yellow));
				tvTopTitle.setTextColor(ContextCompat.getColor(this, R.color.font_orange));
				ivStatus.setImageResource(R.mipmap.label_dh);
				tvBottomCenter.setText("驳回");
				tvBottomCenter.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_yellow));
				tvBottomRight.setText("确认核销");
				break;
			}
			case 2: {//已核销
				titleTvTitle.setText(title + "（已核）");
				llTopTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f8f8f8));
				tvTopTitle.setTextColor(ContextCompat.getColor(this, R.color.dark_green));
				ivStatus.setImageBitmap(null);
				ivStatus.setVisibility(View.GONE);
				llBottom.setVisibility(View.GONE);
				break;
			}
			case 4: {//驳回
				titleTvTitle.setText(title + "（驳回）");
				llTopTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.color_e3fbe1));
				tvTopTitle.setTextColor(ContextCompat.getColor(this, R.color.dark_green));
				ivStatus.setImageResource(R.mipmap.label_bh);
				tvBottomRight.setText("提交");
				break;
			}
			default:
				break;
		}

		// Outside that group, only statuses 0 and 4 keep their bottom buttons, so status 1 shows
		// neither reject nor confirm.
		if (!JiudiantongUtil.isInGroup("336")) {
			if (status != 0 && status != 4) {
				llBottom.setVisibility(View.GONE);
			}
		}

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// The fragment field is assigned before loadSheetDetail runs, so onSuccess finds it
		// non-null when passing rows.
		fragment = new VerificationSheetFragment();
		transaction.replace(R.id.fl_parent, fragment);
		transaction.commit();

		loadSheetDetail();//拉取数据
	}

	/**
	 * 显示二次确认弹框
	 */
	private void showConfirmDialog() {
		String text = "核销单 " + applyNo + "\n确定" + action + "？";
		// The confirm button is dark yellow for 驳回, dark green for 核销, and gets 0 for any other
		// action such as 暂存 or 提交.
		DialogHelp.confirmDialog(this, 0, 0, "取消",
				TextUtil.contentEquals("驳回", action) ? R.color.dark_yellow : (TextUtil.contentEquals("核销", action) ? R.color.dark_green : 0),
				action, text, null, new DialogHelp.ClickTwoConfirmLister() {
					@Override
					public void clickLeft(BaseDialog baseDialog) {
						baseDialog.dismiss();
					}

					@Override
					public void clickRight(BaseDialog baseDialog) {
						baseDialog.dismiss();
						// Status 1 goes to the status-change endpoint for reject or confirm;
						// status 0 and 4 send the whole batch for save or submit through
						// submitBatchDeal.
						if (status == 1) {
							submitTurnToStatus();
						} else {
							submitBatchDeal();
						}
					}
				}).show();
	}

	/**
	 * 驳回/核销请求
	 */
	private void submitTurnToStatus() {
		showLoading();
		NonCashTurnToStatusModel model = new NonCashTurnToStatusModel();
		model.setZbguid(guid);
		// Confirm maps to status 2 and sends no per-row remarks; reject maps to status 4.
		if (action.contains("核销")) {
			model.setStatus("2");
			//核销没有reject
		} else if (action.contains("驳回")) {
			model.setStatus("4");
			// Returns with the loading indicator from showLoading still showing and no request
			// sent, so a reject is never submitted without rows.
			if (fragment == null || fragment.getDataList() == null || fragment.getDataList().isEmpty()) {
				return;
			}
			//驳回时可能存在部分收款单编辑备注字段
			List<NonCashTurnToStatusModel.DealLog> rejectList = new ArrayList<>();
			// Only rows with a non-empty reject remark are sent, each as its receipt guid plus
			// remark; if no row has one, reject stays unset and the request carries only the guid
			// and status.
			for (NonCashConfirmDetail item : fragment.getDataList()) {
				if (TextUtil.isEmpty(item.getRejectRemark()))
					continue;
				NonCashTurnToStatusModel.DealLog filed = new NonCashTurnToStatusModel.DealLog();
				filed.setGuid(item.getDdskGuid());
				filed.setRemark(item.getRejectRemark());
				rejectList.add(filed);
			}
			if (!rejectList.isEmpty()) {
				model.setReject(JSON.toJSONString(rejectList));
			}
		}
		CommonRequest.forActivity(this).sendNonCashTurnToStatus(model, this);
	}

	private void updateAttachments() {
		// Joins the attachment list into one comma-separated string on the shared request, so [a,
		// b, c] becomes "a,b,c"; an empty list sets it to null.
		if (attachments.isEmpty()) {
			batchDealModel.setAttachment(null);
		} else {
			for (int i = 0; i < attachments.size(); i++) {
				if (i == 0) {
					batchDealModel.setAttachment(attachments.get(i));
				} else {
					batchDealModel.setAttachment(batchDealModel.getAttachment() + "," + attachments.get(i));
				}
			}
		}
	}

	private void fillDetail() {
		if (detailResult == null)
			return;
		//setTitle|number|money
		applyNo = detailResult.getApplyNo();//核销单号

		//备注
		if (!TextUtil.isEmpty(detailResult.getAttachment())) {
			// An empty attachment string leaves the current list untouched; otherwise the list is
			// replaced by the comma-split parts, so "a,b" gives [a, b].
			attachments.clear();
			if (detailResult.getAttachment().contains(",")) {
				for (String item : detailResult.getAttachment().split(",")) {
					attachments.add(item);
				}
			} else {
				attachments.add(detailResult.getAttachment());
			}
		}
		// applyRemark also copies the remark onto batchDealModel and sets editable from status,
		// which initView has already read.
		applyRemark(detailResult.getRemark());

		if (detailResult.getNonCashConfirmDetail() != null && !detailResult.getNonCashConfirmDetail().isEmpty()) {
			// The date range uses the last row's receipt time as its start and the first row's as
			// its end, both reformatted to yyyy-MM-dd.
			tvTopTitle.setText("核销单号：" + applyNo + " / " +
					DateUtilFormat.reformatDate(detailResult.getNonCashConfirmDetail()
							.get(detailResult.getNonCashConfirmDetail().size() - 1).getSksj(), "yyyy-MM-dd") + " 至 " +
					DateUtilFormat.reformatDate(detailResult.getNonCashConfirmDetail().get(0).getSksj(), "yyyy-MM-dd"));
			tvNumber.setText("核销单数（" + detailResult.getNonCashConfirmDetail().size() + "）");
		}

		// The difference is actual minus expected, so a shortfall shows as a negative amount.
		tvTitleMoney.setText("收款：" + getString(R.string.txt_rmb_money, detailResult.getMoney()) +
				"  实收：" + getString(R.string.txt_rmb_money, detailResult.getActualMoney()) +
				"  差额：" + getString(R.string.txt_rmb_money, detailResult.getActualMoney() - detailResult.getMoney()));
	}

	/**
	 * 设置备注并按状态决定是否可编辑
	 */
	private void applyRemark(String Remark) {
		remark = Remark;
		batchDealModel.setRemark(remark);

		// Statuses 0 and 4 make the remark editable and 1 and 2 read-only; any other status keeps
		// the previous value.
		switch (status) {//0暂存,1待核销,2已核销,4驳回
			case 0://可编辑
			case 4: {
				editable = true;
				break;
			}
			case 1:
			case 2: {
				editable = false;
				break;
			}
		}

		// The right title is hidden only when the remark is empty and read-only; a non-empty
		// remark shows an icon in place of the text.
		if (TextUtil.isEmpty(remark)) {
			if (!editable) {
				titleTvRight.setVisibility(View.GONE);
			}
			titleTvRight.setText("备注");
			titleTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		} else {
			titleTvRight.setText("");
			titleTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.label_bz, 0);
		}
	}

	public void loadSheetDetail() {
		// The loading indicator shown here is cancelled in onSuccess or onError, and the response
		// arrives in onSuccess as a NonCashConfirmDetailModel.
		showLoading();
		NonCashConfirmDetailModel model = new NonCashConfirmDetailModel();
		model.setGuid(guid);
		CommonRequest.forActivity(this).sendNonCashConfirmDetail(model, this);
	}

	/**
	 * 更新总金额
	 */
	public void updateMoneyTitle(List<NonCashConfirmDetail> mList) {
		// Recomputes the header totals from the given rows, counting skje as expected and cwssk as
		// actual when present, or skje when it is empty. For example, rows (100, "") and (50,
		// "45") give 150 expected, 145 actual and a difference of -5.
		double money = 0l, actual = 0l;
		for (NonCashConfirmDetail item : mList) {
			money += item.getSkje();//收款
			actual += TextUtil.isEmpty(item.getCwssk()) ? item.getSkje() : TextUtil.parseDoubleSafely(item.getCwssk());//实收
		}
		tvTitleMoney.setText("收款：" + getString(R.string.txt_rmb_money, money) +
				"  实收：" + getString(R.string.txt_rmb_money, actual) +
				"  差额：" + getString(R.string.txt_rmb_money, actual - money));
	}


	/*
	*网络请求回调
	*/
	@Override
	public void onSuccess(BaseModel request, BaseModel resultModel) {
		// Every response first clears the loading indicator and the fragment's pull-refresh state,
		// then is handled by its result type.
		cancelLoading();
		if (fragment != null && fragment.pullRefreshList != null)
			fragment.pullRefreshList.onRefreshComplete();
		if (resultModel instanceof NonCashConfirmDetailModel) {//核销单详情
			NonCashConfirmDetailModel detailModel = (NonCashConfirmDetailModel) resultModel;
			// A detail with no rows changes nothing on screen, because neither the fragment nor
			// detailResult is updated.
			if (detailModel.getResult() != null && detailModel.getResult().getNonCashConfirmDetail() != null && !detailModel.getResult().getNonCashConfirmDetail().isEmpty()) {
				if (fragment != null) {
					fragment.updateData(detailModel.getResult().getNonCashConfirmDetail(), status);
				}
				detailResult = detailModel.getResult();
				fillDetail();
			}
		} else if (resultModel instanceof NonCashFwddskBatchDealModel) {//非现金明细-批量明细 | 暂存|提交
			// The message text depends on action and is put into SingleStartHelp's map before
			// goBackActivity is called.
			if (action.contains("提交")) {
				SingleStartHelp.putMap("dialog_msg", "核销单 " + applyNo + "\n已提交，待核中！");
			} else if (action.contains("暂存")) {
				SingleStartHelp.putMap("dialog_msg", "核销单 " + applyNo + "\n已暂存！");
			}
			SingleStartHelp.goBackActivity(this);
		} else if (resultModel instanceof NonCashTurnToStatusModel) {//驳回|核销
			// Here action is 核销 or 驳回, so the message reads 已核销 or 已驳回.
			SingleStartHelp.putMap("dialog_msg", "核销单 " + applyNo + "\n已" + action + "！");
			SingleStartHelp.goBackActivity(this);
		}
	}

	@Override
	public void onError(BaseModel request, JdtException exception) {
		cancelLoading();
		if (fragment != null && fragment.pullRefreshList != null)
			fragment.pullRefreshList.onRefreshComplete();
		// Only a failed detail load closes the screen; a failed submit leaves it open.
		if (request instanceof NonCashConfirmDetailModel) {//核销单详情
			finish();
		}
	}


	/*拼接提交字段，生成新的明细request，对应新的底部总金额*/
	private void submitBatchDeal() {
		showLoading();
		// With no rows in the fragment, no request is sent.
		if (fragment != null && fragment.getDataList() != null && !fragment.getDataList().isEmpty()) {
			List<NonCashFwddskBatchDealModel.SkStrBean> skStr = new ArrayList<>();
			double moneyTotal = 0l;
			for (NonCashConfirmDetail item : fragment.getDataList()) {
				NonCashFwddskBatchDealModel.SkStrBean sub = new NonCashFwddskBatchDealModel.SkStrBean();
				sub.setGuid(item.getDdskGuid());
				// Each row's actual amount falls back to its expected amount when cwssk is empty,
				// and the sum becomes actualMoney; for example, rows (100, "") and (80, "75.5")
				// give 175.5.
				sub.setCwssk(TextUtil.isEmpty(item.getCwssk()) ? item.getSkje() : TextUtil.parseDoubleSafely(item.getCwssk()));
				sub.setRemark(item.getRejectRemark());
				sub.setOopStatus(item.getStatus());
				moneyTotal += sub.getCwssk();
				skStr.add(sub);
			}
			batchDealModel.setSkStr(JSON.toJSONString(skStr));
			batchDealModel.setActualMoney(moneyTotal);
			batchDealModel.setGuid(guid);
			// applyRemark already copied the remark onto the request; this only sets it again when
			// it is non-empty.
			if (!TextUtil.isEmpty(remark)) {
				batchDealModel.setRemark(remark);
			}

			CommonRequest.forActivity(this).sendNonCashFwddskBatchDeal(batchDealModel, this);
		}
	}
}

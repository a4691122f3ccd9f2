/*
 * Lets staff search and pick a member, take a payment from that member, and then either return the
 * result to the caller or submit it to the server. onCreate reads the intent extras, shows the due
 * amount and, when an order guid is present, loads members with an empty query. Tapping a row
 * opens VipPayDialog, whose onPay stores payAmount and payMethod and calls verifyAndPay.
 * verifyAndPay either calls completeVipPay at once or first opens VipPayValidateActivity, whose OK
 * result arrives back at completeVipPay. completeVipPay reads selectedMember, payAmount and
 * payMethod, so these must be set before it runs.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.VipPayAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.VipPayDialog;
import com.app.jdt.dialog.VipPayVCodeDialog;
import com.app.jdt.entity.MemberPayBean;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.SkmxModel;
import com.app.jdt.entity.ZhifuBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MemberPayModel;
import com.app.jdt.model.ZhifuInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * Function:VIP收款 
 *
 */
public class VipPayActivity extends BaseActivity implements View.OnClickListener
	{

	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.tv_type)
	TextView tvType;
	@Bind(R.id.tv_money)
	TextView tvMoney;
	@Bind(R.id.tv_rmb)
	TextView tvRmb;
	@Bind(R.id.rl_money)
	RelativeLayout rlMoney;
	@Bind(R.id.listview_vip_pay)
	ListView listviewVipPay;
	@Bind(R.id.img_person)
	ImageView imgPerson;
	@Bind(R.id.et_title_search)
	DeleteEditText etTitleSearch;
	@Bind(R.id.btn_title_right)
	Button btnTitleRight;
	@Bind(R.id.includ_search)
	LinearLayout includSearch;
	@Bind(R.id.layout_topTitle)
	RelativeLayout layoutTopTitle;
	/**
	 * May hold several comma-separated order ids; when empty, no search runs on open and
	 * completeVipPay takes the member-id exit.
	 */
	private String orderGuid;// 订单id
	/**
	 * Taken from the "yk" extra; a negative value is the amount shown as due, and
	 * refreshMoneyDisplay resets any non-negative value to 0.
	 */
	private double balance;// 应客款
	private PayType payTypeInfo;// 支付方式
	private String payTypeCode;// 支付方式code
	private String payMethod;//收款方式
	/**
	 * When true, completeVipPay returns the payment details to the caller instead of sending a
	 * request.
	 */
	private boolean goBack;//是否是返回操作
	private String roomType;//房间类型
	private VipPayDialog payDialog;
	private VipPayVCodeDialog vCodeDialog;
	/**
	 * Written by the dialog's onPay callback together with payMethod, just before verifyAndPay
	 * runs.
	 */
	private double payAmount;// 收款数

	private VipPayAdapter adapter;
	private List<MemberPayBean> memberList;

	/**
	 * Set from the "saomiao" extra; when true, showPayDialog disables the edYue and edJifen
	 * fields.
	 */
	private boolean scanMode = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	 {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vip_pay);
		ButterKnife.bind(this);

		imgPerson.setVisibility(View.VISIBLE);
		imgPerson.setImageResource(R.mipmap.btn_search);

		orderGuid = getIntent().getStringExtra("guid");
		// Defaults to 0.0 when the extra is missing, which displays as 0.00.
		balance = getIntent().getDoubleExtra("yk", 0.0d);
		roomType = getIntent().getStringExtra("roomType");
		payTypeInfo = (PayType) getIntent().getSerializableExtra("payTypeModel");
		payTypeCode = getIntent().getStringExtra("payType");
		goBack=getIntent().getBooleanExtra("goback", false);//是否是返回操作
		scanMode = getIntent().getBooleanExtra("saomiao",false);

		memberList = new ArrayList<>();

		initView();

		refreshMoneyDisplay();

		if (!TextUtil.isEmpty(orderGuid))
		 {
			searchMembers("");
		}
	}

	/**
	 * 初始化View
	 */
	private void initView()
	 {
		titleBtnLeft.setOnClickListener(this);//左上角返回
		titleTvTitle.setText(getString(R.string.vippay));
		adapter = new VipPayAdapter(this, memberList);
		// The header takes list position 0, so every row's position is one more than its
		// memberList index; that offset is why the click handler subtracts one.
		listviewVipPay.addHeaderView(new ViewStub(VipPayActivity.this));
		listviewVipPay.setAdapter(adapter);
		listviewVipPay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MemberPayBean memberPayBean = memberList.get(position-1);//position用减一
				//点击会员列表项弹出收款对话框
				showPayDialog(memberPayBean);
			}
		});

		etTitleSearch.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-up half of Enter triggers a search, so one press sends one request.
				// Returning true consumes the key; empty text shows a toast and returns false,
				// leaving the event unconsumed.
				if (keyCode == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_UP) {
					if (isKeyboardShown) {
						hideKeyboard();
					}
					String cnt = etTitleSearch.getText().toString();
					if (TextUtils.isEmpty(cnt)) {
						JiudiantongUtil.showShortToast(VipPayActivity.this, "查询条件不能为空！");
						return false;
					}
					searchMembers(cnt);
					return true;
				}

				return false;
			}
		});
	}

	/**
	 * 刷新金额显示
	 */
	private void refreshMoneyDisplay() {
		// Example: balance 12.5 is reset to 0 and shown as 0.00 in black; balance -12.5 is shown
		// as 12.50 in brown. Both branches use the same background.
		if (balance >= 0.0d) {
			balance = 0.0d;
			tvType.setText(getString(R.string.yingshoukuan));
			tvType.setTextColor(getResources().getColor(R.color.black));
			tvMoney.setText(TextUtil.formatTwoDecimals(Math.abs(balance)));
			tvMoney.setTextColor(getResources().getColor(R.color.black));
			tvRmb.setTextColor(getResources().getColor(R.color.black));
			rlMoney.setBackgroundResource(R.color.orange_D5);
		}else{
			tvType.setText(getString(R.string.yingshoukuan));
			tvType.setTextColor(getResources().getColor(R.color.brown_2));
			tvMoney.setText(TextUtil.formatTwoDecimals(Math.abs(balance)));
			tvMoney.setTextColor(getResources().getColor(R.color.brown_2));
			tvRmb.setTextColor(getResources().getColor(R.color.brown_2));
			rlMoney.setBackgroundResource(R.color.orange_D5);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 106 is the request code used in verifyAndPay; any other result, such as backing out of
		// validation, leaves the payment untaken.
		if (resultCode == RESULT_OK && requestCode == 106) {// 支付密码验证通过
			completeVipPay();
		}
	}

	/**
	 * For the left button, initView's setOnClickListener(this) replaces the listener from the
	 * binder, so that button calls here directly. The other two toggle between the search bar and
	 * the title bar.
	 */
	@Override
	@OnClick({R.id.title_btn_left, R.id.img_person, R.id.btn_title_right})
	public void onClick(View v)
	 {
		int id = v.getId();
		switch (id) {
			case R.id.btn_title_right:
				includSearch.setVisibility(View.GONE);
				layoutTopTitle.setVisibility(View.VISIBLE);
				break;
			case R.id.img_person:
				includSearch.setVisibility(View.VISIBLE);
				layoutTopTitle.setVisibility(View.GONE);

				break;
			case R.id.title_btn_left:
				finish();
				break;
		}
	}

	/**
	 * 根据用户的操作生成结果
	 */
	public void completeVipPay()
	 {

		// Returns the method as "skfs", the amount as "sfk" and, when a member is selected, its id
		// under the key "menberId", all with result code 1001.
		if(goBack){
			//调用成功后的返回操作
			Intent i = new Intent();
			i.putExtra("skfs", payMethod);
			i.putExtra("sfk", payAmount);
			if (this.selectedMember != null) {
				i.putExtra("menberId", this.selectedMember.getMemberId());
			}
			setResult(1001, i);

			finish();
		}else if (!TextUtil.isEmpty(orderGuid)) {
			ZhifuInfoModel model = null;
			if (selectedMember != null)
			 {
				model = buildPayInfo(selectedMember);
			}
			if (model != null)
			 {
				sendPayRequest(model);
			}
		}
		else
		{
			finishWithMemberId();

		}

	}

	/**
	 * Reuses the incoming intent, so the caller gets its own extras back along with VIP_GUID;
	 * selectedMember must already be set.
	 */
	private void finishWithMemberId() {
		Intent i = getIntent();
		i.putExtra("VIP_GUID", this.selectedMember.getMemberId());
		setResult(1001, i);

		finish();
	}

	/**
	 * 验证支付密码
	 * @param member
	 */
	private void verifyAndPay(MemberPayBean member) {
		this.selectedMember = member;
		// A payValida of 0 skips the password step; a null member still goes to the validation
		// screen.
		if (member != null && member.getPayValida()==0) {// 检验是否需要验证密码
			completeVipPay();
			return;
		}
		Intent intent = new Intent(this,VipPayValidateActivity.class);
		intent.putExtra("memberPayBean", member);
		intent.putExtra("skfs",tvMoney.getText().toString());
		// Concatenation turns the double into text, e.g. 100.0 becomes "100.0".
		intent.putExtra("shifukuan", payAmount+"");
		intent.putExtra("payType", payMethod);
		startActivityForResult(intent, 106);
	}

	/**
	 * 查询
	 * @param str 查询内容
	 */
	private void searchMembers(String str) {
		showLoading();
		MemberPayModel model = new MemberPayModel();
		model.setGuid(orderGuid);
		// With an empty query only the guid is sent, which is how onCreate loads the initial list.
		if (!TextUtil.isEmpty(str)) {
			model.setSearchValue(str);
		}
		CommonRequest.forActivity(this).sendMemberPay(model, new ResponseListener(){

			@Override
			public void onSuccess(BaseModel request, BaseModel response) {

				// cancelLoading is called on both success and error so the loading started by
				// showLoading is closed either way.
				cancelLoading();
				MemberPayModel serverModel = (MemberPayModel) response;
				List<MemberPayBean> resultBeans = serverModel.getResult();
				// The list is cleared and refilled in place, so it stays the same instance handed
				// to the adapter in initView; then the adapter is told to redraw.
				memberList.clear();
				memberList.addAll(resultBeans);
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onError(BaseModel request, JdtException error) {
				// On failure the list keeps whatever it showed before.
				cancelLoading();
			}
		});
	}

	/**
	 * 点击会员列表项弹出收款对话框
	 * @param memberPayBean
	 */
	private void showPayDialog(MemberPayBean memberPayBean) {
		// A member with no mobile number is rejected with a toast and no dialog opens.
		if (TextUtil.isEmpty(memberPayBean.getMobile())) {
			JiudiantongUtil.showShortToast(this, "会员信息错误！");
			return;
		}
		// The dialog receives the due amount as a positive number, e.g. balance -88.0 gives 88.0.
		this.payDialog = new VipPayDialog(this, memberPayBean,
				Math.abs(balance), new VipPayDialog.VipPayMember(){

					@Override
					public void onPay(MemberPayBean currentPayMember,
									  double payAmount, String payMethod) {

						VipPayActivity.this.payAmount = payAmount;
						VipPayActivity.this.payMethod = payMethod;
						verifyAndPay(currentPayMember);
					}
				});
		//多个订单或没有订单时不允许用余额和积分
		if (!TextUtil.isEmpty(orderGuid)) {
			// A comma means several orders. In that case, with no order at all, or in scan mode,
			// the edYue and edJifen fields are disabled.
			if(orderGuid.contains(",")||orderGuid.split(",").length>1)
			 {
				payDialog.edYue.setEnabled(false);
				payDialog.edYue.setFocusable(true);
				payDialog.edYue.setClickable(false);

				payDialog.edJifen.setEnabled(false);
				payDialog.edJifen.setFocusable(false);
				payDialog.edJifen.setClickable(false);
			}
		}
		else
		{
			payDialog.edYue.setEnabled(false);
			payDialog.edYue.setFocusable(true);
			payDialog.edYue.setClickable(false);

			payDialog.edJifen.setEnabled(false);
			payDialog.edJifen.setFocusable(false);
			payDialog.edJifen.setClickable(false);
		}
		if(scanMode)
		 {
			payDialog.edYue.setEnabled(false);
			payDialog.edYue.setFocusable(true);
			payDialog.edYue.setClickable(false);

			payDialog.edJifen.setEnabled(false);
			payDialog.edJifen.setFocusable(false);
			payDialog.edJifen.setClickable(false);
		}
		payDialog.show();
	}

	/**
	 * 发起收款请求
	 * @param info 收款信息
	 */
	private void sendPayRequest(ZhifuInfoModel info) {
		showLoading();

		// buildPayInfo always puts exactly one element in this list, so get(0) supplies
		// payTypeCode as the request's pay type. The list is serialised to JSON as paydata.
		List<ZhifuInfoModel> infoModels = info.getListModels();
		ZhifuBean bean = new ZhifuBean();
		bean.setPaydata(JSON.toJSONString(infoModels));
		CommonRequest.forActivity(this).sendZhifuBean(bean, infoModels.get(0).getPayType(), new ResponseListener(){
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {

				// Both dialogs are closed on success; on error neither is dismissed, so the pay
				// dialog stays open for another try.
				if (payDialog!=null) {
					payDialog.dismiss();
				}
				if (vCodeDialog!=null) {
					vCodeDialog.dismiss();
				}

				ZhifuBean zhifuBean = (ZhifuBean) response;
				cancelLoading();
				Intent intent = new Intent(VipPayActivity.this, PayResultActivity.class);
				// yfk is "0" when balance is non-negative, otherwise its two-decimal absolute
				// value, e.g. -45.5 gives "45.50".
				intent.putExtra("yfk", balance >= 0 ? "0" : TextUtil.formatTwoDecimals(Math.abs(balance)));
				intent.putExtra("sfk", ""+ payAmount);
				intent.putExtra("payType", payTypeCode);
				intent.putExtra("payTypeName", payTypeInfo.getSklxmc() == null ? "" : payTypeInfo.getSklxmc());
				intent.putExtra("Sklxguid", payMethod);
				intent.putExtra("DDGUID", orderGuid != null ? orderGuid : "");
				intent.putExtra("zhifuBean", zhifuBean);
				// For every pay type code other than "3" and "4", isBack is sent as false; for
				// those two codes the extra is omitted.
				if (!TextUtil.contentEquals((CharSequence) payTypeCode, (CharSequence) "3")
						&& !TextUtil.contentEquals((CharSequence) payTypeCode, (CharSequence) "4")) {
					intent.putExtra("isBack", false);
				}
				if (roomType != null) {
					intent.putExtra("roomType", roomType);
				}
				startActivity(intent);
				finishKeepingSingleStart();

			}

			@Override
			public void onError(BaseModel request, JdtException error) {
				cancelLoading();
			}
		});
	}

	/**
	 * 组装支付信息列表
	 * @param toPayMember 收款会员
	 * @return 组装好的支付信息列表
	 */
	private ZhifuInfoModel buildPayInfo(MemberPayBean toPayMember) {
		// Builds one payment entry holding one collection line (method, amount as text, balance as
		// yfk) for the selected member. It is wrapped in the list of an outer model, the shape
		// sendPayRequest reads.
		ZhifuInfoModel zhiFuInfo = new ZhifuInfoModel();
		zhiFuInfo.setPayType(payTypeCode);
		zhiFuInfo.setDdGuid(orderGuid);
		// The operator fields come from JdtConstant.hotelUser, which must be set by this point.
		zhiFuInfo.setUserId(JdtConstant.hotelUser.getUserId() + "");
		zhiFuInfo.setUserName(JdtConstant.hotelUser.getUserName());
		zhiFuInfo.setLoginName(JdtConstant.hotelUser.getLoginId());
		zhiFuInfo.setCs_id(JdtConstant.hotelUser.getCsId());

		zhiFuInfo.setMemberId(toPayMember.getMemberId());
		List<SkmxModel> skList = new ArrayList<SkmxModel>();
		SkmxModel skInfo = new SkmxModel();
		skInfo.setSklxmc(payTypeInfo.getSklxmc());
		skInfo.setSkfs(payMethod);
		skInfo.setSkje(payAmount + "");
		skInfo.setYfk(balance);
		skInfo.setPayedMoney(payAmount);
		skList.add(skInfo);
		zhiFuInfo.setSkList(skList);
		// Only pay type codes "3" and "4" carry log fields. A non-empty logOtherMap supplies
		// logOther from the entry whose key equals orderGuid, e.g. map {"A": "x"} with orderGuid
		// "A" gives "x". If no key matches, nothing is set and the separate logRemark, logOther
		// and logNotes extras are not read.
		if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) (payTypeCode + ""))
				|| TextUtil.contentEquals((CharSequence) "4", (CharSequence) (payTypeCode + ""))) {
			HashMap<String, String> logOtherMap = (HashMap<String, String>) getIntent().getSerializableExtra("logOtherMap");
			if (logOtherMap != null
					&& !logOtherMap.isEmpty()) {
				for (String key : logOtherMap.keySet()) {
					if (TextUtil.contentEquals((CharSequence) key, (CharSequence) orderGuid)) {
						zhiFuInfo.setLogOther(logOtherMap.get(key));
					}
				}
			} else {
				String logRemark = getIntent().getStringExtra("logRemark");
				if (!TextUtil.isEmpty(logRemark)) {
					zhiFuInfo.setLogRemark(logRemark);
				}

				String logOther = getIntent().getStringExtra("logOther");
				if (!TextUtil.isEmpty(logOther)) {
					zhiFuInfo.setLogOther(logOther);
				}
				String logNotes = getIntent().getStringExtra("logNotes");
				if (!TextUtil.isEmpty(logNotes)) {
					zhiFuInfo.setLogNotes(logNotes);
				}
			}

		}
		// The outer model exists only to carry the list; its own fields are left unset.
		List<ZhifuInfoModel> modelList = new ArrayList<ZhifuInfoModel>();
		modelList.add(zhiFuInfo);
		ZhifuInfoModel zhifuModel = new ZhifuInfoModel();
		zhifuModel.setListModels(modelList);
		return zhifuModel;
	}

	/**
	 * 当前选中的会员
	 */
	MemberPayBean selectedMember;
}

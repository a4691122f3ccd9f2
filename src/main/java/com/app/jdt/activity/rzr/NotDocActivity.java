/*
 * Collects a name and phone for a check-in guest who has no ID document, and saves them to the
 * server. The base class's checkInRecord pre-fills both fields on create. When the title bar's
 * save button is clicked, its guid, order guid, default-guest flag and filter are copied into a
 * fresh Ddrzr. A successful save stores the returned guid on that copy and opens the activity that
 * began check-in, as registered with CheckInManager, passing the order guid.
 */
package com.app.jdt.activity.rzr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.fragment.RzrTitleBarFragment;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

/**
 * 功能描述：新增入住人（无证件）
 */
public class NotDocActivity extends RzrBaseActivity implements View.OnClickListener, RzrTitleBarFragment.ICardType {

	/**
	 * Filled by ButterKnife.bind in onCreate, so they are null before that call.
	 */
	@Bind(R.id.et_name)   DeleteEditText etName;
	@Bind(R.id.et_phone)  DeleteEditText etPhone;

	private RzrTitleBarFragment titleBar;
	/**
	 * Only read by validatePhone; while it is false, which is its default, every phone passes, an
	 * empty one included.
	 */
	private boolean needPhoneCheck;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_not_doc);
		// Must run after setContentView so the bound views exist, and before initViews, which
		// writes into them.
		ButterKnife.bind(this);

		initViews();
	}

	private void initViews() {
		// The title bar is a fragment declared in the layout, so it can only be found after
		// setContentView; its right button becomes the save button and its clicks reach onClick.
		titleBar = (RzrTitleBarFragment) getSupportFragmentManager().findFragmentById(R.id.title_bar);
		titleBar.titleBtnRight.setText(getString(R.string.save));
		titleBar.titleBtnRight.getPaint().setFakeBoldText(true);
		titleBar.setRightClickListener(this);
		titleBar.setCardType(this, 0);
		// Pre-fills the form from the record only when CheckInManager supplied one; otherwise both
		// fields start empty.
		if (checkInRecord != null) {
			etName.setText(checkInRecord.getXm());
			etPhone.setText(checkInRecord.getLxdh());
		}
	}

	/**
	 * 保存入住人
	 * @param guestInfo
     */
	private void saveDdrzr(Ddrzr guestInfo) {
		// Every callback path calls cancelLoading after this loading indicator is shown.
		showLoading();
		SaveOrUpdateRzrModel content = new SaveOrUpdateRzrModel(guestInfo);
		CommonRequest.forActivity(this).sendSaveOrUpdateRzrFull(content, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				cancelLoading();
				SaveOrUpdateRzrModel responseModel = (SaveOrUpdateRzrModel) response;
				// The returned guid goes on the submitted copy, not on checkInRecord.
				guestInfo.setGuid(responseModel.getResult());
				JiudiantongUtil.showShortToast(NotDocActivity.this, "保存入住人成功!");

				// The target page is the class of the source activity held by CheckInManager; it
				// receives the order guid as ddGuid under the action OrderSpecify.
				Intent intent = new Intent(NotDocActivity.this, CheckInManager.getInstance().getSourceActivity().getClass());
				intent.setAction("OrderSpecify");
				intent.putExtra("ddGuid", checkInRecord.getZbGuid());
				// addOrSaveDdrzr = 3 is added only when the record's filter equals replace; any
				// other filter sends no such extra.
				if (TextUtil.contentEquals((CharSequence) "replace", (CharSequence) checkInRecord.getFilter())) {
					intent.putExtra("addOrSaveDdrzr", 3);
				}
				startActivity(intent);
			}

			@Override
			public void onError(BaseModel request, JdtException jdtException) {
				// Only hides the loading indicator, so the form keeps what was entered and save
				// can be pressed again.
				cancelLoading();

			}
		});
	}

	/**
	 * 校验手机号
	 * @param phone
     */
	private boolean validatePhone(String phone) {
		// When checking is on, an empty phone and then an invalid format each show a toast and
		// return false.
		if(!needPhoneCheck) {
			return true;
		}
		if (TextUtil.isEmpty(phone)) {
			JiudiantongUtil.showShortToast(this, "手机号不能为空！");
			return false;
		} else{
			if (!JiudiantongUtil.isValidPhone(phone)) {
				JiudiantongUtil.showShortToast(this, "请输入正确的手机号！");
				return false;
			}
		}
		return true;
	}

	@Override
	public Ddrzr getDdrzr() {
		// Returns the shared record, not the values being edited, which exist only in the Ddrzr
		// built in onClick.
		return checkInRecord;
	}

	@Override
	public String getAction2() {
		// The action of the intent that started this page, or null if none was set.
		return getIntent().getAction();
	}

	@Override
	public void onClick(View v) {
		// Only the save button is handled; any other view passed here is ignored.
		if (v == titleBar.titleBtnRight) { // 右侧 保存
			// Trimmed, so a name made only of spaces counts as empty.
			String name = etName.getText().toString().trim();
			if (TextUtil.isEmpty(name)) {
				JiudiantongUtil.showShortToast(this, "姓名不能为空！");//非空校验
			} else{
				String phone = etPhone.getText().toString().trim();
				if(!validatePhone(phone)) {
					return;
				}
				Ddrzr ddrzr = new Ddrzr(); // 封装数据
				ddrzr.setXm(name);
				ddrzr.setLxdh(phone);
				ddrzr.setSource("0");
				// The linking fields come from checkInRecord, so it must be non-null when save is
				// pressed.
				ddrzr.setGuid(checkInRecord.getGuid());
				ddrzr.setZbGuid(checkInRecord.getZbGuid());
				ddrzr.setSfmrrzr(checkInRecord.getSfmrrzr());
				ddrzr.setFilter(checkInRecord.getFilter());
				saveDdrzr(ddrzr);
			}
		}
	}
}

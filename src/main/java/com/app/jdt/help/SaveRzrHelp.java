/*
 * Runs the save flow for a guest record (Ddrzr) through server checks and a chain of dialogs.
 * checkRepeat sends callBack.getZjh() and the record's getLxdh() to the server, then shows a
 * dialog or calls next(), which closes the tracked phone dialogs and hands control to
 * callBack.next(). From those dialogs the user can verify or enter a phone, clear getLxdh()
 * locally or on the server, or save a reduced copy of the record through saveRzr. The activity,
 * the callback, the shared ddrzr and the phoneRepeatDialog and changePhoneDialog fields tie the
 * steps together.
 */
package com.app.jdt.help;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.activity.rzr.VerifyStateActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ChangePhoneDialog;
import com.app.jdt.dialog.CheckInWarningDialog;
import com.app.jdt.dialog.InputPhoneDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.VerticalButtonsDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.CheckRepeat;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckRepeatModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.model.UpdatePhoneBlankModel;
import com.app.jdt.model.UpdateSystemUserModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class SaveRzrHelp {
	
	public static final int FROM_IDCARD = 0;//表示被扫描出来的人员
	public static final int FROM_OTHERDOC = 1;//表示其他文件添加的人员
	
	/**
	 * A new instance is stored here on each showRzrRepeatDialog call; dismissDialog does not close
	 * it.
	 */
	public CheckInWarningDialog repeatDialog;
	/**
	 * Kept in a field so dismissDialog, run by next() and inputSuccess(), can close the code
	 * dialog that showDialogVCode opened.
	 */
	public ChangePhoneDialog changePhoneDialog;
	public VerticalButtonsDialog phoneRepeatDialog;
	public BaseActivity activity;
	public SaveRzrHelpCallBack callBack;
	/**
	 * Shared with every dialog listener; updatePhoneBlankResult changes it in place by setting
	 * getLxdh() to "".
	 */
	public Ddrzr ddrzr;
	
	/**
	 * Only showInputPhoneDialog reads this, and it compares it with FROM_IDCARD alone, so any
	 * other value, not just FROM_OTHERDOC, leads to showAbroadPhoneDialog.
	 */
	public int from;
	
	/**
	 * Only stores the references; no request is sent and no dialog is shown until a method is
	 * called.
	 */
	public SaveRzrHelp(BaseActivity activity,Ddrzr ddrzr,int from,SaveRzrHelpCallBack callBack){
		this.activity = activity;
		this.callBack = callBack;
		this.ddrzr = ddrzr;
		this.from = from;
	}
	
	/**
	 * Flow: check ID number and phone for repeats, then call next() only when neither blocks.
	 * Loading is shown here and every branch that opens a dialog first calls cancelLoading().
	 */
	public void checkRepeat(){
		activity.showLoading();
		CheckRepeatModel inModel = new CheckRepeatModel();
		// The value sent as sfz comes from the callback, not from ddrzr, so the caller decides
		// which number is checked.
		inModel.setSfz(callBack.getZjh());
		inModel.setLxdh(ddrzr.getLxdh());
		inModel.setGuid(ddrzr.getGuid());
		inModel.setZbGuid(ddrzr.getZbGuid());
		CommonRequest.forActivity(activity).sendCheckRepeat(inModel, new ResponseListener(){
			@Override
			public void onSuccess(BaseModel baseModel, BaseModel outModel) {
				CheckRepeat result = ((CheckRepeatModel) outModel).getResult();
				
				// A getSfzRepeat() of "0" stops the flow at the repeat dialog; any other value,
				// including null, goes on to the getLxdh() checks.
				if("0".equals(result.getSfzRepeat())){
					activity.cancelLoading();
					showRzrRepeatDialog();
				}else{
					// An empty getLxdh() is handled before its repeat result is looked at, so the
					// no-phone dialog takes priority.
					if(TextUtil.isEmpty(ddrzr.getLxdh())){
						activity.cancelLoading();
						showNoPhoneDialog();
					}else{
						// Once isPhoneVerify() is true, getLxdhRepeat() is ignored and the flow
						// goes straight to next().
						if(ddrzr.isPhoneVerify()){
							next();
						}else{
							if("0".equals(result.getLxdhRepeat())){
								activity.cancelLoading();
								showPhoneRepeatDialog(ddrzr.getLxdh());
							}else{
								next();
							}
						}
					}
				}
			}
			
			@Override
			public void onError(BaseModel baseModel, JdtException e) {
				// On failure only the loading is hidden; next() is not called, so the caller gets
				// no callback.
				activity.cancelLoading();
			}
		});
	}
	
	/**
	 * The parameter shadows the field, and both the request and the later getZbGuid() use the
	 * parameter. updateDdrzrBlank relies on this to save a reduced copy without touching the
	 * shared record.
	 */
	public void saveRzr(Ddrzr ddrzr){
		activity.showLoading();
		SaveOrUpdateRzrModel inModel = new SaveOrUpdateRzrModel(ddrzr);
		CommonRequest.forActivity(activity).sendSaveOrUpdateRzrFull(inModel, new ResponseListener() {
			
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				activity.cancelLoading();
				// Already on order details, the page reloads in place; anywhere else, order
				// details opens with the record's getZbGuid() as "ddguid" and the current screen
				// finishes.
				if(activity instanceof OrderDetailActivity){
					((OrderDetailActivity) activity).loadOrderDetail();
				}else{
					Intent intent = new Intent(activity, OrderDetailActivity.class);
					intent.putExtra("ddguid", ddrzr.getZbGuid());
					activity.startActivity(intent);
					activity.finish();
				}
			}
			@Override
			public void onError(BaseModel request, JdtException error) {
				activity.cancelLoading();
			}
		});
	}
	
	/**
	 * Saves the shared record with sendSaveOrUpdateRzr instead of the Full variant used by
	 * saveRzr, and continues with next() rather than navigating.
	 */
	public void saveRzrNotCheck(){
		activity.showLoading();
		SaveOrUpdateRzrModel inModel = new SaveOrUpdateRzrModel(ddrzr);
		CommonRequest.forActivity(activity).sendSaveOrUpdateRzr(inModel, new ResponseListener() {
			
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				activity.cancelLoading();
				next();
			}
			@Override
			public void onError(BaseModel request, JdtException error) {
				activity.cancelLoading();
			}
		});
	}
	
	/**
	 * Copies only the guid, zbGuid, names and sfmrrzr into a fresh Ddrzr. Every other field is
	 * left at the Ddrzr defaults, and filter is set to "replace" before the copy goes through
	 * saveRzr.
	 */
	public void updateDdrzrBlank(){
		Ddrzr guestInfo = new Ddrzr();
		guestInfo.setGuid(ddrzr.getGuid());
		guestInfo.setZbGuid(ddrzr.getZbGuid());
		guestInfo.setXm(ddrzr.getXm());
		guestInfo.setFirstName(ddrzr.getFirstName());
		guestInfo.setSecondName(ddrzr.getSecondName());
		guestInfo.setSfmrrzr(ddrzr.getSfmrrzr());
		
		guestInfo.setFilter("replace");
		
		saveRzr(guestInfo);
	}
	
	/**
	 * Sends only getGuid(). On success the local value is cleared through updatePhoneBlankResult;
	 * on error only the loading is hidden and the flow stops.
	 */
	private void updatePhoneBlank(){
		activity.showLoading();
		UpdatePhoneBlankModel inModel = new UpdatePhoneBlankModel();
		inModel.setGuid(ddrzr.getGuid());
		CommonRequest.forActivity(activity).sendUpdatePhoneBlank(inModel, new ResponseListener() {
			
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				updatePhoneBlankResult();
			}
			@Override
			public void onError(BaseModel request, JdtException error) {
				activity.cancelLoading();
			}
		});
	}
	
	/**
	 * Also called directly when getGuid() is empty, which skips the server request and only clears
	 * the local value before continuing.
	 */
	public void updatePhoneBlankResult(){
		ddrzr.setLxdh("");
		next();
	}
	
	public void next(){
		
		// Closes the phone dialogs first so they are not left over whatever callBack.next() shows.
		dismissDialog();
		
		callBack.next();
	}
	
	/**
	 * Closes the tracked dialogs, opens VerifyStateActivity and finishes the current activity.
	 */
	public void inputSuccess(){
		
		dismissDialog();
		
		Intent intent = new Intent(activity, VerifyStateActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
	
	/**
	 * Covers only the two tracked dialogs. The dialogs made as locals in showNoPhoneDialog,
	 * showNotDocDialog and the input dialogs are closed by their own buttons.
	 */
	public void dismissDialog(){
		if(changePhoneDialog != null && changePhoneDialog.isShowing()){
			changePhoneDialog.dismiss();
		}
		
		if (phoneRepeatDialog != null && phoneRepeatDialog.isShowing()) {
			phoneRepeatDialog.dismiss();
		}
	}
	
	public void updateSystemUser(){
		activity.showLoading();
		UpdateSystemUserModel inModle = new UpdateSystemUserModel();
		inModle.setGuid(ddrzr.getGuid());
		// The flag is "1" when isPhoneVerify() is true and "0" otherwise.
		inModle.setCheckPhoneFlag(ddrzr.isPhoneVerify() ? "1" : "0");
		CommonRequest.forActivity(activity).sendUpdateSystemUser(inModle, new ResponseListener() {
			
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				activity.cancelLoading();
				UpdateSystemUserModel outModel = (UpdateSystemUserModel) response;
				String zbvisible = outModel.getResult();
				// Only a result of exactly "0" opens the repeat dialog. An empty or null result
				// falls through to updateSystemUserOK, and so does a request error, so a failure
				// never blocks the caller.
				if (!TextUtil.isEmpty(zbvisible) && zbvisible.equals("0")) {
					showPhoneRepeatDialog(ddrzr.getLxdh());
				} else {
					callBack.updateSystemUserOK();
				}
			}
			
			@Override
			public void onError(BaseModel request, JdtException error) {
				activity.cancelLoading();
				callBack.updateSystemUserOK();
			}
		});
	}
	
	/**
	 * Cancel only closes the dialog. The right button closes it, starts IDCardActivity and
	 * finishes the current screen.
	 */
	public void showRzrRepeatDialog() {
		repeatDialog = new CheckInWarningDialog(activity);
		repeatDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
		repeatDialog.textRemark.setText(activity.getString(R.string.rzr_repeat));
		repeatDialog.buttomLayout.setVisibility(View.VISIBLE);
		repeatDialog.leftButton.setText(R.string.cancel);
		repeatDialog.rightButton.setText(R.string.again_scaning);
		repeatDialog.leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				repeatDialog.dismiss();
			}
		});
		repeatDialog.rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				repeatDialog.dismiss();
				Intent intent = new Intent(activity, IDCardActivity.class);
				activity.startActivity(intent);
				activity.finish();
			}
		});
		repeatDialog.show();
	}
	
	public void showPhoneRepeatDialog(final String phone) {
		// The field is about to be overwritten, so a dialog still showing is closed here;
		// otherwise dismissDialog could no longer reach it.
		if (phoneRepeatDialog != null && phoneRepeatDialog.isShowing()) {
			phoneRepeatDialog.dismiss();
		}
		showDomesticPhoneRepeatDialog(phone);
	}

	//国内人员手机号码重复对话框
	public void showDomesticPhoneRepeatDialog(final String phone) {
		phoneRepeatDialog = new VerticalButtonsDialog(activity,0.8f,0.55f);
        phoneRepeatDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
        phoneRepeatDialog.textRemark.setText(activity.getResources().getString(R.string.rzr_phone));
        phoneRepeatDialog.textContent.setVisibility(View.VISIBLE);
        phoneRepeatDialog.textContent.setText(activity.getString(R.string.no_phone_number_content));
        phoneRepeatDialog.buttomLayout.setVisibility(View.VISIBLE);
        phoneRepeatDialog.topButton.setText(R.string.verify_phone);
        phoneRepeatDialog.centerButton.setText(R.string.modify_phone);

        // The bottom label and the bottom click (see below) both branch on getSfmrrzr() being "1".
        if(TextUtil.contentEquals(ddrzr.getSfmrrzr(),"1")){
            phoneRepeatDialog.bottomButton.setText(R.string.no_doc_checkin);
        }else{
            phoneRepeatDialog.bottomButton.setText("无手机入住");
        }

        phoneRepeatDialog.topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens verification with the repeated number already filled in.
                showDialogRevise(phone, ddrzr);
            }
        });
		
        phoneRepeatDialog.centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// When either getApproveStatus() or getVerifyStatus() is "4", this button acts
            	// like the top one and opens verification. In every other case it opens phone
            	// entry.
            	if(ddrzr!=null&&(TextUtil.contentEquals("4",ddrzr.getApproveStatus())||TextUtil.contentEquals("4",ddrzr.getVerifyStatus()))){
            		showDialogRevise(phone, ddrzr);
				}else {
					showInputPhoneDialog();
				}
            }
        });
        phoneRepeatDialog.bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same branching as the left button of showNoPhoneDialog: the no-document
                // confirmation when getSfmrrzr() is "1", otherwise the number is cleared, locally
                // when getGuid() is empty and through the server otherwise.
                phoneRepeatDialog.dismiss();
                if(TextUtil.contentEquals(ddrzr.getSfmrrzr(),"1")){
                    showNotDocDialog();
                }else{
					if(TextUtil.isEmpty(ddrzr.getGuid())){
						updatePhoneBlankResult();
					}else{
						updatePhoneBlank();
					}
                }
            }
        });
        phoneRepeatDialog.show();
	}

    //国内人员填写手机弹窗
    public void showDomesticPhoneDialog(final boolean domestic) {
        final UpdateDialog dialog = new UpdateDialog(activity);
        dialog.setTitleText("填写手机");
        dialog.setInputHint("请输入手机号");
        dialog.setHintMessage("");
        // Input is limited to 11 characters of the number input type. isValidPhone still checks
        // the text on confirm.
        dialog.etUpdate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        dialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String str) {
                // An invalid number shows a toast and leaves the dialog open for another try; a
                // valid one closes it and passes the number and the flag to the callback.
                if(JiudiantongUtil.isValidPhone(str)){
                    dialog.dismiss();
                    callBack.phoneChangeCallBack(str,domestic);
                }else {
                    JiudiantongUtil.showShortToast(activity, "请输入正确的手机号!");
                }
            }

            @Override
            public void onConfirmValues(int... ints) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //国外人员填写手机弹窗
    public void showAbroadPhoneDialog(Ddrzr ddrzr) {
        // Always reports domestic as true. The record given to the listener is ignored; only the
        // one passed to setGuestInfo is used.
        InputPhoneDialog dialog = new InputPhoneDialog(activity, new InputPhoneDialog.IInputPhoneNumber() {
            @Override
            public void onPhoneNumberEntered(String phone, Ddrzr ddrzr) {
                callBack.phoneChangeCallBack(phone,true);
            }
        });
        dialog.setGuestInfo(ddrzr);
        dialog.show();
    }
    
    public void showInputPhoneDialog(){
    	if(from == FROM_IDCARD){
    		showDomesticPhoneDialog(true);
    	}else{
    		showAbroadPhoneDialog(ddrzr);
    	}
    }
    
	
	/**
	 * A valid number opens the code dialog but leaves this one open; it closes only through
	 * onConfirmValues. An invalid number shows a toast.
	 */
	public void showDialogRevise(final String oldphone, final Ddrzr ddrzr) {
		final UpdateDialog dialog = new UpdateDialog(activity);
		dialog.setTitleText("验证手机");
		dialog.setInputHint("请输入手机号");
		dialog.setHintMessage("");
		dialog.etUpdate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
		dialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER);
		dialog.setInputText(oldphone);
		dialog.txtSure.setText("验证");
		dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
			@Override
			public void onConfirm(String str) {
				if(JiudiantongUtil.isValidPhone(str)){
					showDialogVCode(str, ddrzr);
				}else{
					JiudiantongUtil.showShortToast(activity, "请输入正确的手机号!");
				}
			}
			@Override
			public void onConfirmValues(int... ints) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * onCancel does nothing. A verified number goes only to callBack.verfitySureCallBack; the
	 * record argument is not used.
	 */
	public void showDialogVCode(String value, Ddrzr ddrzr) {
		changePhoneDialog = new ChangePhoneDialog(activity, new ChangePhoneDialog.IVerifyPhone() {
			@Override
			public void onCancel() {
			}
			@Override
			public void onPhoneVerified(String value, Ddrzr ddrzr) {
				callBack.verfitySureCallBack(value);
			}
		});
		changePhoneDialog.setPhoneNumber(value);
		changePhoneDialog.setDdrzr(ddrzr);
		changePhoneDialog.show();
	}

	/**
	 * Kept as a local, so only its own buttons close it, and each does so before moving on.
	 */
	public void showNoPhoneDialog() {
		final CheckInWarningDialog checkInDialog = new CheckInWarningDialog(activity);
        checkInDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
        checkInDialog.textRemark.setText(activity.getResources().getString(R.string.no_phone_number));
        checkInDialog.textContent.setText(activity.getResources().getString(R.string.no_phone_number_content));
        checkInDialog.buttomLayout.setVisibility(View.VISIBLE);
        checkInDialog.textContent.setVisibility(View.VISIBLE);
        if(TextUtil.contentEquals(ddrzr.getSfmrrzr(),"1")){
            checkInDialog.leftButton.setText("无证件入住");
        }else{
            checkInDialog.leftButton.setText("无手机入住");
        }
        checkInDialog.leftButton.setTextColor(ContextCompat.getColor(activity, R.color.dark_green));
        checkInDialog.rightButton.setText("填写手机");
        checkInDialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInDialog.dismiss();
                if(TextUtil.contentEquals(ddrzr.getSfmrrzr(),"1")){
                    showNotDocDialog();
                }else{
					if(TextUtil.isEmpty(ddrzr.getGuid())){
						updatePhoneBlankResult();
					}else{
						updatePhoneBlank();
					}
                }
            }
        });
        checkInDialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInDialog.dismiss();
                showInputPhoneDialog();
            }
        });
        checkInDialog.show();
	}

	/**
	 * Confirming saves the reduced record through updateDdrzrBlank, which ends in saveRzr's reload
	 * of order details or navigation to it. Cancel only closes the dialog.
	 */
	public void showNotDocDialog() {
		final WarningDialog warningDialog = new WarningDialog(activity);
        warningDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
        warningDialog.textRemark.setText(activity.getResources().getString(R.string.not_doc_checkin));
        warningDialog.buttomLayout.setVisibility(View.VISIBLE);
        warningDialog.leftButton.setText("取消");
        warningDialog.leftButton.setTextColor(ContextCompat.getColor(activity, R.color.gray));
        warningDialog.rightButton.setText("无证件");
        warningDialog.rightButton.setTextColor(ContextCompat.getColor(activity, R.color.dark_green));
        warningDialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.dismiss();
            }
        });
        warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.dismiss();
                updateDdrzrBlank();
            }
        });
        warningDialog.show();
	}
	
	/**
	 * The caller supplies the value checked as sfz, continues the flow in next(), and receives
	 * verified numbers, entered numbers with the domestic flag, and the end of updateSystemUser.
	 */
	public interface SaveRzrHelpCallBack{
		public String getZjh();
		public void next();
		public void verfitySureCallBack(String phone);
        public void phoneChangeCallBack(String phone,boolean domestic);
        public void updateSystemUserOK();
	}
}

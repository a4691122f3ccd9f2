/*
 * Lets staff mark one house clean (mode 1) or dirty (mode 2) and send that change to the server.
 * onCreate reads the intent, sets up the screen for the mode, then requests the house's current
 * clean/dirty info and its history; a person list is also requested while the extras are read.
 * Every reply arrives in onSuccess, which hides the loading indicator and dispatches on the reply
 * type, and for ZangjieFangModel also on the request URL. In mode 1 the bottom button may first
 * assign a picked person through submitAssign, then saveDirtyRatio logs the change; in mode 2 it
 * submits the picked percentage. A reply of "操作成功" to either submit closes the screen through
 * SingleStartHelp.
 */
package com.app.jdt.activity.housestatus;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.wheel.StrericWheelAdapter;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.TimeSetDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.ClearHousePerson;
import com.app.jdt.entity.DoAssignModel;
import com.app.jdt.entity.FilterAllot;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Huayuan;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.ZhuanZangJieHist;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CleanHousePersonModel;
import com.app.jdt.model.FilterAllotModel;
import com.app.jdt.model.ZangjieFangModel;
import com.app.jdt.model.ZangzFangModel;
import com.app.jdt.model.ZhuanZangJieHistModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, network-reply and wheel-pick listener, so onClick, onSuccess/onError and
 * onTimeChanged are all entry points into the same state.
 */
public class ZhuanJieAcitivity extends BaseActivity implements View.OnClickListener,
		ResponseListener,TimeSetDialog.OnTimeChange{
	@Bind(R.id.title_btn_save)
	Button titleBtnSave;
	@Bind(R.id.title_btn_left)
	Button mTitleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView mTitleTvTitle;
	@Bind(R.id.title_btn_right)
	Button mTitleBtnRight;
	@Bind(R.id.view_selsect_line)
	View mViewSelsectLine;
	@Bind(R.id.cb_fzr)
	CheckBox mCbFzr;
	@Bind(R.id.tv_fzr)
	TextView mTvFzr;
	@Bind(R.id.iv_call_fzr)
	View ivCall;
	@Bind(R.id.cb_qtr)
	CheckBox mCbQtr;
	@Bind(R.id.tr_tongzhi)
	TableRow mTrTongzhi;
	@Bind(R.id.tab_log)
	TableRow tabLog;
	@Bind(R.id.view_zzb)
	View viewZzb;
	@Bind(R.id.tv_remark)
	TextView mTvRemark;
	@Bind(R.id.view_logLine)
	View viewLogLine;
	@Bind(R.id.tv_cuicha_history)
	TextView mTvCuichaHistory;
	@Bind(R.id.btn_bottom)
	Button mBtnBottom;
	@Bind(R.id.tr_bz)
	TableRow trBz;
	@Bind(R.id.txt_zzb)
	TextView txtZzb;
	@Bind(R.id.tab_zrr)
	TableRow tabZrr;
	@Bind(R.id.tr_zzb)
	TableRow trZzb;

	/**
	 * Read from the "flag" extra, defaulting to 1; it picks the titles, which rows are visible and
	 * which submit request is sent.
	 */
	private int mode = 1;  //1 转洁，2,转脏
	/**
	 * Required extra: readIntentExtras throws when it is empty, and onCreate catches that and
	 * finishes.
	 */
	private String houseGuid;
	private String cleanHouseGuid;  //关联清洁房Guid
	private String orderGuid;
	private String logRemark;
	/**
	 * Set from the ZANGJIE_FANG reply and null until then, which is why the log link and the call
	 * dialog check it.
	 */
	private ZangjieFangModel.ZangjieInfo zangjieInfo;
	private List<ZhuanZangJieHist> histList = new ArrayList<>();
	Fwddzb fwddzb;
	/**
	 * Offset sent with the history request; appendHistory clears histList when the request's
	 * offset is 0.
	 */
	private int firstNum;
	//转脏百分比标签
	private static String[] ratioLabels = new String[21];
	/**
	 * Taken from the info reply and sent as the assignment's guids in submitAssign, so assigning
	 * depends on the info load having been handled.
	 */
	String fpmxGuid;
	/**
	 * Candidate persons, rebuilt on each person-list reply; showPersonPicker does nothing while
	 * this is null.
	 */
	List<Screen> screens;
	/**
	 * Set by the picker; its srcKey is sent as the assignee in submitAssign.
	 */
	Screen selectedScreen;

	/**
	 * Assigns the picked person before logging: only after the assignment succeeds does
	 * saveDirtyRatio(-1) send the clean log, and a failure just hides the loading indicator. It is
	 * reached only when hasPerson is not 1, and onClick has then already ensured selectedScreen is
	 * non-null.
	 */
	private void submitAssign(){
		showLoading();
		final DoAssignModel model=new DoAssignModel();
		model.setEaGuids(selectedScreen.srcKey);
		model.setGuids(fpmxGuid);
		CommonRequest.forActivity(this)
				.sendDoAssign(model, new ResponseListener(){
					@Override
					public void onSuccess(BaseModel request , BaseModel response){
						saveDirtyRatio(-1);
					}
					@Override
					public void onError(BaseModel m, JdtException e) {
						cancelLoading();
					}
				});
	}

	private void  readIntentExtras(){
		Intent intent = getIntent();
		houseGuid = intent.getStringExtra("houseGuid");
		cleanHouseGuid = intent.getStringExtra("cleanHouseGuid");
		if(TextUtils.isEmpty(houseGuid)){
			JiudiantongUtil.showShortToast(this,"缺少houseGuid");
			// The exception aborts onCreate's setup; its catch prints it and finishes the
			// activity.
			throw new RuntimeException("缺少houseGuid");
		}
		mode = intent.getIntExtra("flag",1);
		orderGuid = intent.getStringExtra("orderGuid");
		if(mode == 2){
			for (int i = 0;i < 21;i ++){
				ratioLabels[i] = i * 5 +"%";
			}
		}

		// screens is still null on creation, so the person list is requested here; the reply lands
		// in onSuccess's CleanHousePersonModel branch.
		if (screens==null || screens.size()==0){
			CleanHousePersonModel mm=new CleanHousePersonModel();
			CommonRequest.forActivity(this)
					.sendGetCleanHouseInfo(mm, this);
		}
	}

	/**
	 * Sets labels and row visibility by mode; the person text set here is overwritten once the
	 * info reply is handled.
	 */
	private void initViews() {
		mTitleTvTitle.setText(mode == 1? "转洁房" : "转脏房");
		mBtnBottom.setText(mode == 1?"转洁房" : "转脏房");
		mTitleBtnRight.setVisibility(View.GONE);
		mTitleBtnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mViewSelsectLine.setVisibility(View.GONE);
		//复选框
		mCbFzr.setVisibility(View.GONE);
		mTrTongzhi.setVisibility(View.GONE);
		ivCall.setVisibility(View.GONE);
		mTvFzr.setVisibility(View.VISIBLE);
		mTvFzr.setTextColor(getResources().getColor(R.color.brown_1));
		mTvFzr.setText(mode == 1 ? "未安排清洁人员" : "选择责任人");
		// Mode 1 shows the person row and the log line, while mode 2 shows the ratio row instead.
		trZzb.setVisibility(mode == 1?View.GONE : View.VISIBLE);
		tabZrr.setVisibility(mode == 1?View.VISIBLE:View.GONE);
		viewZzb.setVisibility(mode == 1?View.GONE:View.VISIBLE);

		tabLog.setVisibility(View.GONE);
		viewLogLine.setVisibility(mode == 1? View.VISIBLE : View.GONE);

		// tr_zzb is wired through the @OnClick annotation instead, so all five ids reach the same
		// onClick.
		mTvRemark.setOnClickListener(this);
		mBtnBottom.setOnClickListener(this);
		mTvCuichaHistory.setOnClickListener(this);
		mTvFzr.setOnClickListener(this);
	}

	@Override
	@OnClick(R.id.tr_zzb)
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_bottom:
				if(mode == 2){
					// The text comes from onTimeChanged, e.g. "35%" parses to 35; empty means no
					// ratio has been picked yet.
					if(TextUtil.isEmpty(txtZzb.getText().toString())){
						JiudiantongUtil.showShortToast(this,"请选择转脏比");
						return;
					}
					int ratio = Integer.parseInt(txtZzb.getText().toString().replace("%",""));
					saveDirtyRatio(ratio);
				}else {
					// Submitting is blocked only when no person is picked and the house has none
					// on file; the warning's right button opens the picker.
					if (selectedScreen == null) {
						if (hasPerson != 1) {
							final WarningDialog dialog = new WarningDialog(this);
							dialog.textRemark.setText("你还未选择责任人");
							dialog.show();
							dialog.rightButton.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.cancel();
									showPersonPicker();

								}
							});
							dialog.leftButton.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										dialog.cancel();
									}
								});
							return;
						}
					}
					showConfirmDialog();
				}
				break;

			case R.id.tv_remark:
				showRemarkDialog();
				break;

			case R.id.tv_cuicha_history:
				// Needs both the info reply and the built Fwddzb, because the log screen takes the
				// room number and log count from them.
				if(fwddzb!=null && zangjieInfo!=null)
				ZhuanjieLogActivity.start(this,houseGuid,fwddzb.getHouse().getMph(),zangjieInfo.getLogCount(),1);

				break;

			case R.id.tv_fzr:
				// With no responsible person yet, tapping opens the picker; otherwise it offers to
				// call that person, and does nothing when no phone number is on file.
				if((zangjieInfo==null || TextUtil.isEmpty(zangjieInfo.getZrrxm()))){
                    showPersonPicker();
				}else {
					String msg;
					if (TextUtil.isEmpty(zangjieInfo.getZrrdh()))
						return;
					else msg="致电\n"+zangjieInfo.getZrrxm()+" "+zangjieInfo.getZrrdh();
					DialogHelp.callPhoneDialog(this, msg, new DialogHelp.ClickTwoConfirmLister() {
						@Override
						public void clickLeft(BaseDialog baseDialog) {
							baseDialog.cancel();
						}

						@Override
						public void clickRight(BaseDialog baseDialog) {
							baseDialog.cancel();
							Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ zangjieInfo.getZrrdh()));//直接拨出电话
							// Without the CALL_PHONE permission the call is silently skipped; no
							// permission request is made here.
							if (ContextCompat.checkSelfPermission(ZhuanJieAcitivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
								return;
							}
							startActivity(intent);
						}
					}).show();
				}
				break;

			case R.id.tr_zzb:
				showRatioDialog();
				break;
		}
	}

	/**
	 * Set by handleZangjieResult to 1 when the info reply names a responsible person; it decides
	 * whether confirming logs directly or assigns first.
	 */
	private int hasPerson=0; //0-没有,1-有

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhuanjie);
		ButterKnife.bind(this);
		// Any exception during setup, including the missing houseGuid, ends the activity instead
		// of leaving a half-initialised screen.
		try {
			readIntentExtras();
			initViews();
			loadZangjieInfo();
			loadZangjieHistory();
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}



	/**
	 * The stored remark is sent with either submit request; confirming replaces it, and the arrow
	 * icon becomes a message icon when the remark is non-empty.
	 */
	private void showRemarkDialog(){
		final BeizhuDialog dialog = new BeizhuDialog(this);
		dialog.edtBeizhu.setHint("请输入备注信息");
		if(!TextUtil.isEmpty(logRemark)){
			dialog.edtBeizhu.setText(logRemark);
		}

		dialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				logRemark = dialog.edtBeizhu.getText().toString();
				if (logRemark == null || logRemark.equals("")) {
					mTvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_12, 0);
				} else {
					mTvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_msg, 0);
				}
			}
		});
		dialog.show();
	}

	private void showConfirmDialog(){
		final WarningDialog dialog = new WarningDialog(this);
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		// Nothing is shown until the info reply has built fwddzb with its house, so the button has
		// no visible effect before then.
		if(fwddzb!=null && fwddzb.getHouse()!=null) {
			House house = fwddzb.getHouse();
			String louceng = String.valueOf(house.getLouceng());
			String houseNo = String.valueOf(house.getFjh());
			String huayuanName = house.getHuayuan().getHymc();

			// The message is the bold display number followed by plain text: "房 ", garden name,
			// floor number, "楼", then the question on a new line.
			String displayNo = FontFormat.getHouseDisplayNo(house);
			SpannableStringBuilder spannBulid = new SpannableStringBuilder(displayNo);
			spannBulid.setSpan(new StyleSpan(Typeface.BOLD), 0, displayNo.length(),
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

			spannableStringBuilder.append(spannBulid);
			String loucengHouseNo = huayuanName + louceng + "楼";


			SpannableStringBuilder csb2 = new SpannableStringBuilder("房 " + loucengHouseNo + "\n确认转洁房？");
			csb2.setSpan(new StyleSpan(Typeface.NORMAL), 0, csb2.length(),
					Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			spannableStringBuilder.append(csb2);

			dialog.textRemark.setText(spannableStringBuilder);
			dialog.buttomLayout.setVisibility(View.VISIBLE);
			dialog.leftButton.setText(R.string.cancel);
			dialog.rightButton.setText("确定");
			dialog.rightButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					// With a person already on file the log is sent directly; otherwise the picked
					// person is assigned first.
					if(hasPerson==1)
						saveDirtyRatio(-1);
					else submitAssign();
				}
			});
			dialog.leftButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();

		}
	}

	/**
	 * Reuses the time picker as a single-wheel percentage picker: the hour wheel shows ratioLabels
	 * starting at index 20 (100%), and the minute wheel is hidden. The chosen index comes back
	 * through onTimeChanged. The row that opens it is visible only in mode 2, where ratioLabels is
	 * filled.
	 */
	private void showRatioDialog(){
		TimeSetDialog mTimeSetDialog = new TimeSetDialog(this, 0, 0);
		mTimeSetDialog.show();
		TextView txtSure = (TextView)mTimeSetDialog.contentView.findViewById(R.id.dts_txt_sure);
		txtSure.setText("确定");
		mTimeSetDialog.minuteWheel.setVisibility(View.GONE);
		mTimeSetDialog.hourWheel.setAdapter(new StrericWheelAdapter(ratioLabels));
		mTimeSetDialog.hourWheel.setUnit("", 0f);
		mTimeSetDialog.hourWheel.setCurrentItem(20);
		TextView mTvInfo = (TextView)mTimeSetDialog.contentView.findViewById(R.id.tv_infor);
		mTvInfo.setVisibility(View.VISIBLE);
		mTvInfo.setText("转脏比");
		mTimeSetDialog.setOnTimeChangeListener(this);
	}

	/**
	 * Mode 2 sends the percentage via submitDirtyPercent; otherwise it sends the clean log with
	 * the hotel user's ids, the house, clean-house and order guids, type = mode and the remark.
	 * Both mode-1 callers pass -1, so bizhi stays unset for them.
	 */
	private void saveDirtyRatio(int ratio){
		showLoading();
		if(mode == 2){
			submitDirtyPercent(ratio);
		}else{
			ZangjieFangModel model =new ZangjieFangModel();
			model.setCs_id(JdtConstant.hotelUser.getCsId());
			model.setUserId(JdtConstant.hotelUser.getUserId()+"");
			model.setUserName(JdtConstant.hotelUser.getUserName());
			model.setHouseGuid(houseGuid);
			model.setCleanHouseGuid(cleanHouseGuid);
			model.setOrderGuid(orderGuid);
			model.setType(mode+"");
			if(ratio>=0)
				model.setBizhi(ratio+"");
			model.setLogRemark(logRemark);
			CommonRequest.forActivity(this)
					.sendZangjieFangLog(model, this);
		}
	}

	//转脏，设置百分比
	private void submitDirtyPercent(int ratio){
		// The reply is handled in onSuccess's ZangzFangModel branch, which closes the screen on
		// "操作成功" or toasts the message.
		ZangzFangModel model = new ZangzFangModel();
		model.setDirtyPersent(ratio);
		model.setHouseGuid(houseGuid);
		model.setLogRemark(logRemark);
		CommonRequest.forActivity(this)
				.sendZangzFang(model, this);
	}

	/**
	 * The reply is recognised by its ZANGJIE_FANG URL and fills zangjieInfo, fwddzb, hasPerson and
	 * fpmxGuid.
	 */
	public void loadZangjieInfo() {
		showLoading();
		ZangjieFangModel mm=new ZangjieFangModel();
		mm.setHouseGuid(houseGuid);
		mm.setOrderGuid(orderGuid);
		CommonRequest.forActivity(this)
				.sendZangjieFang(mm, this);
	}

	/**
	 * Returns silently while the person list has not arrived. A pick only updates selectedScreen
	 * and the label; nothing is sent until the bottom button is confirmed.
	 */
	public void showPersonPicker(){
		if(screens==null)return;
		ListPullFromBottonDialog dialog=new ListPullFromBottonDialog(this, screens, new ListPullFromBottonDialog.OnResultListener() {
			@Override
			public void onResult(Screen result) {
				selectedScreen = result;
				mTvFzr.setText(result.name);
			}
		});
		dialog.show();
	}

	/**
	 * Requests one page of type-1 log entries from offset firstNum; the reply goes to
	 * appendHistory.
	 */
	public void loadZangjieHistory(){
		ZhuanZangJieHistModel m=new ZhuanZangJieHistModel();
		m.setHouseGuid(houseGuid);
		m.setFirstNum(firstNum);
		m.setNum(JdtConstant.PAGE_SIZE);
		m.setLogType(1);
		CommonRequest.forActivity(this)
				.sendZhuanZangJieHist(m, this);
	}

	@Override
	public void onSuccess(BaseModel requestModel, BaseModel response) {
		// cancelLoading runs on every response, before the null check, so a reply with no
		// payload still reaches it.
		cancelLoading();
		if(response==null)return;
		// Both the info load and the clean log reply with ZangjieFangModel, so the request URL
		// tells them apart.
		if (response instanceof ZangjieFangModel) {
			ZangjieFangModel request=(ZangjieFangModel) requestModel;
			if(CommonURL.ZANGJIE_FANG.equals(request.getUrl())){
				ZangjieFangModel mm=(ZangjieFangModel) response;
				handleZangjieResult(mm, 1);
				// This must come after handleZangjieResult, so fpmxGuid is only set once the info
				// load has been handled.
				if(mm.getResult()!=null)
				fpmxGuid=mm.getResult().getFpmxGuid();
			}
			else if(CommonURL.ZANGJIE_FANG_LOG.equals(request.getUrl())){
				handleZangjieResult((ZangjieFangModel) response,2);
			}
		}
		else if (response instanceof ZangzFangModel) {// 转脏
			if ("操作成功".equals(response.getMsg())) {
				SingleStartHelp.goBackActivity(ZhuanJieAcitivity.this);
			}else{
				JiudiantongUtil.showShortToast(this,response.getMsg());
			}
		} else if (response instanceof ZhuanZangJieHistModel) {
			appendHistory((ZhuanZangJieHistModel) requestModel , (ZhuanZangJieHistModel) response);
		}else if(requestModel instanceof FilterAllotModel){
			screens=new ArrayList<>();
			List<FilterAllot> data = ((FilterAllotModel) response).getResult();
			if (data != null && data.size() > 0) {
				for(FilterAllot fa : data){
					Screen s=new Screen(fa.getState(),"",0, fa.getCode());
					screens.add(s);
				}
			}
		}else if(requestModel instanceof CleanHousePersonModel){
			screens=new ArrayList<>();
			List<ClearHousePerson> iList = ((CleanHousePersonModel) response).getResult();
			if (iList != null && iList.size() > 0){
				for(ClearHousePerson it:iList){
					Screen s=new Screen(it.getLiablePersonName(),"",0, it.getLiablePersonId());
					screens.add(s);
				}
			}
		}
	}

	/**
	 * A request starting at offset 0 replaces the kept history; a request at any other offset
	 * appends its page.
	 */
	public void appendHistory(ZhuanZangJieHistModel request , ZhuanZangJieHistModel response){
		List<ZhuanZangJieHist> tempList = response.getResult().getList();
		if("0".equals("" + request.getFirstNum())){
			histList.clear();
		}
		histList.addAll(tempList);
	}

	/**
	 * The mode parameter shadows the field: 1 handles the info load, 2 the clean-log reply.
	 */
	private void handleZangjieResult(ZangjieFangModel data, int mode) {
		if(data == null){
			return;
		}
		if (1 == mode) {
			zangjieInfo = data.getResult();
			if (zangjieInfo != null) {
				if (TextUtil.isEmpty(zangjieInfo.getZrrxm())) {
					Resources res=getResources();
					mTvFzr.setTextColor(res.getColor(R.color.brown_1));
					mTvFzr.setText("选择责任人");
					mTvFzr.setTextColor(res.getColor(R.color.text_hint_color));
					hasPerson=0;
				} else {
					hasPerson=1;
					mTvFzr.setTextColor(Color.BLACK);
					mTvFzr.setText(zangjieInfo.getZrrxm() + " "+zangjieInfo.getZrrdh());
				}
				// Built from the order/house part of the reply; the confirm dialog and the log
				// link read it.
				fwddzb = buildFwddzb(zangjieInfo.getOrderHouseInfo());
				mTvCuichaHistory.setText("日志("+zangjieInfo.getLogCount()+")");
				// Prepends the room number to the title set in initViews, e.g. a mph of 801 in
				// mode 1 gives "801房-转洁房".
				mTitleTvTitle.setText(fwddzb.getHouse().getMph() + "房-"+mTitleTvTitle.getText());
			}
		} else if (2 == mode) {
			if("操作成功".equals(data.getMsg())){
				SingleStartHelp.goBackActivity(ZhuanJieAcitivity.this);
			}else{
				JiudiantongUtil.showShortToast(this,data.getMsg());
			}
		}
	}




    @Override
    public void onTimeChanged(int hour, int minute) {
        // hour is the selected wheel index; multiplying by 5 reproduces its label, e.g. index 7
        // gives "35%", which onClick later parses back to 35.
        txtZzb.setText((hour*5)+"%");
        txtZzb.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Copies the reply's order and house fields into Fwddzb, House and Huayuan so FontFormat and
     * the confirm dialog can use them. louceng, fjh, rsxz and fwmj must be numeric strings,
     * because an empty or non-numeric value throws NumberFormatException, whereas rzts is skipped
     * when empty.
     */
    private Fwddzb buildFwddzb(ZangjieFangModel.OrderHouseInfo data) {
    	Fwddzb fwddzb = new Fwddzb();
    	fwddzb.setGuid(data.getOrderGuid());
		fwddzb.setRzrq(data.getRzrq());
		fwddzb.setTfrq(data.getTfrq());
		if(!TextUtil.isEmpty(data.getRzts()))
		fwddzb.setRzts(Integer.valueOf(data.getRzts()));

		House house = new House();
		house.setIsBluetoothDoor(data.getIsBluetoothDoor());
		house.setLouceng(Integer.parseInt(data.getLouceng()));
		String fjh = data.getFjh();
		house.setMph(data.getMph());
		house.setFjh(Integer.parseInt(fjh));
		house.setHouseNo(data.getHouseNo());


		Huayuan hy = new Huayuan();
		hy.setHymc(data.getHymc());
		house.setHuayuan(hy);
		house.setZaocan(data.getZaocan());
		house.setFx(data.getFx());
		house.setChuangxing(data.getChuangxing());
		house.setRsxz(Integer.parseInt(data.getRsxz()));
		house.setFwmj(Integer.parseInt(data.getFwmj()));
		house.setFangxing(data.getFxmc());


		fwddzb.setHouse(house);
	  return fwddzb;
	}

	@Override
	public void onError(BaseModel m, JdtException e) {
		// A failed request handled by this listener only hides the loading indicator; no message
		// is shown and no state changes.
		cancelLoading();
	}
}

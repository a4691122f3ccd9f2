/*
 * Runs the cash transfer screen, where a radio group of three tabs swaps one fragment into the
 * fl_parent frame. onCreate binds the views and lets initTransferTabs install the first tab and
 * its listener. It then reads pageNum and orderNo from the launching intent to jump to the
 * submitted or received tab and show a confirmation dialog for that order. Tab fragments are
 * created lazily and kept in fields, so returning to a tab reuses the same instance.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.LeftDrawableRadioButton;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.fragment.HadTransferFragment;
import com.app.jdt.fragment.HasNoTransferFragment;
import com.app.jdt.fragment.UnTransferFragment;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.TextUtil;

/**
 * 现金交接Activity
 */
public class CashTransferActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;

	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;

	@Bind(R.id.img_right) ImageView imgRight;

	@Bind(R.id.btn_screen)
	Button btnScreen;

	@Bind(R.id.rb_tab_undisposed)
	LeftDrawableRadioButton rbTabUndisposed;

	@Bind(R.id.rb_tab_for_nuclear)
	LeftDrawableRadioButton rbTabForNuclear;

	@Bind(R.id.rb_tab_have_nuclear)
	LeftDrawableRadioButton rbTabHaveNuclear;

	@Bind(R.id.rg_tab)
	RadioGroup rgTab;

	@Bind(R.id.fl_parent)
	FrameLayout flParent;

	/**
	 * Set in initTransferTabs, and every tab switch uses it, so that method must run before any
	 * show method or tab change.
	 */
	FragmentManager fragmentManager;
	/* 未处理 */
	UnTransferFragment untransferFragment;
	/* 已提交 */
	HasNoTransferFragment hasNoTransferFragment;
	/* 已接收 */
	HadTransferFragment hadTransferFragment;

	/* 交接Tab页*/
	int pageNum = 0;
	/**
	 * Read once in onCreate and null when the intent has no orderNo extra, in which case no dialog
	 * is shown.
	 */
	String orderNo;

	public void initTransferTabs(){
		titleTvTitle.setText("\u73b0\u91d1\u4ea4\u63a5");
		imgRight.setVisibility(View.INVISIBLE);

		fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		//初始化未接收页面
		untransferFragment = new UnTransferFragment();
		transaction.replace(R.id.fl_parent,untransferFragment);

		transaction.commit();
		// Registered only after fragmentManager is assigned, because onCheckedChanged begins a
		// transaction on it.
		rgTab.setOnCheckedChangeListener(this);
	}

	/**
	 * Uses the same dot drawable as showSubmittedPage, so either call leaves an identical badge
	 * that hidePendingBadge removes.
	 */
	public void showPendingBadge(){
        rbTabForNuclear.setBitMapDrawable(getResources().getDrawable(R.mipmap.dot21));
	}

	/**
	 * Only 2 and 3 switch pages; 0, 1 and any other value keep the untransferred page set up in
	 * initTransferTabs.
	 */
	public void showTransferPage(int pageNum,String orderNo){

		// For example, pageNum 2 with orderNo set shows the submitted tab and a dialog naming that
		// order, while pageNum 5 returns at once.
		switch (pageNum) {
			case 2:
				//重新展示已提交页面
				showSubmittedPage(orderNo);
				break;
			case 3:
				//重新展示已接收页面
				showReceivedPage(orderNo);
				break;
			case 0:
			case 1:
			default:
				return;
		}
	}

	/**
	 * 接收交接单后,切换到已接收tab 显示第一页
	 */
	public void showReceivedPage(String orderNo){
		rbTabHaveNuclear.setChecked(true);
		FragmentTransaction transaction =
				fragmentManager.beginTransaction();


		if(hadTransferFragment ==null){
			hadTransferFragment = new HadTransferFragment();
		}
		// Resets the cached submitted fragment, if one exists, to page 1.
		if(hasNoTransferFragment != null){
			hasNoTransferFragment.setPageNo(1);
		}
		transaction.replace(R.id.fl_parent, hadTransferFragment);
		transaction.commit();
		// The empty check guards the dialog, so a call with a null orderNo only changes the page.
		if(!TextUtil.isEmpty(orderNo)){
			showWarningDialog("\u4ea4\u63a5\u5355"+orderNo+"\n"+"\u5df2\u63a5\u6536\uff01");
		}

	}

	/**
	 * 提交交接单后,切换到已提交tab 显示第一页
	 */
	public void showSubmittedPage(String orderNo){
		//直接点击已提交Tab

		rbTabForNuclear.setChecked(true);
		FragmentTransaction transaction =
				fragmentManager.beginTransaction();
		//初始化已提交页面
		if(hasNoTransferFragment ==null){
			hasNoTransferFragment = new HasNoTransferFragment();
		}
		// Runs on every visit, including a plain tab click that passes null, so this tab always
		// reopens at its first page.
		hasNoTransferFragment.setPageNo(1);
		transaction.replace(R.id.fl_parent,hasNoTransferFragment);
		transaction.commit();
		if(!TextUtil.isEmpty(orderNo)){
			showWarningDialog("\u4ea4\u63a5\u5355"+orderNo+"\n"+"\u5df2\u63d0\u4ea4\uff01");
            // Marks the submitted tab with a dot after a new submission; hidePendingBadge
            // clears it.
            rbTabForNuclear.setBitMapDrawable(getResources().getDrawable(R.mipmap.dot21));
		}
	}

	/**
	 * The dialog shows only the icon and the text; the left, right and center buttons are all
	 * hidden.
	 */
	public void showWarningDialog(String txt){
		WarningDialog warning = new WarningDialog(this);
		warning.buttomLayout.setVisibility(View.VISIBLE);
		warning.warningIconImage.setVisibility(View.VISIBLE);
		warning.warningIconImage.setImageResource(R.mipmap.win_02);
		warning.textRemark.setText(txt);
		warning.rightButton.setVisibility(View.GONE);
		warning.leftButton.setVisibility(View.GONE);
		warning.centerButton.setVisibility(View.GONE);
		warning.show();
	}
	//现金Tab选择
	@Override
	public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
		FragmentTransaction transaction =
				fragmentManager.beginTransaction();

		// The submitted case delegates to showSubmittedPage, which opens its own transaction, so
		// the one begun here stays uncommitted; it also stays uncommitted for any other id.
		switch (checkedId) {
			// 已处理
			case R.id.rb_tab_have_nuclear:{
				if(hadTransferFragment ==null){
					hadTransferFragment = new HadTransferFragment();
				}
				transaction.replace(R.id.fl_parent, hadTransferFragment);
				transaction.commit();
			}
				break;
			// 未处理
			case R.id.rb_tab_undisposed:{
				if(untransferFragment == null){
					untransferFragment = new UnTransferFragment();
				}

				transaction.replace(R.id.fl_parent, untransferFragment);
				transaction.commit();
			}
				break;
			// 待处理
			case R.id.rb_tab_for_nuclear:{
				showSubmittedPage(null);
			}
				break;



		}
	}

	@OnClick(R.id.title_btn_left)
	@Override
	public void onClick(View view) {
		// Only title_btn_left is wired to this method by the annotation and the binder, so the
		// layout_undisposed_hn case runs only if some other view is given this activity as its
		// listener.
		int viewId = view.getId();
		switch (viewId) {
			// 未处理
			case R.id.layout_undisposed_hn:{
				startActivity(new Intent(this, UntransferDetailActivity.class));
			}
				break;
			// 返回
			case R.id.title_btn_left:{
				finish();
			}
				break;
		}
	}

	
	/**
	 * 生命周期方法
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cash_transfer);
		ButterKnife.bind(this);
		initTransferTabs();
		// Defaults to 0 when the extra is absent, which keeps the untransferred page.
		pageNum = getIntent().getIntExtra("pageNum",0);
		orderNo= getIntent().getStringExtra("orderNo");
		showTransferPage(pageNum,orderNo);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// The new intent's extras are not read and getIntent is not replaced, so pageNum and
		// orderNo keep their onCreate values.
		super.onNewIntent(intent);
		SingleStartHelp.executeBackImp(this);
	}

	// 清除已提交Tab上的提示图标
	public void hidePendingBadge() {
		rbTabForNuclear.setBitMapDrawable(null);
	}
}

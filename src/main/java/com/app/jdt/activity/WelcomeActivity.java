/*
 * Runs the launch sequence: checks for a newer app version, restores the saved user, works out the
 * server address, logs in again with stored credentials, then opens the home page or the login
 * screen no sooner than three seconds after launch. The order is initLaunch, then checkAppVersion
 * (or the update prompt), then checkLoginState, then fetchServerIp or the saved ip/port, then
 * loginWithSavedAccount, then navigateToHomePage; any failure leads to navigateToLogin. State is
 * shared through static fields (JdtConstant.hotelUser, JdtConstant.hotelBean, CommonURL.baseUrl)
 * and the preferences login_net_ip and login_net_port. Both exits show the yinsi dialog until it
 * has been accepted once, which is recorded as KEY_YINSI_DIALOG = 1.
 */
package com.app.jdt.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.app.jdt.R;
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.UpdateVisonDialog;
import com.app.jdt.dialog.YinsiDialog;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.entity.IpBean;
import com.app.jdt.entity.Version;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.IpGetModel;
import com.app.jdt.model.LoginModel;
import com.app.jdt.model.VersionModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.ApkInstallUtils;
import com.app.jdt.util.AppInfoUtils;
import com.app.jdt.util.HeadImageUtils;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.RxJavaUtil;
import com.app.jdt.util.SharedPreferencesHelper;

import io.reactivex.functions.Action;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends BaseActivity {

	/**
	 * Set in initLaunch; remainingSplashDelay measures the three-second minimum from this moment.
	 */
	private long startTime;

	private int versionCode;

	private long remainingSplashDelay() {
		// If launch was at T and login finished at T+1200, the result is 1800 ms. It goes negative
		// once more than three seconds have passed.
		long delay = (startTime + 3000L) - System.currentTimeMillis();
		Log.e("tag", "delay:" + delay);
		return delay;
	}
	
	/**
	 * 获取服务器地址
	 */
	private void fetchServerIp() {
		IpGetModel model = new IpGetModel();
		model.setCsid(JdtConstant.hotelUser.getCsId());
		CommonRequest.forActivity(this).sendIpGet(model, new ResponseListener() {

			@Override
			public void onSuccess(BaseModel request,
					BaseModel response) {
				IpBean bean = ((IpGetModel) response)
						.getResult();
				if (bean != null) {
					String port = bean.getTransferfport();
					String ip = bean.getTransferip();
					if (port == null || port.equals("")) {
						port = bean.getWeb_port();
					}
					if (ip == null || ip.equals("")) {
						ip = bean.getIp();
					}
					// baseUrl is set before initUrls so that loginUrl is built on it. The values
					// are saved so the login success handler and later launches can rebuild the
					// same address.
					CommonURL.serverIp = ip;
					CommonURL.baseUrl = "http://" + ip + ":"
							+ port;
					CommonURL.initUrls(CommonURL.baseUrl);
					SharedPreferencesHelper.saveString(WelcomeActivity.this, "login_net_ip", ip + "");
					SharedPreferencesHelper.saveString(WelcomeActivity.this, "login_net_port", port + "");

					loginWithSavedAccount();
				} else {
					cancelLoading();
					navigateToLogin();
				}
				
			}
			
			@Override
			public void onError(BaseModel request,
					JdtException e) {
				cancelLoading();
				navigateToLogin();
			}
		});
	}
	
	/**
	 * 初始化一些启动信息
	 */
	private void initLaunch(){
		versionCode = AppInfoUtils.getVersionCode(this);
		
		startTime = System.currentTimeMillis();

		checkAppVersion();
	}

	/**
	 * 登录
	 */
	private void loginWithSavedAccount() {
		//初始化网址
		LoginModel model = new LoginModel();
		// Uses the user restored in checkLoginState, including the password stored from the last
		// successful login.
		model.setUserName(JdtConstant.hotelUser.getLoginId());
		model.setPassword(JdtConstant.hotelUser.getPassWord());
		model.setUrl(CommonURL.loginUrl);
		
		CommonRequest.forActivity(this).sendLogin(model, new ResponseListener() {

			@Override
			public void onSuccess(BaseModel request,
					BaseModel response) {
				try {
					LoginModel m = (LoginModel)response;
					JdtConstant.hotelUser = m.getResult();
					CommonURL.setUser(m.getResult());
					// Rebuilds baseUrl from the saved address, defaulting to "" and "80", after
					// the login result has replaced hotelUser.
					CommonURL.baseUrl = "http://"
							+ SharedPreferencesHelper.getString2(WelcomeActivity.this, "login_net_ip", "") + ":"
							+ SharedPreferencesHelper.getString2(WelcomeActivity.this, "login_net_port", "80");
					CommonURL.initUrls(CommonURL.baseUrl);
					// The returned user gets the password that was sent, so saveUser stores it and
					// the next launch passes isLoginInfoMissing.
					JdtConstant.hotelUser.setPassWord(((LoginModel) request).getPassword());

					SharedPreferencesHelper.saveUser(WelcomeActivity.this, "HOTEL_USER_KEY", JdtConstant.hotelUser);

					HeadImageUtils.updateHeadSignature(WelcomeActivity.this);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// This call sits outside the try, so the home page opens even if saving the user
				// or updating the head signature throws.
				navigateToHomePage();
			}
			
			@Override
			public void onError(BaseModel request,
					JdtException e) {
				cancelLoading();
				navigateToLogin();
			}
		});
	}
	

	/* 跳转到功能选择界面 */
	private void navigateToHomePage() {
		// The delay brings the switch up to the three-second mark counted from startTime.
		RxJavaUtil.runDelayedUntilActivityDestroy(remainingSplashDelay(), this, new Action() {
			@Override
			public void run() {
				if (SharedPreferencesHelper.getInt2(WelcomeActivity.this, "KEY_YINSI_DIALOG",0) == 1){
					Intent intent = new Intent(WelcomeActivity.this, HeadPageActivity.class);
					startActivity(intent);
					finish();
				}else {
					// Cancelling closes the welcome screen without opening the home page;
					// accepting stores the flag so the dialog is skipped on later launches.
					DialogHelp.yinsiDialog(WelcomeActivity.this, new YinsiDialog.ClickListener() {
						@Override
						public void onCancel(YinsiDialog yinsiDialog) {
							finish();
						}

						@Override
						public void onSure(YinsiDialog yinsiDialog) {
							SharedPreferencesHelper.saveInt(WelcomeActivity.this, "KEY_YINSI_DIALOG", 1);
							Intent intent = new Intent(WelcomeActivity.this, HeadPageActivity.class);
							startActivity(intent);
							finish();
						}
					});
				}

			}
		});
	}

	private void navigateToLogin() {
		// Same flow as navigateToHomePage, but the target is LoginActivity.
		RxJavaUtil.runDelayedUntilActivityDestroy(remainingSplashDelay(), this, new Action() {
			@Override
			public void run() {
				if (SharedPreferencesHelper.getInt2(WelcomeActivity.this, "KEY_YINSI_DIALOG",0) == 1){
					Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
					startActivity(intent);
					finish();
				}else {
					DialogHelp.yinsiDialog(WelcomeActivity.this, new YinsiDialog.ClickListener() {
						@Override
						public void onCancel(YinsiDialog yinsiDialog) {
							finish();
						}

						@Override
						public void onSure(YinsiDialog yinsiDialog) {
							SharedPreferencesHelper.saveInt(WelcomeActivity.this, "KEY_YINSI_DIALOG", 1);
							Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
							startActivity(intent);
							finish();
						}
					});
				}

			}
		});
	}
	
	/**
	 * 检测登陆状态
	 */
	private void checkLoginState() {
		// Restores the user saved by a previous successful login; null when there is none.
		JdtConstant.hotelUser = SharedPreferencesHelper.loadUser(JdtConstant.context, "HOTEL_USER_KEY", null);
		if (isLoginInfoMissing()) {
			navigateToLogin();
		} else {
			Message message = Message.obtain();
			// With type 1 (the default) the server address is looked up by csId. Any other type
			// uses the ip and port saved on the device.
			if (SharedPreferencesHelper.getInt2(this, "login_choose_type", 1) == 1) {
				fetchServerIp();
			} else {
				String ip = SharedPreferencesHelper.getString2(this, "login_net_ip", "");
				String port = SharedPreferencesHelper.getString2(this, "login_net_port", "80");
				CommonURL.baseUrl = "http://" + ip + ":" + port;
				CommonURL.initUrls(CommonURL.baseUrl);
				loginWithSavedAccount();
			}
		}
	}

	/**
	 * 版本更新
	 */
	private Version updateVersion;
	
	/**
	 * 检车版本
	 */
	private void checkAppVersion() {
		
		JdtConstant.hotelBean = SharedPreferencesHelper.loadHotelBean(JdtConstant.context);
	
		// When no hotel bean is saved, the version check is skipped and checkLoginState runs after
		// 2 s. The Handler belongs to the thread that created it, here the main thread.
		if (JdtConstant.hotelBean == null || JdtConstant.hotelBean.getCs_Id() == null) {
			new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					checkLoginState();
				}
			}.sendEmptyMessageDelayed(0, 2000L);
			return;
		}
		String cs_id = JdtConstant.hotelBean.getCs_Id();
		VersionModel model = new VersionModel(cs_id);
		CommonRequest.forActivity(this).sendVersion(model, new ResponseListener() {

			@Override
			public void onSuccess(final BaseModel request,
					BaseModel response) {
				Version v = ((VersionModel) response).getResult();
				if (v != null) {
					int app_ver = v.getLastestCode();
					// Only a strictly newer server code prompts an update; an equal or older code
					// continues the launch.
					if (app_ver > versionCode) {
						promptUpdate(v);
						return;
					}
				}
				checkLoginState();
			}
			
			@Override
			public void onError(BaseModel request,
					JdtException e) {
				checkLoginState();
			}
		});

	}
	
	/**
	 * True when the user, password or user name is missing, or when the chosen login type lacks
	 * what it needs: a csId for type 1, or a non-empty saved ip and port otherwise.
	 */
	private boolean isLoginInfoMissing() {
		HotelUser user = JdtConstant.hotelUser;
		if (user == null || TextUtils.isEmpty(user.getPassWord())
				|| TextUtils.isEmpty(user.getUserName())) {
			return true;
		}
		int loginTpye = SharedPreferencesHelper.getInt2(this, "login_choose_type",1);
		String ip = SharedPreferencesHelper.getString2(this, "login_net_ip", "");
		String port = SharedPreferencesHelper.getString2(this, "login_net_port", "80");
		if (loginTpye == 1) {
			if (JdtConstant.hotelUser.getCsId() == null) {
				return true;
			}
		} else {
			if (ip == null || ip.length() <= 0 || port == null
					|| port.length() <= 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onCancelSettings() {
		super.onCancelSettings();
		// Declining the permission settings ends the whole process instead of continuing the
		// launch.
		System.exit(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so it is already in place while BaseActivity's onCreate runs.
		needWelcome = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		initLaunch();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A new intent restarts the whole sequence, including a new startTime for the splash
		// delay.
		initLaunch();
	}

	@Override
	protected void onPermissionsGranted() {
		super.onPermissionsGranted();
		// Shows the update held by promptUpdate. Confirming installs the downloaded file at path;
		// cancelling continues the launch through checkLoginState.
		new UpdateVisonDialog(this, updateVersion,
				true, new UpdateVisonDialog.IUpdateListener() {

					@Override
					public void onConfirm(String path) {
						ApkInstallUtils.install(WelcomeActivity.this, path);
					}
					
					@Override
					public void onCancel() {
						checkLoginState();
					}
				}).show();
	}
	
	/**
	 * Stores the version first, because the dialog only appears later in onPermissionsGranted,
	 * once the requested permissions are granted.
	 */
	private void promptUpdate(Version v) {
		updateVersion = v;
		requestPermissionGroup(new String[]{
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_PHONE_STATE }, "必须开启SD卡权限\n才能使用！");
	}



}

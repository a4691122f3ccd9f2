/*
 * Hosts a WebView that opens a page on the app's server, passes the logged-in session into it as a
 * cookie, and lets the page's script open other screens. initWebView works out the target URL from
 * the "url" extra, clears old cookies, sets the session cookie, then attaches the script bridge
 * and clients and starts loading with a loading indicator that stays up until progress reaches
 * 100. Links on the same scheme, host and port as CommonURL.baseUrl load in place; any other link
 * goes to whatever app handles ACTION_VIEW. The back key steps through the page history before
 * closing the screen, and onDestroy removes session cookies.
 */
package com.app.jdt.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.activity.clearfollow.ClearFollowActivity;
import com.app.jdt.activity.finance.BookkeepingActivity;
import com.app.jdt.activity.finance.CashSummaryActivity;
import com.app.jdt.activity.rzr.ConfirmRzrActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.NotProguard;

public class WebViewActivity extends BaseActivity {

	@Bind(R.id.activity_webview)
	WebView activityWebview;

	private String url = "";

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		url = getIntent().getStringExtra("url");
		if (url == null || CommonURL.baseUrl == null || !url.startsWith(CommonURL.baseUrl)) {
			url = CommonURL.baseUrl + "/app/" + url;
		}
		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		// Clears every stored cookie first, so the JSESSIONID set below replaces any cookie left
		// from an earlier login.
		cookieManager.removeAllCookie();
		if (JdtConstant.hotelUser != null && JdtConstant.hotelUser.getSessionId() != null) {
			cookieManager.setCookie(url, "JSESSIONID="
					+ JdtConstant.hotelUser.getSessionId());
			cookieManager.setCookie(url, "domain=" + CommonURL.baseUrl + ";path=/");
		}

		// Before Lollipop, cookies reach storage through CookieSyncManager.sync; from Lollipop on,
		// CookieManager.flush does this.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			CookieSyncManager.getInstance().sync();
		} else {
			CookieManager.getInstance().flush();
		}
		// Page script reaches JsCall as the object "jump". It is added before loadUrl because
		// injected objects only appear on the next page load.
		activityWebview.addJavascriptInterface(new JsCall(), "jump");
		activityWebview.loadUrl(url);
		activityWebview.setWebViewClient(new WebClinet());
		activityWebview.setWebChromeClient(new WebChrome());
		activityWebview.getSettings().setJavaScriptEnabled(true);
		showLoading();
	}

	private static int portOf(Uri uri) {
		if (uri.getPort() != -1) {
			return uri.getPort();
		}
		return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
	}

	private boolean isServerPage(String target) {
		if (target == null || CommonURL.baseUrl == null) {
			return false;
		}
		Uri base = Uri.parse(CommonURL.baseUrl);
		Uri uri = Uri.parse(target);
		return base.getHost() != null
				&& base.getScheme() != null
				&& base.getScheme().equalsIgnoreCase(uri.getScheme())
				&& base.getHost().equalsIgnoreCase(uri.getHost())
				&& portOf(base) == portOf(uri);
	}

	@Override
	public void onBackPressed() {
		if (activityWebview != null && activityWebview.canGoBack()) {
			activityWebview.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_activity);
		ButterKnife.bind(this);
		// Any exception during setup is printed and the screen stays open in whatever state setup
		// reached.
		try {
			initWebView();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		// The JSESSIONID was set with no expiry, so it is a session cookie and is removed here.
		cookieManager.removeSessionCookie();

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			CookieSyncManager.getInstance().sync();
		} else {
			CookieManager.getInstance().flush();
		}
	}

	class WebClinet extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			String cookie = CookieManager.getInstance().getCookie(
					view.getUrl());
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if (isServerPage(url)) {
				view.loadUrl(url);
			} else {
				try {
					WebViewActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
			return true;
		}
	}

	class WebChrome extends WebChromeClient {
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			try {
				// Pairs with showLoading in initWebView; every page that reaches 100 calls this
				// again.
				if (newProgress == 100) {
					cancelLoading();
				}
				super.onProgressChanged(view, newProgress);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@NotProguard
	class JsCall {
		@JavascriptInterface
		@NotProguard
		public void startNewActivity(String act) {
			// act is appended to baseUrl as it is, so it needs a leading "/", e.g. "/app/x.html".
			// The new screen sees that the URL starts with baseUrl and keeps it unchanged.
			String url = CommonURL.baseUrl + act;
			Intent intent = new Intent(WebViewActivity.this,
					WebViewActivity.class);
			intent.putExtra("url", url);
			WebViewActivity.this.startActivity(intent);
		}
		
		
		@JavascriptInterface
		@NotProguard
		public void finishActivity() {
			WebViewActivity.this.finish();
		}
		
		@JavascriptInterface
		@NotProguard
		public void startAppActivity(String act,String param) {
			// An act that matches none of the branches does nothing. ORDER_DETAIL expects JSON
			// holding "guid", while ORDER_DETAIL_MORE passes param straight through as the order
			// id.
			if (TextUtils.equals(act, "ORDER_DETAIL")){
				JSONObject jb = JSON.parseObject(param);
				String guid = jb.getString("guid");
				Intent intent = new Intent(WebViewActivity.this,
						OrderDetailActivity.class);
				intent.putExtra("ddguid", guid);
				WebViewActivity.this.startActivity(intent);
			}else if (TextUtils.equals(act, "ORDER_DETAIL_MORE")){
				Intent intent = new Intent(WebViewActivity.this,
						OrderDetailActivity.class);
				intent.putExtra("ddguid", param);
				WebViewActivity.this.startActivity(intent);
			}else if (TextUtils.equals(act, "CLEAN_DISTRIBUTOR_ACTIVITY")){
				Intent intent = new Intent(WebViewActivity.this,
						ClearFollowActivity.class);
				WebViewActivity.this.startActivity(intent);
			}else if (TextUtils.equals(act, "BOOK_KEEPING_GUID")){
				Intent intent = new Intent(WebViewActivity.this,
						BookkeepingActivity.class);
				intent.putExtra("bookKeepingGuid", param);
				WebViewActivity.this.startActivity(intent);
			}else if (TextUtils.equals(act, "VIP_CUSTOM_DETAIL")){
				Intent intent = new Intent(WebViewActivity.this,
						ConfirmRzrActivity.class);
				intent.putExtra("guid", param);
				WebViewActivity.this.startActivity(intent);
			}else if (TextUtils.equals(act, "CASH_SUMMARY_ACTIVITY")){
				JSONObject jb = JSON.parseObject(param);
				// tabType must be a JSON integer; if it is missing or not an integer, this line
				// throws. A missing yearMonth becomes "".
				int tabType = (Integer) jb.get("tabType");
				Object yearMonthObj = jb.get("yearMonth");
				String yearMonth = yearMonthObj==null?"":(String)yearMonthObj;
				Intent intent = new Intent(WebViewActivity.this,
						CashSummaryActivity.class);
				intent.putExtra("tabType", tabType);
				intent.putExtra("yearMonth", yearMonth);
				WebViewActivity.this.startActivity(intent);
			}
		}
	}
}

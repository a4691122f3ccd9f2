/*
 * Base activity for the app's screens. Before the normal onCreate it sends the user to the welcome
 * screen when no hotel user is set, binds an optional IM manager and sets up a no-title window
 * with a transparent status bar. It then tracks soft-keyboard state through a global layout
 * listener, feeds every touch to a slide gesture detector, and picks enter and exit animations
 * from the "fromStartActivity" extra. It also owns a shared loading dialog, Bugly logging helpers
 * and result helpers, and onDestroy undoes the listener, dialog and IM binding.
 */
package com.app.jdt.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.app.jdt.R;
import com.app.jdt.customview.HidenInput;
import com.app.jdt.dialog.LoadingDialog;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.OnSlideGestureListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.Log;
import com.app.jdt.util.OnLayoutListener;
import com.sm.im.chat.ImManager;
import com.smarx.notchlib.NotchScreenManager;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 描述：BaseActivity
 */
public class BaseActivity extends DynamicPermissionsActivity {

    /**
     * Set to this activity in onCreate, after super.onCreate.
     */
    public Context context;

    /** 日志标签 **/
    protected String tag = getClass().getSimpleName();
    /**
     * Built in onCreate with an OnSlideGestureListener; setGestureDetector can replace it or set
     * it to null.
     */
    private GestureDetector gestureDetector;

    /** 加载对话框  **/
    public Dialog loadingDialog;

    /** 显示软键盘的布局改变监听器**/
    private OnLayoutListener layoutListener;

    /**
     * 用于记录开始的activity，判断下个activity将以哪一种动画进入
     */
    private String startFrom;

    /**
     * Im管理类
     */
    public ImManager imManager;


    /**
     * While false, a screen opened with no hotel user set sends the user to the welcome screen and
     * ends the process; setting it true skips that check.
     */
    protected boolean needWelcome = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.debug("activity", "Displayed---> " + this.getClass().getSimpleName());
        if (!needWelcome && JdtConstant.hotelUser == null) {
            goToWelcome();
        }
        try {
            // createImManager returns null here, so nothing is bound unless an override returns a
            // manager; any exception is caught so the screen still opens.
            imManager = createImManager();
            if (imManager != null) {
                imManager.bindService();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs before super.onCreate because requestFeature must be called before any content is
        // added to the window.
        setupWindow();
        super.onCreate(savedInstanceState);
        context = this;
        layoutListener = new OnLayoutListener(this);
        layoutListener.addListener(new KeyBordChangeListener());
        // The listener is removed again in onDestroy, using the method name that matches the API
        // level.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        initGestureDetector();

        //跳转动画
        startFrom = getIntent().getStringExtra("fromStartActivity");
        // "WorkActivity" gives a scale animation, "image" a scale-and-fade one, and a null, empty
        // or other value the left slide.
        if (startFrom != null && !startFrom.isEmpty() && TextUtils.equals(this.startFrom, "WorkActivity")) {
            overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
        } else if (startFrom != null && !startFrom.isEmpty() && TextUtils.equals(this.startFrom, "image")) {
            overridePendingTransition(R.anim.scale_in_fade_in, R.anim.scale_out_fade_out);
        } else {
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
        //刘海屏全屏显示
        NotchScreenManager.getInstance().adapt(this);
    }
    @Override
    protected void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } else {
            getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
        // The dialog is dismissed before the window goes away so it does not leak.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        if (imManager != null) {
            imManager.unbindService();
        }
        super.onDestroy();
    }

    /**
     * 隐藏系统默认的TitleBar,设置透明状态栏
     */
    private void setupWindow() {
        //隐藏系统默认TitleBar
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上使用原生方法
            Window window = getWindow();
            // The translucent flags are cleared so the transparent colour set below is what
            // appears, with content laid out under the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            // Without this flag the status bar colour set on the next line is not drawn.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4到5.0使用 WindowManager 设置透明状态栏
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // 透明状态栏  @顶部
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    private void initGestureDetector() {
        OnSlideGestureListener listener = new OnSlideGestureListener(this);
        gestureDetector = new GestureDetector(this, listener);
    }

    /**
     * 设置手势监听器
     *
     * @param gestureListenerActivity
     */
    public void setGestureDetector(GestureDetector gestureListenerActivity) {
        // Passing null turns gesture handling off, because dispatchTouchEvent skips a null
        // detector.
        this.gestureDetector = gestureListenerActivity;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            // The detector sees every event first, but its result is ignored and the event is
            // still dispatched normally.
            gestureDetector.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 通过BuglyLog输出错误日志
     *
     * @param text
     */
    public void logError(String text) {
        if (JdtConstant.hotelUser != null) {
            // The user id is set before logging so the Bugly log is tied to the current user.
            CrashReport.setUserId("" + JdtConstant.hotelUser.getUserId());
        }
        BuglyLog.e(this.getClass().getSimpleName(), text);
    }

    /**
     * slide to left
     */
    @Override
    public void finish() {
        // The single-start record is cleared before finishing, so this activity can be started
        // again. finishKeepingSingleStart skips this step.
        SingleStartHelp.clearSingleHelp(this);
        super.finish();
        // Only the "image" start value gets a matching exit animation; all others, including
        // "WorkActivity", slide out.
        if (startFrom != null && !startFrom.isEmpty() && TextUtils.equals(this.startFrom, "image")) {
            overridePendingTransition(R.anim.scale_in_fade_in, R.anim.scale_out_fade_out);
        } else {
            overridePendingTransition(R.anim.left_finish_in, R.anim.left_finish_out);
        }
    }


    public ImManager createImManager() {
        // Default with no IM manager; onCreate and onDestroy both skip a null manager.
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no view consumed while the keyboard is open only hides the keyboard and is
        // consumed here.
        if (isKeyboardShown) {
            hideKeyboard();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 在内容布局中添加一个HidenInput
     */
    protected void addHiddenInput() {
        // Adds nothing if the content view is missing or is not a ViewGroup.
        View viewById = findViewById(android.R.id.content);
        if (viewById != null && viewById instanceof ViewGroup) {
            HidenInput editTextAlwaysHit = new HidenInput(this);
            ((ViewGroup) viewById).addView(editTextAlwaysHit);
        }
    }

    public void cancelLoading() {
        try {
            // dismiss can throw once the window is gone, so the error is logged instead.
            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        } catch (Exception e) {
            Log.errorWithThrowable(e, "cancelLoading()");
        }
    }


    /**
     * 记录键盘是否显示
     */
    public boolean isKeyboardShown = false;

    /**
     * 软键盘显示状态监听器
     */
    class KeyBordChangeListener implements OnLayoutListener.OnSoftKeyboardStateChangedListener {
        @Override
        public void onSoftKeyboardStateChanged(boolean isOpen, int possibleKeyboardHeightInPx) {
            // The flag is updated before the hook runs, so onKeyboardStateChanged and onTouchEvent
            // see the new state.
            isKeyboardShown = isOpen;
            onKeyboardStateChanged(isKeyboardShown, possibleKeyboardHeightInPx);
            Log.debug("keyBoardShow", "软键盘显示:" + isKeyboardShown);
        }
    }

    /**
     * Empty hook for subclasses, called on every keyboard state change.
     */
    protected void onKeyboardStateChanged(boolean isKeyboardOpen, int possibleKeyboardHeightInPx) {
    }


    public void setResultOk() {
        this.setResult(RESULT_OK);
    }

    public void finishKeepingSingleStart() {
        // Because this calls the parent's finish directly, no finish override in this class or a
        // subclass runs.
        super.finish();
        if (startFrom != null && !startFrom.isEmpty() && TextUtils.equals(this.startFrom, "image")) {
            overridePendingTransition(R.anim.scale_in_fade_in, R.anim.scale_out_fade_out);
        } else {
            overridePendingTransition(R.anim.left_finish_in, R.anim.left_finish_out);
        }
    }


    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 跳转到欢迎界面并结束当前进程
     */
    public void goToWelcome() {
        try {
            // Starts the welcome screen from the global context, which needs NEW_TASK, then kills
            // its own process; a failure is only printed.
            Intent intent = new Intent(JdtConstant.context,
                    WelcomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            JdtConstant.context.startActivity(intent);
            // 退出当前的进程
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading() {
        View viewd = LayoutInflater.from(this).inflate(R.layout.loading, null);
        // The dialog is created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        }

        try {
            //加isFinishing是防止activity finish后调用loading.isShowing()  margindialog的问题
            if (!loadingDialog.isShowing()
                    && !isDestroyed() && !isFinishing()) {
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setContentView(viewd);
                loadingDialog.show();
            }
        } catch (Exception e) {
            Log.errorWithThrowable(e, "showLoading()");
        }
    }

    /**
     * 设置返回结果为成功并带上intent
     */
    public void setResultWithIntent(Intent resultIntent) {
        this.setResult(RESULT_OK, resultIntent);
    }

    /**
     * 使用CrashReport上报捕获的异常
     */
    public void reportException(Exception e) {
        CrashReport.postCatchedException(e);
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

}

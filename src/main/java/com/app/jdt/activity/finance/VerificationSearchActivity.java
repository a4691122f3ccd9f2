/*
 * Shows a searchable list of non-cash payment records for one of five list kinds, chosen by the
 * "optionType" intent extra, and lets the user turn the checked records into a verification sheet.
 * Pressing Enter in the search box builds a fresh searchModel, swaps in the fragment for the
 * current kind and calls refreshList, which sends the matching list request. onSuccess then passes
 * the result to showNonCashBeans, which fills the shared nonCashBeans list and hands it to the
 * visible fragment. The bottom bar's right button asks for confirmation, createVerifySheet then
 * posts the checked rows' guids, and its response opens VerificationSheetActivity. Both onSuccess
 * and onError cancel the loading indicator that each request shows.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.NonCashBean;
import com.app.jdt.fragment.NonCashVerifyFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.AddApplyModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.NonCashListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 核销搜索主界面
 */
public class VerificationSearchActivity extends BaseActivity implements ResponseListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    @Bind(R.id.ll_order_content_w)
    LinearLayout llOrderContentW;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_order_nodata_w)
    RelativeLayout rlOrderNodataW;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.tv_confirm_now)
    TextView tvConfirmNow;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Set in initViews, as are all five fragment fields below. Each list kind has its own
     * NonCashVerifyFragment, and only one of them sits in fl_parent at a time.
     */
    protected FragmentManager fragmentManager;
    protected NonCashVerifyFragment normalFragment;
    protected NonCashVerifyFragment confirmedFragment;
    protected NonCashVerifyFragment pendingFragment;
    protected NonCashVerifyFragment exceptionFragment;
    protected NonCashVerifyFragment exceptionConfirmedFragment;
    /**
     * Filled by createVerifySheet from the last checked row and sent as the "title" extra when the
     * sheet screen opens.
     */
    protected String sklxType;
    //列表类型，取值 "0"-"4"，决定请求方式与显示的 fragment
    protected String optionType = "0";

    /**
     * Replaced on every search. requestList sets the status fields on it before each send, so
     * later refreshes reuse the last search text.
     */
    protected NonCashListModel searchModel = new NonCashListModel();//搜索对象
    /**
     * These are the rows currently shown. createVerifySheet reads the checked rows from here, so
     * it must mirror what the visible fragment holds.
     */
    protected List<NonCashBean> nonCashBeans = new ArrayList<NonCashBean>();
    /**
     * Makes onResume skip the resume that follows onCreate. The list is then loaded only once a
     * search is submitted, and every later resume re-sends the current search.
     */
    boolean firstResume = true;

    /**
     * The message is the bottom-left text with "已选" removed, followed by the confirmation line.
     * Both buttons dismiss the dialog first, and only the right button goes on to
     * createVerifySheet.
     */
    public void showCreateSheetDialog() {
        DialogHelp.confirmDialog(this, "取消", "确定", tvBottomLeft.getText().toString().replace("已选", "") + "\n确认生成核销单", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dlg) {
                dlg.dismiss();
            }

            @Override
            public void clickRight(BaseDialog dlg) {
                dlg.dismiss();
                createVerifySheet();
            }
        }).show();
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views. normalFragment is placed
     * whatever optionType is, and no request is sent here.
     */
    protected void initViews() {
        optionType = getIntent().getStringExtra("optionType");
        llBottom.setVisibility(View.GONE);
        tvBottomRight.setText("生成核销单");
        tvBottomRight.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_yellow));
        fragmentManager = getSupportFragmentManager();
        normalFragment = new NonCashVerifyFragment();
        confirmedFragment = new NonCashVerifyFragment();
        pendingFragment = new NonCashVerifyFragment();
        exceptionFragment = new NonCashVerifyFragment();
        exceptionConfirmedFragment = new NonCashVerifyFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_parent, normalFragment);
        transaction.commit();
        etTitleSearch.setHint("订单号/收款单号/渠道单号/收款人");
        etTitleSearch.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View arg0, int keyCode, KeyEvent event) {
                // Reacting only to the key-up of Enter means one press starts one search rather
                // than two, one for the down event and one for the up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (isKeyboardShown)
                        hideKeyboard();
                    Log.e("tag", "start on key");
                    //获取搜索的框中值
                    String search = etTitleSearch.getText().toString();
                    // An empty box shows a toast and leaves searchModel and the list unchanged.
                    if (TextUtils.isEmpty(search)) {
                        JiudiantongUtil.showShortToast(VerificationSearchActivity.this, "查询条件不能为空！");
                        return false;
                    }
                    // A new model per search ensures that fields set by the previous search do not
                    // carry over.
                    searchModel = new NonCashListModel();
                    searchModel.setSearchValue(search);
                    showFragmentForOption();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * 请求列表
     */
    public void requestList() {
        // optionType maps to the request as follows. "0" sends status 0 and exception 0 through
        // sendNonCashList. "1" sends status 0 through sendNonCashListByStatus, and "2" sends
        // status 2 through the same call. "3" sends status 0 and exception 1, and "4" sends status
        // 2 and exception 1, both through sendNonCashList. For "1" and "2" the exception status is
        // left as the model already holds it.
        showLoading();
        if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) optionType)) {
            searchModel.setStatus("0");
            searchModel.setExceptionStatus("0");
            CommonRequest.forActivity((RxFragmentActivity) this).sendNonCashList(searchModel, this);
        } else if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) optionType)) {
            searchModel.setStatus("0");
            CommonRequest.forActivity((RxFragmentActivity) this).sendNonCashListByStatus(searchModel, this);
        } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) optionType)) {
            searchModel.setStatus("2");
            CommonRequest.forActivity((RxFragmentActivity) this).sendNonCashListByStatus(searchModel, this);
        } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) optionType)) {
            searchModel.setStatus("0");
            searchModel.setExceptionStatus("1");
            CommonRequest.forActivity((RxFragmentActivity) this).sendNonCashList(searchModel, this);
        } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) optionType)) {
            searchModel.setStatus("2");
            searchModel.setExceptionStatus("1");
            CommonRequest.forActivity((RxFragmentActivity) this).sendNonCashList(searchModel, this);
        }
    }


    /**
     * Puts the fragment for optionType into fl_parent, creating it first if its field is null, and
     * then reloads the list. The same fragment instance is reused for repeated searches of one
     * kind.
     */
    protected void showFragmentForOption() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) optionType)) {
            if (normalFragment == null) {
                normalFragment = new NonCashVerifyFragment();
            }
            transaction.replace(R.id.fl_parent, normalFragment);
        } else if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) optionType)) {
            if (pendingFragment == null) {
                pendingFragment = new NonCashVerifyFragment();
            }
            transaction.replace(R.id.fl_parent, pendingFragment);
        } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) optionType)) {
            if (confirmedFragment == null) {
                confirmedFragment = new NonCashVerifyFragment();
            }
            transaction.replace(R.id.fl_parent, confirmedFragment);
        } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) optionType)) {
            if (exceptionFragment == null) {
                exceptionFragment = new NonCashVerifyFragment();
            }
            transaction.replace(R.id.fl_parent, exceptionFragment);
        } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) optionType)) {
            if (exceptionConfirmedFragment == null) {
                exceptionConfirmedFragment = new NonCashVerifyFragment();
            }
            transaction.replace(R.id.fl_parent, exceptionConfirmedFragment);
        }
        transaction.commit();
        // commit schedules the transaction rather than running it at once, which is why
        // showNonCashBeans checks pullRefreshList for null before using it.
        refreshList();
    }

    /**
     * 刷新列表
     */
    public void refreshList() {
        // New results replace any earlier selection, so the bottom bar is hidden and its text
        // cleared along with the request.
        requestList();
        setBottomBar(false, null);
    }

    /**
     * 设置底部
     *
     * @param show 是否显示
     * @param text 左边显示的内容
     */
    public void setBottomBar(boolean show, String text) {
        // Hidden means GONE, so the bar also gives up its layout space.
        llBottom.setVisibility(show ? View.VISIBLE : View.GONE);
        tvBottomLeft.setText(text);
    }


    /**
     * Clears and refills the shared nonCashBeans list, so the rows createVerifySheet reads are
     * always those from the latest successful response.
     */
    synchronized public void showNonCashBeans(List<NonCashBean> beans) {
        nonCashBeans.clear();
        // On a null or empty result only the no-data panel is shown. The fragment's setData and
        // onRefreshComplete are not called on this path.
        if (beans == null || beans.isEmpty()) {
            llOrderContentW.setVisibility(View.GONE);
            rlOrderNodataW.setVisibility(View.VISIBLE);
            return;
        }
        nonCashBeans.addAll(beans);
        llOrderContentW.setVisibility(View.VISIBLE);
        rlOrderNodataW.setVisibility(View.GONE);
        if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) optionType)) {
            if (normalFragment != null) {
                // pullRefreshList may be null if the fragment's view does not exist yet. In that
                // case only setData is called.
                if (normalFragment.pullRefreshList != null)
                    normalFragment.pullRefreshList.onRefreshComplete();
                // Passes the nonCashBeans list itself, together with the current optionType, to
                // the fragment.
                normalFragment.setData(nonCashBeans, optionType);
            }
        } else if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) optionType)) {
            if (pendingFragment != null) {
                if (pendingFragment.pullRefreshList != null)
                    pendingFragment.pullRefreshList.onRefreshComplete();
                pendingFragment.setData(nonCashBeans, optionType);
            }
        } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) optionType)) {
            if (confirmedFragment != null) {
                if (confirmedFragment.pullRefreshList != null)
                    confirmedFragment.pullRefreshList.onRefreshComplete();
                confirmedFragment.setData(nonCashBeans, optionType);
            }
        } else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) optionType)) {
            if (exceptionFragment != null) {
                if (exceptionFragment.pullRefreshList != null)
                    exceptionFragment.pullRefreshList.onRefreshComplete();
                exceptionFragment.setData(nonCashBeans, optionType);
            }
        } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) optionType)) {
            if (exceptionConfirmedFragment != null) {
                if (exceptionConfirmedFragment.pullRefreshList != null)
                    exceptionConfirmedFragment.pullRefreshList.onRefreshComplete();
                exceptionConfirmedFragment.setData(nonCashBeans, optionType);
            }
        }
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // Acts only when the returned object map holds a non-empty "dialog_msg" value. That value
        // is then shown in a success dialog.
        if (singleStartHelp != null && singleStartHelp.getObjectMap() != null && !singleStartHelp.getObjectMap().isEmpty()) {
            if (singleStartHelp.getObjectMap().containsKey("dialog_msg")) {
                String message = singleStartHelp.getObjectMap().get("dialog_msg").toString();
                if (!TextUtil.isEmpty(message))
                    DialogHelp.successDialog(this, message, null).show();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_search);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands this activity to SingleStartHelp.executeBackImp each time the activity receives a
        // new intent.
        SingleStartHelp.executeBackImp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, coming back from VerificationSheetActivity re-sends the current search and
        // hides the bottom bar.
        if (!firstResume) {
            refreshList();
        }
        firstResume = false;
    }

    @OnClick({R.id.btn_title_right, R.id.tv_bottom_right})
    public void onViewClicked(View view) {
        // The back button closes the screen, and the bottom-right button opens the confirmation
        // dialog.
        switch (view.getId()) {
            case R.id.btn_title_right:
                finish();
                break;
            case R.id.tv_bottom_right://生成核销单
                showCreateSheetDialog();
                break;
        }
    }

    /**
     * 生成核销单
     */
    public void createVerifySheet() {
        // Joins the guids of the checked rows with commas. For example, checked rows with guids a
        // and b build "a,b," and end as "a,b". If no row is checked, an empty string is sent.
        showLoading();
        String ddskGuids = "";
        for (NonCashBean bean : nonCashBeans) {
            if (bean.isCheked()) {
                ddskGuids += bean.getDdsk_guid();
                ddskGuids += ",";
                // Each checked row overwrites this field, so the sheet title comes from the last
                // checked row in list order.
                sklxType = bean.getSklx_sklx();
            }
        }
        //去掉末尾的逗号
        if (ddskGuids.length() > 1) {
            // The length check skips the trim when the string is empty.
            ddskGuids = ddskGuids.substring(0, ddskGuids.length() - 1);
        }
        AddApplyModel addApplyModel = new AddApplyModel();
        addApplyModel.setSkmxGuids(ddskGuids);
        CommonRequest.forActivity((RxFragmentActivity) this).sendAddApply(addApplyModel, this);
    }

    @Override
    public void onSuccess(BaseModel baseModel, BaseModel response) {
        cancelLoading();
        if (response instanceof NonCashListModel) {//列表
            NonCashListModel nonCashListModel = (NonCashListModel) response;
            showNonCashBeans(nonCashListModel.getResult());
        } else if (response instanceof AddApplyModel) {//生成核销单
            AddApplyModel addApplyModel = (AddApplyModel) response;
            String verifyGuid = addApplyModel.getResult();
            // This activity is passed as the GoBackInterface, the role that gobackResult fills.
            SingleStartHelp.startForActivity(this, VerificationSheetActivity.class, null, this);
            Intent intent = new Intent(this, VerificationSheetActivity.class);
            intent.putExtra("guid", verifyGuid);
            intent.putExtra("title", sklxType);
            // Status 0 is passed as an int extra together with the sheet guid and the title.
            intent.putExtra("status", 0);
            startActivity(intent);
        }
    }


    @Override
    public void onError(BaseModel baseModel, JdtException error) {
        cancelLoading();
        // Only a failed list request switches to the no-data panel. A failed sheet request just
        // stops the loading indicator.
        if (baseModel instanceof NonCashListModel) {
            llOrderContentW.setVisibility(View.GONE);
            rlOrderNodataW.setVisibility(View.VISIBLE);
        }
    }
}

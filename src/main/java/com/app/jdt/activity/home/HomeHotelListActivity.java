/*
 * Shows the hotels linked to the logged-in hotel and lets the user refresh, delete or switch to
 * one of them. The list comes from the shared JdtConstant.cachedHotelList when it exists, and
 * otherwise from a network request whose response arrives in onSuccess. That handler also refills
 * the cache and re-reads the list after a delete. Switching runs as a chain of calls, each step
 * starting the next one inside its success callback: confirm dialog, requestHotelIp,
 * requestHotelInfo, loginToServer and finally applyServerUrl. The shared CommonURL base address is
 * saved in originalUrl before the chain starts and is put back if a step fails.
 */
package com.app.jdt.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.HomeHotelListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.HotelBean;
import com.app.jdt.entity.HotelChainBean;
import com.app.jdt.entity.IpBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.main.BaseApplication;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelDeleteModel;
import com.app.jdt.model.HotelInfoModel;
import com.app.jdt.model.HotelListModel;
import com.app.jdt.model.IpGetModel;
import com.app.jdt.model.LoginModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 酒店列表
 */
public class HomeHotelListActivity extends BaseActivity implements ResponseListener, HomeHotelListAdapter.OnSwitchListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.refresh_listview)
    PullToRefreshListView refreshListview;
    @Bind(R.id.btn_bottom_center)
    Button btnBottomCenter;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;

    /**
     * Set to true only for the duration of a pull-to-refresh call, so that loadHotelList skips the
     * cache and sends a request.
     */
    boolean needRefresh;
    /**
     * Credentials of the hotel being switched to. They are copied from the chosen list entry in
     * onSwitchHotel and read later in requestHotelInfo.
     */
    private String loginName;
    private String password;
    /**
     * Response of the last successful switch login. applyServerUrl(true) reads it, so it must be
     * assigned first.
     */
    LoginModel loginModel;
    HomeHotelListAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    List<HotelChainBean> hotelList = new ArrayList<>();

    /**
     * The model sent as the list request. It is later replaced by the response or the cache, and
     * the report button passes it on.
     */
    private HotelListModel hotelListModel = new HotelListModel();
    HotelBean hotelBean;

    String baseUrl;
    /**
     * The CommonURL.baseUrl in effect before a switch began. Every failure path restores it.
     */
    String originalUrl;
    String port;
    String ip;

    {
        // Default port, used until an IP lookup supplies one.
        port = "80";
    }

    /**
     * 成功时使用所选酒店的地址和登录信息，否则恢复原地址
     */
    private void applyServerUrl(boolean login){
        // The assignment inside the initUrls argument updates the static CommonURL.baseUrl and
        // passes that same value on. The login branch requires loginModel to have been set already
        // by loginToServer.
        if(login){
            JdtConstant.hotelUser = loginModel.getResult();
            JdtConstant.hotelUser.setPassWord(loginModel.getPassword());
            CommonURL.serverIp = ip;
            CommonURL.initUrls(CommonURL.baseUrl=baseUrl);
        }else{
            CommonURL.initUrls(CommonURL.baseUrl=originalUrl);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_hotel_list);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra is present only when the activity is reopened after a hotel was added. The
        // message is "chain-hotel" when a chain name exists, and just the hotel name otherwise.
        if(intent != null && intent.getSerializableExtra("hotelChainBean") != null){
            HotelChainBean hotelChainBean = (HotelChainBean) intent.getSerializableExtra("hotelChainBean");
            String msg = TextUtil.isEmpty(hotelChainBean.getChainName()) ? hotelChainBean.getHotel_name() : hotelChainBean.getChainName()+"-"+hotelChainBean.getHotel_name();
            DialogHelp.successDialog(HomeHotelListActivity.this, msg+"\n新增完成！", null).show();
        }
        // If the cache is still set, this shows the cached list rather than fetching a new one.
        loadHotelList();
    }

    private void updateCountTitle(int size){
        // Both texts show the count in full-width brackets. For example, a size of 3 gives
        // "酒店列表（3）" and "酒店报表（3）".
        titleTvTitle.setText(FontFormat.buildTwoPartText(this, Color.WHITE, "酒店列表", R.style.font_medium_white, "（" + size + "）"));
        btnBottomCenter.setText(FontFormat.buildTwoPartText(this, Color.WHITE, "酒店报表", R.style.font_medium_dark_green, "（" + size + "）"));;
    }

    private void requestHotelIp(String csid) {
        IpGetModel model = new IpGetModel();
        model.setCsid(csid);
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendIpGet(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                try{
                    IpGetModel ipGetModel = (IpGetModel) response;
                    IpBean ipBean = ipGetModel.getResult();
                    if (ipBean != null) {
                        // Transfer IP and port take priority. Each one falls back separately to
                        // the plain IP or web port when it is null or empty.
                        port = ipBean.getTransferfport();
                        ip = ipBean.getTransferip();
                        if (port == null || port.equals("")) {
                            port = ipBean.getWeb_port();
                        }
                        if (ip == null || ip.equals("")) {
                            ip = ipBean.getIp();
                        }
                        baseUrl = "http://" + ip + ":" + port;
                        // Points the shared URLs at the selected hotel's server before the info
                        // and login requests. If the result is null, loading simply stops with no
                        // further step and no dialog.
                        CommonURL.initUrls(baseUrl);
                        ipBean.setLoginType(0);
                        requestHotelInfo();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
                showSwitchFailedDialog();
            }
        });
    }

    public void initView() {
        updateCountTitle(0);
        adapter = new HomeHotelListAdapter(HomeHotelListActivity.this,this);
        adapter.setData(hotelList);
        refreshListview.setAdapter(adapter);
        // Pull from the top only. Since cached data is not paged, there is no load-more from the
        // bottom.
        refreshListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListview.getRefreshableView().setDivider(new ColorDrawable(Color.TRANSPARENT));
        refreshListview.getRefreshableView().setDividerHeight((int) getResources().getDimension(R.dimen.c_padding_16));
        refreshListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshListBaseView) {
                // Refreshing is allowed only when the cached list belongs to the hotel currently
                // logged in, compared by cs id.
                if(JdtConstant.cachedHotelList==null||!TextUtil.contentEquals(JdtConstant.cachedHotelList.getHotelCsid(), JdtConstant.hotelBean.getCs_Id())){
                    // The refresh indicator is closed in a posted runnable, so it runs after this
                    // callback returns.
                    refreshListview.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshListview.onRefreshComplete();
                        }
                    });
                    JiudiantongUtil.showShortToast(HomeHotelListActivity.this, "登录酒店才能刷新");
                }else {
                    needRefresh = true;
                    loadHotelList();
                }
                // Reset right away. loadHotelList has already read the flag and sent its request
                // by this point, so later calls use the cache again.
                needRefresh =  false;
            }
        });
        loadHotelList();
    }

    /**
     * 获取酒店列表
     */
    public void loadHotelList() {
        // A null cache, or a refresh, forces a network request. The response is handled in this
        // activity's onSuccess.
        if(JdtConstant.cachedHotelList!=null&&!needRefresh){
            showCachedHotelList();
        }else {
            CommonRequest.forActivity((RxFragmentActivity) this).sendHotelList(hotelListModel, this);
        }

    }

    /**
     * 显示缓存的酒店列表，当前登录的酒店排在第一位
     */
    public void showCachedHotelList() {
        final HotelListModel hotelListModel = JdtConstant.cachedHotelList;
        if (hotelListModel == null) {
            return;
        }
        // An empty or missing cached result leaves the current list and title untouched.
        if (hotelListModel.getResult() == null || hotelListModel.getResult().isEmpty()) {
            return;
        }
        // If the logged-in hotel is not found, pos stays 0 and the swap does nothing. For example,
        // with [A, B, C] and B logged in, pos becomes 1 and the list becomes [B, A, C].
        int pos = 0;
        for (int i = 0; i < JdtConstant.cachedHotelList.getResult().size(); i++) {
            if (TextUtil.contentEquals(JdtConstant.hotelBean.getCs_Id(), JdtConstant.cachedHotelList.getResult().get(i).getHotelCsid())) {
                pos = i;
                break;
            }
        }
        // The swap reorders the shared cached list itself, not a copy. Other readers of
        // JdtConstant.cachedHotelList therefore see the new order too.
        Collections.swap(JdtConstant.cachedHotelList.getResult(), 0, pos);
        // Makes the report button pass on the cached model.
        this.hotelListModel = JdtConstant.cachedHotelList;
        hotelList.clear();
        if (hotelListModel.getResult() != null && !hotelListModel.getResult().isEmpty()) {
            hotelList.addAll(hotelListModel.getResult());
            adapter.notifyDataSetChanged();
            updateCountTitle(hotelListModel.getResult().size());
        }

    }

    /**
     * 切换酒店失败：恢复原地址并提示
     */
    public void showSwitchFailedDialog() {
        // Same restore as applyServerUrl(false). It runs before the dialog, so the app stays on
        // the old server even if the user ignores the dialog.
        CommonURL.initUrls(CommonURL.baseUrl=this.originalUrl);
        final WarningDialog warningDialog = new WarningDialog(this, 0.85f, 0.4f);
        warningDialog.textRemark.setText("切换酒店失败！");
        warningDialog.textContent.setVisibility(View.VISIBLE);
        warningDialog.textContent.setText("请确认信息正确，或重新选择。");
        warningDialog.leftButton.setVisibility(View.GONE);
        warningDialog.rightButton.setText("知道了");
        warningDialog.show();
        warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.cancel();
            }
        });
    }


    @OnClick({R.id.title_btn_left, R.id.img_right, R.id.btn_bottom_center})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_right:
                if (JdtConstant.cachedHotelList != null && TextUtil.contentEquals(JdtConstant.cachedHotelList.getHotelCsid(), JdtConstant.hotelBean.getCs_Id())) {
                    startActivity(new Intent(this, HomeHotelSearchActivity.class));
                } else {
                    DialogHelp.promptDialog(HomeHotelListActivity.this, 0, null, "仅限登录酒店能添加关联酒店!").show();
                }
                break;
            case R.id.btn_bottom_center:
                // Accounts with an owner or merchant guid are blocked. Only plain hotel users may
                // open the report list, which receives the current hotelListModel.
                if(!TextUtil.isEmpty(JdtConstant.hotelUser.getOwnerGuid()) || !TextUtil.isEmpty(JdtConstant.hotelUser.getMerchantGuid())){
                    JiudiantongUtil.showShortToast(this,"非酒店人员不能查看报表！");
                }else {
                    intent = new Intent(this,HomeHotelReportListActivity.class);
                    intent.putExtra("hotelListModel", hotelListModel);
                    startActivity(intent);
                }

                break;
        }
    }


    /**
     * 获取酒店信息后登录所选酒店
     */
    public void requestHotelInfo() {
        // Every failure between here and the login, whether a thrown exception or an error
        // callback, either only prints the stack trace or shows the failure dialog.
        try {
            showLoading();
            final HotelInfoModel hotelInfoModel = new HotelInfoModel();
            CommonRequest.forActivity((RxFragmentActivity) this).sendHotelInfo(hotelInfoModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    try {
                        cancelLoading();
                        HotelInfoModel hotelInfoModel1 = (HotelInfoModel) response;
                        // Stored in the field, although only the credentials are passed on to the
                        // login step.
                        hotelBean = hotelInfoModel1.getResult();
                        LoginModel loginModel = new LoginModel();
                        loginModel.setUserName(loginName);
                        loginModel.setPassword(password);
                        loginToServer(loginModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(BaseModel request, JdtException e) {
                    cancelLoading();
                    showSwitchFailedDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOrderDetails(HotelChainBean hotelChainBean) {
        // Despite its name, this handles deletion. The same logged-in-hotel check as the add
        // button applies, and the current hotel can never be deleted.
        if (JdtConstant.cachedHotelList != null && TextUtil.contentEquals(JdtConstant.cachedHotelList.getHotelCsid(), JdtConstant.hotelBean.getCs_Id())) {
            if (TextUtil.contentEquals(hotelChainBean.getHotelCsid(), JdtConstant.hotelBean.getCs_Id())) {
                JiudiantongUtil.showShortToast(HomeHotelListActivity.this, "不能删除当前酒店!");
            } else {
                final HotelDeleteModel hotelDeleteModel = new HotelDeleteModel();
                hotelDeleteModel.setGuid(hotelChainBean.getGuid());
                // This activity is the listener. Its onSuccess clears the cache on a
                // HotelDeleteModel response, so the reload that follows fetches the list from the
                // server.
                CommonRequest.forActivity((RxFragmentActivity) this).sendHotelDelete(hotelDeleteModel, this);
            }
        } else {
            DialogHelp.promptDialog(HomeHotelListActivity.this, 0, null, "仅限登录酒店能删除关联酒店!").show();
        }
    }

    @Override
    public void onSwitchHotel(final HotelChainBean hotelChainBean) {
        DialogHelp.confirmDialog(HomeHotelListActivity.this, "取消", "切换", "切换到\n" + hotelChainBean.getHotelName() + "？", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog baseAlertDialog) {
                baseAlertDialog.dismiss();
            }

            @Override
            public void clickRight(BaseDialog baseAlertDialog) {
                baseAlertDialog.dismiss();
                loginName = hotelChainBean.getLoginId();
                password = hotelChainBean.getPw();
                // Saved before any URL changes, so that a failed switch can return to this
                // address.
                originalUrl = CommonURL.baseUrl;
                requestHotelIp(hotelChainBean.getHotelCsid());
            }
        }).show();
    }

    /**
     * 将登录信息通知给酒店
     */
    private void loginToServer(LoginModel loginModel){
        try {
            showLoading();
            // The login request goes to the "/message" path on the selected hotel's IP and port
            // found by requestHotelIp.
            loginModel.setUrl("http://"+ip+":"+port+"/message");
            CommonRequest.forActivity((RxFragmentActivity) this).sendLogin(loginModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    // Must be assigned before applyServerUrl(true), which reads the password and
                    // result from this field.
                    HomeHotelListActivity.this.loginModel = (LoginModel) response;
                    baseUrl = "http://" + ip + ":" + port;
                    CommonURL.initUrls(baseUrl);
                    CommonURL.setUser(HomeHotelListActivity.this.loginModel.getResult());
                    BaseApplication.onLoginSuccess();
                    applyServerUrl(true);
                    // Opens the home page with a flag telling it to reload the hotel information
                    // of the new server.
                    Intent intent = new Intent(HomeHotelListActivity.this, HeadPageActivity.class);
                    intent.putExtra("updateHotelInfo",true);
                    startActivity(intent);
                }
                @Override
                public void onError(BaseModel request, JdtException e) {
                    // Restores originalUrl, which undoes the initUrls calls already made by
                    // requestHotelIp.
                    applyServerUrl(false);
                    JiudiantongUtil.showShortToast(HomeHotelListActivity.this,e.getErrMsg());
                    cancelLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        // Runs for both list and delete responses. It closes any open item actions and stops the
        // refresh indicator before the data changes.
        adapter.closeAllItems();
        refreshListview.onRefreshComplete();
        if(response instanceof HotelDeleteModel){
            JdtConstant.cachedHotelList = null;
            loadHotelList();
        }else if ( response instanceof HotelListModel) {
            hotelListModel = (HotelListModel) response;
            // A response carrying a non-empty csId is displayed but not cached.
            if (hotelListModel != null && !TextUtil.isEmpty(hotelListModel.getCsId())) {

            } else {
                JdtConstant.cachedHotelList = hotelListModel;
                // Tags the cache with the current hotel's cs id. This tag is what the refresh, add
                // and delete checks compare against.
                JdtConstant.cachedHotelList.setHotelCsid(JdtConstant.hotelBean.getCs_Id());
                if (JdtConstant.cachedHotelList.getResult() != null) {
                    for (HotelChainBean hotelChainBean : JdtConstant.cachedHotelList.getResult()) {
                        if (TextUtil.contentEquals(hotelChainBean.getHotelCsid(),JdtConstant.hotelBean.getCs_Id())) {
                            // Only the entry for the logged-in hotel receives the current user's
                            // login id and password. Switching back to it can then reuse them.
                            hotelChainBean.setLoginId(JdtConstant.hotelUser.getLoginId());
                            hotelChainBean.setPw(JdtConstant.hotelUser.getPassWord());
                            break;
                        }
                    }
                }
            }
            hotelList.clear();
            if (hotelListModel.getResult() != null && !hotelListModel.getResult().isEmpty()) {
                hotelList.addAll(hotelListModel.getResult());
            }
            adapter.notifyDataSetChanged();
            updateCountTitle(hotelList.size());
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
        refreshListview.onRefreshComplete();
        // The count drops to 0, but the previously shown entries stay in the list.
        updateCountTitle(0);
    }

}

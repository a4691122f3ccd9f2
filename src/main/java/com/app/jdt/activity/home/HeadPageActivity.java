package com.app.jdt.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.WelcomeActivity;
import com.app.jdt.chat.notifyimp.CommNotifyListenerImp;
import com.app.jdt.chat.notifyimp.LogOutNotifyImp;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HotelBean;
import com.app.jdt.fragment.InfomationFragment;
import com.app.jdt.fragment.MyFragment;
import com.app.jdt.fragment.SystemFragment;
import com.app.jdt.fragment.WorkFragment;
import com.app.jdt.help.CheckInHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.main.BaseApplication;
import com.app.jdt.manager.FragmentTabHost;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelInfoModel;
import com.app.jdt.model.LsHotelModel;
import com.app.jdt.model.UserInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DeviceUtils;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.RxJavaUtil;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.NotifyListener;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.ChatDaoManager;
import com.sm.im.push.other.OtherPushManager;

import io.reactivex.functions.Action;

public class HeadPageActivity extends BaseActivity {

    boolean updateHotelFlag;
    @Bind(android.R.id.tabs)
    TabWidget tabs;
    @Bind(R.id.main_table_host)
    FragmentTabHost mainTableHost;
    private BGABadgeView badgeView;
    public OtherPushManager pushManager;
    public CommNotifyListenerImp notifyListener;
    private ChatDaoManager chatDaoManager;

    private void refreshMyFragment() {
        MyFragment myFragment = (MyFragment) mainTableHost.getFragmentByTag("my");
        if (myFragment != null) {
            myFragment.showUserInfo();
        }
    }

    private void refreshWorkFragment() {
        WorkFragment workFragment = (WorkFragment) mainTableHost.getFragmentByTag("work");
        if (workFragment != null) {
            workFragment.refreshPersonInfo();
        }
    }

    private void loadLsHotel() {
        LsHotelModel lsHotelModel = new LsHotelModel();
        lsHotelModel.setCsId(JdtConstant.hotelBean.getCs_Id());
        CommonRequest.forActivity(this).sendLsHotel(lsHotelModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                LsHotelModel lsHotelModel = (LsHotelModel) response;
                JdtConstant.hotelParameter = lsHotelModel.getResult();
                WorkFragment workFragment = (WorkFragment) getSupportFragmentManager().findFragmentByTag("work");
                workFragment.loadCarousel();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {

            }
        });
    }

    /**
     * 初始化底部tab
     */
    private void initTabs() {
        chatDaoManager = ChatDaoManager.builder(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        //获取TabHost组件
        mainTableHost = (FragmentTabHost) findViewById(R.id.main_table_host);
        mainTableHost.setup(this, fragmentManager, R.id.realtabcontent);

        LayoutInflater inflater = LayoutInflater.from(this);
        View item1 = inflater.inflate(R.layout.main_tab_item_layout, null);
        ImageView   iv =    (ImageView) item1.findViewById(R.id.fragment_iv);
        iv.setBackgroundResource(R.drawable.select_index_btn_01);
        ((TextView) item1.findViewById(R.id.fragment_id)).setText(R.string.strWork);
        View item2 = inflater.inflate(R.layout.main_tab_item_layout, null);
        ((TextView) item2.findViewById(R.id.fragment_id)).setText(R.string.strSystem);
        ImageView  iv2=(ImageView) item2.findViewById(R.id.fragment_iv);
        iv2.setBackgroundResource(R.drawable.select_index_btn_02);
        View item3 = inflater.inflate(R.layout.main_tab_item_layout, null);
        ((TextView) item3.findViewById(R.id.fragment_id)).setText(R.string.strInformation);
        badgeView = (BGABadgeView) item3.findViewById(R.id.bageView);
        ImageView  iv3=(ImageView) item3.findViewById(R.id.fragment_iv);
        iv3.setBackgroundResource(R.drawable.select_index_btn_03);
        View item4 = inflater.inflate(R.layout.main_tab_item_layout, null);
        ((TextView) item4.findViewById(R.id.fragment_id)).setText(R.string.strMy);
        ImageView  iv4=(ImageView) item4.findViewById(R.id.fragment_iv);
        iv4.setBackgroundResource(R.drawable.select_index_btn_04);

        TabHost.TabSpec workTabSpec = mainTableHost.newTabSpec("work").setIndicator(item1);
        mainTableHost.addTab(workTabSpec, WorkFragment.class, null);
        TabHost.TabSpec systemTabSpec = mainTableHost.newTabSpec("system").setIndicator(item2);
        mainTableHost.addTab(systemTabSpec, SystemFragment.class, null);
        TabHost.TabSpec messageTabSpec = mainTableHost.newTabSpec("message").setIndicator(item3);
        mainTableHost.addTab(messageTabSpec, InfomationFragment.class, null);
        TabHost.TabSpec myTabSpec = mainTableHost.newTabSpec("my").setIndicator(item4);
        mainTableHost.addTab(myTabSpec, MyFragment.class, null);

        loadHotelInfo();

        pushManager = OtherPushManager.builder();
        pushManager.initOtherPush(DeviceUtils.getDeviceType(), this);
    }

    /**
     * 获取人员信息
     */
    private void loadUserInfo() {
        UserInfoModel userInfo = new UserInfoModel();
        userInfo.setDoAction("myInformation");
        if (JdtConstant.hotelUser != null) {
            userInfo.setUserId(JdtConstant.hotelUser.getUserId() + "");
        }
        CommonRequest.forActivity(this).sendUserInfo(userInfo, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                UserInfoModel result = (UserInfoModel) response;
                JdtConstant.hotelUser = result.getResult();
                refreshWorkFragment();
                refreshMyFragment();
                bindWorkListener();
                loadLsHotel();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                finish();
            }
        });
    }

    private void loadHotelInfo() {
        HotelInfoModel model = new HotelInfoModel();
        CommonRequest.forActivity(this).sendHotelInfo(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                try {
                    HotelInfoModel hotelResponse = (HotelInfoModel) response;
                    HotelBean hotelBean = hotelResponse.getResult();
                    JdtConstant.hotelBean = hotelBean;
                    if (!updateHotelFlag) {
                        SharedPreferencesHelper.saveHotelBean(HeadPageActivity.this, hotelBean);
                    }
                    loadUserInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                finish();
            }
        });
    }

    private void bindWorkListener() {
        WorkFragment workFragment = (WorkFragment) mainTableHost.getFragmentByTag("work");
        workFragment.setClickImageListener(new WorkFragment.IClickImageListener() {
            @Override
            public void onImageClick() {
                switchToMyTab();
            }
        });
    }

    public void switchToMyTab() {
        if (mainTableHost != null) {
            if (mainTableHost.getCurrentTab() != 3) {
                mainTableHost.setCurrentTab(3);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_page);
        ButterKnife.bind(this);
        try {
            initTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setGestureDetector((GestureDetector) null);
        if (JdtConstant.hotelUser != null) {
            notifyListener = CommNotifyListenerImp.getIstance();
            BaseApplication.loginIm(JdtConstant.hotelUser.getUserId() + "", notifyListener, new LogOutNotifyImp());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        updateHotelFlag = intent.getBooleanExtra("updateHotelInfo", false);
        if (updateHotelFlag) {
            loadHotelInfo();
        }
        String headImage = intent.getStringExtra("headImage");
        if (!TextUtils.isEmpty(headImage)) {
            if (TextUtils.isEmpty(JdtConstant.hotelUser.getHeadImg()))
                JdtConstant.hotelUser.setHeadImg(headImage);
            refreshMyFragment();
            refreshWorkFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SingleStartHelp.clearHelps();
        CheckInHelp.refreshDate();

        refreshUnreadBadge();
        loadUserInfo();
    }


    @Override
    public ImManager createImManager() {
        return ImManager.builder(this, new NotifyListener() {
            @Override
            public void reciveMessage(MsgPack pack) {
                refreshUnreadBadge();
            }
        });
    }

    public void refreshUnreadBadge() {
        RxJavaUtil.runDelayedUntilActivityDestroy(1000, this, new Action() {
            @Override
            public void run() {
                chatDaoManager.countUnRead(new BaseDaoListener() {
                    @Override
                    public void successListener(String... vaArray) {
                        if (TextUtil.isEmpty(vaArray[0]) || TextUtils.equals("0", vaArray[0])) {
                            //信息门户
                            badgeView.hiddenBadge();
                        } else {
                            if (vaArray[0].length() >= 3) {
                                //信息门户
                                badgeView.showTextBadge("99+");
                            } else {
                                //信息门户
                                badgeView.showTextBadge(vaArray[0]);
                            }
                        }
                        if(pushManager!=null){
                            try {
                                int badgeNum = 0;
                                if(vaArray[0]!=null){
                                    badgeNum =  Integer.parseInt(vaArray[0]);
                                }
                                pushManager.setBadgeNum(badgeNum,WelcomeActivity.class.getName(),DeviceUtils.getDeviceType());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    }
                });
            }
        });
    }
}

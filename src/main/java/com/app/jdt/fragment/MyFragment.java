/*
 * Shows the signed-in user's card on a profile screen and handles its menu taps, logout and a
 * hidden switch that turns on debug logging. onCreateView inflates the layout, binds the views
 * through ButterKnife and fills the title, version label and user card; onDestroyView unbinds them
 * again. onClick dispatches every bound click by view id to navigation, the logout dialog or the
 * tap counter. User data is read from the shared JdtConstant.hotelUser, which may be null. Logout
 * changes that shared state and saves it before it sends a request, and the request ends in
 * gotoLogin whatever its result.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.LoginActivity;
import com.app.jdt.activity.home.MyProfileActivity;
import com.app.jdt.activity.home.MyTutorialActivity;
import com.app.jdt.activity.home.SeePicturesActivity;
import com.app.jdt.activity.order.ota.OtaListTabActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.main.BaseApplication;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.AppInfoUtils;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.HeadImageUtils;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.Log;
import com.app.jdt.util.SharedPreferencesHelper;
import com.sm.im.chat.ImExceotion;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.NotifyListener;
import com.sm.im.chat.WsCallBack;
import com.sm.im.chat.entity.MsgPack;

public class MyFragment extends BaseFragment {
    /**
     * These fields are filled during ButterKnife.bind and set to null by ButterKnife.unbind, so
     * they can be used only between onCreateView and onDestroyView.
     */
    @Bind(R.id.img_head)
    ImageView imgHead;
    @Bind(R.id.tv_person_info)
    TextView tvPersonInfo;

    @Bind(R.id.fraMy_vision_TV)
    TextView tvVision;
    @Bind(R.id.ll_vision)
   LinearLayout llVision;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.tv_profile)
    TextView tvProfile;
    @Bind(R.id.tv_scheduling)
    TextView tvScheduling;
    @Bind(R.id.tv_tutorial)
    TextView tvTutorial;
    @Bind(R.id.tv_wallet)
    TextView tvWallet;
    @Bind(R.id.tv_suggestions)
    TextView tvSuggestions;
    @Bind(R.id.tv_my_tutorial)
    TextView tvMyTutorial;

    /**
     * Shows a two-button confirm dialog. The left button only cancels it; the right one runs the
     * full logout sequence. The host activity must be a BaseActivity, or the casts fail.
     */
    private void showLogoutDialog() {
        DialogHelp.confirmDialog((BaseActivity) getActivity(), "取消", "退出", "确定退出当前账号?", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                // The IM logout ends in BaseApplication.logout() on both success and error,
                // so a failed IM logout still clears the application state.
                imManager.logOut(new WsCallBack() {
                    @Override
                    public void success(MsgPack reqMsgPack, MsgPack respMsgPack) {
                        BaseApplication.logout();
                    }

                    @Override
                    public void error(MsgPack reqMsgPack, MsgPack respMsgPack, ImExceotion e) {
                        BaseApplication.logout();
                    }
                });
                // Dismissing before showLoading keeps the confirm dialog from sitting over the
                // loading view while the request runs.
                dialog.dismiss();
                ((BaseActivity) getActivity()).showLoading();
                // The stored user is saved with an empty password under the same key, so the saved
                // copy no longer holds the password even if the request below fails.
                JdtConstant.hotelUser.setPassWord("");
                SharedPreferencesHelper.saveUser(getActivity(), "HOTEL_USER_KEY",
                        JdtConstant.hotelUser);
                // Both callbacks call cancelLoading and then gotoLogin, so the user lands on
                // login whether the request succeeds or fails; sessionData is cleared only on
                // success.
                CommonRequest.forFragment(MyFragment.this).sendBaseRequest(new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        ((BaseActivity) getActivity()).cancelLoading();
                        JdtConstant.cachedHotelList = null;
                        gotoLogin();
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        ((BaseActivity) getActivity()).cancelLoading();
                        gotoLogin();
                    }
                });
            }
        }).show();
    }

    /**
     * Writes to bound views, so it can run only after ButterKnife.bind in onCreateView.
     */
    private void initTitleAndVersion() {
        titleTvTitle.setText("我的");
        tvVision.setText("当前版本："+AppInfoUtils.getVersionName(getContext()));
        showUserInfo();
    }

    /**
     * lastClickTime holds the time of the previous tap in milliseconds and starts at 0; clickCount
     * counts the taps that came within 300 ms of the tap before them.
     */
    long lastClickTime;
    int clickCount;
    // Five quick taps on the version label switch debug logging on
    private void countVisionClicks() {
        // Example: taps at 0, 100, 200, 300, 400 and 500 ms after a long pause leave the count at
        // 0 on the first tap, then raise it to 1 through 5, and the fifth quick tap enables
        // logging. A slower tap does not reset the count, and once the count is past 5 this check
        // never matches again.
        if (System.currentTimeMillis() - lastClickTime < 300) {
            if(++clickCount == 5){
                com.app.jdt.util.Log.setEnabled(true);
            }
        }
        // The time is updated on every tap, quick or not, so each gap is measured from the tap
        // just before it.
        lastClickTime = System.currentTimeMillis();
        com.app.jdt.util.Log.error(String.valueOf(clickCount));
    }

    /**
     * The listener's reciveMessage body is empty, so incoming messages are not handled by this
     * fragment.
     */
    @Override
    public ImManager createImManager() {
        return ImManager.builder(getContext(), new NotifyListener() {
            @Override
            public void reciveMessage(MsgPack msgPack) {
            }
        });
    }

    /**
     * Returns early when no user is held, which leaves the card as the layout defines it.
     * Otherwise the text has three styled parts: the current date, then a space, the department
     * name and a line break, then the user name, so the name shows on a second line. The head
     * image is loaded from a URL built from the user's image path.
     */
    public void showUserInfo() {
        if (JdtConstant.hotelUser == null) {
            return;
        }
        SpannableStringBuilder ssb = FontFormat.buildThreePartText(getActivity(), R.style.font_medium_less_dark_yellow,
                JdtConstant.hotelUser.getCurrentDate(), R.style.font_medium_less_black,
                " " + JdtConstant.hotelUser.getDeptName() + "\n", R.style.font_medium_black,
                JdtConstant.hotelUser.getName());
        tvPersonInfo.setText(ssb);
        HeadImageUtils.loadHeadImage(getActivity(), JiudiantongUtil.buildUrl(JdtConstant.hotelUser
                .getHeadImg()), imgHead);
    }


    /**
     * Finishing the host activity after starting the login screen removes this screen from the
     * back stack.
     */
    public void gotoLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    /**
     * These ids match the ones the binder wires. tv_scheduling, tv_tutorial, tv_suggestions and
     * ll_vision have no case, so they fall to default.
     */
    @OnClick({ R.id.img_head,R.id.fraMy_vision_TV,R.id.tv_wallet ,R.id.title_btn_right,R.id.tv_my_tutorial,
             R.id.tv_profile , R.id.tv_scheduling, R.id.tv_tutorial, R.id.tv_suggestions, R.id.ll_vision })
    public void onClick(View view) {
        switch (view.getId()) {
           case R.id.fraMy_vision_TV:
                countVisionClicks();
                break;
            case R.id.img_head:
                Intent intent = new Intent(getActivity(),
                        SeePicturesActivity.class);
                // Uses the same null check as showUserInfo; with no user info no head path is
                // passed.
                intent.putExtra("headPath", JdtConstant.hotelUser == null ? null
                        : JdtConstant.hotelUser.getHeadImg());
                startActivity(intent);
                break;

            case R.id.title_btn_right:
                showLogoutDialog();
                break;
            case R.id.tv_profile:
                startActivity(new Intent(getActivity(), MyProfileActivity.class));
                break;
            case R.id.tv_my_tutorial:
                startActivity(new Intent(getActivity(), MyTutorialActivity.class));
                break;
            case R.id.tv_wallet:
                startActivity(new Intent(getContext(), OtaListTabActivity.class));
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding must come before initTitleAndVersion, because that method writes to the bound
        // views.
        ButterKnife.bind(this, root);
        initTitleAndVersion();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here sets the view fields to null, so the fragment keeps no views of the
        // destroyed layout.
        ButterKnife.unbind(this);
    }
}

/*
 * Shows one hotel of a chain and sends a login id and password to add it. The chain comes from the
 * intent extra "hotelChainBean" and its name and cs_id are displayed. Confirm builds a
 * HotelAddModel and sends it through CommonRequest with this activity as listener. The reply
 * arrives in onSuccess or onError, which both stop the loading indicator. The enabled state of the
 * confirm button is shared by the password watcher, the click handler and both callbacks. A
 * retCode of "1" clears JdtConstant.cachedHotelList and opens the hotel list with the same chain
 * bean.
 */
package com.app.jdt.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.HotelChainBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelAddModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * 新增酒店
 */
public class HomeHotelAddActivity extends BaseActivity implements ResponseListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_hotel_name)
    TextView tvHotelName;
    @Bind(R.id.tv_hotel_csid)
    TextView tvHotelCsid;
    @Bind(R.id.et_user_name)
    DeleteEditText etUserName;
    @Bind(R.id.et_user_pwd)
    DeleteEditText etUserPwd;
    @Bind(R.id.btn_sure)
    Button btnSure;
    /**
     * Set in initView from the intent; the confirm path reads its cs_id without a null check, so
     * it must be present before any click.
     */
    private HotelChainBean hotelChain;

    /**
     * Used for every reply whose retCode is not "1", whatever the server's actual reason.
     */
    private void showAddFailedDialog() {
        DialogHelp.promptDialog(this, 0, null, "用户名或密码错误！\n新增酒店失败。").show();
    }


    @Override
    public void onSuccess(BaseModel model, BaseModel responseInfo) {
        cancelLoading();
        // Responses of other types stop the loading indicator but leave confirm disabled.
        if (responseInfo instanceof HotelAddModel) {
            HotelAddModel hotelAddModel = (HotelAddModel) responseInfo;
            if (hotelAddModel != null && TextUtil.contentEquals((CharSequence) "1", (CharSequence) hotelAddModel.getRetCode())) {
                JdtConstant.cachedHotelList = null;
                Intent intent = new Intent(this, HomeHotelListActivity.class);
                intent.putExtra("hotelChainBean", hotelChain);
                startActivity(intent);
                // Finishing means back from the hotel list does not return to this form.
                finish();
            } else {
                // Re-enabled so the user can correct the credentials and retry.
                btnSure.setEnabled(true);
                showAddFailedDialog();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_hotel_add);
        // Must follow setContentView and come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void onError(BaseModel model, JdtException jdtException) {
        // Network or parse errors only restore the button; no dialog is shown.
        cancelLoading();
        btnSure.setEnabled(true);
    }

    /**
     * 左边按钮返回，确定按钮提交新增酒店请求
     */
    @OnClick({R.id.title_btn_left, R.id.btn_sure})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.btn_sure:
                //空提示
                if (TextUtil.isEmpty(etUserName.getText().toString()) || TextUtil.isEmpty(etUserPwd.getText().toString())) {
                    JiudiantongUtil.showShortToast(this, "用户名和密码不能为空！");
                    return;
                }
                showLoading();
                HotelAddModel requestListModel = new HotelAddModel();
                requestListModel.setHotelCsid(hotelChain.getCs_id());
                requestListModel.setPw(etUserPwd.getText().toString().trim());
                requestListModel.setLoginId(etUserName.getText().toString().trim());
                CommonRequest.forActivity((RxFragmentActivity) this).sendHotelAdd(requestListModel, this);
                // Disabled after sending so no second request goes out until onSuccess or onError
                // re-enables it.
                btnSure.setEnabled(false);
                break;
        }
    }


    /**
     * 初始化标题、酒店信息及密码输入监听
     */
    public void initView() {
        titleTvTitle.setText("新增酒店");
        // The caller must supply this extra; without it the next line throws NullPointerException.
        hotelChain = (HotelChainBean) getIntent().getSerializableExtra("hotelChainBean");
        tvHotelName.setText(hotelChain.getHotel_name());
        tvHotelCsid.setText(hotelChain.getCs_id());
        etUserPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ties confirm to a non-empty password: typing one character enables it, clearing
                // the field disables it again. The initial state comes from the layout.
                if (s.length() > 0){
                    btnSure.setEnabled(true);
                }else {
                    btnSure.setEnabled(false);
                }
            }
        });
    }

}

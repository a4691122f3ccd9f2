/*
 * Lets the user choose how the app reaches its server, either by hotel code or by a typed IP and
 * port, and then checks that choice by fetching hotel info. onCreate binds the views and calls
 * showSavedLoginSettings, which restores the last mode and values from SharedPreferences and then
 * routes clicks to onClick. On confirm, the IP path builds an IpBean directly, while the code path
 * first asks the server for one in queryNetInfo. Both paths end in loadHotelInfo, which points
 * CommonURL at the chosen host and, on success, stores the hotel and finishes with result 1002; a
 * failed request shows the fail dialog.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.HotelBean;
import com.app.jdt.entity.IpBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelInfoModel;
import com.app.jdt.model.IpGetModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;

/**
 * 选择网络界面 <BR>
 */

public class LoginChangeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;//title左侧按钮,默认返回键
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;//tilte内容
    @Bind(R.id.img_right)
    ImageView imgRight;//title右侧图标
    @Bind(R.id.img_wifi)
    ImageView imgWifi;
    @Bind(R.id.txt_wifi)
    TextView txtWifi;
    @Bind(R.id.chb_wifi)
    ImageView chbWifi;
    @Bind(R.id.layout_wifi)
    RelativeLayout layoutWifi;
    @Bind(R.id.edt_code)
    EditText edtCode;
    @Bind(R.id.linearlayout_wifi)
    LinearLayout linearlayoutWifi;
    @Bind(R.id.view_wifi)
    View viewWifi;
    @Bind(R.id.img_juyunet)
    ImageView imgJuyunet;
    @Bind(R.id.txt_net)
    TextView txtNet;
    @Bind(R.id.chb_net)
    ImageView chbNet;
    @Bind(R.id.layout_juyu)
    RelativeLayout layoutJuyu;
    @Bind(R.id.edt_ip)
    EditText edtIp;
    @Bind(R.id.edt_port)
    EditText edtPort;
    @Bind(R.id.layout_edtNet)
    LinearLayout layoutEdtNet;
    @Bind(R.id.linearlayout_IP)
    LinearLayout linearlayoutIP;
    @Bind(R.id.view04)
    View view04;
    @Bind(R.id.txt_change)
    TextView txtChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        needWelcome = true;
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up each
        // field's id in it and fails on a missing id.
        setContentView(R.layout.dialog_login);
        ButterKnife.bind(this);
        showSavedLoginSettings();
    }

    public void showSavedLoginSettings() {
        // Second bind after onCreate already bound; it rebinds the same views, so calling
        // showSavedLoginSettings again does not leave stale references.
        ButterKnife.bind(this);
        titleTvTitle.setText("选择网络");
        imgRight.setVisibility(View.GONE);

        // The mode defaults to 1 (hotel code) when nothing is stored. Any other value, such as the
        // 0 written by an IP confirm, restores IP mode.
        int choose = SharedPreferencesHelper.getInt2(this, "login_choose_type", 1);
        if (choose == 1) {//酒店代码
            selectWifi();
            // The stored default equals the hint text, so a missing code is detected by comparing
            // against it and is shown as a grey hint instead of filled-in text.
            String text = SharedPreferencesHelper.getString2(this, "login_hotel_code", "输入酒店代码");

            if (text.equals("输入酒店代码")) {
                edtCode.setHint("输入酒店代码");
                edtCode.setHintTextColor(this.getResources().getColor(R.color.light_gray));
            } else {
                edtCode.setText(text);
            }
        } else {//ip地址
            selectJuyuNet();
            // IP and port both default to the string 0 when none were saved.
            edtIp.setText(SharedPreferencesHelper.getString2(this, "login_net_ip", "0"));
            edtPort.setText(SharedPreferencesHelper.getString2(this, "login_net_port", "0"));
        }
        // This only wires the click listeners. It must run after binding or the
        // fields are null.
        initClickListeners();
    }

    /**
     * 显示弹窗
     * Show dialog
     */
    public void showChooseFailDialog() {
        final WarningDialog dialog = new WarningDialog(this, 0.85f, 0.4f);
        // Only the right button stays visible, and its click just cancels the dialog, so the user
        // stays on this screen to edit the inputs.
        dialog.textRemark.setText("网络选择失败！");
        dialog.textContent.setVisibility(View.VISIBLE);
        dialog.textContent.setText("请确认信息正确，或重新填写。");
        dialog.leftButton.setVisibility(View.GONE);
        dialog.rightButton.setText("知道了");
        dialog.show();
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    /**
     * Select juyu net
     * 选中 Juyu net
     */
    public void selectJuyuNet() {
        // Marks the IP option selected and the hotel-code option not. Unlike selectWifi it writes
        // nothing to preferences; mode 0 is stored only on confirm.
        imgWifi.setSelected(false);
        txtWifi.setSelected(false);
        chbWifi.setSelected(false);
        edtCode.setVisibility(View.GONE);

        imgJuyunet.setSelected(true);
        txtNet.setSelected(true);
        chbNet.setSelected(true);
        layoutEdtNet.setVisibility(View.VISIBLE);
    }

    /**
     * Select wifi
     */
    public void selectWifi() {
        imgWifi.setSelected(true);
        txtWifi.setSelected(true);
        chbWifi.setSelected(true);
        edtCode.setVisibility(View.VISIBLE);

        imgJuyunet.setSelected(false);
        txtNet.setSelected(false);
        chbNet.setSelected(false);
        // INVISIBLE rather than GONE keeps the space of the IP fields in the layout while they are
        // hidden.
        layoutEdtNet.setVisibility(View.INVISIBLE);

        // Saved immediately, so just tapping the hotel-code option, or restoring it on start,
        // persists mode 1.
        SharedPreferencesHelper.saveInt(this, "login_choose_type",
                1);
    }

    /**
     * 加载酒店信息
     * @param ipBean ipBean
     */
    public void loadHotelInfo(final IpBean ipBean) {

        try {
            showLoading();
            String port = ipBean.getTransferfport();

            String ip = ipBean.getTransferip();

            if ((port == null) || (port.equals(""))) {
                port = ipBean.getWeb_port();
            }
            if ((ip == null) || (ip.equals(""))) {
                ip = ipBean.getIp();
            }

            String url = ("http://" + ip + ":" + port);
            // CommonURL is global, so every later request in the app goes to this host, even if
            // the hotel-info call below fails.
            CommonURL.baseUrl = url;
            CommonURL.initUrls(url);

            HotelInfoModel model = new HotelInfoModel();
            CommonRequest.forActivity(this).sendHotelInfo(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    try {
                        // Clears the loading state started by showLoading on both the success and
                        // error paths.
                        cancelLoading();
                        HotelInfoModel result = (HotelInfoModel) response;
                        // Stores the hotel both in the JdtConstant global and in preferences, then
                        // hands ipBean back to the caller under the key ipBean with result code
                        // 1002 and closes.
                        HotelBean hb = JdtConstant.hotelBean = result.getResult();
                        SharedPreferencesHelper.saveHotelBean(LoginChangeActivity.this, hb);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ipBean", ipBean);
                        intent.putExtras(bundle);
                        LoginChangeActivity.this.setResult(1002, intent);
                        LoginChangeActivity.this.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(BaseModel request, JdtException exception) {
                    cancelLoading();
                    LoginChangeActivity.this.showChooseFailDialog();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The two option rows switch the mode, txt_change confirms, and the title's left button
        // closes without setting a result.
        switch (v.getId()) {
            case R.id.layout_wifi:// WIFI
                selectWifi();
                break;

            case R.id.layout_juyu:// 聚云网络

                selectJuyuNet();
                break;

            case R.id.txt_change://确定

                String ip = edtIp.getText().toString();
                String port = edtPort.getText().toString();
                String code = edtCode.getText().toString();

                // The mode is read from chbNet's selected state, which selectWifi and
                // selectJuyuNet keep opposite to chbWifi.
                if (chbNet.isSelected()) {//局端地址选中

                    // The mode is saved before validation, so even an empty field leaves the
                    // chosen mode stored.
                    SharedPreferencesHelper.saveInt(this, "login_choose_type",
                            0);
                    if (TextUtil.isEmpty(ip)) {
                        // An empty field is signalled only by new hint text and a grey hint
                        // colour; the return skips saving the values and sending the request.
                        edtIp.setHint("请输入IP");
                        edtIp.setHintTextColor(this.getResources().getColor(
                                R.color.light_gray));
                        return;
                    }
                    //ip校验
                    if (TextUtil.isEmpty(port)) {
                        edtPort.setHint("请输入端口号");
                        edtPort.setHintTextColor(this.getResources().getColor(
                                R.color.light_gray));
                        return;
                    }
                    //port校验

                    SharedPreferencesHelper.saveString(this, "login_net_ip",
                            ip);
                    SharedPreferencesHelper.saveString(this, "login_net_port",
                            port);
                    // Only ip and web_port are set, so loadHotelInfo uses them when the transfer
                    // fields are null or empty.
                    IpBean binSupport = new IpBean();
                    binSupport.setIp(edtIp.getText().toString());
                    binSupport.setWeb_port(edtPort.getText().toString());
                    this.loadHotelInfo(binSupport);

                } else {//用户设置

                    SharedPreferencesHelper.saveInt(this, "login_choose_type",
                            1);
                    if (TextUtil.isEmpty(code)) {
                        edtCode.setHint("请输入酒店代码");
                        edtCode.setHintTextColor(this.getResources().getColor(
                                R.color.light_gray));
                        return;
                    }
                    //酒店code校验
                    SharedPreferencesHelper.saveString(this, "login_hotel_code",
                            code);
                    queryNetInfo(code);
                }

                // Reached only when validation passed. The requests above are asynchronous, so
                // this cache is cleared right away, before any response arrives.
                JdtConstant.cachedHotelList = null;

                break;

            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    /**
     * 查询网络信息
     *
     * @param serial_id
     */
    private void queryNetInfo(String serial_id) {
        // Asks the server for the address that belongs to the entered code; serial_id is sent as
        // csid.
        IpGetModel model = new IpGetModel();
        model.setCsid(serial_id);

        this.showLoading();
        CommonRequest.forActivity(this).sendIpGet(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                try {
                    IpGetModel result = (IpGetModel) response;
                    IpBean transferModel = result.getResult();

                    // A success with a null result only clears loading: no dialog is shown and the
                    // activity does not finish.
                    if (transferModel != null) {

                        String port = transferModel.getTransferfport();
                        String ip = transferModel.getTransferip();

                        // Unlike loadHotelInfo, the port falls back to web_port only when null,
                        // not when empty.
                        if (port == null) {
                            port = transferModel.getWeb_port();
                        }

                        if (ip == null || ip.equals("")) {
                            ip = transferModel.getIp();
                        }

                        String url = ("http://" + ip + ":" + port);

                        // serverIp is set only on this path; the direct IP path in onClick leaves
                        // it unchanged.
                        CommonURL.serverIp = ip;
                        CommonURL.baseUrl = url;

                        CommonURL.initUrls(url);

                        // Writes the resolved address into the same keys that IP mode reads back,
                        // overwriting any values typed there before.
                        SharedPreferencesHelper.saveString(LoginChangeActivity.this, "login_net_ip",
                                "" + ip);
                        SharedPreferencesHelper.saveString(LoginChangeActivity.this, "login_net_port",
                                "" + port);

                        // loadHotelInfo repeats the address resolution and URL setup with this
                        // same bean and calls showLoading again.
                        transferModel.setLoginType(0);
                        LoginChangeActivity.this.loadHotelInfo(transferModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
                LoginChangeActivity.this.showChooseFailDialog();
            }
        });
    }

    /**
     * Each registered view routes to this activity's onClick, which tells them apart by id.
     */
    public void initClickListeners() {
        layoutWifi.setOnClickListener(this);
        layoutJuyu.setOnClickListener(this);
        txtChange.setOnClickListener(this);
        titleBtnLeft.setOnClickListener(this);
    }

}

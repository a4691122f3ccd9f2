/*
 * Shows one facility's settings and saves each edit to the server. loadServiceInfo fetches the
 * facility by the pxid extra and passes the result to showServiceInfo, which stores it in
 * serviceInfo and fills the labels and the four toggles. It is called on resume, when
 * loadScreenData runs, and when a child screen returns. Dialogs and toggles send an
 * UpdateServiceInfoModel that holds the facility id and only the changed field. Permissions,
 * intro, charges and open time are edited in child screens started with requestCode, and location
 * with code 444. Every handler reads serviceInfo, so the facility must be loaded before the user
 * acts.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.SelectImageModeDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.ChargeItem;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.entity.SelectTimeItem;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ServiceInfoByIdModel;
import com.app.jdt.model.UpdateServiceInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.ImageUtil;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Module： 设施设置
 * 设施详情
 *
 */
public class FacilitySettingActivity extends HasSelectPicActivity implements SelectImageModeDialog.IClickListener, CompoundButton.OnCheckedChangeListener, SingleStartHelp.GoBackInterface {
    @Bind(R.id.tv_upload_tip)
    TextView mTvUploadTip;
    @Bind(R.id.facility_iv_upload_headpic)
    ImageView mFacilityIvUploadHeadpic;
    @Bind(R.id.facility_iv_top)
    ImageView mFacilityIvTop;
    @Bind(R.id.tv_left_name)
    TextView mTvLeftName;
    @Bind(R.id.tv_left_name_value)
    TextView mTvLeftNameValue;
    @Bind(R.id.tv_left_acceser)
    TextView mTvLeftAcceser;
    @Bind(R.id.tv_left_acceser_value)
    TextView mTvLeftAcceserValue;
    @Bind(R.id.tv_left_doc)
    TextView mTvLeftDoc;
    @Bind(R.id.tv_left_doc_value)
    TextView mTvLeftDocValue;
    @Bind(R.id.tv_left_upload)
    TextView mTvLeftUpload;
    @Bind(R.id.tv_left_upload_value)
    TextView mTvLeftUploadValue;
    @Bind(R.id.tv_left_time)
    TextView mTvLeftTime;
    @Bind(R.id.tv_left_time_value)
    TextView mTvLeftTimeValue;
    @Bind(R.id.tv_left_place)
    TextView mTvLeftPlace;
    @Bind(R.id.tv_left_place_value)
    TextView mTvLeftPlaceValue;
    @Bind(R.id.tv_left_phone)
    TextView mTvLeftPhone;
    @Bind(R.id.tv_left_phone_value)
    TextView mTvLeftPhoneValue;
    @Bind(R.id.tv_left_money)
    TextView mTvLeftMoney;
    @Bind(R.id.tv_left_money_value)
    TextView mTvLeftMoneyValue;
    @Bind(R.id.tv_left_money_detail)
    TextView mTvLeftMoneyDetail;
    @Bind(R.id.seting_item_open_forout)
    RelativeLayout mSetingItemOpenForout;
    @Bind(R.id.toggle_open_forout)
    ToggleButton mToggleOpenForout;
    @Bind(R.id.seting_item_upload)
    RelativeLayout mSetingItemUpload;
    @Bind(R.id.toggle_upload)
    ToggleButton mToggleUpload;
    @Bind(R.id.seting_item_waisong)
    RelativeLayout mSetingItemWaisong;
    @Bind(R.id.toggle_waisong)
    ToggleButton mToggleWaisong;
    @Bind(R.id.seting_item_yuyue)
    RelativeLayout mSetingItemYuyue;
    @Bind(R.id.toggle_yuyue)
    ToggleButton mToggleYuyue;
    /**
     * Screen title taken from the "title" extra; it is also passed on to the gallery screen.
     */
    String title;
    /**
     * Facility id taken from the "pxid" extra and sent with every fetch in loadServiceInfo.
     */
    String requestPxid;
    /**
     * Last facility shown by showServiceInfo. Toggle and dialog handlers read it for the id and
     * current values, and update it in place after a successful save.
     */
    private ServiceInfoByIdModel.ResultEntry serviceInfo;
    /**
     * Request code for child screens; an OK result with this code makes onActivityResult reload
     * the facility.
     */
    private int requestCode = 202;


    /**
     * Builds the open-time label from the JSON list in serviceInfo.openTime. It returns "" when
     * nothing is loaded or the string is empty.
     */
    @NonNull
    private String formatOpenTime() {
        if (serviceInfo != null && !TextUtil.isEmpty(serviceInfo.getOpenTime())) {
            List<SelectTimeItem> parseArray = JSON.parseArray(serviceInfo.getOpenTime(), SelectTimeItem.class);
            String opentimeDatas = "";
            for (SelectTimeItem selectTimeItem : parseArray) {
                // Each entry becomes begin-end followed by period and a space. For example, begin
                // "08:00", end "12:00" and an empty period give "08:00-12:00 ", so the result
                // keeps a trailing space.
                opentimeDatas += selectTimeItem.getBeginTime() + "-" + selectTimeItem.getEndTime() + selectTimeItem.getPeriod() + " ";
            }
            return opentimeDatas;
        }
        return "";
    }

    /**
     * Shows a local image path in the top image view with centre crop and cross-fade; used right
     * after a photo is taken or picked.
     */
    private void loadHeadPic(String picUrl) {
        DrawableRequestBuilder builder = Glide.with(this).load(picUrl);
        builder.centerCrop();
        builder.crossFade();
        builder.into(mFacilityIvTop);
    }

    @Override
    public void loadScreenData() {
        super.loadScreenData();
        loadServiceInfo();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The right title button is hidden; the title falls back to the text "null" when no title
        // extra was given.
        mTitleBtnRight.setVisibility(View.GONE);
        mTitleTvTitle.setText(title + "");
        // All four toggles share onCheckedChanged, which tells them apart by comparing the button
        // reference.
        mToggleOpenForout.setOnCheckedChangeListener(this);
        mToggleUpload.setOnCheckedChangeListener(this);
        mToggleWaisong.setOnCheckedChangeListener(this);
        mToggleYuyue.setOnCheckedChangeListener(this);
    }

    /**
     * Builds the charge description from the payDetail JSON in serviceInfo, joining each entry's
     * text with "、". It returns "" when nothing is loaded or parsing fails.
     */
    public String takePhoto() {
        String money = "";
        String discount = "";
        if (serviceInfo == null) {
            return "";
        }
        String payDetail = serviceInfo.getPayDetail();
        List<ChargeItem> list = null;
        // A parse failure is swallowed; list stays null and the method returns "".
        try {
            list = JSON.parseArray(payDetail, ChargeItem.class);
        } catch (Exception e) {
        }
        if (list != null) {
            for (ChargeItem chargeItem : list) {
                if (chargeItem == null) {
                    // The loop stops at the first null entry, so entries after it are not
                    // described.
                    break;
                }
                int payStyle = chargeItem.getPayStyle();
                double money1 = chargeItem.getInsidePrice();
                double money2 = chargeItem.getOutsidePrice();
                // Styles 0 and 1 give fixed texts, while 2 and 3 add the inside and outside price
                // formatted with txt_rmb_money_no_space. Any other style adds an empty text but
                // still gets a separator.
                switch (payStyle) {
                    case 0:
                        money = "免费";
                        break;
                    case 1:
                        money = "按单收费";
                        break;
                    case 2:
                        money = "按人收费:(" + "对内 " + getString(R.string.txt_rmb_money_no_space, money1) + "/每人) " + "(对外" + getString(R.string.txt_rmb_money_no_space, money2) + "/每人)";
                        break;
                    case 3:
                        money = "按时收费:(" + "对内 " + getString(R.string.txt_rmb_money_no_space, money1) + "/每人) " + "(对外" + getString(R.string.txt_rmb_money_no_space, money2) + "/每人)";
                        break;
                    default:
                        money = "";
                        break;
                }
                discount += money + "、";
            }
        }
        // Drops the final separator. For example, styles 0 then 1 build "免费、按单收费、", which is
        // trimmed to "免费、按单收费".
        if (!TextUtil.isEmpty(discount)) {
            discount = discount.substring(0, discount.length() - 1);
        }
        return discount;
    }



    /**
     * Fetches the facility by the pxid from the intent; the loading indicator from showLoading is
     * closed by cancelLoading on both success and error.
     */
    public void loadServiceInfo() {
        // Shows the loading indicator; both callbacks below close it.
        showLoading();
        ServiceInfoByIdModel request = new ServiceInfoByIdModel();
        request.setId(requestPxid);
        CommonRequest.forActivity(this).sendServiceInfoById(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel res) {
                // cancelLoading runs before the cast so the loading state is cleared even if
                // showing the result fails.
                cancelLoading();
                ServiceInfoByIdModel response = (ServiceInfoByIdModel) res;
                // Replaces serviceInfo and redraws everything, including the toggles.
                showServiceInfo(response.getResult());
            }

            @Override
            public void onError(BaseModel req, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        requestPxid = intent.getStringExtra("pxid");
        title = intent.getStringExtra("title");
        // Sets the inherited maxSelectCount to 1 for this screen's picture selection.
        maxSelectCount = 1;
    }

    @Override
    protected void onPhotoTaken(String imagePath) {//拍摄
        if (TextUtil.isEmpty(imagePath)) {
            JiudiantongUtil.showShortToast(this, "没有选中图片");
            return;
        }
        loadHeadPic(imagePath);
    }

    @Override
    protected void onPhotoPicked(String selectedImagePath) {//图库
        if (TextUtil.isEmpty(selectedImagePath)) {
            JiudiantongUtil.showShortToast(this, "没有选中图片");
            return;
        }
        // Compresses the picked image into a new file from FileUtils, passing 80, and previews the
        // compressed copy instead of the original.
        String compressedPath = ImageUtil.compressImage(selectedImagePath, new FileUtils().createSamplePhotoPathWithMillis(), 80);
        loadHeadPic(compressedPath);
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        super.gobackResult(singleStartHelp);
        if (singleStartHelp.getObjectMap().isEmpty()) {
            loadScreenData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            loadScreenData();
        }
        if (requestCode == 444 && resultCode == RESULT_OK) {
            // Code 444 is the result of SelectLocationActivity started from the place row. Missing
            // coordinates read as 0.
            double lat = data.getDoubleExtra("latitude", 0);
            double lng = data.getDoubleExtra("longitude", 0);
            String address = data.getStringExtra("address");
            showLoading();
            UpdateServiceInfoModel request = new UpdateServiceInfoModel();
            request.setId(serviceInfo.getId());
            request.setAddress(address);
            // Position is sent as longitude, then "|", then latitude. For example, lng 116.4 and
            // lat 39.9 give "116.4|39.9".
            request.setPosition(lng + "|" + lat);
            CommonRequest.forActivity(this).sendUpdateServiceInfo(request, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    // After a successful update the facility is refetched instead of being patched
                    // locally.
                    loadScreenData();
                }

                @Override
                public void onError(BaseModel request, JdtException e) {
                    cancelLoading();
                }
            });
        }
    }
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {//通过监听setChecked的改变，来设置
        // Toggle changes made before any facility is loaded send nothing.
        if(serviceInfo==null){
            return;
        }
        final UpdateServiceInfoModel request = new UpdateServiceInfoModel();
        request.setId(serviceInfo.getId());
        if(buttonView==mToggleOpenForout){
            // Sends a request only when the toggle differs from the stored value. For example,
            // with openOutside 1 and isChecked true, true^true is false, so the setChecked calls
            // in showServiceInfo send nothing.
            if((serviceInfo.getOpenOutside()==1)^isChecked){
                showLoading();
                request.setOpenOutside(isChecked ? 1 : 0);
                CommonRequest.forActivity(this).sendUpdateServiceInfo(request, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoading();
                        // The stored value changes only when retCode is "1". The toggle already
                        // shows the new state, so nothing is redrawn.
                        if("1".equals(response.getRetCode())){
                            serviceInfo.setOpenOutside(isChecked?1:0);
                        }
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                       cancelLoading();
                        // Redraws from the unchanged serviceInfo, which resets the toggle. The
                        // resulting callback matches the stored value, so it sends no second
                        // request.
                        showServiceInfo(serviceInfo);
                    }
                });
            }
        }else if(buttonView==mToggleUpload){
            // Same compare-then-save flow as the open-outside toggle, applied to the
            // service-upload flag.
            if((serviceInfo.getIsServiceUpload()==1)^isChecked){
                showLoading();
                request.setIsServiceUpload(isChecked ? 1 : 0);
                CommonRequest.forActivity(this).sendUpdateServiceInfo(request, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoading();
                        if("1".equals(response.getRetCode())){
                            serviceInfo.setIsServiceUpload(isChecked?1:0);
                        }
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        cancelLoading();
                        showServiceInfo(serviceInfo);
                    }
                });
            }
        }else if(buttonView==mToggleWaisong){
            // Same flow for the takeout-service flag.
            if((serviceInfo.getIsTakeoutService()==1)^isChecked){
                showLoading();
                request.setIsTakeoutService(isChecked ? 1 : 0);
                CommonRequest.forActivity(this).sendUpdateServiceInfo(request, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoading();
                        if("1".equals(response.getRetCode())){
                            serviceInfo.setIsTakeoutService(isChecked?1:0);
                        }
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        cancelLoading();
                        showServiceInfo(serviceInfo);
                    }
                });
            }
        }else if(buttonView==mToggleYuyue){
            // Same flow for the appointment flag.
            if((serviceInfo.getIsAppointment()==1)^isChecked){
                showLoading();
                request.setIsAppointment(isChecked ? 1 : 0);
                CommonRequest.forActivity(this).sendUpdateServiceInfo(request, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoading();
                        if("1".equals(response.getRetCode())){
                            serviceInfo.setIsAppointment(isChecked?1:0);
                        }
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        cancelLoading();
                        showServiceInfo(serviceInfo);
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadServiceInfo();//加载设施
    }

    @OnClick({R.id.facility_iv_upload_headpic, R.id.tv_edit, R.id.tv_left_acceser_value, R.id.tv_left_doc_value, R.id.tv_left_upload_value, R.id.tv_left_place_value, R.id.tv_left_money_detail, R.id.tv_left_time_value, R.id.tv_left_name_value, R.id.tv_left_phone_value, R.id.tv_upload_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.facility_iv_upload_headpic:
            case R.id.tv_upload_tip://上传：header
                showSelectDialog();
                break;
            case R.id.tv_edit://地址
                // Address dialog prefilled with the current address; a null address appears as the
                // text "null".
                DialogHelp.updateMsgDialog(this, "地址信息", "输入地址", serviceInfo.getAddress() + "", new UpdateDialog.IOnUpdateComfirmListener() {
                    @Override
                    public void onConfirm(final String text) {
                        showLoading();
                        UpdateServiceInfoModel request = new UpdateServiceInfoModel();
                        request.setId(serviceInfo.getId());
                        request.setAddress(text);
                        CommonRequest.forActivity(FacilitySettingActivity.this).sendUpdateServiceInfo(request, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel request, BaseModel response) {
                                cancelLoading();
                                // On retCode "1" the local copy is patched and redrawn without
                                // refetching. On error, the redraw restores the label from the old
                                // value.
                                if ("1".equals(response.getRetCode())) {
                                    serviceInfo.setAddress(text);
                                    showServiceInfo(serviceInfo);
                                }
                            }

                            @Override
                            public void onError(BaseModel request, JdtException e) {
                                cancelLoading();
                                showServiceInfo(serviceInfo);
                            }
                        });
                    }

                    @Override
                    public void onConfirmValues(int... values) {

                    }
                }, 1).show();
                break;
            case R.id.tv_left_acceser_value://使用权限
                Intent intent = new Intent(this, SelectAcceserActivity.class);
                intent.putExtra("hierarchy", serviceInfo.getHierarchy());
                startActivityForResult(intent, requestCode);
                break;
            case R.id.tv_left_doc_value://简介
                Intent intent1 = new Intent(this, DocActivity.class);
                intent1.putExtra("ID", serviceInfo.getId());
                intent1.putExtra("DOC", serviceInfo.getIntroduction());
                startActivityForResult(intent1, requestCode);
                break;
            case R.id.tv_left_money_detail://收费标准
                String payDetail = serviceInfo.getPayDetail();

                // With an empty payDetail an empty list is sent. A parse failure sends null, and
                // otherwise the parsed list is sent.
                List<ChargeItem> parseArray = new ArrayList<ChargeItem>();;
                if (!TextUtil.isEmpty(payDetail)) {
                    try {
                        parseArray = JSON.parseArray(payDetail, ChargeItem.class);
                    } catch (Exception e) {
                        parseArray = null;
                    }
                }
                Intent intent2 = new Intent(FacilitySettingActivity.this, SelectMoneyTypeActivity.class);
                // The charge screen gets the list and the facility id; when it returns OK with
                // requestCode, the facility is reloaded.
                startActivityForResult(intent2.putExtra("PayDetail", (Serializable) parseArray).putExtra("id", serviceInfo.getId()), requestCode);
                break;
            case R.id.tv_left_name_value://名称
                // Name edit follows the same dialog, update and patch-on-"1" pattern as the
                // address edit.
                DialogHelp.updateMsgDialog(this, "名称", "输入设施名称", serviceInfo.getAppellation(), new UpdateDialog.IOnUpdateComfirmListener() {
                    @Override
                    public void onConfirm(final String text) {
                        showLoading();
                        UpdateServiceInfoModel request = new UpdateServiceInfoModel();
                        request.setId(serviceInfo.getId());
                        request.setAppellation(text);
                        CommonRequest.forActivity(FacilitySettingActivity.this).sendUpdateServiceInfo(request, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel request, BaseModel response) {
                                cancelLoading();
                                if ("1".equals(response.getRetCode())) {
                                    serviceInfo.setAppellation(text);
                                    showServiceInfo(serviceInfo);
                                }
                            }

                            @Override
                            public void onError(BaseModel request, JdtException e) {
                                cancelLoading();
                                showServiceInfo(serviceInfo);
                            }
                        });
                    }

                    @Override
                    public void onConfirmValues(int... values) {

                    }
                }, 1).show();
                break;
            case R.id.tv_left_phone_value://电话
                // Phone edit uses the same pattern but passes 3 instead of 1 as the dialog's last
                // argument.
                DialogHelp.updateMsgDialog(this, "咨询电话", "输入手机或电话号码", serviceInfo.getTelephone(), new UpdateDialog.IOnUpdateComfirmListener() {
                    @Override
                    public void onConfirm(final String text) {
                        showLoading();
                        UpdateServiceInfoModel request = new UpdateServiceInfoModel();
                        request.setId(serviceInfo.getId());
                        request.setTelephone(text);
                        CommonRequest.forActivity(FacilitySettingActivity.this).sendUpdateServiceInfo(request, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel request, BaseModel response) {
                                cancelLoading();
                                if ("1".equals(response.getRetCode())) {
                                    serviceInfo.setTelephone(text);
                                    showServiceInfo(serviceInfo);
                                }
                            }

                            @Override
                            public void onError(BaseModel request, JdtException e) {
                                cancelLoading();
                                showServiceInfo(serviceInfo);
                            }
                        });
                    }

                    @Override
                    public void onConfirmValues(int... values) {

                    }
                }, 3).show();
                break;
            case R.id.tv_left_place_value://地址
                // Starts the location picker with the current position and address; its result is
                // handled under code 444.
                intent = new Intent(this, SelectLocationActivity.class);
                startActivityForResult(intent.putExtra("POSITION", serviceInfo.getPosition()).putExtra("DETAIL", serviceInfo.getAddress()), 444);
                break;
            case R.id.tv_left_time_value://时间
                Intent intent3 = new Intent(this, OpenTimeActivity.class);
                String openTime = serviceInfo.getOpenTime();
                // An empty open-time string sends a null "datas" extra; otherwise the parsed list
                // is sent.
                List<SelectTimeItem> selecttime = !TextUtil.isEmpty(openTime) ? JSON.parseArray(openTime, SelectTimeItem.class) : null;
                intent3.putExtra("datas", (Serializable) selecttime);
                intent3.putExtra("ID", serviceInfo.getId());
                startActivityForResult(intent3, requestCode);
                break;
            case R.id.tv_left_upload_value://图库
                // SingleStartHelp only records the jump, with this activity as the go-back listener;
                // the gallery screen is started once, below, with the id, title and photo list
                // extras.
                SingleStartHelp.startForActivity(this, UploadPicActivity.class, null, this);
                Intent uploadIntent = new Intent(this, UploadPicActivity.class);
                String id = serviceInfo.getId() + "";
                uploadIntent.putExtra("menu_ui", id);
                uploadIntent.putExtra("title", title);//标题
                uploadIntent.putExtra("piclist", serviceInfo.getHotelPhotoList());//图片列表
                startActivity(uploadIntent);
                break;

        }
    }

    /**
     * Stores info as serviceInfo before the null check, so a null result clears the stored
     * facility. Later toggle changes then send nothing.
     */
    private void showServiceInfo(ServiceInfoByIdModel.ResultEntry info) {
        serviceInfo = info;
        if(info==null){
            return;
        }

        String url = info.getHeadPicPath();
        if (!TextUtil.isEmpty(url)) {
            try {
                // If buildUrl throws, the raw path from the server is loaded instead.
                url = JiudiantongUtil.buildUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            DrawableRequestBuilder builder = Glide.with(this).load(url);
            builder.centerCrop();
            builder.crossFade();
            builder.into(mFacilityIvTop);
            // The upload icon is shown only when the facility already has a head picture.
            mFacilityIvUploadHeadpic.setVisibility(View.VISIBLE);
        } else {
            mFacilityIvUploadHeadpic.setVisibility(View.GONE);
        }//设置图片
        mTvLeftNameValue.setText(info.getAppellation());
        //使用权限
        List<String> acceser = info.getGrantUser();
        String aceserstr = "";
        if (acceser != null) {
            for (int i = 0; i < acceser.size(); i++) {
                String item = acceser.get(i);
                // The last user is added without a separator. For example, ["A","B"] gives "A、B",
                // and a null or empty list gives "".
                if (i == acceser.size() - 1) {
                    aceserstr += item;
                    break;
                }
                aceserstr += item + "、";
            }
        }
        mTvLeftAcceserValue.setText(aceserstr);

        mTvLeftDocValue.setText(serviceInfo.getIntroduction() + "");
        mTvLeftUploadValue.setText(serviceInfo.nomalPicSize() + "张");
        mTvLeftPlaceValue.setText(info.getAddress() + "");
        mTvLeftPhoneValue.setText(info.getTelephone() + "");
        mTvLeftTimeValue.setText(formatOpenTime());
        // The plain money label is hidden; charges appear only in the detail label built by
        // takePhoto.
        mTvLeftMoneyValue.setVisibility(View.GONE);
        mTvLeftMoneyDetail.setText(takePhoto());

        // The toggles are set last, after serviceInfo holds info. Because the listener's
        // comparison therefore sees equal values, redrawing never sends an update.
        mToggleOpenForout.setChecked(1==info.getOpenOutside());
        mToggleYuyue.setChecked(1 == info.getIsAppointment());
        mToggleWaisong.setChecked(1 == info.getIsTakeoutService());
        mToggleUpload.setChecked(1 == info.getIsServiceUpload());

    }

    @Override
    protected void onUploadFinished(FileUploadBean bean) {

    }

    @Override
    protected int getContentLayoutId() {
        // This supplies the layout resource for the screen.
        return R.layout.activity_facility_setting;
    }
}

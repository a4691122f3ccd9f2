/*
 * Screen for recording the result of a room cleanliness check and sending it to the server. The
 * guid and House arrive in the intent, and the room's number feeds the title. One of three option
 * rows is highlighted at a time by switchTab, and selectedView is the single source for the status
 * code that is submitted. Tapping the highlighted row's arrow opens the remark screen;
 * gobackResult later stores the remark and image paths it returns and rebuilds the attachment
 * list. The bottom button asks for confirmation, then posts guid, status, attachments and remark,
 * and leaves the screen on success.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.House;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveCleanCheckModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * Description: 查洁
 *
 */
public class ChajieActivity extends CustomBaseActivity implements SingleStartHelp.GoBackInterface {

    @Bind(R.id.iv_jiefang_icon)
    ImageView mIvJiefangIcon;
    @Bind(R.id.iv_jiefang_arrow_right)
    TextView mIvJiefangArrowRight;
    @Bind(R.id.ll_jiefang)
    LinearLayout mLlJiefang;
    @Bind(R.id.iv_jieci_icon)
    ImageView mIvJieciIcon;
    @Bind(R.id.iv_jieci_arrow_right)
    TextView mIvJieciArrowRight;
    @Bind(R.id.ll_jieci)
    LinearLayout mLlJieci;
    @Bind(R.id.iv_bhg_icon)
    ImageView mIvBhgIcon;
    @Bind(R.id.iv_bhg_arrow_right)
    TextView mIvBhgArrowRight;
    @Bind(R.id.ll_bhg)
    LinearLayout mLlBhg;
    @Bind(R.id.tv_bottom)
    TextView mTvBottom;

    @Bind(R.id.tv_jiefang)
    TextView mTvJiefang;
    @Bind(R.id.tv_jieci)
    TextView mTvJieci;
    @Bind(R.id.tv_bhg)
    TextView mTvBhg;
    /**
     * Identifies the record being checked; it is copied unchanged into the request.
     */
    String guid;
    String houseName;
    House house;
    /**
     * Remark text and image paths are null until gobackResult has received a RemarkBean.
     */
    private String remark;
    ArrayList<String> imagePaths;
    /**
     * Starts empty so a submit with no attachments serialises to an empty JSON array; gobackResult
     * refills it.
     */
    ArrayList<HotelFileEntry> hotelFiles = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_chajie;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBtnRight.setVisibility(View.GONE);
        // houseName is set by handleIntent from the House extra.
        mTitleTvTitle.setText(houseName + "房-查洁");
        // Preselects the first option, so a submit without any tap sends status "10".
        switchTab(mLlJiefang);
    }

    @Override
    protected void handleIntent(Intent intent) {
        guid = intent.getStringExtra("guid");
        house = (House) intent.getSerializableExtra("house");
        houseName = house.getMph();
    }

    @OnClick({R.id.ll_jiefang, R.id.ll_jieci, R.id.ll_bhg, R.id.iv_jiefang_arrow_right, R.id.iv_jieci_arrow_right, R.id.iv_bhg_arrow_right, R.id.tv_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_jiefang:
            case R.id.ll_jieci:
            case R.id.ll_bhg:
                // Rows only change the highlight; only the highlighted row's arrow is visible, so
                // the remark screen is reached from the current choice.
                switchTab(view);
                break;
            case R.id.iv_jiefang_arrow_right:
            case R.id.iv_jieci_arrow_right:
            case R.id.iv_bhg_arrow_right:
                // Registers this activity as the GoBackInterface, the route by which gobackResult
                // receives the remark screen's result.
                SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);

                Intent intent = new Intent(this, OrderRemarkActivity.class);
                // Passes the current remark and images so the remark screen can show earlier
                // input; both are null on the first visit.
                intent.putExtra("fjImageList", imagePaths);
                intent.putExtra("remark", remark);
                startActivity(intent);
                break;
            case R.id.tv_bottom:
                // The prompt is the room's short info line followed by the confirmation question.
                DialogHelp.confirmDialog(this, "取消", "确定", house.toRoomInfoSimpleStr(this).toString() + "\n确定查洁？", new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog mDialog) {
                        mDialog.cancel();
                    }

                    @Override
                    public void clickRight(final BaseDialog mDialog) {
                        mDialog.cancel();
                        // Loading is shown before the request and cancelled in both callbacks.
                        showLoading();
                        SaveCleanCheckModel mSaveCleanCheckModel = new SaveCleanCheckModel();
                        mSaveCleanCheckModel.setGuid(guid);
                        mSaveCleanCheckModel.setCleanUpStatus(getCleanUpStatus());
                        // The attachment list is sent as a JSON string, not as a nested object.
                        mSaveCleanCheckModel.setHotelFile(JSON.toJSONString(hotelFiles));
                        mSaveCleanCheckModel.setCleanCheckRemark(remark);
                        CommonRequest.forActivity(ChajieActivity.this).sendSaveCleanCheck(mSaveCleanCheckModel, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel request, BaseModel response) {
                                // Called on both success and failure, so whatever cancelLoading
                                // does runs once for each submission, whatever the result.
                                cancelLoading();
                                // On success the screen closes through SingleStartHelp rather than
                                // finish.
                                SingleStartHelp.goBackActivity(ChajieActivity.this);
                            }

                            @Override
                            public void onError(BaseModel request, JdtException error) {
                                cancelLoading();
                                // On failure the screen stays open with the user's choices intact,
                                // so the submit can be retried.
                                JiudiantongUtil.showShortToast(ChajieActivity.this, error.getErrMsg());
                            }
                        });
                    }
                }).show();

                break;
        }
    }

    // Status code sent for the selected check result
    private String getCleanUpStatus() {
        if (selectedView == mLlJiefang) return "10";
        if (selectedView == mLlJieci) return "3";
        if (selectedView == mLlBhg) return "4";
        // Identity comparison against the three rows; the empty string is returned only while
        // nothing has been selected. For example, after tapping the second row the value is "3".
        return "";
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent hands this activity to SingleStartHelp.executeBackImp.
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * The highlighted row, or null before the first switchTab; getCleanUpStatus reads it.
     */
    private View selectedView;

    private void switchTab(View view) {
        // Re-tapping the current row does nothing, which also skips the reset below.
        if (selectedView == view) return;
        // The previous row is reset to the plain icon, unselected label and hidden arrow before
        // the new one is lit. Example: moving from the first row to the third resets the first and
        // shows the third's distinct icon and arrow.
        if (selectedView != null) {
            switch (selectedView.getId()) {
                case R.id.ll_jiefang:
                    mIvJiefangIcon.setImageResource(R.mipmap.icon_room_state_zf);
                    mTvJiefang.setSelected(false);
                    mIvJiefangArrowRight.setVisibility(View.GONE);
                    break;
                case R.id.ll_jieci:
                    mIvJieciIcon.setImageResource(R.mipmap.icon_room_state_zf);
                    mTvJieci.setSelected(false);
                    mIvJieciArrowRight.setVisibility(View.GONE);
                    break;
                case R.id.ll_bhg:
                    mIvBhgIcon.setImageResource(R.mipmap.icon_room_state_zf);
                    mTvBhg.setSelected(false);
                    mIvBhgArrowRight.setVisibility(View.GONE);
                    break;
            }
        }
        switch (view.getId()) {
            case R.id.ll_jiefang:
                mIvJiefangIcon.setImageResource(R.mipmap.icon_room_state_jc_2);
                mTvJiefang.setSelected(true);
                mIvJiefangArrowRight.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_jieci:
                mIvJieciIcon.setImageResource(R.mipmap.icon_room_state_jc_2);
                mTvJieci.setSelected(true);
                mIvJieciArrowRight.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_bhg:
                mIvBhgIcon.setImageResource(R.mipmap.icon_room_state_bhg_2);
                mTvBhg.setSelected(true);
                mIvBhgArrowRight.setVisibility(View.VISIBLE);
                break;
        }
        // Stored last, so the reset above always acts on the row being left.
        selectedView = view;
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // The remark screen's result is expected under the key "remark" as a RemarkBean; a missing
        // map or bean leaves the previous values untouched.
        Map<String, Object> map = singleStartHelp.getObjectMap();
        if (map != null) {
            RemarkBean mRemarkBean = (RemarkBean) map.get("remark");
            if (mRemarkBean != null) {
                remark = mRemarkBean.getRemark();
                imagePaths = mRemarkBean.getFjImageList();
                // Cleared first so repeated edits replace the attachments instead of adding to
                // them; two paths give exactly two entries, each with file type 1.
                hotelFiles.clear();
                for (String path : imagePaths) {
                    HotelFileEntry mHotelFileEntry = new HotelFileEntry();
                    mHotelFileEntry.setFilePath(path);
                    mHotelFileEntry.setFileType(1);
                    hotelFiles.add(mHotelFileEntry);
                }
            }
        }
    }
}

/*
 * Either puts a room under repair for a chosen date range or ends its repair state, depending on
 * the fixStatus extra. handleIntent reads the room guid and the mode. initViews titles the page
 * and shows the date field only in repair mode. That field opens WxCalendarActivity, whose result
 * fills beginDate and endDate. submit sends one of two requests with the trimmed remark. Both
 * requests share one listener, which goes back on return code "1" and otherwise shows the server
 * message.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.activity.todayorder.WxCalendarActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ComplateFixModel;
import com.app.jdt.model.TofixRoomStatusModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.Calendar;

/**
 * 转维修：fixStatus为"1"时选择维修时段后把房间转为维修房，否则撤销房间的维修状态
 */
public class ZhuanWxActivity extends CustomBaseActivity {

    /**
     * The request code that onActivityResult matches to recognise the calendar's reply.
     */
    private static final int REQUEST_DATE = 100;

    @Bind(R.id.tv_wx_date)
    TextView mTvWxDate;
    @Bind(R.id.et_wx_remark)
    EditText mEtWxRemark;

    private String houseGuid;
    private String fixStatus;
    /**
     * Both dates stay null until a calendar result carrying both calendars arrives, and in repair
     * mode submit refuses to send while either is empty.
     */
    private String beginDate;
    private String endDate;

    @Override
    protected void handleIntent(Intent intent) {
        houseGuid = intent.getStringExtra("houseGuid");
        fixStatus = intent.getStringExtra("fixStatus");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_zhuan_wx;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBtnRight.setVisibility(View.GONE);
        // Any fixStatus other than "1", including a missing extra, gives the cancel-repair mode;
        // submit makes the same test, so the title and the request always agree.
        boolean toFix = "1".equals(fixStatus);
        mTitleTvTitle.setText(toFix ? "转维修" : "撤销维修");
        mTvWxDate.setVisibility(toFix ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_wx_date, R.id.btn_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx_date:
                // The calendar is given the room guid, and its answer comes back under
                // REQUEST_DATE.
                Intent intent = new Intent(this, WxCalendarActivity.class);
                intent.putExtra("houseGuid", houseGuid);
                startActivityForResult(intent, REQUEST_DATE);
                break;
            case R.id.btn_bottom:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled calendar, or a reply with no data, leaves any earlier selection as it was.
        if (requestCode == REQUEST_DATE && resultCode == RESULT_OK && data != null) {
            Calendar begin = (Calendar) data.getSerializableExtra("ruzhuCalendar");
            Calendar end = (Calendar) data.getSerializableExtra("lidianCalendar");
            // If either calendar is missing, the dates and the label keep their earlier values, so
            // a half range is never stored.
            if (begin != null && end != null) {
                beginDate = DateUtilFormat.formatDay(begin);
                endDate = DateUtilFormat.formatDay(end);
                mTvWxDate.setText(beginDate + " 至 " + endDate);
            }
        }
    }

    private void submit() {
        String remark = mEtWxRemark.getText().toString().trim();
        // The loading state is shown before either send and is cleared in both callbacks; on error
        // no message is shown to the user.
        ResponseListener listener = new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // Only return code "1" counts as success; any other code keeps the user on this
                // screen with the server's message.
                if ("1".equals(response.getRetCode())) {
                    SingleStartHelp.goBackActivity(ZhuanWxActivity.this);
                } else {
                    JiudiantongUtil.showShortToast(ZhuanWxActivity.this, response.getMsg());
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        };
        if ("1".equals(fixStatus)) {
            // An empty begin or end date stops the request before any loading state is shown.
            if (TextUtil.isEmpty(beginDate) || TextUtil.isEmpty(endDate)) {
                JiudiantongUtil.showShortToast(this, "请选择维修时间");
                return;
            }
            TofixRoomStatusModel model = new TofixRoomStatusModel();
            model.setHouseGuid(houseGuid);
            model.setBegindate(beginDate);
            model.setEnddate(endDate);
            model.setLogRemark(remark);
            showLoading();
            CommonRequest.forActivity(this).sendTofixRoomStatus(model, listener);
        } else {
            // Ending repair needs no dates, so only the room guid and the remark are sent.
            ComplateFixModel model = new ComplateFixModel();
            model.setHouseGuid(houseGuid);
            model.setLogRemark(remark);
            showLoading();
            CommonRequest.forActivity(this).sendComplateFix(model, listener);
        }
    }
}

/*
 * Dialog listing one points record as label and value rows. The constructor picks a guid, sets a
 * plain or deducted points title around the date, and immediately requests
 * SelectAccountJifengDetailModel through CommonRequest. When the first result arrives, fillDetails
 * adds rows to the base MutiItemDialog in one of two layouts chosen by the result's own guid: a
 * short trade layout, or an order layout whose confirm button opens OrderDetailActivity. The
 * context must be a BaseActivity, since it is cast to one for loading and requests.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.JifengBean;
import com.app.jdt.entity.RecordBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SelectAccountJifengDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

/**
 * 积分弹出框
 */

public class JifengItemDialog extends MutiItemDialog {
    private RecordBean recordBean;
    /**
     * Holds the first entry of the response list. It stays null when the list is null or empty,
     * and then no rows are added.
     */
    BaseBean detail;
    String guid;

    public JifengItemDialog(final Context context, RecordBean recordBean, String date, String defaultGuid) {
        super(context, R.style.Dialog, 0.8f, -1f);
        this.recordBean = recordBean;
        // With no record, the caller's defaultGuid is queried and no integral item is sent with
        // the request.
        if(this.recordBean == null) {
            guid = defaultGuid;
        } else {
            String integralItem = "" + this.recordBean.getIntegralItem();
            guid = this.recordBean.getGuid();
        }
        titleText.setGravity(Gravity.CENTER_VERTICAL);
        // Zero points counts as deducted, so only a positive value (or no record) gets the plain
        // points title.
        if (recordBean == null || recordBean.getIntegral() > 0) {
            date = "积分 (" + date + ")";
        } else {
            date = "已扣积分 (" + date + ")";
        }
        titleText.setText(FontFormat.buildStyledText(context, R.style.style_font_gray_medium, date));
        // The cast throws ClassCastException if context is not a BaseActivity; both callbacks
        // below cast it again.
        BaseActivity activity = (BaseActivity) context;
        activity.showLoading();
        SelectAccountJifengDetailModel model = new SelectAccountJifengDetailModel();
        model.setGuid(guid);
        if (this.recordBean != null) {
            model.setIntegralItem(this.recordBean.getIntegralItem());
        }
        CommonRequest.forActivity(activity).sendSelectAccountJifengDetail(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                ((BaseActivity) context).cancelLoading();
                SelectAccountJifengDetailModel model = (SelectAccountJifengDetailModel) response;
                if (model.getResult() != null && model.getResult().size() > 0) {
                    detail = model.getResult().get(0);
                }
                if (detail != null) {
                    fillDetails();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException ex) {
                ((BaseActivity) context).cancelLoading();
            }
        });
    }

    /**
     * 填充订单详情
     */
    private void fillDetails() {
        // Only a JifengBean result is rendered; any other BaseBean subtype leaves the dialog
        // without rows.
        if (detail instanceof JifengBean) {
            JifengBean jifengBean = (JifengBean) detail;
            // When TextUtil.isEmpty reports the result's guid empty, the trade layout is used;
            // otherwise the order layout with the order detail button.
            if (TextUtil.isEmpty(jifengBean.getGuid())) {
                addLeftRightItem("交易单号", jifengBean.getTradeNo());
                addLeftRightItem("项目名称", jifengBean.oopName);
                int color = context.getResources().getColor(R.color.dark_green);
                addLeftRightItemWithColor("积分", context.getString(R.string.txt_rmb_money_no_space, jifengBean.getIntegral()), color, color);
                addLeftRightItem("会员编号", jifengBean.getMemberNo());
            } else {
                addLeftRightItem("订单号", jifengBean.getSqdh());
                String roomNo = null;
                // roomNo is mph, a comma, then hymc when both are non-empty; mph alone when only
                // mph is set; and null when mph is empty. For example, mph 808 with hymc X gives
                // 808,X.
                if (!TextUtil.isEmpty(jifengBean.getHymc()) && !TextUtil.isEmpty(jifengBean.getMph())) {
                    roomNo = String.format("%s,%s", jifengBean.getMph(), jifengBean.getHymc());
                } else if (!TextUtil.isEmpty(jifengBean.getMph())) {
                    roomNo = jifengBean.getMph() + (TextUtil.isEmpty(jifengBean.getHymc()) ? "" : " / " + jifengBean.getHymc());
                }
                addLeftRightItem("房间号", roomNo);
                addLeftRightItem("入住日期", jifengBean.getRzrq());
                // An orderType of "1" switches this row to hours: rzts 3 gives 3小时 under 入住时长,
                // otherwise 3天 under 入住天数.
                boolean isHourlyOrder = "1".equals(jifengBean.getOrderType());
                addLeftRightItem(isHourlyOrder ? "入住时长" : "入住天数", jifengBean.getRzts() + (isHourlyOrder ? "小时" : "天"));
                addLeftRightItem("订单总额", context.getString(R.string.txt_rmb_money_no_space, jifengBean.getZje()));
                addLeftRightItem("房费总额", context.getString(R.string.txt_rmb_money_no_space, jifengBean.getFfxj()));
                int color = context.getResources().getColor(R.color.dark_green);
                addLeftRightItemWithColor("积分", context.getString(R.string.txt_rmb_money_no_space, jifengBean.getIntegral()), color, color);
                addLeftRightItem("会员编号", jifengBean.getMemberNo());
                sureText.setText("订单详情");
                sureText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order guid comes from the RecordBean, not from the result, so with
                        // no record the empty string is what gets checked here.
                        String ddguid = recordBean == null ? "" : recordBean.getOrderGuid();
                        if (!TextUtil.isEmpty(ddguid)) {
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("ddguid", ddguid);
                            ((BaseActivity) context).startActivity(intent);
                        } else {
                            JiudiantongUtil.showShortToast(context, "缺少订单guid");
                        }
                    }
                });
            }
            // Runs after both layouts, so the confirm text is hidden in the trade layout and shown
            // with the order detail button in the other.
            sureText.setVisibility(TextUtil.isEmpty(jifengBean.getGuid()) ? View.GONE : View.VISIBLE);
        }
    }
}

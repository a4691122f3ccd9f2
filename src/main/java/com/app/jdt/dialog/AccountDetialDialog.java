/*
 * Shows the read-only detail of one account flow record as label/value rows. loadAccountDetail
 * sends guid, lyguid and type to the server under a loading indicator. When the reply carries a
 * non-empty result string, that JSON is parsed as a commission record for type "1" or a withdrawal
 * record for type "2", the matching rows are added, and then the dialog is shown.
 * onAttachedToWindow picks the title from the same type and hides the bottom action area. The
 * context is cast to BaseActivity throughout, so it must be one.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.AccountFlowBrokerage;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.KitingEntry;
import com.app.jdt.model.AccountFlowDetailModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

public class AccountDetialDialog extends MutiItemDialog {
    private String guid;
    private String lyguid;
    /**
     * Only "1" and "2" fill rows and set a title. Any other value still sends the request and
     * still shows the dialog, but with no rows added.
     */
    private String type; // 1：订单佣金 2：提现

    public AccountDetialDialog(Context context, String guid, String lyguid, String type) {
        super(context, R.style.Dialog, 0.8f, 0.7f);
        this.guid=guid;
        this.lyguid=lyguid;
        this.type=type;
    }

    public void loadAccountDetail(){
        ((BaseActivity)context).showLoading();
        AccountFlowDetailModel request=new AccountFlowDetailModel();
        request.setGuid(guid);
        request.setType(type);
        request.setLyguid(lyguid);
        CommonRequest.forActivity((BaseActivity)context).sendAccountFlowDetail(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                ((BaseActivity)context).cancelLoading();
                // The instanceof test already rejects null. A null, wrongly typed or empty-result
                // reply leaves the dialog unshown, with the loading indicator already cancelled.
                if(response!=null&& response instanceof AccountFlowDetailModel){
                    String result=((AccountFlowDetailModel)response).getResult();
                    if(!TextUtil.isEmpty(result)){
                        if(TextUtil.contentEquals("1",type)){
                            AccountFlowBrokerage bro= JSON.parseObject(result, AccountFlowBrokerage.class);
                            fillBrokerageDetails(bro);
                        }else if(TextUtil.contentEquals("2",type)){
                            KitingEntry kiting= JSON.parseObject(result, KitingEntry.class);
                            fillKitingDetails(kiting);
                        }
                        // Rows are added before show(), so the content is in place when
                        // onAttachedToWindow sets the title.
                        show();
                    }
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                ((BaseActivity)context).cancelLoading();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        // titleText is null-checked but bottomContainer and bottomLine are not, so both must exist
        // once the parent has attached.
        super.onAttachedToWindow();
        if(titleText!=null){
            if(TextUtil.contentEquals("1",type)){
                titleText.setText("订单佣金");
            }else if(TextUtil.contentEquals("2",type)){
                titleText.setText("提现");
            }
        }
        bottomContainer.setVisibility(View.GONE);
        bottomLine.setVisibility(View.GONE);
    }

    private void fillBrokerageDetails(AccountFlowBrokerage broDetails){
        Resources res=context.getResources();
        addLeftRightItem("入住机",broDetails.getEquipmentCode());
        addLeftRightItem("订单号",broDetails.getSqdh());
        // The hotel name comes from the current hotel, not from the response, so
        // JdtConstant.hotelBean must be set.
        addLeftRightItem("酒店",JdtConstant.hotelBean.getHotelName());
        // The two values are joined with two spaces into one row.
        addLeftRightItem("房间号",broDetails.getMph()+"  "+broDetails.getHymc());
        addLeftRightItem("入住人",broDetails.getXm());
        addLeftRightItem("入住时间",broDetails.getRzrq());
        addLeftRightItem("离店时间",broDetails.getTfrq());
        // Double.parseDouble throws on a null or non-numeric value. The parsed number is formatted
        // through the txt_rmb_money string resource.
        addLeftRightItem("房费", res.getString(R.string.txt_rmb_money, Double.parseDouble(broDetails.getFfxj())));
        addLeftRightItem("商家佣金率",broDetails.getCommissionRate()+"%");
        // The row is inflated against itemsContainer without attaching, so it gets that
        // container's layout params. It is added by hand below, after both texts are styled green
        // as the final row.
        View v= LayoutInflater.from(context).inflate(R.layout.includ_left_right_text,itemsContainer,false);
        bindLeftRightText(v, FontFormat.buildStyledText(context, R.style.style_font_green_medium_less,"订单佣金"),
                FontFormat.buildStyledText(context, R.style.style_font_green_medium_less,  res.getString(R.string.txt_rmb_money, Double.parseDouble(broDetails.getCommission()))));
        itemsContainer.addView(v);
    }

    private void fillKitingDetails(KitingEntry kiting){
        final Resources r = context.getResources();
        addLeftRightItem("提现单号",kiting.getApplicationNo());
        addLeftRightItem("提现操作人",kiting.getApplicant());
        int brownColor = r.getColor(R.color.brown_1);
        addLeftRightItemWithColor("提现金额",r.getString(R.string.txt_rmb_money, Double.parseDouble(kiting.getExpectAmount())),brownColor,brownColor);
        // Only the first bank entry is read. An empty list throws IndexOutOfBoundsException.
        addLeftRightItem("收款人",kiting.getHotelBank().get(0).getAccountName());
        addLeftRightItem("收款银行",kiting.getHotelBank().get(0).getBankName());
        addLeftRightItem("收款账号",kiting.getHotelBank().get(0).getAccountNo());
        addLeftRightItem("提交时间",DateUtilFormat.reformatDate(kiting.getApplicationTime(), "yyyy-MM-dd HH:mm"));
        // The last opinion in the list supplies the payer and remittance time. An empty list
        // throws here.
        KitingEntry.ProcessOpinionEntry opinion = kiting.getProcessOpinion().get(kiting.getProcessOpinion().size()-1);
        addLeftRightItem("核付人", opinion.getYjr());
        addLeftRightItem("汇款时间",DateUtilFormat.reformatDate(opinion.getYjsj(), "yyyy-MM-dd HH:mm"));
        // File paths are joined with a trailing comma, and blank paths are skipped. For example,
        // "a.jpg" and "" become "a.jpg,".
        String paths = "";
        // The remark row starts empty. Its view is kept so the right text can carry the message
        // icon and the click action.
        View v = addLeftRightItem("备注","");
        if (opinion.getFileList() != null && !opinion.getFileList().isEmpty()) {
            for (HotelFileEntry file : opinion.getFileList()) {
                if (!TextUtil.isEmpty(file.getFilePath())) {
                    paths = paths + file.getFilePath() + ",";
                }
            }
        }
        // Final copies are needed so the anonymous click listener can capture them.
        final String pics = paths;
        final String yj = opinion.getYj();
        TextView rightText = v.findViewById(R.id.tv_right);
        //有备注或图片时才显示消息按钮
        boolean notHave = TextUtil.isEmpty(yj) && TextUtil.isEmpty(pics);
        // Passing 0 clears the end drawable, so the icon appears only when there is remark text or
        // at least one picture.
        rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, notHave ? 0 : R.mipmap.msg_01, 0);
        // With nothing to show, the listener is cleared and tapping the row does nothing.
        rightText.setOnClickListener(notHave ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remark screen opens in view-only mode (isEdit false), with the remark text
                // and the comma-joined picture paths.
                Intent intent = new Intent(getContext(), CommonRemarkActivity.class);
                intent.putExtra("remark", yj);
                intent.putExtra("remarkType", 0);
                intent.putExtra("isEdit", false);
                intent.putExtra("pics", pics);
                getContext().startActivity(intent);
            }
        });
    }
}

/*
 * Dialog that shows one bookkeeping entry fetched by its guid. The constructor stores the activity
 * and guid, and initDialog starts the detail request. onSuccess keeps the returned BookInfoBean
 * and bindData fills the views from it. A click closes the dialog, opens the remark screen when a
 * remark exists, or opens the cost detail screen for entries whose book item is "99998". bookInfo
 * and remark are set only by a successful response.
 */
package com.app.jdt.dialog;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.activity.bookingroom.CostDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.BookInfoBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BookInfoDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

/**
 * 查看明细
 */
public class BookkeepingDetailDialog extends BaseDialog implements View.OnClickListener, ResponseListener {
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_item_name)
    TextView tvItemName;
    @Bind(R.id.tv_item_amount)
    TextView tvItemAmount;
    @Bind(R.id.txt_bf_person_num)
    TextView txtBfPersonNum;
    @Bind(R.id.tv_item_total)
    TextView tvItemTotal;
    @Bind(R.id.tv_item_payment)
    TextView tvItemPayment;
    @Bind(R.id.tv_item_number)
    TextView tvItemNumber;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.ll_dialog_main)
    ScrollView llDialogMain;
    @Bind(R.id.diaBookKeepinDetail_detail_TV)
    TextView detailTV;


    private BaseActivity activity;
    /**
     * The guid of the entry to load; it is also sent as parentGuid to the remark screen.
     */
    private String itemGuid;
    private BookInfoBean bookInfo;
    /**
     * Set only when the loaded entry has a non-empty remark; the remark click does nothing while
     * it is empty.
     */
    private String remark;

    public BookkeepingDetailDialog(BaseActivity context, String guid) {
        super(context, R.style.Dialog, 0.86f, 0.6f);
        this.activity=context;
        this.itemGuid=guid;
        // Called after activity and itemGuid are set, because loadDetail uses both.
        initDialog();
    }

    private void loadDetail(){
        activity.showLoading();
        BookInfoDetailModel itemModel=new BookInfoDetailModel();
        itemModel.setGuid(itemGuid);
        CommonRequest.forActivity(activity).sendBookInfoDetail(itemModel,this);
    }

    private void openCostDetail() {
        // Only entries whose book item is "99998" open the cost screen; bindData uses the same
        // test to show or hide detailTV.
        if(TextUtil.contentEquals((CharSequence)bookInfo.getBookItem(),"99998")){
            Intent intent = new Intent(context, CostDetailActivity.class);
            intent.putExtra("itemGuid", bookInfo.getGuid());
            // Builds the same operator and time line that bindData shows in tvPerson, with the
            // time reformatted to "yyyy-MM-dd HH:mm".
            intent.putExtra("czrMsg","操作人：" + bookInfo.getBookPerson() + " / "+ DateUtilFormat.reformatDate(bookInfo.getBookTime(),"yyyy-MM-dd HH:mm"));
            intent.putExtra("itemGuid", bookInfo.getGuid());
            intent.putExtra("remark",bookInfo.getRemark());
            context.startActivity(intent);
        }

    }

    private void initDialog() {
        setCanceledOnTouchOutside(true);
        loadDetail();
    }

    /*绑定数据*/
    private void bindData(){
        tvItemName.setText(bookInfo.getItemName());
        // The price is inserted into the txt_rmb_money string resource.
        tvItemAmount.setText(activity.getString(R.string.txt_rmb_money,bookInfo.getPrice()));
        txtBfPersonNum.setText(""+bookInfo.getQuantity());
        // A negative amount is shown in orange, while zero or a positive amount is shown in green.
        if(bookInfo.getAmount()<0){
            tvItemTotal.setTextColor(ContextCompat.getColor(activity, R.color.font_orange));
        }else{
            tvItemTotal.setTextColor(ContextCompat.getColor(activity, R.color.font_green));
        }
        tvItemTotal.setText(activity.getString(R.string.txt_rmb_money,bookInfo.getAmount()));
        // With no Fwddsk record, the serial number and payment views keep their layout defaults.
        if(bookInfo.getFwddsk()!=null){
            tvItemNumber.setText(bookInfo.getFwddsk().getLsh());
            tvItemPayment.setText(bookInfo.getFwddsk().getSklx());
        }
        // Without a remark the message icon is removed; with one it is shown to the right of the
        // text, and the text is kept for the click handler.
        if(TextUtil.isEmpty(bookInfo.getRemark())){
            tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }else{
            remark= bookInfo.getRemark();
            tvRemark.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.msg_01,0);
        }
        tvPerson.setText("操作人：" + bookInfo.getBookPerson() + " / "+ DateUtilFormat.reformatDate(bookInfo.getBookTime(),"yyyy-MM-dd HH:mm"));
        detailTV.setVisibility(TextUtil.contentEquals((CharSequence)bookInfo.getBookItem(),"99998")?View.VISIBLE:View.GONE);
    }

    @Override
    public void setContentLayout() {
        // The layout is inflated before ButterKnife.bind, so the bound fields have views to attach
        // to.
        setContentView(View.inflate(context, R.layout.dialog_bookkeeping_detail, null));
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.iv_close, R.id.tv_remark, R.id.diaBookKeepinDetail_detail_TV})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            cancel();
        } else if (i == R.id.tv_remark) {
            // A tap on the remark does nothing when no remark was loaded.
            if (TextUtil.isEmpty(remark))
                return;
            Intent intent = new Intent(activity, CommonRemarkActivity.class);
            intent.putExtra("parentGuid", itemGuid);
            intent.putExtra("remark", remark);
            // The remark screen is opened with remarkType 1 and isEdit false, and the operator
            // line is passed as remarkInfor.
            intent.putExtra("remarkType", 1);
            intent.putExtra("isEdit", false);
            intent.putExtra("mSubPath", "bookkeeping");
            intent.putExtra("remarkInfor", tvPerson.getText().toString());
            activity.startActivity(intent);
        } else if (i == R.id.diaBookKeepinDetail_detail_TV) {
            openCostDetail();
        }

    }



    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        activity.cancelLoading();
        if(response instanceof BookInfoDetailModel){
            BookInfoDetailModel result= (BookInfoDetailModel)response;
            // A null result returns early, so bookInfo stays unset and the views keep their
            // defaults.
            if(result.getResult()==null) return;
            bookInfo=result.getResult();
            bindData();
        }
    }

    @Override
    public void onError(BaseModel request, JdtException error) {
        // On error only the loading indicator is hidden; the dialog stays open with unfilled
        // views.
        activity.cancelLoading();
    }
}

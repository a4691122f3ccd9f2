/*
 * Shows one cash-receipt entry handed over through the launching intent. onCreate reads a
 * CashTotalDetail under the key "cashTatalDetail" and a day string under "currentTime", then
 * showCashDetail fills the labels and the list of change records. The detail's paymentSource code
 * sets both the label of the order row and what a tap on that row opens: the order detail screen
 * or one of four dialogs. The record list belongs to this activity and is refilled from the detail
 * each time showCashDetail runs.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.adapter.UntranseferDetailAdapter;
import com.app.jdt.dialog.BookkeepingDetailDialog;
import com.app.jdt.dialog.ByjDetailDialog;
import com.app.jdt.dialog.JiaojieCostDetailDialog;
import com.app.jdt.dialog.MemberItemDialog;
import com.app.jdt.entity.CashChangeRecordsBean;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 未转账明细
 */
public class UntransferDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.txt_orderNo)
    TextView txtOrderNo;
    @Bind(R.id.txt_orderNo_value)
    TextView txtOrderNoValue;
    @Bind(R.id.layout_order_no)
    LinearLayout layoutOrderNo;
    @Bind(R.id.txt_sk_money)
    TextView txtSkMoney;
    @Bind(R.id.txt_sk_person)
    TextView txtSkPerson;
    @Bind(R.id.txt_sk_time)
    TextView txtSkTime;
    @Bind(R.id.lv_jk_person)
    ListView lvJkPerson;



    /**
     * This is null when the launching intent carries no "cashTatalDetail" extra. In that case
     * showCashDetail sets only the title and attaches an empty list.
     */
    CashTotalDetail cashTotalDetail;
    UntranseferDetailAdapter detailAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<CashChangeRecordsBean> cashChangeRecords=new ArrayList<>();
    /**
     * This is passed unchanged to OrderDetailActivity under the key "currday" when an
     * order-sourced row is tapped.
     */
    String currentTime;
    /**
     * The generated binder routes the back button and the order-number row here through debouncing
     * listeners. Any other id falls through to default and does nothing.
     */
    @Override
    @OnClick({R.id.title_btn_left,R.id.layout_order_no})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;

            case R.id.layout_order_no:
                // The paymentSource codes "1" to "5" select what opens. An unmatched or null code
                // does nothing on tap. The same codes pick the row label in showCashDetail,
                // so the two switches must be changed together.
                if(TextUtil.contentEquals("1",cashTotalDetail.getPaymentSource())){
                    // Source "1" opens the order detail screen, passing the order guid under
                    // "ddguid" and the day string taken from the launching intent.
                    Intent intent=new Intent(UntransferDetailActivity.this, OrderDetailActivity.class);
                    intent.putExtra("ddguid",cashTotalDetail.getOrderGuid());
                    intent.putExtra("currday",currentTime);
                    startActivity(intent);
                }else if(TextUtil.contentEquals("2",cashTotalDetail.getPaymentSource())){//记账明细
                    new BookkeepingDetailDialog(this, cashTotalDetail.getOrderGuid()).show();
                }else if(TextUtil.contentEquals("4",cashTotalDetail.getPaymentSource())){//会员充值
                    new MemberItemDialog(this, cashTotalDetail.getOrderGuid()).show();
                }  else  if(TextUtil.contentEquals("3",cashTotalDetail.getPaymentSource())){//备用金
                    // Unlike the other dialogs, this one receives the whole detail object rather
                    // than just the order guid.
                    ByjDetailDialog dialog = new ByjDetailDialog(this, cashTotalDetail);
                    dialog.show();
                }else  if(TextUtil.contentEquals("5",cashTotalDetail.getPaymentSource())){//交接费用
                    new JiaojieCostDetailDialog(this, cashTotalDetail.getOrderGuid()).show();
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_untransfer);
        // Binding must come before showCashDetail, because every @Bind field is null until
        // the generated binder runs.
        ButterKnife.bind(this);
        // The key must match the sender's spelling exactly; any mismatch yields null here and an
        // empty screen.
        cashTotalDetail = (CashTotalDetail)getIntent().getSerializableExtra("cashTatalDetail");
        currentTime = getIntent().getStringExtra("currentTime");
        showCashDetail();
    }

    /**
     * Fills every bound view from cashTotalDetail and attaches a fresh adapter over
     * cashChangeRecords. It relies on the fields being bound already.
     */
    public void showCashDetail() {
        //隐藏不需要的控件
        imgRight.setVisibility(View.INVISIBLE);
        titleTvTitle.setText("现金收款");
        if(cashTotalDetail != null) {
            // For example, paymentSource "3" labels the row 备用金, and tapping it opens
            // ByjDetailDialog. A code outside "1" to "5" leaves the label's layout text as it is.
            if( TextUtil.contentEquals("1", cashTotalDetail.getPaymentSource()) ) {
                txtOrderNo.setText("订单号");
            } else  if( TextUtil.contentEquals("2", cashTotalDetail.getPaymentSource()) ) {
                txtOrderNo.setText("记账簿");
            } else  if( TextUtil.contentEquals("3", cashTotalDetail.getPaymentSource()) ) {
                txtOrderNo.setText("备用金");
            } else if( TextUtil.contentEquals("4", cashTotalDetail.getPaymentSource()) ) {
                txtOrderNo.setText("会员充值");
            } else  if( TextUtil.contentEquals("5", cashTotalDetail.getPaymentSource()) ) {
                txtOrderNo.setText("消费");
            }
            // A null order number is shown as empty text.
            txtOrderNoValue.setText(cashTotalDetail.getOrderNo()==null?"":cashTotalDetail.getOrderNo());
            // The amount goes through the string resource txt_rmb_money, with getMoney as its
            // single format argument.
            txtSkMoney.setText(getString(R.string.txt_rmb_money,cashTotalDetail.getMoney()));
            txtSkPerson.setText(!TextUtil.isEmpty(cashTotalDetail.getPayBy()) ? cashTotalDetail.getPayBy() : "");
            // The pay time is rewritten into the "yyyy-MM-dd HH:mm" pattern; the accepted input
            // format is whatever DateUtilFormat.reformatDate parses.
            txtSkTime.setText(DateUtilFormat.reformatDate(cashTotalDetail.getPayTime(),"yyyy-MM-dd HH:mm"));
            cashChangeRecords.clear();
            // getCashChangeRecords must not return null, because ArrayList.addAll throws a
            // NullPointerException on a null collection.
            cashChangeRecords.addAll(cashTotalDetail.getCashChangeRecords());
        }
        // A new adapter is built on every call, after the list has been filled, so the ListView
        // shows the current records. With a null detail, the list is empty.
        detailAdapter =new UntranseferDetailAdapter(this,cashChangeRecords);
        lvJkPerson.setAdapter(detailAdapter);
    }
}

/*
 * Shows the details of one list entry passed in the intent: the guest's name and phone, charge
 * type, price per person, number of people, total, payment name and number, and operator and time.
 * onCreate sets the layout, binds the views and runs initView. initView reads the entry, sets the
 * title, fills the pay style labels, wires the back button and starts loadWlkDetail. That request
 * sends the entry's guid, and on success it stores the result in detail and fills the views
 * through showDetail.
 */
package com.app.jdt.activity.sheshi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.SheshiBreakFirstWlkDetail;
import com.app.jdt.entity.SheshiBreakFirstWlkList;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ZaocanWlkDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.HashMap;
import java.util.Map;

public class ZaocanWlkDetailActivity extends BaseActivity {


    @Bind(R.id.title_btn_left)
    Button          titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView        titleTvTitle;
    @Bind(R.id.detail_name)
    TextView        detailName;
    @Bind(R.id.detail_phone_num)
    TextView        detailPhoneNum;
    @Bind(R.id.detail_skType)
    TextView        detailSkType;
    @Bind(R.id.detail_price)
    TextView        detailPrice;
    @Bind(R.id.detail_person_num)
    TextView        detailPersonNum;
    @Bind(R.id.detail_total_money)
    TextView        detailTotalMoney;
    @Bind(R.id.detail_pay_type)
    TextView        detailPayType;
    @Bind(R.id.detail_order_num)
    TextView        detailOrderNum;
    @Bind(R.id.detail_caozuoren)
    TextView        detailCaozuoren;
    /**
     * Entry read from the "wlkItem" extra; its serial number becomes the title and its guid keys
     * the detail request.
     */
    public  SheshiBreakFirstWlkList wlkItem;
    /**
     * Holds the latest result from the request and stays null until onSuccess runs.
     */
    public SheshiBreakFirstWlkDetail detail;

    /**
     * Maps the integer pay style from the detail to its display label. It is filled in initView
     * before the request starts, so it is ready when showDetail runs.
     */
    Map<Integer, String> payStyleNames = new HashMap<>();

    /**
     * Matches clicks by view id; only the back button is handled, and it closes the screen.
     */
    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_left:
                    finish();
                    break;
            }
        }
    }

    /**
     * 初始化界面
     */
    private void initView()  {
        wlkItem = (SheshiBreakFirstWlkList) getIntent().getSerializableExtra("wlkItem");
        // A missing extra makes the screen close.
        if (wlkItem == null) {
            finish();
        }
        // Keys 0 to 3 are the only pay styles with a label; any other value makes the lookup in
        // showDetail return null.
        payStyleNames.put(0, "免费");
        payStyleNames.put(1, "接单收费");
        payStyleNames.put(2, "按人收费");
        payStyleNames.put(3, "按时收费");
        titleTvTitle.setText(wlkItem.getSerialNo());
        ZaocanWlkDetailActivity.ButtOnclick o_click = new ZaocanWlkDetailActivity.ButtOnclick();
        titleBtnLeft.setOnClickListener(o_click);
        // This call starts the detail request. It must run after the title
        // button and the payStyleNames map are set up.
        loadWlkDetail();

    }
    public void showDetail(SheshiBreakFirstWlkDetail detail){
        Ddrzr guestInfo=detail.getDdrzr();
        if (guestInfo != null) {
            // A null or empty name or phone shows the placeholder 无, and so does a missing guest
            // record.
            detailName.setText((guestInfo.getXm()!=null&&!guestInfo.getXm().isEmpty())?guestInfo.getXm():"无");
            detailPhoneNum.setText((guestInfo.getLxdh()!=null&&!guestInfo.getLxdh().isEmpty())?guestInfo.getLxdh():"无");
        }else {
            detailName.setText("无");
            detailPhoneNum.setText("无");
        }
        // Integer.valueOf turns the pay style into the map's Integer key, so for example style 2
        // shows 按人收费.
        detailSkType.setText(payStyleNames.get(Integer.valueOf(detail.getPayStyle())));
        // For example, a price of 20 shows as ¥20/每人; the total comes from getMoney and is not
        // computed from price and people.
        detailPrice.setText("¥"+detail.getPrice()+"/每人");
        detailPersonNum.setText(detail.getPersonNum()+"人");
        detailTotalMoney.setText("¥"+detail.getMoney());
        detailPayType.setText(detail.getPayName());
        detailOrderNum.setText(detail.getPayNo());
        // Operator and pay time are joined with a slash; a null part becomes the text "null" in
        // the concatenation.
        detailCaozuoren.setText(detail.getOperatorName()+"/"+detail.getPayTime());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlk_detail_zaocan);
        // Binding must happen after setContentView, because initView and showDetail use the
        // bound views.
        ButterKnife.bind(this);
        // Any exception from initView is printed and dropped, so the screen stays open with
        // whatever had been set by then.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 请求并显示详情
     */
    public void loadWlkDetail() {
        // The loading shown here is handled by cancelLoading in both callbacks, so success and
        // error end the same way.
        showLoading();
        ZaocanWlkDetailModel model = new ZaocanWlkDetailModel();
        // Without an entry, the model is sent with no guid.
        if (wlkItem != null)
            model.setGuid(wlkItem.getGuid());
        CommonRequest.forActivity(this).sendZaocanWlkDetail(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                cancelLoading();
                // The result is cast to the same model type that was sent, and its payload is kept
                // in detail before being shown.
                detail = ((ZaocanWlkDetailModel) result).getResult();
                showDetail(detail);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                // On error only the loading is hidden, so the views keep their layout text and
                // detail is unchanged.
                cancelLoading();
            }
        });
    }
}

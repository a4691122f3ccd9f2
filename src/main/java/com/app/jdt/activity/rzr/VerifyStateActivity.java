/*
 * Shows a verified guest's name, the room's guest capacity and how many more guests may still be
 * added. onCreate binds the views, takes the order guid from the inherited checkInRecord, fills
 * the views and then fetches the order detail. Its response sets remainingCount through
 * showRoomStatus, and onClick reads that count to decide whether adding another guest may open
 * IDCardActivity. onNewIntent repeats the fill-and-fetch steps.
 */
package com.app.jdt.activity.rzr;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

/**
 * 验证入住人通过之后的页面
 */
public class VerifyStateActivity extends RzrBaseActivity implements View.OnClickListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_check_number)
    TextView tvCheckNumber;
    @Bind(R.id.btn_user_add)
    Button btnUserAdd;
    @Bind(R.id.btn_user_add_no_one)
    Button btnUserAddNoOne;
    private String orderGuid;
    /**
     * Stays 0 until an order detail response arrives, so a tap on the add button before then is
     * refused with a toast.
     */
    private int remainingCount;

    /**
     * 初始化界面控件
     */
    private void initViews() {
        titleTvTitle.setText(getString(R.string.ruzhuren));
        titleBtnLeft.setVisibility(View.GONE);
        // Falls back to first and second name joined by two spaces when getXm is empty, e.g. "A"
        // and "B" give "A  B".
        if (!TextUtil.isEmpty(checkInRecord.getXm())) {
            tvUserName.setText(checkInRecord.getXm());
        } else {
            tvUserName.setText(checkInRecord.getFirstName() + "  " + checkInRecord.getSecondName());
        }
        btnUserAdd.setOnClickListener(this);
        btnUserAddNoOne.setOnClickListener(this);
    }

    /**
     * @Description 加载订单详情
     */
    private void loadOrderDetail() {
        // An empty guid stops here before showLoading, so no loading indicator is left open.
        if (TextUtil.isEmpty(orderGuid)) {
            JiudiantongUtil.showShortToast(this, "ddguid不能为空!");
            return;
        }
        showLoading();
        OrderDetailModel model = new OrderDetailModel();
        model.setGuid(orderGuid);
        CommonRequest.forActivity(VerifyStateActivity.this).sendOrderDetail(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                OrderDetailModel result = (OrderDetailModel) response;
                Fwddzb order = result.getResult();
                // A null result leaves the count text and remainingCount as they were; both
                // callbacks cancel the loading indicator shown above.
                if (null != order) {
                    showRoomStatus(order);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * 显示房间情况
     */
    public void showRoomStatus(Fwddzb order) {

        // Capacity minus the guests already on the order, e.g. getRsxz() of 4 with one list entry
        // gives 3.
        remainingCount = order.getHouse().getRsxz() - order.getDdrzrList().size();
        String text = String.format(getString(R.string.fangjianzhuangtai),
                order.getHouse().getRsxz(), remainingCount);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // Colours the first occurrence of the remaining count's digits in the formatted text; with
        // a count of 3 the span covers the single character where "3" first appears.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_green)),
                text.indexOf(remainingCount + ""),
                text.indexOf(remainingCount + "") + (remainingCount + "").length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCheckNumber.setText(ssb);
    }

    @Override
    public void onClick(View v) {
        if (v == btnUserAdd) {
            if (remainingCount > 0) {
                Intent intent = new Intent(this, IDCardActivity.class);
                // Re-initialises the check-in manager for this order and passes its current source
                // activity back in, so that value is kept.
                CheckInManager.getInstance().init(orderGuid, null, CheckInManager.getInstance().getSourceActivity());
                startActivity(intent);
            } else {
                JiudiantongUtil.showShortToast(this, "不可再添加入住人!");
            }
        } else if (v == btnUserAddNoOne) {
            // Returns to the class of the activity that began the check-in, flagged with addDdrzr,
            // and closes this screen.
            Intent intent = new Intent(this, CheckInManager.getInstance().getSourceActivity().getClass());
            intent.putExtra("addDdrzr", true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_state);
        ButterKnife.bind(this);
        // Views must be bound before initViews uses them, and orderGuid must be set before
        // loadOrderDetail checks it.
        orderGuid = checkInRecord.getZbGuid();
        initViews();
        loadOrderDetail();
        finishOtherCheckInPages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishAllCheckInPages();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens OrderDetailActivity without extras and finishes, returning false instead
            // of passing the key to the superclass.
            startActivity(new Intent(this, OrderDetailActivity.class));
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // orderGuid is not reread here, so the refresh uses the guid captured in onCreate.
        initViews();
        loadOrderDetail();
        finishOtherCheckInPages();
    }
}

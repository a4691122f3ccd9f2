/*
 * Shows one handover sheet built from a comma-separated list of record guids and lets the user
 * submit it to a chosen receiver. onCreate reads the guid list, a mode flag and a serial number
 * from the launching intent, then initHandoverSheet requests the sheet details and a default
 * person. Both replies come back through onSuccess, which branches on the request model's class.
 * Picking a receiver returns through SingleStartHelp into gobackResult, which fills
 * saveCashChangeModel and enables the submit button. Submitting sends a save or a turn request
 * depending on type, and a successful reply hands values back to the previous screen through
 * SingleStartHelp.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CreateJiaojiedanAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.PersonPullFromBottonDialog;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.entity.CwUserBean;
import com.app.jdt.entity.JiaojiePersonBean;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.entity.UserBean;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.JiaojiePersonModel;
import com.app.jdt.model.JiaojiedanDetailModel;
import com.app.jdt.model.SaveCashChangeModel;
import com.app.jdt.model.TurnCashChangeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class JiaojiedanDetailActivity extends BaseActivity implements View.OnClickListener, ResponseListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.txt_order_person)
    TextView txtOrderPerson;
    @Bind(R.id.layout_order_no)
    LinearLayout layoutOrderNo;
    @Bind(R.id.txt_order_no)
    TextView txtOrderNo;
    @Bind(R.id.txt_jk_money)
    TextView txtJkMoney;
    @Bind(R.id.layout_jk_date)
    LinearLayout layoutJkDate;
    @Bind(R.id.layout_jk_person)
    LinearLayout layoutJkPerson;
    @Bind(R.id.layout_beizhu)
    LinearLayout layoutBeizhu;
    @Bind(R.id.lv_paytype)
    ListView lvPaytype;
    @Bind(R.id.txt_jkr)
    TextView txtJkr;
    @Bind(R.id.img_arrow)
    ImageView imgArrow;
    /**
     * Comma-separated record guids; deleting a row in onClick rewrites it, and submit sends
     * whatever value it holds at that moment.
     */
    String guid;
    List<CashTotalDetail> cashTotalDetails = new ArrayList<>();
    CreateJiaojiedanAdapter adapter;
    /**
     * Server time from the detail reply, forwarded to UntransferDetailActivity; null until that
     * reply arrives.
     */
    String currentTime;
    /**
     * Default person from the JiaojiePersonModel reply, passed to either picker under the key
     * jiekuanren; null if that reply has not arrived or failed.
     */
    JiaojiePersonBean person;
    /**
     * Holds the receiver chosen in gobackResult; guid and remark are copied onto it only at submit
     * time, and the turn request also reads its receiver from here.
     */
    SaveCashChangeModel saveCashChangeModel;
    String remark = "";
    /**
     * 0, the default when the extra is missing, submits a save request; any other value submits a
     * turn request, and the value 1 also blocks row deletion.
     */
    int type = 0;
    String serNo = "";

    /**
     * Null leaves the screen untouched. The adapter's rows are cleared and refilled from the reply
     * rather than appended to, and the amount text is the rmb string, a space, then the total.
     */
    public void showDetail(CashTotalDetail cashTotalDetail) {
        if (cashTotalDetail != null) {
            txtOrderPerson.setText(cashTotalDetail.getReceiver());
            txtOrderNo.setText(cashTotalDetail.getTotalNum() + "");
            txtJkMoney.setText(getResources().getString(R.string.rmb) + " " + cashTotalDetail.getTotalMoney());
            adapter.details.clear();
            adapter.details.addAll(cashTotalDetail.getCashChangeDetails());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(BaseModel model, BaseModel result) {
        // Runs for every reply, including the person request, so the spinner shown once in
        // initHandoverSheet hides on whichever of the two replies arrives first.
        cancelLoading();
        // The branch is picked by the request object's class, and result is cast to that same
        // class, so each request must be answered with a model of its own type.
        if (model instanceof JiaojiedanDetailModel) {
            JiaojiedanDetailModel jiaojiedanDetailModel = (JiaojiedanDetailModel) result;
            currentTime = jiaojiedanDetailModel.getCurrentTime();
            showDetail(jiaojiedanDetailModel.getResult());
        } else if (model instanceof JiaojiePersonModel) {
            person = ((JiaojiePersonModel) result).getResult();
        } else if (model instanceof SaveCashChangeModel) {
            String orderNo = ((SaveCashChangeModel) result).getResult();
            // The returned order number and pageNum 2 are left in SingleStartHelp's map for the
            // screen being returned to.
            SingleStartHelp.putMap("orderNo", orderNo);
            SingleStartHelp.putMap("pageNum", 2);
            SingleStartHelp.goBackActivity(JiaojiedanDetailActivity.this);
        } else if (model instanceof TurnCashChangeModel) {
            // After a turn, the previous screen gets type 3 and the serNo from the launching
            // intent, which is null if that extra was absent.
            SingleStartHelp.putMap("type", 3);
            SingleStartHelp.putMap("serNo", serNo);
            SingleStartHelp.putMap("pageNum", 2);
            SingleStartHelp.goBackActivity(JiaojiedanDetailActivity.this);
        }
    }

    @Override
    public void gobackResult(SingleStartHelp help) {
        // Values come from the map the picker screen left in SingleStartHelp; cwUserBean takes
        // precedence when both user beans are present.
        RemarkBean remarkBean = (RemarkBean) help.getObjectMap().get("remark");
        CwUserBean cwUserBean = (CwUserBean) help.getObjectMap().get("cwUserBean");
        UserBean userBean = (UserBean) help.getObjectMap().get("userBean");
        if (cwUserBean != null) {
            txtJkr.setText(cwUserBean.getName());
            // Submit stays disabled and grey from initHandoverSheet until a receiver is picked;
            // only these two branches enable it and turn it white.
            titleTvRight.setEnabled(true);
            titleTvRight.setTextColor(getResources().getColor(R.color.white));
            saveCashChangeModel.setReceiver(cwUserBean.getName());
            saveCashChangeModel.setReceiverId(cwUserBean.getLoginid());
        } else if (userBean != null) {
            txtJkr.setText(userBean.getName());
            titleTvRight.setEnabled(true);
            titleTvRight.setTextColor(getResources().getColor(R.color.white));
            saveCashChangeModel.setReceiver(userBean.getName());
            saveCashChangeModel.setReceiverId(userBean.getLoginId());
        }
    }

    @Override
    @OnClick({R.id.title_tv_left, R.id.title_tv_right, R.id.layout_jk_person, R.id.layout_beizhu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_tv_left:
                finish();
                break;
            case R.id.title_tv_right:
                // Guid and remark are copied now, so the request carries any row deletions and the
                // last confirmed remark rather than the values at start-up.
                saveCashChangeModel.setSkGuids(guid);
                saveCashChangeModel.setRemark(remark);
                if (type == 0) {
                    CommonRequest.forActivity((RxFragmentActivity) this).sendSaveCashChange(saveCashChangeModel, this);
                } else {
                    // The turn request takes the receiver that gobackResult stored;
                    // saveCashChangeModel serves here only as the holder of those two values.
                    TurnCashChangeModel turnCashChangeModel = new TurnCashChangeModel();
                    turnCashChangeModel.setGuid(guid);
                    turnCashChangeModel.setReceiver(saveCashChangeModel.getReceiver());
                    turnCashChangeModel.setReceiverId(saveCashChangeModel.getReceiverId());
                    turnCashChangeModel.setRemark(remark);
                    CommonRequest.forActivity((RxFragmentActivity) this).sendTurnCashChange(turnCashChangeModel, this);
                }

                break;
            case R.id.layout_jk_person:
                final PersonPullFromBottonDialog dialog = new PersonPullFromBottonDialog(this);
                dialog.tvOther.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes this activity as the go-back callback before starting the picker,
                        // so the picked person can later reach gobackResult; the intent carries
                        // the default person as jiekuanren.
                        SingleStartHelp.startForActivity(JiaojiedanDetailActivity.this, JiekuanRenActivity.class, null, JiaojiedanDetailActivity.this);
                        Intent intent = new Intent(JiaojiedanDetailActivity.this, JiekuanRenActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("jiekuanren", person);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
                dialog.tvCaiwu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same flow as the other option, with CaiwuJiekuanRenActivity as the
                        // picker.
                        SingleStartHelp.startForActivity(JiaojiedanDetailActivity.this, CaiwuJiekuanRenActivity.class, null, JiaojiedanDetailActivity.this);
                        Intent intent = new Intent(JiaojiedanDetailActivity.this, CaiwuJiekuanRenActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("jiekuanren", person);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
                dialog.show();
                break;
            case R.id.layout_beizhu:
                final BeizhuDialog beizhuDialog = new BeizhuDialog(this);
                // A non-empty remark is preloaded so reopening the dialog edits the previous text.
                if (!TextUtil.isEmpty(remark)) {
                    beizhuDialog.setRemark(remark);
                }
                beizhuDialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        beizhuDialog.cancel();
                        // Whatever the box holds replaces remark, including an empty string, which
                        // clears an earlier remark.
                        remark = beizhuDialog.edtBeizhu.getText().toString();
                        if (!TextUtils.isEmpty(remark)) {
                            // The background is cleared before each image swap, and the icon then
                            // shows whether a remark is set: icon_msg when non-empty, arrow_06
                            // when empty.
                            imgArrow.setBackground(null);
                            imgArrow.setImageResource(R.mipmap.icon_msg);
                        } else {
                            imgArrow.setBackground(null);
                            imgArrow.setImageResource(R.mipmap.arrow_06);
                        }
                    }
                });
                beizhuDialog.show();
                break;
            case R.id.layout_undisposed:
                // This id is not in the @OnClick list, so this case runs only when another
                // registration, such as the one given to the adapter, passes the activity as
                // listener. The tapped view's tag must hold its CashTotalDetail.
                CashTotalDetail cashTotalDetail1 = (CashTotalDetail) v.getTag();
                Intent intent = new Intent(this, UntransferDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cashTatalDetail", cashTotalDetail1);
                intent.putExtras(bundle);
                intent.putExtra("currentTime", currentTime);
                startActivity(intent);
                break;
            case R.id.tv_order_details:
                CashTotalDetail cashTotalDetail = (CashTotalDetail) v.getTag();
                // Drop the tapped record's guid from the comma-separated guid list
                String[] guids = guid.split(",");
                // Example: guid "a,b,c" with tapped guid b builds "a,c,", which is trimmed below
                // to "a,c". If the tapped guid is the only one, the buffer stays empty and guid is
                // kept as it is.
                StringBuffer guidString = new StringBuffer();
                for (String str : guids) {
                    if (!str.equals(cashTotalDetail.getDdskGuid())) {
                        guidString.append(str);
                        guidString.append(",");
                    }
                }
                if (guidString.length() > 0 && cashTotalDetails.size() != 1 && type != 1) {
                    guid = guidString.substring(0, guidString.length() - 1);
                }
                // The guid list is rewritten above only when neither of these two checks
                // refuses the delete.
                if (cashTotalDetails.size() == 1) {
                    JiudiantongUtil.showShortToast(this, "记录必须大于一条才能被删除");
                } else if (type == 1) {
                    JiudiantongUtil.showShortToast(this, "转交交接单无法删除!");
                } else {
                    // remove matches the tapped record by equals; the adapter is then told to
                    // close all items and redraw.
                    cashTotalDetails.remove(cashTotalDetail);
                    adapter.closeAllItems();
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_jijiedan);
        ButterKnife.bind(this);
        guid = getIntent().getStringExtra("guid");
        // getStringExtra gives null for a missing guid or serNo, while type falls back to 0.
        type = getIntent().getIntExtra("type", 0);
        serNo = getIntent().getStringExtra("serNo");
        // This list is replaced before initHandoverSheet hands it to the adapter, so the adapter
        // holds this instance.
        cashTotalDetails = new ArrayList<CashTotalDetail>();
        // Created before any request goes out, since both gobackResult and submit write into it.
        saveCashChangeModel = new SaveCashChangeModel();
        initHandoverSheet();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this running activity receives a new intent, control passes to SingleStartHelp, the
        // route by which picker results can reach gobackResult.
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Sets up the title bar and list and starts two requests: the sheet details and the default
     * handover person. onCreate calls it once the extras have been read.
     */
    public void initHandoverSheet() {
        titleTvTitle.setText("转交交接单");
        titleTvRight.setText("提交");
        titleTvRight.setEnabled(false);
        titleTvRight.setTextColor(getResources().getColor(R.color.gray));
        titleTvLeft.setText("取消");
        adapter = new CreateJiaojiedanAdapter(this, cashTotalDetails);
        lvPaytype.setAdapter(adapter);
        adapter.setOnClickListener(this);
        // Only the guid list is sent; the reply fills the rows, the totals and currentTime.
        JiaojiedanDetailModel model = new JiaojiedanDetailModel();
        model.setGuid(guid);
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendJiaojiedanDetail(model, this);
        // Sent right after the detail request without waiting for it, so the two replies may
        // arrive in either order.
        CommonRequest.forActivity((RxFragmentActivity) this).sendJiaojiePerson(new JiaojiePersonModel(), this);
    }

    @Override
    public void onError(BaseModel model, JdtException ex) {
        // A failed request only hides the spinner; fields, rows and the submit state keep their
        // previous values.
        cancelLoading();
    }
}

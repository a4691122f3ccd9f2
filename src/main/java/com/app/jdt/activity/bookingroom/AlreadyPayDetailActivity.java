/*
 * Shows the payments and loyalty points already collected on one room order, and lets staff act on
 * each payment. onCreate binds the views, creates a presenter with a view callback, reads the
 * order and master record from the intent, builds both lists, then loads them.
 * loadPaymentsAndPoints sends two requests with this activity as the listener; onSuccess
 * dispatches on the request model's type to showPayList or showJifengList, which refill the lists
 * on screen. Item taps open info dialogs, while priority and cancel actions on a payment go to the
 * presenter, whose onPayDetailRefresh callback reloads both lists.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.payment.StatementComfirmDetailActivity;
import com.app.jdt.adapter.AlreadPayTypeSwipeAdapter;
import com.app.jdt.adapter.JifengConsumeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.dialog.AlreadyJifengPayInfoDialog;
import com.app.jdt.dialog.AlreadyPayInfoDialog;
import com.app.jdt.entity.AlreadyPayBean;
import com.app.jdt.entity.Fwddsk;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.JifenConsumeBean;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.AlreadyPayDetailView;
import com.app.jdt.interfaces.onclick.OnItemClickListener;
import com.app.jdt.model.AlreadyPayModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.JifengModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.AlreadyPayDetailPresenterCompl;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已收款
 */

public class AlreadyPayDetailActivity extends BaseActivity implements ResponseListener, View.OnClickListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    protected TextView titleTvTitle;
    @Bind(R.id.img_right)
    protected ImageView imgRight;

    @Bind(R.id.btn_screen)
    protected Button btnScreen;

    @Bind(R.id.txt_total_money)
    protected TextView txtTotalMoney;//总金额

    @Bind(R.id.actAlreadyPayDetail_payType_RV)
    protected RecyclerView payTypeRV;
    protected AlreadPayTypeSwipeAdapter payTypeAdapter;
    /**
     * Holds the payments from the latest response; row taps index into it, so it must stay in the
     * same order as the items handed to payTypeAdapter.
     */
    protected List<Fwddsk> payTypeList;

    @Bind(R.id.view_jf)
    protected View viewJf;

    @Bind(R.id.txt_total_jf)
    protected TextView txtTotalJf;//总积分

    @Bind(R.id.lv_jf_type)
    protected CustomListView lvJfType;

    @Bind(R.id.layout_jifeng)
    protected LinearLayout layoutJifeng;

    @Bind(R.id.txt_dz)
    protected TextView txtDz;

    @Bind(R.id.img_dz)
    protected ImageView imgDz;

    @Bind(R.id.layout_dz)
    protected LinearLayout layoutDz;


    /**
     * Shared with jifengConsumeAdapter by reference, so showJifengList changes it in place and
     * only needs notifyDataSetChanged.
     */
    protected List<JifenConsumeBean> jifengConsumeList;
    protected JifengConsumeAdapter jifengConsumeAdapter;

    protected AlreadyPayDetailPresenterCompl presenter;
    protected OrderDetailModel orderDetailModel;//订单信息
    /**
     * Order master record from the "resultBean" extra; it supplies the room number for the title,
     * the protocol unit and reconciliation state, and the bill ids sent to the reconciliation
     * screen.
     */
    Fwddzb resultBean;

    /**
     * Must run after readIntentExtras, because it reads resultBean, and before any response
     * arrives, because showPayList and showJifengList write into the lists and adapters created
     * here.
     */
    public void initPayDetailViews() {
        titleTvTitle.setText(String.format("%s房-已收款", FontFormat.getHouseDisplayNo(resultBean.getHouse())));
        imgRight.setVisibility(View.INVISIBLE);

        payTypeList = new ArrayList<>();
        payTypeAdapter = new AlreadPayTypeSwipeAdapter();
        payTypeRV.setLayoutManager(new LinearLayoutManager(this));
        payTypeRV.setAdapter(payTypeAdapter);
        payTypeAdapter.setItemClickListener(new OnItemClickListener<Fwddsk>() {
            @Override
            public void onUpdate(int position, final Fwddsk sk) {
                // -2: priority action, -1: cancel action, otherwise a list position
                switch (position) {
                    case -2:
                        // Setting a new priority is refused while any payment has isPriority()
                        // true and priority 1; the check runs only when the tapped item's priority
                        // is 0, so a tap on an item at any other priority goes to togglePriority
                        // without it.
                        if (payTypeList != null && !payTypeList.isEmpty() && sk.priority == 0) {
                            for (Fwddsk fwddsk : payTypeList) {
                                if (fwddsk.isPriority() && fwddsk.priority == 1) {
                                    JiudiantongUtil.showShortToast(context, "请先取消其他首选项设置");
                                    return;
                                }
                            }
                        }
                        presenter.togglePriority(sk);
                        break;

                    case -1:
                        presenter.showCancelDialog(sk);

                        break;

                    default:
                        // Any other value is used as an index into payTypeList, which must line up
                        // with the adapter's rows.
                        new AlreadyPayInfoDialog(AlreadyPayDetailActivity.this, payTypeList.get(position)).show();
                }
            }
        });

        jifengConsumeList = new ArrayList<JifenConsumeBean>();
        jifengConsumeAdapter = new JifengConsumeAdapter(this, jifengConsumeList);
        lvJfType.setAdapter(jifengConsumeAdapter);
        lvJfType.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                final JifenConsumeBean jifenConsumeBean = jifengConsumeList.get(position);
                new AlreadyJifengPayInfoDialog(AlreadyPayDetailActivity.this, jifenConsumeBean).show();

            }
        });

        // The reconciliation row appears only when the order has a protocol unit guid; duizhangzt
        // "2" shows it green, enabled and with the icon, while any other or empty value shows it
        // gray and disabled, so taps on it do not reach onClick.
        if (!TextUtil.isEmpty(resultBean.getXydwGuid())) {
            layoutDz.setVisibility(View.VISIBLE);
            String duizhangzt = resultBean.getDuizhangzt();
            if (!TextUtil.isEmpty(resultBean.getDuizhangzt()) && duizhangzt.equals("2")) {
                layoutDz.setBackgroundColor(getResources().getColor(R.color.dark_green));
                txtDz.setText("协议单位已对账");
                imgDz.setVisibility(View.VISIBLE);
                layoutDz.setEnabled(true);
            } else {
                layoutDz.setEnabled(false);
                txtDz.setText("协议单位未对账");
                layoutDz.setBackgroundColor(getResources().getColor(R.color.light_gray));
                imgDz.setVisibility(View.INVISIBLE);
            }

        } else {
            layoutDz.setVisibility(View.GONE);
        }

    }

    /**
     * A null bean leaves the screen unchanged. Otherwise the total is parsed from its string form
     * and formatted to two decimals, and payTypeList and the adapter are both cleared before
     * refilling, so repeated loads replace rows instead of appending them.
     */
    public void showPayList(AlreadyPayBean alreadyPayBean) {
        if (alreadyPayBean != null) {
            txtTotalMoney.setText(TextUtil.formatTwoDecimals(Double.parseDouble(alreadyPayBean.getTotalMoney())));

            payTypeList.clear();
            payTypeList.addAll(alreadyPayBean.getList());

            payTypeAdapter.clear();
            payTypeAdapter.addItems(payTypeList);
            payTypeAdapter.notifyDataSetChanged();


        }
    }

    protected void readIntentExtras(Intent intent) {
        // Both extras are required: onCreate fails if there are no extras. initPayDetailViews
        // dereferences resultBean, so "resultBean" must be present.
        orderDetailModel = (OrderDetailModel) intent.getExtras().getSerializable("orderDetail");
        resultBean = (Fwddzb) intent.getExtras().getSerializable("resultBean");
    }

    /**
     * Handles the back button and the reconciliation row, the two ids the ViewBinder forwards
     * here.
     */
    @OnClick({R.id.title_btn_left, R.id.layout_dz})
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.title_btn_left:
                // Returns RESULT_OK, so the caller sees a successful return.
                setResult(RESULT_OK);
                finish();
                break;

            case R.id.layout_dz:
                // Opens the reconciliation detail for this order's protocol unit bill, passing
                // isOrderPay true with the bill guid, and the ptdh value as dzdh.
                intent = new Intent(context, StatementComfirmDetailActivity.class);
                intent.putExtra("isOrderPay", true);
                intent.putExtra("guid", resultBean.getProtocolUnitBillGuid());
                intent.putExtra("dzdh", resultBean.getPtdh());
                context.startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_pay_detail);
        // Binding must come first, since the presenter callbacks and initPayDetailViews use the
        // bound views.
        ButterKnife.bind(this);
        // The presenter reports back through this AlreadyPayDetailView: refresh reloads both
        // lists, showProgress toggles loading, and showPayDetail opens PayActivity and then asks
        // the presenter for the payment dialog.
        presenter = new AlreadyPayDetailPresenterCompl(this, new AlreadyPayDetailView() {
            @Override
            public void onPayDetailRefresh() {
                loadPaymentsAndPoints();
            }

            @Override
            public void showProgress(boolean loadFlag) {
                if (loadFlag)
                    showLoading();
                else {
                    // A false loading flag is routed through cancelLoading instead of a plain
                    // hide, so it matches how onSuccess and onError end loading.
                    cancelLoading();
                }
            }

            @Override
            public void showPayDetail(Fwddsk fwddsk) {
                // The back callback is left empty, so no action is registered for the return from
                // PayActivity.
                SingleStartHelp.startForActivity(AlreadyPayDetailActivity.this, PayActivity.class, null, new SingleStartHelp.GoBackInterface() {
                    @Override
                    public void gobackResult(SingleStartHelp singleStartHelp) {

                    }
                });
                presenter.showPayDialog(fwddsk);
            }
        });

        // Order matters: extras first, then views, which need resultBean, then the load, which
        // needs orderDetailModel.
        readIntentExtras(getIntent());
        initPayDetailViews();

        loadPaymentsAndPoints();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the return to SingleStartHelp, which was given this activity when PayActivity was
        // started.
        SingleStartHelp.executeBackImp(this);
    }

    public void loadPaymentsAndPoints() {
        // Without an order model no request is sent and both lists stay empty.
        if (!(orderDetailModel == null)) {
            AlreadyPayModel alreadyPayModel = new AlreadyPayModel();
            alreadyPayModel.setZbguid(orderDetailModel.getGuid());
            showLoading();//加载中
            // showLoading runs only for the payment request, but both responses call
            // cancelLoading. Loading is therefore closed out by whichever of the two requests
            // finishes.
            CommonRequest.forActivity((RxFragmentActivity) this).sendAlreadyPay(alreadyPayModel, this);

            JifengModel jifengModel = new JifengModel();
            jifengModel.setOrderGuid(orderDetailModel.getGuid());
            CommonRequest.forActivity((RxFragmentActivity) this).sendJifeng(jifengModel, this);
        }
    }

    @Override
    public void onSuccess(BaseModel model, BaseModel iModel) {

        cancelLoading();


        // Dispatch uses the request model's type; the response itself arrives in iModel and is
        // cast to that same type.
        if (model instanceof AlreadyPayModel) {
            showPayList(((AlreadyPayModel) iModel).getResult());
        } else if (model instanceof JifengModel) {
            showJifengList((JifengModel) iModel);
        }

    }

    /**
     * A null model leaves everything unchanged; a model with a null result still clears the list
     * and takes the zero branch below.
     */
    public void showJifengList(JifengModel jifengModel) {
        if (jifengModel != null) {
            jifengConsumeList.clear();
            if (jifengModel.getResult() != null) {
                jifengConsumeList.addAll(jifengModel.getResult());
            }
            jifengConsumeAdapter.notifyDataSetChanged();

            if (jifengModel.getResult() != null && jifengModel.getResult().size() > 0) {
                double jifen = 0.0;
                for (JifenConsumeBean jifenConsumeBean : jifengModel.getResult()) {
                    // The total from add2 is cast to int for display, which drops any fraction,
                    // e.g. a total of 30.75 shows as 30分.
                    jifen = MathExtend.add2(jifenConsumeBean.getIntegral(), jifen);
                }
                txtTotalJf.setText(String.format("%d分".toLowerCase(), (int) jifen));
                layoutJifeng.setVisibility(View.VISIBLE);
                viewJf.setVisibility(View.VISIBLE);
            } else {
                // With no entries the points block and its divider are hidden rather than shown
                // empty.
                txtTotalJf.setText("0分");
                layoutJifeng.setVisibility(View.GONE);
                viewJf.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onError(BaseModel model, JdtException exception) {
        // An error only ends loading; both lists keep what they last showed.
        cancelLoading();
    }


}

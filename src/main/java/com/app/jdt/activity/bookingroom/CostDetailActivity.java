/*
 * Shows the detail of one charge on an order, in one of two forms. The first is a server-fetched
 * list of consumed goods with a total and a delivery action. The second is a single entry with
 * price, count, remark and up to five attachment thumbnails. onCreate reads the order, the charge
 * and an item guid from the intent; when neither an item guid nor an order is given, it first
 * fetches the order, and the reply picks the matching charge before refreshLayout runs.
 * refreshLayout chooses the form and either requests the goods list or fills the single-entry
 * views. Every reply returns through onSuccess, and finish always hands the current charge back to
 * the caller.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.AnnexImageActivity;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.adapter.SupermarketCostDetailAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.customview.MLImageView;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.ConsumeDetailBean;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ConsumeDetailModel;
import com.app.jdt.model.DeliveryModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

/** 
 * 类功能说明:    消费明细
 */
public class CostDetailActivity extends BaseActivity implements View.OnClickListener,ResponseListener {

    //title
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    //筛选按钮
    @Bind(R.id.btn_screen)
    Button btnScreen;
    //类型
    @Bind(R.id.txt_type)
    TextView txtType;
    //单价
    @Bind(R.id.txt_price)
    TextView txtPrice;
    //单价布局
    @Bind(R.id.layout_price)
    LinearLayout layoutPrice;
    //数量
    @Bind(R.id.txt_count)
    TextView txtCount;
    //金额
    @Bind(R.id.txt_money)
    TextView txtMoney;
    @Bind(R.id.layout_jine)
    LinearLayout layoutJine;

    //图片
    @Bind(R.id.ifi_img_1)
    MLImageView ifiImg1;
    @Bind(R.id.ifi_img_2)
    MLImageView ifiImg2;
    @Bind(R.id.ifi_img_3)
    MLImageView ifiImg3;
    @Bind(R.id.ifi_img_4)
    MLImageView ifiImg4;
    @Bind(R.id.ifi_img_5)
    MLImageView ifiImg5;

    @Bind(R.id.layout_fj)
    LinearLayout layoutFj;


    //备注内容
    @Bind(R.id.txt_beizhu)
    TextView txtBeizhu;
    @Bind(R.id.layout_bz)
    LinearLayout layoutBz;
    //操作员
    @Bind(R.id.txt_czr)
    TextView txtCzr;
    @Bind(R.id.lauout_otherxiaofei)
    LinearLayout lauoutOtherxiaofei;
    //总金额
    @Bind(R.id.txt_zje)
    TextView txtZje;

    @Bind(R.id.lv_sup_cos)
    CustomListView lvSupCos;
    //操作人
    @Bind(R.id.txt_super_czr)
    TextView txtSuperCzr;
    //超市界面
    @Bind(R.id.lauout_superMarket)
    LinearLayout lauoutSuperMarket;
    @Bind(R.id.layout_scrollView)
    ScrollView layoutScrollView;

    /**
     * A new adapter is created on each goods-list reply and set on lvSupCos.
     */
    SupermarketCostDetailAdapter supermarketAdapter;
    //超市消费
    List<ConsumeDetailBean> consumeDetails;

    //房单数据
    OrderOtherPay otherPay;
    /**
     * Comes from the "bean" extra or, if that is absent, from the order-detail reply. It supplies
     * the house data for the delivery prompt, and its guid keys the goods-list request when
     * itemGuid is empty.
     */
    Fwddzb order;
    /**
     * Filled by splitting the attachment path on commas in showOtherPayDetail. It stays null until
     * then, and openAttachment treats null as nothing to open.
     */
    String[] attachmentPaths;
    @Bind(R.id.txt_peis)
    TextView txtPeis;
    @Bind(R.id.img_peis)
    ImageView imgPeis;
    @Bind(R.id.beizhu_button)
    ImageView beizhuButton;


    /**
     * Only a non-empty id makes the view visible and starts the load. With an empty id the view
     * keeps whatever visibility it already had. A failure while building the URL or loading is
     * printed and swallowed.
     */
    private void loadImage(ImageView imageView, String picId) {
        if(!TextUtil.isEmpty(picId)) {
            imageView.setVisibility(View.VISIBLE);
            try {
                String url = JiudiantongUtil.buildUrl(picId);
                OkHttp.loadImage(this, url, imageView, R.mipmap.samhotel_a);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The length guard means that with two paths, taps on the third to fifth thumbnails do
     * nothing. The chosen path is passed as "fj" to the image viewer.
     */
    private void openAttachment(int index) {
        if(attachmentPaths != null && attachmentPaths.length > index) {
            Intent in = new Intent(CostDetailActivity.this,AnnexImageActivity.class);
            in.putExtra("fj",attachmentPaths[index]);
            in.putExtra("fromStartActivity", "image");
            startActivity(in);
        }
    }

    /*初始化控件*/
    public void showOtherPayDetail() {
        // Any exception stops the remaining views from being filled and is only printed.
        try {
            if (otherPay != null) {
                // The operator line joins name and pay time with a slash. Because this is string
                // concatenation, a null name prints as "null".
                String czrMessage = "操作员：" + otherPay.getOperatorName() + "/" + otherPay.getPayTime();

                txtCzr.setText(czrMessage);

                //消消费名称
                titleTvTitle.setText(otherPay.getOopName() == null ? "" : otherPay.getOopName());
                txtType.setText(otherPay.getOopName() == null ? "" : otherPay.getOopName());
                //单价
                txtPrice.setText( "\u00a5" + MathExtend.setScale2(otherPay.getPrice(), 2));
                //数量
                txtCount.setText(otherPay.getNum() + "");
                //金额
                txtMoney.setText("\u00a5" + MathExtend.setScale2(otherPay.getMoney(), 2));
                //备注
                txtBeizhu.setText(otherPay.getRemark() != null ? otherPay.getObjBz() : "");
                //附件
                String fj =otherPay.getAttachmentPath();
                // With no attachment the whole row is hidden. Otherwise the row keeps its layout
                // visibility, and only thumbnails with a non-empty path are shown.
                if(TextUtil.isEmpty(fj)){
                    layoutFj.setVisibility(View.GONE);
                }else{
                    // For "a,,b" the split gives "a", "" and "b", so the second thumbnail is
                    // skipped. String.split drops trailing empty pieces, so "a,b," yields two
                    // paths. Paths beyond the fifth are stored but are never shown or opened.
                    attachmentPaths = fj.split(",");
                    int len =attachmentPaths.length;
                    if (len > 0) {
                        loadImage(ifiImg1, attachmentPaths[0]);
                    }
                    if (len > 1) {
                        loadImage(ifiImg2, attachmentPaths[1]);
                    }
                    if (len > 2) {
                        loadImage(ifiImg3, attachmentPaths[2]);
                    }
                    if (len > 3) {
                        loadImage(ifiImg4, attachmentPaths[3]);
                    }
                    if (len > 4) {
                        loadImage(ifiImg5, attachmentPaths[4]);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The loading indicator stays up until onSuccess or onError cancels it. The list is keyed by
     * itemGuid when present, otherwise by the order's guid, so order must be set whenever itemGuid
     * is empty. A known charge adds its guid to the request.
     */
    public void loadSupermarketDetails() {
        showLoading();
        titleTvTitle.setText("酒店超市");
        ConsumeDetailModel model = new ConsumeDetailModel();
        if(!TextUtil.isEmpty(itemGuid))
            model.setZbGuid(itemGuid);
        else
            model.setZbGuid(order.getGuid());
        if(otherPay != null)
            model.setGuids(otherPay.getGuid());
        // The cast fails unless this activity is an RxFragmentActivity.
        CommonRequest.forActivity((RxFragmentActivity) this).sendConsumeDetail(model,this);
    }

    /**
     * First hides the title-bar image and the remark button, then picks one of three layouts. A
     * set itemGuid gives the goods list with no delivery option. A charge whose ooptId is "100"
     * gives the goods list with delivery state. Anything else gives the single-entry view.
     */
    public void refreshLayout(){

        imgRight.setVisibility(View.GONE);
        beizhuButton.setVisibility(View.GONE);

        //判断是否为超市消费
        if(!TextUtil.isEmpty(itemGuid)){
            //超市消费
            //布局
            lauoutSuperMarket.setVisibility(View.VISIBLE);
            lauoutOtherxiaofei.setVisibility(View.GONE);
            layoutScrollView.setVisibility(View.VISIBLE);

            // Delivery is not offered in this branch. The operator text comes from the "czrMsg"
            // extra, and the list reply replaces it only if a charge is known.
            txtPeis.setVisibility(View.GONE);
            //加载数据
            loadSupermarketDetails();
            String czrMsg = getIntent().getStringExtra("czrMsg");
            txtSuperCzr.setText(czrMsg);

            // The remark button appears only when a non-empty "remark" extra was passed.
            beizhuButton.setVisibility(TextUtil.isEmpty(getIntent().getStringExtra("remark"))?View.GONE:View.VISIBLE);


        } else {
            if (otherPay != null && otherPay.getOoptId().equals("100")) {// 超市消费
                //步局
                lauoutSuperMarket.setVisibility(View.VISIBLE);
                lauoutOtherxiaofei.setVisibility(View.GONE);
                layoutScrollView.setVisibility(View.VISIBLE);

                // A non-empty complete time counts as delivered, so the done image replaces the
                // delivery button.
                if(!TextUtil.isEmpty(otherPay.getComplateTime())){
                    imgPeis.setVisibility(View.VISIBLE);
                    txtPeis.setVisibility(View.GONE);
                }else{
                    txtPeis.setVisibility(View.VISIBLE);
                }
                //加载数据
                loadSupermarketDetails();

            } else {
                txtPeis.setVisibility(View.GONE);
                //其他消费
                //布局
                lauoutOtherxiaofei.setVisibility(View.VISIBLE);
                lauoutSuperMarket.setVisibility(View.GONE);
                lauoutOtherxiaofei.setClickable(true);
                layoutScrollView.setVisibility(View.GONE);
                showOtherPayDetail();
            }
        }
    }

    /**
     * cancelLoading() runs first on every reply, error replies included, before the request type
     * decides how the result is used.
     */
    @Override
    public void onSuccess(BaseModel request, BaseModel result) {
        cancelLoading();
        if(request instanceof ConsumeDetailModel){
            //超市消费
            consumeDetails = ((ConsumeDetailModel)result).getResult();
            supermarketAdapter = new SupermarketCostDetailAdapter(this,consumeDetails);
            lvSupCos.setAdapter(supermarketAdapter);
            // Sums every item's money with MathExtend.add2. The double is appended without
            // setScale2, so an empty list shows "¥0.0".
            double consumeCount = 0;
            for(ConsumeDetailBean bean : consumeDetails){
                consumeCount = MathExtend.add2(consumeCount,bean.getMoney());
            }
            // When a charge is known, its operator name and pay time replace the "czrMsg" text set
            // in refreshLayout. An empty name clears the line.
            if(otherPay != null){
                if(TextUtil.isEmpty(otherPay.getOperatorName())){
                    txtSuperCzr.setText("");
                } else{
                    String czrMessage = "操作员：" + otherPay.getOperatorName() + "/" + otherPay.getPayTime();
                    txtSuperCzr.setText(czrMessage);
                }
            }
            txtZje.setText("\u00a5" + consumeCount);

        } else if(request instanceof DeliveryModel) {
            cancelLoading();
            // Marks the charge as delivered locally, so the charge returned by finish carries the
            // mark. Any later refreshLayout then sees a non-empty complete time, which is all its
            // check needs.
            otherPay.setComplateTime("1");
            txtPeis.setVisibility(View.GONE);
            imgPeis.setVisibility(View.VISIBLE);

        } else if(request instanceof OrderDetailModel) {
            // otherPay already holds the intent's charge, which came from the same extra as
            // sourcePay. A charge in the fetched order with the same shop id replaces it; if none
            // matches, the intent's copy stays.
            order = ((OrderDetailModel)result).getResult();
            // Without an order or a source charge, the screen is left unfilled. Loading was
            // already cancelled at the top.
            if(order != null && sourcePay != null) {
                List<OrderOtherPay> list = order.getOrderPayList();
                for(OrderOtherPay pay : list){
                    if(TextUtil.contentEquals(pay.getCshopId(),sourcePay.getCshopId())){
                        otherPay = pay;
                        break;
                    }
                }
            } else {
                return;
            }
            refreshLayout();
        }
    }


    /**
     * Every close path, the title button or back, returns RESULT_OK with the current charge. That
     * charge may be null or may carry the delivery mark set in onSuccess.
     */
    @Override
    public void finish() {
        Intent in = new Intent();
        in.putExtra("orderOtherPay",otherPay);
        setResult(RESULT_OK,in);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * layout_price opens the first attachment, the same as ifi_img_1.
     */
    @OnClick({R.id.beizhu_button, R.id.title_btn_left, R.id.txt_peis, R.id.ifi_img_1, R.id.ifi_img_2, R.id.ifi_img_3, R.id.ifi_img_4, R.id.ifi_img_5, R.id.layout_price})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_right:
                finish();
                break;
            // 图片查看
            case R.id.ifi_img_1:
                openAttachment(0);

                break;
            case R.id.ifi_img_2:
                openAttachment(1);
                break;
            case R.id.ifi_img_3:
                openAttachment(2);
                break;
            case R.id.ifi_img_4:
                openAttachment(3);
                break;
            case R.id.ifi_img_5:
                openAttachment(4);
                break;
            case R.id.layout_price:
                openAttachment(0);
                    break;
            case R.id.txt_peis:
                // Needs both the goods list and the order to be loaded, so a tap before the list
                // reply arrives does nothing.
                if(consumeDetails != null && order != null) {
                    final WarningDialog dialog = new WarningDialog(this);
                    House house = order.getHouse();
                    // The prompt is built from fields of the order's house plus the number of
                    // goods in the list.
                    String message = house.getMph() + "房" + house.getHuayuan().getHymc() + house.getLouceng() + "楼" + " \n" + consumeDetails.size() + "项商品";
                    dialog.textRemark.setText(message + "，确定配送？");
                    dialog.show();
                    dialog.leftButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    dialog.rightButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Loading stays up until the delivery reply. That reply's onSuccess
                            // branch swaps the button for the done image.
                            showLoading();
                            dialog.cancel();
                            DeliveryModel deliveryModel = new DeliveryModel();
                            // Delivery is requested for the current charge's guid, not the
                            // order's.
                            deliveryModel.setGuids(otherPay.getGuid());
                            CommonRequest.forActivity((RxFragmentActivity) CostDetailActivity.this).sendDelivery(deliveryModel, CostDetailActivity.this);
                        }
                    });
                }
                break;
            case R.id.beizhu_button:
                // Opens the remark screen with isEdit false, passing on this screen's own "remark"
                // and "czrMsg" extras, with itemGuid as the parent.
                String remark = getIntent().getStringExtra("remark");
                String czrMsg = getIntent().getStringExtra("czrMsg");
                Intent beizhuIntentt = new Intent(this, CommonRemarkActivity.class);
                beizhuIntentt.putExtra("remark", remark);
                beizhuIntentt.putExtra("remarkType", 1); //备注类型
                beizhuIntentt.putExtra("isEdit", false);
                beizhuIntentt.putExtra("mSubPath", "t2410");
                beizhuIntentt.putExtra("remarkInfor", czrMsg);//备注信息
                beizhuIntentt.putExtra("titleCenter", "备注信息");//title名称
                beizhuIntentt.putExtra("parentGuid", itemGuid);
                startActivity(beizhuIntentt);
                break;
        }
     }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_detail);
        ButterKnife.bind(this);

        // The same "orderOtherPay" extra feeds otherPay here and sourcePay below, when the order
        // has to be fetched.
        order = (Fwddzb) getIntent().getSerializableExtra("bean");
        otherPay = (OrderOtherPay) getIntent().getSerializableExtra("orderOtherPay");
        itemGuid = getIntent().getStringExtra("itemGuid");

        // A non-empty itemGuid goes straight to the goods-list layout. Without it, a missing order
        // is fetched first, and refreshLayout then runs from onSuccess.
        if(!TextUtil.isEmpty(itemGuid)) {
            refreshLayout();
        } else if(order == null){
            guids = getIntent().getStringExtra("guids");
            sourcePay = (OrderOtherPay) getIntent().getSerializableExtra("orderOtherPay");
            requestOrderDetail();
        } else {
            refreshLayout();
        }
    }

    /**
     * Field initializers run before onCreate, so these start empty and are then overwritten from
     * the intent. itemGuid becomes null when the extra is absent.
     */
    String guids = "";
    String itemGuid = "";
    /**
     * The charge from the intent, kept for matching by shop id against the charges of the fetched
     * order.
     */
    OrderOtherPay sourcePay;
    /**
     * This only requests order details for guids. The reply is handled in
     * onSuccess under OrderDetailModel.
     */
    public void requestOrderDetail() {
        OrderDetailModel model = new OrderDetailModel();
        model.setGuid(guids);
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity)this).sendOrderDetail(model,this);
    }

    @Override
    public void onError(BaseModel request, JdtException ex) {
        // An error only hides the loading indicator and shows nothing. The layout stays as it was,
        // which is unfilled if the order fetch failed.
        cancelLoading();
    }
}

/*
 * Shows a guest's identity details and the orders found under their name, split into a valid tab
 * and a history tab. onCreate reads an InvsIdCard under the key card or a Ddrzr under the key
 * ddrzr. initView fills the header from whichever one is present, hands it to CheckInManager and
 * installs a SearchOrderListFragment with this activity as its callback. The fragment's onReady
 * builds the request model and reloads; filterByName sets the guest name and searchType and
 * requests page 0. onDataLoaded and onEmpty then switch between the order list and the no-order
 * panel. A tab change updates searchType and reloads the list.
 */
package com.app.jdt.activity.searchorder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.fragment.SearchOrderListFragment;
import com.app.jdt.fragment.TodayOrderListFragment;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.JiudiantongUtil;
import com.telvetor.InvsIdCard;
import com.telvetor.invswlt;

/**
 * 查询结果
 */
public class SearchOrderResultActivity extends BaseActivity implements View.OnClickListener, TodayOrderListFragment.Callback {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;

    @Bind(R.id.rb_title_tab_left)
    RadioButton rbTitleTabLeft;

    @Bind(R.id.rb_title_tab_right)
    RadioButton rbTitleTabRight;

    @Bind(R.id.rg_title_tab)
    RadioGroup rgTitleTab;

    @Bind(R.id.title_btn_right)
    Button titleBtnRight;

    @Bind(R.id.iv_id_card_photo)
    ImageView ivIdCardPhoto;

    @Bind(R.id.tv_id_card_name)
    TextView tvIdCardName;

    @Bind(R.id.tv_id_card_sex)
    TextView tvIdCardSex;

    @Bind(R.id.tv_id_card_nation)
    TextView tvIdCardNation;

    @Bind(R.id.tv_id_card_year)
    TextView tvIdCardYear;

    @Bind(R.id.tv_id_card_month)
    TextView tvIdCardMonth;

    @Bind(R.id.tv_id_card_day)
    TextView tvIdCardDay;

    @Bind(R.id.tv_id_card_addres)
    TextView tvIdCardAddres;

    @Bind(R.id.tv_id_card_number)
    TextView tvIdCardNumber;

    @Bind(R.id.ll_no_order)
    LinearLayout llNoOrder;

    @Bind(R.id.fl_content)
    FrameLayout flContent;

    @Bind(R.id.ll_order)
    LinearLayout llOrder;

    /**
     * If both extras are present, idCard takes precedence, both in initView and in reloadList.
     */
    private InvsIdCard idCard;
    private Ddrzr ddrzrInfo;
    /**
     * 1 is the value the left valid-order tab sets and 2 the value the right history tab sets; it
     * is copied into orderModel on every reload.
     */
    private String searchType = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order_result);
        ButterKnife.bind(this);
        idCard = (InvsIdCard) getIntent().getSerializableExtra("card");
        ddrzrInfo = (Ddrzr) getIntent().getSerializableExtra("ddrzr");

        // Both extras are read before initView, because it decides which header to fill from
        // them and finishes if both are null.
        initView();
    }

    private void initView() {
        titleBtnLeft.setOnClickListener(this);
        titleBtnRight.setOnClickListener(this);
        titleBtnRight.setText("");

        rbTitleTabLeft.setText(getString(R.string.valid_order));
        rbTitleTabRight.setText(getString(R.string.history_order));
        rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the two tab ids trigger a reload; any other checked id leaves searchType
                // unchanged.
                if (checkedId == rbTitleTabLeft.getId()) {
                    searchType = "1";
                    reloadList();
                } else if (checkedId == rbTitleTabRight.getId()) {
                    searchType = "2";
                    reloadList();
                }
            }
        });

        // 绑定 Fragment
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // commit only schedules the transaction, so setting the callback right after it still
        // comes before the fragment is attached.
        listFragment = new SearchOrderListFragment();
        transaction.replace(R.id.fl_content, listFragment);
        transaction.commit();
        listFragment.setCallback(this);

        if (idCard != null) {
            tvIdCardName.setText(idCard.getName());
            tvIdCardSex.setText(idCard.getSex());
            tvIdCardNation.setText(idCard.getNation());
            final String birthday = idCard.birth;

            // Assumes an eight-character yyyyMMdd string: 19900102 gives 1990, 01 and 02. A
            // shorter string throws StringIndexOutOfBoundsException.
            tvIdCardYear.setText(birthday.substring(0, 4));
            tvIdCardMonth.setText(birthday.substring(4, 6));
            tvIdCardDay.setText(birthday.substring(6, 8));

            tvIdCardNumber.setText(idCard.getIdNo());
            tvIdCardAddres.setText(idCard.getAddress());
            // The photo is decoded, saved through FileUtils and shown only when the converted
            // bytes are non-null and have exactly the checked length; otherwise the image view
            // keeps whatever it had.
            byte[] byteImage = invswlt.Wlt2Bmp(idCard.wlt);
            if (byteImage != null) {
                if (byteImage.length == 38862) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteImage, 0, byteImage.length);
                    FileUtils fileHelper = new FileUtils();
                    fileHelper.saveBitmapToPath(bitmap);
                    ivIdCardPhoto.setImageBitmap(bitmap);
                }
            }
            CheckInManager.getInstance().setInvsIdCard(idCard);

        } else if (ddrzrInfo != null) {
            tvIdCardName.setText(ddrzrInfo.getXm());
            tvIdCardSex.setText(ddrzrInfo.getXb());
            tvIdCardNation.setText(ddrzrInfo.getMz());
            // Expects three dash-separated parts: 1990-01-02 splits into 1990, 01 and 02. Fewer
            // parts throw ArrayIndexOutOfBoundsException.
            String[] strings = ddrzrInfo.getCsrq().split("-");
            tvIdCardYear.setText(strings[0]);
            tvIdCardMonth.setText(strings[1]);
            tvIdCardDay.setText(strings[2]);

            tvIdCardNumber.setText(ddrzrInfo.getSfz());
            tvIdCardAddres.setText(ddrzrInfo.getDz());
            // A failure while building the URL or loading the image is only printed; the head_01
            // mipmap is passed as the placeholder.
            try {
                OkHttp.loadImage(this, JiudiantongUtil.buildUrl(ddrzrInfo.getSfzxp()),
                        ivIdCardPhoto, R.mipmap.head_01);
            } catch (Exception e) {
                e.printStackTrace();
            }
            CheckInManager.getInstance().setDdrzr(ddrzrInfo);
        } else {
            // With neither extra present, the header cannot be filled, so the screen closes after
            // a toast.
            JiudiantongUtil.showShortToast(this, "数据错误!");
            finish();
        }
    }

    private SearchOrderListFragment listFragment;
    private TodayOrderModel orderModel;

    private void reloadList() {
        // The name comes from the same source that filled the header. If both are null nothing is
        // requested, which only happens on a screen that initView has already finished.
        if (idCard != null) {
            filterByName(idCard.getName());
        } else if (ddrzrInfo != null) {
            filterByName(ddrzrInfo.getXm());
        }
    }

    private void showNoOrder() {
        llNoOrder.setVisibility(View.VISIBLE);
        llOrder.setVisibility(View.GONE);

        // The right title button shows the rescan label only while the no-order panel is visible;
        // showOrderList clears it.
        titleBtnRight.setText(getString(R.string.re_scanning));
    }

    private void showOrderList() {
        llNoOrder.setVisibility(View.GONE);
        llOrder.setVisibility(View.VISIBLE);

        titleBtnRight.setText("");
    }

    private void filterByName(String name) {
        if (listFragment != null) {
            // orderModel is created in createOrderModel, called from onReady; calling this
            // earlier would dereference a null model.
            orderModel.setFilter(name);
            orderModel.setSearchType(searchType);
            listFragment.setModel(orderModel);
            listFragment.requestData(0);
            // The loading indicator is closed by cancelLoading in either onEmpty or onDataLoaded.
            showLoading();
        }
    }

    @Override
    public void onEmpty() {
        cancelLoading();

        // The no-order panel appears only when orderModel's getFirstNum is 0; for other values the
        // current list stays.
        if (orderModel.getFirstNum() == 0) {
            showNoOrder();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == titleBtnLeft) {
            finish();
        } else if (v == titleBtnRight) {
            Intent intent = new Intent(this, IDCardActivity.class);
            intent.setAction("action_chadan");
            startActivity(intent);

            // Finishing removes this result from the back stack once the rescan screen has opened.
            finish();
        }
    }

    /**
     * This method builds the request model: 20 rows per page, sorted by
     * "sqsj_desc", using the current tab's searchType.
     */
    protected void createOrderModel() {
        orderModel = new TodayOrderModel();
        orderModel.setNum(20);
        orderModel.setOrderBy("sqsj_desc");
        orderModel.setSearchType(searchType);
    }

    @Override
    public void onReady() {
        // The model must exist before reloadList, because filterByName writes to orderModel
        // directly.
        createOrderModel();

        reloadList();
    }

    @Override
    public void onDataLoaded(BaseModel responseModel) {
        cancelLoading();
        final TodayOrderModel model = (TodayOrderModel) responseModel;
        // Both conditions must hold: an empty list with getFirstNum of 0 shows the no-order panel,
        // while an empty list with getFirstNum of 20 still shows the list.
        if (model.getResult().getList().size() == 0 && orderModel.getFirstNum() == 0) {
            showNoOrder();
        } else {
            showOrderList();
        }
    }

    @Override
    public void onItemClick(View v, int pos, TodayOrderBean orderBean) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("ddguid", orderBean.getGuid());
        // The detail screen gets the order guid and orderModel's current date as the extras ddguid
        // and currday, and is started with request code 90.
        intent.putExtra("currday", orderModel.getCurrDate());
        startActivityForResult(intent, 90);
    }
}

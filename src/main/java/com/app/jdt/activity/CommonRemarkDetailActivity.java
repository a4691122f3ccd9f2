/*
 * Shows one remark in detail: the remark text and a house id arrive as intent extras, and the text
 * goes into tvRemark. The files stored under that id are then requested through CommonRequest,
 * with the activity itself as the ResponseListener. onSuccess turns each returned entry into a
 * thumbnail in llRemark that opens the file on tap, while onError only ends the loading indicator.
 */
package com.app.jdt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelFileModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class CommonRemarkDetailActivity extends BaseActivity implements ResponseListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    /**
     * Both values are read from the intent in loadRemarkDetail; houseGuid also serves as the
     * parent id of the requested files.
     */
    private String houseGuid;
    private String remarkText;

    @OnClick({R.id.title_btn_left})
    public void onClick(View view) {
        // Only the left title button is registered for this handler, so every call closes the
        // screen.
        if (view.getId() == R.id.title_btn_left) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_remark_detail);
        ButterKnife.bind(this);
        loadRemarkDetail();
    }

    /**
     * This sets up the screen content and starts the file request; it runs after
     * binding because it uses the bound views.
     */
    public void loadRemarkDetail() {
        titleTvTitle.setText("备注详情");
        houseGuid = getIntent().getStringExtra("houseGuid");
        remarkText = getIntent().getStringExtra("remark");
        // With no house id, nothing is requested, and tvRemark keeps the visibility and text from
        // the layout, because both branches below sit inside this check.
        if (!TextUtil.isEmpty(houseGuid)) {
            if (TextUtil.isEmpty(remarkText)) {
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(remarkText);
            }
            // The loading shown here is expected to be ended by cancelLoading in both onSuccess
            // and onError.
            showLoading();
            HotelFileModel hotelFileModel = new HotelFileModel();
            hotelFileModel.setParentGuid(houseGuid);
            // The cast throws ClassCastException unless BaseActivity is an RxFragmentActivity.
            // Because the listener is this activity, the reply arrives in onSuccess or onError
            // below.
            CommonRequest.forActivity((RxFragmentActivity) this).sendHotelFile(hotelFileModel, this);
        }
    }

    @Override
    public void onSuccess(BaseModel requestModel, BaseModel resultModel) {
        cancelLoading();
        // A result of any other model type is ignored, leaving llRemark as the layout defined it.
        if (resultModel instanceof HotelFileModel) {
            HotelFileModel model = (HotelFileModel) resultModel;
            if (model.getResult() == null || model.getResult().isEmpty()) {
                llRemark.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < model.getResult().size(); i++) {
                    // entry is final, so the listener created in this pass opens this entry's file
                    // rather than the last entry's.
                    final HotelFileEntry entry = model.getResult().get(i);
                    try {
                        ImageView imageView = new ImageView(this);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.c_padding_120), getResources().getDimensionPixelSize(R.dimen.c_padding_120));
                        layoutParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.c_padding_20), 0);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JiudiantongUtil.openAnnexFile(CommonRemarkDetailActivity.this, entry.getFilePath());
                            }
                        });
                        // The view is added before the Glide calls. If one of those calls throws,
                        // the catch leaves an empty but clickable thumbnail and the loop moves on.
                        llRemark.addView(imageView);
                        DrawableRequestBuilder requestBuilder = Glide.with(this)
                                .load(JiudiantongUtil.buildUrl(entry.getFilePath()));
                        requestBuilder.centerCrop();
                        requestBuilder.crossFade();
                        requestBuilder.placeholder(R.mipmap.samhotel_a);
                        requestBuilder.into(imageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The container is shown once the loop ends, even if every entry hit the catch.
                llRemark.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(BaseModel requestModel, JdtException e) {
        cancelLoading();
    }
}

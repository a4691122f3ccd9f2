/*
 * Lets the user edit one dish's remark and other-item text and hands the edits back to the
 * activity that started this one for a result. onCreate inflates the layout, binds the views
 * through the generated binder, and fills them in from the dish passed in the intent. Save packs
 * the dish guid and the trimmed texts into the result, while Back finishes with no result data.
 */
package com.app.jdt.activity.restaurant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.RestaurantDetailsBean;

/**
 * 菜品备注：编辑一道菜的备注和其他要求，以 "guid"、"remark"、"otherItem" 返回给
 * RestaurantOrderDetailActivity（请求码 1021）。
 */
public class RestaurantFoodRemarkActivity extends BaseActivity {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.tv_food_name)
    TextView tvFoodName;
    @Bind(R.id.et_other_item)
    EditText etOtherItem;
    @Bind(R.id.et_remark)
    EditText etRemark;

    /**
     * The dish being edited; null when the intent has no "remarkFoodsBean", in which case the
     * fields start empty and Save just closes.
     */
    RestaurantDetailsBean foodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_food_remark);
        // Binding must come after setContentView, because the generated binder looks the ids up in
        // the inflated layout and throws on any missing one.
        ButterKnife.bind(this);
        foodsBean = (RestaurantDetailsBean) getIntent().getSerializableExtra("remarkFoodsBean");
        titleTvTitle.setText("菜品备注");
        titleBtnRight.setText("保存");
        if (foodsBean != null) {
            tvFoodName.setText(foodsBean.getFoodName());
            etOtherItem.setText(foodsBean.getOtherItem());
            etRemark.setText(foodsBean.getRemark());
        }
    }

    @OnClick({R.id.title_btn_left, R.id.title_btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // Without a dish there is no guid to report, so the screen closes without setting
                // a result.
                if (foodsBean == null) {
                    finish();
                    return;
                }
                Intent data = new Intent();
                // The guid tells the caller which dish the two texts belong to.
                data.putExtra("guid", foodsBean.getGuid());
                // Trimmed, so input made only of spaces comes back as an empty string.
                data.putExtra("remark", etRemark.getText().toString().trim());
                data.putExtra("otherItem", etOtherItem.getText().toString().trim());
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy sets the bound view fields back to null.
        ButterKnife.unbind(this);
    }
}

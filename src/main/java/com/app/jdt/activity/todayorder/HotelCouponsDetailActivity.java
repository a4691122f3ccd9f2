/*
 * Lists the coupon details of one order, passed as the "fwddzb" extra, under a title built from
 * the house's mph and the item count. onCreate binds the views and reads the order before initView
 * runs. The left title button closes the screen through onClick.
 */
package com.app.jdt.activity.todayorder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.HotelCouponsDetailAdapter;
import com.app.jdt.entity.Fwddzb;

/**
 * 优惠详情
 */
public class HotelCouponsDetailActivity extends BaseActivity implements
        View.OnClickListener {

    @Bind(R.id.listview_coupons)
    ListView listviewCoupons;
    @Bind(R.id.layout_topTitle)
    RelativeLayout layoutTopTitle;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    private Fwddzb order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_coupons_detail);
        ButterKnife.bind(this);
        order=(Fwddzb) getIntent().getSerializableExtra("fwddzb");
        initView();
    }

    private void initView() {
        titleBtnLeft.setOnClickListener(this);
        // All four checks must pass; otherwise no adapter is set and the title keeps its layout
        // text. With mph "808" and two details, the title reads "808房-优惠券（2项）".
        if(order!=null&&order.getHouse()!=null&&order.getHotelCouponsDetails()!=null&&order.getHotelCouponsDetails().size()>0){
            titleTvTitle.setText(order.getHouse().getMph()+"房-优惠券（"+order.getHotelCouponsDetails().size()+"项）");
            HotelCouponsDetailAdapter adapter=new HotelCouponsDetailAdapter(this, order.getHotelCouponsDetails());
            listviewCoupons.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(View v) {
        // The check compares by reference because titleBtnLeft is the only view given this
        // listener.
        if (v == titleBtnLeft) {
            finish();
        }
    }



}

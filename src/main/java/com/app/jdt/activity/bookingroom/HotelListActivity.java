/*
 * Lists the rooms that can be booked from the static searchResult, which the search screen fills
 * before opening this one. The dates come from intent extras. HotelInfoFragment shows the rooms
 * and reports selection changes through onSelectionChanged. Those changes store the chosen guids
 * and show or hide the bottom bar. The add-to-cart button sends the guids with the stay dates,
 * then opens the cart and closes this screen once the request succeeds.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.House;
import com.app.jdt.entity.SearchRoomBean;
import com.app.jdt.fragment.HotelInfoFragment;
import com.app.jdt.model.AddShoppingCartModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SearchRoomModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.List;

/**
 * 可订房间：显示查房结果（HotelSearchActivity 放在 searchResult 里），选房后加入购物车并打开购物车。
 */
public class HotelListActivity extends BaseActivity implements View.OnClickListener, ResponseListener, HotelInfoFragment.OnChildListener {
    /** 查房结果，由搜索页在打开本页前放入 */
    public static SearchRoomModel searchResult;

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;

    private HotelInfoFragment hotelInfoFragment;
    /**
     * The check-in and check-out dates are sent unchanged as begindate and enddate.
     */
    private String ruzhuDate;
    private String lidianDate;
    /**
     * This holds the comma-joined guids of the selected houses, or null when none are selected.
     * Add-to-cart does nothing while it is null.
     */
    private String houseGuids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_list);
        ButterKnife.bind(this);
        ruzhuDate = getIntent().getStringExtra("ruzhuDate");
        lidianDate = getIntent().getStringExtra("lidianDate");
        // The fragment's date line is built as "<ruzhuDateString>-<lidianDateString> <days>".
        String dateText = getIntent().getStringExtra("ruzhuDateString") + "-"
                + getIntent().getStringExtra("lidianDateString") + " " + getIntent().getStringExtra("days");
        titleBtnLeft.setOnClickListener(this);
        tvBottomRight.setOnClickListener(this);
        tvBottomRight.setText("加入购物车");
        // The bottom bar stays hidden until at least one house is selected.
        layoutBottom.setVisibility(View.GONE);
        hotelInfoFragment = (HotelInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_hotel);
        hotelInfoFragment.setOnChildListener(this);
        hotelInfoFragment.setSelectDate(dateText);
        // The title count adds up getYzfnum over all results and counts null as 0. For example,
        // values 2, null and 3 give "房间（5）". A missing searchResult gives 0 and passes null to the
        // fragment.
        List<SearchRoomBean> rooms = searchResult == null ? null : searchResult.getResult();
        int count = 0;
        if (rooms != null) {
            for (SearchRoomBean room : rooms) {
                count += room.getYzfnum() == null ? 0 : room.getYzfnum();
            }
        }
        titleTvTitle.setText("房间（" + count + "）");
        hotelInfoFragment.showRooms(rooms);
    }

    @Override
    public void onSelectionChanged(List<House> houses) {
        // The guids are joined without a trailing comma, so houses with guids a and b give "a,b".
        if (houses.size() > 0) {
            StringBuilder guids = new StringBuilder();
            for (House house : houses) {
                if (guids.length() > 0) guids.append(",");
                guids.append(house.getGuid());
            }
            houseGuids = guids.toString();
            tvBottomLeft.setText("已选房间（" + houses.size() + "）");
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            // An empty selection clears the guids, which also makes the add button inert.
            houseGuids = null;
            layoutBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == titleBtnLeft) {
            finish();
        } else if (view == tvBottomRight && houseGuids != null) {
            showLoading();
            AddShoppingCartModel model = new AddShoppingCartModel();
            model.setDoAction("add");
            model.setHouseGuids(houseGuids);
            model.setBegindate(ruzhuDate);
            model.setEnddate(lidianDate);
            CommonRequest.forActivity(this).sendAddShoppingCart(model, this);
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        // The cart opens only after the add succeeds. On error this screen stays open with the
        // selection kept.
        startActivity(new Intent(this, ShopCartActivity.class));
        finish();
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
    }
}

/*
 * A dialog opened from a TodayHouseHourFragment to show one hourly room's status. The constructor
 * binds, then setupRecyclers wraps the content view in a ViewHolder, hides the main house layout
 * and attaches two horizontal RecyclerViews, a tab adapter and a bottom adapter, each given the
 * fragment. The holder and adapters are public so other code can fill the views after
 * construction. Every cancel, including the close button, also calls the fragment helper's
 * timerleftRestart with false.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.adapter.ButtomHourRecyAdapter;
import com.app.jdt.adapter.TodayHouseTabRecyAdapter;
import com.app.jdt.customview.NumberProgressBar;
import com.app.jdt.customview.xrecycleview.VerticalDividerItemDecoration;
import com.app.jdt.fragment.TodayHouseHourFragment;

public class HourHouseStatusDialog extends BasePullFromBottonDialog {

    public TodayHouseTabRecyAdapter tabAdapter;
    public ButtomHourRecyAdapter bottomAdapter;
    public ViewHolder viewHolder;
    private TodayHouseHourFragment hourFragment;

    public HourHouseStatusDialog(Context context, TodayHouseHourFragment hourFragment) {
        super(context);
        this.hourFragment = hourFragment;
        ButterKnife.bind(this);
        // Errors while building the lists are printed and swallowed. Fields assigned before the
        // failing step keep their values and the later ones stay null, so callers of viewHolder or
        // the adapters can meet null.
        try {
            setupRecyclers();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the gap between tab items: a transparent divider of size 20, also drawn after the
     * last item. It reads resources and context from the fragment rather than the dialog.
     */
    private VerticalDividerItemDecoration createDividerDecoration() {

        Resources resources = hourFragment.getResources();
        VerticalDividerItemDecoration dividerItem = new VerticalDividerItemDecoration.Builder(hourFragment.getContext()).color
                (resources.getColor(R.color.transparent)).size(20.0F).showLastDivider().build();
        return dividerItem;
    }

    private void setupRecyclers() {
        //设置button的RecyclerView
        viewHolder = new ViewHolder(getContentView());
        viewHolder.mainHouseLayout.setVisibility(View.INVISIBLE);
        // Resource id 0 removes the item's background.
        viewHolder.llItme.setBackgroundResource(0);
        tabAdapter = new TodayHouseTabRecyAdapter(hourFragment, this);
        LinearLayoutManager linearLayoutManag = new LinearLayoutManager(getContext());
        linearLayoutManag.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.buttonsRecycler.setLayoutManager(linearLayoutManag);
        viewHolder.buttonsRecycler.setAdapter(tabAdapter);
        // Only the tab list gets this spacing; the bottom list has no decoration.
        viewHolder.buttonsRecycler.addItemDecoration(createDividerDecoration());

        // The fragment's activity is cast to TodayHouseActivity1, so any other host activity
        // throws here. The constructor's catch then leaves bottomAdapter null.
        bottomAdapter = new ButtomHourRecyAdapter((TodayHouseActivity1) hourFragment.getActivity(), hourFragment);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.buttonRecyclrtView.setLayoutManager(linearLayout);
        viewHolder.buttonRecyclrtView.setAdapter(bottomAdapter);
        // Calls this class's cancel, so closing through the icon also restarts the timer.
        viewHolder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    @Override
    public void cancel() {
        super.cancel();
        hourFragment.houseHelper.timerleftRestart(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.housestatus_hour_dialog;
    }

    /**
     * Inner, non-static holder whose fields are filled by the generated
     * HourHouseStatusDialog$ViewHolder$$ViewBinder from the view given to its constructor.
     */
    public class ViewHolder {
        @Bind(R.id.button_recyclrtView)
        public RecyclerView buttonRecyclrtView;
        //时间钟的进度条
        @Bind(R.id.numbercircleprogress_line_bar)
        public NumberProgressBar numbercircleprogressLineBar;
        @Bind(R.id.buttons_recycler)
        public RecyclerView buttonsRecycler;
        @Bind(R.id.tv_room_info)
        public TextView tvRoomInfo;
        @Bind(R.id.hour_message)
        public TextView hourMessage;
        @Bind(R.id.hour_add_image)
        public ImageView hourAddImage;
        @Bind(R.id.main_house_layout)
        public RelativeLayout mainHouseLayout;
        @Bind(R.id.fjss_layout)
        public LinearLayout fjssLayout;
        @Bind(R.id.ll_itme)
        public RelativeLayout llItme;
        @Bind(R.id.house_log_img)
        public ImageView houseLogImg;
        @Bind(R.id.room_info_layout)
        public LinearLayout roomInfoLayout;
        @Bind(R.id.close_button)
        public ImageView closeButton;
        @Bind(R.id.order_avatar)
        public ImageView orderAvatar;
        @Bind(R.id.order_grade)
        public TextView orderGrade;
        @Bind(R.id.order_ts)
        public ImageView orderTs;
        @Bind(R.id.price_name)
        public TextView priceName;
        @Bind(R.id.left_lyb_image)
        public ImageView left_lyb_image;
        @Bind(R.id.price_yk)
        public TextView priceYk;
        @Bind(R.id.order_price_layout)
        public LinearLayout orderPriceLayout;
        @Bind(R.id.iv_clean_status)
        public ImageView ivCleanStatus;
        @Bind(R.id.iv_bluetooth_lock)
        public ImageView ivBluetoothLock;
        @Bind(R.id.tv_zaocan)
        public TextView tvZaocan;
        @Bind(R.id.tv_fangxing)
        public TextView tvFangxing;
        @Bind(R.id.progress_layout)
        public RelativeLayout progressLayout;
        @Bind(R.id.rzr_message)
        public TextView rzrMessage;
        @Bind(R.id.rz_tf_Time)
        public TextView rzTfTime;
        @Bind(R.id.main_dialog_layout)
        public RelativeLayout mainDialogLayout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

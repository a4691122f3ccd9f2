/*
 * A bottom-sheet style dialog for TodayHouseFullFragment. It shows the housestatus_full_dialog
 * layout, hides the main house area, and displays a horizontal row of action buttons backed by
 * ButtomRecyAdapter. The constructor stores the fragment and then builds the button list. Any
 * exception during that setup is printed and swallowed, which can leave holder and adapter null.
 * The close icon cancels the dialog.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.adapter.ButtomRecyAdapter;
import com.app.jdt.fragment.TodayHouseFullFragment;

public class FullHouseStatusDialog extends BasePullFromBottonDialog {

    public FullHouseStatusDialog(Context context, TodayHouseFullFragment fragment) {
        super(context);

        // Must be set before initButtonList, which reads fragment.getActivity().
        this.fragment = fragment;
        ButterKnife.bind(this);
        // If initButtonList throws, the dialog is still created, and holder or adapter may be
        // null. Callers that use them must allow for this.
        try {
            initButtonList();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Public, and non-null only after initButtonList reaches its adapter line. It holds the
     * buttons shown in buttonRecyclrtView.
     */
    public ButtomRecyAdapter adapter;
    private TodayHouseFullFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.housestatus_full_dialog;
    }

    /**
     * Builds the holder from the base dialog's content view, adjusts two views, and attaches the
     * adapter and the close listener. It reads fragment.getActivity(), so the fragment must
     * already be attached when the dialog is constructed.
     */
    private void initButtonList() {
        holder = new ViewHolder(getContentView());
        // INVISIBLE hides the house area but keeps its space in the layout, unlike GONE.
        holder.mainHouseLayout.setVisibility(View.INVISIBLE);
        // Resource id 0 removes the layout's background.
        holder.llItme.setBackgroundResource(0);

        // The cast throws if the fragment's host activity is not a TodayHouseActivity1. The
        // constructor's catch block absorbs that exception.
        adapter = new ButtomRecyAdapter((TodayHouseActivity1) fragment.getActivity(), fragment);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the adapter's buttons out in one scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.buttonRecyclrtView.setLayoutManager(manager);
        holder.buttonRecyclrtView.setAdapter(adapter);
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    /**
     * Assigned as the first step of initButtonList and exposed publicly so other code can reach
     * the bound views.
     */
    public ViewHolder holder;

    /**
     * Declared as an inner class, so each instance belongs to a dialog. Its annotated fields are
     * filled by FullHouseStatusDialog$ViewHolder$$ViewBinder and are null until the constructor
     * binds them.
     */
    public class ViewHolder {
        @Bind(R.id.close_button)
        public ImageView closeButton;
        @Bind(R.id.tv_fangxing)
        public TextView tvFangxing;
        @Bind(R.id.order_avatar)
        public ImageView orderAvatar;
        @Bind(R.id.order_grade)
        public TextView orderGrade;
        @Bind(R.id.order_ts)
        public ImageView orderTs;
        @Bind(R.id.iv_clean_status)
        public ImageView ivCleanStatus;
        @Bind(R.id.tv_room_info)
        public TextView tvRoomInfo;
        @Bind(R.id.iv_bluetooth_lock)
        public ImageView ivBluetoothLock;
        @Bind(R.id.tv_zaocan)
        public TextView tvZaocan;
        @Bind(R.id.fjss_layout)
        public LinearLayout fjssLayout;
        @Bind(R.id.ll_itme)
        public RelativeLayout llItme;
        @Bind(R.id.room_info_layout)
        public LinearLayout roomInfoLayout;
        @Bind(R.id.order_ruzhu_tf)
        public TextView orderRuzhuTf;
        @Bind(R.id.rzr_message)
        public TextView rzrMessage;
        @Bind(R.id.price_name)
        public TextView priceName;
        @Bind(R.id.price_yk)
        public TextView priceYk;
        @Bind(R.id.order_price_layout)
        public LinearLayout orderPriceLayout;
        @Bind(R.id.tab_01)
        public RadioButton tab01;
        @Bind(R.id.tab_02)
        public RadioButton tab02;
        @Bind(R.id.tab_group)
        public RadioGroup tabGroup;
        @Bind(R.id.button_recyclrtView)
        public RecyclerView buttonRecyclrtView;
        @Bind(R.id.main_house_layout)
        public RelativeLayout mainHouseLayout;
        @Bind(R.id.main_dialog_layout)
        public RelativeLayout mainDialogLayout;
        @Bind(R.id.left_lyb_image)
        public ImageView left_lyb_image;
        @Bind(R.id.house_order_log)
        public ImageView houseOrderLog;

        ViewHolder(View contentView) {
            ButterKnife.bind(this, contentView);
        }
    }
}

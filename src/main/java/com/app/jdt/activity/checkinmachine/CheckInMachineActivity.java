/*
 * Shows the merchant's check-in machines in a list fragment hosted in fl_parent, with a summary
 * line of total commission and order count above it. onCreate binds the views and initView
 * installs the fragment and starts the first load. The screen icon opens a bottom dialog of sort
 * options. Picking one stores orderBy and screenName, changes the icon and reloads. loadMachines
 * sends orderBy with the merchant guid, refills machines from the response and pushes that list
 * into the fragment's adapter.
 */
package com.app.jdt.activity.checkinmachine;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.MachineBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.CheckinMachineFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelEquipmentToPageModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckInMachineActivity extends BaseActivity {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_sort_line)
    View ivSortLine;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.iv_screen_line)
    View ivScreenLine;
    @Bind(R.id.iv_screen)
    ImageView ivScreen;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout layoutBottomScreenSort;
    /**
     * Built on the first dialog open and reused afterward; only each entry's status is recomputed
     * on every open.
     */
    private List<Screen> screens = new ArrayList<>();
    FragmentManager fragmentManager;
    /**
     * The same list instance is cleared and refilled on each successful load, then handed to the
     * fragment's adapter.
     */
    private ArrayList<MachineBean> machines = new ArrayList<>();
    CheckinMachineFragment fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkinmachine);
        // Binding has to happen before initView, which immediately uses titleTvTitle, ivSort and
        // ivSortLine.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTvTitle.setText("入住机列表");
        ivSort.setVisibility(View.GONE);
        ivSortLine.setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragment = new CheckinMachineFragment();
        fragmentTransaction.replace(R.id.fl_parent, fragment);
        // The transaction is committed asynchronously, so the fragment's views may not exist yet
        // when the first response arrives; refreshMachineList guards for that.
        fragmentTransaction.commit();
        loadMachines();
    }

    /**
     * Holds the srcKey of the chosen sort entry and is sent as-is in every request; it is null
     * until an entry is picked and after picking the default entry.
     */
    private String orderBy;
    private String screenName = "";


    @OnClick({R.id.title_btn_left, R.id.iv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_screen:
                showScreenDialog();
                break;
        }
    }

    private void showScreenDialog() {
        if (screens.isEmpty()) {
            // Only the default entry starts selected and has a null srcKey. Each other entry
            // carries the ordering clause that becomes orderBy.
            screens.add(new Screen("默认排序", null, 1, null));
            screens.add(new Screen("按订单数", null, 0, "order_num desc"));
            screens.add(new Screen("按佣金金额", null, 0, "commission_amount desc"));
            screens.add(new Screen("按佣金率", null, 0, "commission desc"));
            screens.add(new Screen("按距离", null, 0, "distance asc"));
        }
        // Mark the entry matching the current sort order as selected
        for (Screen bean : screens) {
            // Status 1 marks the entry whose srcKey equals the current orderBy, so the dialog
            // reflects the last choice.
            bean.status = TextUtil.contentEquals(orderBy, bean.srcKey) ? 1 : 0;
        }
        final ListPullFromBottonDialog listPullFromBottonDialog = new ListPullFromBottonDialog(this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen data) {
                orderBy = data.srcKey;
                // Picking the default entry clears the label, so the summary line gets no suffix.
                screenName = TextUtil.contentEquals(data.name,"默认排序")?"":data.name;
                updateScreenIcon();
            }
        });
        listPullFromBottonDialog.show();
    }

    private void updateScreenIcon() {
        // TextUtils.isEmpty is true for both null and "", so the default sort shows screen_01 and
        // any other sort shows screen_02. A reload follows any pick, even the same one again.
        if (TextUtils.isEmpty(orderBy)) {
            ivScreen.setImageResource(R.mipmap.screen_01);
        } else {
            ivScreen.setImageResource(R.mipmap.screen_02);
        }
        loadMachines();
    }

    // Requests the machine list for the current merchant and updates the commission summary
    public void loadMachines() {
        // Every path through the response listener calls cancelLoading, on success and on error
        // alike.
        showLoading();
        HotelEquipmentToPageModel hotelEquipmentToPageModel = new HotelEquipmentToPageModel();
        hotelEquipmentToPageModel.setOrderBy(orderBy);
        hotelEquipmentToPageModel.setMerchantGuid(JdtConstant.hotelUser.getMerchantGuid());
        CommonRequest.forActivity(this).sendHotelEquipmentToPage(hotelEquipmentToPageModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                cancelLoading();
                HotelEquipmentToPageModel toPageModel = (HotelEquipmentToPageModel) responseModel;
                // The list is cleared before the null checks, so a missing or empty result shows
                // an empty list with totals of 0.
                machines.clear();
                if (null!=toPageModel&&null!=toPageModel.getResult()&&null!=toPageModel.getResult().getList()&&!toPageModel.getResult().getList().isEmpty()){
                    machines.addAll(toPageModel.getResult().getList());
                }
                // For example, two machines with commissions 12.5 and 7.5 and orders 3 and 2 give
                // tx_money 20.0 and total 5. The text then becomes "佣金总额 " plus 20.0 formatted by
                // txt_rmb_money, then "（5单）" and screenName.
                double tx_money = 0.0;
                int total = 0;
                for (MachineBean machineBean : machines) {
                    tx_money += machineBean.getCommissionAmount();
                    total += machineBean.getOrderNum();
                }
                tvCount.setText("佣金总额 " + getString(R.string.txt_rmb_money, tx_money) + "（" + total + "单）"+screenName);
                refreshMachineList();
            }

            @Override
            public void onError(BaseModel requestModel, JdtException error) {
                cancelLoading();
                // On error the previous machines stay in place, but the refresh still runs so the
                // recycler view's refresh indicator is ended.
                refreshMachineList();
            }
        });
    }

    private void refreshMachineList() {
        // The fragment's recycler view or adapter can still be null while its commit is pending,
        // so the update is skipped in that case.
        if (null != fragment && null != fragment.houseRecyclerView && null != fragment.adapter) {
            fragment.houseRecyclerView.onRefreshComplete();
            fragment.adapter.setData(machines);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows one facility's service orders for a single day as a paged pull-to-refresh list, with a
 * count and money total, a day picker and a status filter. Every order or filter request is built
 * from the shared calendar, the facility id taken from homeWork and, for orders, the selected
 * filter code and pageNo. Changing the day, the filter or pulling down resets pageNo to 1 so that
 * showOrderData clears the list; pulling up advances pageNo and appends. Results from the calendar
 * screen, the consumption screens, the QR scanner and the guest search all come back through
 * onActivityResult or gobackResult and end in a reload or in openConsumption.
 */
package com.app.jdt.activity.sheshi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.SheshiOrderListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.SheshiBreakFirstWlk;
import com.app.jdt.entity.SheshiBreakFirstWlkInfo;
import com.app.jdt.entity.SheshiBreakFirstWlkList;
import com.app.jdt.entity.SheshiBreakFirstWlkTotalInfo;
import com.app.jdt.fragment.ZaocanZkFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ServiceOrderModel;
import com.app.jdt.model.SheshiCommFilterModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CommSheshiActivity extends BaseActivity implements SingleStartHelp.GoBackInterface {

    @Bind(R.id.title_btn_left)
    protected Button titleBtnLeft;

    @Bind(R.id.title_tv_title)
    protected TextView titleTvTitle;

    @Bind(R.id.img_right)
    protected ImageView imgRight;

    @Bind(R.id.calender_sheshi)
    protected ImageView calenderSheshi;

    @Bind(R.id.saomiao_menu)
    protected ImageView saomiaoMenu;

    @Bind(R.id.calender_left_button)
    protected ImageView calenderLeftButton;

    @Bind(R.id.calender_text)
    protected TextView calenderText;

    @Bind(R.id.calender_right_button)
    protected ImageView calenderRightButton;

    @Bind(R.id.comm_pull_list)
    protected PullToRefreshListView commPullList;

    @Bind(R.id.tv_count)
    protected TextView tvCount;

    @Bind(R.id.iv_more)
    protected ImageView ivMore;

    @Bind(R.id.layout_bottom_screen_sort)
    protected LinearLayout layoutBottomScreenSort;

    // 当前的时间
    public Calendar calendar;

    // 当前数据
    public SheshiBreakFirstWlk breakFirstWlk;
    /**
     * Holds every page loaded so far for the current day and filter; showOrderData clears it only
     * when pageNo is 1 and calls notifyDataSetChanged on orderAdapter after each change.
     */
    public List<SheshiBreakFirstWlkList> wlkList;
    public SheshiOrderListAdapter orderAdapter;

    // 网络分页控制
    int pageNo = 1;

    /**
     * Read from the homeWorkBean extra in initSheshiViews; its getPxid value is sent as the ooptId
     * of every order and filter request and passed to the calendar screen.
     */
    public HomeWorkBean homeWork;

    /**
     * Created once in initSheshiViews and then cleared and refilled on each filter response, so
     * the object itself is never replaced.
     */
    public List<SheshiCommFilterModel.SheshiFilter> filterList;
    /**
     * Currently selected filter, or null for no filter; when set, its code is added to each order
     * request, and its state text is used in the total label and the filter icon choice.
     */
    public SheshiCommFilterModel.SheshiFilter filter;

    /**
     * One listener shared by the title, calendar, scan and filter buttons; it dispatches on the
     * clicked view's id.
     */
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Drops a click that JiudiantongUtil.isDoubleClick reports as too quick, so a fast
            // double tap does not move the date twice or open two screens.
            if (JiudiantongUtil.isDoubleClick()) return;
            switch (view.getId()) {
                case R.id.calender_left_button: {
                    // Moving the date by a day resets paging through reloadOrdersForDate, so the list is
                    // rebuilt rather than appended.
                    calendar.add(Calendar.DATE, -1);
                    reloadOrdersForDate();
                }
                break;
                case R.id.calender_right_button: {
                    calendar.add(Calendar.DATE, 1);
                    reloadOrdersForDate();
                }
                break;
                case R.id.calender_sheshi: {
                    // onActivityResult handles request code 20 with RESULT_OK by reading a Time
                    // extra, moving the calendar there and reloading.
                    SheshiCalenderActivity.start(CommSheshiActivity.this, homeWork.getPxid(), 20);
                }
                break;
                case R.id.title_btn_left:
                    finish();
                    break;
                case R.id.img_right:
                    openConsumption(null);
                    break;
                case R.id.saomiao_menu:
                    // Scanning goes through the camera permission request: onPermissionsGranted
                    // opens CaptureActivity, and onCancelSettings shows a toast instead.
                    requestPermission("android.permission.CAMERA", "必须开启拍照权限\n才能使用");
                    break;
                case R.id.iv_more:
                    // Only fetches the filter options; the dialog opens from the success callback
                    // once filterList has been refilled.
                    loadFilterList();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 筛选列表
     */
    private void showFilterDialog() {
        // With no filter options there is nothing to pick, so no dialog opens.
        if (filterList == null || filterList.isEmpty()) return;
        List<Screen> screenList = new ArrayList<>();
        for (SheshiCommFilterModel.SheshiFilter filter : filterList) {
            Screen screen = new Screen();
            screen.name = filter.getState();
            // Shows each option's order count as its value text, for example an order count of 4
            // becomes "4".
            screen.value = "" + filter.getOrderNum();
            screen.srcKey = filter.getCode();
            if (this.filter != null) {
                // Marks the option whose code matches the current filter with status 1 and the
                // others with 0; with no current filter the status is left as Screen's default.
                screen.status = this.filter.getCode().equals(filter.getCode()) ? 1 : 0;
            }
            screenList.add(screen);
        }
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this,
                screenList, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                for (SheshiCommFilterModel.SheshiFilter filter: filterList) {
                    // Finds the picked option again by its code; if none matches, the previous
                    // filter stays in place but the list is still reloaded.
                    if (TextUtil.contentEquals(filter.getCode(), screen.srcKey)) {
                        CommSheshiActivity.this.filter = filter;
                        break;
                    }
                }
                reloadOrdersForDate();
            }
        });
        dialog.show();
    }

    /**
     * 打开消费登记
     *
     * @param ddrzr 入住人, 可为 null
     */
    protected void openConsumption(Ddrzr ddrzr) {
        // Returns without doing anything until an order response has been loaded, because the next
        // screen needs breakFirstWlk's info.
        if (breakFirstWlk == null) return;
        // Registers this activity with SingleStartHelp as the GoBackInterface, so the helper can
        // later deliver results to gobackResult.
        SingleStartHelp.startForActivity(this, CommonConsumptionActivity.class, null, this);
        Intent intent = new Intent(this, CommonConsumptionActivity.class);
        intent.putExtra("info", breakFirstWlk.getInfo());
        // ddrzr may be null, as from the title's right button; a guest is passed only after the
        // scan-and-search path.
        intent.putExtra("ddrzr", ddrzr);
        startActivity(intent);
    }

    @Override
    public void gobackResult(SingleStartHelp helper) {
        // A non-empty "infor" message from the returning screen is shown in a success dialog
        // before the current day is reloaded from page 1.
        String msg = (String) helper.getObjectMap().get("infor");
        if (!TextUtil.isEmpty(msg)) {
            DialogHelp.successDialog(this, "" + msg).show();
        }
        pageNo = 1;
        loadOrders();
    }

    @Override
    protected void onCancelSettings() {
        super.onCancelSettings();
        JiudiantongUtil.showShortToast(this, "没有开启拍照权限,无法扫描.");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 20 && resultCode == RESULT_OK) {
            // -1 marks a missing Time extra, in which case the date and list stay as they are.
            long time = data.getLongExtra("Time", -1);
            if (time != -1) {
                calendar.setTimeInMillis(time);
                reloadOrdersForDate();
            }
        } else if (requestCode == 202 && resultCode == RESULT_OK) {
            // A result under request code 202 reloads page 1 of the current day and shows the
            // returned "infor" text when data is present.
            pageNo = 1;
            loadOrders();
            if (data != null) {
                DialogHelp.successDialog(this, "" + data.getStringExtra("infor")).show();
            }
        } else if (requestCode == ZaocanZkFragment.scanRequestCode && resultCode == RESULT_OK) {
            try {
                String result = data.getStringExtra("result");
                // The scanned text is split on commas; the second field is sent as guid and the
                // fourth as lldh, so "a,b,c,d" gives guid "b" and lldh "d". Fewer than four
                // fields, or a null result, ends in the catch and the failure toast.
                String[] arr = result.split(",");
                String guid = arr[1];
                Intent intent = new Intent(this, SearchRzrResultActivity.class);
                intent.putExtra("guid", guid);
                intent.putExtra("lldh", arr[3]);
                startActivityForResult(intent, 333);
            } catch (Exception e) {
                e.printStackTrace();
                JiudiantongUtil.showShortToast(this, "识别失败");
            }
        } else if (requestCode == 333 && resultCode == RESULT_OK) {
            // The guest chosen on the search screen, opened with request code 333, goes straight
            // into consumption registration.
            Ddrzr info = (Ddrzr) data.getSerializableExtra("ddrzr");
            openConsumption(info);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_sheshi);
        ButterKnife.bind(this);
        // An exception while setting up or making the first request, such as a missing
        // homeWorkBean extra, is printed and leaves the screen without data instead of closing it.
        try {
            initSheshiViews();
            loadOrders();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands this activity to SingleStartHelp.executeBackImp whenever an intent is delivered to
        // the running instance.
        SingleStartHelp.executeBackImp(this);
    }

    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
        startActivityForResult(new Intent(this, CaptureActivity.class), ZaocanZkFragment.scanRequestCode);
    }

    protected void initSheshiViews() {
        HomeWorkBean homeWork = (HomeWorkBean) getIntent().getSerializableExtra("homeWorkBean");
        this.homeWork = homeWork;
        titleTvTitle.setText(homeWork.getName());
        // Starts on the day given by DateUtilFormat.currentCalendarSync; every request and the
        // date label read this same calendar object.
        calendar = DateUtilFormat.currentCalendarSync();
        calenderText.setText(DateUtilFormat.formatDay(calendar));
        wlkList = new ArrayList<SheshiBreakFirstWlkList>();
        filterList = new ArrayList<SheshiCommFilterModel.SheshiFilter>();
        orderAdapter = new SheshiOrderListAdapter(this);
        // Mode BOTH enables both pull directions: down reloads from page 1, up fetches the next
        // page.
        commPullList.setMode(PullToRefreshBase.Mode.BOTH);
        commPullList.setAdapter(orderAdapter);
        commPullList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up moves to the next page and appends to the list. Pull-down goes through
                // reloadOrdersForDate and restarts at page 1.
                pageNo++;
                loadOrders();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                reloadOrdersForDate();
            }
        });
        ButtOnclick onclick = new ButtOnclick();
        titleBtnLeft.setOnClickListener(onclick);
        imgRight.setOnClickListener(onclick);
        calenderSheshi.setOnClickListener(onclick);
        saomiaoMenu.setOnClickListener(onclick);
        calenderLeftButton.setOnClickListener(onclick);
        calenderRightButton.setOnClickListener(onclick);
        ivMore.setOnClickListener(onclick);
    }

    public void reloadOrdersForDate() {
        // The label is updated before the request, so a failed load still shows the new date with
        // the old rows.
        calenderText.setText(DateUtilFormat.formatDay(calendar));
        pageNo = 1;
        loadOrders();

    }

    /**
     * 加载筛选数据源
     */
    public void loadFilterList() {
        showLoading();
        SheshiCommFilterModel model = new SheshiCommFilterModel();
        // Filter options are requested for the same day and facility as the order list, so the
        // counts they show belong to the listed day.
        model.setDateFlag(DateUtilFormat.formatDay(calendar));
        model.setOoptId(homeWork.getPxid());
        CommonRequest.forActivity(CommSheshiActivity.this).sendSheshiCommFilter(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel result) {
                cancelLoading();
                List<SheshiCommFilterModel.SheshiFilter> filterList = ((SheshiCommFilterModel) result).getResult();
                CommSheshiActivity.this.filterList.clear();
                CommSheshiActivity.this.filterList.addAll(filterList);
                showFilterDialog();
            }

            @Override
            public void onError(BaseModel model, JdtException exception) {
                cancelLoading();
            }
        });
    }

    public void loadOrders() {
        showLoading();
        final ServiceOrderModel requestModel = new ServiceOrderModel();
        requestModel.setDateFlag(DateUtilFormat.formatDay(calendar));
        requestModel.setOoptId(homeWork.getPxid());
        requestModel.setPageNo(pageNo);
        // Each request asks for JdtConstant.PAGE_SIZE rows of page pageNo, with pageNo starting at
        // 1.
        requestModel.setPageSize(JdtConstant.PAGE_SIZE);
        if (filter != null) {
            requestModel.setCode(filter.getCode());
        }
        CommonRequest.forActivity(CommSheshiActivity.this).sendServiceOrder(requestModel,
                new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel model, BaseModel result) {
                        cancelLoading();
                        // Both callbacks hide the loading view and end the pull animation, so the
                        // list does not stay in its refreshing state after a failure.
                        commPullList.onRefreshComplete();
                        // The latest response is kept in breakFirstWlk because openConsumption
                        // needs its info.
                        breakFirstWlk = ((ServiceOrderModel) result).getResult();
                        showOrderData(breakFirstWlk);
                    }

                    @Override
                    public void onError(BaseModel model, JdtException exception) {
                        cancelLoading();
                        commPullList.onRefreshComplete();
                    }
                }
        );
    }

    public void showOrderData(SheshiBreakFirstWlk wlk) {
        try {
            // Page 1 replaces the list and later pages append to it; the clear must come before
            // addAll, or a reload would show the previous rows as well.
            if (pageNo == 1) {
                this.wlkList.clear();
            }
            final List<SheshiBreakFirstWlkList> wlkList = wlk.getList();

            // A null or empty page leaves the list unchanged, apart from the clear on page 1.
            if (wlkList != null && !wlkList.isEmpty()) {

                this.wlkList.addAll(wlkList);
            }
            // 刷新数据
            orderAdapter.notifyDataSetChanged();
            SheshiBreakFirstWlkTotalInfo totalInfo = wlk.getTotalInfo();
            String totalMoney = totalInfo.getTotalMoney();
            if (!TextUtil.isEmpty(totalMoney)) {
                // Builds the total label from the filter state, the count and the money rounded to
                // two decimals; with no filter, totalNum 5 and totalMoney "12.5" it reads "全部(5 )
                // ¥12.50". Skipped when totalMoney is empty.
                tvCount.setText(String.format("%s%s ) ¥%.2f".toLowerCase(),
                        filter == null ? "全部(" : filter.getState() + "(",
                        totalInfo.getTotalNum(), Float.valueOf(totalMoney)));
            }
            // Shows screen_02 while a filter other than the 全部 state is selected, and screen_01
            // otherwise.
            ivMore.setImageResource((filter != null && !"全部".equals(filter.getState())) ?
                    R.mipmap.screen_02 : R.mipmap.screen_01);
            // 刷新标题
            SheshiBreakFirstWlkInfo info = wlk.getInfo();
            // Replaces the title set from homeWork in initSheshiViews with the appellation from
            // the response.
            titleTvTitle.setText("" + info.getAppellation());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

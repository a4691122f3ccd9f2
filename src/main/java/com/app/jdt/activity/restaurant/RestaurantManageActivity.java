/*
 * Shows one restaurant's desks for a single chosen day in a four-column sectioned grid, and lets
 * staff open, book or inspect them. Date arrows, the calendar picker, pull-to-refresh, new
 * intents, a resume flag and status picks all lead to loadDeskList, which sends restaurantGuid,
 * the shown date text and deskType. onSuccess passes the reply to applyDeskResult, which filters
 * the status counts and refills the list the adapter holds. In multi-select mode, taps gather
 * compatible desks into the adapter's selected list, and the desk and person totals plus
 * bottomMode drive the bottom bar. A single tap on today or a later day opens a detail dialog; on
 * a past day it opens the order detail only when the desk has an order.
 */
package com.app.jdt.activity.restaurant;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.RestaurantMainAdapter;
import com.app.jdt.adapter.RestaurantMainScreenAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.SectionedSpanSizeLookup;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.RestaurantBottomDetailDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.DeskCountInfo;
import com.app.jdt.entity.HotelServices;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.entity.RestaurantDeskResult;
import com.app.jdt.entity.RestaurantOrder;
import com.app.jdt.entity.RestaurantSitauctionDeskBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.RestaurantButtonsHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RestaurantSitauctionDeskListModel;
import com.app.jdt.model.StartDeskModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RestaurantManageActivity extends BaseActivity implements View.OnClickListener, ResponseListener, OnCustomItemClickListener {
    /**
     * Built lazily by the first showMorePopWindown call and reused after that, so it is null until
     * then; click handlers check for null before dismissing it.
     */
    public PopupWindow popupWindow;

    /**
     * Static, so it outlives this instance; applyDeskResult only replaces it when the hotel
     * services carry a non-empty appellation, otherwise the previous title stays on screen.
     */
    public static String restaurantTitle = "";
    /**
     * Read from the "restaurantGuid" extra, defaulting to 0, and sent as the id of every desk-list
     * request and to BookRestaurantActivity.
     */
    public static int restaurantGuid;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.more_menu)
    ImageView moreMenu;
    @Bind(R.id.btn_screen)
    Button btnScreen;

    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    /**
     * Holds the shown day. The arrows move it and then rewrite calenderText from it; a picker
     * result goes the other way and sets it from the text. Requests always send the text.
     */
    private Calendar calendar;

    @Bind(R.id.house_recycler_view)
    RecyclerView houseRecyclerView;
    @Bind(R.id.pull_to_scroll)
    PullToRefreshScrollView pullToScroll;
    @Bind(R.id.img_right)
    ImageView imgRight;
    /**
     * Also owns the selected-desks list that onItemClick and setMultiSelectMode change directly.
     */
    RestaurantMainAdapter adapter;
    public HotelServices hotelServices;

    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_center)
    TextView tvBottomCenter;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;

    // 点开日历选择日期
    @Bind(R.id.fj_calender_button)
    ImageView fjCalenderButton;

    /**
     * Status count entries from the last reply that are left after the filtering in
     * applyDeskResult; both bottom dialogs do nothing while it is empty.
     */
    private List<DeskCountInfo> deskCountInfos = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter in initViews, so applyDeskResult must refill
     * it in place rather than assign a new list.
     */
    public List<RestaurantDeskResult> deskList = new ArrayList<>();
    /**
     * Sent as the desk type filter, where null means no filter; dispatchDeskStatus sets it to
     * null, "1" or "2".
     */
    public String deskType = null;
    /**
     * Status key of the entry marked as chosen (flag 1) in both status dialogs.
     */
    public String deskStatus = "4000_0_0";

    private RestaurantSitauctionDeskListModel.RestaurantSitauctionDeskResult deskResult;

    /**
     * Found in the popup layout, so both stay null until the popup is first shown;
     * refreshScreenButtons checks for that.
     */
    RadioButton screenButton;
    RadioButton choiceButton;
    /**
     * Cleared by setMultiSelectMode; when empty, the filter button shows the menu_screen01 icon.
     */
    String screenValue;

    boolean multiSelectMode;
    /**
     * Both totals are rebuilt from the adapter's selected list on each multi-select tap and reset
     * to zero by setMultiSelectMode.
     */
    private int selectedDeskCount;
    private int selectedPersonCount;
    /**
     * 0 shows both the center and right bottom buttons, 1 only the center one, and 2 only the
     * right one; onItemClick computes it from the selected desks.
     */
    private int bottomMode = 0;

    /**
     * Uses the ButterKnife-bound views, so it must run after ButterKnife.bind in onCreate.
     */
    private void initViews() {
        restaurantGuid = getIntent().getIntExtra("restaurantGuid", 0);
        imgRight.setImageResource(R.mipmap.qun50);
        llBottom.setVisibility(View.GONE);

        // 初始化底部的三个order按钮
        tvBottomCenter.setText("开台");
        tvBottomRight.setText("预订");

        calendar = DateUtilFormat.currentCalendar();
        calenderText.setText(DateUtilFormat.formatDay(calendar));

        adapter = new RestaurantMainAdapter(this, this);
        // Four columns; SectionedSpanSizeLookup, given the adapter and this manager, decides how
        // many of those columns each position takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter, gridLayoutManager));
        houseRecyclerView.setLayoutManager(gridLayoutManager);
        adapter.setDeskResults(deskList);
        houseRecyclerView.setAdapter(adapter);
        houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        houseRecyclerView.setHasFixedSize(true);
        // The grid sits inside the pull-to-refresh scroll view, so nested scrolling is turned off
        // and the outer view does the scrolling.
        houseRecyclerView.setNestedScrollingEnabled(false);

        pullToScroll.getHeaderLayout().setTextColor(ColorStateList.valueOf(Color.BLACK));
        // The refresh indicator is stopped by onRefreshComplete in both onSuccess and onError.
        pullToScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadDeskList();
            }
        });

        loadDeskList();
    }

    /**
     * Runs each time the popup is shown, so the two radio icons match the current screenValue and
     * multiSelectMode.
     */
    private void refreshScreenButtons() {
        if (screenButton != null) {
            screenButton.setCompoundDrawablesWithIntrinsicBounds(
                    TextUtil.isEmpty(screenValue) ? R.mipmap.menu_screen01 : R.mipmap.menu_screen02, 0, 0, 0);
        }
        if (choiceButton != null) {
            choiceButton.setCompoundDrawablesWithIntrinsicBounds(
                    multiSelectMode ? R.mipmap.menu_choice02 : R.mipmap.menu_choice01, 0, 0, 0);
        }
    }

    /**
     * Maps the picked status key to an action. For example, "2000_0_0" sets deskType to "1" and
     * reloads, "4000_0_0" and "5000_0_0" open BookRestaurantActivity with "200" or "100" and the
     * shown date, and "7000_0_0" opens the closed-order list for that date. An unmatched key does
     * nothing.
     */
    private void dispatchDeskStatus() {
        switch (deskStatus) {
            case "1000_0_0":
                deskType = null;
                loadDeskList();
                break;
            case "2000_0_0":
                deskType = "1";
                loadDeskList();
                break;
            case "3000_0_0":
                deskType = "2";
                loadDeskList();
                break;
            case "4000_0_0":
                BookRestaurantActivity.start(this, restaurantGuid, String.valueOf(200),
                        "1000_0_0", calenderText.getText().toString());
                break;
            case "5000_0_0":
                BookRestaurantActivity.start(this, restaurantGuid, String.valueOf(100),
                        "1000_0_0", calenderText.getText().toString());
                break;
            case "1700_0_0":
                BookRestaurantActivity.start(this, restaurantGuid, "",
                        "1700_0_0", calenderText.getText().toString());
                break;
            case "7000_0_0":
                Intent closedOrderIntent = new Intent(this, RestaurantClosedOrderActivity.class);
                closedOrderIntent.putExtra("dateStr", calenderText.getText().toString());
                startActivity(closedOrderIntent);
            default:
                break;
        }
    }

    /**
     * Expects deskResult to be set; onSuccess only calls this after storing a non-null result.
     */
    private void applyDeskResult() {
        deskCountInfos.clear();
        if (this.deskResult != null && this.deskResult.getCountInfo() != null && !this.deskResult.getCountInfo().isEmpty()) {
            deskCountInfos.addAll(deskResult.getCountInfo());
            // Walks backwards so remove(index) never shifts an entry not yet visited. It drops
            // "1", "2", "1000_0_0", "2000_0_0" and "3000_0_0" and keeps "7000_0_0" and any other
            // key, so statuses [1000_0_0, 4000_0_0, 7000_0_0, 1] become [4000_0_0, 7000_0_0].
            for (int index = deskCountInfos.size() - 1; index >= 0; index--) {
                if (!TextUtil.contentEquals("7000_0_0", deskCountInfos.get(index).getStatus())) {
                    if (TextUtil.contentEquals("1", deskCountInfos.get(index).getStatus())) {
                        deskCountInfos.remove(index);
                    } else if (TextUtil.contentEquals("2", deskCountInfos.get(index).getStatus())) {
                        deskCountInfos.remove(index);
                    } else if (TextUtil.contentEquals("1000_0_0", deskCountInfos.get(index).getStatus()) || TextUtil.contentEquals("2000_0_0", deskCountInfos.get(index).getStatus()) || TextUtil.contentEquals("3000_0_0", deskCountInfos.get(index).getStatus())) {
                        deskCountInfos.remove(index);
                    }
                }
            }
        }
        hotelServices = deskResult.getHotelServices();
        if (hotelServices != null && !TextUtil.isEmpty(hotelServices.getAppellation())) {
            restaurantTitle = hotelServices.getAppellation();
        }
        this.titleTvTitle.setText(restaurantTitle);
        // Clears and refills the shared list, then passes the shown date text to the adapter
        // before notifying it.
        deskList.clear();
        deskList.addAll(deskResult.getInfoList());
        adapter.setDate(calenderText.getText().toString());
        adapter.notifyDataSetChanged();
    }

    /**
     * With no amount, only the desk text is styled. Otherwise the amount comes first in the big
     * dark-green style, followed by the desk text in the smaller black style.
     */
    private CharSequence buildSuccessMessage(String amountOfMoney, String deskNumber) {
        if (TextUtils.isEmpty(amountOfMoney)) {
            return FontFormat.buildStyledText(this, R.style.style_font_black_medium_less, deskNumber);
        } else {
            return FontFormat.buildTwoPartText(this, R.style.style_dark_green_big, amountOfMoney,
                    R.style.style_font_black_medium_less, deskNumber);
        }
    }

    /**
     * For example, 3 desks and 8 persons while opening gives "3台8人，确定开台？". Both buttons only close
     * the dialog.
     */
    private void showConfirmDialog(final boolean isOpeningTable) {
        DialogHelp.confirmDialog(this, null, (isOpeningTable ? "确定" : "下一步"),
                selectedDeskCount + "台" + selectedPersonCount + "人，确定" + (isOpeningTable ? "开台？" : "预订？"),
                new DialogHelp.ClickTwoConfirmLister() {

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * Each row carries the entry's type, its count as text, a flag that is 1 for the entry
     * matching deskStatus, and its status as the key read back in onResult.
     */
    protected void showDeskStatusDialog() {
        if (deskCountInfos.isEmpty()) {
            return;
        }
        final List<Screen> data = new ArrayList<>();
        for (DeskCountInfo item : deskCountInfos) {
            data.add(new Screen(item.getType(), String.valueOf(item.getNum()),
                    TextUtil.contentEquals(deskStatus, item.getStatus()) ? 1 : 0, item.getStatus()));
        }
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this,
                data, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen inData) {
                // The picked key is stored, and the action runs only if it matches an entry still
                // in deskCountInfos; the loop stops at the first match, so the action runs at most
                // once.
                deskStatus = inData.srcKey;
                for (int i = 0; i < deskCountInfos.size(); i++) {
                    DeskCountInfo oneData = deskCountInfos.get(i);
                    if (deskStatus.equals(oneData.getStatus())) {
                        dispatchDeskStatus();
                        break;
                    }
                }
            }
        });
        // Swaps in RestaurantMainScreenAdapter over the same rows before showing, so the dialog
        // lists them with that adapter.
        RestaurantMainScreenAdapter adapter = new RestaurantMainScreenAdapter(this,
                data);
        dialog.replaceAdapter(adapter);
        dialog.show();
    }

    protected void showDeskFilterDialog() {
        if (deskCountInfos.isEmpty()) {
            return;
        }
        // Rows are built exactly as in showDeskStatusDialog, so the entry matching deskStatus is
        // marked here too.
        final List<Screen> data = new ArrayList<>();
        for (DeskCountInfo item : deskCountInfos) {
            data.add(new Screen(item.getType(), String.valueOf(item.getNum()),
                    TextUtil.contentEquals(deskStatus, item.getStatus()) ? 1 : 0, item.getStatus()));
        }
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this,
                data, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen inData) {
                // Here a pick only stores the status and leaves multi-select. deskType stays the
                // same and no reload is started, unlike showDeskStatusDialog.
                deskStatus = inData.srcKey;
                setMultiSelectMode(false);
            }
        });
        RestaurantMainScreenAdapter adapter = new RestaurantMainScreenAdapter(this,
                data);
        dialog.replaceAdapter(adapter);
        dialog.show();
    }

    /**
     * With no desk selected, only the left text shows, centred and padded top and bottom, as a
     * hint. Otherwise bottomMode picks the buttons and the left text shows totals, e.g. 2 desks
     * and 6 persons gives "台数：2    人数：6". A bottomMode outside 0 to 2 leaves the button visibility
     * as it was.
     */
    public void updateBottomBar() {
        if (multiSelectMode) {
            llBottom.setVisibility(View.VISIBLE);
            if (selectedDeskCount == 0) {
                tvBottomRight.setVisibility(View.GONE);
                tvBottomCenter.setVisibility(View.GONE);
                tvBottomLeft.setGravity(Gravity.CENTER);
                tvBottomLeft.setPadding(0, getResources().getDimensionPixelSize(R.dimen.c_padding_28), 0,
                        getResources().getDimensionPixelSize(R.dimen.c_padding_28));
                tvBottomLeft.setText("多选桌台，批量开台、预订");
            } else {
                switch (bottomMode) {
                    case 0:
                        tvBottomRight.setVisibility(View.VISIBLE);
                        tvBottomCenter.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tvBottomRight.setVisibility(View.GONE);
                        tvBottomCenter.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvBottomRight.setVisibility(View.VISIBLE);
                        tvBottomCenter.setVisibility(View.GONE);
                        break;
                }
                tvBottomLeft.setGravity(Gravity.LEFT);
                tvBottomLeft.setPadding(getResources().getDimensionPixelSize(R.dimen.c_padding_30), 0, 0, 0);
                tvBottomLeft.setText("台数：" + selectedDeskCount + "    人数：" + selectedPersonCount);
            }
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Entering and leaving the mode both clear the selection, the totals and screenValue, so the
     * bottom bar always starts from the hint state.
     */
    public void setMultiSelectMode(boolean enable) {
        multiSelectMode = enable;
        screenValue = "";
        selectedDeskCount = 0;
        selectedPersonCount = 0;
        adapter.getSelectedDesks().clear();
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        super.onActivityResult(requestCode, resultCode, datas);
        // Only RESULT_OK replies are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 1001 is the calendar picker started from fj_calender_button; its date
                // replaces the shown text, the calendar is parsed back from that text, and the
                // list is reloaded.
                case 1001:
                    if (datas == null) {
                        return;
                    }
                    calenderText.setText(datas.getStringExtra("currentDate"));
                    calendar.setTime(DateUtilFormat.parseDaySafe(calenderText.getText().toString(), "yyyy-MM-dd"));
                    loadDeskList();
                    break;
                case 1003:
                    String money = datas
                            .getStringExtra("money");
                    String msg = datas
                            .getStringExtra("msg");
                    String orderNum = datas
                            .getStringExtra("orderNo");
                    // A money value of 0 gives a message with only the order number; any other
                    // value adds "¥ money  msg". If parsing money throws, it is caught here and
                    // the reload after the dialog is skipped.
                    try {
                        DialogHelp
                                .successDialog(
                                        this,
                                        Double.parseDouble(money) == 0 ? RestaurantButtonsHelp
                                                .getSuccessMessage(((BaseActivity) context),
                                                        "", orderNum)
                                                : RestaurantButtonsHelp.getSuccessMessage(
                                                ((BaseActivity) context), "¥ "
                                                        + money + "  " + msg
                                                        + " \n", orderNum)).show();

                        ((RestaurantManageActivity) context)
                                .loadDeskList();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    @OnClick({2131298871, 2131297340, 2131297038, 2131298305, 2131296619, 2131296621, 2131298961, 2131298966})
    public void onClick(View source) {
        switch (source.getId()) {

            case R.id.img_right:
                showDeskStatusDialog();
                break;
            case R.id.more_menu:
                showMorePopWindown(source);
                break;
            // Each arrow moves the calendar by one day, rewrites the date text from it and
            // reloads.
            case R.id.calender_left_button:
                DateUtilFormat.previousDay(calendar);
                calenderText.setText(DateUtilFormat.formatDay(calendar));
                loadDeskList();
                break;
            case R.id.calender_right_button:
                DateUtilFormat.nextDay(calendar);
                calenderText.setText(DateUtilFormat.formatDay(calendar));
                loadDeskList();
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.fj_calender_button:
                // Passes the current status and shown date; the chosen date returns through
                // onActivityResult with request 1001.
                Intent calenderIntent = new Intent(this, RestaurantOrderCalendarActivity.class);
                calenderIntent.putExtra("deskStatus", deskStatus);
                calenderIntent.putExtra("deskDate", calenderText.getText().toString());
                startActivityForResult(calenderIntent, 1001);
                break;

            case R.id.sx_button:
                // The popup is closed first so the dialog does not open beneath it.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                showDeskFilterDialog();
                break;
            case R.id.dx_button:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Toggles multi-select mode, which also resets the selection and the bottom bar.
                setMultiSelectMode(!multiSelectMode);
                break;
            case R.id.tv_bottom_center:
                // 开台
                showConfirmDialog(true);
                break;
            case R.id.tv_bottom_right:
                showConfirmDialog(false);
                break;
            case R.id.tv_bottom_left:
                break;
        }
    }

    /**
     * Static flag checked in onResume: when true, one reload runs and the flag is cleared.
     */
    public static boolean needsRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_manage);
        // Binding must come before initViews, which reads the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * A "from" equal to ReservationActivity's simple name shows a success message built from the
     * "money" and "deskName" extras. "placeOrder" with a non-empty "dialogMsg" shows a dialog
     * whose right button opens the invoicing dialog for "mDetailBean" with mode 2. The list is
     * reloaded in every case.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String from = intent.getStringExtra("from");
        if (TextUtils.equals(ReservationActivity.class.getSimpleName(), from)) {
            DialogHelp.successDialog(this, buildSuccessMessage(intent.getStringExtra("money"), intent.getStringExtra("deskName"))).show();
        }
        if (TextUtils.equals("placeOrder", from)) {
            // 下单后提示收款
            final String dialogMsg = intent.getStringExtra("dialogMsg");
            final RestaurantDeskDetailBean mDetailBean = (RestaurantDeskDetailBean) intent.getSerializableExtra("mDetailBean");
            if (!TextUtil.isEmpty(dialogMsg)) {
                WarningDialog dialog = DialogHelp.confirmDialog(this, "知道了", "收款", dialogMsg, new DialogHelp.ClickTwoConfirmLister() {

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        RestaurantButtonsHelp.showInvoicingDialog((BaseActivity) context, mDetailBean, null, 2);
                    }

                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }
                });
                dialog.warningIconImage.setImageResource(R.mipmap.win_02);
                dialog.show();
            }
        }
        loadDeskList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            loadDeskList();
            needsRefresh = false;
        }
    }

    /**
     * The window is built once and reused, with outside taps dismissing it and the dismiss
     * listener restoring full window alpha. Each call dims the window to 0.7, shows the popup
     * under the anchor and refreshes the radio icons.
     */
    public void showMorePopWindown(View source) {
        if (null == popupWindow) {
            popupWindow = new PopupWindow(RestaurantManageActivity.this);
            View windowView = View.inflate(RestaurantManageActivity.this,
                    R.layout.popup_restaurant_screen, null);
            RadioGroup radioGroup = (RadioGroup) windowView.findViewById(R.id.radio_group);
            screenButton = (RadioButton) radioGroup.findViewById(R.id.sx_button);
            choiceButton = (RadioButton) radioGroup.findViewById(R.id.dx_button);

            float width = getResources().getDimension(R.dimen.c_padding_240);

            screenButton.setOnClickListener(this);
            choiceButton.setOnClickListener(this);

            popupWindow.setContentView(windowView);
            // Adding 0.5 before the int cast rounds the dimension, so 240.4 becomes 240 and 240.6
            // becomes 241.
            popupWindow.setWidth((int) (width + 0.5f));
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 可按外部区域点击消失
            popupWindow.setOutsideTouchable(true);
            // Together with setOutsideTouchable, a background drawable is what lets a tap outside
            // close the window.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            // 窗口消失时恢复背景透明度
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
        setWindowAlpha(0.7f);
        // 计算显示的位置
        int xPos = -getResources().getDimensionPixelOffset(R.dimen.c_padding_150);
        int yPos = -getResources().getDimensionPixelOffset(R.dimen.c_padding_30);
        // 在指定的控件下方显示这个弹出窗口
        popupWindow.showAsDropDown(source, xPos, yPos);
        refreshScreenButtons();
    }

    /**
     * Reloads the desk list for the shown date and the current deskType.
     * Every date change, filter change and pull-to-refresh ends here, and the result comes back
     * through onSuccess or onError.
     */
    public void loadDeskList() {
        showLoading();
        RestaurantSitauctionDeskListModel deskListModel = new RestaurantSitauctionDeskListModel();
        deskListModel.setId(String.valueOf(restaurantGuid));
        // The displayed date text is sent as is, so its format is the format the request carries.
        deskListModel.setDate(calenderText.getText().toString());
        deskListModel.setDeskType(deskType);
        CommonRequest.forActivity(this)
                .sendRestaurantSitauctionDeskList(deskListModel, this);
    }

    /**
     * The loading view and refresh indicator stop for any reply. The list is only redrawn when the
     * reply is a desk-list model with a non-null result; otherwise the previous data stays.
     */
    @Override
    public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
        cancelLoading();
        pullToScroll.onRefreshComplete();
        if (responseModel instanceof RestaurantSitauctionDeskListModel) {
            RestaurantSitauctionDeskListModel desdModel = (RestaurantSitauctionDeskListModel) responseModel;
            if (desdModel != null && desdModel.getResult() != null) {
                deskResult = desdModel.getResult();
                applyDeskResult();
            }
        }
    }

    @Override
    public void onError(BaseModel requestModel, JdtException e) {
        cancelLoading();
        pullToScroll.onRefreshComplete();
    }

    /**
     * Sets the whole window's alpha, from 0.0 to 1.0; it dims behind the popup at 0.7 and goes
     * back to 1.0 on dismiss.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.0-1.0
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Sends the order as a StartDeskModel. On success it closes the given dialog when non-null,
     * shows a success message and reloads. A money of exactly 0 leaves out the paid-amount line,
     * and the arrival time is cut from "HH:mm:ss" to "HH:mm", e.g. "18:30:00" becomes "18:30". On
     * failure only the loading view is hidden and the dialog stays open.
     */
    public void startDeskOrder(final RestaurantOrder order, final BaseDialog dialog,
                               final String orderNum, final double money) {
        showLoading();
        StartDeskModel deskModel = new StartDeskModel(order);
        CommonRequest.forActivity(this).sendStartDeskPaydata(deskModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel,
                                  BaseModel responseModel) {
                cancelLoading();
                if (dialog != null) {
                    dialog.cancel();
                }
                DialogHelp
                        .successDialog(
                                RestaurantManageActivity.this,
                                buildSuccessMessage(money == 0 ? null
                                                : ("¥ " + TextUtil.formatTwoDecimals(money) + " 支付完成\n"), "已预订 : " + orderNum
                                                + "\n到店时间 : "
                                                + DateUtilFormat
                                                .reformatWithPatterns(order.getArriveTime(), "HH:mm:ss", "HH:mm")))
                        .show();
                loadDeskList();
            }

            @Override
            public void onError(BaseModel requestModel, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    public void onItemClick(int viewType, Object object) {
        // Rapid repeat taps are ignored.
        if (JiudiantongUtil.isDoubleClick()) {
            return;
        }
        if (viewType == 0) {
            final RestaurantSitauctionDeskBean deskBean = (RestaurantSitauctionDeskBean) object;
            // If parsing or comparing the dates throws, days stays 0 and the tap is handled as for
            // today; a negative value takes the past-date branch.
            int days = 0;
            try {
                Date todayDate = DateUtilFormat.currentCalendar().getTime();
                Date mDate = DateUtilFormat.parseDaySafe(calenderText.getText().toString(), "yyyy-MM-dd");
                days = Integer.parseInt(DateUtilFormat.daysBetweenDates(todayDate, mDate));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            if (days >= 0) {
                if (multiSelectMode) {
                    boolean isLegal = true;
                    boolean hasDeskIntersectionWithSeletedDesks = false;
                    // Both totals are zeroed and then rebuilt below from the selected list after
                    // this tap's change.
                    selectedDeskCount = 0;
                    selectedPersonCount = 0;
                    if (!adapter.getSelectedDesks().isEmpty()) {
                        // 与已选餐桌比较，判断能否一起多选
                        for (int i = adapter.getSelectedDesks().size() - 1; i >= 0; i--) {
                            final RestaurantSitauctionDeskBean seletedDeskBean = adapter.getSelectedDesks().get(i);
                            // Tapping a desk that is already selected removes it and skips the
                            // checks and the add, so each tap toggles a desk.
                            if (TextUtil.contentEquals(deskBean.getGuid(), seletedDeskBean.getGuid())) {
                                hasDeskIntersectionWithSeletedDesks = true;
                                adapter.getSelectedDesks().remove(i);
                                break;
                            }
                            // isLegal is combined over each pass, so any selected desk checked
                            // before the loop ends that conflicts makes the result false, unless
                            // a guid match breaks the loop first.
                            if (TextUtil.contentEquals("0", deskBean.getHasOrder())) {
                                isLegal &= !(TextUtil.contentEquals("1", deskBean.getPreBooking()) && TextUtil.contentEquals("1", seletedDeskBean.getHasOrder()));
                            } else {
                                // With order "1", the tapped desk conflicts if it is itself
                                // pre-booked, or if the selected desk has order "0" and is
                                // pre-booked. For example, selected A (order 0, pre-booked 1) and
                                // tapped B (order 1, pre-booked 0) give false, so B is refused
                                // with the toast.
                                isLegal &= !(TextUtil.contentEquals("1", deskBean.getHasOrder()) && (TextUtil.contentEquals("1", deskBean.getPreBooking()) || TextUtil.contentEquals("0", seletedDeskBean.getHasOrder()) && TextUtil.contentEquals("1", seletedDeskBean.getPreBooking())));
                            }
                        }
                        if (!hasDeskIntersectionWithSeletedDesks) {
                            if (isLegal) {
                                adapter.getSelectedDesks().add(deskBean);
                            } else {
                                JiudiantongUtil.showShortToast(this, "多选餐桌不能同时有已订和预订单。");
                            }
                        }
                    } else {
                        // As the first choice, a desk with both an order and a pre-booking is
                        // refused; the return also skips the total update and the adapter refresh.
                        if (TextUtil.contentEquals("1", deskBean.getHasOrder()) && TextUtil.contentEquals("1", deskBean.getPreBooking())) {
                            JiudiantongUtil.showShortToast(this, "此餐桌已有开台和预订，不能多选");
                            return;
                        } else {
                            adapter.getSelectedDesks().add(deskBean);
                        }
                    }
                    if (!adapter.getSelectedDesks().isEmpty()) {
                        for (RestaurantSitauctionDeskBean seletedDeskBean : adapter.getSelectedDesks()) {
                            selectedPersonCount += seletedDeskBean.getSitPerson();
                        }
                        // bottomMode is reset on each pass and stops at the first desk that
                        // decides it. Selected [C (order 0, not pre-booked), D (order 1)] leaves 0
                        // after C and ends at 2 on D.
                        for (RestaurantSitauctionDeskBean deskBeanFlag : adapter.getSelectedDesks()) {
                            bottomMode = 0;
                            if (TextUtil.contentEquals("0", deskBeanFlag.getHasOrder())) {
                                if (TextUtil.contentEquals("1", deskBeanFlag.getPreBooking())) {
                                    bottomMode = 1;
                                    break;
                                }
                            } else if (TextUtil.contentEquals("1", deskBeanFlag.getHasOrder())) {
                                bottomMode = 2;
                                break;
                            }
                        }
                    }
                    // If the last selected desk was just removed, the count is 0 and
                    // updateBottomBar shows the hint, whatever bottomMode still holds.
                    selectedDeskCount = adapter.getSelectedDesks().size();
                    updateBottomBar();
                } else {
                    // Outside multi-select, the selection is replaced by the tapped desk before
                    // its detail dialog opens for the shown date.
                    adapter.getSelectedDesks().clear();
                    adapter.getSelectedDesks().add(deskBean);
                    new RestaurantBottomDetailDialog(this, deskBean, calenderText.getText().toString()).show();
                }
                adapter.notifyDataSetChanged();
            } else {
                // 过去的日期只查看已有订单的详情
                adapter.notifyDataSetChanged();
                if (TextUtil.contentEquals("1", deskBean.getHasOrder())) {
                    RestaurantOrderDetailActivity.launch(this, null, deskBean.getGuid(), calenderText.getText().toString());
                }
            }
        }
    }
}

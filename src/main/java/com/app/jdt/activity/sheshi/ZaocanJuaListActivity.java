/*
 * Lists the vouchers of one order for one day and, depending on how the screen was started, goes
 * straight on to issuing them. initView reads the intent into breakFirstChild, the static
 * entryType, dateStr and orderGuid, sets up the list and calls loadVouchers, whose success
 * callback stores listResult and hands it to showResult. showResult refills the adapter, then
 * opens the issue dialog through showVoucherChoice in entry type 1 or the guest picker through
 * selectVoucher in type 2. The footer and the no-voucher dialog open ZaocanConsumptionActivity
 * under request code 1001, and onActivityResult reloads after a purchase or after the order-detail
 * screen.
 */
package com.app.jdt.activity.sheshi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.adapter.ZaocanJuanListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ZaocanButtomDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.SheshiBreakFirstChild;
import com.app.jdt.entity.ZaocanJuanList;
import com.app.jdt.entity.ZaocanJuanListResult;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ZaocanJuanModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.sm.im.chat.SyncServiceTimeUtils;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ZaocanJuaListActivity extends BaseActivity {
    /**
     * Set from the "breakFirstChild" extra; in entry type 0 it supplies orderGuid.
     */
    public SheshiBreakFirstChild breakFirstChild;
    /**
     * Static, so the value is shared by every instance and survives this one; each initView
     * overwrites it from the intent.
     */
    public static int entryType = 0;
    /**
     * Day the vouchers are loaded for: the "calendarStr" extra in type 0, otherwise the synced
     * server day; it is also passed to the order-detail and purchase screens.
     */
    public String dateStr = "";
    /**
     * Order whose vouchers are listed: taken from breakFirstChild in type 0, from the "ddGuid"
     * extra otherwise.
     */
    public String orderGuid;
    /**
     * Null until the first successful load; the footer click, the no-voucher dialog and
     * onActivityResult read it afterwards.
     */
    public ZaocanJuanListResult listResult;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.sheshi_zaocanjuan_list)
    PullToRefreshRecyclerView sheshiZaocanjuanList;

    public ZaocanJuanListAdapter adapter;
    /**
     * Inflated once in initView without a parent; updateFooter attaches it to the list or detaches
     * it.
     */
    public View footerView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheshi_zaocanjuan_list);
        ButterKnife.bind(this);
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        breakFirstChild = (SheshiBreakFirstChild) getIntent().getSerializableExtra("breakFirstChild");
        entryType = getIntent().getIntExtra("zxType", 0);//0调用详情 1自动出券 2指定用人出券
        if (breakFirstChild == null && entryType == 0) {
            finish();
        }
        if (entryType == 0) {
            dateStr = getIntent().getStringExtra("calendarStr");
            orderGuid = breakFirstChild.getOrderGuid();
        } else {
            orderGuid = getIntent().getStringExtra("ddGuid");
            Calendar today = Calendar.getInstance();
            // The time SyncServiceTimeUtils reports is parsed and reformatted as a day string, so
            // types 1 and 2 always work on that current day rather than on a chosen one.
            Date serviceDate = DateUtilFormat.parseDayOrNull(SyncServiceTimeUtils.getSyncServiceCurrentTime());
            today.setTime(serviceDate);
            dateStr = DateUtilFormat.formatDay(today);
        }
        titleBtnRight.setText("订单详情");
        adapter = new ZaocanJuanListAdapter(this);
        sheshiZaocanjuanList.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        sheshiZaocanjuanList.setLayoutManager(manager);
        sheshiZaocanjuanList.setAdapter(adapter);

        sheshiZaocanjuanList.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the static entryType to 0 means a pull-to-refresh only reloads the
                // list; showResult then skips the issue dialog and the guest picker.
                entryType=0;
                loadVouchers();
            }
        });
        footerView = View.inflate(this, R.layout.sheshi_zaocanjuan_footer, null);
        ButttOnclick buttOnclick = new ButttOnclick();
        titleBtnLeft.setOnClickListener(buttOnclick);
        titleBtnRight.setOnClickListener(buttOnclick);
        // loadVouchers only sends the request and its callbacks run later, so updateFooter(true)
        // runs while listResult is still null; this is why the footer click checks for null.
        loadVouchers();
        updateFooter(true);

        titleTvTitle.setText("");
    }

    /**
     * 标题栏左右按钮点击
     *
     */

    class ButttOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_left:
                    finish();
                    break;
                case R.id.title_btn_right:
                    Intent intent = new Intent(ZaocanJuaListActivity.this, OrderDetailActivity.class);
                    intent.putExtra("ddguid", orderGuid);
                    // Request code 90 makes onActivityResult reload the vouchers whatever the
                    // detail screen returns.
                    intent.putExtra("currday", dateStr);
                    ZaocanJuaListActivity.this.startActivityForResult(intent, 90);
                    break;
            }
        }
    }

    /**
     * This loads the voucher list for dateStr and orderGuid; both callbacks end
     * the refresh animation.
     */
    public void loadVouchers() {
        // showLoading is matched by cancelLoading in both callbacks, and onRefreshComplete stops
        // the pull animation for the initial load as well as for a pull.
        showLoading();
        ZaocanJuanModel model = new ZaocanJuanModel();
        model.setDateStr(dateStr);
        model.setOrderGuid(orderGuid);
        CommonRequest.forActivity(ZaocanJuaListActivity.this).sendZaocanJuan(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                sheshiZaocanjuanList.onRefreshComplete();
                // listResult is kept in a field because the later dialogs, the footer and
                // onActivityResult use it.
                listResult = ((ZaocanJuanModel) response).getResult();
                showResult(listResult);
            }

            @Override
            public void onError(BaseModel request, JdtException response) {
                cancelLoading();
                sheshiZaocanjuanList.onRefreshComplete();
                // A failed load detaches the footer; only the updateFooter(true) call in initView
                // attaches it.
                updateFooter(false);
            }
        });
    }

    public void showResult(ZaocanJuanListResult result) {
        // The whole body sits in one try, so any exception prints a stack trace and also skips the
        // entry-type dispatch below.
        try {
            Fwddzb order = result.getOrderInfo();
            String title = FontFormat.getHouseDisplayNo(order.getHouse());
            titleTvTitle.setText(title + "房");
            List<ZaocanJuanList> list = result.getList();
            // The adapter's own list is cleared and refilled in place when it exists, and setData
            // is used only when it is null. A null or empty result therefore leaves an existing
            // list empty, and notifyDataSetChanged redraws it either way.
            if (adapter.getData() != null) {
                adapter.getData().clear();
            }
            if (list != null && !list.isEmpty()) {
                if (adapter.getData() != null) {
                    adapter.getData().addAll(list);
                } else {
                    adapter.setData(list);
                }
            }
            adapter.notifyDataSetChanged();
        /* 自动出券或指定出券 */
            if (entryType == 1) {
                showVoucherChoice(list);
            } else if (entryType == 2) {
                selectVoucher(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showVoucherChoice(List<ZaocanJuanList> list) {
        if (entryType != 1) {
            return;
        }
        // total counts every voucher, usedList holds those with use status 1, and canUse is the
        // rest. Example: 5 vouchers with 2 at status 1 give useCount 2 and canUse 3, so the issue
        // dialog opens; with 2 of 2 used, canUse is 0 and the no-voucher dialog shows.
        int total = list == null ? 0 : list.size();
        List<ZaocanJuanList> usedList = new ArrayList<>();
        if (list != null) {
            for (ZaocanJuanList juan : list) {
                if (juan.getUseStatus() == 1) {
                    usedList.add(juan);
                }
            }
        }
        /* 默认赋值给自动出券人 */
        Fwddzb order = listResult.getOrderInfo();
        // The guest whose guid equals the "rzrGuid" extra becomes the dialog's default. The loop
        // has no break, so with duplicates the last match wins; with no match the default stays
        // null.
        String uguid = getIntent().getStringExtra("rzrGuid");
        Ddrzr defaultGuest = null;
        for (Ddrzr guest : order.getDdrzrList()) {
            if (TextUtil.contentEquals(guest.getGuid(), uguid)) {
                defaultGuest = guest;
            }
        }

        int useCount = usedList.size();
        int canUse = total - useCount;
        // The message is prefixed with the default guest's getXm and getLxdh values when one was
        // found. The left button closes this screen, and the right one opens the purchase screen
        // under request code 1001, as the footer does.
        if (canUse <= 0) {
            String msg = "";
            if (defaultGuest != null) {
                msg = defaultGuest.getXm() + " " + defaultGuest.getLxdh() + "\n";
            }
            msg += "无早餐卷可用！";
            DialogHelp.confirmDialog(ZaocanJuaListActivity.this, "知道了", "购买", FontFormat.buildThreePartText(ZaocanJuaListActivity.this,
                    R.style.font_medium_black, order.getHouse().toRoomInfo(), R.style.font_big_less_dark_yellow, "\n早餐劵共" + total + "张，已使用" + useCount + "张\n", R.style.font_medium_black, msg),
                    "", new DialogHelp.ClickTwoConfirmLister() {
                        @Override
                        public void clickLeft(BaseDialog dialog) {
                            dialog.cancel();
                            ZaocanJuaListActivity.this.finish();
                        }

                        @Override
                        public void clickRight(BaseDialog dialog) {
                            dialog.cancel();
                            Intent intent = new Intent(ZaocanJuaListActivity.this, ZaocanConsumptionActivity.class);
                            intent.putExtra("listResult", listResult);
                            intent.putExtra("calendarStr", dateStr);
                            startActivityForResult(intent, 1001);
                        }

                    }).show();

        } else {
            /*构造全部可出卷列表*/
            final List<ZaocanJuanList> fullList = new ArrayList<>();
            // canUse above 0 implies total above 0, so list is non-null here. fullList keeps only
            // the vouchers with use status 0, in server order.
            for (ZaocanJuanList juan : list) {
                if (juan.getUseStatus() == 0) {
                    fullList.add(juan);
                }
            }
            new ZaocanButtomDialog(ZaocanJuaListActivity.this, total, useCount, defaultGuest, new ZaocanButtomDialog.OnResultListener() {
                @Override
                public void onResult(int amount, Ddrzr guest) {
                    // The first amount entries of fullList are submitted for the chosen guest:
                    // amount 2 submits fullList[0] and fullList[1]. adapter.submitUseRequest sends
                    // the request.
                    final List<ZaocanJuanList> submitList = new ArrayList<>();//最终提交的列表
                    int index = 0;
                    while (index < amount) {
                        submitList.add(fullList.get(index));
                        index++;
                    }
                    adapter.submitUseRequest(submitList, guest.getGuid());
                }
            }).show();

        }
    }

    public void selectVoucher(List<ZaocanJuanList> list) {
        if (entryType != 2) {
            return;
        }
        // Picks the first voucher whose guid equals the "juanGuid" extra; if none matches,
        // showUserPicker receives null.
        String ujeuanGuid = getIntent().getStringExtra("juanGuid");
        ZaocanJuanList apointJuan = null;
        for (ZaocanJuanList juan : list) {
            if (TextUtil.contentEquals(ujeuanGuid, juan.getGuid())) {
                apointJuan = juan;
                break;
            }
        }
        adapter.showUserPicker(apointJuan);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 from the purchase screen carries "personNum" and "totalMoney", which go
        // into the success dialog under the room info before the list reloads. Other result codes
        // for 1001 do nothing.
        if (requestCode == 1001 && resultCode == 1002) {
            Fwddzb order = listResult.getOrderInfo();
            String msg = order.getHouse().toRoomInfo() + "\n";
            String personNum = data.getStringExtra("personNum");
            msg += personNum + " 早餐劵  ";
            msg += ("¥" + data.getStringExtra("totalMoney") + "\n" + "已购买");
            DialogHelp.successDialog(ZaocanJuaListActivity.this, msg).show();
            loadVouchers();
        }else if (requestCode==90){
            loadVouchers();
        }
    }

    public void updateFooter(boolean status) {
        if (status) {
            // The footer is attached only when dateStr parses to the same millisecond value as the
            // server's current day, so any other day shows no purchase entry; the footer count
            // check prevents attaching it twice.
            Date serviceDate = DateUtilFormat.parseDayOrNull(SyncServiceTimeUtils.getSyncServiceCurrentTime());
            long currentMill =serviceDate.getTime();
            long dayMill=DateUtilFormat.parseDay(dateStr).getTime();
            if (dayMill==currentMill){
                if (sheshiZaocanjuanList.getFooterViewCount() < 1) {
                    sheshiZaocanjuanList.addFooterView(footerView);
                }
            }
            // The listener is set whether or not the footer was attached; it opens the purchase
            // screen under request code 1001 once listResult exists.
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listResult == null) {
                        return;
                    }
                    Intent intent = new Intent(ZaocanJuaListActivity.this, ZaocanConsumptionActivity.class);
                    intent.putExtra("listResult", listResult);
                    intent.putExtra("calendarStr", dateStr);
                    startActivityForResult(intent, 1001);
                }
            });
        } else {
            sheshiZaocanjuanList.removeFooterView(footerView);
        }
    }

}

/*
 * Maps a home-screen shortcut, identified by the string id from HomeWorkBean.getPxid(), to the
 * activity it opens, then starts that activity. The single method walks an if/else chain of string
 * comparisons in order and stops at the first match; ids not matched there fall into a final
 * switch. A matching branch builds an Intent and sometimes adds extras, such as a page path for
 * WebViewActivity, a flag, or the bean itself. An unmatched id leaves the Intent null. Only a
 * non-null Intent is launched, after one shared extra is attached.
 */
package com.app.jdt.help;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.jdt.activity.CleanCheckActivity;
import com.app.jdt.activity.HotelFacilityActivity;
import com.app.jdt.activity.NetAccountActivity;
import com.app.jdt.activity.TodayFollowUpActivity;
import com.app.jdt.activity.TodayHouseStatusActivity;
import com.app.jdt.activity.WebViewActivity;
import com.app.jdt.activity.abnormalorder.AbnormalOrdersActivity;
import com.app.jdt.activity.bluttoothSet.BlueToothSetActivity;
import com.app.jdt.activity.bookingroom.HotelSearchActivity;
import com.app.jdt.activity.bookingroom.RoomManagerActivity;
import com.app.jdt.activity.business.BusinessAccountActivity;
import com.app.jdt.activity.checkinmachine.BusinessListActivity;
import com.app.jdt.activity.checkinmachine.BusinessReportDetailActivity;
import com.app.jdt.activity.checkinmachine.CheckInMachineActivity;
import com.app.jdt.activity.checkinmachine.MachineListActivity;
import com.app.jdt.activity.clearfollow.ClearFollowActivity;
import com.app.jdt.activity.comment.CommentManageActivity;
import com.app.jdt.activity.customer.OrderCustomerActivity;
import com.app.jdt.activity.finance.BookkeepingActivity;
import com.app.jdt.activity.finance.CashSummaryActivity;
import com.app.jdt.activity.finance.CashTransferActivity;
import com.app.jdt.activity.finance.DailyShiftActivity;
import com.app.jdt.activity.finance.OrderVerificationActivity;
import com.app.jdt.activity.finance.VerificationActivity;
import com.app.jdt.activity.groupmanage.GroupManagerActivity;
import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.activity.lockhouse.LockRoomManageActivity;
import com.app.jdt.activity.order.OrderTableActivity;
import com.app.jdt.activity.order.ota.OtaListTabActivity;
import com.app.jdt.activity.owner.OwnerEarningsActivity;
import com.app.jdt.activity.owner.OwnerHouseOrderActivity;
import com.app.jdt.activity.owner.OwnerKitingActivity;
import com.app.jdt.activity.owner.OwnerManageActivity;
import com.app.jdt.activity.owner.OwnerWithdrawalRecordActivity;
import com.app.jdt.activity.payment.PaymentManagementActivity;
import com.app.jdt.activity.restaurant.RestaurantManageActivity;
import com.app.jdt.activity.roomcard.RoomCardActivity;
import com.app.jdt.activity.roomservice.CleanDistributorActivity;
import com.app.jdt.activity.roomservice.CleanStatisticsActivity;
import com.app.jdt.activity.roomservice.RushCheckRoomActivity;
import com.app.jdt.activity.roomservice.TodayCleanNewActivity;
import com.app.jdt.activity.searchorder.SearchOrderMenuActivity;
import com.app.jdt.activity.settings.HotelInfoManageActivity;
import com.app.jdt.activity.sheshi.JianShenFangActivity;
import com.app.jdt.activity.sheshi.ZaocanManagerActivity;
import com.app.jdt.activity.tiaojia.TiaoJiaActivity;
import com.app.jdt.activity.todayorder.TodayOrderActivity;
import com.app.jdt.activity.xuanpei.XuanPeiManagerActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.TextUtil;

/**
 * Holds no state, so one instance can serve every shortcut tap.
 */
public class ShorticonClickHelp {

    /**
     * Launches the screen for bean's id from context; it returns nothing and gives no signal when
     * the id is unknown. A null id fails every test in the chain, because both String.equals with
     * a null argument and TextUtils.equals with one null side return false. It then reaches the
     * switch, and switching on a null String throws NullPointerException.
     */
    public void startActivity(Context context, HomeWorkBean bean) {
        // Stays null unless a branch picks a target; the null check at the end turns that case
        // into a silent no-op.
        Intent intent = null;
        // Putting the literal first keeps this comparison false rather than throwing when the id
        // is null; the later TextUtils.equals branches behave the same way for a null id.
        if ("2478".equals(bean.getPxid())) {
            // Each branch only chooses the activity class and, where needed, adds its own extras
            // right after; the shared extra is added once at the end.
            intent = new Intent(context, TodayHouseActivity1.class);
        } else if ("2160".equals(bean.getPxid())) {
            intent = new Intent(context, HotelSearchActivity.class);
        } else if ("2204".equals(bean.getPxid())) {
            intent = new Intent(context, RoomManagerActivity.class);
        } else if ("2159".equals(bean.getPxid())) {
            intent = new Intent(context, TodayOrderActivity.class);
        } else if ("2521".equals(bean.getPxid())) {
            intent = new Intent(context, BusinessListActivity.class);
            // This is the only branch that passes a boolean extra: the list screen receives
            // isBusiness = true.
            intent.putExtra("isBusiness", true);
        } else if ("2524".equals(bean.getPxid())) {
            intent = new Intent(context, MachineListActivity.class);
        } else if ("2189".equals(bean.getPxid())) {
            // The WebViewActivity branches differ only in the page path passed under the key url.
            // The value is a path with no scheme or host, here baobiao/report-analyze.html.
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url",   "baobiao/report-analyze.html");
        } else if ("2158".equals(bean.getPxid())) {
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "baobiao/room-diagram.html");
        } else if ("2162".equals(bean.getPxid())) {
            intent = new Intent(context, SearchOrderMenuActivity.class);
        } else if ("2176".equals(bean.getPxid())) {
            intent = new Intent(context, CashSummaryActivity.class);
        } else if ("2177".equals(bean.getPxid())) {
            intent = new Intent(context, CashTransferActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2516")) {//当班
            intent = new Intent(context, DailyShiftActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2172")) {//营收报表
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url",   "baobiao/revenue.html");
        } else if (TextUtils.equals(bean.getPxid(), "2163")) {
            intent = new Intent(context, TodayFollowUpActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2479")) {
            intent = new Intent(context, RoomCardActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2167")) {
            intent = new Intent(context, TiaoJiaActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2502")) {
            intent = new Intent(context, GroupManagerActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2184")) {
            intent = new Intent(context, OrderCustomerActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2161")) {//智能锁房
            intent = new Intent(context, LockRoomManageActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2140")) {
            intent = new Intent(context, CleanDistributorActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2174")) {//异常
            intent = new Intent(context, AbnormalOrdersActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2137")) {//促入房
            intent = new Intent(context, RushCheckRoomActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2510")) {//web日结
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "baobiao/finance.html");
        } else if (TextUtils.equals(bean.getPxid(), "2487")) {

        } else if (TextUtils.equals(bean.getPxid(), "2512")) {
            intent = new Intent(context, OwnerManageActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2483")) {
            intent = new Intent(context, TodayHouseStatusActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2484")) {
            intent = new Intent(context, OwnerHouseOrderActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2485")) {
            intent = new Intent(context, OwnerEarningsActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2486")) {
            intent = new Intent(context, OwnerWithdrawalRecordActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2487")) {

        } else if (TextUtils.equals(bean.getPxid(), "2135")) {//今日待清洁
            intent = new Intent(context, TodayCleanNewActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2136")) {//我的质检
            intent = new Intent(context, CleanCheckActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2138")) {
            intent = new Intent(context, WebViewActivity.class);
            // The .jsp paths go through the same WebViewActivity as the baobiao .html pages; only
            // the url string differs, and it may include folders, as in fangwu/wdfz/index.jsp.
            intent.putExtra("url", "krdd.jsp");
        } else if (TextUtils.equals(bean.getPxid(), "2139")) {//保洁随访
            intent = new Intent(context, ClearFollowActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2141")) {//清洁人员
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "qjry.jsp");
        } else if (TextUtils.equals(bean.getPxid(), "2210")) {//房务分组
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", "fangwu/wdfz/index.jsp");
        } else if (TextUtils.equals(bean.getPxid(), "2460")) {//蓝牙设置
            intent = new Intent(context, BlueToothSetActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2506")) {
            intent = new Intent(context, VerificationActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2507")) {//定金核销
            intent = new Intent(context, OrderVerificationActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2508")) {//支付管理
            intent = new Intent(context, PaymentManagementActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2515")) {//收支明细
            intent = new Intent(context, BookkeepingActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2175")) {//网络记账
            intent = new Intent(context, NetAccountActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2165")) {
            intent = new Intent(context, OrderTableActivity.class);
        } else if ("2280".equals(bean.getPxid())) {
            intent = new Intent(context, HotelFacilityActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2513")) {//业主提现
            intent = new Intent(context, OwnerKitingActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2348")) {//早餐
            intent = new Intent(context, ZaocanManagerActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2369")) {//健身房
            intent = new Intent(context, JianShenFangActivity.class);
            // Passes the whole bean under homeWorkBean, so the opened screen receives the
            // shortcut's data and not just its id. This putExtra overload only accepts Parcelable
            // or Serializable values, so HomeWorkBean must be one of them.
            intent.putExtra("homeWorkBean", bean);
        } else if (TextUtils.equals(bean.getPxid(), "2168")) {//评论管理
            // Reads the global interface address from JdtConstant.hotelUser. If TextUtil.isEmpty
            // judges the value empty, the branch assigns nothing, intent stays null and the tap
            // opens nothing.
            String url = JdtConstant.hotelUser.getGlobalInterface();
            if(!TextUtil.isEmpty(url)){
                // Stores the address in CommonURL before the Intent is built and launched, so it
                // is already set when the screen starts.
                CommonURL.setGlobalUrl(url);
                intent = new Intent(context, CommentManageActivity.class);
            }
        } else if (TextUtils.equals(bean.getPxid(), "2504")) {//宣培管理
            intent = new Intent(context, XuanPeiManagerActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2350") || TextUtils.equals(bean.getPxid(), "2351")) {
            if(TextUtils.equals(bean.getPxid(), "2350")) {
                intent = new Intent(context, RestaurantManageActivity.class);
                // Integer.parseInt cannot fail here, because the id is already known to be one of
                // two digit strings.
                intent.putExtra("restaurantGuid", Integer.parseInt(bean.getPxid()));
            }else{
                intent = new Intent(context, RestaurantManageActivity.class);
                intent.putExtra("restaurantGuid", Integer.parseInt(bean.getPxid()));
            }
        } else if (TextUtils.equals(bean.getPxid(), "2518")) {
            intent = new Intent(context, CheckInMachineActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2519")) {//报表
            intent = new Intent(context, BusinessReportDetailActivity.class);
        } else if (TextUtils.equals(bean.getPxid(), "2520")) {//记账
            intent = new Intent(context, BusinessAccountActivity.class);
        } else{
            // Ids not caught by the chain are tested here. The switch compares with String.equals,
            // so matching works as above, and an id not listed leaves intent null.
            switch (bean.getPxid()) {
                // Each case breaks after assigning, so exactly one Intent is built. With no
                // default, an unlisted id ends the same way as an unmatched branch in the chain.
                case "2629":  //ota
                    intent = new Intent(context, OtaListTabActivity.class);
                    break;
                case "2171":  //清洁统计
                    intent = new Intent(context, CleanStatisticsActivity.class);
                    break;
                case "2203":  //酒店信息管理
                    intent = new Intent(context, HotelInfoManageActivity.class);
                    break;
            }
        }
        // Only a chosen target is launched. Every launched Intent carries fromStartActivity =
        // WorkActivity, so each opened screen receives the same marker whichever shortcut was
        // tapped.
        if(intent != null) {
            intent.putExtra("fromStartActivity", "WorkActivity");
            context.startActivity(intent);
        }
    }
}

/*
 * Shows a pull-to-refresh list of order cards fetched with a TodayOrderModel filter, and reports
 * loading and clicks to a host through Callback. The host must call setModel before any data is
 * requested. requestData writes the paging start into that shared model and sends it. A usable
 * result goes to setListData; otherwise the error view appears and onEmpty is called. getItemView
 * builds or reuses a row and sets its colours, icons and animations from the order's status codes,
 * then formats dates, stay length, guests and balance. One AlphaAnimation, created in setupViews,
 * is shared by every blinking icon.
 */
package com.app.jdt.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TodayOrderListFragment extends BaseListFragment<TodayOrderBean> {

    /**
     * Host hooks. Every call site checks callback for null, so a fragment without a callback still
     * loads and renders but reports nothing.
     */
    public interface Callback {
        void onReady();

        void onItemClick(View view, int position, TodayOrderBean data);

        void onDataLoaded(BaseModel model);

        void onEmpty();
    }

    /**
     * Owned by the host and mutated here: requestData overwrites its first-number field in place
     * before each request.
     */
    protected TodayOrderModel model;
    protected Callback callback;

    /**
     * A single instance shared by all rows. It fades alpha from full to half over 300 ms and
     * restarts without end, until a row clears it.
     */
    private AlphaAnimation blinkAnimation;

    /**
     * model must already be set through setModel. firstNum is written to the model and also
     * captured for setListData, so the result is placed at the same offset the request asked for.
     */
    @Override
    public void requestData(final int firstNum) {

        model.setFirstNum(firstNum);
        CommonRequest.forFragment(TodayOrderListFragment.this).sendTodayOrderByFilter(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                TodayOrderModel todayOrderModel = (TodayOrderModel) response;
                // A null response, result or list is handled exactly like onError: the error view
                // is shown and onEmpty is called. An empty but non-null list still goes to
                // setListData and onDataLoaded.
                if (todayOrderModel != null && todayOrderModel.getResult() != null && todayOrderModel.getResult().getList() != null) {
                    setListData(todayOrderModel.getResult().getList(), firstNum);
                    if (callback != null) {
                        callback.onDataLoaded(todayOrderModel);
                    }
                } else {
                    showErrorView();
                    if (callback != null) {
                        callback.onEmpty();
                    }
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                showErrorView();
                if (callback != null) {
                    callback.onEmpty();
                }
            }
        });
    }

    @Override
    public void setupViews() {
        // emptyMessage is a field of the base list class, filled here from a string resource.
        emptyMessage = getString(R.string.no_order_data);

        // A transparent divider with a set height separates the cards with gaps rather than lines.
        // Padding is applied on the left and right only.
        refreshListView.getRefreshableView().setDivider(new ColorDrawable(Color.TRANSPARENT));
        refreshListView.getRefreshableView().setDividerHeight((int) getResources().getDimension(R.dimen.c_padding_16));
        refreshListView.getRefreshableView().setPadding((int) getResources().getDimension(R.dimen.c_padding_20), 0, (int) getResources().getDimension(R.dimen.c_padding_20), 0);

        // onReady fires here, before blinkAnimation is created, so the callback must be set before
        // setupViews runs if the host is to receive it.
        if (callback != null) {
            callback.onReady();
        }

        blinkAnimation = new AlphaAnimation(1.0f, 0.5f);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setDuration(300);
    }

    /**
     * A recycled convertView carries its ViewHolder in its tag, so reuse skips inflation and
     * binding. Because rows are reused, each branch below sets every case of the views it touches.
     * If a branch set only one case, the previous order's state would leak into the next row.
     */
    @Override
    public View getItemView(final TodayOrderBean todayOrderBean, int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(baseActivity, R.layout.item_today_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Stops any blink left from the order this recycled row showed before. Without this, the
        // shared animation would keep running on a row whose new status does not ask for it.
        holder.ivJiefang.clearAnimation();
        holder.rzrStatusImage.clearAnimation();
        // Despite the variable name, this holds the order status. The separate clean status is
        // read from getCleanStatus further down.
        final String cleanStatus = todayOrderBean.getOrderStatus();

        // Status codes 430 and 431 turn all of the row's text grey. Any other status uses black
        // text, with the dates in brown_2.
        if ("430".equals(cleanStatus) || "431".equals(cleanStatus)) {
            holder.fjhText.setTextColor(baseActivity.getResources().getColor(R.color.gray));
            holder.tvFjhText.setTextColor(baseActivity.getResources().getColor(R.color.gray));
            holder.tvLoudong.setTextColor(baseActivity.getResources().getColor(R.color.gray));
            holder.nameText.setTextColor(baseActivity.getResources().getColor(R.color.gray));
            holder.phoneNumText.setTextColor(baseActivity.getResources().getColor(R.color.gray));
            holder.personNumText.setTextColor(baseActivity.getResources().getColor(R.color.gray));
            holder.startEndTime.setTextColor(baseActivity.getResources().getColor(R.color.gray));
            holder.ruzhuDays.setTextColor(baseActivity.getResources().getColor(R.color.gray));
        } else {
            holder.fjhText.setTextColor(baseActivity.getResources().getColor(R.color.black));
            holder.tvFjhText.setTextColor(baseActivity.getResources().getColor(R.color.black));
            holder.tvLoudong.setTextColor(baseActivity.getResources().getColor(R.color.black));
            holder.nameText.setTextColor(baseActivity.getResources().getColor(R.color.black));
            holder.phoneNumText.setTextColor(baseActivity.getResources().getColor(R.color.black));
            holder.personNumText.setTextColor(baseActivity.getResources().getColor(R.color.black));
            holder.startEndTime.setTextColor(baseActivity.getResources().getColor(R.color.brown_2));
            holder.ruzhuDays.setTextColor(baseActivity.getResources().getColor(R.color.brown_2));
        }

        holder.orderStatusImage.setImageResource(UtilsStateTransition.getRoomStatusIcon(cleanStatus));
        if (todayOrderBean.getRepeatStatus().equals("1")) {
            holder.rzrStatusImage.setImageResource(R.mipmap.trance_room_state);
        } else if (todayOrderBean.getRepeatStatus().equals("0")) {
            holder.rzrStatusImage.setImageResource(R.mipmap.wran_03);
        }
        holder.rzrStatusImage.setImageResource(UtilsStateTransition.getRoomStateIcon(cleanStatus));
        // Status codes 411, 413, 210 and 440 make rzrStatusImage blink with the shared animation.
        if ("411".equals(cleanStatus) || "413".equals(cleanStatus) || "210".equals(cleanStatus)|| "440".equals(cleanStatus)) {
            holder.rzrStatusImage.startAnimation(blinkAnimation);
        }

        if (!TextUtil.isEmpty(todayOrderBean.getOrderType()) && todayOrderBean.getOrderType().equals("1")) {//钟点房
            holder.ivZdfIcon.setVisibility(View.VISIBLE);
            holder.ruzhuDays.setVisibility(View.GONE);
            // rzrq is split on '-' and needs at least three parts. Parts 1 and 2 become the month
            // and day, so parts 03 and 05 give 03月05日.
            String[] info = todayOrderBean.getRzrq().split("-");
            String rzrq = info[1] + "月" + info[2] + "日";
            Log.i("tag", "__status:" + cleanStatus);
            // The status is parsed as an integer. Codes above 300, other than 910 and 919, show
            // the two times of day from getRzrqTime and getTfrqTime. Every other case, including
            // an empty status, shows getRzts in parentheses followed by 小时.
            if (!TextUtil.isEmpty(cleanStatus) && (Integer.parseInt(cleanStatus)) > 300 && !cleanStatus.equals("910") && !cleanStatus.equals("919")) {
                holder.startEndTime.setText(rzrq + " " + todayOrderBean.getRzrqTime() + "—" + todayOrderBean.getTfrqTime());
            } else {
                holder.startEndTime.setText(rzrq + " （" + todayOrderBean.getRzts() + "小时）");
            }
        } else {
            holder.ivZdfIcon.setVisibility(View.GONE);
            // Status 110 replaces the date range with a deadline from getZdqxsj and hides the
            // stay-days label.
            if (cleanStatus.equals("110")) {
                holder.ruzhuDays.setVisibility(View.GONE);
                // The deadline is shown only if there is a part after a space and that part is at
                // least five characters long. A yyyy-MM-dd HH:mm:ss value has an 8-character
                // second part and passes; a bare date leaves the text blank.
                if (todayOrderBean.getZdqxsj().split(" ").length > 1 && todayOrderBean.getZdqxsj().split(" ")[1].length() >= 5) {

                    holder.startEndTime.setText("截止时间：" + DateUtilFormat.shortDateTime(todayOrderBean.getZdqxsj()));
                } else {
                    holder.startEndTime.setText("");
                }
            } else {//普通房
                holder.ruzhuDays.setVisibility(View.VISIBLE);
                holder.startEndTime.setText(formatDateRange(todayOrderBean));
                holder.ruzhuDays.setText(formatStayDays(todayOrderBean));
            }
        }
        holder.fjhText.setText(todayOrderBean.getMph());
        // Building name, floor and the floor suffix are joined with no separator.
        holder.tvLoudong.setText(todayOrderBean.getHymc() + todayOrderBean.getLouceng() + "楼");

        if (todayOrderBean.getIsBluetoothDoor() != null && todayOrderBean.getIsBluetoothDoor().equals("1")) {
            holder.lanyaImage.setVisibility(View.VISIBLE);
        } else {
            holder.lanyaImage.setVisibility(View.GONE);
        }

        // Clean status -1 hides the icon. Any other value shows the mapped icon, and value 4 also
        // makes it blink.
        if ("-1".equals(todayOrderBean.getCleanStatus())) {
            holder.ivJiefang.setVisibility(View.GONE);
        } else {
            holder.ivJiefang.setVisibility(View.VISIBLE);
            holder.ivJiefang.setImageResource(UtilsStateTransition.getOrderStateIcon(todayOrderBean.getCleanStatus()));
            if("4".equals(todayOrderBean.getCleanStatus())){
                holder.ivJiefang.startAnimation(blinkAnimation);
            }
        }

        if (todayOrderBean.getAssociatedOrder() != null && todayOrderBean.getAssociatedOrder().equals("1")) {
            holder.ivGldd.setVisibility(View.VISIBLE);
        } else {
            holder.ivGldd.setVisibility(View.GONE);
        }

        // The guest count is the size of getDdrzrList, which must not be null. The first entry
        // supplies the name and phone. An empty list blanks both fields so a recycled row does not
        // keep an earlier guest.
        holder.personNumText.setText(todayOrderBean.getDdrzrList().size() + "人");

        Ddrzr guest = todayOrderBean.getDdrzrList().isEmpty() ? null : todayOrderBean.getDdrzrList().get(0);
        if (guest != null) {
            holder.nameText.setText(guest.getXm());
            holder.phoneNumText.setText(guest.getLxdh());
        } else {
            holder.nameText.setText("");
            holder.phoneNumText.setText("");
        }

        // The sign of yk picks the label and colour. Positive uses the dingdanyue label in
        // dark_green; zero and negative both use yingshoukuan, grey for zero and brown_2 for
        // negative. A negative amount is formatted from its absolute value, so -12.5 is passed as
        // 12.5.
        double yk = todayOrderBean.getYk();

        String money = "";
        if (yk > 0) {
            holder.tvBillType.setText(baseActivity.getString(R.string.dingdanyue));
            money = getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(yk);
            holder.tvBillMoney.setTextColor(baseActivity.getResources().getColor(R.color.dark_green));
        } else if (yk == 0) {
            holder.tvBillType.setText(baseActivity.getString(R.string.yingshoukuan));
            money = getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(yk);
            holder.tvBillMoney.setTextColor(baseActivity.getResources().getColor(R.color.gray_black_text_color));
        } else {
            holder.tvBillType.setText(baseActivity.getString(R.string.yingshoukuan));
            money = getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(0 - yk);
            holder.tvBillMoney.setTextColor(baseActivity.getResources().getColor(R.color.brown_2));
        }


        // The money text is wrapped by FontFormat with the small-less text size and indices 0 and
        // 1, where the rmb string begins.
        SpannableString sysMoney = FontFormat.createSizedSpannable((int) getResources().getDimension(R.dimen.text_size_small_less), money, 0, 1);
        holder.tvBillMoney.setText(sysMoney);

        return convertView;
    }

    /**
     * Both rzrq and tfrq must split on '-' into at least three parts. The month and day of each
     * are joined, so check-in parts 03 and 05 and check-out parts 03 and 07 give 03月05日-03月07日.
     */
    protected String formatDateRange(TodayOrderBean todayOrderBean) {

        String[] info = todayOrderBean.getRzrq().split("-");
        String[] info1 = todayOrderBean.getTfrq().split("-");
        return info[1] + "月" + info[2] + "日-" + info1[1] + "月" + info1[2] + "日";
    }

    /**
     * Built once per inflated row. Its constructor binds the fields through ButterKnife, which
     * uses the generated binder for this class.
     */
    protected static class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.order_status_image)
        ImageView orderStatusImage;
        @Bind(R.id.rzr_status_image)
        ImageView rzrStatusImage;
        @Bind(R.id.iv_zdf_icon)
        ImageView ivZdfIcon;
        @Bind(R.id.fjh_text)
        TextView fjhText;
        @Bind(R.id.tv_fjh_text)
        TextView tvFjhText;
        @Bind(R.id.tv_loudong)
        TextView tvLoudong;
        @Bind(R.id.iv_jiefang)
        ImageView ivJiefang;
        @Bind(R.id.ll_state_icon_list)
        LinearLayout llStateIconList;
        @Bind(R.id.iv_gldd)
        ImageView ivGldd;
        @Bind(R.id.name_text)
        TextView nameText;
        @Bind(R.id.phone_num_text)
        TextView phoneNumText;
        @Bind(R.id.person_num_text)
        TextView personNumText;
        @Bind(R.id.ll_middle)
        LinearLayout llMiddle;
        @Bind(R.id.start_end_time)
        TextView startEndTime;
        @Bind(R.id.ruzhu_days)
        TextView ruzhuDays;
        @Bind(R.id.tv_checkin_time)
        TextView tvCheckInTime;
        @Bind(R.id.layout_main)
        LinearLayout layoutMain;
        @Bind(R.id.tv_bill_money)
        TextView tvBillMoney;
        @Bind(R.id.tv_bill_type)
        TextView tvBillType;
        @Bind(R.id.lanya_Image)
        ImageView lanyaImage;
        @Bind(R.id.item_main_layout)
        RelativeLayout itemMainLayout;
    }

    /**
     * Clicks are forwarded unchanged to the host, and are ignored when no callback is set.
     */
    @Override
    public void onItemClicked(View view, int position, TodayOrderBean data) {
        if (callback != null) {
            callback.onItemClick(view, position, data);
        }
    }

    public void setModel(TodayOrderModel model) {
        this.model = model;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Both dates are parsed as yyyy-MM-dd; if either fails, the stack trace is printed and null is
     * returned. The millisecond gap is cut to whole days by integer division. For dates two days
     * apart, 172800000 ms becomes 2 and the text 2晚. A check-out before the check-in gives a
     * negative count.
     */
    protected String formatStayDays(TodayOrderBean todayOrderBean) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date start = null;
        Date end = null;
        try {
            start = format.parse(todayOrderBean.getRzrq());
            end = format.parse(todayOrderBean.getTfrq());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        int diff = (int) (((end.getTime() - start.getTime()) / 1000) / 60 / 60 / 24);
        return diff + "晚";
    }
}

/*
 * Shows an order's per-day room prices in a RecyclerView, followed by extra rows for deposit,
 * remark and change log, and lets the user edit those values through dialogs. Daily rows come from
 * the order's room list and use ViewHolderPrice. Every row past the end of that list uses
 * ViewHolderRemark, and bindExtraRow chooses its content by how far past the end it sits. The edit
 * dialogs write straight into the Ddfjxx entries or the order, then ask the hosting
 * OrderPriceChangeActivity to recalculate totals and refresh the list.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.todayorder.ChangePriceLogActivity;
import com.app.jdt.activity.todayorder.OrderPriceChangeActivity;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.DiscountUpdateDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.entity.FfxgLog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class PriceChangeAdapter extends ObBaseRecyclerAdapter<Ddfjxx> {

    /**
     * Set only through setChangeLogs. While it is null, the log row shows 0 and a click shows a
     * toast instead of opening the log screen.
     */
    private List<FfxgLog> changeLogs;
    private Fwddzb order;
    /**
     * When false, no click listeners are attached to the daily price rows, so their prices cannot
     * be edited.
     */
    private boolean editable;
    /**
     * A value of 1 cuts the extra rows down to one; see getItemCount.
     */
    private int displayMode;
    /**
     * When true, a deposit row sits directly after the daily rows and pushes the remark and log
     * rows one position down.
     */
    private boolean showDeposit;

    public PriceChangeAdapter(Context context, Fwddzb order, boolean editable, int displayMode, boolean showDeposit) {
        super(context);
        this.order = order;
        // order must be non-null here, and it is read again on every bind of a price row.
        setData(order.getDdfjxxList());
        this.editable = editable;
        this.displayMode = displayMode;
        this.showDeposit = showDeposit;
    }

    @Override
    public int getItemCount() {

        // rows after the daily prices: deposit (if shown), remark and log; mode 1 keeps only the first of them
        int count = 0;

        // Example: 3 daily rows with showDeposit and displayMode 0 give 3 + 3 = 6 rows, with
        // deposit at 3, remark at 4 and log at 5. With displayMode 1 only position 3 exists, which
        // is the deposit row, or the remark row when the deposit is hidden.
        if (showDeposit) {

            if (displayMode == 1) {
                count = 1;
            } else {
                count = 3;
            }
        } else {

            if (displayMode == 1) {
                count = 1;
            } else {
                count = 2;
            }
        }

        // With no daily rows nothing is shown at all, not even the extra rows. This check also
        // keeps a null list from reaching dataList.size().
        if (dataList == null || dataList.size() == 0) {
            return 0;
        }
        return dataList.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        int rowId = -1;
        // The two branches cover every position, so -1 is never returned: type 0 is a daily row
        // and type 1 is any extra row.
        if (position < dataList.size()) {
            rowId = 0;
        } else if (position >= dataList.size()) {
            rowId = 1;
        }
        return rowId;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only types 0 and 1 are handled; any other type leaves the holder null.
        switch (viewType) {
            case 0:
                viewHolder = new ViewHolderPrice(view);
                break;
            case 1:
                viewHolder = new ViewHolderRemark(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        int res = 0;
        // This must stay in step with createViewHolder: type 0 uses the daily price layout and
        // type 1 the extra-row layout.
        switch (viewType) {
            case 0:
                res = R.layout.item_price_chang_new_ui;
                break;
            case 1:
                res = R.layout.item_price_change_extra;
                break;
        }
        return res;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatch goes by holder class, and i indexes dataList only for price holders, which
        // exist only for positions below dataList.size().
        if (viewHolder instanceof ViewHolderPrice) {
            Ddfjxx ddfjxx = dataList.get(i);
            bindPriceItem((ViewHolderPrice) viewHolder, ddfjxx, i);
        } else if (viewHolder instanceof ViewHolderRemark) {
            ViewHolderRemark holder = (ViewHolderRemark) viewHolder;
            bindExtraRow(i, holder);
        }
    }

    /**
     * One holder serves the deposit, remark and log rows. Each bind rewrites its title, arrow
     * state, count text and click listener, because a recycled holder may come from another of
     * these roles.
     */
    static class ViewHolderRemark extends RecyclerView.ViewHolder {
        @Bind(R.id.ipce_title)
        TextView ipceTitle;
        @Bind(R.id.ipce_arrow)
        ImageView ipceArrow;
        @Bind(R.id.ipce_count)
        TextView ipceCount;

        ViewHolderRemark(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for one day's row. The llXieyijia block carries the agreement price and is hidden
     * when hasXieyi is false.
     */
    static class ViewHolderPrice extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_fj_state)
        TextView tvFjState;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_price_type)
        TextView tvPriceType;
        @Bind(R.id.txt_vip_discount)
        TextView txtVipDiscount;
        @Bind(R.id.txt_changeprice)
        TextView txtChangeprice;
        @Bind(R.id.ll_date_price)
        LinearLayout llDatePrice;
        @Bind(R.id.txt_strxyjia)
        View txtStrxyjia;
        @Bind(R.id.txt_xieyizk)
        TextView txtXieyizk;
        @Bind(R.id.txt_vip_discount_xiye)
        TextView txtVipDiscountXiye;
        @Bind(R.id.txt_xieyichangeprice)
        TextView txtXieyichangeprice;
        @Bind(R.id.txt_xieyiprice)
        TextView txtXieyiprice;
        @Bind(R.id.ll_xieyijia)
        LinearLayout llXieyijia;

        ViewHolderPrice(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private void bindExtraRow(final int position, ViewHolderRemark viewHolder) {
        // The color is reset to gray first because only the deposit row turns it black, and a
        // recycled holder may still carry that color.
        viewHolder.ipceCount.setTextColor(context.getResources().getColor(R.color.gray_2));
        if (showDeposit) {
            // Positions are counted from dataList.size(). With the deposit shown, deposit, remark
            // and log sit at +0, +1 and +2; otherwise remark and log sit at +0 and +1.
            if (position == dataList.size()) {

                viewHolder.ipceTitle.setText("押金");
                viewHolder.ipceArrow.setSelected(false);
                // Example: a deposit of 200 is shown as ¥200.00.
                viewHolder.ipceCount.setText("¥" + String.format("%.2f", order.getYj()));
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDepositDialog();
                    }
                });
                viewHolder.ipceCount.setTextColor(context.getResources().getColor(R.color.black));
            } else if (position == dataList.size() + 1) {
                // Exceptions from binding the remark or log row are printed and swallowed, so the
                // row keeps whatever text the recycled holder showed before.
                try {
                    bindRemarkRow(viewHolder);//备注
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (position == (dataList.size() + 2)) {
                try {
                    bindLogRow(viewHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            if (position == dataList.size()) {
                try {
                    bindRemarkRow(viewHolder);//备注
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (position == (dataList.size() + 1)) {
                try {
                    bindLogRow(viewHolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    private void bindRemarkRow(ViewHolderRemark viewHolder) {
        // The remark is read from the first daily row only; the dialog below writes the new text
        // to every daily row, which keeps them all equal.
        String remark = dataList.get(0).getBz();
        viewHolder.ipceTitle.setText("备注");
        // A selected arrow marks that a remark exists.
        viewHolder.ipceArrow.setSelected(!TextUtils.isEmpty(remark));
        viewHolder.ipceCount.setText("");
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelp.beizhuDialog(context, "请输入备注信息", "备注", remark, new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        BeizhuDialog bd = (BeizhuDialog) dialog;
                        String content = bd.getRemark();
                        // Writing the same text to every row keeps index 0 representative for the
                        // next bind.
                        for (Ddfjxx ddfjxx : dataList) {
                            ddfjxx.setBz(content);
                        }
                        notifyDataSetChanged();
                    }
                }).show();
            }
        });

    }

    private void bindLogRow(ViewHolderRemark viewHolder) {
        viewHolder.ipceTitle.setText("日志");
        viewHolder.ipceArrow.setSelected(false);
        // Shows the number of log entries, or 0 while changeLogs is null.
        viewHolder.ipceCount.setText((changeLogs != null ? changeLogs.size() : 0) + "");
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (order != null) {
                    // A non-null but empty list still opens the log screen. The list is passed as
                    // a JSON string under the extra key logList.
                    if (changeLogs != null) {
                        Intent intent = new Intent(context, ChangePriceLogActivity.class);
                        intent.putExtra("logList", JSON.toJSONString(changeLogs));
                        context.startActivity(intent);
                    } else {
                        JiudiantongUtil.showShortToast(context, "无修改日志！");
                    }
                } else {
                    JiudiantongUtil.showShortToast(context, "订单信息为空，不能查看日志.");
                }

            }
        });
    }

    /**
     * This does not call notifyDataSetChanged, so the log count changes only on the next bind or
     * refresh.
     */
    public void setChangeLogs(List<FfxgLog> logs) {
        this.changeLogs = logs;
    }

    public void bindPriceItem(ViewHolderPrice holder, final Ddfjxx ddfjxx, int position) {
        // The first matching flag wins, so a row with both flags set shows the green badge.
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        if ("1".equals(ddfjxx.getIshuanfang())) {
            holder.tvFjState.setVisibility(View.VISIBLE);
            holder.tvFjState.setText("换");
            holder.tvFjState.setBackgroundResource(R.drawable.text_green_round_solid);
        } else if ("1".equals(ddfjxx.getIsxuzhu())) {
            holder.tvFjState.setVisibility(View.VISIBLE);
            holder.tvFjState.setText("续");
            holder.tvFjState.setBackgroundResource(R.drawable.text_yellow_round_solid);
        } else {
            holder.tvFjState.setVisibility(View.INVISIBLE);
        }

        SpannableStringBuilder builder = FontFormat.buildStyledText(context, R.style.style_font_black_small, DateUtilFormat.shortChineseDate(ddfjxx.getRq()));
        holder.tvDate.setText(builder);
        holder.tvPrice.setText(context.getString(R.string.icon_rmb) + TextUtil.formatTwoDecimals(ddfjxx.getYfj()));
        // getYfj is drawn struck through, and the confirmed price from getQrfj is shown below it
        // in txtChangeprice.
        holder.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        Log.e("tag", "vipDiscount:" + order.getVipDiscount());
        // A getDjzk of 0 marks a hand-entered price. Otherwise it is a fraction shown as a
        // percent; for example, 0.85 becomes 85%.
        if (ddfjxx.getDjzk() == 0) {
            holder.tvPriceType.setText(" (" + context.getString(R.string.zidingyi) + ")");
            holder.txtVipDiscount.setText("");
        } else {
            holder.tvPriceType.setText(" (" + context.getString(R.string.zhekou) +
                    (int) MathExtend.multiply2(ddfjxx.getDjzk(), 100) + "%)");

            // The order's VIP percentage is shown only when it is neither 0 nor 100; for example,
            // 90 gives (M90%).
            holder.txtVipDiscount.setText(order.getVipDiscount() == 0 ||
                    order.getVipDiscount() == 100 ? "" : " (M" + order.getVipDiscount() + "%)");

        }
        Log.e("tag", "123:" + ddfjxx.getQrfj());
        // The formatted price is split at the dot so the whole and fractional parts can be styled
        // apart; for example, 268.50 becomes 268 and 50. s[1] is read directly, so the formatted
        // text must contain a dot.
        String[] s = TextUtil.formatTwoDecimals(ddfjxx.getQrfj()).split("[.]");
        SpannableStringBuilder priceText = FontFormat.buildThreePartText(context, R.style.style_dark_green_small, "¥",
                R.style.style_dark_green_medium, s[0], R.style.style_dark_green_small, "." + s[1]);
        holder.txtChangeprice.setText(priceText);

        if (hasXieyi()) {
            holder.llXieyijia.setVisibility(View.VISIBLE);
            holder.txtVipDiscountXiye.setText("");
            // A row flagged as custom, or with an agreement discount of 0, shows the custom label;
            // otherwise getXyzk is shown as a whole percent.
            if (ddfjxx.isXieyiZdy() || ddfjxx.getXyzk() == 0d) {
                holder.txtXieyizk.setText(" (" + context.getString(R.string.zidingyi) + ")");
            } else {
                holder.txtXieyizk.setText(" " + ((int) MathExtend.multiply2(ddfjxx.getXyzk(), 100)) + "%");
            }
            String[] sxy = TextUtil.formatTwoDecimals(ddfjxx.getQrxyj()).split("[.]");
            SpannableStringBuilder builderXy = FontFormat.buildThreePartText(context, R.style.style_lign_green_small, "¥",
                    R.style.style_lign_green_medium, sxy[0], R.style.style_lign_green_small, "." + sxy[1]);
            holder.txtXieyichangeprice.setText(builderXy);
        } else {
            holder.llXieyijia.setVisibility(View.GONE);
        }
        // Listeners are attached only when editable. A non-editable adapter never attaches any, so
        // its recycled holders carry none either.
        if (editable) {
            holder.llXieyijia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showXieyiPriceDialog(ddfjxx);
                }
            });
            holder.llDatePrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRoomChargeDialog(ddfjxx);
                }
            });
        }

    }

    /**
     * Edits one day's confirmed room price, either as a typed amount or, through the discount
     * dialog, as a percentage of getYfj adjusted by the VIP factor.
     */
    private void showRoomChargeDialog(final Ddfjxx ddfjxx) {
        UpdateDepositDialog dialog = new UpdateDepositDialog(context);
        dialog.setTitleText(DateUtilFormat.shortChineseDate(ddfjxx.getRq()) + context.getString(R.string.fangfei) + "修改");
        dialog.setInputHint(context.getString(R.string.hint_input_room_charge));
        dialog.setHintMessage("");
        dialog.setInputText(TextUtil.formatTwoDecimals(ddfjxx.getQrfj()));
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String content) {
                // A leading ¥ is stripped before parsing; for example, ¥288 becomes 288.
                String d = content.trim().replace("¥", "");
                // Unparseable input is ignored and nothing is saved.
                double amount = 0;
                try {
                    amount = Double.parseDouble(d);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The check passes when the price is not below the agreement price, or when the
                // order has no agreement unit or team, so there is no agreement price to keep.
                if (JiudiantongUtil.isGreaterOrEqual(amount, ddfjxx.getQrxyj()) || !hasXieyi()) {
                    // Setting getDjzk to 0 marks the price as hand-entered, so the row then shows
                    // the custom label.
                    ddfjxx.setDjzk(0);
                    ddfjxx.setQrfj(amount);
                    ((OrderPriceChangeActivity) context).calculatePriceTotals();
                    notifyDataSetChanged();
                } else {
                    DialogHelp.confirmOneDialog(context,
                            "知道了",
                            "房间价不得低于协议价\n修改价格失败!",
                            null).show();
                }
            }

            @Override
            public void onConfirmValues(int... values) {
                // The discount dialog opens only if at least one value is passed; the values
                // themselves are not read.
                if (values == null || values.length <= 0) return;
                //是否显示折扣
                final DiscountUpdateDialog discountDialog = new DiscountUpdateDialog<>(context,
                        ddfjxx, DateUtilFormat.shortChineseDate(ddfjxx.getRq()) + context.getString(R.string.fangfei) + "折扣", ddfjxx.getDjzk(), new DiscountUpdateDialog.IdiscountUpdateListener<Ddfjxx>() {
                    @Override
                    public void onUpdate(BaseDialog dialog, Ddfjxx chargeInfo, double discount) {
                        // discount arrives as a percentage. Example: getYfj 300, discount 85 and
                        // VIP 90 give dot 0.85, amount 255, temp 22950 and result floor(229.5) =
                        // 229.
                        double dot = MathExtend.divide2(discount, 100);
                        double amount = MathExtend.multiply2(ddfjxx.getYfj(), dot);

                        double temp = MathExtend.multiply2(amount, getVipDiscountValue());
                        double result = Math.floor(MathExtend.divide2(temp, 100));
                        // This check against getQrxyj runs whether or not hasXieyi is true, unlike
                        // the typed-amount path above.
                        if (JiudiantongUtil.isGreaterOrEqual(result, ddfjxx.getQrxyj())) {
                            chargeInfo.setDjzk(dot);
                            chargeInfo.setQrfj(result);
                            ((OrderPriceChangeActivity) context).calculatePriceTotals();
                            notifyDataSetChanged();
                            // The discount dialog closes only on success, so after the error the
                            // user can pick another value.
                            dialog.cancel();
                        } else {
                            DialogHelp.confirmOneDialog(context,
                                    "知道了",
                                    "房间价不得低于协议价\n修改价格失败!",
                                    null).show();
                        }
                    }
                });
                discountDialog.show();
            }
        });
        dialog.txtCancel.setText("修改折扣");
        dialog.show();
    }


    /**
     * Edits one day's agreement price under the opposite rule to the room price: it may not exceed
     * getQrfj.
     */
    private void showXieyiPriceDialog(final Ddfjxx ddfjxx) {
        UpdateDepositDialog dialog = new UpdateDepositDialog(context);
        dialog.setTitleText(DateUtilFormat.shortChineseDate(ddfjxx.getRq()) + context.getString(R.string.fangfei_xieyi) + "修改");
        dialog.setInputHint(context.getString(R.string.hint_input_room_charge_xieyi));
        dialog.setHintMessage("");
        dialog.setInputText(TextUtil.formatTwoDecimals(ddfjxx.getQrxyj()));
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String content) {
                String d = content.trim().replace("¥", "");
                double amount = 0;
                try {
                    amount = Double.parseDouble(d);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Equality is accepted; for example, a room price of 240 allows an agreement price
                // of 240. Setting the custom flag makes the row show the custom label even if a
                // discount was set before.
                if (JiudiantongUtil.isGreaterOrEqual(ddfjxx.getQrfj(), amount)) {
                    ddfjxx.setXyzk(0);
                    ddfjxx.setXieyiZdy(true);
                    ddfjxx.setQrxyj(amount);
                    ((OrderPriceChangeActivity) context).calculatePriceTotals();
                    notifyDataSetChanged();
                } else {
                    DialogHelp.confirmOneDialog(context,
                            "知道了",
                            "修改的协议价不得高于房间价\n修改价格失败!",
                            null).show();
                }
            }

            @Override
            public void onConfirmValues(int... values) {
                if (values == null || values.length <= 0) return;
                //是否显示折扣
                final DiscountUpdateDialog discountDialog = new DiscountUpdateDialog<>(context,
                        ddfjxx, DateUtilFormat.shortChineseDate(ddfjxx.getRq()) + context.getString(R.string.fangfei_xieyi)
                        + "折扣", ddfjxx.getXyzk(), new DiscountUpdateDialog.IdiscountUpdateListener<Ddfjxx>() {
                    @Override
                    public void onUpdate(BaseDialog dialog, Ddfjxx chargeInfo, double discount) {
                        // There is no VIP factor and no rounding here: getYfj 300 with discount 80
                        // gives 240, which is accepted only while getQrfj is at least 240.
                        double dot = MathExtend.divide2(discount, 100);
                        double amount = MathExtend.multiply2(ddfjxx.getYfj(), dot);

                        if (JiudiantongUtil.isGreaterOrEqual(ddfjxx.getQrfj(), amount)) {
                            chargeInfo.setXyzk(dot);
                            // Clearing the custom flag lets getXyzk be shown as a percent again.
                            chargeInfo.setXieyiZdy(false);
                            chargeInfo.setQrxyj(amount);
                            ((OrderPriceChangeActivity) context).calculatePriceTotals();
                            notifyDataSetChanged();
                            dialog.cancel();
                        } else {
                            DialogHelp.confirmOneDialog(context,
                                    "知道了",
                                    "修改的协议价不得高于房间价\n修改价格失败!",
                                    null).show();
                        }
                    }
                });
                discountDialog.show();
            }
        });
        dialog.txtCancel.setText("修改折扣");
        dialog.show();
    }

    public int getVipDiscountValue() {
        // A VIP discount of 0 counts as none and maps to 100, the neutral factor in the room
        // discount formula; any other value, such as 90, is used as is.
        return order.getVipDiscount() == 0 ? 100 : order.getVipDiscount();
    }

    private void showDepositDialog() {
        final UpdateDepositDialog dialog = new UpdateDepositDialog(context);
        dialog.setTitleText(context.getString(R.string.yajin_change));
        dialog.setInputHint(context.getString(R.string.hint_input_deposit_number));
        dialog.setHintMessage("");
        // The input is prefilled with the raw double text, for example 200.0.
        dialog.setInputText(order.getYj() + "");
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String content) {
                // Input that is not a number, such as ".", leaves the deposit unchanged.
                try {
                    double d = Double.parseDouble(content.trim().replace("¥", ""));
                    // Only the deposit changes: room totals are not recalculated, and the list is
                    // simply refreshed.
                    order.setYj(d);
                    notifyDataSetChanged();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirmValues(int... values) {

            }
        });
        dialog.show();
    }


    /**
     * True when the order has a non-empty agreement unit guid or team name. It decides whether the
     * agreement block is shown and whether a typed room price must stay at or above the agreement
     * price.
     */
    private boolean hasXieyi() {
        return !TextUtil.isEmpty(order.getXydwGuid()) || !TextUtil.isEmpty(order.getTtmc());
    }
}

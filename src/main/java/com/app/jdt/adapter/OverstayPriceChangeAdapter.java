/*
 * Shows one row per day of an extended stay, with that day's original price, discount label and
 * confirmed room price, plus an optional agreement-price line. Tapping a row opens an input
 * dialog. There the user either types a new price or switches to a discount dialog that derives
 * the price from the original price. Accepted edits are written straight into the FangjianDayPrice
 * entries of the list. If the Context is an OverstayPriceChangeActivity, it then recomputes its
 * totals, and the list is redrawn. Two rules guard every edit: the room price may not fall below
 * the agreement price (checked only while the agreement line is shown), and the agreement price
 * may not rise above the room price.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OverstayPriceChangeActivity;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.DiscountUpdateDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.FangjianDayPrice;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;

/**
 * 续住改价   适配器
 */
public class OverstayPriceChangeAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and build dialogs. It is also cast to OverstayPriceChangeActivity to
     * request total recalculation.
     */
    private Context context;

    /**
     * The dialogs mutate these entries in place, so whoever passed the list in sees every accepted
     * edit.
     */
    private ArrayList<FangjianDayPrice> prices;
    /**
     * Read only for its VIP discount percentage, which labels rows and scales discounted room
     * prices.
     */
    private Fwddzb order;
    /**
     * Controls whether the agreement-price line is shown. It also controls whether room-price
     * edits are checked against the agreement price.
     */
    private boolean showXieyi = false;

    public OverstayPriceChangeAdapter(Context context, ArrayList<FangjianDayPrice> prices, Fwddzb order) {
        this.context = context;
        this.prices = prices;
        this.order = order;
    }

    @Override
    public int getCount() {
        return prices.size();
    }

    public FangjianDayPrice getPriceAt(int pos) {
        return prices.get(pos);
    }

    /**
     * Returns the position itself, not the price entry; use getPriceAt to reach the
     * FangjianDayPrice.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Standard view recycling: a new row is inflated only when none is offered, and its holder
        // rides in the view tag for reuse.
        if (view == null) {
            view = View.inflate(context, R.layout.item_price_chang, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        FangjianDayPrice p = prices.get(position);
        viewHolder.txtDate.setText(DateUtilFormat.formatParsedDay(p.getRq(), "MM月dd日"));
        viewHolder.txtPrice.setText(context.getString(R.string.icon_rmb) + TextUtil.formatTwoDecimals(p.getYfj()));
        // The original price is struck through so it reads as the price before changes, next to
        // the confirmed price below it.
        viewHolder.txtPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A discount of 0 is the marker for a typed custom price, which the room-price dialog
        // writes on confirm. The row then shows the custom label and no VIP suffix.
        if (p.getDjzk() == 0) {
            viewHolder.txtPriceType.setText("(" + context.getString(R.string.zidingyi) + ")");
            viewHolder.txtVipDiscount.setText("");
        } else {
            // djzk is stored as a fraction, so 0.8 is shown as 80%.
            viewHolder.txtPriceType.setText("(" + context.getString(R.string.zhekou) + MathExtend.multiply2(p.getDjzk(), 100.0) + "%)");
            // The VIP suffix is hidden for 0 and 100. For example, a VIP discount of 90 adds "
            // (M90%)".
            viewHolder.txtVipDiscount.setText(order.getVipDiscount() == 0 || order.getVipDiscount() == 100 ? "" : (" (M" + order.getVipDiscount() + "%)"));
        }
        // The formatted price is split at its decimal point so that the whole part can use the
        // medium style and the cents the small style. For example, 216.50 shows as ¥, then 216,
        // then .50.
        String[] priceParts = TextUtil.formatTwoDecimals(p.getQrfj()).split("[.]");
        SpannableStringBuilder priceSpan = FontFormat.buildThreePartText(context,
                R.style.style_dark_green_small, "¥",
                R.style.style_dark_green_medium, priceParts[0],
                R.style.style_dark_green_small, "." + priceParts[1]);
        viewHolder.txtChangeprice.setText(priceSpan);

        // When the agreement line is hidden its texts are not refreshed; they are filled again
        // once the flag is turned on and the row is redrawn.
        if (!showXieyi) {
            viewHolder.rlXieyijia.setVisibility(View.GONE);
        } else {
            viewHolder.rlXieyijia.setVisibility(View.VISIBLE);
            // Either marker gives the custom label: the XieyiZdy flag set by a typed agreement
            // price, or an agreement discount of 0.
            if (p.isXieyiZdy() || p.getXyzk() == 0)
                viewHolder.txtXieyizk.setText("(" + context.getString(R.string.zidingyi) + ")");
            else
                viewHolder.txtXieyizk.setText(MathExtend.multiply2(p.getXyzk(), 100.0) + "%");
            String[] xieyiPriceParts = TextUtil.formatTwoDecimals(p.getQrxyj()).split("[.]");
            SpannableStringBuilder xieyiPriceSpan = FontFormat.buildThreePartText(context,
                    R.style.style_lign_green_small, "¥",
                    R.style.style_lign_green_medium, xieyiPriceParts[0],
                    R.style.style_lign_green_small, "." + xieyiPriceParts[1]);
            viewHolder.txtXieyichangeprice.setText(xieyiPriceSpan);
        }
        // Listeners are set again on every call so a recycled row always acts on its current
        // position, not the one it was created for.
        viewHolder.rlXieyijia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAgreementPriceDialog(position);
            }
        });

        viewHolder.rlDatePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRoomPriceDialog(position);
            }
        });
        return view;
    }

    /**
     * Opens the room-price editor with the current confirmed price filled in. onConfirm handles a
     * typed price, and onConfirmValues opens the discount dialog instead.
     */
    private void showRoomPriceDialog(final int position) {
        final FangjianDayPrice priceDto = getPriceAt(position);

        final UpdateDepositDialog uptDlg = new UpdateDepositDialog(context);
        uptDlg.setTitleText(DateUtilFormat.shortChineseDate(priceDto.getRq()) + context.getString(R.string.fangfei));
        uptDlg.setInputHint(context.getString(R.string.hint_input_room_charge));
        uptDlg.setHintMessage("");
        uptDlg.setInputText(TextUtil.formatTwoDecimals(priceDto.getQrfj()));
        uptDlg.setRequireInput(true);
        uptDlg.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String txt) {
                // Strips the currency sign the user may have typed. Input that cannot be parsed
                // is ignored and nothing is saved.
                String newVal = txt.trim().replace("¥", "");
                LogUtil.logDebug(txt.trim().replace("¥", ""));
                double newPrice;
                try {
                    newPrice = Double.parseDouble(newVal);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // With the agreement line hidden the lower bound stays 0, so the agreement price
                // does not limit the room price.
                double xieyijia = 0;
                if (showXieyi) {
                    xieyijia = priceDto.getQrxyj();
                }

                // For example, with an agreement price of 200 a typed 180 is rejected with a
                // message and nothing is changed.
                if (!JiudiantongUtil.isGreaterOrEqual(newPrice, xieyijia)) {
                    DialogHelp.confirmOneDialog(context, "知道了","房间价不得低于协议价\n修改价格失败！", null).show();
                    return;
                }
                // Setting the discount to 0 marks the price as custom, which getView shows with
                // the custom label.
                priceDto.setDjzk(0);
                priceDto.setQrfj(newPrice);
                priceDto.setDiff(newPrice);
                // Totals are recomputed only when the host is the activity. notifyDataSetChanged
                // then redraws the rows with the new values.
                if (context instanceof OverstayPriceChangeActivity)
                    ((OverstayPriceChangeActivity) context).calculatePriceTotals();
                notifyDataSetChanged();
            }

            @Override
            public void onConfirmValues(int... values) {
                // A null or empty value list is ignored and no discount dialog opens.
                if (values == null || values.length <= 0)
                    return;
                new DiscountUpdateDialog<>(context, priceDto,
                        DateUtilFormat.shortChineseDate(priceDto.getRq()) + context.getString(R.string.fangfei) + "折扣", priceDto.getDjzk(), new DiscountUpdateDialog.IdiscountUpdateListener<FangjianDayPrice>() {
                    @Override
                    public void onUpdate(BaseDialog dialog, FangjianDayPrice entity, double newDiscount) {
                        // The discount comes in as a percentage and is applied to the original
                        // price, then to the VIP rate. For example, 80 becomes 0.8, then 300 × 0.8
                        // = 240, then 240 × 90 = 21600, then 21600 / 100 = 216. Math.floor drops
                        // any fraction, so 299 at 85 and VIP 95 gives 241.
                        newDiscount = MathExtend.divide2(newDiscount, 100.0);
                        double newPrice = MathExtend.multiply2(priceDto.getYfj(), newDiscount);
                        double newPrice2 = MathExtend.multiply2(newPrice, getVipDiscountRate());
                        newPrice = Math.floor(MathExtend.divide2(newPrice2, 100.0));
                        double xieyijia = 0;
                        if (showXieyi) {
                            xieyijia = priceDto.getQrxyj();
                        }

                        // On rejection the method returns before dialog.cancel, so the discount
                        // dialog stays open for another try.
                        if (!JiudiantongUtil.isGreaterOrEqual(newPrice, xieyijia)) {
                            DialogHelp.confirmOneDialog(context, "知道了", "房间价不得低于协议价\n修改价格失败!", null).show();
                            return;
                        }
                        // The discount is kept as a fraction (0.8), which is what getView
                        // multiplies by 100 for its label.
                        entity.setDjzk(newDiscount);
                        entity.setQrfj(newPrice);
                        priceDto.setDiff(newPrice);
                        ((OverstayPriceChangeActivity) context).calculatePriceTotals();
                        // The discount dialog is closed only after the new price has been stored
                        // and the list refreshed.
                        notifyDataSetChanged();
                        dialog.cancel();
                    }
                }).show();

            }
        });
        
        // Relabels the cancel button with the custom-discount caption, the entry point to the
        // discount path.
        uptDlg.txtCancel.setText("自定义折扣");
        uptDlg.show();
    }

    /**
     * 会员折扣百分比，未设置时为100
     */
    public int getVipDiscountRate() {
        // A VIP discount of 0 means none is set, so 100 is returned and prices are left unscaled.
        // For example, 90 scales a price to 90%.
        return order.getVipDiscount() == 0 ? 100 : order.getVipDiscount();
    }

    /**
     * 协议价修改框
     */
    private void showAgreementPriceDialog(final int position) {
        // Mirror of the room-price editor for the agreement price, with the bound reversed: the
        // agreement price is capped by the day's confirmed room price.
        final FangjianDayPrice priceDto = getPriceAt(position);

        final UpdateDepositDialog uptDlg = new UpdateDepositDialog(context);
        uptDlg.setTitleText(DateUtilFormat.shortChineseDate(priceDto.getRq()) + context.getString(R.string.fangfei_xieyi));
        uptDlg.setInputHint(context.getString(R.string.hint_input_room_charge));
        uptDlg.setHintMessage("");
        uptDlg.setInputText(TextUtil.formatTwoDecimals(priceDto.getQrxyj()));
        uptDlg.setRequireInput(true);
        uptDlg.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String txt) {
                String newVal = txt.trim().replace("¥", "");
                LogUtil.logDebug(txt.trim().replace("¥", ""));
                double newPrice;
                try {
                    newPrice = Double.parseDouble(newVal);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // For example, with a room price of 300, 280 is saved and 320 is rejected. A saved
                // value gets a discount of 0 and the XieyiZdy flag, so getView shows it as custom.
                if (JiudiantongUtil.isGreaterOrEqual(priceDto.getQrfj(), newPrice)) {
                    priceDto.setXyzk(0);
                    priceDto.setXieyiZdy(true);
                    priceDto.setQrxyj(newPrice);
                    if (context instanceof OverstayPriceChangeActivity)
                        ((OverstayPriceChangeActivity) context).calculatePriceTotals();
                    notifyDataSetChanged();
                } else {
                    DialogHelp.confirmOneDialog(context, "知道了", "修改的协议价不得高于房间价\n修改价格失败！", null).show();
                }
            }

            @Override
            public void onConfirmValues(int... values) {
                if (values == null || values.length <= 0)
                    return;
                new DiscountUpdateDialog<>(context, priceDto,
                        DateUtilFormat.shortChineseDate(priceDto.getRq()) + context.getString(R.string.fangfei_xieyi) + "折扣", priceDto.getXyzk(), new DiscountUpdateDialog.IdiscountUpdateListener<FangjianDayPrice>() {
                    @Override
                    public void onUpdate(BaseDialog dialog, FangjianDayPrice entity, double newDiscount) {
                        // Unlike the room-price path, the agreement discount uses only the
                        // original price, with no VIP rate and no flooring. For example, 80 on 300
                        // gives 240.
                        newDiscount = MathExtend.divide2(newDiscount, 100.0);
                        double newPrice = MathExtend.multiply2(priceDto.getYfj(), newDiscount);
                        if (!JiudiantongUtil.isGreaterOrEqual(priceDto.getQrfj(), newPrice)) {
                            DialogHelp.confirmOneDialog(context, "知道了", "修改的协议价不得高于房间价\n修改价格失败！", null).show();
                            return;
                        }
                        // Clearing XieyiZdy makes getView show the stored percentage instead of
                        // the custom label.
                        priceDto.setXyzk(newDiscount);
                        priceDto.setXieyiZdy(false);
                        priceDto.setQrxyj(newPrice);
                        if (context instanceof OverstayPriceChangeActivity)
                            ((OverstayPriceChangeActivity) context).calculatePriceTotals();
                        notifyDataSetChanged();
                        dialog.cancel();
                    }
                }).show();
            }
        });
        
        uptDlg.txtCancel.setText("自定义折扣");
        uptDlg.show();
    }

    /**
     * 设置是否显示协议价格
     */
    public void setShowXieyi(boolean isShow) {
        // Does not redraw by itself; rows change only on their next getView. The flag also
        // switches the agreement check in room-price edits on or off.
        showXieyi = isShow;
    }

    public boolean isShowXieyi() {
        return showXieyi;
    }

    /**
     * Holds one row's views so getView can skip repeated lookups. The instance is stored in the
     * row's tag.
     */
    class ViewHolder {
        @Bind(R.id.rl_)
        RelativeLayout rl;
        @Bind(R.id.txt_date)
        TextView txtDate;
        @Bind(R.id.txt_price)
        TextView txtPrice;

        @Bind(R.id.txt_price_type)
        TextView txtPriceType;
        @Bind(R.id.txt_vip_discount)
        TextView txtVipDiscount;

        @Bind(R.id.txt_changeprice)
        TextView txtChangeprice;

        @Bind(R.id.rl_date_price)
        RelativeLayout rlDatePrice;

        @Bind(R.id.txt_strxyjia)
        TextView txtStrxyjia;
        @Bind(R.id.txt_xieyiprice)
        TextView txtXieyiprice;
        @Bind(R.id.txt_xieyizk)
        TextView txtXieyizk;
        @Bind(R.id.txt_xieyichangeprice)
        TextView txtXieyichangeprice;
        @Bind(R.id.rl_xieyijia)
        RelativeLayout rlXieyijia;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

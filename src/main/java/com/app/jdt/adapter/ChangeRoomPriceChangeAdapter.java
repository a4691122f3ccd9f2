/*
 * Lets the user confirm the price for each day of a room change. There is one row per
 * FangjianDayPrice, plus one remark row at the end. getCount, getItemViewType, getItemLayoutId and
 * createViewHolder work together: positions before the end of dataList use type 0 and ViewHolder,
 * and the last position uses type 1 and ViewHolderTwo. Tapping a day opens an UpdateDiffDialog.
 * Confirming it writes the new balance and discount into that bean, asks the host activity to
 * recompute its total, and redraws. Tapping the remark row edits the adapter's remark field.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.todayorder.ChangeRoomConfirmPriceNewActivity;
import com.app.jdt.activity.todayorder.ChangeRoomConfirmPriceNewHouseActivity;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.UpdateDiffDialog;
import com.app.jdt.entity.FangjianDayPrice;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

/**
 * 换房确认价格
 */
public class ChangeRoomPriceChangeAdapter extends ObBaseAdapter<FangjianDayPrice> {

    /**
     * The remark lives only in this adapter. The remark dialog sets it, and the last row reads it
     * to set its arrow state.
     */
    private String remark;

    public ChangeRoomPriceChangeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        // Adds one row for the remark row. For example, 3 days give 4 rows: positions 0 to 2 are
        // days and position 3 is the remark. A null list gives no rows at all.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of types that getItemViewType can return, 0 and 1, so that
        // recycled views are only reused for the same type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last day, which is dataList.size(), returns type 1.
        return position >= dataList.size() ? 1 : 0;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_change_room_price_chang;
            case 1:
                return R.layout.item_price_change_extra_nopadd;
            default:
                return 0;
        }
    }

    @Override
    public Object createViewHolder(View view, int viewType) {
        switch (viewType) {
            case 0:
                return new ViewHolder(view);

            case 1:
                return new ViewHolderTwo(view);
        }
        return null;
    }

    @Override
    public void bindViewHolder(View view, Object holder, int position) {
        if (holder instanceof ViewHolder) {
            // Final so that the click listener below can capture this day's bean.
            final FangjianDayPrice bean = dataList.get(position);
            ((ViewHolder) holder).txt_date.setText(DateUtilFormat.shortChineseDate(bean.getRq()));
            // The old price is the rmb icon string followed by yfj with two decimals.
            String oldPrice = context.getString(R.string.icon_rmb) + TextUtil.formatTwoDecimals(bean.getYfj());
            // A djzk of 0 means a custom price and shows " ( 自定义 )". Any other value shows djzk
            // times 100 through multiply2 as a percentage, so 0.85 shows 85.
            SpannableStringBuilder builder = FontFormat.buildTwoPartText(context,
                    R.style.style_font_gray_medium, oldPrice,
                    R.style.style_dark_green_medium, bean.getDjzk() == 0D?" ( 自定义 )":" ( 折扣" + MathExtend.multiply2(bean.getDjzk(),100D) + "% )");
            // Strikes through only the old-price characters, 0 to oldPrice.length(). The discount
            // label after it is not struck through.
            builder.setSpan(new StrikethroughSpan(), 0, oldPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ViewHolder) holder).txt_price_new.setText(builder);

            // Splits the balance into integer and fraction so the fraction can use a smaller
            // style. For example, "350.50" shows as "¥", "350" and ".50".
            String[] price = TextUtil.formatTwoDecimals(bean.getBalance()).split("[.]");
            builder = FontFormat.buildThreePartText(context,
                    R.style.style_dark_green_medium, "¥",
                    R.style.style_dark_green_medium, price[0],
                    R.style.style_dark_green_medium_less, "." + price[1]);
            ((ViewHolder) holder).txt_changeprice.setText(builder);
            ((ViewHolder) holder).ll_date_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showChangeDiffDialog(bean);
                }
            });
        } else if (holder instanceof ViewHolderTwo) {
            ((ViewHolderTwo) holder).txtTitle.setText("备注");
            ((ViewHolderTwo) holder).txtTitle.setTextColor(context.getResources().getColor(R.color.gray));
            ((ViewHolderTwo) holder).txtArrow.setSelected(!TextUtils.isEmpty(remark));

            // The whole remark row is clickable. The dialog is filled with the current remark.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRemarkDialog(remark);
                }
            });
        }
    }

    private void showChangeDiffDialog(final FangjianDayPrice bean) {
        // The dialog gets the default difference from calculateDefaultDiff and the bean's current
        // diff. The input starts with the current balance.
        final UpdateDiffDialog dialog = new UpdateDiffDialog(context, bean.calculateDefaultDiff(), bean.getDiff());
        dialog.setTitleText(String.format(context.getString(R.string.change_room_diff), DateUtilFormat.shortChineseDate(bean.getRq())));
        dialog.setInputHint(context.getString(R.string.hint_input_room_charge_diff));
        dialog.setHintMessage("");
        dialog.setInputText("" + bean.getBalance());
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {

            @Override
            public void onConfirm(String newPrice) {
                // Text that cannot be parsed is only logged, and price stays 0. For example, "abc"
                // sets the day's balance to 0.
                newPrice = newPrice.trim();
                double price = 0;
                try {
                    price = Double.parseDouble(newPrice);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bean.setBalance(price);
                // The default discount comes back only when the value entered equals
                // calculateDefaultDiff exactly, using double ==. Any other value sets djzk to 0,
                // and the row then shows 自定义.
                bean.setDjzk(price == bean.calculateDefaultDiff() ? bean.getDefaultDjzk() : 0D);

                // The total difference shown by the host activity is updated only for these two
                // activity types. Any other context gets just the row redraw.
                if (context instanceof ChangeRoomConfirmPriceNewHouseActivity) {
                    ((ChangeRoomConfirmPriceNewHouseActivity) context).updateTotalPriceDiff();
                } else if (context instanceof ChangeRoomConfirmPriceNewActivity) {
                    ((ChangeRoomConfirmPriceNewActivity) context).updateTotalPriceDiff();
                }
                // Redraws so that the row shows the new balance and label.
                notifyDataSetChanged();
            }

            @Override
            public void onConfirmValues(int... values) {
            }
        });
        dialog.show();
    }

    private void showRemarkDialog(String remark) {
        // The dialog starts with the current remark text. The left button cancels it and leaves
        // remark as it was.
        DialogHelp.beizhuDialog(context, "请输入备注信息", "备注", remark, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                // The dialog passed back is cast to BeizhuDialog to read the text in its edtBeizhu
                // field. The text is stored as it is, with no trimming, so a blank entry still
                // counts as non-empty for the arrow.
                ChangeRoomPriceChangeAdapter.this.remark = ((BeizhuDialog) dialog).edtBeizhu.getText().toString();
                notifyDataSetChanged();
            }
        }).show();
    }

    class ViewHolder {
        @Bind(R.id.txt_date)
        TextView txt_date;
        @Bind(R.id.txt_price_new)
        TextView txt_price_new;
        @Bind(R.id.txt_changeprice)
        TextView txt_changeprice;
        @Bind(R.id.ll_date_price)
        LinearLayout ll_date_price;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderTwo {
        @Bind(R.id.ipce_title)
        TextView txtTitle;
        @Bind(R.id.ipce_arrow)
        ImageView txtArrow;

        ViewHolderTwo(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

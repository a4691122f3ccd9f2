/*
 * Lets the user pick a discount on a wheel and writes the resulting values into one day's
 * FangjianDayPrice entry. On confirm it updates dayPrice, asks an OverstayPriceChangeActivity host
 * to recompute its totals, refreshes the price list and closes. The other two buttons only close
 * the dialog.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OverstayPriceChangeActivity;
import com.app.jdt.adapter.OverstayPriceChangeAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.entity.FangjianDayPrice;
import com.app.jdt.util.MathExtend;

/**
 * 续住界面
 */
public class OverstaySelectorDialog extends BaseDialog implements View.OnClickListener {

    private WheelView wheelView;
    private int days;
    private View contentView;
    private OverstayPriceChangeAdapter priceAdapter;

    private FangjianDayPrice dayPrice;

    @Override
    public void setContentLayout() {
        contentView = View.inflate(context, R.layout.dialog_custom_discount, null);
        setContentView(contentView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dcd_txt_confirm_discount:
                // The wheel's item index is used as a percentage, so index 85 gives djzk =
                // divide2(85, 100).
                double selectedValue = wheelView.getCurrentItem();
                dayPrice.setDjzk(MathExtend.divide2(selectedValue, 100));
                // qrfj and diff receive the same value: yfj is passed through multiply2 with djzk,
                // then multiply2 by days and divide2 by 100, and Math.floor drops any fraction.
                // dayPrice is written before the totals are recomputed, so the totals read the new
                // values.
                dayPrice.setQrfj(Math.floor(MathExtend.divide2(MathExtend.multiply2(MathExtend.multiply2(dayPrice.getYfj(), dayPrice.getDjzk()), days), 100)));
                dayPrice.setDiff(Math.floor(MathExtend.divide2(MathExtend.multiply2(MathExtend.multiply2(dayPrice.getYfj(), dayPrice.getDjzk()), days), 100)));
                // Only that activity's totals are refreshed; the adapter refresh below runs for any
                // host.
                if (context instanceof OverstayPriceChangeActivity){
                    ((OverstayPriceChangeActivity)context).calculatePriceTotals();
                }
                priceAdapter.notifyDataSetChanged();
                cancel();
                break;
            case R.id.dcd_txt_zidingyi:
                cancel();
                break;
            case R.id.dcd_txt_close:
                cancel();

            default:
                break;
        }
    }

    protected OverstaySelectorDialog() {
        super(null, 0);
    }
}

/*
 * Lets the user pick a discount on a wheel and stores it as a day entry's xyzk rate and qrxyj
 * price. Confirm writes these values, asks an OverstayPriceChangeActivity host for new totals,
 * refreshes the price list and closes. The other buttons only close the dialog.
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
public class OverstayXieYISelectorDialog extends BaseDialog implements View.OnClickListener {

    private WheelView wheelView;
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
                // As in OverstaySelectorDialog, the wheel's item index is a percentage, so index
                // 90 gives xyzk = divide2(90, 100).
                double selectedValue = wheelView.getCurrentItem();
                dayPrice.setXyzk(MathExtend.divide2(selectedValue, 100));
                // XieyiZdy is cleared before qrxyj is set. Unlike OverstaySelectorDialog, qrxyj is
                // multiply2 of yfj and xyzk, with no day count and no Math.floor.
                dayPrice.setXieyiZdy(false);
                dayPrice.setQrxyj(MathExtend.multiply2(dayPrice.getYfj(), dayPrice.getXyzk()));
                // Only that activity's totals are refreshed; the adapter refresh always runs.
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

    protected OverstayXieYISelectorDialog() {
        super(null, 0);
    }
}

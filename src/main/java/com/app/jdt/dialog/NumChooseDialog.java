/*
 * Shows a dialog where the user picks a whole number from a range on a centre wheel, with a
 * single-label wheel on each side. initViews binds the views and fills the side wheels through
 * setupWheel. It gives the centre wheel a numeric adapter over minValue to maxValue and keeps the
 * public selectedValue in step with the centred item. Callers read selectedValue and attach their
 * own handler to the public rightButton. closeButton and leftButton only cancel the dialog.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.OnWheelChangedListener;
import com.app.jdt.customview.wheel.StrericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;

/**
 * 选择数字Dialog
 */
public class NumChooseDialog extends BaseDialog {
    @Bind(R.id.close_button)
    ImageView closeButton;
    @Bind(R.id.left_button)
    Button leftButton;
    @Bind(R.id.right_button)
    public Button rightButton;

    @Bind(R.id.buttom_layout)
    LinearLayout buttomLayout;
    @Bind(R.id.dts_minutes_title)
    WheelView dtsMinutesTitle;
    @Bind(R.id.dts_minutes)
    public WheelView dtsMinutes;
    @Bind(R.id.dts_minutes_danwei)
    WheelView dtsMinutesDanwei;
    /**
     * This is the inclusive range shown on the centre wheel. The constructor taking only width and
     * height scales keeps the defaults of 1 and 30.
     */
    int minValue=1;
    int maxValue=30;
    /**
     * 当前选择数据
     */
    public int selectedValue = 1;

    /**
     * The delegated constructor already runs initViews with the default range. initViews runs
     * again here after the caller's minValue and maxValue are stored, so the adapter and the
     * starting selectedValue use that range.
     */
    public NumChooseDialog(Context context,int minValue,int maxValue) {
        this(context, 0.8f, 0.5f);
        this.minValue=minValue;
        this.maxValue=maxValue;

        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception during view setup is printed and swallowed, so the dialog is still created
     * with whatever setup finished before the failure.
     */
    public NumChooseDialog(Context context, float widthScale, float heightScale) {
        super(context, R.style.MyDialogStyle, widthScale, heightScale);
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        // Binding must come first, because every later step uses the bound wheel and button
        // fields.
        ButterKnife.bind(this);
        setupWheel(dtsMinutesTitle,"续住时间");
        setupWheel(dtsMinutesDanwei,"晚");
        dtsMinutesTitle.setValue_text_color(context.getResources().getColor(R.color.gray));
        dtsMinutesDanwei.setValue_text_color(context.getResources().getColor(R.color.gray));
        // getItem gives minValue + index as the label. With minValue 3, index 2 gives "5".
        dtsMinutes.setAdapter(new NumericWheelAdapter(minValue,maxValue) {
            @Override
            public String getItem(int index) {
                String itemValue = "1";
                // Out-of-range indexes return "1".
                if (index >= 0 && index < getItemsCount()) {
                    itemValue = Integer.toString(minValue + index);
                }
                return itemValue;
            }
        });
        // selectedValue follows the centred item as the wheel turns.
        selectedValue = minValue;
        dtsMinutes.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue is the new item index. With minValue 5, turning to index 3 sets
                // selectedValue to 8.
                selectedValue = minValue + newValue;
            }
        });

        dtsMinutes.setCyclic(true);
        dtsMinutes.setVisibleItems(3);
        // Index 0 is minValue, which matches the selectedValue assigned just above.
        dtsMinutes.setCurrentItem(0);
        dtsMinutes.setUnit("", 20.0F);
        dtsMinutes.setUnitColor(-0x555556);

        dtsMinutes.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_big_less));
        dtsMinutes.setLineColor(-0x555556);
        //设置线的颜色
        dtsMinutesDanwei.setLineColor(context.getResources().getColor(R.color.line_border));
        dtsMinutesTitle.setLineColor(context.getResources().getColor(R.color.line_border));
        dtsMinutes.setLineColor(context.getResources().getColor(R.color.line_border));

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

    }

    /**
     * Supplies the dialog_num_choose layout, which holds the views that initViews binds.
     */
    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_num_choose, null));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i("dialog", "Displayed --->" + NumChooseDialog.class.getSimpleName());
    }

    private void setupWheel(WheelView wheel,String dialogTitle) {
        // The adapter gets a one-element array, so each side wheel shows only the given text.
        String[] dates = new String[1];
        dates[0] =dialogTitle;

        wheel.setAdapter(new StrericWheelAdapter(dates));

        wheel.setCyclic(false);
        wheel.setVisibleItems(3);
        //设置线的颜色
        wheel.setLineColor(context.getResources().getColor(R.color.line_border));
        wheel.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_medium));
        wheel.setCurrentItem(1);
    }
}

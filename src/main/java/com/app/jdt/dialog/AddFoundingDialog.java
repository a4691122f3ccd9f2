/*
 * A dialog that slides up from the bottom and picks a person count on a cyclic number wheel for
 * opening a table. Index i on the wheel is shown as i + 1. Confirming reports the shown count to
 * the listener together with this dialog, while the relabelled cancel view closes it.
 */
package com.app.jdt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;

public class AddFoundingDialog extends BasePullFromBottonDialog implements View.OnClickListener {
    private int initialCount;
    protected WheelView wheelView;
    protected IClickConfirmListener confirmListener;

    public AddFoundingDialog(Context context, String title, int initialCount, IClickConfirmListener listener) {
        super(context,1,-1);
        this.initialCount = initialCount;
        this.confirmListener=listener;
        // contentView must already exist here. bindContentView must run before initCountWheel, which
        // uses wheelView.
        bindContentView(contentView,title);
        initCountWheel();
    }


    protected void bindContentView(View v, String title){
        // wheelView must be assigned here before initCountWheel runs, or that call throws
        // NullPointerException.
        wheelView = v.findViewById(R.id.dcd_wheel);
        TextView tv =  v.findViewById(R.id.dcd_txt_confirm_discount);
        tv.setOnClickListener(this);

        TextView titleText = v.findViewById(R.id.dcd_txt_title);
        titleText.setTextColor( getContext().getResources().getColor(R.color.black));
        titleText.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        titleText.setText(title);

        TextView textView = (TextView) v.findViewById(R.id.dcd_txt_discount);
        textView.setText("茶位人数");

        TextView btnConfirm = v.findViewById(R.id.dcd_txt_zidingyi);
        btnConfirm.setText("确定开台");
        btnConfirm.setOnClickListener(this);
        // This is the same view id that got a listener above. It is relabelled as the cancel
        // action, and its clicks reach the cancel branch in onClick.
        TextView tvCancel =  v.findViewById(R.id.dcd_txt_confirm_discount);
        tvCancel.setOnClickListener(this);
        tvCancel.setText("取消");
    }


    protected void initCountWheel(){
        wheelView.setAdapter(new NumericWheelAdapter(0, 99){

            @Override
            public String getItem(int index) {
                // The shown label is the index plus one, so index 0 reads "1" and nothing reads
                // "0".
                return (index + 1)+"";
            }
        });
        wheelView.setCyclic(true);
        wheelView.setVisibleItems(3);
        wheelView.setUnitColor(0xffaaaaaa);
        wheelView.setLineColor(0xffaaaaaa);
        wheelView.setText_size(context.getResources().getDimensionPixelSize(R.dimen.text_size_28));
        // Converts the count back to a zero-based index. For example, initialCount 5 selects index
        // 4 (label "5"), and 0 or a negative count falls back to index 0. Counts above the wheel's
        // range are not checked.
        int position=initialCount-1;
        wheelView.setCurrentItem(position>=0?position:0); // 初始化时显示的数据
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dcd_txt_zidingyi:
                // Adding one undoes the label offset, so the reported count matches the label on
                // screen.
                int count= wheelView.getCurrentItem()+1;
                // Confirm does not dismiss the dialog. The listener receives it and decides
                // whether to close it.
                if(confirmListener!=null)confirmListener.onConfirm(this,count);
                break;

            case R.id.dcd_txt_confirm_discount:
                cancel(); //取消
                break;
            default:
                break;
        }
    }
    public void setConfirmText(String confirmText) {
        // Replaces the confirm label that was set in bindContentView.
        TextView btnConfirm = (TextView)contentView.findViewById(R.id.dcd_txt_zidingyi);
        btnConfirm.setText(confirmText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_found;
    }



    public interface IClickConfirmListener{
        void onConfirm(Dialog dialog, int personCount);
    }
}

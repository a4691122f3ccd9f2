/*
 * Base dialog for key-value detail sheets. setContentLayout inflates the layout, keeps references
 * to the title, item container, confirm text and bottom views, and wires the close text to cancel.
 * Subclasses then append rows through the addLeftRightItem methods. Each of these inflates one
 * two-text row, fills the left and right text and colours, and appends it to itemsContainer, so
 * rows appear in call order.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.jdt.R;

public class MutiItemDialog extends BaseDialog {
    protected LinearLayout itemsContainer;
    protected LinearLayout bottomContainer;
    protected TextView titleText;
    protected TextView sureText;
    protected View bottomLine;

    public MutiItemDialog(Context context, int theme, float widthScale, float heightScale) {
        super(context, theme, widthScale, heightScale);
    }


    @Override
    public void setContentLayout() {
        // The add methods use itemsContainer, which is assigned only here, so this has to run
        // before any row is added.
        View view = View.inflate(context, R.layout.dialog_net_account_detail, null);
        this.setContentView(view);
        titleText=(TextView) view.findViewById(R.id.idt_txt_title);
        itemsContainer = (LinearLayout) view.findViewById(R.id.ll_items);
        sureText= (TextView) view.findViewById(R.id.dau_txt_sure);
        bottomContainer= (LinearLayout) view.findViewById(R.id.ll_bottom);
        bottomLine=view.findViewById(R.id.line_bottom);

        
        view.findViewById(R.id.idt_txt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * Only the close id cancels. A click on the confirm text does nothing here, so subclasses
     * attach their own listener to sureText.
     */
    @OnClick({R.id.idt_txt_close, R.id.dau_txt_sure})
    public void onClick(View view) {
        if(view.getId() == R.id.idt_txt_close){
            cancel();
        }
    }
    protected void bindLeftRightText(View view, CharSequence leftText, CharSequence rightText){
        // Default colours are a gray label on the left and a black value on the right.
        bindLeftRightTextWithColor(view,leftText,rightText,context.getResources().getColor(R.color.gray),context.getResources().getColor(R.color.black));
    }

    protected void bindLeftRightTextWithColor(View view, CharSequence leftText, CharSequence rightText, int leftColor, int rightColor){
        ((TextView) view.findViewById(R.id.tv_left)).setText(leftText);
        ((TextView) view.findViewById(R.id.tv_left)).setTextColor(leftColor);
        ((TextView) view.findViewById(R.id.tv_right)).setText(rightText);
        ((TextView) view.findViewById(R.id.tv_right)).setTextColor(rightColor);
    }
    protected View addLeftRightItem(String leftText, String rightText) {
        // Inflating against itemsContainer with attachToRoot false gives the row the container's
        // layout params without attaching it; addView attaches it below.
        View item = LayoutInflater.from(context).
                inflate(R.layout.includ_left_right_text, itemsContainer, false);
        bindLeftRightText(item, leftText, rightText);
        itemsContainer.addView(item);
        // The row is returned so a caller can adjust it further, such as its right text view.
        return item;
    }
    protected void addLeftRightItemWithColor(String leftText, String rightText, int leftColor, int rightColor){
        View view = LayoutInflater.from(context).inflate(R.layout.includ_left_right_text, itemsContainer, false);
        bindLeftRightTextWithColor(view, leftText, rightText, leftColor, rightColor);
        itemsContainer.addView(view);
    }
}

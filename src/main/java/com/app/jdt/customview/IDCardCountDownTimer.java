/*
 * Shows a 60-second countdown as two digits in a font from FontManager, updated once a second by
 * an inner CountDownTimer that start and cancel drive. At zero the result depends on the context.
 * An IDCardActivity is finished. For a PersonPayActivity the timer runs once more, and
 * showCountdown is called after the second run.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.dialog.PersonPayActivity;
import com.app.jdt.manager.FontManager;

public class IDCardCountDownTimer extends LinearLayout {
   /**
    * Counts finished runs under PersonPayActivity and is reset to 0 after the second, so the cycle
    * can repeat.
    */
   private int roundCount = 0;

   Context context;
   TextView tensDigitView;//十位
   TextView singleDigitView;//个位
   private CountDownTimer countDownTimer=new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds truncate, so 59 800 ms shows 5 and 9.
            int second = (int) (millisUntilFinished / 1000);
            tensDigitView.setText((second/10)+"");
            singleDigitView.setText((second%10)+"");
        }

        @Override
        public void onFinish() {
            tensDigitView.setText("0");
            singleDigitView.setText("0");
            if(context instanceof  IDCardActivity){
                IDCardActivity activity= (IDCardActivity) context;
                activity.finish();
            }else if(context instanceof PersonPayActivity){
                roundCount++;
                if(roundCount == 2){
                    PersonPayActivity activity = (PersonPayActivity) context;
                    activity.showCountdown();
                    roundCount = 0;
                }else{
                    // Starts the same timer again for another full 60 seconds.
                    countDownTimer.start();
                }

            }
        }
    };

    /**
     * The only constructor takes attributes and inflates the two digit views into this layout.
     */
    public IDCardCountDownTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater from = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        from.inflate(R.layout.layout_id_card_down_timer,this);
        tensDigitView = (TextView) findViewById(R.id.tv_tens_digit);
        singleDigitView = (TextView) findViewById(R.id.tv_single_digit);
        Typeface typeface= FontManager.getTypeface(context,"fonts/BMharry.TTF");
        tensDigitView.setTypeface(typeface);
        singleDigitView.setTypeface(typeface);
    }
    /**
     * 开始一分钟倒计时
     * */
    public void start(){
        countDownTimer.start();

    }
    public void cancel(){
        countDownTimer.cancel();

    }


}

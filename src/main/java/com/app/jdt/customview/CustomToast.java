/*
 * Shows a message from layout_toast in a popup centred in the anchor's window and hides it after
 * the given number of milliseconds. The constructor inflates the view and builds the timer. show
 * creates the focusable PopupWindow on first use and starts the timer, whose finish calls dismiss.
 */
package com.app.jdt.customview;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.jdt.R;

public class CustomToast {
    private View toastView;
    private View anchorView;
    private PopupWindow  popupWindow;
    private TextView messageView;
    private CountTimer countTimer;

    public CustomToast(View anchorView, String message, long duration) {
       this.anchorView = anchorView;
        toastView = View.inflate(anchorView.getContext(), R.layout.layout_toast, null);
        messageView = (TextView) toastView.findViewById(R.id.tv_toast);
        messageView.setText(message);
        // Ticks every second, but only the finish has an effect.
        countTimer=new CountTimer(duration,1000);
    }

    class CountTimer extends CountDownTimer{

        /**
         * @param millisInFuture    time until {@link CountDownTimer#onFinish()} is called
         * @param countDownInterval interval between calls of {@link CountDownTimer#onTick(long)}
         */
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            dismiss();
        }
    }
    public void dismiss(){
        // Does nothing unless the popup is showing, including before the first show or after an
        // earlier dismiss.
        if (popupWindow!=null&&popupWindow.isShowing()){
            countTimer.cancel();
            popupWindow.dismiss();
        }
    }
public void show(){
    // The window is built once and reused by later show calls.
    if (popupWindow==null)
        popupWindow = new PopupWindow(toastView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,true);
    popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    popupWindow.update();
    countTimer.start();
}

}

/*
 * Dialog that shows a room's lock booking and a QR code whose encrypted content carries the
 * seconds left until the booking ends. setOrder must run first: it fills the text views and sets
 * the order, end time and pixel buffer that the timer handler reads. Message 0 redraws the code
 * and reschedules itself every 30 seconds while time remains, and dismiss drops pending refreshes
 * before unbinding the views.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.ErString;
import com.app.jdt.entity.LockOrder;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.EncryptionUtils;
import com.app.jdt.util.QrBitmap;
import com.sm.im.chat.SyncServiceTimeUtils;

import java.util.Date;

public class QrDialog extends BaseDialog {

	@Bind(R.id.dblq_room)
	TextView dblqRoom;
	@Bind(R.id.dblq_time_start)
	TextView dblqTimeStart;
	@Bind(R.id.dblq_time_end)
	TextView dblqTimeEnd;
	@Bind(R.id.dblq_iv_eqcode)
	ImageView dblqIvEqcode;
	@Bind(R.id.tv_room)
	protected TextView tvRoom;
	@Bind(R.id.tv_start_time)
	protected TextView tvStartTime;
	@Bind(R.id.tv_end_time)
	protected TextView tvEndTime;
    @Bind (R.id.idt_txt_title)
    TextView idtTxtTitle;

	private LockOrder order;
	private Bitmap qrBitmap;
	private Date endTime;
	private int[] pixels;
    public QrDialog(Context context) {
        super(context, R.style.Dialog, 0.85f, 0.7f);
        // Fills the @Bind fields through the generated view binder, so every bound id must already
        // be in the dialog's content view.
        ButterKnife.bind(this);
    }

	// Message 0 refreshes the QR code every 30 seconds until the end time passes
	protected Handler timerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// For message 0, endTime, order and pixels come from setOrder; without it
			// endTime.getTime() throws.
			super.handleMessage(msg);

			switch (msg.what) {
				case 0:
					// Uses the server-synchronised clock, not the device clock, so the code's
					// remaining time follows the server.
					long millis = endTime.getTime() - SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds();
					showQrCode(buildQrContent(order, millis / 1000));
					// The code is redrawn even when time has run out, with a zero or negative
					// value, but no further refresh is queued; e.g. 70 s left gives 70, then about
					// 40, 10 and -20, then stops.
					if (millis > 0) {
						timerHandler.sendEmptyMessageDelayed(0, 30 * 1000);
					}
					break;
				case 1:
					((BaseActivity) getOwnerActivity()).showLoading();
					break;
			}
		}
    };

    @Override
    public void dismiss() {
        super.dismiss();
		if (timerHandler != null) {
			// Removing queued refreshes before unbind matters because a refresh arriving after
			// unbind would hit a null image view.
			timerHandler.removeMessages(0);
		}
        ButterKnife.unbind(this);
    }

    @OnClick ({R.id.dblq_close,R.id.idt_txt_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.idt_txt_close:
            case R.id.dblq_close:
                cancel();
                break;
        }
    }

    public void setOrder(LockOrder order) {
        this.order = order;
        this.idtTxtTitle.setText("蓝牙门锁二维码");
        // Joins room number, the hymc value and floor with the literal characters, e.g. "302",
        // "A", "3" give "302房A3楼".
        this.dblqRoom.setText(order.getFjh() + "房" + order.getHymc() + order.getLouceng() + "楼");
        this.dblqTimeStart.setText(order.getBeginDate());
        this.dblqTimeEnd.setText(order.getEndDate());
		endTime = DateUtilFormat.parseDateWithPosition(order.getEndDate(), "yyyy-MM-dd HH:mm");
		pixels = QrBitmap.createPixelBuffer();
	}

	public String buildQrContent(LockOrder lockOrder, long validTime) {
		ErString str = new ErString(lockOrder, validTime);
		return EncryptionUtils.encrypt(str.toString());
	}

	protected void showQrCode(String str) {
		// The previous bitmap and the shared pixel buffer go into the encoder, and whatever it
		// returns becomes the bitmap shown and passed next time.
		qrBitmap = QrBitmap.encodeToBitmap(str, qrBitmap, pixels);
		dblqIvEqcode.setImageBitmap(qrBitmap);
	}

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_blue_lock_qr, null));
    }
}

/*
 * Base activity for hold-to-talk voice messages. A subclass hands its button to setupRecordButton,
 * and a long press starts recording through MediaPlayeUtils. Touch moves show or clear a
 * slide-up-to-cancel hint, and lifting the finger stops recording. While recording, volumeHandler
 * refreshes the volume icon every 100 ms, and stopRecording either passes the file and its length
 * to the subclass's onRecordComplete or deletes it. The recording flag, the start time and touchY
 * are the state these steps share.
 */
package com.app.jdt.activity.message;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseImageWatcherActivity;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MediaPlayeUtils;

import java.io.File;

public abstract class ChatVoiceActivity extends BaseImageWatcherActivity {
	// 录音按钮
	protected Button recordButton;
	@Bind(R.id.ll_chat_volume)
	protected LinearLayout llChatVolume;
	@Bind(R.id.iv_chat_volume_microphone)
	protected ImageView ivChatVolumeMicrophone;
	@Bind(R.id.iv_chat_volume_state)
	protected ImageView ivChatVolumeState;
	@Bind(R.id.iv_chat_volume_cancel)
	protected ImageView ivChatVolumeCancel;
	@Bind(R.id.tv_chat_volume_hint)
	protected TextView tvChatVolumeHint;
	
	// 是否正在录制状态
	private boolean recording = false;
	// 录音开始时间
	private long recordStartTime;
	private float touchY;
	
	/**
	 * Icons for levels 1 to 5, indexed by getVolumeLevel; slot 0 holds 0 rather than an icon.
	 */
	private int[] volumeLevels = new int[] { 0, R.mipmap.voice8e, R.mipmap.voice8d,
                                             R.mipmap.voice8c, R.mipmap.voice8b, R.mipmap.voice8a };
	
	private Handler volumeHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message 2 reposts itself, so the icon keeps updating until stopRecording removes the
			// pending 2 messages.
			if (msg.what == 2) {
				updateVolumeIcon();
				volumeHandler.sendEmptyMessageDelayed(2, 100);
			}
		}
	};

	/**
	 * 计算录音音量等级，分为5级
	 */
	private int getVolumeLevel() {
		int amplitude = MediaPlayeUtils.getInstance(this).getAmplitude();
		if (amplitude == 0) {
			return 0;
		}
		// amplitude / 600 is integer division. For 6000 it gives 10, log10 gives 1, and 6 times
		// that is 6, capped to 5. For 1200 it gives 2, about 1.8 after scaling, truncated to 1.
		// Below 600 the quotient is 0, log10 is negative infinity, and the result is 0.
		int r = (int) (volumeLevels.length * Math.log10(amplitude / 600));
		Log.i("tag", "volue:" + r + ";amplitude:" + amplitude);
		if (r > 0) {
			return Math.min(r, volumeLevels.length - 1);
		}
		return 0;
	}
	
	private void updateVolumeIcon() {
		ivChatVolumeState.setImageResource(volumeLevels[getVolumeLevel()]);
	}
	
	private void stopRecording(boolean conversion) {
		recording = false;
		volumeHandler.removeMessages(2);
		recordButton.setText("按住 说话");
		recordButton.setBackgroundResource(R.drawable.btn_voice_nomal);
		llChatVolume.setVisibility(View.GONE);
		MediaPlayeUtils.getInstance(this).stopRecording();
		long time = System.currentTimeMillis() - recordStartTime;
		File file = MediaPlayeUtils.getInstance(this).getLastRecordFile();
		// Anything under 2000 ms is discarded even when conversion was passed as true.
		if (time < 2000) {
			JiudiantongUtil.showShortToast(this, "录音时间太短，录音取消.");
			conversion = false;
		}
		if (conversion) {
			onRecordComplete(file, time);
		} else {
			if (file.exists()) {
				file.delete();
			}
		}
		
	}
	
	/**
	 * Receives only kept recordings of at least 2000 ms; the file is not deleted here after this
	 * call.
	 */
	protected abstract void onRecordComplete(File file, long time);
	
	/**
	 * 更新提示
	 */
	private void updateRecordHint(boolean show) {
		if (show) {
			ivChatVolumeCancel.setVisibility(View.VISIBLE);
			ivChatVolumeMicrophone.setVisibility(View.GONE);
			ivChatVolumeState.setVisibility(View.GONE);
			tvChatVolumeHint.setText("松开手指,取消发送");
			recordButton.setText("松开手指,取消发送");
			tvChatVolumeHint.setBackgroundResource(R.drawable.chat_recorde_text_hint_bg);
		} else {
			ivChatVolumeCancel.setVisibility(View.GONE);
			ivChatVolumeMicrophone.setVisibility(View.VISIBLE);
			ivChatVolumeState.setVisibility(View.VISIBLE);
			tvChatVolumeHint.setText("手指上滑,取消发送");
			recordButton.setText("松开 结束");
			tvChatVolumeHint.setBackgroundResource(0);
			updateVolumeIcon();
		}
	}

	protected void startVoiceRecording() {
		boolean result = MediaPlayeUtils.getInstance(this).startRecording(new MediaRecorder.OnInfoListener() {

			@Override
			public void onInfo(MediaRecorder mr, int what, int extra) {
				// 录音超过限制时长
				if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
					// Reaching the recorder's duration limit stops the recording and keeps it,
					// subject to the 2000 ms rule.
					stopRecording(true);
				}
			}
		});
		// If starting fails, nothing changes and recording stays false, so touch events keep being
		// ignored.
		if (result) {
			recordStartTime = System.currentTimeMillis();
			touchY = 0;
			recording = true;
			recordButton.setText("松开 结束");
			recordButton.setBackgroundResource(R.drawable.btn_voice_press);
			llChatVolume.setVisibility(View.VISIBLE);
			updateRecordHint(false);
			volumeHandler.sendEmptyMessageDelayed(2, 100);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MediaPlayeUtils.getInstance(this).resetPlayer();
	}
	
	protected void setupRecordButton(Button recordButton) {
		this.recordButton = recordButton;
		recordButton.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				startVoiceRecording();
				return true;
			}
		});
		recordButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				onRecordTouch(v, event);
				// Returning false lets the button's own handling still receive the events,
				// including the long press that starts recording.
				return false;
			}
		});
	}
	
	private void onRecordTouch(View v, MotionEvent event) {
		if (recording == false)
			return;
		int x = event.getAction();
		switch (x) {
		case MotionEvent.ACTION_DOWN:

			break;

		case MotionEvent.ACTION_UP:
			// A release with touchY under 200 keeps the recording; a release further up discards
			// it.
			stopRecording(touchY < 200);
			break;
		case MotionEvent.ACTION_MOVE:
			float y = event.getY();
			// Above the button's top edge y is negative, so touchY grows as the finger slides up.
			// At y = -250, touchY is 250 and the cancel hint shows.
			touchY = -y;
			if (touchY > 200) {
				updateRecordHint(true);
			} else {
				updateRecordHint(false);
			}
			break;
		}
	}
}

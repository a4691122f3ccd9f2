/*
 * Shows an animated prompt while it scans over Bluetooth LE for an ID card reader whose name
 * contains INVS300. It connects to the first such reader found, then polls it for a card every two
 * seconds and hands the card to the hosting IDCardActivity. onStart calls startReading and onStop
 * calls stopReading, so scanning, the countdown, the state receiver and the reader connection
 * exist only while the fragment is started. The scanning flag is read and written only under the
 * fragment's monitor, through setScanning, claimScanning and the receiver's synchronized block. A
 * connect attempt runs on its own thread and reports back on the UI thread; card reads run on a
 * Timer thread and reach the UI only through handler.
 */
package com.app.jdt.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.customview.IDCardCountDownTimer;
import com.app.jdt.util.LogUtil;
import com.telvetor.BtReaderClient;
import com.telvetor.IClientCallBack;
import com.telvetor.InvsIdCard;

import java.util.Timer;
import java.util.TimerTask;

/**
 * TargetApi only silences lint for newer calls such as AnimatorSet.pause and resume. It adds no
 * run-time version check.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class IDCardBluetoothFragment extends BaseFragment implements IClientCallBack {

    @Bind(R.id.iv_id_card_machine)
    ImageView ivIdCardMachine;
    @Bind(R.id.iv_id_card)
    ImageView ivIdCard;
    @Bind(R.id.iv_id_card_arrow)
    ImageView ivIdCardArrow;
    @Bind(R.id.fl_idcard)
    FrameLayout flIdcard;
    @Bind(R.id.tv_device_number)
    TextView tvDeviceNumber;
    @Bind(R.id.rl_device_number)
    RelativeLayout rlDeviceNumber;
    @Bind(R.id.ll_device_number)
    LinearLayout llDeviceNumber;
    @Bind(R.id.id_card_count_down)
    IDCardCountDownTimer idCardCountDown;
    @Bind(R.id.ll_count_down)
    LinearLayout llCountDown;
    /**
     * Built once by startCardAnimation and then reused. A non-null value means the loop already
     * exists and only needs resume or pause.
     */
    private AnimatorSet animatorSet;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * True while an LE scan is requested. The connect path claims it by clearing it, and
     * btStateReceiver restarts a scan only if it is still set.
     */
    private boolean scanning;
    /**
     * True between startReading and stopReading. After a failed connect, a new scan starts only
     * while this holds.
     */
    private boolean started;
    /**
     * Created lazily in startReading and kept across stop and start, so the callback is registered
     * only once.
     */
    private BtReaderClient readerClient;

    /**
     * Restarts a pending scan once the adapter reports that it is on.
     */
    private final BroadcastReceiver btStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the STATE_ON transition matters. ERROR is the default when the extra is absent,
            // so intents without a state are ignored.
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    == BluetoothAdapter.STATE_ON) {
                // Uses the same monitor as setScanning and claimScanning, so the flag cannot be
                // claimed between this check and the restart.
                synchronized (IDCardBluetoothFragment.this) {
                    if (scanning) {
                        setScanning(true);
                    }
                }
            }
        }
    };
    private Timer readTimer;
    private IDCardActivity activity;

    /**
     * Runs for each advertisement seen during a scan, possibly many times for one device.
     * claimScanning lets only the first matching result start a connection, and it stops the scan.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, int rssi,
                                     byte[] scanRecord) {

                    Log.i("mLeScanCallback", "device:   " + device.getName());

                    // Unnamed devices are skipped. Matching is by substring, so any name
                    // containing INVS300 qualifies.
                    if (device != null&&device.getName()!=null) {
                        if (device.getName().contains("INVS300")) {

                            // Returns false if another result already claimed the scan or scanning
                            // was stopped. This keeps repeated callbacks for the same reader from
                            // starting a second connect.
                            if (claimScanning()) {
                                // connectBt is called on a separate thread. Its boolean result is
                                // applied on the UI thread, where views may be touched.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final boolean connectBt = readerClient
                                                .connectBt(device.getAddress());
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // isResumed() drops a connection that finishes after
                                                // the fragment has left the screen. On failure
                                                // scanning restarts while the fragment is started,
                                                // so the loop retries until a reader connects.
                                                if (connectBt && isResumed()) {
                                                    cancelLoadingOnUi();
                                                    startCardAnimation();
                                                    // Keeps the last four characters, so a name ending
                                                    // in A1B2 displays A1B2. The INVS300 match
                                                    // guarantees at least seven characters, so the
                                                    // substring start is never negative.
                                                    String deviceName = device.getName();
                                                    // 仅显示设备号
                                                    tvDeviceNumber.setText(deviceName.substring(deviceName.length() - 4, deviceName.length()));
                                                    // Polling starts only after a successful connect. If
                                                    // a timer is still set, startReadTimer keeps it and
                                                    // schedules nothing new.
                                                    startReadTimer();
                                                } else {
                                                    // Closes a connection that succeeded after the
                                                    // fragment stopped being resumed, so the reader is
                                                    // not left connected.
                                                    if (connectBt) {
                                                        readerClient.disconnectBt();
                                                    }
                                                    // Once onStop has cleared started, a failed connect
                                                    // leaves scanning off.
                                                    if (started) {
                                                        setScanning(true);
                                                    }
                                                    Log.i("mLeScanCallback", "连接失败");
                                                }
                                            }
                                        });

                                    }
                                }).start();

                            }
                        }
                    }

                }

            };

    /**
     * Called from onStart. started and the state receiver are in place before the scan begins, so
     * both restart paths see the running state. The loading indicator stays up until the connect
     * path clears it or stopReading runs.
     */
    private void startReading() {

        activity.showLoading();

        // The client survives stop and start, so the callback is set only on first creation.
        if (readerClient == null) {
            readerClient = new BtReaderClient(activity);
            readerClient.setCallBack(this);
        }
        started = true;
        activity.registerReceiver(btStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        setScanning(true);
        idCardCountDown.start();
        // Null on the first start; the delayed call in initBluetooth builds the set. Later starts
        // resume the paused loop.
        if (animatorSet != null) {
            animatorSet.resume();
        }
    }

    /**
     * Mirrors startReading. The timer is nulled so that startReadTimer will create a new one after
     * the next connect.
     */
    private void stopReading() {

        activity.cancelLoading();
        tvDeviceNumber.setText("");
        if (animatorSet != null) {
            animatorSet.pause();
        }
        idCardCountDown.cancel();
        started = false;
        // Must pair with the registerReceiver call in startReading, because unregistering a
        // receiver that is not registered throws. Alternating onStart and onStop keeps the two
        // balanced.
        activity.unregisterReceiver(btStateReceiver);
        // Clearing scanning makes claimScanning refuse any scan result still in flight.
        setScanning(false);
        if (readerClient != null) {
            readerClient.disconnectBt();
        }
        if (readTimer != null) {
            readTimer.cancel();
            readTimer = null;
        }

    }

    /**
     * Runs once per view creation. It warns but continues when LE is missing. With no adapter it
     * returns early, leaving bluetoothAdapter null, which setScanning treats as a no-op; in that
     * case the click listener and animation are never set up. Otherwise it requests location
     * permission and location services, which LE scanning needs from Android 6.0, and turns the
     * adapter on.
     */
    private void initBluetooth() {
        activity = (IDCardActivity) getActivity();
        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(activity, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
        }

        // Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to
        // BluetoothAdapter through BluetoothManager.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        if (bluetoothAdapter == null) {
            Toast.makeText(activity, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 0 is PackageManager.PERMISSION_GRANTED, so the request is made only when the
            // permission is missing. The answer arrives in onRequestPermissionsResult with request
            // code 1.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                //检测是否需要向用户解释为何需要这个权限
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Toast.makeText(getActivity(), "自Android 6.0开始需要打开位置权限才可以搜索到Ble设备", Toast.LENGTH_SHORT).show();
                }
                //请求权限
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        }

        // Opens the system location settings when neither the network nor the GPS provider is
        // enabled.
        if (!Boolean.valueOf(isLocationEnabled(getActivity()))) {
            openLocationSettings();
        }

        if (!bluetoothAdapter.isEnabled()) {
            // enable() returns before the adapter is on. btStateReceiver re-issues the pending
            // scan when STATE_ON arrives.
            bluetoothAdapter.enable();
        }

        // Tapping the device number stops polling, drops the current reader and rescans. The next
        // INVS300 device found is then connected instead.
        rlDeviceNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDeviceNumber.setText("");
                if (readTimer != null) {
                    readTimer.cancel();
                    readTimer = null;
                }
                readerClient.disconnectBt();
                setScanning(true);
                activity.showLoading();
            }
        });
        // Delayed one second so layout has run. startCardAnimation derives its distances from
        // getTop, getBottom and getHeight, which read zero before layout.
        flIdcard.postDelayed(new Runnable() {
            @Override
            public void run() {
                startCardAnimation();
            }
        }, 1000);
    }

    private void openLocationSettings() {
        Intent GPSIntent = new Intent();
        GPSIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(GPSIntent, 2);

    }

    /**
     * Builds the looping animation once; later calls only resume it. In each cycle the arrow
     * bounces twice while a 10 ms animator returns the card to 0. The card then slides down by
     * cardMoveHeight over 1200 ms, and one second after the set ends it starts again.
     */
    private void startCardAnimation() {

        if (animatorSet != null) {
            animatorSet.resume();
            return;
        }

        // The views are null after unbind, and this delayed call may run after the view is gone.
        if (ivIdCardArrow == null || ivIdCard == null || ivIdCardMachine == null) {
            return;
        }

        animatorSet = new AnimatorSet();

        // 向下移动距离
        float cardMoveHeight = ivIdCardMachine.getTop() - ivIdCard.getBottom() + ivIdCard.getHeight() + ivIdCardMachine.getHeight() / 28;
        // ivIdCardMachine.getHeight() / 28 is integer division. With machine top 600, card bottom
        // 400, card height 200 and machine height 280, cardMoveHeight is 600 - 400 + 200 + 10 =
        // 410. The card's top then ends 10 px below the machine's top, and moveHeight is about
        // 136.7.
        float moveHeight = cardMoveHeight / 3;
        LogUtil.logDebug("moveHeight：" + moveHeight);
        LogUtil.logDebug("cardMoveHeight：" + cardMoveHeight);
        ObjectAnimator moveArrowDownAnimator = ObjectAnimator.ofFloat(ivIdCardArrow, "translationY", 0f, moveHeight, 0);
        // One repeat plays the 500 ms bounce twice, 1000 ms in total, before the card slides.
        moveArrowDownAnimator.setRepeatCount(1);
        moveArrowDownAnimator.setDuration(500);
        moveArrowDownAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (ivIdCardArrow != null) {
                    // Hides the arrow while the card slides. The set's onAnimationStart makes it
                    // opaque again on the next cycle.
                    ivIdCardArrow.setAlpha(0f);
                }
            }
        });

        ObjectAnimator moveSlopeAnimator = ObjectAnimator.ofFloat(ivIdCard, "translationY", 0f, cardMoveHeight);
        moveSlopeAnimator.setDuration(1200);

        ObjectAnimator reSetAnimator = ObjectAnimator.ofFloat(ivIdCard, "translationY", 0f, 0);
        reSetAnimator.setDuration(10);

        // with() attaches to the played animator, not to the slide. So the reset runs alongside
        // the arrow bounce at the start of each cycle.
        animatorSet.play(moveArrowDownAnimator).before(moveSlopeAnimator).with(reSetAnimator);
        animatorSet.start();

        // Restarts the whole set one second after it ends, making an endless loop. A null flIdcard
        // means the views were unbound, and the loop is not rescheduled.
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (flIdcard != null) {
                    flIdcard.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animatorSet.start();
                        }
                    }, 1000);
                }

            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (ivIdCardArrow != null) {
                    ivIdCardArrow.setAlpha(1f);
                }
            }
        });

    }

    // 每2秒读一次卡，读到后交给handler处理
    public void startReadTimer() {

        // Schedules only when no timer is set. The first read runs immediately (delay 0) on the
        // Timer's own thread, so readCard never runs on the UI thread.
        if (readTimer == null) {
            readTimer = new Timer();
            readTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InvsIdCard idCard = readerClient.readCard();
                    // A null result is only logged; the next tick tries again 2000 ms later.
                    if (idCard != null) {
                        Message msgMsg = handler.obtainMessage();
                        msgMsg.what = 0;
                        msgMsg.obj = idCard;
                        handler.sendMessage(msgMsg);
                    } else {
                        Log.i("readCard", "读卡失败");
                    }
                }
            }, 0, 2000);
        }

    }

    /**
     * Reader client callback. A connect is only logged. On a disconnect, when isInLayout() holds,
     * polling stops and a fresh scan begins with the loading indicator shown.
     */
    @Override
    public void onBtState(boolean isConnect) {
        if (isConnect) {
            Log.i("onBtState", "isConnect");
        } else {
            if (isInLayout()) {
                if (readTimer != null) {
                    readTimer.cancel();
                    readTimer = null;
                }
                setScanning(true);
                activity.showLoading();
                Log.i("onBtState", "!!!!isConnect");
            }
        }
    }

    /**
     * Created without a Looper argument, so it uses the looper of the thread that constructs the
     * fragment. what 0 carries a card read by the timer; polling is cancelled before the card goes
     * to the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (readTimer != null) {
                    readTimer.cancel();
                }
                InvsIdCard args = (InvsIdCard) msg.obj;
                activity.onIdCardRead(args);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must precede initBluetooth, which attaches a listener to rlDeviceNumber and
        // posts on flIdcard.
        View view = inflater.inflate(R.layout.fragment_idcard_bluetooth, container, false);
        ButterKnife.bind(this, view);
        initBluetooth();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields, which the animation callbacks check before use.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 is the location permission request from initBluetooth, and its result triggers no
        // further action. Other codes go to the superclass.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) ;
                break;

            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart is matched by an onStop, which keeps receiver registration and the reader
        // connection balanced.
        startReading();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopReading();
    }

    /**
     * Synchronized on the fragment. Without an adapter it does nothing and scanning stays false.
     * startLeScan and stopLeScan take the same callback instance, which is how the platform
     * identifies the scan to stop.
     */
    private synchronized void setScanning(boolean enable) {
        if (bluetoothAdapter == null) {
            return;
        }
        if (enable) {
            scanning = true;
            bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            scanning = false;
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
    }

    /**
     * Atomic test-and-clear. The first caller while scanning is true stops the scan and gets true;
     * later callers get false until setScanning(true) runs again.
     */
    private synchronized boolean claimScanning() {
        if (!scanning) {
            return false;
        }
        setScanning(false);
        return true;
    }

    /**
     * 判断定位服务（网络或GPS）是否打开
     *
     * @return true 表示开启
     */
    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        return networkProvider || gpsProvider;
    }

}

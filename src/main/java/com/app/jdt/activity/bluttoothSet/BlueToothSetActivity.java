/*
 * Hosts the Bluetooth lock settings screen. After the layout is bound, initView wires the title
 * bar, requests fine location permission, turns the adapter on if it is off, and puts an unmatched
 * and a matched fragment in one container, switched by a two-button radio group. Each fragment is
 * first looked up by its tag, "unMatch" or "match", before a new one is built, so a recreated
 * activity reuses the fragments the fragment manager restored. Each tab switch hides one fragment,
 * shows or adds the other, and asks the visible one to reload its list. The title bar's right
 * button opens TestBluetoothActivity.
 */
package com.app.jdt.activity.bluttoothSet;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.fragment.BlueToothMatchFragment;
import com.app.jdt.fragment.BlueToothUnMatchFragment;

public class BlueToothSetActivity extends BaseActivity{

    @Bind(R.id.title_btn_right)
    Button titleBtnSave;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.bluetooth_radio_left_button)
    RadioButton bluetoothRadioLeftButton;
    @Bind(R.id.bluetooth_radio_right_button)
    RadioButton bluetoothRadioRightButton;
    @Bind(R.id.bluetooth_radio_group)
    RadioGroup bluetoothRadioGroup;

    private PopupWindow popupWindow;
    /**
     * Set in initView to the fragment found by tag or to a new instance. Both are public, so other
     * classes can read them.
     */
    public BlueToothUnMatchFragment unMatchFragment;
    public BlueToothMatchFragment matchFragment;

    /**
     * Uses the bound views, so it must run after ButterKnife.bind.
     */
    private void initView() {

        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnLeft.setOnClickListener(buttOnclick);
        titleTvTitle.setText("蓝牙门锁");
        titleBtnSave.setText("测试");
        titleBtnSave.setOnClickListener(buttOnclick);

        // Both tab labels start at a count of zero until setRssiLabels is called again with real
        // counts.
        setRssiLabels(0, 0);

        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, "蓝牙需要开启此权限");
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager.getAdapter();
        // Enabling is requested only when the adapter is off; enable() returns at once while the
        // radio turns on in the background.
        if (!adapter.isEnabled()) {
            adapter.enable();
        }

        // Looking up by tag first keeps a restored fragment from being duplicated in the container
        // when the activity is recreated.
        unMatchFragment = (BlueToothUnMatchFragment) getSupportFragmentManager().findFragmentByTag("unMatch");
        if (unMatchFragment == null) {
            unMatchFragment = new BlueToothUnMatchFragment();
        }
        matchFragment = (BlueToothMatchFragment) getSupportFragmentManager().findFragmentByTag("match");
        if (matchFragment == null) {
            matchFragment = new BlueToothMatchFragment();
        }

        // Only the unmatched fragment is added at start, which makes the left tab the default
        // page. The matched fragment is added the first time the right tab is chosen.
        if (!unMatchFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.blue_tooth_framlayout, unMatchFragment, "unMatch").commit();
        }

        // Hiding the other fragment in the same transaction keeps only one of the two visible in
        // the shared container.
        bluetoothRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                switch (checkedId) {
                    case R.id.bluetooth_radio_left_button:
                        if (unMatchFragment.isAdded()) {
                            trans.hide(matchFragment).show(unMatchFragment).commit();
                        } else {
                            trans.hide(matchFragment).add(R.id.blue_tooth_framlayout, unMatchFragment, "unMatch").commit();
                        }
                        // The list reloads on every switch to this tab, even when the fragment was
                        // already added and showing data.
                        unMatchFragment.loadHouseList();
                        break;
                    case R.id.bluetooth_radio_right_button:
                        if (matchFragment.isAdded()) {
                            trans.hide(unMatchFragment).show(matchFragment).commit();
                        } else {
                            trans.hide(unMatchFragment).add(R.id.blue_tooth_framlayout, matchFragment, "match").commit();
                        }
                        matchFragment.loadHouses();
                        break;

                }
            }
        });
    }

    /**
     * Writes the two counts into the tab labels; for example, setRssiLabels(3, 5) gives "未匹配 -3间"
     * and "已匹配 -5间".
     */
    public void setRssiLabels(int left, int right) {
        bluetoothRadioLeftButton.setText("未匹配 -" + left + "间");
        bluetoothRadioRightButton.setText("已匹配 -" + right + "间");
    }

    /**
     * Shared by both title buttons: it tells them apart by view id, closing the screen on the left
     * button and opening the test screen on the right.
     */
    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_left:
                    BlueToothSetActivity.this.finish();
                    break;
                case R.id.title_btn_right:// 进入解锁测试界面
                    Intent intent = new Intent(BlueToothSetActivity.this, TestBluetoothActivity.class);
            BlueToothSetActivity.this.startActivity(intent);
                    break;
            }
        }
    }

    @Override
    protected void onCancelSettings() {
        super.onCancelSettings();
    }

    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
    }

    /**
     * The order is required: set the layout, then bind the views, then initView. An exception in
     * initView is only printed, so the screen stays open with whatever was set up before the
     * failure.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_set);
        ButterKnife.bind(this);
        try{
            initView();
        }catch (Exception e){e.printStackTrace();}
    }
}

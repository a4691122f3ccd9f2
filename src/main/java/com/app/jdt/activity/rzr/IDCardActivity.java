/*
 * ID card reading screen: it lets the user pick a reading source and then routes the result to the
 * next screen. onCreate binds views, reads the intent action and shows the server fragment in
 * fl_content. The radio group switches fl_content between the server and bluetooth fragments, or
 * opens a wait dialog. When permissions are granted, an ECardFragment fills fl_content_full and
 * the other two fragments are removed. onIdCardRead and onDdrzrResult both forward their data to
 * one of three screens, chosen by the action.
 */
package com.app.jdt.activity.rzr;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.searchorder.SearchOrderResultActivity;
import com.app.jdt.dialog.TripCardWaitDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.fragment.ECardFragment;
import com.app.jdt.fragment.IDCardBluetoothFragment;
import com.app.jdt.fragment.IDCardServerFragment;
import com.app.jdt.fragment.RzrTitleBarFragment;
import com.telvetor.InvsIdCard;

/**
 * Description: 身份证读取
 */
public class IDCardActivity extends RzrBaseActivity implements RzrTitleBarFragment.ICardType {
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.rb_service)
    RadioButton rbService;
    @Bind(R.id.rb_bluetooth)
    RadioButton rbBluetooth;
    @Bind(R.id.rb_ecard)
    RadioButton rbEcard;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_bar_include)
    RelativeLayout titleBarInclude;
    @Bind(R.id.fl_content_full)
    FrameLayout flContentFull;
    /**
     * Taken from the launching intent and possibly null. Every comparison is written as
     * "action_chadan".equals(action), so a null action falls to the non-chadan branches.
     */
    private String action;

    /**
     * Each fragment is created once, on first use, and kept in its field. Later switches reuse the
     * same instance instead of building a new one.
     */
    private IDCardServerFragment serverFragment;
    private IDCardBluetoothFragment bluetoothFragment;
    private ECardFragment ecardFragment;
    private FragmentManager fragmentManager;
    private RzrTitleBarFragment titleBarFragment;

    /**
     * Needs ButterKnife binding and action to be set first, which onCreate does before calling it.
     */
    private void setupViews() {
        fragmentManager = getSupportFragmentManager();
        // The title bar is a fragment declared in the layout under R.id.title_bar. It must already
        // exist here, or the cast result is null and the next line fails.
        titleBarFragment = (RzrTitleBarFragment) fragmentManager.findFragmentById(R.id.title_bar);
        titleBarFragment.titleBtnRight.setVisibility(View.INVISIBLE);
        titleBarFragment.setCardType(this, getRzrType(action));
        // Listener mapping: rb_service shows the server fragment, rb_bluetooth shows the bluetooth
        // fragment, and rb_ecard only opens a wait dialog. Any other id does nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == rbService.getId()) {
                    showServerFragment();
                } else if (i == rbBluetooth.getId()) {
                    showBluetoothFragment();
                }else if (i == rbEcard.getId()){
                    // A new dialog is built on each selection; the activity keeps no reference to
                    // it.
                    showWaitDialog();
                }
            }
        });
        titleTvTitle.setText(getString(R.string.idcard_search));
        titleBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Example: with action "action_chadan" the title bar include is VISIBLE. With any other
        // action, including null, it is GONE and takes no layout space.
        if ("action_chadan".equals(action)) {
            titleBarInclude.setVisibility(View.VISIBLE);
        } else {
            titleBarInclude.setVisibility(View.GONE);
        }
    }

    private void showWaitDialog() {
        TripCardWaitDialog waitDialog = new TripCardWaitDialog(this);
        waitDialog.show();
    }

    /**
     * replace only affects fl_content. The ecard fragment lives in fl_content_full, so it is
     * removed separately whenever it has been added.
     */
    private void showBluetoothFragment(){
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (null == bluetoothFragment){
            bluetoothFragment = new IDCardBluetoothFragment();
        }
        ft.replace(R.id.fl_content,bluetoothFragment);
        if (null != ecardFragment&&ecardFragment.isAdded()){
            ft.remove(ecardFragment);
        }
        ft.commit();
    }

    /**
     * Works like showBluetoothFragment but puts the server fragment in fl_content. onCreate calls
     * it first, so this fragment is the default view.
     */
    private void showServerFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (null == serverFragment) {
            serverFragment = new IDCardServerFragment();
        }
        ft.replace(R.id.fl_content, serverFragment);
        if (null != ecardFragment&&ecardFragment.isAdded()){
            ft.remove(ecardFragment);
        }
        ft.commit();
    }

    /**
     * Closes the loading indicator, then forwards the Ddrzr under the key "ddrzr". Example: action
     * "action_chadan" goes to SearchOrderResultActivity with request code 100. A member action
     * goes to the class from getConfirmIdCardClass, with the action forwarded. Anything else goes
     * to ConfirmIdCardActivity without expecting a result.
     */
    public void onDdrzrResult(Ddrzr ddrzr) {
        cancelLoading();
        if ("action_chadan".equals(action)) {//查单
            Intent intent = new Intent(this, SearchOrderResultActivity.class);
            intent.putExtra("ddrzr", ddrzr);
            startActivityForResult(intent, 100);
        }else if (isMemberAction(action)){//会员信息录入
            Intent intent = new Intent(this, getConfirmIdCardClass(action));
            intent.setAction(action);
            intent.putExtra("ddrzr", ddrzr);
            startActivityForResult(intent, 100);
        }else{
            // In this last branch the action is not set on the intent, and startActivity is used,
            // so no result comes back to this screen.
            Intent intent = new Intent(this, ConfirmIdCardActivity.class);
            intent.putExtra("ddrzr", ddrzr);
            startActivity(intent);
        }
    }

    @Override
    public Ddrzr getDdrzr() {
        return checkInRecord;
    }

    @Override
    public String getAction2() {
        return action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card);
        ButterKnife.bind(this);
        // Read before setupViews, because the title bar and the include visibility both depend on
        // it.
        action = getIntent().getAction();
        setupViews();
        showServerFragment();
    }

    /**
     * The ECardFragment's zbGuid argument is taken from checkInRecord only when the fragment is
     * first created. checkInRecord must therefore be non-null at that point, and later grants keep
     * the first zbGuid.
     */
    @Override
    protected void onPermissionsGranted(){
        super.onPermissionsGranted();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (null == ecardFragment) {
            ecardFragment = new ECardFragment();
            Bundle bundle = new Bundle();
            bundle.putString("zbGuid",checkInRecord.getZbGuid());
            ecardFragment.setArguments(bundle);
        }
        ft.replace(R.id.fl_content_full, ecardFragment);
        // The ecard fragment goes into fl_content_full, so fragments still added in fl_content are
        // removed in the same commit to leave only the ecard view showing.
        if (null != bluetoothFragment&&bluetoothFragment.isAdded()){
            ft.remove(bluetoothFragment);
        }
        if (null != serverFragment&&serverFragment.isAdded()){
            ft.remove(serverFragment);
        }
        ft.commit();
    }

    /**
     * Follows the same three-way routing as onDdrzrResult but passes the card under the key
     * "card". A receiving screen therefore has to check both keys to know which input it got.
     */
    public void onIdCardRead(InvsIdCard idCard) {
        cancelLoading();
        if ("action_chadan".equals(action)) {//查单
            Intent intent = new Intent(this, SearchOrderResultActivity.class);
            intent.putExtra("card", idCard);
            startActivityForResult(intent, 100);
        }else if (isMemberAction(action)){//会员信息录入
            Intent intent = new Intent(this, getConfirmIdCardClass(action));
            intent.setAction(action);
            intent.putExtra("card", idCard);
            startActivityForResult(intent, 100);
        }else{
            Intent intent = new Intent(this, ConfirmIdCardActivity.class);
            intent.putExtra("card", idCard);
            startActivity(intent);
        }
    }
}

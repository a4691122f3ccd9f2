/*
 * Hosts one payment list fragment in search mode and forwards the search text, refresh results and
 * return events to it. initSearchListener reads tapIndex, so initData must already have set it
 * from the launching intent; the value picks which fragment is created. Every later callback works
 * through currentFragment. The fragment reports through onPaymentRefresh whether it has results,
 * which switches between the content frame and the no-data view and marks the result OK for the
 * caller. A return from a single-start screen, or from request codes 1 and 2, reloads the fragment
 * and shows a success dialog when a message is present.
 */
package com.app.jdt.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.fragment.PaymentAgreementUnitFragment;
import com.app.jdt.fragment.PaymentBaseFragment;
import com.app.jdt.fragment.PaymentFialUnitFragment;
import com.app.jdt.fragment.PaymentPaidBillsFragment;
import com.app.jdt.fragment.PaymentUnpaidBillsFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IpaymentRefreshListener;

public class SearchPaymentManageActivity extends BaseSearchActivity implements
        IpaymentRefreshListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id.fl_content)
    FrameLayout flContent;

    //点击位置
    private int tapIndex;
    private FragmentManager fragmentManager;

    private PaymentBaseFragment currentFragment;

    @Override
    public int getContentLayoutRes() {
        return R.layout.search_payment_management;
    }

    @Override
    protected void initData() {
        super.initData();
        tapIndex = getIntent().getIntExtra("tapIndex", 0);
    }

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        setNoDataText("未查询到信息!");
        // Any value other than 1, 2 or 3, including the default 0, falls through to
        // PaymentAgreementUnitFragment with the unit and contact hint.
        if (tapIndex == 1) {
            currentFragment = new PaymentUnpaidBillsFragment();
            setSearchHint("对账单号 / 单位名称 / 申请人");
        } else if (tapIndex == 2) {
            currentFragment = new PaymentPaidBillsFragment();
            setSearchHint("对账单号 / 单位名称 / 申请人");
        } else if(tapIndex == 3){
            currentFragment = new PaymentFialUnitFragment();
            setSearchHint("单位名称 / 联系人 / 联系人手机号");
        }else {
            currentFragment = new PaymentAgreementUnitFragment();
            setSearchHint("单位名称 / 联系人 / 联系人手机号");
        }
        // The arguments are set before the fragment is added, because a fragment's arguments
        // cannot be replaced once it is attached.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearch", true);//区分当前是搜索类型
        currentFragment.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        currentFragment.setRefreshListener(this);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fl_content, currentFragment);
        transaction.commit();
    }

    @Override
    public void onPaymentRefresh(boolean visible) {
        // The OK result is set only when data is reported; a later false call does not undo an OK
        // result set earlier.
        if (visible) {
            setResult(RESULT_OK, new Intent());
        }
        // INVISIBLE rather than GONE keeps the frame laid out while the no-data view is shown.
        flContent.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        setNoDataVisible(!visible);
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // When the returning screen left a cwqrHintMessage, the message is shown in a dialog and
        // the reload passes false; otherwise the reload passes true.
        if (singleStartHelp.getObjectMap().containsKey("cwqrHintMessage")) {
            String msg = (String) singleStartHelp.getObjectMap().get("cwqrHintMessage");
            DialogHelp.successDialog(this, msg).show();
            currentFragment.loadData(false);
        } else {
            currentFragment.loadData(true);
        }
    }

    @Override
    public void doSearch(String filter) {
        currentFragment.onSearch(filter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 differ only in the message text: for a dwmc of "A", code 1 shows "A\n已新增!"
        // and code 2 shows "A\n已修改!". Any other code or a non-OK result is ignored.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)) {
            String dwmc = data.getStringExtra("dwmc");
            String msg = dwmc + (requestCode == 1 ? "\n已新增!" : "\n已修改!");
            DialogHelp.successDialog(this, msg).show();
            currentFragment.loadData(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when the existing instance is relaunched with a new intent; SingleStartHelp
        // receives this activity, which implements its GoBackInterface.
        SingleStartHelp.executeBackImp(this);
    }
}

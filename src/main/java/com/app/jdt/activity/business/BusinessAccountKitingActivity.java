/*
 * Runs the merchant withdrawal flow on top of the shared withdrawal screen. Loading the screen
 * requests the hotel account info, which fills in the rank, the bank card list, the balance and
 * the withdrawable amount. The bottom button checks that a card is chosen and that the picked
 * amount is nonzero and within the withdrawable amount, then asks for confirmation. Confirming
 * sends the cash-out request and, on success, returns RESULT_OK with a message and closes the
 * screen.
 */
package com.app.jdt.activity.business;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.NetAccountKitingActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BankListModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelAccountInfoModel;
import com.app.jdt.model.OwnerAddCashingModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

//网络提现
public class BusinessAccountKitingActivity extends NetAccountKitingActivity {

    @Override
    public void loadScreenData() {
        // The bank list is fetched as soon as the views are built, so the account data is
        // requested before the user can pick a card.
        loadBankList();
    }

    @Override
    public void loadBankList(){
        showLoading();
        HotelAccountInfoModel hotelListModel = new HotelAccountInfoModel();
        hotelListModel.setOwnerGuid(JdtConstant.hotelUser.getMerchantGuid());
        // Every response path calls cancelLoading, on success and on error alike, so the loading
        // shown above is always closed.
        CommonRequest.forActivity(this).sendHotelAccountInfo(hotelListModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // The response is cast to HotelAccountInfoModel, so this listener relies on
                // sendHotelAccountInfo answering with that type.
                HotelAccountInfoModel.AccountInfoResult resuleEntry=((HotelAccountInfoModel) response).getResult();

                // Rank and bank list are repacked into a BankListModel.ResultEntry because
                // showLevel takes that type, so the inherited display code serves this account
                // source too.
                BankListModel.ResultEntry showResuleEntry =new BankListModel.ResultEntry();
                showResuleEntry.setHotelRank(resuleEntry.getAccountInfo().getRank());
                showResuleEntry.setBankList(resuleEntry.getBankList());
                // Both values are kept in fields so the later submit check can compare the picked
                // amount against canWithdraw.
                balance=resuleEntry.getAccountInfo().getBalance();
                canWithdraw=resuleEntry.getAccountInfo().getCandraw();

                showLevel(showResuleEntry);
                bankAdapter.setData(resuleEntry.getBankList());
            }
            @Override
            public void onError(BaseModel request, JdtException baseModel) {
                cancelLoading();
            }
        });
    }

    @Override
    @OnClick(R.id.btn_bottom)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_bank:
                // Opens the add-bank screen with request code 110, so its result comes back
                // through onActivityResult under that code.
                startActivityForResult(new Intent(this, BusinessAccountAddBankActivity.class), 110);
                break;
            case R.id.btn_bottom://提现申请
                if (selectedBank==null){
                    JiudiantongUtil.showShortToast(this, "请选择银行卡");
                    return;
                }
                // The wheel's current entry and unitSuffix are joined as text and then parsed, not
                // added: an entry "5" with a suffix "00" would give "500", parsed as 500.0. The
                // value is final because the confirm callback captures it.
                final double amount =Double.parseDouble(mDtsHour.getData().get(mDtsHour.getCurrentItemPosition())+unitSuffix);
                // Only an exact zero is stopped here; any other parsed value goes on to the limit
                // check.
                if (amount == 0){
                    JiudiantongUtil.showShortToast(this, "金额需大于0");
                    return;
                }

                // The limit is canWithdraw from the account info, not balance: with canWithdraw
                // 300 and amount 500 a one-button notice shows and nothing is sent, while an
                // amount equal to canWithdraw passes.
                if (canWithdraw <amount){
                    DialogHelp.confirmOneDialog(BusinessAccountKitingActivity.this
                            , "知道了", "提现金额超出账户余额！", new DialogHelp.ClickOneConfirmLister() {
                                @Override
                                public void clickCenter(WarningDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                    return;
                }

                // The confirmation text lists account name, bank name, account number and the
                // formatted amount, so the user sees which card and sum will be submitted.
                WarningDialog dialog = DialogHelp.confirmDialog(BusinessAccountKitingActivity.this
                        , "取消", "确定提交"
                        , selectedBank.getAccountName() + " " + selectedBank.getBankName() + "\n" + selectedBank.getAccountNo() + "\n提现" + getResources().getString(R.string.txt_rmb_money, amount)
                        , new DialogHelp.ClickTwoConfirmLister() {
                            @Override
                            public void clickLeft(BaseDialog dialog) {
                                dialog.cancel();
                            }

                            @Override
                            public void clickRight(BaseDialog dialog) {
                                dialog.cancel();
                                OwnerAddCashingModel ownerAddCashingModel=new OwnerAddCashingModel();
                                // The amount is sent as the text of the double, so 500.0 becomes
                                // "500.0".
                                ownerAddCashingModel.setExpectAmount(amount+"");
                                ownerAddCashingModel.setAccountGuid(selectedBank.getGuid());
                                ownerAddCashingModel.setApplicantGuid(JdtConstant.hotelUser.getMerchantGuid());
                                ownerAddCashingModel.setCashinType("2");
                                CommonRequest.forActivity(BusinessAccountKitingActivity.this).sendOwnerAddCashing(ownerAddCashingModel, new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel request, BaseModel response) {
                                        cancelLoading();
                                        Intent intent=new Intent();
                                        intent.putExtra("msg","提现申请已成功提交\n请耐心等候审核");
                                        // RESULT_OK plus the msg extra hands the success text back
                                        // to the screen that started this one, before finish
                                        // closes it.
                                        setResult(RESULT_OK,intent);
                                        finish();
                                    }

                                    @Override
                                    public void onError(BaseModel request, JdtException baseModel) {
                                        cancelLoading();
                                    }
                                });
                            }
                        });
                //把确定和取消的icon隐藏
                dialog.warningIconImage.setVisibility(View.INVISIBLE);
                // The icon is hidden before show, so the dialog never appears with it.
                dialog.show();
                break;
            default:break;
        }
    }
}

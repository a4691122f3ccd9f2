/*
 * Specialises the customer search screen so the user can pick one person and add or replace them
 * as a check-in guest. Selecting a result, either a GroupMember or a VipMember converted to one,
 * shows a summary in the bottom bar. The bottom-right button asks for confirmation and then builds
 * a Ddrzr from the member, using the ids that initData reads from the intent. For a quick order
 * the Ddrzr goes straight back to the caller. Otherwise submitCheckIn sends it to the server and,
 * on success, returns to an earlier screen. Subclasses change the button label and the prompt
 * through the two protected text methods.
 */
package com.app.jdt.activity.rzr;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.customer.SearchCustomerActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.BaseSelectedBean;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.GroupMember;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.VipMember;
import com.app.jdt.fragment.OrderCustomerFragment;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.NewModelUtil;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class CheckInSearchCustomerActivity extends SearchCustomerActivity {
    /**
     * These fields are set from intent extras in initData: the booleans default to false, and the
     * two ids are null if the caller left them out.
     */
    private boolean isQuickOrder;
    /**
     * The last item chosen in the list. A null selection hides the bottom bar but leaves this
     * value as it was.
     */
    private GroupMember selectedMember;
    protected Ddrzr ddrzr;     //添加入住人需要填入的实体类
    private String zbGuid;
    private String guid;
    private boolean isRzrChange;

    private void showConfirmDialog() {
        final WarningDialog warningDialog = new WarningDialog(this);
        warningDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
        // The prompt is the overridable getConfirmMessage prefix, then the member's name, then a
        // closing question mark.
        warningDialog.textRemark.setText(getConfirmMessage() + selectedMember.getXm() + "？");
        warningDialog.buttomLayout.setVisibility(View.VISIBLE);
        warningDialog.leftButton.setText(R.string.cancel);
        warningDialog.rightButton.setText(R.string.sure_button);
        warningDialog.leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                warningDialog.dismiss();
            }
        });
        warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                warningDialog.dismiss();//dialog消失
                if (selectedMember != null) {
                    // Builds the guest record from the chosen member, attaching both intent ids
                    // and source "5". A replacement also sets filter "replace" and sfmrrzr "1".
                    ddrzr = NewModelUtil.groupMemberToDdrzr(selectedMember);
                    ddrzr.setZbGuid(zbGuid);
                    ddrzr.setGuid(guid);
                    ddrzr.setSource("5");
                    if (isRzrChange) {
                        ddrzr.setFilter("replace");
                        ddrzr.setSfmrrzr("1");
                    }
                    // A quick order skips the server call: the record is stored in SingleStartHelp
                    // under "ddrzr" and is also returned as the RESULT_OK extra of the same name.
                    if (!isQuickOrder) {
                        submitCheckIn();
                    } else {
                        SingleStartHelp.putMap("ddrzr", ddrzr);
                        SingleStartHelp.goBackActivity(CheckInSearchCustomerActivity.this);
                        Intent intent = new Intent();
                        intent.putExtra("ddrzr", ddrzr);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    JiudiantongUtil.showShortToast(CheckInSearchCustomerActivity.this, "订单客人为空!");
                }
            }
        });
        warningDialog.show();
    }

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        // The label comes from getBottomRightText so that a subclass can rename the button.
        tvBottomRight.setText(getBottomRightText());
    }

    @Override
    protected void initData() {
        super.initData();
        zbGuid = getIntent().getStringExtra("zbguid");
        guid = getIntent().getStringExtra("guid");
        isQuickOrder = getIntent().getBooleanExtra("isQuickOrder", false);
        isRzrChange = getIntent().getBooleanExtra("rzrChange", false);
    }

    @Override
    protected void onBottomRightClick() {
        showConfirmDialog();
    }




    @Override
    protected OrderCustomerFragment.OnSelectedLinstener getSelectedListener() {
        return new OrderCustomerFragment.OnSelectedLinstener<BaseSelectedBean>() {
            @Override
            public void onItemSelected(BaseSelectedBean item) {
                if (item == null) {
                    llBottom.setVisibility(View.GONE);
                    return;
                }
                if (item instanceof GroupMember) {
                    selectedMember = (GroupMember) item;
                } else if (item instanceof VipMember) {
                    selectedMember = new GroupMember((VipMember) item);
                }
                // The summary is the name, then " / " and the card type name, then " / " and the
                // phone, each part added only when it is non-empty. For example, name X with card
                // type T and no phone shows "X / T".
                String text = selectedMember.getXm();
                if(!TextUtil.isEmpty(CardTypeEnum.getStatusName(selectedMember.getZjlx()))){
                    text+=" / "+CardTypeEnum.getStatusName(selectedMember.getZjlx());
                }
                if(!TextUtil.isEmpty(selectedMember.getLxdh())){
                    text+=" / "+selectedMember.getLxdh();
                }
                tvBottomLeft.setText(text);
                llBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onListSelected(List selectedList, boolean isVipList) {

            }

            @Override
            public int getSelectedCount() {
                // Returns 1 because this screen confirms one member at a time.
                return 1;
            }
        };
    }

    @Override
    public Screen getScreen() {
        // Only source type "2" gets the allScreen filter; every other source gets null.
        return TextUtils.equals(sourceType, "2") ? allScreen : null;
    }


    protected void submitCheckIn() {
        showLoading();
        SaveOrUpdateRzrModel saveOrUpdateRzrModel = new SaveOrUpdateRzrModel(ddrzr);
        saveOrUpdateRzrModel.setCheckinImg("");
        CommonRequest.forActivity(CheckInSearchCustomerActivity.this).sendSaveOrUpdateRzr(saveOrUpdateRzrModel,
                new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoading();
                        // For a quick order the result is RESULT_OK with isNeedSave true, whatever
                        // retCode the server returned.
                        if (isQuickOrder) {
                            Intent intent = new Intent();
                            intent.putExtra("isNeedSave", true);
                            setResult(RESULT_OK, intent);
                            finish();

                        } else {
                            // Here only retCode "1" counts as success. A new guest, rather than a
                            // replacement, is stored under "addDdrzr" before going back with
                            // zbGuid passed as "ddGuid". Any other code shows the server's
                            // message.
                            if ("1".equals(response.getRetCode())) {
                                if (!isRzrChange) {
                                    SingleStartHelp.putMap("addDdrzr", ddrzr);
                                }
                                SingleStartHelp.goBackActivity(CheckInSearchCustomerActivity.this, "ddGuid", zbGuid);
                            } else {
                                JiudiantongUtil.showShortToast(CheckInSearchCustomerActivity.this,
                                        response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(BaseModel request, JdtException error) {
                        // An error only dismisses the loading indicator; the confirm dialog is
                        // already closed and the screen stays open.
                        cancelLoading();
                    }

                });
    }

    protected String getBottomRightText() {
        return "添加入住人";
    }

    @NonNull
    protected String getConfirmMessage() {
        return "确定添加入住人：";
    }


}

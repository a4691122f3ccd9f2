/*
 * Shows one pickup request passed in through the intent, lets staff pick or maintain the person
 * responsible for it, and submits that choice. initView fills every label from the XuanPeiJieSong
 * extra, and onClick dispatches the five clickable views. Picking a person in the bottom picker
 * changes only jieSong and the labels. The confirm button then sends that choice through
 * updateResponsible, which returns the updated object to the caller and closes the screen. The
 * responsible-person list lives on the server: adding, renaming and removing each send a request
 * and, on success, reload the list through loadResponsiblePersons, which reopens the picker with
 * fresh items.
 */
package com.app.jdt.activity.xuanpei;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.BottomResponsibleDialog;
import com.app.jdt.dialog.UpdateTwoEditDialog;
import com.app.jdt.entity.XuanPeiJieSong;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BookInfoItemModel;
import com.app.jdt.model.BookSearchFilterModel;
import com.app.jdt.model.XuanPeiJieSongUpdateModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.List;

//接送-详情
public class JieSongDetailActivity extends BaseActivity {

    @Bind(R.id.title_tv_title)
    TextView mTitleTV;//名称
    @Bind(R.id.actXpglJieSongDetail_responsiblePerson_TV)
    TextView mResponsiblePersonTV;//负责人
    @Bind(R.id.actXpglJieSongDetail_dealPerson_TV)
    TextView mDealPersonTV;//操作人
    @Bind(R.id.actXpglJieSongDetail_money_TV)
    TextView mMoneyTV;//金额
    @Bind(R.id.actXpglJieSongDetail_name_TV)
    TextView mNameTV;//客人姓名
    @Bind(R.id.actXpglJieSongDetail_mobilePhone_TV)
    TextView mMobilePhoneTV;//手机号
    @Bind(R.id.actXpglJieSongDetail_adultNum_TV)
    TextView mAdultNumTV;//成人数
    @Bind(R.id.actXpglJieSongDetail_childrenNum_TV)
    TextView mChildrenNumTV;//儿童数
    @Bind(R.id.actXpglJieSongDetail_address_TV)
    TextView mAddressTV;//地址
    @Bind(R.id.actXpglJieSongDetail_fightNo_TV)
    TextView mFightNoTV;//航班号
    @Bind(R.id.actXpglJieSongDetail_day_TV)
    TextView mDayTV;//日期
    @Bind(R.id.actXpglJieSongDetail_time_TV)
    TextView mTimeTV;//时间
    @Bind(R.id.actXpglJieSongDetail_remark_IV)
    ImageView mRemarkIV;//备注
    @Bind(R.id.actXpglJieSongDetail_payTime_TV)
    TextView mPayTiemTV;//申请人
    @Bind(R.id.actXpglJieSongDetail_BT)
    Button mBT;//接送

    /**
     * The request being shown. It is read from the intent in initView and changed in place by the
     * picker, so it is set before any click handler can run.
     */
    private XuanPeiJieSong jieSong;
    private BottomResponsibleDialog responsibleDialog;
    private UpdateTwoEditDialog responsibleEditDialog;
    private BeizhuDialog remarkDialog;
    /**
     * True when the request state is 1. Once arranged, the gray picker prompt is skipped and the
     * confirm button is hidden.
     */
    private boolean arranged;
    /**
     * Lets the anonymous listeners reach the activity as a Context, since this inside them refers
     * to the listener.
     */
    private Context context2 = this;
    //正在修改的负责人id，新增时为空
    private String editItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xpgl_jiesong_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Requires the caller to put a XuanPeiJieSong under the key "JieSongDetai". getState is
        // called with no null check, so a missing extra ends here with an exception.
        jieSong = (XuanPeiJieSong) getIntent().getSerializableExtra("JieSongDetai");
        arranged = jieSong.getState() == 1;
        // Lowercasing touches only the pattern, not the arguments. For example, house number "802"
        // with state 1 gives "802房-已安排".
        mTitleTV.setText(String.format("%s房-%s".toLowerCase(), jieSong.getHouseNo(), arranged ? "已安排" : "待接送"));

        String responsiblePerson = "";
        // Only an unassigned request that is not yet arranged gets the gray prompt. Otherwise the
        // label shows "name / phone" in dark yellow.
        if (TextUtil.isEmpty(jieSong.getResponsiblePerson()) && !arranged) {
            responsiblePerson = "选择接送负责人";
            mResponsiblePersonTV.setTextColor(ContextCompat.getColor(this, R.color.gray));
        } else {
            responsiblePerson = String.format("%s / %s", jieSong.getResponsiblePerson(), jieSong.getResponsiblePhone());
            mResponsiblePersonTV.setTextColor(ContextCompat.getColor(this, R.color.dark_yellow));
        }
        mResponsiblePersonTV.setText(responsiblePerson);


        if (TextUtil.isEmpty(jieSong.getDealPerson()) && !arranged) {
            // INVISIBLE keeps the line's space, so the rows below do not shift.
            mDealPersonTV.setVisibility(View.INVISIBLE);
        } else {
            mDealPersonTV.setVisibility(View.VISIBLE);
        }
        mDealPersonTV.setText(String.format("操作人：%s / %s".toLowerCase(), jieSong.getDealTime(), jieSong.getDealPerson()));
        // %.2f rounds to two decimal places; for example, money 35.5 shows as "￥ 35.50".
        mMoneyTV.setText(String.format("￥ %.2f".toLowerCase(), jieSong.getMoney()));
        mNameTV.setText(jieSong.getName());
        mMobilePhoneTV.setText(jieSong.getMobilePhone());
        mAdultNumTV.setText(String.format("%d人".toLowerCase(), jieSong.getAdultNum()));
        mChildrenNumTV.setText(String.format("%d人".toLowerCase(), jieSong.getChildrenNum()));
        mAddressTV.setText(jieSong.getAddress());
        mFightNoTV.setText(jieSong.getFightNo());

        String meetPlaneTime = jieSong.getMeetPlaneTime();
        if (!TextUtil.isEmpty(meetPlaneTime)) {
            // Splits on a single space: the first part goes to the day label and the second to the
            // time label, and any further parts are dropped. With no space, the whole value goes
            // to the time label and the day label keeps its layout text. An empty value leaves
            // both labels unchanged.
            String[] timeArr = jieSong.getMeetPlaneTime().split(" ");
            if (timeArr.length > 1) {
                mDayTV.setText(timeArr[0]);
                mTimeTV.setText(timeArr[1]);
            } else {
                mTimeTV.setText(meetPlaneTime);
            }
        }

        // The remark icon appears only when there is a remark; tapping it opens a read-only
        // dialog.
        mRemarkIV.setVisibility(TextUtil.isEmpty(jieSong.getRemark()) ? View.INVISIBLE : View.VISIBLE);
        mPayTiemTV.setText(String.format("申请人：%s / %s", jieSong.getPayTime(), jieSong.getOperatorName()));
        // The button works only once a person is chosen and the request is not yet arranged.
        // onSure applies the same rule again after a pick. When the request is arranged, the
        // button is removed from the layout entirely.
        mBT.setEnabled(!TextUtil.isEmpty(jieSong.getResponsiblePerson()) && !arranged);
        mBT.setVisibility(arranged ? View.GONE: View.VISIBLE);
    }

    @OnClick({R.id.actXpglJieSongDetail_BT,
            R.id.actXpglJieSongDetail_mobilePhone_TV,
            R.id.actXpglJieSongDetail_remark_IV,
            R.id.actXpglJieSongDetail_responsible_LL,
            R.id.title_btn_left})
    public void onClick(View v) {
        // One handler serves every view bound with a click in the binder; ids not listed here fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.actXpglJieSongDetail_BT:
                // %d needs getLouceng to return an integer type. The house number is passed
                // separately so buildBoldSuffixText can render it in bold ahead of this message.
                String message = String.format("房 %s%d楼\n确定接送？".toLowerCase(), jieSong.getHymc(), jieSong.getLouceng());
                DialogHelp.confirmDialog(this, null, null, FontFormat.buildBoldSuffixText("", jieSong.getHouseNo(), message), new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog baseDialog) {
                        baseDialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog baseDialog) {
                        // The confirm dialog is cancelled before the request starts, so it does
                        // not stay on top of the loading indicator.
                        baseDialog.cancel();
                        updateResponsible();
                    }
                }).show();
                break;
            case R.id.actXpglJieSongDetail_mobilePhone_TV:
                callPhone(jieSong.getMobilePhone(), jieSong.getName());
                break;
            case R.id.actXpglJieSongDetail_responsible_LL:
                loadResponsiblePersons();
                break;
            case R.id.actXpglJieSongDetail_remark_IV:
                showRemarkDialog();
                break;
        }
    }

    private void showRemarkDialog() {
        // Built once and reused. The remark text is copied in only when the dialog is created, and
        // the edit field and both buttons are disabled or hidden so the dialog only displays the
        // text.
        if (remarkDialog == null) {
            remarkDialog = new BeizhuDialog(this);
            String remark = jieSong.getRemark();
            if (!TextUtil.isEmpty(remark)) {
                remarkDialog.setRemark(remark);
            }
            remarkDialog.edtBeizhu.setEnabled(false);
            remarkDialog.edtBeizhu.setFocusable(false);

            remarkDialog.duTxtCancel.setVisibility(View.INVISIBLE);
            remarkDialog.duTxtSure.setVisibility(View.INVISIBLE);
        }
        remarkDialog.show();
    }

    private void updateResponsible() {
        // Sends the guid along with the person and phone jieSong now holds, which onSure set from
        // the picker. The button stays disabled until then.
        showLoading();
        XuanPeiJieSongUpdateModel updateModel = new XuanPeiJieSongUpdateModel();
        updateModel.setGuid(jieSong.getGuid());
        updateModel.setResponsiblePerson(jieSong.getResponsiblePerson());
        updateModel.setResponsiblePhone(jieSong.getResponsiblePhone());

        CommonRequest.forActivity(this).sendXuanPeiJieSongUpdate(updateModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel res) {
                cancelLoading();
                // Hands the updated jieSong back under the same key it arrived with, so the caller
                // can read the new responsible person from the result intent.
                setResult(RESULT_OK, getIntent().putExtra("JieSongDetai", jieSong));
                JieSongDetailActivity.this.finish();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                // On failure only the loading indicator is cleared. The screen stays open with the
                // local changes, so the user can press the button again.
                cancelLoading();
            }
        });
    }

    /**
     * This loads the responsible-person list (item type "5") and opens the
     * picker. On failure the picker still opens, with a null list. Add, edit and delete all call
     * this again to refresh the list.
     */
    public void loadResponsiblePersons() {
        showLoading();
        final BookSearchFilterModel filterModel = new BookSearchFilterModel();
        filterModel.setItemType("5");
        CommonRequest.forActivity(this).sendBookSearchFilterItemType(filterModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel res) {
                cancelLoading();
                BookSearchFilterModel model = (BookSearchFilterModel) res;
                showResponsibleDialog(model.getResult());
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
                showResponsibleDialog((List<BookInfoItemModel>) null);
            }
        });
    }

    //打电话
    private void callPhone(final String phone, final String name) {
        DialogHelp.callPhoneDialog(this, "致电\n" + phone + "？", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(final BaseDialog baseDialog) {
                baseDialog.cancel();
            }

            @Override
            public void clickRight(final BaseDialog baseDialog) {
                baseDialog.cancel();
                // Without CALL_PHONE permission the intent falls back to ACTION_DIAL, which opens
                // the dialer with the number filled in instead of calling directly.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                if (ContextCompat.checkSelfPermission(JieSongDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    intent.setAction(Intent.ACTION_DIAL);
                }
                startActivity(intent);
            }
        }).show();
    }

    private void showResponsibleDialog(List<BookInfoItemModel> list) {
        // The picker and its listener are built once. A later call, such as the reload after an
        // add or delete, closes a visible picker, reopens it, then replaces its items.
        if (responsibleDialog == null) {
            responsibleDialog = new BottomResponsibleDialog(this);


            responsibleDialog.setOnClickListener(new BottomResponsibleDialog.MyOnClickListener() {
                @Override
                public void onAddClick() {
                    //添加
                    showEditResponsibleDialog(null, null, null);
                }

                @Override
                public void onItemClick(String phone, String name) {
                    //电话
                    callPhone(phone, name);
                }

                @Override
                public void onIdClick(String id) {
                    //移除
                    removeById(id);
                }

                @Override
                public void onSureWithId(String phone, String name, String id) {
                    //修改
                    showEditResponsibleDialog(phone, name, id);
                }

                @Override
                public void onSure(String phone, String name) {
                    // A pick with an empty phone or name is ignored. A valid pick changes only the
                    // local jieSong and the labels; nothing is sent until the confirm button is
                    // pressed.
                    if (!TextUtil.isEmpty(phone) && !TextUtil.isEmpty(name)) {
                        jieSong.setResponsiblePerson(name);
                        jieSong.setResponsiblePhone(phone);
                        mResponsiblePersonTV.setTextColor(ContextCompat.getColor(context2, R.color.dark_yellow));
                        mResponsiblePersonTV.setText(String.format("%s / %s", name, phone));
                        mBT.setEnabled(!TextUtil.isEmpty(jieSong.getResponsiblePerson()) && !arranged);
                    }
                }
            });


        } else if (responsibleDialog.isShowing()) {
            responsibleDialog.cancel();
        }

        responsibleDialog.show();
        // Items are set after show. The list is null when loadResponsiblePersons took its error
        // path.
        responsibleDialog.setItems(list);
    }

    private void removeById(String id) {
        // Only the id is set on the request. On success the list reloads so the picker reflects
        // the removal; on failure nothing happens, and no loading indicator is shown.
        final BookInfoItemModel model = new BookInfoItemModel();
        model.setId(id);
        CommonRequest.forActivity(this).sendBookInfoItemById(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel res) {
                loadResponsiblePersons();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
            }
        });
    }

    private void showEditResponsibleDialog(final String phone, final String name, final String id) {
        // Built once. Its listener reads the editItemId field at confirm time, not the id from the
        // first call, which is why editItemId is reassigned on every call below.
        if (responsibleEditDialog == null) {
            responsibleEditDialog = new UpdateTwoEditDialog(this);
            responsibleEditDialog.setTitleText(this.getString(R.string.jsfzr));
            responsibleEditDialog.setUpdateHint("输入负责人名称");
            responsibleEditDialog.setPhoneHint("输入手机号码");

            responsibleEditDialog.setDialogResultListener(new UpdateTwoEditDialog.DialogResultListner() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm(String name, String phone, BaseDialog dialog) {
                    // Empty fields and an invalid phone each show a toast and leave the dialog
                    // open; only valid input closes it. Name and phone are stored as one item
                    // name, so name A with phone 13800000000 becomes "A/13800000000".
                    if (TextUtil.isEmpty(name) || TextUtil.isEmpty(phone)) {
                        JiudiantongUtil.showShortToast(context, "你输入信息有误！");
                    } else if (JiudiantongUtil.isValidPhone(phone)) {
                        // A non-empty editItemId means the dialog was opened from an existing
                        // entry, so that entry is renamed. A null or empty one adds a new entry
                        // instead.
                        if (!TextUtil.isEmpty(editItemId)) {
                            updateNameById(name + "/" + phone, editItemId);
                        } else {
                            addByName(name + "/" + phone);
                        }
                        dialog.dismiss();
                    } else {
                        JiudiantongUtil.showShortToast(context, "你添加的手机号码有误！");
                    }
                }
            });
        }

        // On the add path id, name and phone are all null, so editItemId is reset and the inputs
        // receive null.
        editItemId = id;
        responsibleEditDialog.setUpdateText(name);
        responsibleEditDialog.setPhoneInputType(InputType.TYPE_CLASS_PHONE);
        // The phone input type and the 11-character limit are applied again each time the dialog
        // is shown.
        responsibleEditDialog.duEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        responsibleEditDialog.setPhoneText(phone);
        responsibleEditDialog.show();
    }

    private void updateNameById(final String itemName, final String id) {
        final BookInfoItemModel item = new BookInfoItemModel();
        item.setId(id);
        item.setItemName(itemName);
        // Sends the id with the combined name. On success the picker reloads; errors are ignored.
        CommonRequest.forActivity(this).sendBookInfoItemByName(item, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel res) {
                loadResponsiblePersons();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {

            }
        });
    }

    private void addByName(final String itemName) {
        final BookInfoItemModel item = new BookInfoItemModel();
        // Uses the same item type as the filter in loadResponsiblePersons, so the new entry shows
        // up when the list reloads after success.
        item.setItemType("5");
        item.setItemName(itemName);
        CommonRequest.forActivity(this).sendBookInfoItemType(item, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel res) {
                loadResponsiblePersons();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {

            }
        });
    }
}

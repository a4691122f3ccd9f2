/*
 * Lets the user add one "other consumption" charge to the order passed in as the "fwddzb" intent
 * extra. The user picks an item through a dialog, types a price, steps the quantity and may attach
 * a remark and images through OrderRemarkActivity. The bottom-left label shows price times
 * quantity and is refreshed after each price or quantity change. On confirm, the inputs are
 * checked and a warning dialog is shown. Accepting it builds a SaveConsumeModel and sends it
 * through CommonRequest. onSuccess leaves a summary message in SingleStartHelp's map and goes
 * back. txtPrice and txtNum text are the only store of price and quantity, and consumeType,
 * created in onCreate, holds the chosen item.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BookkeepingAddItemDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.ConsumeType;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BookInfoItemModel;
import com.app.jdt.model.SaveConsumeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;

/**
 * Acts as its own click handler, network listener and SingleStartHelp return callback, so all
 * results arrive on these methods.
 */
public class AddCostActivity extends BaseActivity implements View.OnClickListener, ResponseListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.txt_type)
    TextView txtType;
    @Bind(R.id.iv_add_item)
    ImageView ivAddItem;
    @Bind(R.id.txt_price)
    TextView txtPrice;
    @Bind(R.id.layout_price)
    LinearLayout layoutPrice;
    @Bind(R.id.img_num_reduce)
    ImageView imgNumReduce;
    @Bind(R.id.txt_num)
    TextView txtNum;
    @Bind(R.id.img_num_add)
    ImageView imgNumAdd;
    @Bind(R.id.img_bz)
    ImageView imgBz;
    @Bind(R.id.layout_bz)
    LinearLayout layoutBz;
    @Bind(R.id.lauout_otherxiaofei)
    LinearLayout lauoutOtherxiaofei;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.tv_confirm_now)
    TextView tvConfirmNow;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    /**
     * Kept in a field so the dialog's own button listeners can cancel it.
     */
    WarningDialog warningDialog;
    /**
     * Holds the chosen item's key in keys and its label in value; it is never null after onCreate,
     * but value stays empty until an item is picked.
     */
    ConsumeType consumeType;
    SaveConsumeModel saveConsumeModel;
    /**
     * Its guid is sent as zbguid, so the screen requires the "fwddzb" extra.
     */
    Fwddzb fwddzbInfo;
    /**
     * Stays null until gobackResult receives a remark, in which case no remark or attachments are
     * sent.
     */
    RemarkBean remarkBean;
    /**
     * Passed back to OrderRemarkActivity so it reopens with the earlier attachments and text.
     */
    private ArrayList<String> attachmentList = new ArrayList<String>();
    String remark = "";

    /**
     * An empty confirm leaves the current price unchanged; a non-empty one replaces txtPrice and
     * recomputes the total.
     */
    private void showPriceDialog() {
        UpdateDepositDialog updateDialog = new UpdateDepositDialog(this);
        updateDialog.setTitleText("消费价格");
        updateDialog.setInputHint("请输入消费金额");
        updateDialog.setHintMessage("");
        updateDialog.setInputText(txtPrice.getText() + "");
        updateDialog.setRequireInput(true);
        // The signed and decimal flags let "-", "+" and "." reach txtPrice, which is why the
        // parsing methods below handle leading signs.
        updateDialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        updateDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String inputStr) {
                if (!TextUtil.isEmpty(inputStr)) {
                    txtPrice.setText(inputStr);
                    updateConsumeText(inputStr.toString());
                }

            }

            @Override
            public void onConfirmValues(int... values) {
            }
        });
        updateDialog.show();
    }

    /**
     * 消费项目选择
     */
    private void showConsumeItemDialog() {
        // The current key is passed in, presumably so the dialog can mark it; the same "2" is used
        // as typeId and itemType elsewhere in this class.
        new BookkeepingAddItemDialog(this, "2", consumeType.getKeys(), new BookkeepingAddItemDialog.OnBookItemListener() {
            @Override
            public void onItemConfirm(String keyValue, String keyStr) {
                consumeType.setKeys(keyValue);
                consumeType.setValue(keyStr);
                txtType.setText(keyStr);
            }
        }).show();

    }

    /**
     * 数量减法
     */
    private int decreaseNum(int nums, TextView view) {
        // Clamps at 1: 3 gives 2, 2 gives 1, and 1, 0 or negatives give 1. Callers ignore the
        // return value and read txtNum again.
        if (nums > 2) {
            nums = nums - 1;
            view.setText(nums + "");
        } else {
            view.setText("1");
            nums = 1;
        }
        return nums;
    }

    public void confirmAddCost() {
        // The check uses the normalised price, so an input of only signs such as "-" counts as
        // "0.0". The dialog and the save both parse the raw txtPrice text, so that text must
        // also parse as a number.
        if (TextUtil.isEmpty(consumeType.getValue()) || TextUtil.isEmpty(normalizePriceInput(txtPrice.getText().toString()))) {
            JiudiantongUtil.showShortToast(this, "消费种类和价格不能为空！");
            return;
        }
        try {
            Double.parseDouble(txtPrice.getText().toString());
        } catch (NumberFormatException e) {
            JiudiantongUtil.showShortToast(this, "消费种类和价格不能为空！");
            return;
        }
        // The message multiplies the raw price and quantity texts, which is why both must already
        // parse as numbers here.
        warningDialog = new WarningDialog(this, 0.85f, 0.4f);
        warningDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
        warningDialog.textRemark.setText(consumeType.getValue() + "消费，金额" + this.getString(R.string.txt_rmb_money, Float.parseFloat(MathExtend.multiplyStrings(txtPrice.getText().toString(), txtNum.getText().toString()))) + "\n确定添加？");
        warningDialog.buttomLayout.setVisibility(View.VISIBLE);
        warningDialog.leftButton.setText("取消");
        warningDialog.rightButton.setText("确定");
        warningDialog.show();
        warningDialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.cancel();
            }
        });
        warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels first, so the dialog is closed even if building or sending fails; a null
                // model sends nothing.
                warningDialog.cancel();
                saveConsumeModel = buildConsumeModel();
                if (saveConsumeModel != null) {
                    // Remark text falls back to "". Attachment paths are joined with a trailing
                    // comma, so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg,". An empty or missing list
                    // leaves the path unset.
                    if (remarkBean != null) {
                        // remark+附件列表
                        saveConsumeModel.setRemark(remarkBean.getRemark() == null ? "" : remarkBean.getRemark());
                        StringBuffer attachBuffer = new StringBuffer();
                        if (remarkBean.getFjImageList() != null && remarkBean.getFjImageList().size() > 0) {
                            for (String path : remarkBean.getFjImageList()) {
                                attachBuffer.append(path).append(",");
                            }
                            saveConsumeModel.setAttachmentPath(attachBuffer.toString());
                        }
                    }
                    // Both onSuccess and onError call cancelLoading, so the spinner ends either
                    // way.
                    showLoading();
                    CommonRequest.forActivity((RxFragmentActivity) AddCostActivity.this).sendSaveConsume(saveConsumeModel, AddCostActivity.this);
                }
            }
        });

    }

    /**
     * Money is price times quantity computed with multiply2, while the unit price is stored as
     * typed. Num uses Integer.parseInt, which works because txtNum is only ever set from an int.
     */
    public SaveConsumeModel buildConsumeModel() {
        saveConsumeModel = new SaveConsumeModel();
        // A price such as "-" or ".", which confirmAddCost rejects, would throw
        // NumberFormatException here.
        Double money = Double.parseDouble(txtPrice.getText().toString());
        Double num = Double.parseDouble(txtNum.getText().toString());
        saveConsumeModel.setMoney(MathExtend.multiply2(money, num));
        saveConsumeModel.setNum(Integer.parseInt(txtNum.getText().toString()));
        saveConsumeModel.setPrice(money);
        saveConsumeModel.setTypeId("2");
        // This check comes after the parsing above, so a bad price fails before the "choose item"
        // toast can show.
        if (consumeType != null) {
            saveConsumeModel.setOoptId(consumeType.getKeys());
            saveConsumeModel.setZbguid(fwddzbInfo.getGuid());
            return saveConsumeModel;
        } else {
            JiudiantongUtil.showShortToast(this, "请选择消费种类");
        }
        return null;
    }

    /**
     * Recomputes the bottom-left total. Text that TextUtil reports as an invalid number leaves the
     * label as it was. A leading sign or dot is stripped before multiplying, and an input of only
     * that character shows 0.
     */
    public void updateConsumeText(String priceStr) {
        if (!TextUtil.isEmpty(priceStr)) {
            if (TextUtil.isInvalidNumber((Object) priceStr)) {
                return;
            }
            if (priceStr.length() > 0 && priceStr.startsWith("-")) {
                // Removes every "-" and multiplies the magnitude, then puts one "-" back. So "-5"
                // with quantity 3 formats the negated product of "5" and "3".
                String stripped = priceStr.replace("-", "");
                if (!TextUtil.isEmpty(stripped)) {
                    tvBottomLeft.setText(getResources().getString(R.string.txt_consume, Double.parseDouble("-" + MathExtend.multiplyStrings(stripped, txtNum.getText().toString()))));
                } else {
                    tvBottomLeft.setText(getResources().getString(R.string.txt_consume, Float.valueOf(0)));
                }
            } else if (priceStr.startsWith(".")) {
                // Removes every ".", so only the digits that are left are multiplied by the
                // quantity.
                String stripped = priceStr.replace(".", "");
                if (!TextUtil.isEmpty(stripped)) {
                    tvBottomLeft.setText(getResources().getString(R.string.txt_consume, Double.parseDouble(MathExtend.multiplyStrings(stripped, txtNum.getText().toString()))));
                } else {
                    tvBottomLeft.setText(getResources().getString(R.string.txt_consume, Float.valueOf(0)));
                }
            } else if (priceStr.startsWith("+")) {
                String stripped = priceStr.replace("+", "");
                if (!TextUtil.isEmpty(stripped)) {
                    tvBottomLeft.setText(getResources().getString(R.string.txt_consume, Double.parseDouble(MathExtend.multiplyStrings(stripped, txtNum.getText().toString()))));
                } else {
                    tvBottomLeft.setText(getResources().getString(R.string.txt_consume, Float.valueOf(0)));
                }
            } else {
                tvBottomLeft.setText(getResources().getString(R.string.txt_consume, Double.parseDouble(MathExtend.multiplyStrings(priceStr, txtNum.getText().toString()))));
            }
        } else {
            tvBottomLeft.setText(getResources().getString(R.string.txt_consume, Float.valueOf(0)));
        }



    }

    /**
     * Used only by confirmAddCost's emptiness check. "" and invalid numbers give "". "12" stays
     * "12". "-" or "+" alone give "0.0". "+-3" gives "-3", and "-.5" gives "-5".
     */
    public String normalizePriceInput(String priceStr) {
        if (!TextUtil.isEmpty(priceStr)) {
            if (TextUtil.isInvalidNumber((Object) priceStr)) {
                return "";
            }
            if (priceStr.length() > 0 && (priceStr.startsWith("-") || priceStr.startsWith(".") || priceStr.startsWith("+"))) {
                // The sign is taken from a "-" anywhere in the text, not only from the first
                // character.
                boolean negative = priceStr.contains("-");
                String left = priceStr.replace("-", "").replace("+", "");
                // Only a dot that leads after sign removal triggers this; it then removes every
                // dot in the string.
                if (left.startsWith(".")) {
                    left = left.replace(".", "");
                }
                if (!TextUtil.isEmpty(left)) {
                    return negative ? "-" + left : left;
                }
                return "0.0";
            }
            return priceStr;
        }
        return "";
    }

    /**
     * A result without a "remark" entry returns early, so any earlier remark, list and icon stay
     * as they were.
     */
    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        remarkBean = (RemarkBean) singleStartHelp.getObjectMap().get("remark");
        if (remarkBean == null) {
            return;
        }
        attachmentList = remarkBean.getFjImageList();
        remark = remarkBean.getRemark();

        remark = remarkBean.getRemark();
        // A non-null remark text switches the row to the message icon; a null one restores the
        // arrow. The background is cleared in both cases so only the image shows.
        if (remark != null) {
            imgBz.setBackground(null);
            imgBz.setImageResource(R.mipmap.icon_msg);
        } else {
            imgBz.setBackground(null);
            imgBz.setImageResource(R.mipmap.arrow_06);
        }
    }

    /**
     * The ids listed here match the eight views that get listeners in the ViewBinder.
     */
    @OnClick({R.id.tv_bottom_right, R.id.title_btn_left, R.id.iv_add_item, R.id.txt_price,R.id.img_num_reduce, R.id.img_num_add, R.id.layout_bz, R.id.txt_type})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_item://添加消费种类
                showConsumeTypeDialog(true, null);
                break;
            case R.id.title_btn_left://返回
                finish();
                break;
            case R.id.txt_price://消费价格
                showPriceDialog();
                break;
            case R.id.img_num_reduce://数量减
                // The quantity is changed first, then the total is refreshed only when a price has
                // been entered; otherwise the label keeps its current value.
                decreaseNum(Integer.parseInt(txtNum.getText().toString()), txtNum);
                if(txtPrice.getText().toString().length()>0){
                    updateConsumeText(txtPrice.getText().toString());
                }
                break;
            case R.id.img_num_add://数量加
                increaseNum(Integer.parseInt(txtNum.getText().toString()), txtNum);
                if(txtPrice.getText().toString().length()>0){
                    updateConsumeText(txtPrice.getText().toString());
                }
                break;
            case R.id.layout_bz://备注
                SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);
                // The intent carries the current attachments, the sub-path "t2410" and the remark,
                // so the remark screen opens prefilled.
                Intent intent = new Intent(AddCostActivity.this, OrderRemarkActivity.class);
                intent.putExtra("fjImageList", attachmentList);
                intent.putExtra("mSubPath", "t2410");
                intent.putExtra("remark", remark);
                startActivity(intent);
                break;
            case R.id.tv_bottom_right://添加
                confirmAddCost();
                break;
            case R.id.txt_type://消费项目
                showConsumeItemDialog();
                break;
            default:
                break;
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, and bind before initTitleAndButtons,
     * because the latter writes to bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cost);
        ButterKnife.bind(this);
        fwddzbInfo = (Fwddzb) getIntent().getSerializableExtra("fwddzb");
        initTitleAndButtons();
    }

    /**
     * The activity is handed to SingleStartHelp.executeBackImp when it is brought to the front
     * again, which is how results from the remark screen can reach gobackResult.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Starts with a total of 0 and an empty ConsumeType, so confirmAddCost rejects the form until
     * an item is chosen.
     */
    public void initTitleAndButtons() {
        tvBottomRight.setText("添加");
        tvBottomLeft.setText(getResources().getString(R.string.txt_consume, Float.valueOf(0)));
        titleTvTitle.setText("其他消费");
        consumeType = new ConsumeType();

    }

    /**
     * The only call in this class passes true and null, so the screen is null and no srcKey is
     * sent. A non-empty name is handed to saveConsumeType.
     */
    private void showConsumeTypeDialog(final boolean isAdd, final Screen screen) {
        UpdateDialog updateDialog = new UpdateDialog(this);
        updateDialog.setCanceledOnTouchOutside(false);
        if (isAdd)
            updateDialog.setTitleText("添加消费种类");
        else
            updateDialog.setTitleText("修改消费种类");
        updateDialog.setInputHint("输入种类名称");
        updateDialog.setHintMessage("");
        if (screen != null)
            updateDialog.setInputText(screen.name);
        updateDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String inputStr) {
                if (!TextUtil.isEmpty(inputStr)) {
                    saveConsumeType(isAdd, inputStr, screen == null ? null : screen.srcKey);
                }

            }

            @Override
            public void onConfirmValues(int... values) {
            }
        });
        updateDialog.show();
    }


    /**
     * Only save results act here; item-type requests from saveConsumeType also land here but just
     * hide the loading state. The summary is stored under "addConsumeType" before going back, so
     * the previous screen can read it.
     */
    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        if (request instanceof SaveConsumeModel) {
            consumeType.setMoney(MathExtend.multiplyStrings(txtPrice.getText().toString(), txtNum.getText().toString()) + "");
            SingleStartHelp.putMap("addConsumeType", consumeType.getValue() + "消费，金额" + this.getString(R.string.txt_rmb_money, Float.parseFloat(consumeType.getMoney())) + "\n添加完成！");
            SingleStartHelp.goBackActivity(this);
        }
    }

    /**
     * On failure the loading state is hidden and the user stays on the form with all inputs kept.
     */
    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
    }

    /**
     * Adding sends a new item name with itemType "2"; editing sends the existing id with the new
     * name. Both results come back through onSuccess or onError.
     */
    private void saveConsumeType(boolean isAdd, String itemName, String itemId) {
        if (isAdd) {
            BookInfoItemModel itemModel = new BookInfoItemModel();
            itemModel.setItemType("2");
            itemModel.setItemName(itemName);
            CommonRequest.forActivity((RxFragmentActivity) this).sendBookInfoItemType(itemModel, this);
        } else {
            BookInfoItemModel itemModel = new BookInfoItemModel();
            itemModel.setId(itemId);
            itemModel.setItemName(itemName);
            CommonRequest.forActivity((RxFragmentActivity) this).sendBookInfoItemByName(itemModel, this);
        }
    }

    /**
     * 数量加法
     */
    private int increaseNum(int num, TextView view) {
        num = num + 1;
        view.setText(num + "");
        return num;
    }
}

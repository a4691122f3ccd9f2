/*
 * Lets the user choose which of four charge styles apply to a record, set the per-person and
 * per-hour prices for styles 2 and 3, and save the choice. handleIntent reads the record id and an
 * existing ChargeItem list. initViews replays that list by checking the matching toggles and
 * routing each one through onViewClicked, which calls refreshPriceViews. The price fields are
 * shared state: the initial list and the edit dialogs write them, refreshPriceViews displays them,
 * and buildPayDetailJson sends them when the bottom button posts the update. A successful save
 * returns RESULT_OK and closes the screen.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.ChargeItem;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UpdateServiceInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;

/***
 * 描述：选择各计费模式的单价
 */
public class SelectMoneyTypeActivity extends CustomBaseActivity
{
    private int     recordId; //id，用于更新PayDetail
    /**
     * There are four toggles, one per payStyle: toggle N stands for payStyle N-1 in both initViews
     * and buildPayDetailJson.
     */
    @Bind ( R.id.toggle_open_forout1 )ToggleButton mToggleOpenForout1;
    @Bind ( R.id.tv_money_type1 )TextView mTvMoneyType1;
    @Bind ( R.id.tv_money_type1_right )TextView mTvMoneyType1Right;
    @Bind ( R.id.toggle_open_forout2 )ToggleButton mToggleOpenForout2;
    @Bind ( R.id.tv_money_type2 )TextView mTvMoneyType2;
    @Bind ( R.id.tv_money_type2_right )TextView mTvMoneyType2Right;
    @Bind ( R.id.toggle_open_forout3 )ToggleButton mToggleOpenForout3;
    @Bind ( R.id.tv_money_type3 )TextView mTvMoneyType3;
    @Bind ( R.id.tv_money_type3_right )TextView mTvMoneyType3Right;
    @Bind ( R.id.toggle_open_forout4 )ToggleButton mToggleOpenForout4;
    @Bind ( R.id.tv_money_type4 )TextView mTvMoneyType4;
    @Bind ( R.id.tv_money_type4_right )TextView mTvMoneyType4Right;
    @Bind ( R.id.btn_bottom )Button mBtnBottom;
    @Bind ( R.id.textView7 )TextView mTextView7;

    @Bind ( R.id.tv_money_type3_duinei_right )TextView mTvMoneyType3DuineiRight;
    @Bind ( R.id.tv_money_type3_duiwai_right )TextView mTvMoneyType3DuiwaiRight;
    @Bind ( R.id.ll_paytype3_option )LinearLayout mLlPaytype3Option;
    @Bind ( R.id.tv_money_type4_duinei_right )TextView mTvMoneyType4DuineiRight;
    @Bind ( R.id.tv_money_type4_duiwai_right )TextView mTvMoneyType4DuiwaiRight;
    @Bind ( R.id.ll_paytype4_option )LinearLayout mLlPaytype4Option;

    /**
     * Received from the intent and read only by initViews. buildPayDetailJson builds its own list
     * from the toggles instead.
     */
    private ArrayList <ChargeItem> payDetails;
    /**
     * Prices for payStyle 2 (person) and payStyle 3 (hour), each with an inside and an outside
     * value. They start at 0.0, are seeded from the intent list, are changed by the edit dialogs,
     * and keep their values while their toggle is off.
     */
    double insideHourPrice, outsideHourPrice, insidePersonPrice, outsidePersonPrice;


    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_select_moneytype;
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        mTitleTvTitle.setText("收费形式");
        mTitleBtnRight.setVisibility(View.GONE);
        // Tapping the title closes the screen without saving or setting a result, so the caller
        // sees the default canceled result.
        mTitleTvTitle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SelectMoneyTypeActivity.this.finish();
            }
        });

        // Tags 0 to 3 mirror the payStyle value of each toggle.
        mToggleOpenForout1.setTag(0);
        mToggleOpenForout2.setTag(1);
        mToggleOpenForout3.setTag(2);
        mToggleOpenForout4.setTag(3);


        // Relies on handleIntent having filled payDetails already. With a null or empty list no
        // toggle is checked here and refreshPriceViews is not called, so the rows keep their
        // layout state.
        if ( payDetails!= null && !payDetails.isEmpty())
        {
            for (ChargeItem payDetail : payDetails)
            {
                // A null element ends initViews at once, so items after it are never applied.
                if ( payDetail == null )
                {
                    //说明没有收费形式，不做处理
                    return;
                }
                int payStyle = payDetail.getPayStyle();
                double insidePrice = payDetail.getInsidePrice();
                double outsidePrice = payDetail.getOutsidePrice();
                // Each known style checks its toggle and calls onViewClicked directly, because
                // setChecked does not run the click listener. The toggle ids fall to the default
                // case, and the ToggleButton check there refreshes the rows. Styles outside 0 to 3
                // are ignored.
                if ( payStyle == 0)
                {
                    mToggleOpenForout1.setChecked(true);
                    onViewClicked(mToggleOpenForout1);
                }else if ( payStyle == 1)
                {
                    mToggleOpenForout2.setChecked(true);
                    onViewClicked(mToggleOpenForout2);
                }else if ( payStyle == 2)
                {
                   // Prices are stored before the call below so that refreshPriceViews shows them.
                   // For example, insidePrice 20.0 becomes insidePersonPrice 20.0, and the duinei
                   // row then reads the formatted 20.0 per person. Converting the double to a
                   // string and parsing it back yields the same value.
                   insidePersonPrice = Double.parseDouble(insidePrice+"");
                    outsidePersonPrice = Double.parseDouble(outsidePrice +"");
                    mToggleOpenForout3.setChecked(true);
                    onViewClicked(mToggleOpenForout3);
                }else if ( payStyle == 3)
                {
                    insideHourPrice = Double.parseDouble(insidePrice+"");
                    outsideHourPrice = Double.parseDouble(outsidePrice+"");
                    mToggleOpenForout4.setChecked(true);
                    onViewClicked(mToggleOpenForout4);
                }
            }
        }
    }


    @Override
    protected void handleIntent(Intent intent)
    {
        super.handleIntent(intent);
        // A missing id yields 0, which is then sent as the record id on save.
        recordId = intent.getIntExtra("id", 0);
        // payDetails is null when the extra is absent; initViews handles that case.
        payDetails = (ArrayList <ChargeItem>) intent.getSerializableExtra("PayDetail");

    }

    /**
     * Handles both real clicks, which come through the binder, and synthetic ones from initViews.
     * A real tap on a toggle has already flipped its checked state by the time this runs, so
     * refreshPriceViews sees the new state.
     */
    @OnClick( {R.id.toggle_open_forout1, R.id.toggle_open_forout2, R.id.toggle_open_forout3, R.id.toggle_open_forout4,
               R.id.tv_money_type1_right, R.id.tv_money_type2_right, R.id.btn_bottom, R.id.tv_money_type3_duinei_right,
               R.id.tv_money_type3_duiwai_right, R.id.tv_money_type4_duinei_right, R.id.tv_money_type4_duiwai_right} )
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_bottom: //完成
                // Save: the model carries the JSON of the checked styles and recordId. On success
                // the caller gets RESULT_OK and the screen closes, while an error leaves the
                // screen open with the current selections.
                UpdateServiceInfoModel model = new UpdateServiceInfoModel();
                model.setPayDetail(buildPayDetailJson());
                model.setId(recordId);
                CommonRequest.forActivity(this).sendUpdateServiceInfo(model, new ResponseListener()
                {

                    @Override
                    public void onSuccess(BaseModel requestModel, BaseModel response)
                    {
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(BaseModel requestModel, JdtException e)
                    {

                    }
                });

                break;

            // The four price cases share one pattern. Each opens a decimal-number dialog prefilled
            // with the current price as text (0.0 by default). On confirm it rejects empty or
            // unparsable input with a toast and keeps the old value. For example, entering 12.5
            // sets insidePersonPrice to 12.5 and rewrites only this row's text.
            case R.id.tv_money_type3_duinei_right:
            {

                DialogHelp.updateMsgDialog(SelectMoneyTypeActivity.this, "对内-按人收费（每人）", "输入金额", insidePersonPrice + "", new UpdateDialog.IOnUpdateComfirmListener()
                {
                    @Override
                    public void onConfirm(String text)
                    {
                        if (TextUtil.isEmpty(text))
                        {
                            JiudiantongUtil.showShortToast(SelectMoneyTypeActivity.this, "请输入有效值");
                            return;
                        }
                        try
                        {
                            // The price is assigned only when parsing succeeds, so a failed parse
                            // leaves the previous value in place.
                            insidePersonPrice = Double.parseDouble(text);
                        }
                        catch (NumberFormatException e)
                        {
                            JiudiantongUtil.showShortToast(SelectMoneyTypeActivity.this, "请输入有效值");
                            return;
                        }
                        // This updates only the label. The price reaches the server only if toggle
                        // 3 is checked when the bottom button is pressed.
                        mTvMoneyType3DuineiRight.setText(getString(R.string.txt_rmb_money, insidePersonPrice) + "/每人");
                    }
                    @Override
                    public void onConfirmValues(int... values)
                    {

                    }
                }, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).show();
            }
            break;
            case R.id.tv_money_type3_duiwai_right:
            {
                DialogHelp.updateMsgDialog(SelectMoneyTypeActivity.this, "对外-按人收费（每人）", "输入金额", outsidePersonPrice + "", new UpdateDialog.IOnUpdateComfirmListener()
                {
                    @Override
                    public void onConfirm(String text)
                    {
                        if (TextUtil.isEmpty(text))
                        {
                            JiudiantongUtil.showShortToast(SelectMoneyTypeActivity.this, "请输入有效值");
                            return;
                        }
                        try
                        {
                            outsidePersonPrice = Double.parseDouble(text);
                        }
                        catch (NumberFormatException e)
                        {
                            JiudiantongUtil.showShortToast(SelectMoneyTypeActivity.this, "请输入有效值");
                            return;
                        }
                        mTvMoneyType3DuiwaiRight.setText(getString(R.string.txt_rmb_money, outsidePersonPrice) + "/每人");
                    }

                    @Override
                    public void onConfirmValues(int... values)
                    {

                    }
                }, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).show();
            }
            break;
            case R.id.tv_money_type4_duinei_right:
            {
                // Same flow for the hourly prices, shown with a per-hour suffix.
                DialogHelp.updateMsgDialog(SelectMoneyTypeActivity.this, "对内-按时收费（每小时）", "输入金额", insideHourPrice + "", new UpdateDialog.IOnUpdateComfirmListener()
                {
                    @Override
                    public void onConfirm(String text)
                    {
                        if (TextUtil.isEmpty(text))
                        {
                            JiudiantongUtil.showShortToast(SelectMoneyTypeActivity.this, "请输入有效值");
                            return;
                        }
                        try
                        {
                            insideHourPrice = Double.parseDouble(text);
                        }
                        catch (NumberFormatException e)
                        {
                            JiudiantongUtil.showShortToast(SelectMoneyTypeActivity.this, "请输入有效值");
                            return;
                        }
                        mTvMoneyType4DuineiRight.setText(getString(R.string.txt_rmb_money, insideHourPrice) + "/每小时");
                    }

                    @Override
                    public void onConfirmValues(int... values)
                    {

                    }
                }, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).show();
            }
            break;
            case R.id.tv_money_type4_duiwai_right:
            {
                DialogHelp.updateMsgDialog(SelectMoneyTypeActivity.this, "对外-按时收费（每小时）", "输入金额", outsideHourPrice + "", new UpdateDialog.IOnUpdateComfirmListener()
                {
                    @Override
                    public void onConfirm(String text)
                    {
                        if (TextUtil.isEmpty(text))
                        {
                            JiudiantongUtil.showShortToast(SelectMoneyTypeActivity.this, "请输入有效值");
                            return;
                        }
                        try
                        {
                            outsideHourPrice = Double.parseDouble(text);
                        }
                        catch (NumberFormatException e)
                        {
                            JiudiantongUtil.showShortToast(SelectMoneyTypeActivity.this, "请输入有效值");
                            return;
                        }
                        mTvMoneyType4DuiwaiRight.setText(getString(R.string.txt_rmb_money, outsideHourPrice) + "/每小时");
                    }

                    @Override
                    public void onConfirmValues(int... values)
                    {

                    }
                }, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL).show();
            }
            break;

            //剩下的4个是切换

            default:
                break;

        }

        // Only toggle clicks refresh the rows. The bottom button and the price labels are not
        // ToggleButtons, so they skip this.
        if (view instanceof ToggleButton)
        {
            refreshPriceViews();
        }
    }

    /**
     * 根据选中的收费形式构造一个json值
     */
    public String buildPayDetailJson()
    {
        // Rebuilt from the toggles on every call, not from the intent list, with items in style
        // order 0 to 3. For example, toggles 1 and 4 on with hour prices 20 and 30 give two items:
        // style 0 with no prices set, then style 3 with inside 20 and outside 30. With nothing
        // checked the result is an empty JSON array.
        ArrayList<ChargeItem> payDetails = new ArrayList<>();
        if ( mToggleOpenForout1.isChecked())
        {
            ChargeItem chargeItem = new ChargeItem();
            chargeItem.setPayStyle(0);
            payDetails.add(chargeItem);
        }
        if ( mToggleOpenForout2.isChecked())
        {
            ChargeItem chargeItem = new ChargeItem();
            chargeItem.setPayStyle(1);
            payDetails.add(chargeItem);
        }
        if ( mToggleOpenForout3.isChecked())
        {
            ChargeItem chargeItem = new ChargeItem();
            chargeItem.setPayStyle(2);
            chargeItem.setInsidePrice(insidePersonPrice);
            chargeItem.setOutsidePrice(outsidePersonPrice);
            payDetails.add(chargeItem);
        }
        if ( mToggleOpenForout4.isChecked())
        {
            ChargeItem chargeItem = new ChargeItem();
            chargeItem.setPayStyle(3);
            chargeItem.setInsidePrice(insideHourPrice);
            chargeItem.setOutsidePrice(outsideHourPrice);
            payDetails.add(chargeItem);
        }

        return JSON.toJSONString(payDetails);
    }

    /**
     * Brings every row in line with the toggles. Each label's selected state mirrors its toggle.
     * Rows 1 and 2 show their right-hand view when checked, while rows 3 and 4 show their option
     * container instead and always hide their own right-hand view. All four price texts are
     * rewritten from the fields whether or not their row is visible.
     */
    protected void refreshPriceViews()
    {
        mTvMoneyType1.setSelected(mToggleOpenForout1.isChecked());
        mTvMoneyType1Right.setVisibility(mToggleOpenForout1.isChecked() ? View.VISIBLE : View.GONE);
        mTvMoneyType2.setSelected(mToggleOpenForout2.isChecked());
        mTvMoneyType2Right.setVisibility(mToggleOpenForout2.isChecked() ? View.VISIBLE : View.GONE);
        mTvMoneyType3.setSelected(mToggleOpenForout3.isChecked());
        mLlPaytype3Option.setVisibility(mToggleOpenForout3.isChecked() ? View.VISIBLE : View.GONE);
        mTvMoneyType3Right.setVisibility(View.GONE);
        mTvMoneyType4.setSelected(mToggleOpenForout4.isChecked());
        mLlPaytype4Option.setVisibility(mToggleOpenForout4.isChecked() ? View.VISIBLE : View.GONE);
        mTvMoneyType4Right.setVisibility(View.GONE);

        // getString formats the price through the txt_rmb_money resource before the unit suffix is
        // appended. A row hidden now still shows the stored price when its toggle is turned on
        // again.
        mTvMoneyType4DuiwaiRight.setText(getString(R.string.txt_rmb_money, outsideHourPrice) + "/每小时");
        mTvMoneyType4DuineiRight.setText(getString(R.string.txt_rmb_money, insideHourPrice) + "/每小时");

        mTvMoneyType3DuiwaiRight.setText(getString(R.string.txt_rmb_money, outsidePersonPrice) + "/每人");
        mTvMoneyType3DuineiRight.setText(getString(R.string.txt_rmb_money, insidePersonPrice) + "/每人");
    }

}

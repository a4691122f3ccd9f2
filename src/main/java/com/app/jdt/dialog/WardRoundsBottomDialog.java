/*
 * Bottom sheet for editing ward-round items one at a time: a wheel sets the quantity, the total
 * and a separately editable pcje amount are shown, and arrows cycle through the items. The
 * constructor builds its own bean list from the given data. setupViews renders the bean at
 * position, which becomes currentBean, and wheel changes and price edits mutate that bean inside
 * the list. moveTo wraps the index and calls setupViews again, and confirm passes the whole edited
 * list to OnResultListener before closing. Remark results come back through onRemarkResult, which
 * updates the matching bean and re-renders.
 */
package com.app.jdt.dialog;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.roomservice.WardRoundsActivity;
import com.app.jdt.activity.roomservice.WardRoundsRemarkActivity;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.OnWheelChangedListener;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.entity.WardRoundsResult;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WardRoundsBottomDialog extends BasePullFromBottonDialog {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.dts_hour)
    WheelView dtsHour;
    @Bind(R.id.tv_total_text)
    TextView tvTotalText;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.tv_total_right)
    TextView tvTotalRight;
    @Bind(R.id.rel_total_price)
    RelativeLayout relTotalPrice;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.rel_remark)
    RelativeLayout relRemark;
    @Bind(R.id.iv_previous)
    ImageView ivPrevious;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.iv_next)
    ImageView ivNext;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * 1 hides the remark row and keeps pcje equal to the total; 2 shows remarks and lets pcje be
     * entered by hand.
     */
    int mode;
    /**
     * A list built by the constructor rather than the caller's own list; this is what onResult
     * hands back.
     */
    List<WardRoundsResult.WardRoundsBean> wardRounds = new ArrayList<>();
    WardRoundsResult.WardRoundsBean currentBean = new WardRoundsResult.WardRoundsBean();
    WardRoundsActivity activity;
    int position;
    private OnResultListener resultListener;

    public WardRoundsBottomDialog(WardRoundsActivity activity, List<WardRoundsResult.WardRoundsBean> data, int position, int mode, OnResultListener resultListener) {
        super(activity);
        // Views are bound before anything else so that setupViews finds them; position and mode
        // must also be set before setupViews runs.
        ButterKnife.bind(this);
        this.activity = activity;
        for(int i = 0; i < data.size(); i++) {
            WardRoundsResult.WardRoundsBean bean = new WardRoundsResult.WardRoundsBean(data.get(i));
            // Flags a bean whose pcje already differs from zje as hand-edited, so quantity changes
            // in mode 2 leave that pcje alone. Equal values start unflagged and follow the total.
            bean.setUpdatePcje(bean.getPcje() != bean.getZje());
            this.wardRounds.add(bean);
        }
        this.position = position;
        this.mode = mode;
        this.resultListener = resultListener;

        setupViews();
    }

    private void setupViews() {
        // Outside taps never close the sheet; the cancel and confirm texts do.
        setCanceledOnTouchOutside(false);
        // An out-of-range position returns before any view is filled, keeping the earlier
        // currentBean.
        if(position >= wardRounds.size()) return;
        currentBean = wardRounds.get(position);
        switch (mode) {
            case 1:
                relRemark.setVisibility(View.GONE);
                tvTotalRight.setVisibility(View.INVISIBLE);
                tvTotalText.setText("金额");
                break;
            case 2:
                relRemark.setVisibility(View.VISIBLE);
                tvTotalRight.setVisibility(View.VISIBLE);
                tvTotalText.setText("总价");
                // The remark icon depends on bzzt: "1" shows the message icon, anything else shows
                // the arrow.
                if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) currentBean.getBzzt())) {
                    tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_msg, 0);
                } else {
                    tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
                }
                break;
            default:
        }

        tvTitle.setText(currentBean.getWlmc() + "（" + currentBean.getXh() + "）");
        updateTotalPrice();

        dtsHour.setAdapter(new NumericWheelAdapter(1, 99, null, true));
        dtsHour.setCyclic(true);
        dtsHour.setVisibleItems(3);
        // Wheel items 0 to 98 stand for quantities 1 to 99, hence the minus one here and the plus
        // one in onChanged; sl 5 selects item 4.
        dtsHour.setCurrentItem((currentBean.getSl() - 1) % 100);
        dtsHour.setLineColor(0xffaaaaaa);
        dtsHour.setText_size(activity.getResources().getDimensionPixelSize(R.dimen.text_size_big));
        dtsHour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Recomputes the total from unit price and quantity: with dj 12.5, wheel item 2
                // gives sl 3 and zje 37.5.
                currentBean.setSl(newValue + 1);
                currentBean.setZje(currentBean.getDj() * currentBean.getSl());
                // Mode 1 always makes pcje follow the total; mode 2 does so only until an amount
                // has been entered by hand.
                if(mode == 1) {
                    currentBean.setPcje(currentBean.getZje());
                }
                else if(!currentBean.isUpdatePcje() && mode == 2) {
                    currentBean.setPcje(currentBean.getZje());
                }
                updateTotalPrice();
            }
        });
    }

    private void updateTotalPrice() {
        // Equal amounts show one price. Otherwise pcje is shown first, with zje after it in
        // parentheses in the font_medium_gray style.
        if (currentBean.getPcje() == currentBean.getZje()) {
            tvTotalPrice.setText(activity.getString(R.string.txt_rmb_money, currentBean.getZje()));
        } else {
            tvTotalPrice.setText(FontFormat.buildTwoPartText(activity,
                    -1, activity.getString(R.string.txt_rmb_money, currentBean.getPcje()),
                    R.style.font_medium_gray, "（" + activity.getString(R.string.txt_rmb_money, currentBean.getZje()) + "）"));
        }
    }

    @OnClick({R.id.iv_next, R.id.rel_total_price, R.id.rel_remark, R.id.tv_confirm, R.id.iv_previous, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // The arrows step the index by one, and moveTo wraps past either end.
            case R.id.iv_previous:
                moveTo(position - 1);
                break;
            case R.id.iv_next:
                moveTo(position + 1);
                break;
            case R.id.rel_remark:
                // The helper records the jump for the back key; the explicit intent opens the
                // remark screen once.
                SingleStartHelp.startForActivity(activity, WardRoundsRemarkActivity.class, null, activity);
                Intent intent = new Intent(activity, WardRoundsRemarkActivity.class);
                intent.putExtra("orderGuid", currentBean.getGuid());  // 主单Guid
                intent.putExtra("wlGuid", currentBean.getWlguid());  // 物料Guid
                intent.putExtra("mSubPath", "checks/photo");
                intent.putExtra("isToSystem", "1");
                // remarkType is 1 when bzzt is "1" and 0 otherwise, the same test that picks the
                // icon in setupViews.
                intent.putExtra("remarkType", (TextUtil.contentEquals((CharSequence) "1", (CharSequence) currentBean.getBzzt())) ? 1 : 0);
                activity.startActivity(intent);
                break;
            case R.id.rel_total_price:
                // Only mode 2 lets pcje be edited; in mode 1 a tap on this row does nothing.
                if (mode == 2) {
                    UpdateDialog dialog = new UpdateDialog(activity);
                    dialog.setTitleText("核损金额");
                    dialog.setInputHint("输入核损金额");
                    dialog.setHintMessage("");
                    dialog.setInputText(currentBean.getZje() + "");
                    // Input is digits only, limited to five characters and prefilled with the
                    // current total.
                    dialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER);
                    dialog.etUpdate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});//限制5位数
                    dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
                                                 @Override
                                                 public void onConfirm(String value) {
                                                     if (TextUtil.isEmpty(value)) {
                                                         JiudiantongUtil.showShortToast(activity, "核损金额不能为空！");
                                                     } else {
                                                         // Setting the flag stops later wheel changes from
                                                         // overwriting the entered amount.
                                                         currentBean.setUpdatePcje(true);
                                                         currentBean.setPcje(Float.parseFloat(value));
                                                         updateTotalPrice();
                                                         dialog.dismiss();
                                                     }
                                                 }

                                                 @Override
                                                 public void onConfirmValues(int... values) {
                                                     dialog.dismiss();
                                                 }
                                             }
                    );
                    dialog.show();
                }
                break;
            case R.id.tv_confirm:
                // Re-renders the current item before the list is handed back.
                moveTo(position);
                if(resultListener != null) {
                    resultListener.onResult(wardRounds);
                }
                this.cancel();
                break;
            case R.id.tv_cancel:
                this.cancel();
                break;
            default:
        }
    }

    /**
     * Wraps the index: with 4 items, -1 becomes 3 and 4 becomes 0. An empty list leaves everything
     * as it is. setupViews then makes the bean at the new index current.
     */
    private void moveTo(int position) {
        if(wardRounds.isEmpty()) {
            return;
        }
        if(position >= wardRounds.size()){
            this.position = 0;
        } else if(position < 0) {
            this.position = wardRounds.size() - 1;
        } else {
            this.position = position;
        }
        for(WardRoundsResult.WardRoundsBean tmpBean : wardRounds) {
            if(TextUtil.contentEquals((CharSequence) tmpBean.getGuid(), (CharSequence) currentBean.getGuid())) {
                break;
            }
        }
        setupViews();
    }

    /** 订单备注后 */
    public void onRemarkResult(Map<String, Object> result) {
        // Expects the keys wlGuid and isRemark; the first bean with a matching wlguid gets its
        // bzzt replaced.
        if (result == null || result.isEmpty()) return;

        for(WardRoundsResult.WardRoundsBean bean : wardRounds) {
            if(TextUtil.contentEquals((CharSequence) bean.getWlguid(), (CharSequence)result.get("wlGuid").toString())) {
                bean.setBzzt(result.get("isRemark").toString());
                currentBean = bean;
                break;
            }
        }
        // Re-renders the item at position, which refreshes its remark icon when it is the bean
        // just updated.
        moveTo(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ward_rounds_bottom;
    }

    /**
     * Receives the whole edited list, not only the item that was on screen.
     */
    public interface OnResultListener {
        void onResult(List<WardRoundsResult.WardRoundsBean> listData);
    }

}

/*
 * Fills swipeable list rows with agreement-unit records and handles the row actions.
 * bindViewHolder writes the row number, the room text, the other-info text and the
 * ordermoneyWdzStr text, then sets three click paths. Tapping the info area opens a detail dialog,
 * tapping vClick opens UnbookedOrderActivity, and the invalidate button goes through
 * confirmInvalidate. confirmInvalidate asks for confirmation, sends an update carrying the new
 * sfyx value and the unit's guid, and on success closes the swipe rows and passes the toast text
 * to the fragment. The context is cast to both BaseActivity and RxFragmentActivity, so it must be
 * an activity of both types.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.payment.UnbookedOrderActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.AgreementUnitDetialDialog;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.HotelProtocolunitResult;
import com.app.jdt.fragment.PaymentAgreementUnitFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelProtocolUnitUpdateModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class AgreementUnitAdapter extends ObBaseSwipeAdapter<HotelProtocolunitResult> {
    private String validFlag; // 有效状态，用在界面上判断显示
    /**
     * May be null; the success callback checks it before passing the toast text on.
     */
    private PaymentAgreementUnitFragment fragment;
    /**
     * Stays null until setGoBackInterface is called, and is handed to
     * SingleStartHelp.startForActivity as it is.
     */
    private SingleStartHelp.GoBackInterface goBackListener;
    public AgreementUnitAdapter(Context context, String validFlag, PaymentAgreementUnitFragment fragment) {
        super(context);
        this.validFlag = validFlag;
        this.fragment = fragment;
    }

    public void setGoBackInterface(SingleStartHelp.GoBackInterface goBackListener) {
        this.goBackListener = goBackListener;
    }

    @Override
    public Object createViewHolder(View item, int position) {
        return new ViewHolder(item);
    }

    @Override
    public void bindViewHolder(View item, Object holder, int position) {
        if (holder instanceof ViewHolder) {
            final HotelProtocolunitResult hotelProtocolunitResult = dataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // position is zero-based, so the first row shows "1.".
            viewHolder.tvPosition.setText((position + 1) + ".");

            viewHolder.tvRoomInfo.setText(hotelProtocolunitResult.roomInfo(context, validFlag));
            viewHolder.tvOtherInfo.setText(hotelProtocolunitResult.otherInfo());
            viewHolder.tvNotCheckPrice.setText(hotelProtocolunitResult.ordermoneyWdzStr(context));

            // Listeners are set again on every bind because rows are reused, and each click must
            // act on this row's record.
            setupInvalidateActions(viewHolder.tvChangeInValidity, viewHolder.tvUpdate, hotelProtocolunitResult);

            viewHolder.rlInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AgreementUnitDetialDialog(context, hotelProtocolunitResult).show();
                }
            });

            viewHolder.vClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Intent extras below send the unit's getDwmc under "ddmc", its guid, and
                    // the adapter-wide validFlag under "sfyx". validFlag is the same for every
                    // row.
                    SingleStartHelp.startForActivity((BaseActivity) context, UnbookedOrderActivity.class, null, goBackListener);
                    Intent intent = new Intent(context, UnbookedOrderActivity.class);
                    intent.putExtra("ddmc", hotelProtocolunitResult.getDwmc());
                    intent.putExtra("guid", hotelProtocolunitResult.getGuid());
                    intent.putExtra("sfyx", validFlag);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * The invalidate click asks to set sfyx to "0". Both the dialog text and the toast start with
     * the unit's getDwmc value, and the update button is hidden on every row.
     */
    protected void setupInvalidateActions(TextView tvChangeInValidity, TextView tvUpdate, final HotelProtocolunitResult hotelProtocolunitResult) {
        tvChangeInValidity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmInvalidate(hotelProtocolunitResult,
                        hotelProtocolunitResult.getDwmc() + "\n确定转失效单位?",
                        hotelProtocolunitResult.getDwmc() + ",已转失效.", "0");
            }
        });
        tvUpdate.setVisibility(View.GONE);
    }


    /**
     * tips is the dialog message, toast is the text handed to the fragment on success, and sfyx is
     * the value sent for this unit. The left button only closes the dialog. The right button
     * closes it, shows loading and sends the request.
     */
    protected void confirmInvalidate(final HotelProtocolunitResult hotelProtocolunitResult, String tips, final String toast, final String sfyx) {
        DialogHelp.confirmDialog((BaseActivity) context, "取消", "确定", tips, new DialogHelp.ClickTwoConfirmLister() {

            @Override
            public void clickLeft(BaseDialog dlg) {
                dlg.cancel();
            }

            @Override
            public void clickRight(BaseDialog dlg) {
                dlg.cancel();

                ((BaseActivity) context).showLoading();
                HotelProtocolUnitUpdateModel model = new HotelProtocolUnitUpdateModel();
                model.setSfyx(sfyx);
                model.setGuid(hotelProtocolunitResult.getGuid());

                // Loading is cancelled in both callbacks. On error nothing else happens, so rows
                // stay as they are and no toast text is passed on.
                CommonRequest.forActivity(((RxFragmentActivity)context)).sendUpdateHotelProtocolUnit(model, new ResponseListener() {
                    @Override
                    public void onSuccess(final BaseModel request, final BaseModel response) {
                        ((BaseActivity) context).cancelLoading();
                        // Closes every open swipe row after a successful update, before the
                        // message is shown.
                        closeAllItems();
                        // With no fragment, the success text is dropped and only the swipe rows
                        // close.
                        if (fragment != null) {
                            fragment.onPaymentResult(toast);
                        }
                    }

                    @Override
                    public void onError(final BaseModel request, final JdtException e) {
                        ((BaseActivity) context).cancelLoading();
                    }
                });
            }

        }).show();
    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same swipe layout id inside the row layout is returned for every position.
        return R.id.sl_layout;
    }
    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_payment_agreement_unit_un_elipse;
    }

    /**
     * The fields are package-private so that the ViewBinder in the same package can assign and
     * clear them by name.
     */
    class ViewHolder {
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;

        @Bind(R.id.tv_other_info)
        TextView tvOtherInfo;

        @Bind(R.id.tv_not_check_price)
        TextView tvNotCheckPrice;

        @Bind(R.id.tv_change_inValidity)
        TextView tvChangeInValidity;
        @Bind(R.id.tv_update)
        TextView tvUpdate;

        @Bind(R.id.ll_content)
        RelativeLayout llContent;

        @Bind(R.id.iv_arrow)
        ImageView ivArrow;
        @Bind(R.id.rl_info)
        RelativeLayout rlInfo;

        @Bind(R.id.v_click)
        View vClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

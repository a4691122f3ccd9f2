/*
 * Lists the orders of an agreement unit as swipeable rows; each Fwddzb row shows order info, room
 * and guest info, and an amount. With selectMode "1", rows that allow reconciliation
 * (enableDuizhang) count toward a selection, and each tap reports the selected count, summed
 * amount and all-selected flag to the listener. In that mode an order can also be moved to another
 * agreement unit through a picker dialog and an update request. In any other mode, rows are
 * numbered and cannot be selected. The context must be both a BaseActivity and an
 * RxFragmentActivity, since requests cast it to each.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonTwoDialog;
import com.app.jdt.entity.AgreementUnit;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.model.AgreementUnitModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UpdateSelectiveModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 未达协议列表适配器
 */
public class UnbookedOrderAdapter extends ObBaseRecyclerSwipeAdapter<Fwddzb> {

  /**
   * Gets two kinds of onEvent call: count, amount and all-selected after a tap, and a single
   * message string after a unit change. When it is null, both are skipped.
   */
  private ISimpleObjectListener listener;
  /**
   * Only "1" turns on selection; any other value, null included, gives the numbered read-only
   * rows.
   */
  private String selectMode;
  /**
   * Name of the current unit; units with this name are left out of the change picker.
   */
  String unitName;
  /**
   * Sent as the old unit guid whenever an order is moved.
   */
  private String oldUnitGuid;


  public UnbookedOrderAdapter(Context context, String unitName, String oldUnitGuid, String selectMode,
      SingleStartHelp.GoBackInterface goBackInterface) {
    super(context);
    LayoutInflater.from(context);
    this.unitName = unitName;
    this.oldUnitGuid = oldUnitGuid;
    this.selectMode = selectMode;
  }

  /**
   * Totals only rows with enableDuizhang. For example, three rows where two are enabled and one of
   * those is selected with xydzje 120 give num 1, amount 120 and allSelect false. With no enabled
   * rows at all, num is 0 and allSelect stays true.
   */
  private void notifySelectionChanged() {
    if (listener != null) {
      int num = 0;
      double amount = 0;
      boolean allSelect = true;

      for (Fwddzb hotelRoomOrder : dataList) {
        if (hotelRoomOrder.enableDuizhang()) {
          if (hotelRoomOrder.isSelect()) {
            num += 1;
            amount = MathExtend.add2(amount, hotelRoomOrder.getXydzje());
          } else {
            allSelect = false;
          }
        }
      }
      listener.onEvent(num, amount, allSelect);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
    if (_holder instanceof ViewHolder) {
      swipeManager.bind(_holder.itemView, position);
      final Fwddzb hotelRoomOrder = getData().get(position);
      ViewHolder holder = (ViewHolder) _holder;

      holder.tvInfoOrder.setText(hotelRoomOrder.info(context));
      holder.ivClock.setVisibility(hotelRoomOrder.isHourRoom() ? View.VISIBLE : View.GONE);
      holder.tvInfoRoom.setText(hotelRoomOrder.roomInfoAndRzrInfo());
      holder.tvPrice.setText(hotelRoomOrder.xydzjeStr(context));
      if (TextUtils.equals(selectMode, "1")){
        // Rows that cannot be reconciled hide the selector as INVISIBLE, keeping the alignment;
        // their change button is hidden as GONE.
        holder.ivAllSelected.setVisibility(hotelRoomOrder.enableDuizhang() ? View.VISIBLE : View.INVISIBLE);
        holder.ivAllSelected.setSelected(hotelRoomOrder.isSelect());
        holder.llInfo.setSelected(hotelRoomOrder.isSelect());
        holder.tvPosition.setVisibility(View.GONE);
        holder.tvChangeInValidity.setVisibility(!hotelRoomOrder.enableDuizhang() ? View.GONE : View.VISIBLE);

        holder.llInfo.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The tap flips isSelect on any row, but only enabled rows count in the totals and in
            // getSelectedOrders. notifyDataSetChanged rebinds every row so the selected look
            // updates before the totals are reported.
            hotelRoomOrder.setSelect(!hotelRoomOrder.isSelect());
            notifyDataSetChanged();
            notifySelectionChanged();
          }
        });

        holder.tvChangeInValidity.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            loadAgreementUnits(hotelRoomOrder);
          }
        });
      } else {
        holder.ivAllSelected.setVisibility(View.GONE);
        holder.tvChangeInValidity.setVisibility(View.GONE);
        holder.tvPosition.setVisibility(View.VISIBLE);
        // position + 1 is added before the string is joined, so position 2 shows "3.".
        holder.tvPosition.setText(position + 1 + ".");
        // Clears the selected look and the tap handler, so a reused holder shows no selection and
        // ignores taps.
        holder.llInfo.setSelected(false);
        holder.llInfo.setOnClickListener(null);
      }

      holder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Order details open from every row in both modes.
          OrderDetailActivity.start(context, hotelRoomOrder.getGuid(), null, 1);
        }
      });
    }
  }

  /**
   * Uses the same filter as notifySelectionChanged, so the list size equals the count last
   * reported.
   */
  public List<Fwddzb> getSelectedOrders() {
    List<Fwddzb> result = new ArrayList<>();
    for (Fwddzb hotelRoomOrder : dataList) {
      if (hotelRoomOrder.enableDuizhang() && hotelRoomOrder.isSelect()) {
        result.add(hotelRoomOrder);
      }
    }
    return result;
  }

  public void setSelectListener(ISimpleObjectListener listener) {
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
    return new ViewHolder(view);
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_change_inValidity)
    TextView tvChangeInValidity;

    @Bind(R.id.iv_all_selected)
    ImageView ivAllSelected;
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.tv_info_order)
    TextView tvInfoOrder;
    @Bind(R.id.iv_clock)
    ImageView ivClock;
    @Bind(R.id.tv_info_room)
    TextView tvInfoRoom;
    @Bind(R.id.tv_price)
    TextView tvPrice;

    @Bind(R.id.ll_info)
    LinearLayout llInfo;

    @Bind(R.id.tv_order_details)
    TextView tvOrderDetails;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Loads all agreement units, drops those named unitName, and shows the rest in a bottom list;
   * picking one moves this order. A null or empty result shows no dialog, and if every unit has
   * the current name the dialog opens with an empty list.
   */
  private void loadAgreementUnits(final Fwddzb hotelRoomOrder) {
    ((BaseActivity) context).showLoading();
    CommonRequest.forActivity((RxFragmentActivity) context)
        .sendAgreementUnit(new ResponseListener() {
          @Override
          public void onSuccess(BaseModel r, BaseModel response) {
            ((BaseActivity) context).cancelLoading();
            AgreementUnitModel agreementUnitModel = (AgreementUnitModel) response;
            if (agreementUnitModel.getResult() != null && agreementUnitModel.getResult().size() > 0) {
              List<Screen> screenList = new ArrayList<>();
              for (AgreementUnit agreementUnit : agreementUnitModel.getResult()) {
                if (!TextUtils.equals(agreementUnit.getDwmc(), unitName)) {
                  // updateAgreementUnit later sends screen.srcKey as the new unit guid and shows
                  // screen.name in its message.
                  screenList.add(new Screen(agreementUnit.getDwmc(), null, 0, agreementUnit.getGuid()));
                }
              }
              ListPullFromBottonTwoDialog  listPullFromBottonTwoDialog=new ListPullFromBottonTwoDialog(context, screenList, new ListPullFromBottonTwoDialog.OnResultListener() {
                @Override
                public void onResult(Screen screen) {
                  updateAgreementUnit(screen, hotelRoomOrder);
                }
              });
              listPullFromBottonTwoDialog.show();
            }
          }

          @Override
          public void onError(BaseModel r, JdtException ex) {
            ((BaseActivity) context).cancelLoading();
          }
        });
  }

  /**
   * Moves one order to the picked unit by sending the order guid, the new unit and the oldUnitGuid
   * given at construction. On success, swiped rows close and the listener gets a message naming
   * the order's sqdh and the new unit. The local data list is not changed here.
   */
  private void updateAgreementUnit(final Screen screen, final Fwddzb hotelRoomOrder) {
    ((BaseActivity) context).showLoading();
    UpdateSelectiveModel updateSelectiveModel = new UpdateSelectiveModel();
    updateSelectiveModel.setGuid(hotelRoomOrder.getGuid());
    updateSelectiveModel.setXydwGuid(screen.srcKey);
    updateSelectiveModel.setOldXydwGuid(oldUnitGuid);
    CommonRequest.forActivity((RxFragmentActivity) context).sendUpdateSelectiveXydw(updateSelectiveModel, new ResponseListener() {
      @Override
      public void onSuccess(BaseModel r, BaseModel response) {
        ((BaseActivity) context).cancelLoading();
        // Closes any row left swiped open by the action.
        swipeManager.closeAllItems();

        if (listener != null) {
          String sqdh = hotelRoomOrder.getSqdh();
          String newUnitName = screen.name;

          listener.onEvent("订单" + sqdh + "\n已变更协议单位为:\n" + newUnitName + "!");
        }
      }

      // On failure only the loading indicator is cleared, and the listener gets no message.
      @Override
      public void onError(BaseModel r, JdtException ex) {
        ((BaseActivity) context).cancelLoading();
      }
    });
  }

  @Override
  public int getSwipeLayoutResourceId(int position) {
    // The swipe layout id inside item_unbook_order, the same for every row.
    return R.id.sl_layout;
  }

  @Override
  public int getItemLayoutId(int position) {
    return R.layout.item_unbook_order;
  }
}

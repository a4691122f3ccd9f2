/*
 * Renders the child rows of an expandable list of rooms still awaiting cleaning, each a swipeable
 * row built from a TodayCleanModel.HoltelCleanHouse under a ResultEntry group. bindChildViewHolder
 * fills in status icons, progress, elapsed time and score, and wires the row buttons that open the
 * remark screen, set an expected finish time, turn the room clean or send a check reminder. The
 * finish-time and turn-clean actions go through server requests and confirm with success dialogs,
 * and the fragment is reloaded after a finish time is saved. The context must be a BaseActivity,
 * because every action casts it to one for loading indicators and requests.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BottomTimeSelectDialog;
import com.app.jdt.entity.House;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.fragment.UnCleanFragment;
import com.app.jdt.help.ButtonsHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SetCleanTimeModel;
import com.app.jdt.model.TodayCleanModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * 未打扫部分数据
 */
public class UnCleanAdapter extends TodayCleanBaseAdapter {

  /**
   * Callback handed to ButtonsHelp for both the turn-clean and the check-reminder actions.
   */
  private UnCleanFragment.GoBackImp goBackListener;
  /**
   * Owning fragment: its loadData is called with its current sortKey and filterKey to refresh the
   * list after a finish time is saved.
   */
  private UnCleanFragment fragment;

  public UnCleanAdapter(Context context,
      List<ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>>> holdersList,
      UnCleanFragment.GoBackImp goBackListener, UnCleanFragment fragment) {
    super(context, holdersList);
    this.goBackListener = goBackListener;
    this.fragment = fragment;
  }

  @Override
  public XBaseViewHolder createChildViewHolder(ViewGroup parent) {
    return new XBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_unclean_child, parent,false));
  }

  @Override
  public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int i, int j) {
    final TodayCleanModel.HoltelCleanHouse holtelCleanHouse = getChild(i, j);
    final House house = holtelCleanHouse.getHouse();

    // Rows are keyed by child index j within the group.
    swipeManager.bind(holder.itemView, j);

    XBaseViewHolder viewHolder = (XBaseViewHolder) holder;
    View rlGen = viewHolder.getView(R.id.rl_gen);
    // The row body is disabled, so tapping it fires no click; only the buttons wired below react.
    rlGen.setEnabled(false);

    viewHolder.setOnClickListener(R.id.tv_sz, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showTimeSelectDialog(holtelCleanHouse);
      }
    });

    // Captured as final so the click handler opens the remark seen at bind time.
    final String cleanCheckRemark = holtelCleanHouse.getCleanCheckRemark();

    // The remark button is shown only when there is remark text, but its listener is set either
    // way.
    boolean visible = !TextUtil.isEmpty(cleanCheckRemark);
    viewHolder.setVisible(R.id.tv_bz, visible);
    viewHolder.setOnClickListener(R.id.tv_bz, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the remark screen read-only (isEdit false), with a header of checker, allot date
        // and check time; parentGuid ties the screen to this cleaning record.
        Intent intent = new Intent(context, CommonRemarkActivity.class);
        intent.putExtra("remark", cleanCheckRemark);
        intent.putExtra("remarkType", 1);
        intent.putExtra("isEdit", false);
        intent.putExtra("remarkInfor", "备注人:" + holtelCleanHouse.getCheckRoomPerson() + "/" + holtelCleanHouse.getAllotDate() + " " + holtelCleanHouse.getCheckRoomTime());
        intent.putExtra("parentGuid", holtelCleanHouse.getGuid());
        context.startActivity(intent);
      }
    });

    String houseStatus = holtelCleanHouse.getHouseStatus();
    // houseStatus holds two comma-separated codes: the first selects the room-state icon and the
    // second the status icon. For example "a,b" splits into "a" and "b", while a value with no
    // comma gives one part and hides both icons.
    String[] statusConcat = houseStatus.split(",");
    if (statusConcat.length == 2) {
      viewHolder.setVisible(R.id.iv_status, true);
      // getRoomStatusIcon signals "no icon" with -1, whereas getRoomStateIcon below is checked
      // against 0.
      int statusResourceId = UtilsStateTransition.getRoomStatusIcon(statusConcat[1]);
      if (statusResourceId != -1) {
        viewHolder.setImageResource(R.id.iv_status, statusResourceId);
      } else {
        viewHolder.setVisible(R.id.iv_status, false);
      }
      int houseResId = UtilsStateTransition.getRoomStateIcon(statusConcat[0]);
      if (houseResId != 0) {
        viewHolder.setVisible(R.id.rzr_status_image, true);
        viewHolder.setImageResource(R.id.rzr_status_image, houseResId);
      } else {
        // Uses INVISIBLE so the icon keeps its layout space; the other-count branch uses
        // GONE-style hiding instead.
        viewHolder.getView(R.id.rzr_status_image).setVisibility(View.INVISIBLE);
      }
    } else {
      viewHolder.setVisible(R.id.iv_status, false);
      viewHolder.setVisible(R.id.rzr_status_image, false);
    }

    // Shown as a plain percentage, e.g. 40 becomes "40%".
    int percent = holtelCleanHouse.getCleanPercent();
    viewHolder.setText(R.id.tv_pre,percent+"%");

    if (house != null) {
      // Uses the same -1 "no icon" convention as getRoomStatusIcon.
      int id = UtilsStateTransition.getOrderStateIcon(house.getCleanstatus());
      if (id != -1) {
        viewHolder.setVisible(R.id.iv_housestatus, true);
        viewHolder.setImageResource(R.id.iv_housestatus, id);
      } else {
        // 4 is the value of View.INVISIBLE, so the clean-state icon keeps its space when there is
        // no icon for it.
        viewHolder.setVisible(R.id.iv_housestatus, 4);
      }
      viewHolder.setText(R.id.tv_infor1,house.toRoomInfoSimpleStr(context).toString());
      viewHolder.setText(R.id.tv_infor2,house.toCleanDetailSmallStr(context).toString());
    }

    String goHotelTime = holtelCleanHouse.getGoHotelTime();
    viewHolder.setVisible(R.id.tv_time, TextUtil.isEmpty(goHotelTime) ?  View.GONE : View.VISIBLE);
    if (!TextUtil.isEmpty(goHotelTime)) {
      // The current clock is built unpadded as "H:M", e.g. 9:05 becomes "9:5"; its minute
      // difference from goHotelTime is then formatted as a duration.
      Calendar currentCalendarSync = DateUtilFormat.currentCalendarSync();
      String time = (currentCalendarSync.get(Calendar.HOUR_OF_DAY) + ":" + currentCalendarSync.get(Calendar.MINUTE));
      viewHolder.setText(R.id.tv_time,DateUtilFormat.formatDurationMinutes(DateUtilFormat.minuteDifference(goHotelTime, time)));
    }

    String expectComplateTime = holtelCleanHouse.getExpectComplateTime();
    viewHolder.setVisible(R.id.tv_per_complite_time, !TextUtil.isEmpty(expectComplateTime));
    viewHolder.setText(R.id.tv_per_complite_time, ""+expectComplateTime);

    double houseScore = holtelCleanHouse.getHouseScore();
    // A double is concatenated, so a whole score still shows a decimal, e.g. 3 becomes "分值3.0".
    viewHolder.setText(R.id.tv_score, "分值"+ houseScore);

    // Only the exact string "1" enables turn-clean; null or any other value leaves it off.
    boolean isCanTurnClean = "1".equals(holtelCleanHouse.getIsCanTurnClean());
    // When turn-clean is not allowed, the button is INVISIBLE and gets a null listener, so it
    // keeps its space and a recycled row cannot keep an old handler.
    viewHolder.setVisible(R.id.btn_zj, isCanTurnClean?View.VISIBLE:View.INVISIBLE);
    viewHolder.setOnClickListener(R.id.btn_zj, isCanTurnClean ? new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Without a house, the room guid comes from the row and the message omits the room
        // summary.
        ButtonsHelp.sendToZhangJie((BaseActivity) context, house != null ? house.getGuid() : holtelCleanHouse.getFwguid(), holtelCleanHouse
            .getDdguid(), 1, DialogHelp.successDialog(context, (house != null ? house
            .toRoomInfoStr(context).toString() + "\n" : "") + "已转洁房", null), goBackListener
            , holtelCleanHouse.getGuid());
      }
    } : null);

    // The check reminder needs an order guid, so it is shown only for rows that have a Ddguid.
    viewHolder.setVisible(R.id.tv_cc, !TextUtil.isEmpty(holtelCleanHouse.getDdguid()));
    viewHolder.setOnClickListener(R.id.tv_cc, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // When the row has no house, the message omits the room summary.
        ButtonsHelp.sendToCuiCha((BaseActivity) context, holtelCleanHouse.getDdguid(),
            DialogHelp.successDialog(context, (house != null ? house
                .toRoomInfoStr(context).toString() + "\n" : "") + "已催查", null), goBackListener);
      }
    });
    return holder;
  }

  /**
   * Opens a bottom time picker for the row's expected finish time. The picked time must be later
   * than now; it is then sent with the row guid and order guid, and on success the fragment
   * reloads and a dialog confirms the room and the time. The dialog header shows the room summary,
   * or is hidden when the row has no house.
   */
  public void showTimeSelectDialog(final TodayCleanModel.HoltelCleanHouse holtelCleanHouse) {
    BottomTimeSelectDialog mTimeSelectDialog = DialogHelp.bottomTimeSelect(context, 0, 30, new BottomTimeSelectDialog.OnTimeChange() {
      @Override
      public void onTimeChanged(int minHour, final int hour, final int minute) {
        // Built in the same padded "hour : minute" shape as currentTime below, so the two can be
        // compared as strings.
        final String time = (JiudiantongUtil.padZero(hour) + " : " + JiudiantongUtil.padZero(minute));

        //校验
        Calendar calendar = DateUtilFormat.currentCalendarSync();
        String currentTime = (JiudiantongUtil.padZero(calendar.get(Calendar.HOUR_OF_DAY)) + " : " + JiudiantongUtil.padZero(calendar.get(Calendar.MINUTE)));
        // The strings are compared character by character, which follows time order while both
        // parts are two digits, e.g. "09 : 05" sorts before "10 : 00", so 10:00 is accepted at
        // 9:05.
        boolean timeTooEarly = currentTime.compareTo(time) > 0;
        if (timeTooEarly) {
          JiudiantongUtil.showShortToast(context, "时间设置需要大于当前时间");
          // Throwing here leaves the callback after the toast, before showLoading and before any
          // request is sent.
          throw new RuntimeException("..");
        }

        ((BaseActivity)context).showLoading();
        SetCleanTimeModel setCleanTimeModel = new SetCleanTimeModel();
        setCleanTimeModel.setGuid(holtelCleanHouse.getGuid());
        setCleanTimeModel.setOrderGuid(holtelCleanHouse.getDdguid());
        setCleanTimeModel.setTime(time);
        CommonRequest.forActivity((BaseActivity)context).sendSetCleanTime(setCleanTimeModel, new ResponseListener() {
          // On success: hides loading, reloads the fragment with its current sort and filter keys
          // so the row shows the new time, then confirms the time as hour:minute without the
          // spaces used in the request.
          @Override
          public void onSuccess(BaseModel requestEntity, BaseModel response) {
            ((BaseActivity)context).cancelLoading();

            //刷新数据
            fragment.loadData(fragment.sortKey, fragment.filterKey);
            //显示提示dialog

            DialogHelp.successDialog(context, (holtelCleanHouse.getHouse() != null ? holtelCleanHouse.getHouse()
                .toRoomInfoStr(context).toString() + "\n" : "")
                + JiudiantongUtil.padZero(hour) + ":" + JiudiantongUtil.padZero(minute) + "\n完成时间已确定！", null).show();
          }

          // On failure only the loading indicator is cleared and nothing is reloaded.
          @Override
          public void onError(BaseModel request, JdtException ex) {
            ((BaseActivity)context).cancelLoading();
          }
        });
      }
    });
    // The header text is set after the dialog is built and before it is shown.
    House house = holtelCleanHouse.getHouse();
    if (house != null) {
      mTimeSelectDialog.mTvTop.setText(house.toRoomInfoSimpleStr(context).toString());
    } else {
      mTimeSelectDialog.mTvTop.setVisibility(View.GONE);
    }
    mTimeSelectDialog.show();
  }

  @Override
  public int getSwipeLayoutResourceId(int position) {
    // The swipe layout id inside item_unclean_child, the same for every position.
    return R.id.ssl;
  }
}

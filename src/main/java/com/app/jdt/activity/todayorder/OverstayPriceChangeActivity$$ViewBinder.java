/*
 * Connects the views of the overstay price change layout to fields of an
 * OverstayPriceChangeActivity and routes their clicks to it. bind finds each view id in the given
 * source, casts it to its field's type and stores it on the target. Seven of those views also get
 * a debouncing click listener that calls the target's single onViewClicked method. unbind clears
 * the same 26 fields so the target no longer holds the views. bind must run after the layout is
 * set on the source, and unbind only after bind.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

public class OverstayPriceChangeActivity$$ViewBinder<T extends OverstayPriceChangeActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids fails during bind
   * rather than leaving a null field. The quoted description in each call names the field, and the
   * method for clickable views, in that failure message.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // The found view is kept in a local because it is used twice: once cast into titleTvLeft and
    // once to attach the click listener.
    View view = (View)finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onViewClicked'");
    target.titleTvLeft = ((TextView)finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'"));
    // All seven listeners call the same onViewClicked, so the activity has to tell the clicks
    // apart by the id of the view passed in. The debouncing base class drops rapid repeat clicks,
    // so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in a single expression. castView fails
    // with the field description if the element in the layout is not the declared widget type.
    target.titleTvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'"));
    target.titleTvRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'"), R.id.title_tv_right, "field 'titleTvRight'"));
    target.txtCountDownTimer = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_countDownTimer, "field 'txtCountDownTimer'"), R.id.txt_countDownTimer, "field 'txtCountDownTimer'"));
    target.layoutLockCountDown = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_lock_count_down, "field 'layoutLockCountDown'"), R.id.layout_lock_count_down, "field 'layoutLockCountDown'"));
    target.txtDate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'"));
    target.txtPrice = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'"));
    View view2 = (View)finder.findRequiredView(source, R.id.txt_changeprice, "field 'txtChangeprice' and method 'onViewClicked'");
    target.txtChangeprice = ((TextView)finder.castView(view2, R.id.txt_changeprice, "field 'txtChangeprice'"));
    view2.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.rlDatePrice = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_date_price, "field 'rlDatePrice'"), R.id.rl_date_price, "field 'rlDatePrice'"));
    // ipcDivider is declared as a plain View, so the found view is stored without castView.
    target.ipcDivider = ((View)finder.findRequiredView(source, R.id.ipc_divider, "field 'ipcDivider'"));
    target.txtStrxyjia = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_strxyjia, "field 'txtStrxyjia'"), R.id.txt_strxyjia, "field 'txtStrxyjia'"));
    target.txtXyprice = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_xyprice, "field 'txtXyprice'"), R.id.txt_xyprice, "field 'txtXyprice'"));
    View view3 = (View)finder.findRequiredView(source, R.id.txt_xychangeprice, "field 'txtXychangeprice' and method 'onViewClicked'");
    target.txtXychangeprice = ((TextView)finder.castView(view3, R.id.txt_xychangeprice, "field 'txtXychangeprice'"));
    view3.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // driver, like ipcDivider, is stored as a plain View with no cast.
    target.driver = ((View)finder.findRequiredView(source, R.id.driver, "field 'driver'"));
    // arcRooms is the app's own CustomListView, so the layout element with this id must be that
    // class or the cast fails.
    target.arcRooms = ((CustomListView)finder.castView((View)finder.findRequiredView(source, R.id.arc_rooms, "field 'arcRooms'"), R.id.arc_rooms, "field 'arcRooms'"));
    target.txtRemark = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_remark, "field 'txtRemark'"), R.id.txt_remark, "field 'txtRemark'"));
    View view4 = (View)finder.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onViewClicked'");
    // rlRemark and rlSetLog are whole rows made clickable, while txtRemark and txtSetLog inside
    // them are bound only as fields.
    target.rlRemark = ((RelativeLayout)finder.castView(view4, R.id.rl_remark, "field 'rlRemark'"));
    view4.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.txtSetLog = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_set_log, "field 'txtSetLog'"), R.id.txt_set_log, "field 'txtSetLog'"));
    View view5 = (View)finder.findRequiredView(source, R.id.rl_set_log, "field 'rlSetLog' and method 'onViewClicked'");
    target.rlSetLog = ((RelativeLayout)finder.castView(view5, R.id.rl_set_log, "field 'rlSetLog'"));
    view5.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.tvBottomLeft = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'"));
    // The bottom center and right items are clickable, while tvBottomLeft is bound only as a
    // field.
    View view6 = (View)finder.findRequiredView(source, R.id.tv_bottom_center, "field 'tvBottomCenter' and method 'onViewClicked'");
    target.tvBottomCenter = ((TextView)finder.castView(view6, R.id.tv_bottom_center, "field 'tvBottomCenter'"));
    view6.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    View view7 = (View)finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onViewClicked'");
    target.tvBottomRight = ((TextView)finder.castView(view7, R.id.tv_bottom_right, "field 'tvBottomRight'"));
    view7.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.llBottom = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'"));
    target.mainLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'"));
    target.txtRoomInfo = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_roomInfo, "field 'txtRoomInfo'"), R.id.txt_roomInfo, "field 'txtRoomInfo'"));
    target.rlXieyijia = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_xieyijia, "field 'rlXieyijia'"), R.id.rl_xieyijia, "field 'rlXieyijia'"));
  }
  
  /**
   * Sets every field assigned in bind back to null. The click listeners are not removed here and
   * stay on the views themselves.
   */
  @Override
  public void unbind(T target)
  {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.txtCountDownTimer = null;
    target.layoutLockCountDown = null;
    target.txtDate = null;
    target.txtPrice = null;
    target.txtChangeprice = null;
    target.rlDatePrice = null;
    target.ipcDivider = null;
    target.txtStrxyjia = null;
    target.txtXyprice = null;
    target.txtXychangeprice = null;
    target.driver = null;
    target.arcRooms = null;
    target.txtRemark = null;
    target.rlRemark = null;
    target.txtSetLog = null;
    target.rlSetLog = null;
    target.tvBottomLeft = null;
    target.tvBottomCenter = null;
    target.tvBottomRight = null;
    target.llBottom = null;
    target.mainLayout = null;
    target.txtRoomInfo = null;
    target.rlXieyijia = null;
  }
}

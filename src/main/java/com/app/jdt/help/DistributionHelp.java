/*
 * Drives long-press drag and drop of Ddrzr entries between the activity's members list and the
 * Ddrzr lists of its Fwddzb orders. OnlongClick starts a drag: it marks the pressed entry as
 * long-selected, hides the pressed view, binds the entry into the floating drayView, places that
 * view over the pressed one inside dragLayout and starts a shake. DragViewInterImp gets the drag
 * callbacks and sorts each position into the right order list, the lower area or neither. On
 * release it either checks the server for a duplicate and moves the entry into an order slot, or
 * moves it back to the front of the members list. drayView's tag, a map with keys "rzr", "fwddzb"
 * and "contentHolder", carries the state from the long press to the drag callbacks.
 */
package com.app.jdt.help;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.app.jdt.R;
import com.app.jdt.activity.groupmanage.DistributionMemberActivity;
import com.app.jdt.adapter.DistributionMemberAdapter;
import com.app.jdt.adapter.DistributionOrderAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DragLayout;
import com.app.jdt.customview.TodayHouseLayout;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.CheckInWarningDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.interfaces.DragHelperCallback;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckRepeatModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.HashMap;
import java.util.List;

public class DistributionHelp {

    /**
     * The activity whose members, orders, extraMembers, adapters, lvRight list and unsaved flag
     * are read and edited here; edits to its lists show up in its adapters once they are notified.
     */
    private DistributionMemberActivity activity ;
    private DragLayout dragLayout;
    /**
     * Floating copy of the pressed row that the user drags; its tag is the OnlongClick map, and it
     * is visible from a long press until the fade-out in restorDragView ends.
     */
    private RelativeLayout drayView;
    /**
     * The shake now running on drayView, kept so that a new shake or the end of the fade-out can
     * cancel it; null when none runs.
     */
    private AnimatorSet tadaSet;

    public DistributionHelp(DistributionMemberActivity activity, RelativeLayout drayView, DragLayout dragLayout) {
        this.activity = activity ;
        this.dragLayout = dragLayout;
        this.drayView = drayView;
    }

    /**
     * Shakes the view without end: rotation between -2° and 2° plus a 2 px sideways jitter,
     * repeating every 700 ms at a linear pace; it runs until the drag view is hidden or another shake starts.
     */
    private void tadaView(View target) {
            // Rotation swings between -2 and 2 at each tenth of the cycle while the x shift
            // alternates in steps of 0.16, so the two jitters fall out of step; both start and end
            // at 0, so each repeat joins the next without a jump.
            ObjectAnimator itemAnimator=ObjectAnimator.ofPropertyValuesHolder(
                    target,
                    PropertyValuesHolder.ofKeyframe(View.ROTATION,
                            Keyframe.ofFloat(0.0f, 0.0f),
                            Keyframe.ofFloat(.1f, -2f),
                            Keyframe.ofFloat(.2f, -2f),
                            Keyframe.ofFloat(.3f, 2f),
                            Keyframe.ofFloat(.4f, -2f),
                            Keyframe.ofFloat(.5f, 2f),
                            Keyframe.ofFloat(.6f, -2f),
                            Keyframe.ofFloat(.7f, 2f),
                            Keyframe.ofFloat(.8f, -2f),
                            Keyframe.ofFloat(.9f, 2f),
                            Keyframe.ofFloat(1.0f, 0.0f)),
                    PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                            Keyframe.ofFloat(0.0f, 0.0f),
                            Keyframe.ofFloat(.1f, -2f),
                            Keyframe.ofFloat(.26f, 2f),
                            Keyframe.ofFloat(.42f, -2f),
                            Keyframe.ofFloat(.58f, 2f),
                            Keyframe.ofFloat(.74f, -2f),
                            Keyframe.ofFloat(.9f, 2f),
                            Keyframe.ofFloat(1.0f, 0.0f)));
            itemAnimator.setDuration(700);
            itemAnimator.setRepeatCount(ValueAnimator.INFINITE);
            itemAnimator.setInterpolator(new LinearInterpolator());

            if (tadaSet != null) {
                tadaSet.cancel();
            }
            AnimatorSet set = new AnimatorSet();
            set.play(itemAnimator);
            tadaSet = set;
            set.start();
    }

    /**
     * 恢复长摁生成的视图
     */
    public void restorDragView() {
        // Long-select is cleared on every members entry and on every entry of every order before
        // the visibility check, so both lists refresh even when no floating view is shown.
        for (Ddrzr gi : activity.members) {
            gi.setLongSelect(false);
        }
        for (Fwddzb ho : activity.orders) {
            for (Ddrzr gi : ho.getDdrzrList()) {
                gi.setLongSelect(false);
            }
        }
        activity.memberAdapter.notifyDataSetChanged();
        activity.orderAdapter.notifyDataSetChanged();
        // When the floating view is already hidden there is nothing to animate; it stays VISIBLE
        // during the 200 ms fade, so a call in that window starts the fade again.
        if(drayView.getVisibility() != View.VISIBLE){
            return ;
        }
        AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
        ScaleAnimation shrink = new ScaleAnimation(1, 0, 1, 0);
        final AnimationSet set =new AnimationSet(true);
        set.addAnimation(fadeOut);
        set.addAnimation(shrink);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is set GONE and the shake cancelled only at the end of the combined
                // fade and shrink, so the shake goes on while the view fades.
                drayView.setVisibility(View.GONE);
                if (tadaSet != null) {
                    tadaSet.cancel();
                    tadaSet = null;
                }

            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        set.setDuration(200);
        drayView.startAnimation(set);
    }

    /**
     * 显示入住人重复dialog
     */
    public void showRzrRepeatDialog () {
        // The warning uses the repeat text with the button row made INVISIBLE, so the dialog has
        // no buttons of its own; show() does not wait, so the caller goes on at once.
        final WarningDialog dialog = new CheckInWarningDialog(activity);
        dialog.warningIconImage.setImageResource(R.mipmap.warn_01);
        dialog.textRemark.setText(activity.getString(R.string.rzr_repeat));
        dialog.buttomLayout.setVisibility(View.INVISIBLE);
        dialog.show();

    }

    /**
     * Gets the drag callbacks for drayView: viewPositionChanged while moving, viewChangePasue when
     * movement pauses and viewReleased on release. Each sorts the position with
     * checkViewTopOrButtom, and only area 1 (order list) and area 2 (lower area) lead to any
     * action.
     */
    public class DragViewInterImp implements DragHelperCallback.DragViewInter{

        /**
         * True from a release until the next position change, so a pause reported after the drop
         * does not run the slot check again and tint a slot.
         */
        private boolean isReleased = false ;

        /**
         * 移动暂停时，若处于右侧列表区则校验落点
         * @param clickView
         * @param left
         * @param top
         */
        @Override
        public void viewChangePasue(View clickView, int left, int top) {
            // The check goes through checkInRight, so a matching slot is tinted orange while the
            // user holds still, without changing any data.
            if(clickView.getVisibility() == View.VISIBLE && !isReleased && checkViewTopOrButtom(clickView, left, top) == 1){
                checkInRight(clickView, left, top);
            }
        }

        /**
         * @方法说明:移动过程中会不停的刷新并判断
         * @param clickView
         * @param left
         * @param top
         * @param dx
         * @param dy
         * @返回值：void
         */
        @Override
        public void viewPositionChanged(View clickView,int left, int top, int dx, int dy) {
            // dragLayout gets the new bounds on each move, and isReleased is cleared so that later
            // pauses are checked again.
            int right = left + clickView.getWidth();
            int bottom = top + clickView.getHeight();
            dragLayout.setPosition(left, top, right, bottom);
            isReleased = false ;
            int checkValue = checkViewTopOrButtom(clickView, left, top);
            if(checkValue == 1 ){
                // Only rows laid out as children of the list are scanned, and tempCheckIn uses
                // looser tolerances than checkAddView and skips checkAddOrReplace, so this is only
                // a hover test that changes no data.
                int cunt = activity.lvRight.getRefreshableView().getChildCount();
                for (int i = 0; i < cunt ; i++) {
                    View v = activity.lvRight.getRefreshableView().getChildAt(i );
                    if( v.getTag() instanceof DistributionOrderAdapter.ViewHolder){
                        DistributionOrderAdapter.ViewHolder h   = (DistributionOrderAdapter.ViewHolder) v.getTag();
                        DistributionOrderAdapter.RzrViewHolder rzrHolder   =  tempCheckIn(clickView, left, top , h);
                        if(rzrHolder != null ){
                            // When the dragged view's right edge plus 10 reaches dragLayout's
                            // width, the matched slot's scroll view scrolls right by the view's
                            // width plus 20; a 100 px wide view scrolls it by 120 px. The loop
                            // stops at the first matching row.
                            if(rzrHolder != null && left + clickView.getWidth() +10  >= dragLayout.getWidth()  ){
                                rzrHolder.scrollView.smoothScrollBy(clickView.getWidth()+20, 0);
                            }
                            break ;
                        }
                    }
                }
            }
        }

        /**
         * @方法说明:释放后会去定义添加Item入几个落选人列表
         * @param clickView
         * @param x
         * @param y
         * @返回值：void
         */
        @Override
        public void viewReleased(View clickView, float x, float y) {
            if(clickView.getVisibility() != View.VISIBLE ){
                return ;
            }
            isReleased = true ;
            // The view's current left and top are used; the release coordinates x and y are not
            // read.
            int left = clickView.getLeft();
            int top = clickView.getTop();
            int checkValue = checkViewTopOrButtom(clickView, left, top);
            if(checkValue == 1){
                // checkInRight repeats the strict slot test and tints the slot it finds; without a
                // slot the drop changes no data.
                DistributionOrderAdapter.RzrViewHolder rzrHolder = checkInRight(clickView, left, top);
                if(rzrHolder == null ){
                    return ;
                }
                // The tag is the map built by OnlongClick; fwddzb is absent when the drag began in
                // the members list, and checkIn then takes the entry from activity.members instead
                // of from an order.
                HashMap<String, Object> map  = (HashMap<String, Object>) clickView.getTag();
                Ddrzr rzrTemp = (Ddrzr) map.get("rzr");
                Fwddzb fwddzb = (Fwddzb) map.get("fwddzb");
                Fwddzb order = rzrHolder.order;
                Ddrzr ddrzr = rzrHolder.ddrzr;
                // If the dragged entry, the slot's order or the slot's entry is missing, the drop
                // is dropped without a message.
                if(rzrTemp == null || order == null  || ddrzr == null ){
                    return ;
                }
                checkRepeatBeforeSave(fwddzb,rzrTemp,order,ddrzr);
            }else if(checkValue ==2){
                checkInLeft(clickView, left, top);
            }
        }

        /**
         * 转移团员前校验入住人类型（重复）
         * @param fromOrder
         * @param dragGuest
         * @param toOrder
         * @param targetGuest
         */
        private void checkRepeatBeforeSave(final Fwddzb fromOrder, final Ddrzr dragGuest, final Fwddzb toOrder, final Ddrzr targetGuest){
            // Shows loading, then asks the server whether the dragged entry clashes with the
            // target order, sending its sfz, lxdh and guid with the target order's guid as zbGuid.
            // A sfzRepeat of "0" stops the move with the repeat dialog; any other value goes on to
            // checkIn. Exceptions thrown while building or sending the request are only printed.
            try{
                activity.showLoading();
                CheckRepeatModel newParam = new CheckRepeatModel();
                newParam.setSfz(dragGuest.getSfz());
                newParam.setLxdh(dragGuest.getLxdh());
                newParam.setGuid(dragGuest.getGuid());
                newParam.setZbGuid(toOrder.getGuid());
                CommonRequest.forActivity(activity).sendCheckRepeat(newParam,new ResponseListener(){
                    @Override
                    public void onSuccess(BaseModel bmsg, BaseModel bdata) {

                        CheckRepeatModel repeat = (CheckRepeatModel) bdata;
                        if("0".equals(repeat.getResult().getSfzRepeat())){
                            // cancelLoading is called on every reply path, including errors,
                            // after showLoading.
                            activity.cancelLoading();
                            showRzrRepeatDialog();
                            activity.memberAdapter.notifyDataSetChanged();
                        }else{
                            // 选择替换人
                            activity.cancelLoading();
                            checkIn(fromOrder, dragGuest, toOrder, targetGuest);
                        }
                    }

                    @Override
                    public void onError(BaseModel bmsg, JdtException ex) {
                        activity.cancelLoading();
                    }
                });
            }catch(Exception e){
                e.printStackTrace();
            }

        }

        private void checkIn(final Fwddzb fromOrder,final Ddrzr dragGuest,final Fwddzb toOrder,final Ddrzr targetGuest){
            // unsaved and the remark "1" are set before any confirmation, so they stay set even
            // when the user cancels the replace dialog.
            activity.unsaved = true;
            dragGuest.setRemark("1");
            // A non-null fromOrder means the drag began inside an order, so the entry leaves that
            // order's list; with a null fromOrder it leaves activity.members. In both cases a slot
            // whose guid is non-null and non-empty counts as taken and needs the confirm dialog,
            // while an empty slot is filled at once.
            if(fromOrder != null){
                if(null != targetGuest.getGuid() && !targetGuest.getGuid().isEmpty()){
                    DialogHelp.confirmDialog(activity, activity.getString(R.string.cancel), "确定", "确定替换该团员?", new DialogHelp.ClickTwoConfirmLister() {
                        @Override
                        public void clickRight(BaseDialog dialog) {
                            restorDragView();
                            dialog.cancel();
                            // On replacement the target's zbGuid is cleared and its sfmrrzr value
                            // passes to the dragged entry; toOrder's list gets the dragged entry
                            // added beside it.
                            targetGuest.setZbGuid("");
                            dragGuest.setSfmrrzr(targetGuest.getSfmrrzr());
                            fromOrder.getDdrzrList().remove(dragGuest);
                            toOrder.getDdrzrList().add(dragGuest);
                            activity.memberAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void clickLeft(BaseDialog dialog) {
                            dialog.cancel();
                        }

                    }).show();
                }else{
                    restorDragView();
                    fromOrder.getDdrzrList().remove(dragGuest);
                    toOrder.getDdrzrList().add(dragGuest);
                    activity.memberAdapter.notifyDataSetChanged();
                }
            }else{
                if(null != targetGuest.getGuid() && !targetGuest.getGuid().isEmpty()){
                    DialogHelp.confirmDialog(activity, activity.getString(R.string.cancel), "确定", "确定替换该团员?", new DialogHelp.ClickTwoConfirmLister() {
                        @Override
                        public void clickRight(BaseDialog dialog) {
                            restorDragView();
                            dialog.cancel();
                            targetGuest.setZbGuid("");
                            dragGuest.setSfmrrzr(targetGuest.getSfmrrzr());
                            toOrder.getDdrzrList().add(dragGuest);
                            activity.members.remove(dragGuest);
                            activity.memberAdapter.notifyDataSetChanged();
                            activity.orderAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void clickLeft(BaseDialog dialog) {
                            dialog.cancel();
                        }

                    }).show();
                }else{
                    restorDragView();
                    toOrder.getDdrzrList().add(dragGuest);
                    activity.members.remove(dragGuest);
                    activity.memberAdapter.notifyDataSetChanged();
                    activity.orderAdapter.notifyDataSetChanged();
                }
            }
        }

        /**
         * Returns the smaller of x and y, or x when they are equal; compareMax returns the larger.
         * Both build the span that covers the dragged view and a slot together.
         */
        private int compareMini(int x, int y){
            if(x > y){
                return y ;
            }
            return x;
        }

        private int compareMax(int x, int y){
            if(x > y){
                return x ;
            }
            return y;
        }

        /**
         * 判断移动所在的位置，在右侧列表区返回1，在底部的左移区返回2，否则返回0
         * @param clickView
         * @return int
         */
        private int checkViewTopOrButtom(View clickView,int left, int top) {
            int items[]= new int[2];
            // Only items[1], the vertical screen coordinate of lvRight, is compared below;
            // cellHeight comes from the view height and 3 through MathExtend.divide3 with scale 0.
            activity.lvRight.getLocationOnScreen(items);
            int itemTop = items[0];
            int itemLeft = items[1];
            int bottom = top + clickView.getHeight();
            double cellHeight =MathExtend.divide3(clickView.getHeight(), 3, 0) ;
            // Area 1 when top plus cellHeight plus 10 passes that coordinate, else area 2 when
            // bottom minus cellHeight minus 10 is above it. With height 90 and cellHeight 30, area
            // 1 needs top greater than the coordinate minus 40 and area 2 needs top less than it
            // minus 50, so only the 10 px band between them gives 0.
            if(top +cellHeight + 10 >  itemLeft ){//到人员行3个一行、一行的高度
               return 1;
            }else if(bottom  -cellHeight - 10 <  itemLeft){
                return 2;
            }
            return 0 ;
        }

        private DistributionOrderAdapter.RzrViewHolder checkInRight( View clickView, int left, int top ){
            // Returns the first slot among the rows laid out in lvRight that passes checkAddView;
            // that call also tints the slot, so a slot that is found is highlighted too.
            int cunt = activity.lvRight.getRefreshableView().getChildCount();
            for (int i = 0; i < cunt ; i++) {
                View v = activity.lvRight.getRefreshableView().getChildAt(i );
                if( v.getTag() instanceof DistributionOrderAdapter.ViewHolder){
                    DistributionOrderAdapter.ViewHolder h   = (DistributionOrderAdapter.ViewHolder) v.getTag();
                    DistributionOrderAdapter.RzrViewHolder rzrHolder  = checkAddView(clickView, left, top , h);
                    if(rzrHolder != null ){
                        Log.i("进入","校验到......" );
                        return rzrHolder ;
                    }
                }

            }
            return null;
        }

        private void checkInLeft(View clickView,int left, int top){
            // Moves an entry dragged out of an order back to the front of activity.members; it
            // returns early when the tag has no fwddzb, as for a drag that began in the members
            // list.
            HashMap<String, Object> map  = (HashMap<String, Object>) clickView.getTag();
            Fwddzb fwddzb   = (Fwddzb) map.get("fwddzb");
            Ddrzr rzrBean = (Ddrzr) map.get("rzr");
            if(fwddzb == null || fwddzb.getDdrzrList()  == null ){
                return ;
            }
            boolean isAutoRepeat = false ;
            // The break means only the first member with the same sfz counts, so at most one
            // confirm dialog opens. On confirm, that member goes to extraMembers with its zbGuid
            // cleared, the dragged entry takes its sfmrrzr and goes to position 0, and the entry
            // leaves the order; cancel leaves all lists unchanged.
            for (final Ddrzr zrTemp : activity.members) {
                if(TextUtil.contentEquals(zrTemp.getSfz(), rzrBean.getSfz() ))	{
                    isAutoRepeat = true ;
                    DialogHelp.confirmDialog(activity,activity.getString(R.string.cancel) , activity.getString(R.string.btn_sure),
                            "确定替换该团员?", new DialogHelp.ClickTwoConfirmLister() {
                                @Override
                                public void clickRight(BaseDialog dialog) {
                                    dialog.cancel();
                                    restorDragView();
                                    zrTemp.setZbGuid("");
                                    rzrBean.setSfmrrzr(zrTemp.getSfmrrzr());
                                    activity.members.add(0, rzrBean);
                                    activity.members.remove(zrTemp);
                                    activity.extraMembers.add(zrTemp);
                                    activity.memberAdapter.notifyDataSetChanged();
                                    Ddrzr remove = null ;
                                    // With no break, the last order entry whose guid matches is
                                    // the one removed; if none matches, the order list is left
                                    // unchanged.
                                    for (Ddrzr g : fwddzb.getDdrzrList()) {
                                        if(TextUtil.contentEquals(g.getGuid(),rzrBean.getGuid())){
                                            remove = g;
                                        }
                                    }
                                    if(remove != null ){
                                        fwddzb.getDdrzrList().remove(remove);
                                        activity.orderAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void clickLeft(BaseDialog dialog) {
                                    dialog.cancel();
                                }

                            }).show();
                    break ;
                }
            }
            // Without a duplicate sfz the move happens at once, with no dialog.
            if(!isAutoRepeat){
                activity.members.add(0, rzrBean);
                restorDragView();
                Ddrzr remove = null ;
                for (Ddrzr g : fwddzb.getDdrzrList()) {
                    if(TextUtil.contentEquals(g.getGuid(),rzrBean.getGuid())){
                        remove = g;
                    }
                }
                if(remove != null ){
                    fwddzb.getDdrzrList().remove(remove);
                }
                activity.memberAdapter.notifyDataSetChanged();
            }
        }

        /**
         * 临时校验
         * @param clickView
         * @param left
         * @param top
         * @param holder
         * @return RzrViewHolder
         */
        private DistributionOrderAdapter.RzrViewHolder tempCheckIn( View clickView, int left, int top , DistributionOrderAdapter.ViewHolder holder  ){
            List<DistributionOrderAdapter.RzrViewHolder> rzrHolders  = holder.rzrHolders;
            int items[]= new int[2];
            clickView.getLocationOnScreen(items);
            int itemLeft = items[0];
            int itemTop = items[1];
            int bottom = top + clickView.getHeight();
            int right = left + clickView.getWidth();
            // Returns the first slot whose span with the dragged view stays close to the view's
            // own size. widthTemp is the span from the smaller left edge to the larger right edge
            // minus the view's width, so a 120 span with a 100 wide view gives 20; it must be
            // under half the slot width minus 10, and heightTemp under half the slot height plus
            // 20.
            for (DistributionOrderAdapter.RzrViewHolder rzrHolder : rzrHolders) {
                TodayHouseLayout todayHouseLayout = rzrHolder.rzrTodayHouseLayout;
                double widthTag =MathExtend.divide3(todayHouseLayout.getWidth(), 2, 0) - 10 ;
                double heightTag = MathExtend.divide3(todayHouseLayout.getHeight(), 2, 0)+ 20;
                int rzr[] = new int[2];
                todayHouseLayout.getLocationOnScreen(rzr);
                int rzrLeft = rzr[0];
                int rzrTop = rzr[1];
                int rzrRight =rzrLeft  +todayHouseLayout.getWidth() ;
                int rzrBottom = rzrTop + todayHouseLayout.getHeight();
                int mLeft = compareMini(itemLeft, rzrLeft);
                int mRight = compareMax(right, rzrRight);
                int mTop = compareMini(rzrTop, itemTop);
                int mBottom = compareMax(rzrBottom, bottom);
                int widthTemp = Math.abs(mRight - mLeft - clickView.getWidth());
                int heightTemp = Math.abs(mBottom - mTop - clickView.getHeight());
                if(widthTemp <widthTag && heightTemp <heightTag ){
                    return rzrHolder ;
                }
            }
            return null;
        }

        /**
         * 真实校验
         * @param clickView
         * @param left
         * @param top
         * @param holder
         * @return RzrViewHolder
         */
        private DistributionOrderAdapter.RzrViewHolder checkAddView( View clickView, int left, int top , DistributionOrderAdapter.ViewHolder holder  ){
            List<DistributionOrderAdapter.RzrViewHolder> rzrHolders  = holder.rzrHolders;
            int items[]= new int[2];
            clickView.getLocationOnScreen(items);
            int itemLeft = items[0];
            int itemTop = items[1];
            int bottom = top + clickView.getHeight();
            int right = left + clickView.getWidth();
            for (DistributionOrderAdapter.RzrViewHolder rzrHolder : rzrHolders) {
                TodayHouseLayout todayHouseLayout = rzrHolder.rzrTodayHouseLayout;
                double widthTag =MathExtend.divide3(todayHouseLayout.getWidth(), 2, 0) - 10 ;
                // Same width tolerance as tempCheckIn but a quarter of the slot height with no
                // extra 20, so a drop needs a closer fit than a hover; the slot must also pass
                // checkAddOrReplace and is tinted orange before it is returned.
                double heightTag = MathExtend.divide3(todayHouseLayout.getHeight(), 4, 0);
                int rzr[] = new int[2];
                todayHouseLayout.getLocationOnScreen(rzr);
                int rzrLeft = rzr[0];
                int rzrTop = rzr[1];
                int rzrRight =rzrLeft  +todayHouseLayout.getWidth() ;
                int rzrBottom = rzrTop + todayHouseLayout.getHeight();
                int mLeft = compareMini(itemLeft, rzrLeft);
                int mRight = compareMax(right, rzrRight);
                int mTop = compareMini(rzrTop, itemTop);
                int mBottom = compareMax(rzrBottom, bottom);
                int widthTemp = Math.abs(mRight - mLeft - clickView.getWidth());
				int heightTemp = Math.abs(mBottom - mTop - clickView.getHeight());
				if(widthTemp <widthTag  && heightTemp <heightTag  && checkAddOrReplace(clickView, rzrHolder)){
                    todayHouseLayout.setBackColor(activity.getResources().getColor(R.color.orange_member_back));
					return rzrHolder ;
				}
			}


			return null;
		}

        /**
         * 判断是移动还是替换
         * @param clickView
         * @param holder
         * @return boolean
         */
        public  boolean  checkAddOrReplace(View clickView, DistributionOrderAdapter.RzrViewHolder holder) {
            HashMap<String, Object> map  = (HashMap<String, Object>) clickView.getTag();
            Ddrzr rzr  = (Ddrzr) map.get("rzr");
            Fwddzb order = holder.order;
            Ddrzr ddrzr = holder.ddrzr;
            // The dragged entry needs a source that is non-null, non-empty and not "0". The target
            // slot needs the opposite, must not be long-selected, which rules out dropping onto
            // the entry being dragged, and the order must not already hold an entry with the same
            // sfz.
            if(rzr.getSource() == null  || TextUtil.contentEquals("0", rzr.getSource()) || rzr.getSource().isEmpty()){
                return false ;
            }
            if(ddrzr.getSource() != null && !ddrzr.getSource().isEmpty() && !TextUtil.contentEquals("0", ddrzr.getSource())){
                return  false ;
            }

            if(ddrzr.isLongSelect()){
                return false ;
            }
            for (Ddrzr orderRzr :order.getDdrzrList()) {
                if(TextUtil.contentEquals(orderRzr.getSfz(), rzr.getSfz())){
                    return false ;
                }
            }
            // The order status decides the rest: "110", "120" and "210" accept any slot that
            // passed the checks above; "220", "310" and "320" accept only a slot with an empty or
            // null guid or a source of "0"; any other status rejects.
            if(TextUtil.contentEquals("110", order.getOrderStatus())
                    || TextUtil.contentEquals("120", order.getOrderStatus())
                    || TextUtil.contentEquals("210", order.getOrderStatus())  ){
                return true ;
            }else if(TextUtil.contentEquals("220", order.getOrderStatus())
                    ||TextUtil.contentEquals("310", order.getOrderStatus())
                    ||TextUtil.contentEquals("320", order.getOrderStatus()) ){
                if(ddrzr.getGuid() == null || ddrzr.getGuid().isEmpty()){
                    return true ;
                }else if(TextUtil.contentEquals("0", ddrzr.getSource()) ){
                    return true;
                }else{
                    return false ;
                }
            }else {
                return false ;
            }

        }
    }


    public class OnlongClick implements View.OnLongClickListener{
        /**
         * flag 1 marks a press in the members list and flag 2 a press inside an order; other
         * values skip the long-select update. The map is built once per listener and set as
         * drayView's tag on each long press.
         */
        private Ddrzr ddrzr;
        private HashMap<String, Object> fwRzrMap;
        private int flag ;

        public OnlongClick(Ddrzr ddrzr,Fwddzb fwddzb,int flag) {
            this.ddrzr = ddrzr;
            this.flag = flag;
            this.fwRzrMap = new HashMap<String, Object>();
            fwRzrMap.put("rzr", ddrzr);
            if(fwddzb != null){
                fwRzrMap.put("fwddzb", fwddzb);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            try{
                // restorDragView runs first, so any earlier drag ends and all long-select flags
                // are cleared before the new one is set.
                restorDragView();
                drayView.setTag(fwRzrMap);
                drayView.clearAnimation();
                if(flag == 1){
                    for (Ddrzr gi : activity.members) {
                        gi.setLongSelect(false);
                    }
                    ddrzr.setLongSelect(true);
                }else if(flag == 2){
                    for (Fwddzb ho : activity.orders) {
                        for (Ddrzr gi : ho.getDdrzrList()) {
                            gi.setLongSelect(false);
                        }
                    }
                    ddrzr.setLongSelect(true);
                    activity.orderAdapter.notifyDataSetChanged();
                }

                // The pressed view is hidden so that only the floating copy shows; a ViewHolder
                // built on drayView binds the same entry, outlined and with no delete button, and
                // is stored under "contentHolder".
                view.setVisibility(View.INVISIBLE);
                //停靠view
                DistributionMemberAdapter.ViewHolder holderTemp = activity.memberAdapter.new ViewHolder(drayView);

                activity.memberAdapter.bindMemberData(holderTemp, ddrzr);
                drayView.setVisibility(View.VISIBLE);
                fwRzrMap.put("contentHolder", holderTemp);
                holderTemp.houseLayout.setStrokColor(activity.getResources().getColor(R.color.orange_red));
                holderTemp.deleteButton.setVisibility(View.GONE);
                //获得停靠view的可移动范围
                int []dragLayoutOnScreen = new int[2];
                // The floating view is placed over the pressed view by subtracting dragLayout's
                // screen position from the pressed view's; a pressed view at screen x 300 over a
                // dragLayout at x 0 gets left 300, plus the R.integer.int_30 shift for flag 1.
                dragLayout.getLocationOnScreen(dragLayoutOnScreen);
                int viewPos[]= new int[2];
                view.getLocationOnScreen(viewPos);
                int left = 0 ;
                int top = 0 ;
                if(flag == 1 ){
                    left = viewPos[0]-dragLayoutOnScreen[0]+ activity.getResources().getInteger(R.integer.int_30) ;
                    top = viewPos[1]-dragLayoutOnScreen[1];
                }else {
                    left = viewPos[0]-dragLayoutOnScreen[0];
                    top = viewPos[1]-dragLayoutOnScreen[1];
                }

                int drapHeight = view.getHeight();
                int dragWidth = view.getWidth();
                int drapRight = dragWidth +left;
                int drapBottom = drapHeight +top;
                // The bounds keep the pressed view's width and height; the shake then starts, and
                // a click on the floating view ends the drag through restorDragView.
                dragLayout.setPosition(left, top,  drapRight,  drapBottom);
                tadaView(drayView);
                drayView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        restorDragView();
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

            // Returns true even after a caught exception, so the long click is always consumed.
            return true;
        }
    }
}

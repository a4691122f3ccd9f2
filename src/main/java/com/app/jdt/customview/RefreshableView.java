/*
 * Vertical LinearLayout that puts a pull-down header above its second child, a ListView or
 * RecyclerView, and shows or hides the header by changing its negative top margin. Touches on the
 * content view go to onTouch. It uses setIsAbleToPull to check that the list is at its top, then
 * moves the margin by half the finger's travel and switches between pull and release states. On
 * release, RefreshingTask slides the header to margin 0 and posts the listener's onRefresh to the
 * UI thread. The caller then calls finishRefresh, which saves the time under cacheKey and runs
 * HideHeaderTask to slide the header away. headerParams, hiddenTopMargin and contentView are first
 * set in onLayout, so touch handling needs that pass to have run.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.jdt.R;

/**
 * 自定义View，实现下拉刷新的效果
 */
public class RefreshableView extends LinearLayout implements View.OnTouchListener {

    /**
     * 下拉状态
     */
    private static final int STATUS_PULL_TO_REFRESH = 0;

    /**
     * 释放立即刷新状态
     */
    private static final int STATUS_RELEASE_TO_REFRESH = 1;

    /**
     * 正在刷新状态
     */
    private static final int STATUS_REFRESHING = 2;

    /**
     * 刷新完成或未刷新状态
     */
    private static final int STATUS_REFRESH_FINISHED = 3;

    /**
     * 下拉头部回滚的速度
     */
    private static final int SCROLL_SPEED = -60;

    /**
     * 用于区分不同界面上次刷新时间的key
     */
    private long cacheKey = -1;

    /**
     * 当前处理什么状态，可选值有STATUS_PULL_TO_REFRESH, STATUS_RELEASE_TO_REFRESH,
     * STATUS_REFRESHING 和 STATUS_REFRESH_FINISHED
     */
    private int headerState = STATUS_REFRESH_FINISHED;

    /**
     * 在被判定为滚动之前用户手指可以移动的最大值。
     */
    private int touchSlop;

    /**
     * 下拉头部的布局参数，通过这里的参数来实时更改下拉头的可见高度
     */
    private ViewGroup.MarginLayoutParams headerParams;

    /**
     * 下拉头隐藏时的topMargin，在onLayout中获取
     */
    private int hiddenTopMargin;

    /**
     * 需要去下拉刷新的ListView 或 RecyclerView
     */
    private ViewGroup contentView;

    /**
     * 下拉头的View
     */
    private View headerView;

    /**
     * 需要去显示下拉和释放的提示文字
     */
    private TextView descriptionView;

    /**
     * 需要显示最近一次更新时间的文字
     */
    private TextView updatedAtView;

    /**
     * 需要显示下拉和释放状态切换的箭头
     */
    private ImageView arrowView;

    /**
     * 刷新时显示的进度条
     */
    private ProgressBar progressBar;

    /**
     * 刷新回调接口
     */
    private PullToRefreshListener listener;

    /**
     * 手指按下时的屏幕纵坐标
     */
    private float downY;

    /**
     * 记录最近一次下拉刷新的时间
     */
    private long lastUpdateTime;

    /**
     * 记录上一次的状态是什么，避免进行重复操作
     */
    private int lastHeaderState = STATUS_REFRESH_FINISHED;

    /**
     * 用于存储上次刷新时间的SharedPreferences对象
     */
    private SharedPreferences prefs;

    /**
     * 在onLayout中是否已经初始化过一次。
     */
    private boolean layoutInitialized;

    /**
     * 记录是否可以下拉
     */
    private boolean pulling;

    /**
     * 是否可以刷新
     */
    private boolean refreshEnabled = true;

    /**
     * 下拉刷新的回调接口
     */
    public interface PullToRefreshListener {

        /**
         * 刷新时会在主线程中回调此方法，在方法内编写具体的刷新逻辑。
         */
        void onRefresh();

    }

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        headerView = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh, null, true);

        progressBar = (ProgressBar) headerView.findViewById(R.id.progress_bar);
        arrowView = (ImageView) headerView.findViewById(R.id.arrow);
        descriptionView = (TextView) headerView.findViewById(R.id.description);
        updatedAtView = (TextView) headerView.findViewById(R.id.updated_at);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // cacheKey is still -1 here because setOnRefreshListener cannot have run yet, so this text
        // is read from the "updated_at-1" preference until the header state next changes.
        updateLastRefreshText();

        //完成头布局初始化之后再把它添加到view中
        setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with UNSPECIFIED gives the header's natural height, used only for this first
        // hidden margin; onLayout sets the margin again from the laid-out height.
        headerView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        params.topMargin = -(headerView.getMeasuredHeight());
        // The constructor runs before any XML children are inflated into this layout, so the
        // header becomes child 0 and the content view declared in XML becomes child 1.
        addView(headerView, params);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs once, on the first layout pass that reports a change, when the header's real height
        // is known and the content child exists. headerParams is the object the header itself
        // holds, so later edits to topMargin followed by setLayoutParams move the header.
        if (changed && !layoutInitialized) {
            //将下拉头向上偏移自身高度，使其隐藏
            hiddenTopMargin = -(headerView.getHeight());
            headerParams = (MarginLayoutParams) headerView.getLayoutParams();
            headerParams.topMargin = hiddenTopMargin;
            //第二个子View是需要下拉刷新的ListView或RecyclerView
            contentView = (ViewGroup) getChildAt(1);
            // The gesture is observed through a listener on the content view, not by intercepting
            // in this layout. Returning true from onTouch keeps the list from scrolling while the
            // header is being dragged.
            contentView.setOnTouchListener(this);
            layoutInitialized = true;
        }
    }

    /**
     * 实现下拉的效果
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While refresh is disabled, every touch falls through to the content view unhandled.
        if (refreshEnabled) {
            //判断是否可以下拉的实现见该方法
            setIsAbleToPull(event);
            // pulling is set by setIsAbleToPull just above; only when it is true can the event
            // move the header.
            if (pulling) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // deltaY is the finger's travel since downY, in raw screen pixels; it is
                        // positive when the finger moves down.
                        int deltaY = (int) (event.getRawY() - downY);
                        // Moving up while the header is fully hidden, or any travel shorter than
                        // touchSlop, is left to the list. Example: with touchSlop 8, a deltaY of 5
                        // returns false and a deltaY of 40 goes on to move the header.
                        if (deltaY <= 0 && headerParams.topMargin <= hiddenTopMargin) {
                            return false;
                        } else if (deltaY < touchSlop) {
                            return false;
                        }
                        // While refreshing, drags do not move the header. Otherwise the state is
                        // chosen from the margin before this move changes it: a positive margin
                        // means the whole header is showing.
                        if (headerState != STATUS_REFRESHING) {
                            if (headerParams.topMargin > 0) {
                                headerState = STATUS_RELEASE_TO_REFRESH;
                            } else {
                                headerState = STATUS_PULL_TO_REFRESH;
                            }
                            // The header moves at half the finger's speed. Example: header height
                            // 150 gives hiddenTopMargin -150, and deltaY 400 gives a margin of 200
                            // - 150 = 50, which counts as release-to-refresh on the next move.
                            headerParams.topMargin = (deltaY / 2) + hiddenTopMargin;
                            headerView.setLayoutParams(headerParams);
                        }
                        break;
                    // Every action other than DOWN and MOVE, such as UP or CANCEL, ends the drag
                    // here.
                    default:
                        // Releasing during a refresh leaves the header shown until finishRefresh
                        // hides it.
                        if (headerState == STATUS_RELEASE_TO_REFRESH) {
                            // 松手时如果是释放立即刷新状态，就去调用正在刷新的任务
                            new RefreshingTask().execute();
                        } else if (headerState == STATUS_PULL_TO_REFRESH) {
                            // 松手时如果是下拉状态，就去调用隐藏下拉刷新的任务
                            new HideHeaderTask().execute();
                        }
                        // Clearing pulling makes the next event check the list position again and
                        // take a new downY in setIsAbleToPull.
                        pulling = false;
                        break;
                }

                // 时刻记得更新下拉头中的信息
                if (headerState == STATUS_PULL_TO_REFRESH || headerState == STATUS_RELEASE_TO_REFRESH) {
                    // updateHeaderState redraws only when headerState differs from
                    // lastHeaderState, and lastHeaderState is set just below, so each change of
                    // state is drawn once.
                    updateHeaderState();
                    // 当前正处于下拉或释放状态，通过返回true屏蔽掉ListView的滚动事件
                    contentView.setPressed(false);
                    // Clearing the pressed and focus states keeps the list from showing a row as
                    // touched while the gesture is a header drag.
                    contentView.setFocusable(false);
                    contentView.setFocusableInTouchMode(false);
                    lastHeaderState = headerState;
                    return true;
                }
            }
        }
        // Returning false lets the content view treat the event as a normal scroll or tap.
        return false;
    }

    /**
     * 注册刷新监听器，并设置用于保存刷新时间的key
     */
    public void setOnRefreshListener(PullToRefreshListener l, long cacheKey) {
        // The saved refresh time is stored under "updated_at" followed by cacheKey, so each key
        // keeps its own time. With a null listener, RefreshingTask skips the callback.
        listener = l;
        this.cacheKey = cacheKey;
    }

    /**
     * 设置是否可以下拉刷新
     */
    public void setReflushEnable(boolean enable) {
        // The flag is checked at the start of each onTouch call.
        refreshEnabled = enable;
    }

    /**
     * 判断是否可以开始进行下拉头的滚动
     */
    private void setIsAbleToPull(MotionEvent event) {
        // firstChild is the first attached row view, not necessarily adapter item 0; the position
        // check below adds that condition.
        View firstChild = contentView.getChildAt(0);
        if (firstChild != null) {
            int firstVisiblePosition;
            if (contentView instanceof RecyclerView) {
                // A RecyclerView must use a LinearLayoutManager (GridLayoutManager extends it),
                // otherwise this cast throws; any other content view must be a ListView.
                firstVisiblePosition = ((LinearLayoutManager) ((RecyclerView) contentView).getLayoutManager()).findFirstVisibleItemPosition();
            } else {
                firstVisiblePosition = ((ListView) contentView).getFirstVisiblePosition();
            }

            // 如果首个元素的上边缘，距离父布局值为0，就说明ListView滚动到了最顶部，此时可以下拉
            if (firstVisiblePosition == 0 && firstChild.getTop() == 0) {
                // downY is taken only when pulling turns on, so a drag that begins mid-list and
                // reaches the top measures its travel from that point, not from where the finger
                // first went down.
                if (!pulling) {
                    downY = event.getRawY();
                }
                pulling = true;
            } else {
                // Once the list scrolls away from its top, the header snaps back to hidden with no
                // animation.
                if (headerParams.topMargin != hiddenTopMargin) {
                    headerParams.topMargin = hiddenTopMargin;
                    headerView.setLayoutParams(headerParams);
                }
                pulling = false;
            }
        } else {
            // 如果ListView中没有元素，也应该允许下拉
            pulling = true;
        }
    }

    /**
     * 更新最后一次刷新时间
     */
    private void updateLastRefreshText() {
        //根据传入的key,获取通过SharedPreference设置的最后一次下拉刷新的时间
        lastUpdateTime = prefs.getLong("updated_at" + cacheKey, -1);
        // The text uses the largest unit that fits and truncates the count. Example: 90 minutes is
        // 5,400,000 ms, which is under a day, so 5400000 / 3600000 = 1 and the value is "1小时". A
        // month counts as 30 days and a year as 360 days.
        long currentTime = System.currentTimeMillis();//当前的时间
        long timePassed = currentTime - lastUpdateTime;
        long timeIntoFormat;

        String updateAtValue;

        //这里是计算并且更改下拉View 的时间显示
        if (lastUpdateTime == -1) {
            //没有保存过key对应的刷新时间
            updateAtValue = getResources().getString(R.string.not_updated_yet);
        } else if (timePassed < 0) {
            // A saved time later than the current time, as after the device clock is set back,
            // gives a negative difference.
            updateAtValue = getResources().getString(R.string.time_error);
        } else if (timePassed < 60 * 1000) {
            //不到一分钟
            updateAtValue = getResources().getString(R.string.updated_just_now);
        } else if (timePassed < 60 * 60 * 1000) {
            //如果过了不到1小时
            timeIntoFormat = timePassed / (60 * 1000);
            String value = timeIntoFormat + "分钟";
            updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
        } else if (timePassed < 24 * 60 * 60 * 1000) {
            //如果已经过了不到一天
            timeIntoFormat = timePassed / (60 * 60 * 1000);
            String value = timeIntoFormat + "小时";
            updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
        } else if (timePassed < 30L * 24 * 60 * 60 * 1000) {
            //如果超过一天小于30天
            timeIntoFormat = timePassed / (24 * 60 * 60 * 1000);
            String value = timeIntoFormat + "天";
            updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
        } else if (timePassed < 12L * 30 * 24 * 60 * 60 * 1000) {
            //如果不到一年
            timeIntoFormat = timePassed / (30L * 24 * 60 * 60 * 1000);
            String value = timeIntoFormat + "个月";
            updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
        } else {
            // The limits from 30 days up use long literals because 30 days in ms, 2,592,000,000,
            // is beyond the int range, while one day, 86,400,000, fits.
            timeIntoFormat = timePassed / (12L * 30 * 24 * 60 * 60 * 1000);
            String value = timeIntoFormat + "年";
            updateAtValue = String.format(getResources().getString(R.string.updated_at), value);
        }
        updatedAtView.setText(updateAtValue);
    }

    /**
     * 根据当前状态旋转箭头
     */
    private void rotateArrow() {
        //设置旋转角度
        float pivotX = arrowView.getWidth() / 2f;
        // The pivot is the arrow's centre. Entering the pull state turns the arrow from 180 to 360
        // degrees and entering the release state turns it from 0 to 180, so it flips each way; any
        // other state plays a turn of zero degrees.
        float pivotY = arrowView.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        if (headerState == STATUS_PULL_TO_REFRESH) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else if (headerState == STATUS_RELEASE_TO_REFRESH) {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees,
                toDegrees,
                pivotX,
                pivotY);
        animation.setDuration(100);
        // setFillAfter keeps the final angle after the 100 ms animation ends, so the arrow stays
        // flipped until the next change.
        animation.setFillAfter(true);
        arrowView.startAnimation(animation);
    }

    /**
     * 状态变化时更新下拉头中的信息
     */
    private void updateHeaderState() {
        // Nothing changes unless the state differs from lastHeaderState. In the finished state no
        // branch matches, and only the time text is refreshed.
        if (lastHeaderState != headerState) {
            if (headerState == STATUS_PULL_TO_REFRESH) {
                descriptionView.setText(getResources().getString(R.string.pull_to_refresh));
                arrowView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                rotateArrow();
            } else if (headerState == STATUS_RELEASE_TO_REFRESH) {
                descriptionView.setText(getResources().getString(R.string.release_to_refresh));
                arrowView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                rotateArrow();
            } else if (headerState == STATUS_REFRESHING) {
                descriptionView.setText(getResources().getString(R.string.refreshing));
                progressBar.setVisibility(View.VISIBLE);
                //先清除箭头的动画再隐藏箭头
                arrowView.clearAnimation();
                arrowView.setVisibility(View.GONE);
            }
            updateLastRefreshText();
        }
    }

    /**
     * 刷新完成后，调用此方法来重置刷新的状态
     */
    public void finishRefresh() {
        // Does nothing when no refresh is in progress. Otherwise it saves the current time under
        // the cacheKey key with commit, which writes synchronously, before the header slides away.
        if (headerState == STATUS_REFRESH_FINISHED) {
            return;
        }
        headerState = STATUS_REFRESH_FINISHED;
        prefs.edit().putLong("updated_at" + cacheKey, System.currentTimeMillis()).commit();
        new HideHeaderTask().execute();
    }

    /**
     * 下拉头部回滚的任务
     */
    class HideHeaderTask extends AsyncTask<Void, Integer, Integer> {

        /**
         * Works out the margin steps off the UI thread. Every 10 ms the margin moves up by 60 px
         * and the value is published, until it reaches hiddenTopMargin, which is returned.
         * Example: margin 0 with hidden margin -150 publishes -60 and -120, then -180 is clamped
         * to -150.
         */
        @Override
        protected Integer doInBackground(Void... params) {
            // headerParams is null until the first layout. The 0 returned in that case is never
            // applied, because onPostExecute makes the same null check.
            if (headerParams == null) {
                return 0;
            }
            int topMargin = headerParams.topMargin;
            while (true) {
                topMargin = topMargin + SCROLL_SPEED;
                if (topMargin <= hiddenTopMargin) {
                    topMargin = hiddenTopMargin;
                    break;
                }
                publishProgress(topMargin);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return topMargin;
        }

        /**
         * Runs on the UI thread, where the header's layout params may be changed.
         */
        @Override
        protected void onProgressUpdate(Integer... topMargin) {
            if (headerParams == null) {
                return;
            }
            headerParams.topMargin = topMargin[0];
            headerView.setLayoutParams(headerParams);
        }

        @Override
        protected void onPostExecute(Integer topMargin) {
            if (headerParams == null) {
                return;
            }
            headerParams.topMargin = topMargin;
            headerView.setLayoutParams(headerParams);
            // Sets the header back to idle; this also covers a release in the pull state, where
            // finishRefresh is never called.
            headerState = STATUS_REFRESH_FINISHED;
        }
    }

    /**
     * 正在刷新的任务，在此任务中会去回调注册进来的下拉刷新监听器。
     */
    class RefreshingTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Slides the header from its current positive margin down to 0 in 60 px steps every 10 ms,
         * leaving it fully shown. Example: margin 100 publishes 40, then -20 is clamped to 0.
         */
        @Override
        protected Void doInBackground(Void... params) {
            int topMargin = headerParams.topMargin;
            while (true) {
                topMargin = topMargin + SCROLL_SPEED;
                if (topMargin <= 0) {
                    topMargin = 0;
                    break;
                }
                publishProgress(topMargin);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // The state is set before the last publishProgress(0), so the updateHeaderState call
            // in that update switches the header to the refreshing text and progress bar.
            headerState = STATUS_REFRESHING;
            publishProgress(0);
            if (listener != null) {
                // post puts onRefresh on this view's UI-thread queue, because doInBackground runs
                // on a worker thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRefresh();
                    }
                });
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... topMargin) {
            // Called on every step, but updateHeaderState only acts when headerState differs from
            // lastHeaderState.
            updateHeaderState();
            headerParams.topMargin = topMargin[0];
            headerView.setLayoutParams(headerParams);
        }
    }

}

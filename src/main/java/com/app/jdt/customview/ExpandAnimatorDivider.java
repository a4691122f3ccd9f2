/*
 * Draws a filled band whose bottom line rises into a triangular arrow, with an optional icon at
 * the arrow that turns with it. expandProgress drives all of it. At 1 the line is flat and the
 * icon unrotated; at 0 the arrow peaks arrowWidth above the line and the icon is turned 180°.
 * setIsExpand jumps to an end, and animateExpand runs a linear ValueAnimator between the ends,
 * redrawing each frame. onSizeChanged fixes the arrow x, and each draw rebuilds one Path, first as
 * the stroked line and then as the fill.
 */
package com.app.jdt.customview;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.app.jdt.R;

public class ExpandAnimatorDivider extends View {
    private Paint paint;
    private Path path;
    private int fillColor;
    private int lineColor;
    private ValueAnimator animator;
    private boolean notchEnabled;
    private float notchLeftX; //notch x = expandProgress * (arrowCenterX - arrowWidth)
    private float notchRightWidth;//notch x = width - notchRightWidth
    private float arrowWidth;//箭头长宽
    private float arrowOffset;//箭头偏移距离
    private boolean arrowFromRight;

    /**
     * This is an integer, so height-strokeWidth/2 puts the line centre 1 px above the bottom. That
     * keeps the 2 px stroke set on the paint inside the view.
     */
    private int strokeWidth=2;
    private float arrowCenterX;
    private Drawable indicator;
    private float expandProgress = 1f;//1向上展开折叠状态，0为点开的向下展开的状态。
    int indicatorX,indicatorY;//图标的xy位置
    private void drawDivider(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (path == null) {
            return;
        }

        // Nothing is drawn before the view has a size.
        if (width == 0 || height == 0) {
            return;
        }
        path.reset();

        //计算x的偏移
        if (notchEnabled && !arrowFromRight) {
            // Example: arrowCenterX 100, arrowWidth 20 and progress 0.5 give 40; at progress 0 the
            // line starts at x 0.
            notchLeftX = expandProgress * (arrowCenterX - arrowWidth);
        }

        if (notchEnabled && arrowFromRight) {
            notchRightWidth = expandProgress * (width - arrowCenterX - arrowWidth);
        }
        //画线,需要展开的箭头与线
        path.moveTo(notchLeftX, height-strokeWidth/2);
        // At progress 1 these points merge at arrowCenterX. At 0, with the example values, they
        // are 80, a peak at 100 raised 20 px, and 120.
        path.lineTo(arrowCenterX - arrowWidth * (1 - expandProgress), height-strokeWidth/2);
        path.lineTo(arrowCenterX, height-strokeWidth/2 - arrowWidth * (1 - expandProgress));
        path.lineTo(arrowCenterX + arrowWidth * (1 - expandProgress), height-strokeWidth/2);
        path.lineTo(width - notchRightWidth, height-strokeWidth/2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        canvas.drawPath(path, paint);

        //画填充色
        if (notchRightWidth > 0.0f) {
            path.lineTo(width - notchRightWidth, strokeWidth+height);
            path.lineTo(width, strokeWidth+height);
        }
        path.lineTo(width, 0);
        path.lineTo(0.0f, 0.0f);
        path.lineTo(0, height-strokeWidth/2);


        if (notchLeftX > 0.0f) {
            path.lineTo(0, strokeWidth+height);
            path.lineTo(notchLeftX, height+strokeWidth );
        }

        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawDivider(canvas);
        drawIndicator(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (arrowFromRight) {
            // The arrow centre sits arrowOffset in from its edge, then moves back toward that edge
            // by half the icon width, or half arrowWidth without an icon. From the left, offset 50
            // and a 24 px icon give 38.
            arrowCenterX = ((float) w - arrowOffset) + (indicator != null ? (indicator.getIntrinsicWidth()/ 2) : arrowWidth / 2);
        } else {
            arrowCenterX = arrowOffset - (indicator != null ? indicator.getIntrinsicWidth() / 2 : arrowWidth / 2);
        }
        //布置位置
        if (indicator != null) {
            // Icon bounds are set only here, centred on the arrow and the vertical middle, so they
            // change only with the size.
            indicatorX = (int) arrowCenterX;
            indicatorY = getHeight() / 2;

            indicator.setBounds(
                indicatorX - indicator.getIntrinsicWidth() / 2,
                    indicatorY - indicator.getIntrinsicHeight() / 2,
                    indicatorX + indicator.getIntrinsicWidth() / 2,
                    indicatorY + indicator.getIntrinsicHeight() / 2);
        }

    }

    /**
     * Jumps without animation and redraws only on a change; here true sets progress 0.
     */
    public void setIsExpand(boolean isExpand) {
        if (isExpand&&expandProgress!=0f) {
            expandProgress = 0f;
            invalidate();
        } else if(!isExpand&&expandProgress!=1f){
            expandProgress = 1f;
            invalidate();
        }
    }


    private void initAttributes(AttributeSet attrs) {

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.expandDivider);

            // Attributes are read by position in expandDivider, with defaults taken from
            // resources.
            this.indicator = typedArray.getDrawable(5);
            this.lineColor = typedArray.getColor(6, getResources().getColor(R.color.line_color));
            this.fillColor = typedArray.getColor(2, getResources().getColor(R.color.white));
            this.arrowFromRight = typedArray.getBoolean(1, false);
            this.notchEnabled = typedArray.getBoolean(0, true);
            this.arrowWidth = typedArray.getDimension(4, getResources().getDimension(R.dimen.c_padding_20));
            this.arrowOffset = typedArray.getDimension(3, getResources().getDimension(R.dimen.c_padding_50));
            typedArray.recycle();
        }
        // Without attributes the fields keep Java defaults: no notch, arrow measured from the
        // left, zero arrow size and offset, and transparent colours.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        path = new Path();
    }

    public ExpandAnimatorDivider(Context context) {
        super(context);
        initAttributes(null);
    }

    public ExpandAnimatorDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ExpandAnimatorDivider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExpandAnimatorDivider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs);
    }

    private void drawIndicator(Canvas canvas) {
        if (indicator != null) {
            canvas.save();
            // Rotates about the icon centre: 0° at progress 1, 180° at 0, 90° halfway.
            canvas.rotate(180 * (1 - expandProgress), indicatorX, indicatorY);
            indicator.draw(canvas);
            canvas.restore();
        }
    }

    public void animateExpand(final boolean isExpand, long millis) {
        // Cancelling the running animator lets a new call start from the current progress.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        // No animator is made if progress already equals the target; here true heads to 1, the
        // flat state.
        if (isExpand&&expandProgress!=1f) {
            animator = ValueAnimator.ofFloat(expandProgress, 1f);
        } else if(!isExpand&&expandProgress!=0f){
            animator = ValueAnimator.ofFloat(expandProgress, 0f);
        }
        if (animator != null) {
            animator.setDuration(millis);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame stores the new value and redraws; the linear interpolator moves
                    // it evenly over millis.
                    expandProgress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
    }
}

/*
 * Shows one row of up to maxCount square images, with a dimmed "+ N" label over the last slot when
 * there are more images than slots. The image views and the label are all made once, at
 * construction. set stores the lists, and notifyDataChanged2 redraws from them, but only after
 * onSizeChanged has run once, because sizeReady gates calls made before that. Images are placed by
 * translation, and a tap hands the clicked view, the shown views and the thumbnail list to the
 * Callback.
 */
package com.app.jdt.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.interfaces.Callback;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CheckPicturesLayout extends FrameLayout implements OnClickListener
{
    private int imageSize;
    private int spacing;
    private final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    private final List<ImageView> imageViews = new ArrayList<>();
    /**
     * Holds only the views filled on the latest render and is cleared and refilled each time. The
     * same list object is passed to the callback.
     */
    private final List<ImageView> displayedViews = new ArrayList<>();
    public int maxCount;
    private int placeholderResId;
    private TextView overflowText;
    private List<String> dataList;
    private List<String> thumbDataList;
    private Callback callback;
    private boolean sizeReady;

    public CheckPicturesLayout(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CheckPicturesLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @TargetApi(21)
    public CheckPicturesLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs)
    {
        if (attrs != null)
        {
            // Attributes are read by index 0 to 3 of the imagewatcher styleable. The defaults are
            // a 100 px image, 2 px spacing, 5 slots and a placeholder picture. With no attrs the
            // fields stay 0, so no image views are made.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.imagewatcher);
            imageSize = (int) typedArray.getDimension(1, 100);
            spacing = (int) typedArray.getDimension(3, 2);
            maxCount = typedArray.getInt(2, 5);
            placeholderResId = typedArray.getResourceId(0, R.mipmap.default_picture_120);
            typedArray.recycle();
        }
        // Each slot gets its view up front and stays hidden until a render needs it. Later renders
        // only show or hide these views.
        for (int i = 0; i < maxCount; i++)
        {
            ImageView imageView = new SquareImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(View.GONE);
            imageView.setOnClickListener(this);
            imageView.setImageResource(placeholderResId);
            addView(imageView);
            imageViews.add(imageView);
        }
        overflowText = new TextView(context);
        overflowText.setTextColor(Color.WHITE);
        overflowText.setTextSize(20);
        overflowText.setGravity(Gravity.CENTER);
        overflowText.setBackgroundColor(0x66000000);
        overflowText.setVisibility(GONE);
        // Added last, so it draws over the image it overlaps.
        addView(overflowText);
    }

    @Override
    public void onClick(View v)
    {
        if (callback != null) callback.onImagesChosen((ImageView) v, displayedViews, thumbDataList);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //宽度由子个数决定
        int w = maxCount;
        //子结点有可能达不到maxCount个
        if (thumbDataList != null)
        {
            w = Math.min(w, thumbDataList.size());
        }
        // Width fits the visible slots plus the gaps between them. With imageSize 100, spacing 2
        // and three thumbnails it is 3*100 + 2*2 = 304, and the height is one image, 100.
        w = imageSize * w + spacing * (w - 1);
        int h = imageSize;
        w = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        h = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        sizeReady = true;
        Log.i("tag", "onSizeChanged __1");
        notifyDataChanged2();
    }

    public void set(List<String> dataList, List<String> thumbDataList)
    {
        this.dataList = dataList;
        this.thumbDataList = thumbDataList;
        if (sizeReady)
        {
            notifyDataChanged2();
        }
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    private void notifyDataChanged2()
    {
        Log.i("tag", "notifyDataChanged() __1");
        List<String> dataList = this.dataList;
        int count = dataList != null ? dataList.size() : 0;
        // A null or empty list hides the whole layout and skips the rest of the render.
        if (dataList == null || dataList.size() < 1)
        {
            setVisibility(GONE);
            return;
        }
        else
        {
            setVisibility(VISIBLE);
        }
        Log.i("tag", "notifyDataChanged() __2");
        // thumbDataList must be at least as long as dataList, or this throws.
        if (dataList.size() > thumbDataList.size())
        {
            throw new IllegalArgumentException("dataList.size(" + dataList.size() + ") > thumbDataList.size(" + thumbDataList.size() + ")");
        }
        int columnSize = maxCount;
        int imageSize = this.imageSize;
        // One LayoutParams instance is shared by the label and by every shown image, so all of
        // them get the same size.
        layoutParams.width = imageSize;
        layoutParams.height = imageSize;
        //显示剩下的图片数字
        overflowText.setVisibility(count > columnSize ? VISIBLE : GONE);
        // With 8 images and maxCount 5 the label reads "+ 3". The text is set even while the label
        // is hidden.
        overflowText.setText("+ " + (count - maxCount));
        overflowText.setLayoutParams(layoutParams);
        displayedViews.clear();
        for (int i = 0; i < imageViews.size(); i++)
        {
            ImageView imageView = imageViews.get(i);
            if (i < count)
            {
                imageView.setVisibility(VISIBLE);
                displayedViews.add(imageView);
                imageView.setLayoutParams(layoutParams);
                Glide.with(getContext()).load(dataList.get(i)).into(imageView);
                // The FrameLayout stacks its children at its origin, so each image is shifted by
                // its column. With size 100 and spacing 2, the third image (i = 2) sits at x =
                // 204. Because i stays below maxCount, which is also columnSize, the row term is
                // always 0.
                imageView.setTranslationX(i % columnSize * (imageSize + spacing));
                imageView.setTranslationY(i / columnSize * (imageSize + spacing));
            }
            else
            {
                imageView.setVisibility(GONE);
            }
            // The label always sits on the last slot, whether or not that slot is shown.
            if (i == maxCount - 1)
            {
                overflowText.setTranslationX(i % columnSize * (imageSize + spacing));
                overflowText.setTranslationY(i / columnSize * (imageSize + spacing));
            }
        }
    }

}

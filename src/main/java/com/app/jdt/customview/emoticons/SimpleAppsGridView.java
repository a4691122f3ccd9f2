/*
 * A RelativeLayout that inflates view_apps into itself and fills its gv_apps grid with four fixed
 * entries through AppsAdapter, passing the caller's click listener on. Taps report positions 0 to
 * 3 in the order the entries are added.
 */
package com.app.jdt.customview.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.app.jdt.R;

import java.util.ArrayList;

public class SimpleAppsGridView extends RelativeLayout {

    protected View contentView;

    public SimpleAppsGridView(Context context, AppsAdapter.IClickItemListener clickItemListener) {
        this(context, null, clickItemListener);
    }

    public SimpleAppsGridView(Context context, AttributeSet attrs, AppsAdapter.IClickItemListener clickItemListener) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root, the layout is attached and inflate returns this view, so contentView
        // is the view itself.
        contentView = inflater.inflate(R.layout.view_apps, this);

        // initAppsGrid is protected and runs inside the constructor, so an override runs before
        // the subclass's own fields are initialised.
        initAppsGrid(clickItemListener);
    }

    protected void initAppsGrid(AppsAdapter.IClickItemListener clickItemListener) {
        GridView gv = (GridView) contentView.findViewById(R.id.gv_apps);
        ArrayList<AppBean> apps = new ArrayList<AppBean>();

        apps.add(new AppBean(R.mipmap.talktool_11, "图片"));
        apps.add(new AppBean(R.mipmap.talktool_12, "拍照"));
        apps.add(new AppBean(R.mipmap.talktool_13, "视频"));
        apps.add(new AppBean(R.mipmap.talktool_15, "定位"));

        AppsAdapter adapter = new AppsAdapter(getContext(), apps, clickItemListener);
        gv.setAdapter(adapter);

    }

}

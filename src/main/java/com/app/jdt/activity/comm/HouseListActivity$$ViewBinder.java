/*
 * Binds the views of the room list screen onto the fields of HouseListActivity and clears them
 * again. bind looks up each id in the source view, and findRequiredView and castView fail with the
 * quoted field description when a view is missing or has another type, so the layout must contain
 * all five ids. No click listeners are set here, because the activity attaches its own.
 */
package com.app.jdt.activity.comm;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class HouseListActivity$$ViewBinder<T extends HouseListActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.houseList = (PullToRefreshRecyclerView) finder.castView((View) finder.findRequiredView(
                source, R.id.house_list, "field 'houseList'"), R.id.house_list, "field 'houseList'");
        target.titleTvLeft = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.title_tv_left, "field 'titleTvLeft'"), R.id.title_tv_left,
                        "field 'titleTvLeft'");
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title,
                        "field 'titleTvTitle'");
        target.titleTvRight = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.title_tv_right, "field 'titleTvRight'"), R.id.title_tv_right,
                        "field 'titleTvRight'");
        target.finishButton = (Button) finder.castView((View) finder.findRequiredView(
                source, R.id.finish_button, "field 'finishButton'"), R.id.finish_button, "field" +
                        " 'finishButton'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding drops the activity's references to the views, so any later use of these fields
        // meets null.
        target.houseList = null;
        target.titleTvLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.finishButton = null;
    }
}

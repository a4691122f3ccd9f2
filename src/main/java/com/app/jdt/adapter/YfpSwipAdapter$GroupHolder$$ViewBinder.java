/*
 * Connects the seven view fields of a YfpSwipAdapter.GroupHolder to the views of a group row and
 * releases them again. bind resolves each id with the Finder, casting where the field is a widget
 * subclass, and unbind nulls the same fields; GroupHolder's constructor calls ButterKnife.bind, so
 * this runs before it adds its checkbox listener.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class YfpSwipAdapter$GroupHolder$$ViewBinder<T extends YfpSwipAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mIvIndicator = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_indicator, "field 'mIvIndicator'"), R.id.iv_indicator, "field 'mIvIndicator'");
        target.mTvGardenName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_gardenName, "field 'mTvGardenName'"), R.id.tv_gardenName, "field 'mTvGardenName'");
        target.mTvScore = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'"), R.id.tv_score, "field 'mTvScore'");
        target.mCbSelect = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_select, "field 'mCbSelect'"), R.id.cb_select, "field 'mCbSelect'");
        target.mItemRoot = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.item_root, "field 'mItemRoot'"), R.id.item_root, "field 'mItemRoot'");
        // The divider and bottom arrow stay plain Views because the adapter only changes their
        // visibility.
        target.mViewDrivider = (View)finder.findRequiredView(source, R.id.view_drivider, "field 'mViewDrivider'");
        target.mIvArrow = (View)finder.findRequiredView(source, R.id.iv_arrow_bottom, "field 'mIvArrow'");
    }

    @Override
    public void unbind(T target) {
        target.mIvIndicator = null;
        target.mTvGardenName = null;
        target.mTvScore = null;
        target.mCbSelect = null;
        target.mItemRoot = null;
        target.mViewDrivider = null;
        target.mIvArrow = null;
    }
}

/*
 * Connects a ZaocanZkExpandAdapter.GroupHolder to its group row. bind finds the name view, the
 * used-count view and the arrow image by id in source, casts each to its field type and assigns
 * it, and unbind nulls the three fields.
 */
package com.app.jdt.adapter;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ZaocanZkExpandAdapter$GroupHolder$$ViewBinder<T extends ZaocanZkExpandAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id stops binding with an error that names the field.
        target.zaocanDongName = finder.castView(finder.findRequiredView(source, R.id.zaocan_dong_name, "field 'zaocanDongName'"), R.id.zaocan_dong_name, "field 'zaocanDongName'");
        target.zaocanHasUseNum = finder.castView(finder.findRequiredView(source, R.id.zaocan_has_useNum, "field 'zaocanHasUseNum'"), R.id.zaocan_has_useNum, "field 'zaocanHasUseNum'");
        target.arrowDownUpButton = finder.castView(finder.findRequiredView(source, R.id.arrow_down_up_button, "field 'arrowDownUpButton'"), R.id.arrow_down_up_button, "field 'arrowDownUpButton'");
    }

    @Override
    public void unbind(T target) {
        target.zaocanDongName = null;
        target.zaocanHasUseNum = null;
        target.arrowDownUpButton = null;
    }
}

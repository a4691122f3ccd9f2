/*
 * Binds the six row views of OwnerRuzhuRenAdapter's ViewHolder to their layout ids, and later
 * releases them. bind looks up each id in source through the Finder and casts the view to the
 * field's widget type. unbind nulls the same six fields so the holder no longer keeps those views.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerRuzhuRenAdapter$ViewHolder$$ViewBinder<T extends OwnerRuzhuRenAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public OwnerRuzhuRenAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails, naming the quoted field, when the id is absent from source;
        // castView then checks the widget type. Each following pair reuses the local view for the
        // next id.
        View view = (View)finder.findRequiredView(source, R.id.iv_rzr_status, "field \'ivRzrStatus\'");
        target.ivRzrStatus = (ImageView)finder.castView(view, R.id.iv_rzr_status, "field \'ivRzrStatus\'");
        view = (View)finder.findRequiredView(source, R.id.iv_put_status, "field \'ivPutStatus\'");
        target.ivPutStatus = (ImageView)finder.castView(view, R.id.iv_put_status, "field \'ivPutStatus\'");
        view = (View)finder.findRequiredView(source, R.id.iv_arr, "field \'ivArr\'");
        target.ivArr = (ImageView)finder.castView(view, R.id.iv_arr, "field \'ivArr\'");
        view = (View)finder.findRequiredView(source, R.id.tv_rzr_name, "field \'tvRzrName\'");
        target.tvRzrName = (TextView)finder.castView(view, R.id.tv_rzr_name, "field \'tvRzrName\'");
        view = (View)finder.findRequiredView(source, R.id.tv_rzr_phone, "field \'tvRzrPhone\'");
        target.tvRzrPhone = (TextView)finder.castView(view, R.id.tv_rzr_phone, "field \'tvRzrPhone\'");
        view = (View)finder.findRequiredView(source, R.id.rl_gen, "field \'rlGen\'");
        target.rlGen = (RelativeLayout)finder.castView(view, R.id.rl_gen, "field \'rlGen\'");
    }

    @Override
    public void unbind(T target) {
        // The fields cleared here must match the ones bind sets; the holder is unusable until
        // bound again.
        target.ivRzrStatus = null;
        target.ivPutStatus = null;
        target.ivArr = null;
        target.tvRzrName = null;
        target.tvRzrPhone = null;
        target.rlGen = null;
    }
}

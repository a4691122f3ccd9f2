/*
 * Copies the activity's views from its inflated layout into its fields on bind, and clears those
 * fields on unbind. Each lookup passes the field name so that a failed lookup can report which
 * field it was for. findRequiredView fails instead of returning null when the id is absent, and
 * castView casts the view to the declared widget type.
 */
package com.app.jdt.activity.housestatus;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class StatusHouseHorizontalFileterActivity$$ViewBinder<T extends StatusHouseHorizontalFileterActivity> implements ButterKnife.ViewBinder<T> {


    /**
     * Runs when ButterKnife.bind is called on the activity, with the activity as the source
     * searched for the ids. Every field here is required, so the layout must contain all ten ids.
     */
    @Override
    public void bind(final  ButterKnife.Finder finder, final T target, Object source) {


        target.titleBtnLeft  =(android.widget.Button)finder.castView((android.view.View) finder.findRequiredView(source,R.id.title_btn_left, "field 'titleBtnLeft'"), R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleTvTitle  =(android.widget.TextView)finder.castView((android.view.View) finder.findRequiredView(source,R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");

        target.titleBtnRight  =(android.widget.Button)finder.castView((android.view.View) finder.findRequiredView(source,R.id.title_btn_right, "field 'titleBtnRight'"), R.id.title_btn_right, "field 'titleBtnRight'");
        target.listLeft  =(com.app.jdt.customview.MultiListView)finder.castView((android.view.View) finder.findRequiredView(source,R.id.list_left, "field 'listLeft'"), R.id.list_left, "field 'listLeft'");
        target.listRight  =(com.app.jdt.customview.MultiListView)finder.castView((android.view.View) finder.findRequiredView(source,R.id.list_right, "field 'listRight'"), R.id.list_right, "field 'listRight'");

        target.layoutList  =(android.widget.LinearLayout)finder.castView((android.view.View) finder.findRequiredView(source,R.id.layout_list, "field 'layoutList'"), R.id.layout_list, "field 'layoutList'");

        target.tvBottomLeft  =(android.widget.TextView)finder.castView((android.view.View) finder.findRequiredView(source,R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");

        target.tvBottomRight  =(android.widget.TextView)finder.castView((android.view.View) finder.findRequiredView(source,R.id.tv_bottom_right, "field 'tvBottomRight'"), R.id.tv_bottom_right, "field 'tvBottomRight'");

        target.tvConfirmNow  =(android.widget.TextView)finder.castView((android.view.View) finder.findRequiredView(source,R.id.tv_confirm_now, "field 'tvConfirmNow'"), R.id.tv_confirm_now, "field 'tvConfirmNow'");



        target.llBottom  =(android.widget.LinearLayout)finder.castView((android.view.View) finder.findRequiredView(source,R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");



    }


    /**
     * Drops every reference set in bind so the target no longer holds its views; any use of these
     * fields afterwards sees null.
     */
    @Override
    public void unbind(T target) {


        target.titleBtnLeft  =null;
        target.titleTvTitle  =null;

        target.titleBtnRight  =null;
        target.listLeft  =null;
        target.listRight  =null;

        target.layoutList  =null;

        target.tvBottomLeft  =null;

        target.tvBottomRight  =null;

        target.tvConfirmNow  =null;



        target.llBottom  =null;



    }
}

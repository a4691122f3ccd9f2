/*
 * ButterKnife binder for the monthly rent detail screen. It looks up four required views in the
 * source, casts them into the target's fields, and routes clicks on the left title button to
 * target.onClick. unbind nulls the same four fields.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OwnerMonthlyRentDetailActivity$$ViewBinder<T extends OwnerMonthlyRentDetailActivity> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind( final ButterKnife.Finder finder,  final T target, Object source )
    {
        View view;
        // findRequiredView fails with a message naming the field when the id is not in the layout,
        // so the layout must contain all four ids.
        view = finder.findRequiredView( source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'" );
        target.titleBtnLeft = finder.castView( view, R.id.title_btn_left, "field 'titleBtnLeft'" );
        // The debouncing listener drops a click that arrives while a previous click is still being
        // handled, so a fast double tap does not call onClick twice.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick(
                     View v
            )
            {
                target.onClick(v);
            }
        } );
        target.titleTvTitle = finder.castView( finder.findRequiredView( source, R.id.title_tv_title, "field 'titleTvTitle'" ), R.id.title_tv_title, "field 'titleTvTitle'" );
        target.tvEarningsTotal = finder.castView( finder.findRequiredView( source, R.id.tv_earnings_total, "field 'tvEarningsTotal'" ), R.id.tv_earnings_total, "field 'tvEarningsTotal'" );
        target.listviewScreen = finder.castView( finder.findRequiredView( source, R.id.listview_screen, "field 'listviewScreen'" ), R.id.listview_screen, "field 'listviewScreen'" );
    }

    @Override
    public void unbind( T target )
    {
        // Nulling the fields stops the target from holding the views after unbinding.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.tvEarningsTotal = null;
        target.listviewScreen = null;
    }
}

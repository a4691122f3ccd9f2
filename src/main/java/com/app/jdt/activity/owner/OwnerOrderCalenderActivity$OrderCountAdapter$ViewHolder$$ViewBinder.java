/*
 * ButterKnife binder for a calendar cell holder. It casts the cell's date text, price text and
 * layout, each a required view, into the holder's fields, and unbind nulls them again.
 */
package com.app.jdt.activity.owner;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OwnerOrderCalenderActivity$OrderCountAdapter$ViewHolder$$ViewBinder<T extends OwnerOrderCalenderActivity.OrderCountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind( final ButterKnife.Finder finder,  final T target, Object source )
    {
        target.calenderDate = finder.castView( finder.findRequiredView( source, R.id.calender_date, "field 'calenderDate'" ), R.id.calender_date, "field 'calenderDate'" );
        target.calenderPrice = finder.castView( finder.findRequiredView( source, R.id.calender_price, "field 'calenderPrice'" ), R.id.calender_price, "field 'calenderPrice'" );
        target.itemLayout = finder.castView( finder.findRequiredView( source, R.id.item_Layout, "field 'itemLayout'" ), R.id.item_Layout, "field 'itemLayout'" );
    }

    @Override
    public void unbind( T target )
    {
        // Clearing the fields stops the holder from keeping the cell's views after unbinding.
        target.calenderDate = null;
        target.calenderPrice = null;
        target.itemLayout = null;
    }
}

/*
 * Binds the thirteen views of an OTA order row into a holder's fields and clears them again. The
 * views are the swipe layout, the delete, edit and arrange actions, the text and icon views, and a
 * detail area. Each is found by resource id and cast to its field type. The detail area is kept as
 * a plain View without a cast.
 */
package com.app.jdt.adapter.ota;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.daimajia.swipe.SwipeLayout;

// Generated code from Butter Knife. Do not modify!
public class OtaListAdapter$ViewHolder$$ViewBinder<T extends OtaListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or wrong view type fails with an error that names the field, so the layout must
   * contain every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemOtaOrder_root_SL, "field 'rootSL'");
    target.rootSL = finder.castView(view, R.id.itemOtaOrder_root_SL, "field 'rootSL'");
    view = finder.findRequiredView(source, R.id.itemOtaOrder_delete_TV, "field 'deleteTV'");
    target.deleteTV = finder.castView(view, R.id.itemOtaOrder_delete_TV, "field 'deleteTV'");
    view = finder.findRequiredView(source, R.id.itemOtaOrder_editor_TV, "field 'editorTV'");
    target.editorTV = finder.castView(view, R.id.itemOtaOrder_editor_TV, "field 'editorTV'");
    view = finder.findRequiredView(source, R.id.itemOtaOrder_arrange_TV, "field 'arrangeTV'");
    target.arrangeTV = finder.castView(view, R.id.itemOtaOrder_arrange_TV, "field 'arrangeTV'");
    view = finder.findRequiredView(source, R.id.itemOtaOrder_position_TV, "field 'positionTV'");
    target.positionTV = finder.castView(view, R.id.itemOtaOrder_position_TV, "field 'positionTV'");
    view = finder.findRequiredView(source, R.id.itemOtaOrder_title_TV, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.itemOtaOrder_title_TV, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.itemOtaOrder_userInfo_TV, "field 'userInfoTV'");
    target.userInfoTV = finder.castView(view, R.id.itemOtaOrder_userInfo_TV, "field 'userInfoTV'");
    // The roomTypeTV id is spelled itemPtaOrder_roomType_TV, the same as in the holder's @Bind,
    // and the two must stay identical.
    view = finder.findRequiredView(source, R.id.itemPtaOrder_roomType_TV, "field 'roomTypeTV'");
    target.roomTypeTV = finder.castView(view, R.id.itemPtaOrder_roomType_TV, "field 'roomTypeTV'");
    view = finder.findRequiredView(source, R.id.itemOtaOrder_overdue_IV, "field 'overdueIV'");
    target.overdueIV = finder.castView(view, R.id.itemOtaOrder_overdue_IV, "field 'overdueIV'");
    view = finder.findRequiredView(source, R.id.itemOtaOrder_arrange_IV, "field 'arrangeIV'");
    target.arrangeIV = finder.castView(view, R.id.itemOtaOrder_arrange_IV, "field 'arrangeIV'");
    view = finder.findRequiredView(source, R.id.itemOtaOrder_totalAmount_TV, "field 'totalAmountTV'");
    target.totalAmountTV = finder.castView(view, R.id.itemOtaOrder_totalAmount_TV, "field 'totalAmountTV'");
    view = finder.findRequiredView(source, R.id.itemOtaOrder_payAmount_TV, "field 'payAmountTV'");
    target.payAmountTV = finder.castView(view, R.id.itemOtaOrder_payAmount_TV, "field 'payAmountTV'");
    // detailV is declared as View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.itemOtaOrder_detail_V, "field 'detailV'");
    target.detailV = view;
  }

  /**
   * Clears the same thirteen fields that bind assigns; each new holder field needs a line here
   * too.
   */
  @Override public void unbind(T target) {
    target.rootSL = null;
    target.deleteTV = null;
    target.editorTV = null;
    target.arrangeTV = null;
    target.positionTV = null;
    target.titleTV = null;
    target.userInfoTV = null;
    target.roomTypeTV = null;
    target.overdueIV = null;
    target.arrangeIV = null;
    target.totalAmountTV = null;
    target.payAmountTV = null;
    target.detailV = null;
  }
}

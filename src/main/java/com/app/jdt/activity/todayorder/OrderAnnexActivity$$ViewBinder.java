/*
 * Connects the order annex screen's widget fields to the views in its inflated layout, and later
 * clears them. bind looks up each view by resource id in source, casts it to the field's declared
 * type and stores it on the target activity. unbind sets every one of those fields back to null.
 * The two methods cover the same set of twenty-one fields, so a field added to one needs adding to
 * the other.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class OrderAnnexActivity$$ViewBinder<T extends OrderAnnexActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. findRequiredView fails at once, with the quoted field
    // name in its message, when an id is absent from the layout, so a missing view shows up during
    // binding rather than as a later null.
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.tv_caozuoren, "field 'tvCaozuoren'");
    target.tvCaozuoren = finder.castView(view, R.id.tv_caozuoren, "field 'tvCaozuoren'");
    view = finder.findRequiredView(source, R.id.tv_khly, "field 'tvKhly'");
    target.tvKhly = finder.castView(view, R.id.tv_khly, "field 'tvKhly'");
    // The field name differs from the id here; the description string carries the field name so an
    // error points at the Java field.
    view = finder.findRequiredView(source, R.id.tv_ptdh, "field 'ptdhET'");
    target.ptdhET = finder.castView(view, R.id.tv_ptdh, "field 'ptdhET'");
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'");
    target.ivMsg = finder.castView(view, R.id.iv_msg, "field 'ivMsg'");
    view = finder.findRequiredView(source, R.id.rl_beizhu, "field 'rlBeizhu'");
    target.rlBeizhu = finder.castView(view, R.id.rl_beizhu, "field 'rlBeizhu'");
    view = finder.findRequiredView(source, R.id.radio_qiankuan, "field 'radioQiankuan'");
    target.radioQiankuan = finder.castView(view, R.id.radio_qiankuan, "field 'radioQiankuan'");
    view = finder.findRequiredView(source, R.id.radio_quankuan, "field 'radioQuankuan'");
    target.radioQuankuan = finder.castView(view, R.id.radio_quankuan, "field 'radioQuankuan'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.btn_bianji, "field 'btnBianji'");
    target.btnBianji = finder.castView(view, R.id.btn_bianji, "field 'btnBianji'");
    view = finder.findRequiredView(source, R.id.btn_queding, "field 'btnQueding'");
    target.btnQueding = finder.castView(view, R.id.btn_queding, "field 'btnQueding'");
    // No castView call is needed because lineDwmc is declared as a plain View.
    view = finder.findRequiredView(source, R.id.line_dwmc, "field 'lineDwmc'");
    target.lineDwmc = view;
    view = finder.findRequiredView(source, R.id.tv_dwmc, "field 'tvDwmc'");
    target.tvDwmc = finder.castView(view, R.id.tv_dwmc, "field 'tvDwmc'");
    view = finder.findRequiredView(source, R.id.ll_dwmc, "field 'llDwmc'");
    target.llDwmc = finder.castView(view, R.id.ll_dwmc, "field 'llDwmc'");
    view = finder.findRequiredView(source, R.id.tv_rizhi_count, "field 'tvRizhiCount'");
    target.tvRizhiCount = finder.castView(view, R.id.tv_rizhi_count, "field 'tvRizhiCount'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.rl_rizhi, "field 'rlRizhi'");
    target.rlRizhi = finder.castView(view, R.id.rl_rizhi, "field 'rlRizhi'");
    view = finder.findRequiredView(source, R.id.xydw_arrow, "field 'xydwArrow'");
    target.xydwArrow = finder.castView(view, R.id.xydw_arrow, "field 'xydwArrow'");
    // khlyLayout is bound last although it is declared earlier in the activity; order only matters
    // if a lookup fails, since binding stops at the first failure.
    view = finder.findRequiredView(source, R.id.khly_layout, "field 'khlyLayout'");
    target.khlyLayout = finder.castView(view, R.id.khly_layout, "field 'khlyLayout'");
  }

  @Override
  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.tvCaozuoren = null;
    target.tvKhly = null;
    target.ptdhET = null;
    target.ivMsg = null;
    target.rlBeizhu = null;
    target.radioQiankuan = null;
    target.radioQuankuan = null;
    target.radiogroup = null;
    target.btnBianji = null;
    target.btnQueding = null;
    target.lineDwmc = null;
    target.tvDwmc = null;
    target.llDwmc = null;
    target.tvRizhiCount = null;
    target.ivArrow = null;
    target.rlRizhi = null;
    target.xydwArrow = null;
    target.khlyLayout = null;
  }
}

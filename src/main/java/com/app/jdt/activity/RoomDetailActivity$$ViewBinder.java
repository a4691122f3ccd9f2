/*
 * Copies view references from the inflated room detail layout into the matching fields of a
 * RoomDetailActivity, and clears them again. bind lets the parent binder fill the fields it owns
 * first. It then finds each of ten ids through the Finder and casts the view to the field's
 * declared type. unbind calls the parent and then nulls the same ten fields. The quoted field name
 * in each call only labels the error the Finder reports when a required view is missing or has the
 * wrong type.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RoomDetailActivity$$ViewBinder<T extends RoomDetailActivity> extends CustomBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so fields declared on the base activity are set before this
    // class's own fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'mTitleBtnLeft'");
    target.mTitleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'mTitleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'mTitleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'mTitleBtnRight'");
    target.mTitleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'mTitleBtnRight'");
    // The tab label fields are TextViews, so castView returns a TextView here even though the
    // field name says button.
    view = finder.findRequiredView(source, R.id.romm_detail_button, "field 'mRommDetailButton'");
    target.mRommDetailButton = finder.castView(view, R.id.romm_detail_button, "field 'mRommDetailButton'");
    view = finder.findRequiredView(source, R.id.room_detail_image, "field 'mRoomDetailImage'");
    target.mRoomDetailImage = finder.castView(view, R.id.room_detail_image, "field 'mRoomDetailImage'");
    view = finder.findRequiredView(source, R.id.romm_review_button, "field 'mRommReviewButton'");
    target.mRommReviewButton = finder.castView(view, R.id.romm_review_button, "field 'mRommReviewButton'");
    view = finder.findRequiredView(source, R.id.romm_review_image, "field 'mRommReviewImage'");
    target.mRommReviewImage = finder.castView(view, R.id.romm_review_image, "field 'mRommReviewImage'");
    view = finder.findRequiredView(source, R.id.romm_photo_button, "field 'mRommPhotoButton'");
    target.mRommPhotoButton = finder.castView(view, R.id.romm_photo_button, "field 'mRommPhotoButton'");
    view = finder.findRequiredView(source, R.id.romm_photo_image, "field 'mRommPhotoImage'");
    target.mRommPhotoImage = finder.castView(view, R.id.romm_photo_image, "field 'mRommPhotoImage'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
  }

  @Override public void unbind(T target) {
    // After this runs, these fields read as null, so the activity must not touch its views once it
    // is unbound.
    super.unbind(target);

    target.mTitleBtnLeft = null;
    target.mTitleTvTitle = null;
    target.mTitleBtnRight = null;
    target.mRommDetailButton = null;
    target.mRoomDetailImage = null;
    target.mRommReviewButton = null;
    target.mRommReviewImage = null;
    target.mRommPhotoButton = null;
    target.mRommPhotoImage = null;
    target.mFlContent = null;
  }
}

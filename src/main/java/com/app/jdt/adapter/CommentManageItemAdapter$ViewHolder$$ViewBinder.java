/*
 * Connects each widget field of the comment-message view holder to its view in an inflated row,
 * and clears those fields again. bind looks up thirteen views by resource id through the finder,
 * casts each one to the field's declared type and stores it on the target. unbind sets the same
 * thirteen fields to null so the holder stops referencing the row's views. bind must run before
 * the adapter reads any field; ButterKnife.bind in the holder's constructor runs it.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CommentManageItemAdapter$ViewHolder$$ViewBinder<T extends com.app.jdt.adapter.CommentManageItemAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, so each find line must stay paired with
        // the cast line that follows it.
        View view;
        // findRequiredView fails rather than returning null when the id is absent from the source.
        // The quoted text names the field in that failure message. castView fails if the layout's
        // view is not of the field's type.
        view = finder.findRequiredView(source, R.id.iv_content_icon, "field 'ivContentIcon'");
        target.ivContentIcon = finder.castView(view, R.id.iv_content_icon, "field 'ivContentIcon'");
        view = finder.findRequiredView(source, R.id.tv_content_text, "field 'tvContentText'");
        target.tvContentText = finder.castView(view, R.id.tv_content_text, "field 'tvContentText'");
        view = finder.findRequiredView(source, R.id.ll_content_image, "field 'llContentImage'");
        target.llContentImage = finder.castView(view, R.id.ll_content_image, "field 'llContentImage'");
        view = finder.findRequiredView(source, R.id.hs_content_image, "field 'hsContentImage'");
        target.hsContentImage = finder.castView(view, R.id.hs_content_image, "field 'hsContentImage'");
        view = finder.findRequiredView(source, R.id.iv_voice_play_icon, "field 'ivVoicePlayIcon'");
        target.ivVoicePlayIcon = finder.castView(view, R.id.iv_voice_play_icon, "field 'ivVoicePlayIcon'");
        view = finder.findRequiredView(source, R.id.iv_voice_play, "field 'ivVoicePlay'");
        target.ivVoicePlay = finder.castView(view, R.id.iv_voice_play, "field 'ivVoicePlay'");
        view = finder.findRequiredView(source, R.id.tv_voice_length, "field 'tvVoiceLength'");
        target.tvVoiceLength = finder.castView(view, R.id.tv_voice_length, "field 'tvVoiceLength'");
        view = finder.findRequiredView(source, R.id.ll_content_voice, "field 'llContentVoice'");
        target.llContentVoice = finder.castView(view, R.id.ll_content_voice, "field 'llContentVoice'");
        view = finder.findRequiredView(source, R.id.iv_video_icon, "field 'ivVideoIcon'");
        target.ivVideoIcon = finder.castView(view, R.id.iv_video_icon, "field 'ivVideoIcon'");
        view = finder.findRequiredView(source, R.id.iv_video_play, "field 'ivVideoPlay'");
        target.ivVideoPlay = finder.castView(view, R.id.iv_video_play, "field 'ivVideoPlay'");
        view = finder.findRequiredView(source, R.id.rl_content_video, "field 'rlContentVideo'");
        target.rlContentVideo = finder.castView(view, R.id.rl_content_video, "field 'rlContentVideo'");
        view = finder.findRequiredView(source, R.id.tv_content_date, "field 'tvContentDate'");
        target.tvContentDate = finder.castView(view, R.id.tv_content_date, "field 'tvContentDate'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the order they were bound. Any field added to bind needs a
        // matching null here.
        target.ivContentIcon = null;
        target.tvContentText = null;
        target.llContentImage = null;
        target.hsContentImage = null;
        target.ivVoicePlayIcon = null;
        target.ivVoicePlay = null;
        target.tvVoiceLength = null;
        target.llContentVoice = null;
        target.ivVideoIcon = null;
        target.ivVideoPlay = null;
        target.rlContentVideo = null;
        target.tvContentDate = null;
        target.llContent = null;
    }
}

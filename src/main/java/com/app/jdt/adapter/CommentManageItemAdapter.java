/*
 * Renders the messages of one review thread inside a row of the parent CommentManageAdapter, with
 * a guest comment or a hotel reply in each row. Each bind fills the text and date, builds one
 * thumbnail per picture, and shows the first audio clip with a play animation and the first video
 * with a preview. It then hides extra media when expanded is false. Audio state lives in each
 * MemberHouseCommentFile's isPlaying flag and is shared across threads: a tap clears the flag in
 * every thread of the parent adapter and downloads the clip if it is not cached. playAudio's
 * callbacks then set the flag and refresh both adapters. setExpanded(false) replaces the data with
 * the newest guest comment and any reply after it.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.comment.CommentManageActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.MLImageView;
import com.app.jdt.entity.CommentConsult;
import com.app.jdt.entity.MemberHouseComment;
import com.app.jdt.entity.MemberHouseCommentFile;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MediaPlayeUtils;
import com.app.jdt.util.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/***
 * 评论消息内容
 */
public class CommentManageItemAdapter extends ObBaseRecyclerAdapter<CommentConsult> {

    /**
     * Starts true, so every row shows all its media until setExpanded(false) is called. The same
     * flag drives the per-row collapsing at the end of onBindViewHolder.
     */
    boolean expanded = true; // 是否展开所有数据
    /**
     * Used to reach every thread when play flags are reset, and refreshed so that voice rows in
     * other threads redraw.
     */
    CommentManageAdapter parentAdapter;

    /**
     * parentAdapter must be non-null, because the voice click handler and the playback callbacks
     * call it.
     */
    public CommentManageItemAdapter(Context context, OnCustomItemClickListener listener, CommentManageAdapter parentAdapter) {
        super(context);
        this.parentAdapter = parentAdapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        CommentConsult consult = dataList.get(position);
        viewHolder.tvContentText.setText(consult.getContent());
        viewHolder.tvContentDate.setText(consult.getCreateTime());
        if (consult.getPictureList() != null && !consult.getPictureList().isEmpty()) {
            // Rows are recycled, so thumbnails from the previous binding are removed first.
            // Without this, a reused row would pile up images.
            viewHolder.llContentImage.removeAllViews();
            // These two lists are filled in step, one entry per picture. Every thumbnail's click
            // handler captures both lists, so the viewer gets the whole set along with the tapped
            // view.
            final List<ImageView> imageViews = new ArrayList<>();
            final List<String> imageUrls = new ArrayList<>();
            for (MemberHouseCommentFile file : consult.getPictureList()) {
                ImageView imageView = new MLImageView(context);
                // Each thumbnail is a c_padding_140 square with a c_padding_10 right margin to
                // separate the images.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.c_padding_140),
                        context.getResources().getDimensionPixelSize(R.dimen.c_padding_140));
                lp.setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.c_padding_10), 0);
                imageView.setLayoutParams(lp);
                try {
                    imageUrls.add(file.getFullUrl());
                    // samhotel_a is the placeholder passed to the loader. A load failure is only
                    // logged, and the thumbnail is still added.
                    OkHttp.loadImage(context, file.getFullUrl(), imageView, R.mipmap.samhotel_a);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((CommentManageActivity) context).onImagesChosen((ImageView) v, imageViews, imageUrls);
                    }
                });
                imageViews.add(imageView);
                viewHolder.llContentImage.addView(imageView);
            }
            viewHolder.hsContentImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.hsContentImage.setVisibility(View.GONE);
        }
        if (consult.getAudioList() != null && !consult.getAudioList().isEmpty()) {
            // Only the first audio file is shown; any later entries are ignored.
            final MemberHouseCommentFile file = consult.getAudioList().get(0);
            viewHolder.tvVoiceLength.setText(file.durationStr());
            viewHolder.llContentVoice.setVisibility(View.VISIBLE);

            // The ivVoicePlay drawable must be an AnimationDrawable. Because rows are recycled,
            // the animation is stopped and the static icon is shown first. The row switches to the
            // animation only when this file's isPlaying flag is set.
            final AnimationDrawable frameAnimation = (AnimationDrawable) viewHolder.ivVoicePlay.getDrawable();
            frameAnimation.stop();
            frameAnimation.setVisible(true, false);
            viewHolder.ivVoicePlayIcon.setVisibility(View.VISIBLE);
            viewHolder.ivVoicePlay.setVisibility(View.GONE);
            if (file.isPlaying()) {
                viewHolder.ivVoicePlayIcon.setVisibility(View.GONE);
                viewHolder.ivVoicePlay.setVisibility(View.VISIBLE);
                frameAnimation.start();
            }
            viewHolder.llContentVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Before new playback starts, this clears the playing flag on the first audio
                    // of every message in every thread of the parent adapter, so no other row
                    // keeps animating.
                    for (MemberHouseComment comment : parentAdapter.getData()) {
                        List<CommentConsult> consultList = comment.getCommentConsultList();
                        for (CommentConsult commentConsult : consultList) {
                            if (commentConsult.getAudioList() != null && !commentConsult.getAudioList().isEmpty()) {
                                commentConsult.getAudioList().get(0).setPlaying(false);
                            }
                        }
                    }
                    // Both adapters are refreshed, because the cleared flags may belong to rows in
                    // other threads.
                    notifyDataSetChanged();
                    parentAdapter.notifyDataSetChanged();
                    FileUtils fileUtils = new FileUtils();
                    // The cache path comes from the file's full url. If that file does not exist
                    // yet, the clip is downloaded to the path and played in the success callback.
                    final File voiceFile = fileUtils.getVoiceFile(file.getFullUrl());
                    if (voiceFile == null || !voiceFile.exists()) {
                        // 本地没有缓存时先下载再播放
                        List<String> url = new ArrayList<>(1);
                        // The download url goes through JiudiantongUtil.buildUrl, while the cache
                        // path was derived from the raw full url.
                        url.add(JiudiantongUtil.buildUrl(file.getFullUrl()));
                        List<String> filePath = new ArrayList<>(1);
                        filePath.add(voiceFile.getAbsolutePath());
                        CommonRequest.forActivity((BaseActivity) context).downloadFiles(url, filePath, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel resquest, BaseModel response) {
                                playAudio(file, voiceFile);
                            }

                            // A failed download plays nothing and leaves the flags cleared.
                            @Override
                            public void onError(BaseModel response, JdtException jE) {

                            }
                        }, null);
                    } else {
                        playAudio(file, voiceFile);
                    }
                }
            });
        } else {
            viewHolder.llContentVoice.setVisibility(View.GONE);
        }
        if (consult.getVideoList() != null && !consult.getVideoList().isEmpty()) {
            // Only the first video is used. Its preview loads from getUrl, while playback uses
            // getFullUrl.
            final MemberHouseCommentFile file = consult.getVideoList().get(0);
            try {
                OkHttp.loadImage(context, file.getUrl(), viewHolder.ivVideoIcon, R.mipmap.samhotel_a);
            } catch (Exception e) {
                e.printStackTrace();
            }
            viewHolder.rlContentVideo.setVisibility(View.VISIBLE);
            viewHolder.rlContentVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(file.getFullUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setDataAndType(uri, "video/*");
                    context.startActivity(intent);
                }
            });
        } else {
            viewHolder.rlContentVideo.setVisibility(View.GONE);
        }
        // Type 1 hides the icon and keeps the plain text. Type 2 shows the icon and replaces the
        // text set earlier with a styled reply label plus the content. Any other type leaves the
        // icon's visibility as it was from the row's previous binding.
        if (TextUtil.contentEquals("1", consult.getType())) { // 住客评论
            viewHolder.ivContentIcon.setVisibility(View.GONE);
        } else if (TextUtil.contentEquals("2", consult.getType())) { // 酒店回复
            viewHolder.ivContentIcon.setVisibility(View.VISIBLE);
            viewHolder.tvContentText.setText(FontFormat.buildStyledText(context, R.style.font_medium_less_dark_yellow, "酒店回复：\n" + consult.getContent()));
        }
        // The check uses the raw content, so a type 2 message with empty content is hidden even
        // though its styled text still holds the label.
        viewHolder.tvContentText.setVisibility(TextUtil.isEmpty(consult.getContent()) ? View.GONE : View.VISIBLE);
        // When collapsed, a row keeps only its first visible kind of content, in the order text,
        // pictures, voice, video. Example: a row with no text but with pictures and a clip shows
        // only the pictures.
        if (!expanded) {
            if (viewHolder.tvContentText.getVisibility() == View.VISIBLE) {
                viewHolder.hsContentImage.setVisibility(View.GONE);
                viewHolder.llContentVoice.setVisibility(View.GONE);
                viewHolder.rlContentVideo.setVisibility(View.GONE);
            } else if (viewHolder.hsContentImage.getVisibility() == View.VISIBLE) {
                viewHolder.llContentVoice.setVisibility(View.GONE);
                viewHolder.rlContentVideo.setVisibility(View.GONE);
            } else if (viewHolder.llContentVoice.getVisibility() == View.VISIBLE) {
                viewHolder.rlContentVideo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only collapsing changes anything. Passing true sets the flag but neither restores the
     * removed messages nor refreshes the list.
     */
    public void setExpanded(boolean expand) {
        expanded = expand;
        if (!expanded) {
            List<CommentConsult> consultList = new ArrayList<>();
            // Scans from the end for the newest type 1 message.
            for (int i = dataList.size() - 1; i >= 0; i -= 1) {
                if (TextUtil.contentEquals("1", dataList.get(i).getType())) {
                    consultList.add(dataList.get(i));
                    break;
                }
            }
            // Also scans from the end for the newest type 2 message, but stops at the first type 1
            // it meets, so a reply is kept only if it comes after the last guest comment. Example:
            // types [1,2,1,2] keep indexes 2 and 3, while [1,2,1] keeps only index 2. An empty
            // list yields empty data.
            for (int i = dataList.size() - 1; i >= 0; i -= 1) {
                if (TextUtil.contentEquals("2", dataList.get(i).getType())) {
                    consultList.add(dataList.get(i));
                    break;
                }
                if (TextUtil.contentEquals("1", dataList.get(i).getType())) {
                    break;
                }
            }
            setData(consultList);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int parent) {
        return new ViewHolder(view);
    }

    /**
     * Plays the cached file through the player from MediaPlayeUtils.getInstance. The callbacks set
     * the file's isPlaying flag to true on start and to false on completion or error. Each
     * callback refreshes both adapters so the animation starts or stops.
     */
    private void playAudio(final MemberHouseCommentFile file, File voiceFile) {
        MediaPlayeUtils.getInstance(context).startPlaying(voiceFile.getAbsolutePath(), new MediaPlayeUtils.OnSetPress() {
            @Override
            public void err() {
                file.setPlaying(false);
                notifyDataSetChanged();
                parentAdapter.notifyDataSetChanged();
            }

            @Override
            public void setOnComPlete() {
                file.setPlaying(false);
                notifyDataSetChanged();
                parentAdapter.notifyDataSetChanged();
            }

            @Override
            public void setStart(int duration) {
                file.setPlaying(true);
                notifyDataSetChanged();
                parentAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.item_comment_manage_item;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_content_icon)
        ImageView ivContentIcon;
        @Bind(R.id.tv_content_text)
        TextView tvContentText;
        @Bind(R.id.ll_content_image)
        LinearLayout llContentImage;
        @Bind(R.id.hs_content_image)
        HorizontalScrollView hsContentImage;
        @Bind(R.id.iv_voice_play_icon)
        ImageView ivVoicePlayIcon;
        @Bind(R.id.iv_voice_play)
        ImageView ivVoicePlay;
        @Bind(R.id.tv_voice_length)
        TextView tvVoiceLength;
        @Bind(R.id.ll_content_voice)
        LinearLayout llContentVoice;
        @Bind(R.id.iv_video_icon)
        ImageView ivVideoIcon;
        @Bind(R.id.iv_video_play)
        ImageView ivVideoPlay;
        @Bind(R.id.rl_content_video)
        RelativeLayout rlContentVideo;
        @Bind(R.id.tv_content_date)
        TextView tvContentDate;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Backs a chat RecyclerView. Each ChatType item reports a view type from 1 to 8, which picks both
 * a row layout and a holder class; any other type becomes a date separator row. onBindViewHolder
 * passes the item to the holder's bindData. There a chain of overrides fills the shared name,
 * avatar, status point and progress bar, and then each kind adds its text, masked picture or voice
 * bubble. Left and right subclasses differ by isSelf, which chooses rightUser or leftUser for the
 * avatar, and by the image mask. Voice rows store play and download state in the item's file
 * progress value and call notifyItemChanged, so the rebind shows the new state.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.message.ChatActivity2;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.UpdateLoadImageView;
import com.app.jdt.dialog.ChatPersonDialog;
import com.app.jdt.entity.ChatType;
import com.app.jdt.help.ChatUiHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.HeadImageUtils;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.MaskTransform;
import com.app.jdt.util.MediaPlayeUtils;
import com.app.jdt.util.emoticons.SimpleCommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.signature.StringSignature;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MessageUser;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends ObBaseRecyclerAdapter<ChatType> {
    /**
     * When true, message rows show the item's name; the voice-right and video-right rows still
     * hide it after binding.
     */
    private boolean showName;
    /**
     * Avatar source for rows whose isSelf returns false. It stays null until setLeftUser is
     * called, and those rows then fall back to the item's header URL.
     */
    private MessageUser leftUser;
    /**
     * Avatar source for rows whose isSelf returns true: the base message holder and the left text,
     * picture, voice and video rows.
     */
    private MessageUser rightUser;
    /**
     * The last dialog opened by an avatar tap, kept so updatePersonDialog can refresh it while it
     * is showing.
     */
    private ChatPersonDialog personDialog;
    /**
     * Receives long presses on text messages. It may be null, and the press is still consumed in
     * that case.
     */
    private ShowMoreFunctionListener moreListener;
    /**
     * One instance is created per adapter and passed to every voice holder it creates.
     */
    private FileUtils fileUtils = new FileUtils();
    /**
     * Pixel size of the c_padding_300 dimension, used as the scale for voice bubble widths.
     */
    private int bubbleMaxWidth;

    /**
     * leftUser is not set here, so call setLeftUser before rows bind if their avatars should come
     * from it.
     */
    public ChatAdapter(Context context, boolean showName, MessageUser rightUser, ShowMoreFunctionListener  moreListener) {
        super(context);
        this.showName = showName;
        this.rightUser = rightUser;
        this.moreListener = moreListener ;
        bubbleMaxWidth = context.getResources().getDimensionPixelSize(R.dimen.c_padding_300);
    }


    /**
     * Uses DiskCacheStrategy.ALL. Any exception thrown while setting up the load is caught and its
     * stack trace printed, so it never reaches the holder that is binding.
     */
    public static void loadChatImage(Context context, ChatType chatType, ImageView imageView, int defaultDrawable, int maskDrawable, String signature, boolean centerCrop) {
        try {
            loadChatImage(context, chatType, imageView, defaultDrawable, maskDrawable, signature, centerCrop, DiskCacheStrategy.ALL);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadChatImage(Context context, ChatType chatType, ImageView imageView, int defaultDrawable, int maskDrawable, String signature, boolean centerCrop, DiskCacheStrategy memoryCache) {
        if (defaultDrawable == 0) {
            defaultDrawable = 0;
        }
        String realUrl;
        if (!TextUtils.isEmpty(chatType.getLocalImageFileUrl())) {
            realUrl = chatType.getLocalImageFileUrl();
        } else {
            realUrl = JiudiantongUtil.buildUrl(chatType.getImageUrl()) + "@240X200";
        }
        LogUtil.logDebug("tag", "请求信息为：imageHttp()==" + realUrl);
        if (centerCrop) {
             // True applies CenterCrop and false applies FitCenter; the
             // mask is applied after the crop in both branches.
             Glide.with(context).load(realUrl).signature( new StringSignature(signature)).transform( new BitmapTransformation[]{new CenterCrop(context),new MaskTransform(context, maskDrawable)}).diskCacheStrategy(memoryCache).placeholder(defaultDrawable).into(imageView);
        } else {
            Glide.with(context).load(realUrl).signature(new StringSignature(signature)).transform(new BitmapTransformation[]{new FitCenter(context),new MaskTransform(context, maskDrawable)}).diskCacheStrategy(memoryCache).placeholder(defaultDrawable).into(imageView);
        }
    }

    /**
     * The type comes straight from the item. Codes 1 to 8 pick a message row and any other value
     * renders as a date separator.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder createViewHolder returns extends ViewHolderChat, so this check passes for
        // each of them. The adapter and position are passed along so holders can read adapter
        // fields and refresh their own row later.
        if (holder instanceof    ViewHolderChat) {
            ((   ViewHolderChat) holder).bindData(context,this, position, dataList.get(position));
        }
    }

    public void setLeftUser(MessageUser leftUser) {
        this.leftUser = leftUser;
    }

    /**
     * Replaces the user shown in the dialog only if the dialog is showing, holds a user, and that
     * user's id equals the new user's id. A closed dialog, or one for another person, is left as
     * it is.
     */
    public void updatePersonDialog(MessageUser user) {
        if (personDialog != null && personDialog.isShowing() && personDialog.getUser() != null && TextUtils.equals(personDialog.getUser().getUserId(), user.getUserId())) {
            personDialog.setUser(user);
        }
    }

    public void setRightUser(MessageUser rightUser) {
        this.rightUser = rightUser;
    }

    /**
     * Codes 1/2 are text, 3/4 picture, 5/6 voice and 7/8 video, left variant first in each pair.
     * Any other code, for example 0, yields a ViewHolderTime.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(View v, int viewType) {
        switch (viewType) {
            case 1:
                return new    ViewHolderTextLeft(v);
            case 2:
                return new    ViewHolderTextRight(v);
            case 3:
                return new   ViewHolderPicLeft(v);
            case 4:
                return new    ViewHolderPicRight(v);
            case 5:
                return new    ViewHolderVoiceLeft(v, fileUtils);
            case 6:
                return new   ViewHolderVoiceRight(v, fileUtils);
            case 7:
                return new    ViewHolderVideoLeft(v);
            case 8:
                return new    ViewHolderVideoRight(v);
        }
        return new    ViewHolderTime(v);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 3:
            case 7:
                return R.layout.item_chat_pic_video_left;
            case 4:
            case 8:
                return R.layout.item_chat_pic_video_right;
            case 1:
                return R.layout.item_chat_text_left;
            case 2:
                return R.layout.item_chat_text_right;
            case 5:
                return R.layout.item_chat_voice_left;
            case 6:
                return R.layout.item_chat_voice_right;
        }
        return R.layout.item_chat_time;
    }
	ChatType currentType;

    /**
     * Called with the long-pressed text view and that row's item.
     */
    public interface ShowMoreFunctionListener {

        void showMore(View targetView, ChatType currentType);
    }

    /**
     * Base of every row holder. bindData is the single entry point the adapter calls on each bind,
     * and the adapter is passed in so these static classes can reach its private fields.
     */
    abstract static class    ViewHolderChat extends RecyclerView.ViewHolder {
        public     ViewHolderChat(View itemView) {
            super(itemView);
        }

        protected abstract void bindData(Context context,ChatAdapter adapter,int position, ChatType data);
    }

    /**
     * ButterKnife.bind in the constructor looks up the binder for the runtime class, so the
     * annotated fields of each subclass are bound here as well.
     */
    public abstract static class    ViewHolderChatMessage extends    ViewHolderChat {

        @Bind(R.id.iv_head)
        ImageView ivHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_voice_point)
        ImageView ivVoicePoint;
        @Bind(R.id.pb_progress)
        ProgressBar pbProgress;

        ViewHolderChatMessage(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Subclasses must call this. It sets the name, then the status point and progress bar,
         * then the avatar. Voice rows do their own setup first and call this last, and they
         * override updateVoicePoint so their unread point is not overwritten here.
         */
        @Override
        @CallSuper
        protected void bindData(Context context,ChatAdapter adapter,int position,  ChatType data) {
            if (adapter.showName) {
                tvName.setText(data.getName());
                tvName.setVisibility(View.VISIBLE);
            } else {
                tvName.setVisibility(View.GONE);
            }
            updateVoicePoint(data);
            updateProgress(data);
            // Rows whose isSelf is true take rightUser's logo and the others take leftUser's. If
            // that user is unset or the built URL is empty, the item's header URL is used.
            String headUrl = null;
            if (isSelf()) {
                if (adapter.rightUser != null) {
                    headUrl = JiudiantongUtil.buildUrl(adapter.rightUser.getLogoPath());
                }
            } else {
                if (adapter.leftUser != null) {
                    headUrl = JiudiantongUtil.buildUrl(adapter.leftUser.getLogoPath());
                }
            }
            if (TextUtils.isEmpty(headUrl)) {
                headUrl = data.getHeaderUrl();
            }
            Log.i("tag", "load head url:" + headUrl);
            HeadImageUtils.loadHeadImage(context,headUrl, ivHead);
            // Captured so the dialog shows the same avatar URL that was loaded here.
            final String finalHeadUrl = headUrl;
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageUser user;
                    // The user is read again at tap time, so later setLeftUser or setRightUser
                    // calls take effect. If that user is null, the tap does nothing even though an
                    // avatar was shown from the header URL.
                    if (isSelf()) {
                        user = adapter.rightUser;
                    } else {
                        user = adapter.leftUser;
                    }
                    if (user != null) {
                        // Stored on the adapter so updatePersonDialog can reach the dialog that is
                        // open.
                        adapter.personDialog = new ChatPersonDialog(context, user, finalHeadUrl);
                        adapter.personDialog.show();
                    }
                }
            });
        }

        /**
         * For message rows the point shows only when the send status is STATUS_SENDFIAL and is
         * GONE for every other status.
         */
        public void updateVoicePoint(ChatType data) {
            ivVoicePoint.setVisibility(data.getSendStatus() == Message.STATUS_SENDFIAL ? View.VISIBLE : View.GONE);
        }

        /**
         * INVISIBLE rather than GONE keeps the bar's space, so the bubble does not shift when
         * sending ends.
         */
        public void updateProgress(ChatType data) {
            pbProgress.setVisibility(data.getSendStatus() == Message.STATUS_SENDING ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * True means the avatar comes from rightUser; right-side subclasses return false to use
         * leftUser instead.
         */
        protected boolean isSelf() {
            return true;
        }
    }

    static class ViewHolderTextLeft extends    ViewHolderChatMessage {
        @Bind(R.id.tv_message)
        TextView tvMessage;

        ViewHolderTextLeft(View view) {
            super(view);
        }

        @Override
        protected void bindData(Context context,ChatAdapter adapter,final int position, final ChatType data) {
            super.bindData(context,adapter,position, data);
            SimpleCommonUtils.setEmoticonContent(tvMessage, data.getMessage());
            // Returns true even with no listener, so the long press is always consumed.
            tvMessage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (adapter.moreListener != null) {
                        adapter.moreListener.showMore(v ,data);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Differs from the left text row only through isSelf, so its avatar comes from leftUser; its
     * bindData override adds nothing.
     */
    static class ViewHolderTextRight extends ViewHolderTextLeft {
        ViewHolderTextRight(View view) {
            super(view);
        }


        @Override
        protected void bindData(Context context,ChatAdapter adapter,int position,  ChatType data) {
            super.bindData(context,adapter,position, data);
        }

        @Override
        protected boolean isSelf() {
            return false;
        }
    }

    /**
     * Also the base of the right picture row and both video rows, which change only the mask, the
     * cache signature, isSelf and name visibility.
     */
    public static class ViewHolderPicLeft extends    ViewHolderChatMessage {
        @Bind(R.id.iv_pic)
        public UpdateLoadImageView ivPic;

        ViewHolderPicLeft(View view) {
            super(view);
        }

        @Override
        protected void bindData(final Context context,ChatAdapter adapter, final int position, final ChatType data) {
            super.bindData(context,adapter,position, data);

            // The tap opens the image viewer only when the context is a ChatActivity2; in any
            // other context it does nothing.
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof ChatActivity2) {
                        ChatActivity2 activity = (ChatActivity2) context;
                        List<ImageView> imageViews = new ArrayList<>(1);
                        imageViews.add(ivPic);
                        // search backwards from this position for the image's index in the activity's list
                        int index = Math.min(position, activity.imageMessageIds.size() - 1);
                        // Stays 0 when no id matches, and also when the id list is empty: index
                        // then starts at -1 and the loop never runs. For example, position 10 with
                        // 4 ids checks indexes 3, 2, 1, 0.
                        int imageIndex = 0;
                        for (; index>=0; index--) {
                            String guidToCheck = activity.imageMessageIds.get(index);
                            if (TextUtils.equals(data.getGuid(), guidToCheck)) {
                                imageIndex  = index;
                                break;
                            }
                        }
                        activity.showImagesAt(ivPic, imageIndex, imageViews, activity.localImagePaths);
                    }
                }
            });
            loadPic(context, data);
            // After the load starts, the item's file progress is handed to ivPic.
            ivPic.setProgress(data.getFileUpdateProgress());
        }

        /**
         * Left rows set mask talk_01 on the view and in the Glide transform, under cache signature
         * "left".
         */
        protected void loadPic(Context context, ChatType data) {
            ivPic.setMaskId(R.drawable.talk_01);
            loadChatImage(context, data, ivPic, R.mipmap.default_picture_120, R.drawable.talk_01, "left", true);
        }
    }    static class ViewHolderPicRight extends ViewHolderPicLeft {

        ViewHolderPicRight(View view) {
            super(view);
        }

        @Override
        protected void bindData(Context context,ChatAdapter adapter, int position, ChatType data) {
            super.bindData(context,adapter,position, data);
        }

        /**
         * Right rows use mask talk_02 and signature "right", so left and right copies of one image
         * are cached apart.
         */
        @Override
        protected void loadPic(Context context, ChatType data) {
            ivPic.setMaskId(R.drawable.talk_02);
            loadChatImage(context, data, ivPic,R.mipmap.default_picture_120, R.drawable.talk_02, "right", true);
        }

        @Override
        protected boolean isSelf() {
            return false;
        }
    }

    /**
     * The bubble width follows the item's duration, the icon animates while the item's progress is
     * 60, and the point shows the unread state instead of send failure.
     */
    static class ViewHolderVoiceLeft extends    ViewHolderChatMessage {
        @Bind(R.id.iv_voice)
        ImageView ivVoice;
        @Bind(R.id.iv_voice_default)
        ImageView ivVoiceDefault;
        @Bind(R.id.ll_voices)
        FrameLayout llVoices;
        @Bind(R.id.tv_time)
        TextView tvTime;
        FileUtils fileUtils;

        ViewHolderVoiceLeft(View view, FileUtils utils) {
            super(view);
            this.fileUtils = utils;
        }

        /**
         * Idle shows the static icon and stops the animation; setVisible(true, true) then rewinds
         * it to its first frame. Not idle shows the animated icon and starts it. The animation is
         * touched only when ivVoice holds an AnimationDrawable.
         */
        protected void setIdle(boolean idle) {
            if (idle) {
                ivVoice.setVisibility(View.GONE);
                ivVoiceDefault.setVisibility(View.VISIBLE);
                final Drawable drawable = ivVoice.getDrawable();

                if (drawable instanceof AnimationDrawable) {
                    AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                    animationDrawable.stop();
                    animationDrawable.setVisible(true, true);
                }
            } else {
                ivVoice.setVisibility(View.VISIBLE);
                ivVoiceDefault.setVisibility(View.GONE);
                final Drawable drawable = ivVoice.getDrawable();
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }
            }
        }

        /**
         * super.bindData runs last and sets the name, avatar and progress bar. Because
         * updateVoicePoint is overridden empty, the point set here from the read flag stays.
         */
        @Override
        protected void bindData(final Context context,final ChatAdapter adapter,final int position,  final ChatType data) {
            // a progress of 60 marks the message whose voice is being played
            boolean idle = data.getFileUpdateProgress() != 60;
            setIdle(idle);
            // The cast needs llVoices' parent in the layout to be a LinearLayout; otherwise it
            // throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llVoices.getLayoutParams();
            int maxWidth = adapter.bubbleMaxWidth;
            // With maxWidth 600 and a time of 30: 600*30/120 = 150, plus 300 gives 450 px. A time
            // of 0 gives half of maxWidth, 120 gives 1.5 times it, and larger values keep growing.
            int showWidth = (int) (maxWidth * data.getTime() / 120F);
            layoutParams.width = showWidth + (maxWidth / 2);
            llVoices.setLayoutParams(layoutParams);

            tvTime.setText(data.timeStr());
            // The point shows only while the local read flag is 0.
            ivVoicePoint.setVisibility(data.getLocalVoiceIsRead() != 0 ? View.GONE : View.VISIBLE);

            // A new listener on each bind replaces the old one, so a recycled row never taps
            // through to a previous item.
            llVoices.setOnClickListener(new IncomingVoiceClickListener(this, adapter, data, context, position));
            super.bindData(context, adapter, position, data);
        }

        /**
         * Does nothing when file is null. If the file exists and this row shows the animated icon,
         * playback stops: the icon goes idle and the MediaPlayeUtils player is reset. Otherwise
         * playback starts; the callbacks set progress to 60 on start and to -1 on completion or
         * error, each followed by notifyItemChanged so the rebind starts or stops the icon. A
         * missing file is downloaded first.
         */
        final void playVoice(Context context, final ChatType data, File file, final ChatAdapter adapter, final int position) {
            if (file != null) {
                if (file.exists()) {
                    // The idle icon's visibility, set by setIdle during the bind, stands for the
                    // play state here.
                    if (ivVoiceDefault.getVisibility() != View.VISIBLE) {
                        setIdle(true);
                        MediaPlayeUtils.getInstance(context).resetPlayer();
                    } else {
                        MediaPlayeUtils.getInstance(context).startPlaying(file.getAbsolutePath(), new MediaPlayeUtils.OnSetPress() {
                            @Override
                            public void setStart(int max) {
                                data.setFileUpdateProgress(60);
                                adapter.notifyItemChanged(position);
                            }

                            @Override
                            public void setOnComPlete() {
                                data.setFileUpdateProgress(-1);
                                adapter.notifyItemChanged(position);
                            }

                            @Override
                            public void err() {
                                data.setFileUpdateProgress(-1);
                                adapter.notifyItemChanged(position);
                            }
                        });
                    }
                } else {
                    // A missing file whose URL is a local path cannot be downloaded, so only a
                    // short toast is shown.
                    if (ChatUiHelp.isImLocalImagePath(data.getFileUrl())) {
                        JiudiantongUtil.showShortToast(context, "音频文件不存，播放失败.");
                    } else {
                        // a progress of 50 marks a voice file being downloaded
                        data.setFileUpdateProgress(50);
                        // The rebind shows the row as idle, because only 60 counts as playing.
                        adapter.notifyItemChanged(position);
                        List<String> urls = new ArrayList<>(1);
                        urls.add(JiudiantongUtil.buildUrl(data.getFileUrl()));
                        List<String> files = new ArrayList<String>(1);
                        files.add(file.getAbsolutePath());
                        // context must be an RxFragmentActivity or this cast throws. The single
                        // URL downloads straight to the target file's absolute path.
                        CommonRequest.forActivity((RxFragmentActivity) context).downloadFiles(urls,files, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel model, BaseModel error) {
                                // If progress is still 50 when the download finishes, playVoice is
                                // called again and now finds the file. Any other value is only
                                // reset to -1.
                                if (data.getFileUpdateProgress() == 50) {
                                    data.setFileUpdateProgress(-1);
                                    playVoice(context, data, file, adapter, position);
                                } else {
                                    data.setFileUpdateProgress(-1);
                                }
                                adapter.notifyItemChanged(position);
                            }

                            @Override
                            public void onError(BaseModel error, JdtException baseException) {
                                // -2 records the failed download, and the row rebinds as idle.
                                data.setFileUpdateProgress(-2);
                                adapter.notifyItemChanged(position);
                            }
                        }, null );
                    }
                }
            }
        }

        /**
         * Left empty so the base bindData does not set the point from the send status; bindData
         * sets it from the read flag instead.
         */
        @Override
        public void updateVoicePoint(ChatType data) {
        }
    }

    /**
     * Takes its avatar from leftUser, and hides the name after the parent bind, which overrides
     * showName.
     */
    static class ViewHolderVoiceRight extends ViewHolderVoiceLeft {
        ViewHolderVoiceRight(View view, FileUtils utils) {
            super(view, utils);
        }

        @Override
        protected void bindData(Context context,ChatAdapter adapter,int position, ChatType data) {
            super.bindData(context,adapter,position, data);
            tvName.setVisibility(View.GONE);
        }

        @Override
        protected boolean isSelf() {
            return false;
        }
    }

    /**
     * Reuses the picture row entirely, including the tap-to-view handler; its loadPic matches the
     * left picture row's.
     */
    static class ViewHolderVideoLeft extends ViewHolderPicLeft {

        ViewHolderVideoLeft(View view) {
            super(view);
        }

        @Override
        protected void loadPic(Context context, ChatType data) {
            ivPic.setMaskId(R.drawable.talk_01);
            loadChatImage(context, data,ivPic, R.mipmap.default_picture_120, R.drawable.talk_01, "left", true);
        }
    }

    /**
     * Like the right picture row, but the name is hidden after binding whatever showName says.
     */
    static class ViewHolderVideoRight extends ViewHolderVideoLeft {

        ViewHolderVideoRight(View view) {
            super(view);
        }

        @Override
        protected void bindData(Context context,ChatAdapter adapter,int position, ChatType data) {
            super.bindData(context,adapter,position, data);
            tvName.setVisibility(View.GONE);
        }

        @Override
        protected void loadPic(Context context, ChatType data) {
            ivPic.setMaskId(R.drawable.talk_02);
            loadChatImage(context, data,ivPic,  R.mipmap.default_picture_120, R.drawable.talk_02, "right", true);
        }

        /**
         * Keeps the base behaviour, so on this row the point still follows send failure.
         */
        @Override
        public void updateVoicePoint(ChatType data) {
            super.updateVoicePoint(data);
        }

        @Override
        protected boolean isSelf() {
            return false;
        }

    }

    /**
     * Date separator row: the tv_name view shows the item's date, with no avatar, name or status
     * views.
     */
    static class ViewHolderTime extends    ViewHolderChat {
        @Bind(R.id.tv_name)
        TextView tvName;

        ViewHolderTime(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        protected void bindData(Context context,ChatAdapter adapter,int position, ChatType data) {
            tvName.setText(data.getDate());
        }
    }

}

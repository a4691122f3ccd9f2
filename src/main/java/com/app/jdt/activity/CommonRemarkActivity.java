/*
 * Lets the user write or view a text remark with up to five pictures, then hands the remark and
 * its server-side picture list back to the screen that opened it. Extras from the launching intent
 * set the note text, the initial picture paths, edit or view mode and the upload options, and can
 * also trigger a request that loads existing attachments for parentGuid. Pictures come from the
 * camera, or from the photo album through gobackResult, and all of them live in picturePaths,
 * which refreshImageViews draws into five fixed slots. On save, paths that do not contain
 * serverPathMarker are compressed and uploaded first. onUploadSuccess then swaps them for the
 * returned server paths, and returnResult passes the remark and file entries back through
 * SingleStartHelp.
 */
package com.app.jdt.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.home.PhotoAlbumActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.ContainsEmojiEditText;
import com.app.jdt.customview.MLImageView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.encode.CommonEncoder;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelFileModel;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.ImageUtil;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The class-level onSuccess and onError receive the attachment request sent by readIntent, while
 * the upload uses its own anonymous listener. GoBackInterface lets the album screen deliver the
 * chosen paths to gobackResult.
 */
public class CommonRemarkActivity extends BaseImageWatcherActivity implements ResponseListener, SingleStartHelp.GoBackInterface {
    @Bind(R.id.title_tv_left)
    protected TextView titleTvLeft;
    @Bind(R.id.title_tv_center)
    protected TextView titleTvCenter;
    @Bind(R.id.title_tv_right)
    protected TextView titleTvRight;
    @Bind(R.id.title_tv_two_right)
    protected TextView titleTvTwoRight;
    @Bind(R.id.tv_note)
    protected ContainsEmojiEditText tvNote;
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.iv_input)
    ImageView ivInput;
    @Bind(R.id.aac_fj_1)
    protected FrameLayout aacFj1;
    @Bind(R.id.aac_fj_2)
    protected FrameLayout aacFj2;
    @Bind(R.id.aac_fj_3)
    protected FrameLayout aacFj3;
    @Bind(R.id.aac_fj_4)
    protected FrameLayout aacFj4;
    @Bind(R.id.aac_fj_5)
    protected FrameLayout aacFj5;
    @Bind(R.id.hscroll_aac_image)
    protected HorizontalScrollView hscrollAacImage;
    @Bind(R.id.ll_bottom)
    protected LinearLayout llBottom;
    @Bind(R.id.ll_bottom_btn)
    protected LinearLayout llBottomBtn;
    @Bind(R.id.tv_remark_infor)
    protected TextView mTvRemarkInfor;
    @Bind(R.id.ll_title_right)
    protected LinearLayout llTitleRight;
    @Bind(R.id.swipe_video)
    SwipeLayout swipeVideo;
    @Bind(R.id.miv_video_bg)
    MLImageView mivVideoBg;
    @Bind(R.id.fl_video)
    FrameLayout flVideo;
    @Bind(R.id.iv_video)
    ImageView ivVideo;
    @Bind(R.id.tv_video_delete)
    TextView tvVideoDelete;
    /**
     * Sent as the parent key of the HotelFileModel request when remarkType is 1.
     */
    protected String parentGuid;
    protected String remark;
    /**
     * Both come from the extras "mSubPath" and "isToSystem". When empty, uploadPictures sends
     * "house" and "0" instead.
     */
    protected String subPath, isToSystem;
    /**
     * Cleared and refilled by every refreshImageViews with the image view of each visible slot, in
     * slot order, so the preview can map a picture index to its view.
     */
    List<ImageView> imageViews = new ArrayList<>();
    @Bind(R.id.ll_aac_image)
    LinearLayout llAacImage;
    //选择图片张数限制
    protected int maxSelectCount = 5;
    //选择的图片路径
    protected ArrayList<String> picturePaths = new ArrayList<>();
    //为1时按parentGuid加载附件
    protected int remarkType = 0;
    /**
     * Passed on to the album screen as the "activityType" extra.
     */
    protected int activityType;
    /**
     * Target file that openCamera creates before the camera starts. The camera writes into it
     * through EXTRA_OUTPUT, and onActivityResult adds it to picturePaths.
     */
    private String photoPath;
    /**
     * Set only by onSuccess, and only when the response holds at least one entry.
     */
    private HotelFileModel fileModel;

    //包含此标记的路径为服务器上已有的图片，无需上传
    protected String serverPathMarker = "WEB-INF";

    //是否显示输入法
    protected boolean inputShown = true;

    //评论编辑还是查看
    protected boolean isEdit = true;
    protected boolean pendingFlag = false;

    /**
     * Filled from the server response in bindRemarkContent, then rebuilt by returnResult from the
     * server-marked paths just before the screen goes back.
     */
    protected ArrayList<HotelFileEntry> fileEntries = new ArrayList<>();

    /**
     * Shown in mTvRemarkInfor by onCreate; the view is hidden when this is empty.
     */
    String remarkInfor = "";
    String titleCenter = "";
    @Bind(R.id.ll_voice)
    LinearLayout llVoice;
    @Bind(R.id.btn_hold_to_talk)
    Button btnHoldToTalk;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.rel_btn_voice)
    RelativeLayout relBtnVoice;
    @Bind(R.id.tv_voice_length)
    TextView tvVoiceLength;
    @Bind(R.id.swipe_voice)
    SwipeLayout swipeVoice;
    @Bind(R.id.iv_voice)
    ImageView ivVoice;
    @Bind(R.id.iv_voice_play)
    ImageView ivVoicePlay;
    @Bind(R.id.tv_voice_delete)
    TextView tvVoiceDelete;

    /**
     * Copies every loaded entry into fileEntries but only entries of file type 1 into
     * picturePaths, so entries of other types are kept without being drawn.
     */
    protected void bindRemarkContent() {
        if (fileModel != null) {
            fileEntries.addAll(fileModel.getResult());
            if (fileEntries != null && fileEntries.size() > 0) {
                for (HotelFileEntry entry : fileEntries) {
                    if (entry.getFileType() == 1) {
                        picturePaths.add(entry.getFilePath());
                    }
                }
            }
            refreshImageViews();
        }
    }

    /**
     * Each slot's close button is tied to a fixed list index (slot 1 to index 0, up to slot 5 to
     * index 4). This works because showPictureSlot always fills slots in list order. In view mode
     * the close buttons are hidden, so pictures can only be previewed.
     */
    protected void bindImageListeners() {
        if (!isEdit) {
            aacFj1.findViewById(R.id.ifi_close).setVisibility(View.GONE);
            aacFj2.findViewById(R.id.ifi_close).setVisibility(View.GONE);
            aacFj3.findViewById(R.id.ifi_close).setVisibility(View.GONE);
            aacFj4.findViewById(R.id.ifi_close).setVisibility(View.GONE);
            aacFj5.findViewById(R.id.ifi_close).setVisibility(View.GONE);
        }
        aacFj1.findViewById(R.id.ifi_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreview(v);

            }
        });
        aacFj1.findViewById(R.id.ifi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePicture(0);
            }
        });


        aacFj2.findViewById(R.id.ifi_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreview(v);
            }
        });
        aacFj2.findViewById(R.id.ifi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePicture(1);
            }
        });


        aacFj3.findViewById(R.id.ifi_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreview(v);

            }
        });
        aacFj3.findViewById(R.id.ifi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePicture(2);
            }
        });


        aacFj4.findViewById(R.id.ifi_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreview(v);
            }
        });
        aacFj4.findViewById(R.id.ifi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePicture(3);
            }
        });


        aacFj5.findViewById(R.id.ifi_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreview(v);

            }
        });
        aacFj5.findViewById(R.id.ifi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePicture(4);
            }
        });
    }

    /**
     * Must run after ButterKnife.bind, because it writes to the bound views. It binds the slot
     * listeners before drawing any initial pictures.
     */
    protected void readIntent() {
        Intent intent = getIntent();
        parentGuid = intent.getStringExtra("parentGuid");
        remark = intent.getStringExtra("remark");
        remarkType = intent.getIntExtra("remarkType", 0);
        isEdit = intent.getBooleanExtra("isEdit", true);
        titleCenter = intent.getStringExtra("titleCenter");
        String pics = intent.getStringExtra("pics");
        tvNote.setText(remark);
        // Attachments for parentGuid load asynchronously through this activity as the listener,
        // and the loading state ends in onSuccess or onError.
        if (remarkType == 1) {
            showLoading();
            HotelFileModel model = new HotelFileModel();
            model.setParentGuid(parentGuid);
            CommonRequest.forActivity(this).sendHotelFile(model, this);
        }

        if (!isEdit) {
            //不能编辑
            tvNote.setEnabled(false);
            tvNote.setTextColor(Color.BLACK);
            llBottomBtn.setVisibility(View.GONE);
            titleTvCenter.setVisibility(View.VISIBLE);
            llTitleRight.setVisibility(View.GONE);
            // Setting a plain listener replaces the @OnClick binding for this view. In view mode
            // the left title therefore closes the screen directly and skips the save dialog.
            titleTvLeft.setText("");
            titleTvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            if (titleCenter != null && !titleCenter.isEmpty()) {
                titleTvCenter.setText(titleCenter);
            }
        }
        bindImageListeners();

        //初始图片
        if (!TextUtil.isEmpty(pics)) {
            String pathlist[];
            if (pics.contains(";")) {
                pathlist = pics.split(";");
                for (String s : pathlist) {
                    if (!TextUtil.isEmpty(s))
                        picturePaths.add(s);
                }
            } else {
                pathlist = pics.split(",");
                for (String s : pathlist) {
                    if (!TextUtil.isEmpty(s))
                        picturePaths.add(s);
                }
            }
            // Only the first five paths get a slot; any further paths stay in the list but are not
            // drawn.
            refreshImageViews();
        }
        hideKeyboard();
    }


    /**
     * Slot n is visible when the list holds at least n paths. With 3 paths, slots 1 to 3 show and
     * slots 4 and 5 are hidden. With none, the whole scroll strip is hidden.
     */
    protected void refreshImageViews() {
        imageViews.clear();
        hscrollAacImage.setVisibility(View.VISIBLE);

        if (picturePaths.size() == 0) {
            hscrollAacImage.setVisibility(View.GONE);
        }
        int size = picturePaths.size();
        showPictureSlot(size, 1, aacFj1, picturePaths);
        showPictureSlot(size, 2, aacFj2, picturePaths);
        showPictureSlot(size, 3, aacFj3, picturePaths);
        showPictureSlot(size, 4, aacFj4, picturePaths);
        showPictureSlot(size, 5, aacFj5, picturePaths);
    }

    /**
     * The confirm button empties the pictures, the entries and the note but keeps the screen open,
     * so the user must still save or leave.
     */
    protected void confirmClearAll() {
        DialogHelp.ClickTwoConfirmLister listener = new DialogHelp.ClickTwoConfirmLister() {

            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                picturePaths.clear();
                fileEntries.clear();
                tvNote.setText("");
                refreshImageViews();
                dialog.dismiss();
            }
        };
        DialogHelp.confirmDialog(this, null, "确定", "删除全部备注信息？", listener).show();
    }

    /**
     * inputShown means the next tap shows the keyboard. Showing it focuses the note and toggles
     * the soft input. The layout listener set in onResume also updates the selected state of
     * iv_input.
     */
    protected void toggleInput() {
        if (inputShown) {
            ivInput.setSelected(true);
            tvNote.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            inputShown = false;
        } else {
            ivInput.setSelected(false);
            hideKeyboard();
            inputShown = true;
        }

    }

    /**
     * The left button leaves without handing back a result. The right button saves, uploading
     * first only when at least one path is still local.
     */
    protected void confirmSaveOrExit() {
        DialogHelp.ClickTwoConfirmLister listener = new DialogHelp.ClickTwoConfirmLister() {

            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.dismiss();
                // The dialog is already dismissed here, so an empty note leaves the user on the
                // screen with a toast and nothing saved.
                if (TextUtil.isEmpty(tvNote.getText().toString())) {
                    JiudiantongUtil.showShortToast(CommonRemarkActivity.this, "备注评论不能为空！");
                    return;
                }
                // For example, ["…WEB-INF…/a.jpg", "/sdcard/b.jpg"] sets needUpload at index 1 and
                // stops the loop. A list with only marked paths goes straight to returnResult.
                boolean needUpload = false;
                if (picturePaths.size() > 0) {
                    for (int i = 0; i < picturePaths.size(); i++) {
                        if (!picturePaths.get(i).contains(serverPathMarker)) {
                            needUpload = true;
                            break;
                        }
                    }
                }
                if (needUpload) {
                    uploadPictures();
                } else {
                    returnResult();
                }

            }
        };
        String title = "不保存";
        DialogHelp.confirmDialog(this, FontFormat.buildStyledText(this, R.style.font_medium_dark_yellow, title),
                "保存", "是否保存备注？", listener).show();
    }

    /**
     * Only marked paths become entries, each with file type 1. Loaded entries of other types, and
     * any path still local, are not passed back. The values go into the SingleStartHelp map under
     * "remark" and "fileEntryList" before goBackActivity runs.
     */
    protected void returnResult() {
        fileEntries.clear();
        for (int i = 0; i < picturePaths.size(); i++) {
            if (picturePaths.get(i).contains(serverPathMarker)) {
                HotelFileEntry entry = new HotelFileEntry();
                entry.setFilePath(picturePaths.get(i));
                entry.setFileType(1);
                fileEntries.add(entry);
            }
        }

        SingleStartHelp.putMap("remark", tvNote.getText().toString());
        SingleStartHelp.putMap("fileEntryList", fileEntries);
        SingleStartHelp.goBackActivity(this);
    }

    /**
     * Each local path is compressed at quality 80 into a new file, and that file's path replaces
     * the entry in picturePaths. j counts local paths only. For [server, local1, local2], j gives
     * the fields files[0].* and files[1].* with types grfjPic0 and grfjPic1. onUploadSuccess reads
     * these back through getGrfjPic0 to getGrfjPic4.
     */
    protected void uploadPictures() {
        showLoading();
        HashMap<String, String> stringMap = new HashMap<>();
        HashMap<String, File> fileMap = new HashMap<>();

        PicUploadModel model = new PicUploadModel();

        int j = 0;
        for (int i = 0; i < picturePaths.size(); i++) {
            if (!picturePaths.get(i).contains(serverPathMarker)) {
                String filePath = picturePaths.get(i);
                FileUtils fileUtils = new FileUtils();
                int imageQuality = 80;
                String fileNameUrlImage = ImageUtil.compressImage(filePath, fileUtils.createSamplePhotoPathWithMillis(), imageQuality);
                if (!TextUtils.isEmpty(fileNameUrlImage)) {
                    picturePaths.set(i, fileNameUrlImage);
                    File file = new File(fileNameUrlImage);
                    fileMap.put("files[" + j + "].file", file);
                    stringMap.put("files[" + j + "].type", "grfjPic" + j);
                    stringMap.put("files[" + j + "].isToSystem", TextUtil.isEmpty(isToSystem) ? "0" : isToSystem);
                    stringMap.put("files[" + j + "].subPath", TextUtil.isEmpty(subPath) ? "house" : subPath);
                    String fileName = file.getName();
                    if (!TextUtil.isEmpty(fileName)) {
                        // The file name travels Base64-encoded through
                        // JiudiantongUtil.encodeBase64.
                        stringMap.put("files[" + j + "].fileName", JiudiantongUtil.encodeBase64(fileName));
                    }
                }
                j++;
            }
        }
        model.setFileMaps(fileMap);
        model.setStringMaps(stringMap);
        model.setIsToTotalSystem("1");
        CommonEncoder encoder = new CommonEncoder();
        model.setUrl(CommonURL.UPLOAD_FILE);
        CommonRequest.forActivity(this).uploadPicture(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel response) {
                // cancelLoading runs before the return code is checked. When the code is
                // anything other than "1", nothing else happens: the loading state ends but the
                // activity stays open and nothing is saved.
                cancelLoading();
                if (response != null && response.getRetCode().equals("1")) {
                    PicUploadModel picUploadModel = (PicUploadModel) response;
                    FileUploadBean result = picUploadModel.getResult();
                    onUploadSuccess(result);
                }
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                cancelLoading();
            }
        }, null, true);
        // This toast appears as soon as the upload call returns, so it shows alongside the loading
        // state.
        JiudiantongUtil.showToast(this, "正在开始上传图片，请稍后...", 0, 200);
    }

    /**
     * Handles only the attachment response. cancelLoading runs for any response, but an empty or
     * missing result list leaves the pictures unchanged.
     */
    @Override
    public void onSuccess(BaseModel model, BaseModel response) {
        cancelLoading();
        if (response instanceof HotelFileModel) {
            HotelFileModel fileModel = (HotelFileModel) response;
            if (fileModel != null && fileModel.getResult() != null && fileModel.getResult().size() > 0) {
                this.fileModel = fileModel;
                bindRemarkContent();
            }
        }
    }

    /**
     * position is the 0-based slot index bound in bindImageListeners. Nothing changes unless the
     * right button of the confirmation dialog is pressed.
     */
    protected void deletePicture(final int position) {
        DialogHelp.ClickTwoConfirmLister listener = new DialogHelp.ClickTwoConfirmLister() {

            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                // picturePaths and fileEntries share an index only while every path came from
                // fileEntries in order. bindRemarkContent adds only type-1 entries, so other entry types
                // shift the positions. The removal below matches entries by the file path at that
                // position, and duplicate paths are all removed.
                picturePaths.remove(position);
                if (position < fileEntries.size()) {
                    String filePath = fileEntries.get(position).getFilePath();
                    for (Iterator<HotelFileEntry> it = fileEntries.iterator(); it.hasNext(); ) {
                        if (TextUtil.contentEquals(it.next().getFilePath(), filePath)) {
                            it.remove();
                        }
                    }
                }
                refreshImageViews();
            }
        };
        DialogHelp.confirmDialog(this, null, null, "确定删除图片?", listener).show();
    }

    /**
     * An empty path is ignored but the slots are still redrawn. The five-picture limit is checked
     * before the pickers open, not here.
     */
    public void addPicture(String picturePath) {
        if (!TextUtils.isEmpty(picturePath))
            picturePaths.add(picturePath);
        refreshImageViews();
    }

    /**
     * The album returns its choice under "picturePath", with several paths joined by commas. For
     * example, "a.jpg,b.jpg" adds both through addPictures.
     */
    @Override
    public void gobackResult(SingleStartHelp r) {
        if (r != null && r.getObjectMap() != null && !r.getObjectMap().isEmpty() && r.getObjectMap().containsKey("picturePath")) {
            String picturePath = r.getObjectMap().get("picturePath").toString();
            if (!TextUtil.isEmpty(picturePath)) {
                if (picturePath.contains(",")) {
                    addPictures(Arrays.asList(picturePath.split(",")));
                } else {
                    addPicture(picturePath);
                }
            }
        }
    }

    /**
     * Runs when camera permission is refused, so the camera is never started.
     */
    @Override
    protected void onCancelSettings() {
        super.onCancelSettings();
        JiudiantongUtil.showShortToast(this, "没有开启拍照权限,无法拍照.");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used by openCamera. A cancelled capture adds nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            addPicture(photoPath);
        }
    }

    /**
     * maxSelectCount defaults to 5, which matches the five slots. The views must be bound before
     * remarkInfor and readIntent touch them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_remark);
        ButterKnife.bind(this);
        maxSelectCount = getIntent().getIntExtra("maxSelectCount", 5);
        subPath = getIntent().getStringExtra("mSubPath");
        isToSystem = getIntent().getStringExtra("isToSystem");
        remarkInfor = getIntent().getStringExtra("remarkInfor");
        if (TextUtil.isEmpty(remarkInfor)) {
            mTvRemarkInfor.setVisibility(View.GONE);
        } else {
            mTvRemarkInfor.setVisibility(View.VISIBLE);
            mTvRemarkInfor.setText(remarkInfor);
        }
        readIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * A re-delivered intent is passed to SingleStartHelp.executeBackImp rather than read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * The selected state of iv_input follows whether the visible frame is shorter than the window.
     * For example, bottom 1920 with rect.bottom 1100 gives 820 > 0, so it is selected; a
     * difference of 0 or less clears it. On a layout where bottom or oldBottom is 0, it is also
     * selected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                Rect rect = new Rect();
                //获取整个的界面大小 ，rect 赋值
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                //系统软键盘最在桌面的高度
                if (bottom != 0 && oldBottom != 0 && bottom - rect.bottom <= 0) {
                    ivInput.setSelected(false);
                } else {
                    ivInput.setSelected(true);
                }
            }
        });
    }

    /**
     * Both title buttons at the sides open the save dialog. Clicks on iv_voice and iv_video match
     * no case and do nothing here.
     */
    @OnClick({R.id.title_tv_left, R.id.title_tv_two_right, R.id.title_tv_right, R.id.iv_input, R.id.iv_photo, R.id.iv_image, R.id.iv_voice, R.id.iv_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_input:
                toggleInput();
                break;
            case R.id.title_tv_right:
                confirmSaveOrExit();
                break;
            case R.id.title_tv_two_right:
                confirmClearAll();
                break;
            case R.id.title_tv_left:
                confirmSaveOrExit();
                break;
            case R.id.iv_photo:
                // Remaining capacity is maxSelectCount minus the current count. With the limit at
                // 5 and five pictures, it is 0 and a toast stops the action.
                if (maxSelectCount - picturePaths.size() <= 0) {
                    JiudiantongUtil.showShortToast(CommonRemarkActivity.this, "图片上传已达上限！");
                    return;
                }
                // If permission is granted, onPermissionsGranted opens the camera. If it is
                // refused, onCancelSettings shows a toast.
                requestPermission("android.permission.CAMERA", "必须开启拍照权限\n才能使用");
                break;
            case R.id.iv_image:
                if (maxSelectCount - picturePaths.size() <= 0) {
                    JiudiantongUtil.showShortToast(CommonRemarkActivity.this, "图片上传已达上限！");
                    return;
                }
                SingleStartHelp.startForActivity(this,
                        PhotoAlbumActivity.class, null, this);
                Intent intent = new Intent(CommonRemarkActivity.this, PhotoAlbumActivity.class);
                // The album may pick only the remaining capacity. For example, a limit of 5 with 2
                // pictures lets it pick 3.
                intent.putExtra("maxSelectCount", maxSelectCount - picturePaths.size());
                intent.putExtra("activityType", activityType);
                intent.putExtra("isOneEdite", false);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
        openCamera();
    }

    /**
     * photoPath is assigned before launch so that onActivityResult can add the same file once the
     * capture succeeds.
     */
    private void openCamera() {
        FileUtils fileUtils = new FileUtils();
        photoPath = FileUtils.createSamplePhotoPath();
        Intent intent = new Intent();
        Uri photoUri = FileUtils.getFileUri(this, new File(photoPath), intent);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 100);
    }


    /**
     * position is 1-based, and index converts it to a list index. Server paths are turned into
     * full URLs with buildUrl, while local paths go to Glide unchanged. A failed load is only
     * printed, and the slot stays visible.
     */
    private void showPictureSlot(int size, int position, FrameLayout aacFj, List<String> picturePaths) {
        if (size >= position) {
            // Added before loading, so imageViews keeps slot order even when a load throws.
            imageViews.add(findSlotImage(aacFj));
            aacFj.setVisibility(View.VISIBLE);
            int index = position - 1;
            try {
                String urlstr = picturePaths.get(index);
                if (urlstr.contains(serverPathMarker)) {
                    urlstr = JiudiantongUtil.buildUrl(urlstr);
                }
                DrawableRequestBuilder builder = Glide.with(this).load(urlstr);
                builder.centerCrop();
                builder.crossFade();
                builder.into(findSlotImage(aacFj));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            aacFj.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(BaseModel model, JdtException e) {
        cancelLoading();
    }

    /**
     * Adds every path with no limit check, then redraws even when the list was empty.
     */
    public void addPictures(List<String> result) {
        if (result != null && result.size() > 0)
            for (int i = 0; i < result.size(); i++) {
                picturePaths.add(result.get(i));
            }
        refreshImageViews();
    }

    private ImageView findSlotImage(FrameLayout aacFj) {

        return (ImageView) aacFj.findViewById(R.id.ifi_img);
    }

    /**
     * Builds a URL list in the same order as picturePaths, with marked paths expanded by buildUrl.
     * The base class gets this list together with the tapped view and imageViews.
     */
    private void showPreview(View v) {
        try {
            List<String> urls = new ArrayList<>();
            for (String url : picturePaths) {
                if (url.contains(serverPathMarker)) {
                    url = JiudiantongUtil.buildUrl(url);
                    urls.add(url);
                } else {
                    urls.add(url);
                }
            }
            onImagesChosen((ImageView) v, imageViews, urls);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * All local paths are dropped, then up to five returned server paths are appended in grfjPic0
     * to grfjPic4 order. Uploaded pictures therefore move after the kept server pictures. For
     * example, [S1, L1, S2, L2] becomes [S1, S2] and then [S1, S2, R0, R1], which returnResult
     * turns into entries.
     */
    protected void onUploadSuccess(FileUploadBean bean) {
        cancelLoading();
        JiudiantongUtil.showToast(this, "上传图片成功，正在保存数据", 0, 200);
        for (Iterator<String> it = picturePaths.iterator(); it.hasNext(); ) {
            if (!it.next().contains(serverPathMarker)) {
                it.remove();
            }
        }
        if (!TextUtils.isEmpty(bean.getGrfjPic0())) {
            picturePaths.add(bean.getGrfjPic0());
        }
        if (!TextUtils.isEmpty(bean.getGrfjPic1())) {
            picturePaths.add(bean.getGrfjPic1());
        }
        if (!TextUtils.isEmpty(bean.getGrfjPic2())) {
            picturePaths.add(bean.getGrfjPic2());
        }
        if (!TextUtils.isEmpty(bean.getGrfjPic3())) {
            picturePaths.add(bean.getGrfjPic3());
        }
        if (!TextUtils.isEmpty(bean.getGrfjPic4())) {
            picturePaths.add(bean.getGrfjPic4());
        }
        returnResult();

    }

}

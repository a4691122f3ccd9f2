/*
 * Shows a paged list of hotel photos and switches one layout between that list and a detail form
 * for adding, viewing or editing a single photo. loadPhotos fills the shared photos list that the
 * adapter displays. setViewState is the hub: it toggles visibility, reloads category options
 * through loadTypeConstants and redraws the form from currentImage. Picker choices and the cover
 * toggle write straight into currentImage. savePhoto then either posts it through bindPhoto (empty
 * action) or sends it with an action flag, and both success paths return to state 0, which reloads
 * page 1. The host HotelInfoManageActivity supplies screenIndex and selectedScreen, which choose
 * the photo type codes sent and the validation applied.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.settings.HotelInfoManageActivity;
import com.app.jdt.adapter.GeneralMapAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.MLImageView;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.XRecyclerView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.HotelImage;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelPhotoListModel;
import com.app.jdt.model.ImageSearchConstantModel;
import com.app.jdt.model.OerationPhotoModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row callbacks from GeneralMapAdapter through onItemClick and paging callbacks from the
 * recycler through onRefresh and onLoadMore; each of these ends in a request whose reply lands in
 * setViewState.
 */
public class GeneralMapFragment extends BaseFragment implements OnCustomItemClickListener, XRecyclerView.OnRefreshAndLoadMoreListener {

    @Bind(R.id.rfv)
    RefreshableView rfv;
    @Bind(R.id.house_recycler_view)
    public XRecyclerView houseRecyclerView;
    @Bind(R.id.iv_hotel_image)
    MLImageView ivHotelImage;
    @Bind(R.id.tv_set_cover)
    TextView tvSetCover;
    @Bind(R.id.tv_hotel_no)
    TextView tvHotelNo;
    @Bind(R.id.tv_hotel_type)
    TextView tvHotelType;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.tv_hotel_type1)
    TextView tvHotelType1;
    @Bind(R.id.ll_hotel_type1)
    LinearLayout llHotelType1;
    @Bind(R.id.tv_hotel_type2)
    TextView tvHotelType2;
    @Bind(R.id.ll_hotel_type2)
    LinearLayout llHotelType2;

    /**
     * Built in initViews with this fragment as its click listener and handed the same photos list,
     * so clearing or appending to photos changes what it shows once it is notified.
     */
    private GeneralMapAdapter adapter;

    /**
     * Accumulated photo pages: page 1 replaces the contents and later pages append. The index
     * passed to onItemClick is looked up in this list.
     */
    private List<HotelImage> photos = new ArrayList<>();
    /**
     * The photo the detail form reads and writes. States -2 and 1 replace it with a fresh object,
     * an item click takes it from photos, and the save requests serialize it.
     */
    private HotelImage currentImage;
    /**
     * The last photo in the loaded list whose cover flag is "1"; the cover toggle sets its flag
     * opposite to currentImage's.
     */
    private HotelImage coverImage;

    /**
     * Middle-class options for the type2 picker; when constants load with results, the first entry
     * is a "无" placeholder with an empty key.
     */
    private List<Screen> typeScreens = new ArrayList<>();
    /**
     * Small-class options for the type3 picker, rebuilt by loadTypeConstants and again when a
     * middle class is picked on screen 1.
     */
    private List<Screen> subTypeScreens = new ArrayList<>();
    /**
     * Raw constant results, kept so that a chosen middle class can be matched by name to its own
     * type3 list.
     */
    private List<ImageSearchConstantModel.ImageTypeResult> typeResults = new ArrayList<>();

    //页数从1开始
    private int pageNumber = 1;
    /**
     * Number of photos requested per page.
     */
    private int pageSize = 20;
    /**
     * Key (srcKey) of the middle class last picked; both the picker and bindPhoto write it into
     * the photo's fid.
     */
    private String parentId;
    /**
     * Host activity, cast once in initViews. Its screenIndex picks type codes "A" versus
     * "B"/"B,F", and a selectedScreen with srcKey "1" switches saving to type F.
     */
    private HotelInfoManageActivity activity;
    /**
     * Result of the last cover toggle; read only inside the cover click branch.
     */
    private boolean coverSelected;
    /**
     * Mode last passed to setViewState: -2 and 1 start a blank photo, -1 redraws the list, 0
     * reloads it, 2 edits and 3 is read-only. The click handlers and showCurrentImage check for 3.
     */
    private int viewState;

    /**
     * Takes the page index chosen by the recycler. loadPhotos appends that page, or steps
     * pageNumber back if the page comes back empty.
     */
    @Override
    public void onLoadMore(int pageNumber) {
        this.pageNumber = pageNumber;
        loadPhotos();
    }

    /**
     * 封面、拍照、编辑、照片绑定接口
     */
    private void bindPhoto() {
        final OerationPhotoModel model = new OerationPhotoModel();
        // The cover is read from the toggle's selected state, which showCurrentImage keeps equal
        // to the photo's cover flag.
        currentImage.setCover(tvSetCover.isSelected() ? "1" : "0");
        // Replaces the display label that setViewState put in type1 with the code the list request
        // filters on: "A" on screen 1, "B" otherwise.
        currentImage.setType1(activity.screenIndex == 1 ? "A" : "B");
        // When the host's selected screen has srcKey "1", the photo becomes type F and the check
        // below is skipped. Otherwise the image path and both category labels must be non-empty.
        if (activity.selectedScreen != null && TextUtil.contentEquals(activity.selectedScreen.srcKey, "1")) {
            currentImage.setType1("F");
        } else if (currentImage == null || TextUtil.isEmpty(currentImage.getBigpath()) || TextUtil.isEmpty(tvHotelType1.getText().toString()) || TextUtil.isEmpty(tvHotelType2.getText().toString())) {
            JiudiantongUtil.showShortToast(activity, "图片、中类、小类不能为空！");
            return;
        }
        // Categories are taken from the labels. A picker choice of "无" is already shown as empty
        // there, so it fails the check above.
        currentImage.setType2(tvHotelType1.getText().toString());
        currentImage.setType3(tvHotelType2.getText().toString());
        // parentId holds the srcKey of the last middle class picked in this fragment.
        currentImage.setFid(parentId);

        List<HotelImage> images = new ArrayList<>();
        images.add(currentImage);
        model.setHotelPhotos(JSON.toJSONString(images));

        // On success, pageNumber and the recycler's page are reset to 1 and the title bar returns
        // to mode 0. setViewState(0) then shows the list and reloads it.
        CommonRequest.forActivity(activity).sendOperationPhotos(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoadingOnUi();
                pageNumber = 1;
                houseRecyclerView.setCurrentPage(pageNumber);
                activity.updateTitleBar(0);
                setViewState(0);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoadingOnUi();
            }
        });
    }

    private void loadPhotos() {
        showLoadingOnUi();
        HotelPhotoListModel model = new HotelPhotoListModel();
        // The type filter is "A" on screen 1 and "B,F" otherwise, matching the codes bindPhoto
        // writes.
        model.setType(activity.screenIndex == 1 ? "A" : "B,F");
        model.setPagingNumber(pageNumber);
        model.setPagingSize(pageSize);

        CommonRequest.forActivity(activity).sendHotelPhotoList(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoadingOnUi();
                HotelPhotoListModel res = (HotelPhotoListModel) response;

                // Only page 1 discards the previous rows; other pages append.
                if (pageNumber == 1) photos.clear();
                if (res != null && res.getResult() != null && res.getResult().getPhotoList() != null && !res.getResult().getPhotoList().isEmpty()) {
                    photos.addAll(res.getResult().getPhotoList());
                    houseRecyclerView.setLoadMoreEnabled(true);
                } else {
                    houseRecyclerView.setLoadMoreEnabled(false);
                    // An empty page turns load-more off and steps pageNumber back, never below 1.
                    // For example, an empty page 3 leaves pageNumber at 2, and an empty page 1
                    // keeps it at 1.
                    pageNumber = pageNumber - 1 >= 1 ? pageNumber - 1 : 1;
                }

                // Image URLs are rebuilt for the whole accumulated list, not just the new page. A
                // path that throws in buildUrl is logged and left out.
                if (!photos.isEmpty()) {
                    adapter.getImagePaths().clear();
                    for (HotelImage image : photos) {
                        try {
                            adapter.getImagePaths().add(JiudiantongUtil.buildUrl(image.getBigpath()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // If several photos carry cover "1", the last one in the list becomes
                        // coverImage.
                        if (TextUtil.contentEquals(image.getCover(), "1")) {
                            coverImage = image;
                        }
                    }
                }
                // State -1 ends the pull-refresh animation, closes any open rows and redraws the
                // list.
                setViewState(-1);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoadingOnUi();
                // A failed page is undone the same way as an empty one, and the recycler's page
                // counter is synced to the stepped-back value.
                pageNumber = pageNumber - 1 >= 1 ? pageNumber - 1 : 1;
                houseRecyclerView.setCurrentPage(pageNumber);
                setViewState(-1);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, then bound. initViews must run after binding because it uses
        // the bound views; an exception there is only logged, and the view is still returned.
        View view = View.inflate(getContext(), R.layout.fragment_general_map, null);
        ButterKnife.bind(this, view);
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void initViews() {
        // The host must be HotelInfoManageActivity; any other host makes this cast throw, and
        // onCreateView only logs it.
        this.activity = (HotelInfoManageActivity) getActivity();
        adapter = new GeneralMapAdapter(activity, this);
        adapter.setData(photos);
        // A pull-down on the outer refresh view is forwarded to the recycler's own refresh.
        rfv.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                houseRecyclerView.refresh();
            }
        }, (int) DateUtilFormat.currentSyncTime());
        houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        houseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        houseRecyclerView.setAdapter(adapter);
        rfv.setReflushEnable(true);
        houseRecyclerView.initLoadMore();
        houseRecyclerView.setOnRefreshAndLoadMoreListener(this);

        // First page load, with pageNumber still at 1.
        loadPhotos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and empties the list before the request, so the list stays blank until
        // the reply arrives.
        pageNumber = 1;
        photos.clear();
        adapter.notifyDataSetChanged();
        loadPhotos();
    }

    @Override
    public void onItemClick(int id, final Object data) {
        // Id 0 opens the row at index data in read-only state 3 with title bar mode 1. Id 1 asks
        // for confirmation and then sends action "0" for that row.
        switch (id) {
            case 0://编辑
                currentImage = photos.get((int) data);
                activity.updateTitleBar(1);
                setViewState(3);
                break;

            case 1://删除
                DialogHelp.confirmDialog(activity, null, null, "确定删除此图片吗？", new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog baseDialog) {
                        baseDialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog baseDialog) {
                        baseDialog.cancel();
                        // The index is checked again after the dialog closes, because photos may
                        // have been reloaded while it was open.
                        if ((int) data < photos.size()) {
                            currentImage = photos.get((int) data);
                            savePhoto("0");
                        }
                    }
                }).show();
                break;
        }
    }

    public void savePhoto(String action) {
        // An empty action routes to bindPhoto. Any other action is sent as the operation type,
        // with currentImage serialized as a single JSON object, as the delete path does with "0".
        if (TextUtil.isEmpty(action)) {
            bindPhoto();
            return;
        }
        // Validation is skipped when the host's selected screen has srcKey "1" or the photo is
        // already type F. Otherwise the image path, type2 and type3 must all be present.
        if ((activity.selectedScreen == null || !TextUtil.contentEquals(activity.selectedScreen.srcKey, "1")) && !TextUtil.contentEquals(currentImage.getType1(), "F") && (currentImage == null || TextUtil.isEmpty(currentImage.getBigpath()) || TextUtil.isEmpty(currentImage.getType2()) || TextUtil.isEmpty(currentImage.getType3()))) {
            JiudiantongUtil.showShortToast(activity, "图片、中类、小类不能为空！");
            return;
        }

        showLoadingOnUi();
        OerationPhotoModel model = new OerationPhotoModel();
        model.setType(action);
        model.setPhotoStr(JSON.toJSONString(currentImage));

        // The success path matches bindPhoto: reset to page 1, title bar mode 0, then the list is
        // shown and reloaded.
        CommonRequest.forActivity(activity).sendOperationPhotoFlag(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoadingOnUi();
                pageNumber = 1;
                houseRecyclerView.setCurrentPage(pageNumber);
                activity.updateTitleBar(0);
                setViewState(0);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoadingOnUi();
            }
        });
    }

    private void loadTypeConstants(final int type) {
        // Type is 2 on screen 1 and 3 otherwise. A successful reply replaces all three option
        // lists, and an empty reply leaves them cleared.
        ImageSearchConstantModel model = new ImageSearchConstantModel();
        model.setType(String.valueOf(type));
        CommonRequest.forActivity(activity).sendImageSearchConstant(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                ImageSearchConstantModel res = (ImageSearchConstantModel) response;
                typeScreens.clear();
                subTypeScreens.clear();
                typeResults.clear();

                if (res != null && res.getResult() != null && !res.getResult().isEmpty()) {
                    typeResults.addAll(res.getResult());

                    // Placeholder that lets the middle class be cleared; showTypePicker maps its
                    // name "无" to an empty value.
                    typeScreens.add(new Screen("无", null, 1, ""));
                    if (type == 2) {
                        for (ImageSearchConstantModel.ImageTypeResult imageType : typeResults) {
                            typeScreens.add(new Screen(imageType.getType2(), null, 0, imageType.getGuid()));
                        }
                        // Small classes start from the first result's type3 list; picking a middle
                        // class on screen 1 replaces them with that class's own list. Empty
                        // entries are shown as "无" but keep the empty key.
                        for (String pinlei : typeResults.get(0).getType3()) {
                            subTypeScreens.add(new Screen(TextUtil.isEmpty(pinlei) ? "无" : pinlei, null, 0, pinlei));
                        }
                    } else {
                        // For type 3, middle classes are labelled by hymc. Small classes are a "无"
                        // entry with an empty key followed by the numbers 1 to 100, so 101 options
                        // in all.
                        for (ImageSearchConstantModel.ImageTypeResult imageType : typeResults) {
                            typeScreens.add(new Screen(imageType.getHymc(), null, 0, imageType.getGuid()));
                        }
                        subTypeScreens.add(new Screen("无", null, 0, ""));
                        for (int i = 1; i <= 100; i++) {
                            subTypeScreens.add(new Screen(String.valueOf(i), null, 0, String.valueOf(i)));
                        }
                    }
                }
            }

            // On failure, the option lists keep whatever they held before the call.
            @Override
            public void onError(BaseModel request, JdtException e) {

            }
        });
    }

    public void setViewState(int viewState) {
        // Always stops the pull-refresh animation first. It then records viewState, which later
        // clicks and showCurrentImage consult.
        rfv.finishRefresh();
        this.viewState = viewState;
        switch (viewState) {
            case -2:
                // Starts a blank photo with the cover toggle shown and both category rows hidden.
                // type1 holds a display label until bindPhoto recodes it.
                loadTypeConstants(activity.screenIndex == 1 ? 2 : 3);
                currentImage = new HotelImage();
                rfv.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                tvSetCover.setVisibility(View.VISIBLE);
                tvSetCover.setText("设为封面");
                tvSetCover.setSelected(false);
                tvSetCover.setBackgroundResource(R.color.color_868688);
                ivHotelImage.setImageResource(R.mipmap.image_upload750);
                tvHotelType.setText("酒店平面图");
                currentImage.setType1("酒店平面图");
                llHotelType1.setVisibility(View.GONE);
                llHotelType2.setVisibility(View.GONE);
                break;

            case -1: // 刷新
                adapter.closeAllItems();
                adapter.notifyDataSetChanged();
                break;

            case 0:
                // Returns to the list and reloads it with the current pageNumber, which both save
                // paths set to 1 beforehand.
                rfv.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
                loadPhotos();
                break;

            case 1: // 添加
                // Starts a blank photo, clears every field and shows both pickers with arrow
                // icons. The cover toggle appears only on screen 1.
                loadTypeConstants(activity.screenIndex == 1 ? 2 : 3);
                currentImage = new HotelImage();
                rfv.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                tvSetCover.setVisibility(activity.screenIndex == 1 ? View.VISIBLE : View.GONE);
                tvSetCover.setText("设为封面");
                tvSetCover.setSelected(false);
                tvSetCover.setBackgroundResource(R.color.color_868688);
                ivHotelImage.setImageResource(R.mipmap.image_upload750);
                tvHotelType.setText(activity.screenIndex == 1 ? "酒店总图" : "酒店楼层图");
                currentImage.setType1(activity.screenIndex == 1 ? "酒店总图" : "酒店楼层图");
                tvHotelType1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
                tvHotelType1.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.c_padding_30));
                tvHotelType2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
                tvHotelType2.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.c_padding_30));
                tvHotelType1.setText("");
                tvHotelType2.setText("");
                tvHotelNo.setText("");
                llHotelType1.setVisibility(View.VISIBLE);
                llHotelType2.setVisibility(View.VISIBLE);
                break;

            case 2: // 编辑
                // Keeps currentImage and makes the form editable again with picker arrows, then
                // draws the photo's values.
                loadTypeConstants(activity.screenIndex == 1 ? 2 : 3);
                rfv.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                tvSetCover.setVisibility(activity.screenIndex == 1 ? View.VISIBLE : View.GONE);
                tvHotelType1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
                tvHotelType1.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.c_padding_30));
                tvHotelType2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
                tvHotelType2.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.c_padding_30));
                showCurrentImage();
                break;

            case 3: // 查看
                // Read-only: the cover label shows only for a cover photo, the arrows are removed,
                // and type F photos hide both category rows.
                loadTypeConstants(activity.screenIndex == 1 ? 2 : 3);
                rfv.setVisibility(View.GONE);
                llContent.setVisibility(View.VISIBLE);
                tvSetCover.setVisibility(currentImage != null && TextUtil.contentEquals("1", currentImage.getCover()) ? View.VISIBLE : View.GONE);
                if (TextUtil.contentEquals(currentImage.getType1(), "F")) {
                    llHotelType1.setVisibility(View.GONE);
                    llHotelType2.setVisibility(View.GONE);
                } else {
                    llHotelType1.setVisibility(View.VISIBLE);
                    llHotelType2.setVisibility(View.VISIBLE);
                    tvHotelType1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvHotelType1.setCompoundDrawablePadding(0);
                    tvHotelType2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvHotelType2.setCompoundDrawablePadding(0);
                }

                showCurrentImage();
                break;
        }
    }

    public void setBigPath(String bigPath) {
        // Called by the host with a new path or by showCurrentImage. It stores the path on
        // currentImage and loads the built URL with the upload placeholder, and does nothing while
        // no current photo exists.
        if (currentImage == null) return;
        try {
            currentImage.setBigpath(bigPath);
            OkHttp.loadImage(activity, JiudiantongUtil.buildUrl(bigPath), ivHotelImage, R.mipmap.image_upload750);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCurrentImage() {
        // In view state 3 a cover photo reads as a plain "封面" label without a checkbox. Otherwise
        // the toggle shows "设为封面" with a checkbox, green when the flag is "1".
        if (currentImage == null) return;
        // 照片
        setBigPath(currentImage.getBigpath());
        // 封面
        tvSetCover.setText(TextUtil.contentEquals("1", currentImage.getCover()) && viewState == 3 ? "封面" : "设为封面");
        tvSetCover.setBackgroundResource(TextUtil.contentEquals("1", currentImage.getCover()) ? R.color.color_67AD64 : R.color.color_868688);
        tvSetCover.setCompoundDrawablesWithIntrinsicBounds(0, 0, TextUtil.contentEquals("1", currentImage.getCover()) && viewState == 3 ? 0 : R.drawable.checkbox_style2, 0);
        // The selected state mirrors the cover flag; bindPhoto reads it back as the cover value it
        // saves.
        tvSetCover.setSelected(TextUtil.contentEquals("1", currentImage.getCover()));
        // 图片编号
        tvHotelNo.setText(currentImage.getPno());
        // 大类：type1
        tvHotelType.setText(TextUtil.contentEquals("A", currentImage.getType1()) ? "酒店总图" : TextUtil.contentEquals("B", currentImage.getType1()) ? "酒店楼层图" : currentImage.getType1());
        // 中类：type2
        tvHotelType1.setText(currentImage.getType2());
        // 小类
        tvHotelType2.setText(currentImage.getType3());
    }

    @OnClick({R.id.tv_set_cover, R.id.iv_hotel_image, R.id.ll_hotel_type1, R.id.ll_hotel_type2})
    public void onViewClicked(View view) {
        // In view state 3 every form click except the image is ignored, and the image opens the
        // full-size viewer instead of the source picker.
        switch (view.getId()) {
            case R.id.tv_set_cover:
                if (viewState == 3 || currentImage == null) return;

                // Flips the cover flag, and the earlier cover photo gets the opposite value. For
                // example, with X as cover "1" and Y current at "0": one click gives Y "1" and X
                // "0", and a second click gives Y "0" and X "1".
                coverSelected = !TextUtil.contentEquals("1", currentImage.getCover());
                currentImage.setCover(coverSelected ? "1" : "0");
                if (coverImage != null && coverImage != currentImage) {
                    coverImage.setCover(coverSelected ? "0" : "1"); // 取消封面
                }
                showCurrentImage(); // 显示当前图片
                break;

            case R.id.iv_hotel_image:
                if (viewState == 3) {
                    activity.showImage(ivHotelImage, currentImage.getBigpath());
                } else {
                    activity.showImageModePicker();
                }
                break;

            case R.id.ll_hotel_type1:
                if (viewState == 3) return;
                showTypePicker(2);
                break;

            case R.id.ll_hotel_type2:
                if (viewState == 3) return;
                showTypePicker(3);
                break;
        }
    }

    protected void showTypePicker(final int type) {
        if (currentImage == null) return;

        // Sets status 1 on the option whose name equals the photo's current type2 or type3 and 0
        // on all others, then opens the bottom list on that same list object.
        List<Screen> allScreens = new ArrayList<>();
        List<Screen> res = type == 2 ? typeScreens : subTypeScreens;
        for (Screen screen : res) {
            String id = "";
            if (type == 2) id = TextUtil.isEmpty(currentImage.getType2()) ? "" : currentImage.getType2();
            else id = TextUtil.isEmpty(currentImage.getType3()) ? "" : currentImage.getType3();
            screen.status = TextUtil.contentEquals(id, screen.name) ? 1 : 0;
        }

        new ListPullFromBottonDialog(activity, res, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                if (type == 2) { // type2
                    // On screen 1 the chosen middle class decides the small-class list: its type3
                    // entries replace subTypeScreens and the current small class is cleared. An
                    // empty name leaves the list empty.
                    if (activity.screenIndex == 1) {
                        if (!TextUtil.isEmpty(screen.name)) {
                            for (ImageSearchConstantModel.ImageTypeResult typeResult : typeResults) {
                                if (TextUtil.contentEquals(screen.name, typeResult.getType2())) {
                                    subTypeScreens.clear();
                                    for (int i = 0; i < typeResult.getType3().size(); i++) {
                                        if (i == 0) {
                                            tvHotelType2.setText("");
                                            currentImage.setType3("");
                                        }
                                        subTypeScreens.add(new Screen(TextUtil.isEmpty(typeResult.getType3().get(i)) ? "无" : typeResult.getType3().get(i), null, 0, typeResult.getType3().get(i)));
                                    }
                                    break;
                                }
                            }
                        } else {
                            subTypeScreens.clear();
                            tvHotelType2.setText("");
                            currentImage.setType3("");
                        }
                    }

                    // The "无" placeholder and empty names become "". parentId takes the option's
                    // key, and the small class is always reset because it belonged to the previous
                    // middle class.
                    String middleClass = TextUtil.isEmpty(screen.name) || TextUtil.contentEquals("无", screen.name) ? "" : screen.name;
                    parentId = screen.srcKey;
                    tvHotelType1.setText(middleClass);
                    tvHotelType2.setText("");
                    currentImage.setType2(middleClass);
                    currentImage.setFid(parentId);
                    currentImage.setType3("");
                } else { // type3
                    // Small classes use the option's key rather than its label, because labels
                    // show "无" for empty keys; "无" or empty is stored as "".
                    String smallClass = TextUtil.isEmpty(screen.srcKey) || TextUtil.contentEquals("无", screen.srcKey) ? "" : screen.srcKey;
                    tvHotelType2.setText(smallClass);
                    currentImage.setType3(smallClass);
                }
            }
        }).show();
    }
}

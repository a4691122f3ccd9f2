/*
 * Shows and edits the invoice for one room order, which arrives in the intent as "fwddzb". The
 * order's invoice status picks one of three screens: 0 is the editable form, 1 is the pending form
 * (number, charge item, pickup option and email) and 2 is a read-only record. onCreate derives
 * totalAmount, loadFapiaoData fetches the saved invoice, and onSuccess sends that reply to
 * onFapiaoLoaded, which builds the pickup choices and fills the chosen screen. The fields itemKey,
 * itemValue, takeType, remark and photoPaths are shared by the pickers, the save checks in onClick
 * and submitInvoice. Saving runs confirmInvoice, then submitInvoice, then uploadPhotosAndSave,
 * which uploads new local photos before saveInvoice posts the invoice as JSON; a successful save
 * returns the order to the previous screen.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.AnnexImageActivity;
import com.app.jdt.activity.BaseImageWatcherActivity;
import com.app.jdt.activity.home.PhotoAlbumActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.MLImageView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.BookkeepingAddItemDialog;
import com.app.jdt.dialog.FjPictureDialog;
import com.app.jdt.dialog.RoomselectBottomDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.FapiaoItem;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.InvoiceInfoBean;
import com.app.jdt.entity.OrderInvoiceInfoBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BookInfoItemModel;
import com.app.jdt.model.FapiaoBean;
import com.app.jdt.model.FapiaoModel;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.model.SaveFapiaoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.ImageUtil;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The activity is the ResponseListener for both the load request and the save request, and
 * onSuccess tells them apart by the request model's type. As a GoBackInterface it receives photo
 * paths picked in PhotoAlbumActivity through gobackResult.
 */
public class FapiaoActivity extends BaseImageWatcherActivity
        implements View.OnClickListener, ResponseListener, SingleStartHelp.GoBackInterface {

    /**
     * The info_ views and emailTv belong to the read-only status 2 screen and are filled only by
     * showIssuedInvoice.
     */
    @Bind(R.id.email_tv)
    TextView emailTv;
    @Bind(R.id.textView8) TextView textView8;
    @Bind(R.id.info_txt_sj)
    TextView infoTxtSj;
    @Bind(R.id.info_img_arrow_fapiao)
    ImageView infoImgArrowFapiao;
    @Bind(R.id.info_txtfapiao_price)
    TextView infoTxtfapiaoPrice;
    @Bind(R.id.info_layout_fapiao_price)
    LinearLayout infoLayoutFapiaoPrice;
    @Bind(R.id.info_txt_fpTitle)
    TextView infoTxtFpTitle;
    @Bind(R.id.info_txt_shuihao)
    TextView infoTxtShuihao;
    @Bind(R.id.info_txt_payType)
    TextView infoTxtPayType;
    @Bind(R.id.info_txt_fph)
    TextView infoTxtFph;
    @Bind(R.id.info_txt_qpsj)
    TextView infoTxtQpsj;
    @Bind(R.id.info_txt_fpzl)
    TextView infoTxtFpzl;
    @Bind(R.id.info_txt_czr)
    TextView infoTxtCzr;
    @Bind(R.id.scrollview_xpinfo)
    ScrollView scrollviewXpinfo;
    @Bind(R.id.layout_bottom_xp)
    LinearLayout layoutBottomXp;
    /**
     * Kept as a field so the confirm listener set in showRemarkDialog can read the text typed into
     * this dialog.
     */
    BeizhuDialog beizhuDialog;
    /**
     * Comma-separated attachment list from the loaded invoice; each show method splits it into
     * photoPaths.
     */
    private String attachmentPaths = "";
    /**
     * Read-only thumbnails for the issued and pending screens. loadPhotoViews loads them, and on
     * the issued screen bindPhotoClickListeners opens them.
     */
    @Bind(R.id.mlv_fj_1)
    MLImageView aacFj1;
    @Bind(R.id.mlv_fj_2)
    MLImageView aacFj2;
    @Bind(R.id.mlv_fj_3)
    MLImageView aacFj3;
    @Bind(R.id.mlv_fj_4)
    MLImageView aacFj4;
    @Bind(R.id.mlv_fj_5)
    MLImageView aacFj5;
    @Bind(R.id.ifi_close)
    ImageView ifiClose;
    /**
     * Editable photo frames for the draft screen. Each holds an ifi_img image found by
     * findPhotoImage and an ifi_close button wired in bindUpdateClickListeners.
     */
    @Bind(R.id.aac_fj_1_update)
    FrameLayout aacFj1Update;
    @Bind(R.id.aac_fj_2_update)
    FrameLayout aacFj2Update;
    @Bind(R.id.aac_fj_3_update)
    FrameLayout aacFj3Update;
    @Bind(R.id.aac_fj_4_update)
    FrameLayout aacFj4Update;
    @Bind(R.id.aac_fj_5_update)
    FrameLayout aacFj5Update;
    @Bind(R.id.info_txt_fpsx)
    TextView infoTxtFpsx;
    @Bind(R.id.info_layout_fapiaoContent)
    LinearLayout infoLayoutFapiaoContent;
    @Bind(R.id.layout_itemfapiao)
    LinearLayout layoutItemfapiao;
    @Bind(R.id.scrollview_addInfo)
    ScrollView scrollviewAddInfo;
    @Bind(R.id.scrollview_dk_info)
    ScrollView scrollviewDkInfo;
    @Bind(R.id.info_layout_fpContent)
    LinearLayout infoLayoutFpContent;
    @Bind(R.id.layout_fpContent)
    LinearLayout layoutFpContent;
    @Bind(R.id.layout_fpbz)
    LinearLayout layoutFpbz;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.layout_fj)
    RelativeLayout layoutFj;
    /**
     * Order read from the intent in onCreate. Its guid keys the load and save requests, and
     * isCompleted forces the tax shown and sent to zero.
     */
    Fwddzb fwddzb;
    /**
     * Pickup options handed to RoomselectBottomDialog; this stays null until buildTakeTypeItems
     * runs in onFapiaoLoaded.
     */
    List<FapiaoItem> invoiceItems;
    /**
     * Last invoice received from the server. submitInvoice does nothing while it is null, and
     * bindInvoiceInput reads its getInvoice flag.
     */
    FapiaoBean fapiao;
    WarningDialog warningDialog;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.info_layout_itemfapiao)
    LinearLayout infoLayoutItemfapiao;
    /**
     * Photo source dialog. onActivityResult reads its photoPath after a request 10 result, and
     * onPhotoAdded and appendPhotos close it once photos arrive.
     */
    public FjPictureDialog pictureDialog;
    @Bind(R.id.img_fj)
    ImageView imgFj;
    @Bind(R.id.et_dw_fpTitle)
    EditText etDwFpTitle;
    @Bind(R.id.et_fph)
    EditText etFph;
    @Bind(R.id.et_shuihao)
    EditText etShuihao;
    @Bind(R.id.et_fpTitle)
    EditText etFpTitle;
    @Bind(R.id.info_layout_fpbz)
    LinearLayout infoLayoutFpbz;
    @Bind(R.id.remark_tv)
    TextView remarkTv;
    @Bind(R.id.txt_xpContent)
    TextView txtXpContent;
    @Bind(R.id.edt_beizhu)
    EditText edtBeizhu;
    @Bind(R.id.layout_fapiaoContent)
    LinearLayout layoutFapiaoContent;
    /**
     * Photo cap used by openPhotoAlbum to compute the remaining slots; the click and refresh code
     * compare against the literal 5 instead.
     */
    protected int maxPhotoCount = 5;
    /**
     * A path containing this marker is a server-side attachment: uploadPhotosAndSave does not
     * re-upload it and onImagesUploaded keeps it.
     */
    protected String webInfMarker = "WEB-INF";
    /**
     * Selections shared by the pickers, the onClick checks and submitInvoice. itemKey and
     * itemValue are the chosen charge item's key and name. takeType holds the pickup label until
     * submitInvoice turns it into a code. remark is the remark text.
     */
    String remark = "";
    String itemKey = "";
    String itemValue = "";
    String takeType = "";

    @Bind(R.id.add_img_button) ImageView addImgButton;

    @Bind(R.id.radio_unit) RadioButton radioUnit;
    @Bind(R.id.radio_person) RadioButton radioPerson;
    @Bind(R.id.radio_fpsx) RadioGroup radioFpsx;
    @Bind(R.id.dk_total_money) TextView dkTotalMoney;
    @Bind(R.id.dk_shuijin) TextView dkShuijin;
    @Bind(R.id.dk_fpsx) TextView dkFpsx;
    @Bind(R.id.dk_fpTitle) TextView dkFpTitle;
    @Bind(R.id.dk_shuihao) TextView dkShuihao;
    @Bind(R.id.dk_fpzl) TextView dkFpzl;
    @Bind(R.id.dk_remark_tv) TextView dkRemarkTv;
    @Bind(R.id.dk_zhifu_type) TextView dkZhifuType;
    @Bind(R.id.dk_add_img_button) ImageView dkAddImgButton;
    @Bind(R.id.dk_qpsj) TextView dkQpsj;
    @Bind(R.id.dk_czr) TextView dkCzr;
    @Bind(R.id.dk_fph) EditText dkFph;
    @Bind(R.id.dk_email_type) EditText dkEmailType;

    /**
     * One handler for every bound view, also serving as the View.OnClickListener; the view id
     * picks a picker, a dialog or the save flow.
     */
    @OnClick({R.id.add_img_button,
            R.id.txt_zhifu_type,
            R.id.img_fj,
            R.id.layout_fapiao_price,
            R.id.title_btn_left,
            R.id.layout_fpbz,
            R.id.txt_qpsj,
            R.id.dk_qpsj,
            R.id.dk_add_img_button,
            R.id.dk_zhifu_type,
            R.id.txt_bottomSure})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.add_img_button:
            case R.id.dk_add_img_button:
                // Opens the dialog that creates a new charge item; saveChargeItem sets itemValue
                // and the visible charge view once the server accepts it.
                showChargeItemDialog(true, null, null);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.dk_zhifu_type:
                // Picker for charge items of type "6", the same type saveChargeItem creates. The
                // current itemKey is passed in so the present choice can be shown, and the
                // confirmed key and name go to the fields that submitInvoice reads.
                new BookkeepingAddItemDialog(FapiaoActivity.this,"6",
                        itemKey, new BookkeepingAddItemDialog.OnBookItemListener() {
                    @Override public void onItemConfirm(String itemKey, String itemValue) {
                        dkZhifuType.setText(itemValue);
                        FapiaoActivity.this.itemValue = itemValue;
                        FapiaoActivity.this.itemKey = itemKey;
                    }
                })
                        .show();
                break;
            case R.id.txt_zhifu_type:
                // Same picker for the draft screen, writing the chosen name to txtZhifuType
                // instead of dkZhifuType.
                new BookkeepingAddItemDialog(FapiaoActivity.this,"6",
                        itemKey, new BookkeepingAddItemDialog.OnBookItemListener() {
                    @Override public void onItemConfirm(String itemKey, String itemValue) {
                        txtZhifuType.setText(itemValue);
                        FapiaoActivity.this.itemValue = itemValue;
                        FapiaoActivity.this.itemKey = itemKey;
                    }
                })
                        .show();
                break;
            case R.id.img_fj:
                // Caps attachments at five. With 3 photos the dialog is told that 5 - 3 = 2 more
                // may be added; at 5 a toast is shown and no dialog opens.
                if (null != photoPaths && photoPaths.size() == 5) {
                    JiudiantongUtil.showShortToast(this,"最大限制只能上传5张图片");
                    return;
                } else {
                    pictureDialog = new FjPictureDialog(this , 5 - photoPaths.size());
                    pictureDialog.show();
                    break;
                }
            case R.id.layout_fapiao_price:
                // Lets the user type the tax amount shown on the draft screen; showTaxEditDialog
                // writes the result back into txtfapiaoPrice.
                showTaxEditDialog(txtfapiaoPrice);
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.layout_fpbz:
                // Opens the remark dialog in editable mode with the current remark pre-filled.
                showRemarkDialog(remark, true);
                break;
            case R.id.txt_qpsj:
            case R.id.dk_qpsj:
                // Both pickup views share one dialog. The captured view id decides which text view
                // shows the chosen label, while takeType stores the label itself, not its code.
                RoomselectBottomDialog  qpsjDialog = new RoomselectBottomDialog(this, invoiceItems,
                        new RoomselectBottomDialog.OnResultListener() {
                            @Override
                            public void onSelected(FapiaoItem selectedItem) {
                                if (view.getId() == R.id.txt_qpsj) {
                                    FapiaoActivity.this.txtQpsj.setText(selectedItem.getItemValue());
                                } else if (view.getId() == R.id.dk_qpsj) {
                                    FapiaoActivity.this.dkQpsj.setText(selectedItem.getItemValue());
                                }
                                FapiaoActivity.this.takeType = selectedItem.getItemValue();
                            }
                        });
                qpsjDialog.show();
                break;
            case R.id.txt_bottomSure:
                // Save checks for the draft screen run in a fixed order: invoice title, then
                // charge item, then pickup option. Each missing value stops the flow, either
                // turning the hint red or opening the matching picker, so the user taps save again
                // after choosing.
                if (invoiceStatus == 0) {
                    // A unit invoice reads the company-title box and a person invoice reads the
                    // plain title box; the hint text set below matches the box in use.
                    EditText titleEdit = radioUnit.isChecked() ? etDwFpTitle : etFpTitle;
                    if (TextUtil.isEmpty(titleEdit.getText().toString())){
                        if (radioUnit.isChecked()) {
                            titleEdit.setHint("输入单位名称");
                        } else {
                            titleEdit.setHint("输入发票抬头");
                        }
                        titleEdit.setHintTextColor(getResources().getColor(R.color.red));
                        return;
                    }
                    //收费项目弹框
                    if (TextUtil.isEmpty(itemValue)) {
                        // No charge item has been chosen yet, so the picker opens and the save
                        // flow returns without confirming.
                        new BookkeepingAddItemDialog(FapiaoActivity.this,"6",
                                itemKey, new BookkeepingAddItemDialog.OnBookItemListener() {
                            @Override public void onItemConfirm(String itemKey, String itemValue) {
                                txtZhifuType.setText(itemValue);
                                FapiaoActivity.this.itemValue = itemValue;
                                FapiaoActivity.this.itemKey = itemKey;
                            }
                        })
                                .show();
                        return;
                    }
                    //取票日期弹框
                    if (TextUtil.isEmpty(takeType)) {
                        // No pickup option has been chosen yet, so the option list opens; the
                        // choice fills txtQpsj and takeType before the user saves again.
                        RoomselectBottomDialog roomselectBottomDialog = new RoomselectBottomDialog(this, invoiceItems, new RoomselectBottomDialog.OnResultListener() {
                            @Override
                            public void onSelected(FapiaoItem selectedItem) {
                                FapiaoActivity.this.txtQpsj.setText(selectedItem.getItemValue());
                                FapiaoActivity.this.takeType = selectedItem.getItemValue();
                            }
                        });
                        roomselectBottomDialog.show();
                        return;
                    }
                    // Every required input is present, so the confirmation dialog opens; its
                    // confirm button is what calls submitInvoice.
                    confirmInvoice();
                } else if (invoiceStatus == 1) {
                    // The pending screen skips the title check and needs only a charge item and a
                    // pickup option. showPendingInvoice may already have filled both from the
                    // saved invoice.
                    if (TextUtil.isEmpty(itemValue)) {
                        new BookkeepingAddItemDialog(FapiaoActivity.this,"6",
                                itemKey, new BookkeepingAddItemDialog.OnBookItemListener() {
                            @Override public void onItemConfirm(String itemKey, String itemValue) {
                                dkZhifuType.setText(itemValue);
                                FapiaoActivity.this.itemValue = itemValue;
                                FapiaoActivity.this.itemKey = itemKey;
                            }
                        })
                                .show();
                        return;
                    }
                    if (TextUtil.isEmpty(takeType)) {
                        RoomselectBottomDialog roomselectBottomDialog = new RoomselectBottomDialog(this, invoiceItems, new RoomselectBottomDialog.OnResultListener() {
                            @Override
                            public void onSelected(FapiaoItem selectedItem) {
                                FapiaoActivity.this.dkQpsj.setText(selectedItem.getItemValue());
                                FapiaoActivity.this.takeType = selectedItem.getItemValue();
                            }
                        });
                        roomselectBottomDialog.show();
                        return;
                    }
                    confirmInvoice();
                }
                // Any other status, including 2, takes no action here.
                break;
            default:
                break;
        }
    }

    /**
     * Each read-only thumbnail opens its own fixed index. loadPhotoViews hides the thumbnails past
     * the number of paths, so only indices that exist can be tapped.
     */
    private void bindPhotoClickListeners() {
        aacFj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(photoPaths.get(0));
            }
        });
        aacFj2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(photoPaths.get(1));
            }
        });
        aacFj3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(photoPaths.get(2));
            }
        });
        aacFj4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(photoPaths.get(3));
            }
        });
        aacFj5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(photoPaths.get(4));
            }
        });
    }

    /**
     * Wires the draft screen frames: tapping a frame opens its photo, and the ifi_close button
     * inside each frame asks to remove that index. refreshPhotoViews hides the frames past the
     * photo count, so the fixed indices stay in step with photoPaths.
     */
    private void bindUpdateClickListeners() {
        aacFj1Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(photoPaths.get(0));
            }
        });
        aacFj2Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(photoPaths.get(1));
            }
        });
        aacFj3Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(photoPaths.get(2));
            }
        });
        aacFj4Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(photoPaths.get(3));
            }
        });
        aacFj5Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(photoPaths.get(4));
            }
        });

        // Each close button is looked up inside its own frame, because the bound ifiClose field
        // resolves just one view with that id for the whole layout.
        aacFj1Update.findViewById(R.id.ifi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                confirmRemovePhoto(0);
            }
        });
        aacFj2Update.findViewById(R.id.ifi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                confirmRemovePhoto(1);
            }
        });
        aacFj3Update.findViewById(R.id.ifi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                confirmRemovePhoto(2);
            }
        });
        aacFj4Update.findViewById(R.id.ifi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                confirmRemovePhoto(3);
            }
        });
        aacFj5Update.findViewById(R.id.ifi_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                confirmRemovePhoto(4);
            }
        });
    }

    /**
     * Fills the five read-only thumbnails from photoPaths. With two paths, positions 1 and 2 load
     * and positions 3 to 5 are set GONE; no frame layout is passed, so only the image views
     * toggle.
     */
    private void loadPhotoViews() {
        final int size = photoPaths.size();
        loadPhotoImage(size, 1, null, aacFj1, photoPaths);
        loadPhotoImage(size, 2, null, aacFj2, photoPaths);
        loadPhotoImage(size, 3, null, aacFj3, photoPaths);
        loadPhotoImage(size, 4, null, aacFj4, photoPaths);
        loadPhotoImage(size, 5, null, aacFj5, photoPaths);
    }

    /**
     * Redraws the editable frames after any add or remove. The add button is hidden once five
     * photos are held and shown again below five.
     */
    private void refreshPhotoViews() {
        final int size = photoPaths.size();
        if (photoPaths.size() == 5) {
            imgFj.setVisibility(View.GONE);
        } else {
            imgFj.setVisibility(View.VISIBLE);
        }
        loadPhotoImage(size, 1, aacFj1Update, findPhotoImage(aacFj1Update), photoPaths);
        loadPhotoImage(size, 2, aacFj2Update, findPhotoImage(aacFj2Update), photoPaths);
        loadPhotoImage(size, 3, aacFj3Update, findPhotoImage(aacFj3Update), photoPaths);
        loadPhotoImage(size, 4, aacFj4Update, findPhotoImage(aacFj4Update), photoPaths);
        loadPhotoImage(size, 5, aacFj5Update, findPhotoImage(aacFj5Update), photoPaths);
    }

    /**
     * Server paths (starting with http or /WEB-INF) open with fromStartActivity set to "image";
     * any other path is treated as a local file and sent with isUrl 1.
     */
    private void openAttachment(String src) {
        Intent intent = new Intent(FapiaoActivity.this,AnnexImageActivity.class);
        intent.putExtra("fj",src);
        if (src.startsWith("http") || src.startsWith("/WEB-INF")){
            intent.putExtra("fromStartActivity","image");
        }else {
            intent.putExtra("isUrl",1);
        }
        startActivity(intent);
    }

    /**
     * Ordered attachment list shared by every screen. Server paths and local file paths mix here
     * until onImagesUploaded replaces the local ones with uploaded paths. The order decides
     * thumbnail positions and removal indices.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * Screen mode copied from the order in onFapiaoLoaded: 0 editable form, 1 pending form, 2
     * read-only. onClick, confirmInvoice, submitInvoice and saveChargeItem read it.
     */
    int invoiceStatus = 0;

    /**
     * Called once from onCreate after fwddzb has been read; it hides the title's right-hand view
     * and starts loading the invoice.
     */
    public void initFapiaoScreen() {
        titleTvRight.setVisibility(View.GONE);
        loadFapiaoData();
    }

    /**
     * Builds an InvoiceInfoBean from whichever screen is visible and hands it to
     * uploadPhotosAndSave. Nothing happens until an invoice has been loaded into fapiao.
     */
    public void submitInvoice() {
        if (fapiao != null) {
            InvoiceInfoBean invoiceInfoBean = new InvoiceInfoBean();
            OrderInvoiceInfoBean orderInvoiceInfoBean = new OrderInvoiceInfoBean();
            // On the draft screen every field comes from the editable form.
            if (invoiceStatus == 0) {
                if (radioUnit.isChecked()) {
                    orderInvoiceInfoBean.setInvoiceType("1");
                    orderInvoiceInfoBean.setTitle(etDwFpTitle.getText().toString() == null?"":etDwFpTitle.getText().toString());
                } else {
                    orderInvoiceInfoBean.setInvoiceType("0");
                    orderInvoiceInfoBean.setTitle(etFpTitle.getText().toString() == null?"":etFpTitle.getText().toString());
                }

                // Invoice flag "0" sends a tax point of 0. Any other flag parses invoicePoint, so
                // a point of "6" is sent as 6.
                if (fapiao.getInvoice().equals("0")) {
                    //无税
                    orderInvoiceInfoBean.setInvoicePoint( 0 );
                } else {
                    orderInvoiceInfoBean.setInvoicePoint( Integer.parseInt(invoicePoint) );
                }

                // The remark is read from edtBeizhu at this point, replacing whatever the remark
                // dialog stored.
                remark = edtBeizhu.getText().toString();
                orderInvoiceInfoBean.setRemark(remark == null?"":remark);

                orderInvoiceInfoBean.setTitle(radioUnit.isChecked() ? etDwFpTitle.getText().toString() : etFpTitle.getText().toString());
                orderInvoiceInfoBean.setTaxNo(etShuihao.getText().toString() == null?"":etShuihao.getText().toString());
                orderInvoiceInfoBean.setInvoiceNo(etFph.getText().toString() == null?"":etFph.getText().toString());
                orderInvoiceInfoBean.setInvoiceItem(itemValue == null?"":itemValue);
                // takeType holds a picker label and is turned into the server code, "12" or "11",
                // or null for the none option. The field itself is overwritten, so after a submit
                // it holds the code rather than the label.
                if (takeType.equals("退房日-送票上门")){
                    takeType = "12";
                }else  if (takeType.equals("退房日-前台取票")){
                    takeType = "11";
                }else if (takeType.equals("无")){
                    takeType = null;
                }
                orderInvoiceInfoBean.setTakeType(takeType);
                // The invoice type is set again from the person button: person gives "0" and
                // anything else gives "1", matching the earlier unit/person choice.
                if (radioPerson.isChecked()){
                    orderInvoiceInfoBean.setInvoiceType("0");
                }else {
                    orderInvoiceInfoBean.setInvoiceType("1");
                }
                // Carrying the saved record's guid into the order details keeps the save tied to
                // that existing record.
                if (savedFapiao != null && savedFapiao.getInvoiceInfo() != null){
                    orderInvoiceInfoBean.setGuid(savedFapiao.getInvoiceInfo().getGuid());
                }
                orderInvoiceInfoBean.setEmail(txtEmailType.getText().toString());
                invoiceInfoBean.setOrderInvoiceInfo(orderInvoiceInfoBean);
                // The tax money is parsed straight from the price text shown, so "24.00" becomes
                // 24.0.
                invoiceInfoBean.setMoney(Double.parseDouble(txtfapiaoPrice.getText().toString() == null ? "0.00" : txtfapiaoPrice.getText().toString()));
            } else if (invoiceStatus == 1){
                // On the pending screen only the invoice number, charge item, pickup code and
                // email are taken. Title, invoice type and tax point are not set on this bean.
                orderInvoiceInfoBean.setInvoiceNo(dkFph.getText().toString() == null?"":dkFph.getText().toString());
                orderInvoiceInfoBean.setInvoiceItem(itemValue == null?"":itemValue);
                if (takeType.equals("退房日-送票上门")){
                    takeType = "12";
                }else if (takeType.equals("退房日-前台取票")){
                    takeType = "11";
                }else if (takeType.equals("无")){
                    takeType = null;
                }
                orderInvoiceInfoBean.setTakeType(takeType);
                if (savedFapiao != null && savedFapiao.getInvoiceInfo() != null){
                    orderInvoiceInfoBean.setGuid(savedFapiao.getInvoiceInfo().getGuid());
                }
                orderInvoiceInfoBean.setEmail(dkEmailType.getText().toString());
                invoiceInfoBean.setOrderInvoiceInfo(orderInvoiceInfoBean);
                // The tax comes from dkShuijin with the "¥" stripped, so "¥24.00" becomes 24.0; an
                // empty value leaves the bean's money unset.
                if (dkShuijin.getText() != null && !TextUtil.isEmpty(dkShuijin.getText().toString().replace("¥",""))) {
                    invoiceInfoBean.setMoney(Double.parseDouble(dkShuijin.getText().toString().replace("¥","")));
                }
            }
            // For a completed order the money sent is zero on either screen, whatever was entered.
            if (fwddzb.isCompleted()) {
                invoiceInfoBean.setMoney(Double.parseDouble("0.00"));
            }
            // zbguid and orderGuid both carry the order's guid, or "" when the order has none.
            invoiceInfoBean.setTypeId("2");
            invoiceInfoBean.setZbguid(fwddzb.getGuid() == null?"":fwddzb.getGuid());
            invoiceInfoBean.setOrderGuid(fwddzb.getGuid() == null?"":fwddzb.getGuid());
            if (savedFapiao != null && savedFapiao.getInvoiceInfo() != null){
                invoiceInfoBean.setGuid(savedFapiao.getInvoiceInfo().getGuid());
            }
            uploadPhotosAndSave(invoiceInfoBean);
        }
    }

    /**
     * Requests the order's invoice by zbguid with this activity as the listener; onSuccess sends
     * the FapiaoModel reply to onFapiaoLoaded.
     */
    public void loadFapiaoData() {
        FapiaoModel model = new FapiaoModel();
        model.setZbguid(fwddzb.getGuid());
        showLoading();
        CommonRequest.forActivity(this).sendFapiao(model, this);
    }

    /**
     * Shows the total and the tax for a last check. Cancel leaves everything unchanged; confirm
     * calls submitInvoice.
     */
    public void confirmInvoice() {

        warningDialog = new WarningDialog(this, 0.78F, 0.45F);
        warningDialog.warningIconImage.setImageResource(R.mipmap.warn_01);

        String taxPrice = "";
        if (invoiceStatus == 0) {
            taxPrice = txtfapiaoPrice.getText().toString();
            // A value such as ".5" is refused with a toast before Float.parseFloat sees it. An
            // empty value is shown as 0.00 in the dialog only; the price text itself is not
            // changed.
            if (!TextUtil.isEmpty(taxPrice)
                    && taxPrice.startsWith(".")){
                JiudiantongUtil.showShortToast(this,"请输入正确的发票金额");
                return;
            }
            if (TextUtil.isEmpty(taxPrice)) {
                taxPrice = "0.00";
            }
        } else if (invoiceStatus == 1) {
            // On the pending screen the tax comes from dkShuijin with the "¥" removed, so "¥24.00"
            // becomes "24.00".
            taxPrice = dkShuijin.getText().toString().replace("¥","");
        }
        // The message shows the total and the tax, each formatted by the txt_rmb_money string
        // resource, followed by the confirm question.
        StringBuilder sb = new StringBuilder();
        sb.append("发票总额");
        sb.append(getString(R.string.txt_rmb_money, Float.valueOf(Float.parseFloat(totalAmount+"")))).append(",税金 ");
        sb.append(getString(R.string.txt_rmb_money, Float.valueOf(Float.parseFloat(taxPrice)))).append("\n确定开票？");
        warningDialog.textRemark.setText(sb.toString());
        warningDialog.buttomLayout.setVisibility(View.VISIBLE);
        warningDialog.leftButton.setText("取消");
        warningDialog.rightButton.setText("确定");
        warningDialog.show();
        warningDialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warningDialog.cancel();
            }
        });
        // Confirm closes the dialog first and then builds and submits the invoice.
        warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warningDialog.cancel();
                submitInvoice();
            }
        });
    }

    /**
     * Registers this activity with SingleStartHelp as the GoBackInterface, so gobackResult
     * receives the chosen paths, then starts PhotoAlbumActivity. With 2 photos held,
     * maxSelectCount is 5 - 2 = 3.
     */
    public void openPhotoAlbum() {
        SingleStartHelp.startForActivity(this, PhotoAlbumActivity.class, null, this);
        Intent intent = new Intent(this, PhotoAlbumActivity.class);
        // 计算当前还能选择的最大图片数
        int currentMaxSelectCount = maxPhotoCount - photoPaths.size();
        // 传入最大可选择数
        intent.putExtra("maxSelectCount", currentMaxSelectCount);
        intent.putExtra("activityType", 0);
        intent.putExtra("isOneEdite", false);
        startActivity(intent);
    }

    /**
     * Shows the pending screen. The bottom button is widened to full width, the saved attachments
     * go into photoPaths and the read-only thumbnails, and the dk views are filled. It returns
     * early, leaving those views blank, if the invoice or its order details are missing.
     */
    public void showPendingInvoice(FapiaoBean fapiao) {
        txtXpContent.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)txtBottomSure.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        txtBottomSure.setLayoutParams(layoutParams);
        scrollviewXpinfo.setVisibility(View.GONE);
        scrollviewAddInfo.setVisibility(View.GONE);
        scrollviewDkInfo.setVisibility(View.VISIBLE);

        if (fapiao != null && fapiao.getInvoiceInfo() != null){
            // savedFapiao keeps the record so submitInvoice can reuse its guid for the update.
            savedFapiao = fapiao;
            attachmentPaths = fapiao.getInvoiceInfo().getAttachmentPath();
            photoPaths.clear();
            if (!TextUtil.isEmpty(attachmentPaths)){
                String [] pathArray = attachmentPaths.split(",");
                for (String p:pathArray){
                    photoPaths.add(p);
                }
            }
            // With isOnline false this call only redraws the thumbnails, since photoPaths was
            // filled just above.
            addAttachmentPaths(attachmentPaths, false);
        } else {
            return;
        }
        InvoiceInfoBean invoiceInfoBean = fapiao.getInvoiceInfo();
        if (invoiceInfoBean == null){
            return;
        }
        OrderInvoiceInfoBean orderInvoiceInfoBean = invoiceInfoBean.getOrderInvoiceInfo();
        if (orderInvoiceInfoBean == null){
            return;
        }
        // The total is shown as the raw double. The tax uses the saved money, or ¥0.00 for a
        // completed order.
        dkTotalMoney.setText("¥" + totalAmount);
        dkShuijin.setText("¥" + TextUtil.formatTwoDecimals(invoiceInfoBean.getMoney()));
        if (fwddzb.isCompleted()) {
            dkShuijin.setText("¥0.00");
        }
        dkFpsx.setText(orderInvoiceInfoBean.getInvoiceType().equals("0")?"个人":"单位");
        dkFpTitle.setText(orderInvoiceInfoBean.getTitle() == null?"":orderInvoiceInfoBean.getTitle());
        dkShuihao.setText(orderInvoiceInfoBean.getTaxNo() == null?"":orderInvoiceInfoBean.getTaxNo());
        // A tax point of 0 shows the no-tax label; any other point is shown in brackets, so 6
        // gives 含税(6%).
        if (orderInvoiceInfoBean.getInvoicePoint() == 0){
            dkFpzl.setText("无税");
        } else {
            dkFpzl.setText("含税(" + orderInvoiceInfoBean.getInvoicePoint() + "%)");
        }

        if (!TextUtil.isEmpty(orderInvoiceInfoBean.getRemark())) {
            dkRemarkTv.setText(orderInvoiceInfoBean.getRemark());
        }
        // Seeding itemValue and takeType from the saved invoice lets the save checks in onClick
        // pass without picking again. takeType becomes the label for the saved code, for example
        // the label for "12".
        itemValue = orderInvoiceInfoBean.getInvoiceItem() == null? "":orderInvoiceInfoBean.getInvoiceItem();
        takeType = mapTakeType(orderInvoiceInfoBean.getTakeType());
        dkZhifuType.setText(itemValue);
        dkQpsj.setText(takeType);
        if (!TextUtil.isEmpty(orderInvoiceInfoBean.getInvoiceNo())) {
            dkFph.setText(orderInvoiceInfoBean.getInvoiceNo());
        }
        if (!TextUtil.isEmpty(orderInvoiceInfoBean.getEmail())) {
            dkEmailType.setText(orderInvoiceInfoBean.getEmail());
        }
    }

    /**
     * Invoice record from the server, kept for its guid; bindInvoiceInput and showPendingInvoice
     * set it.
     */
    FapiaoBean savedFapiao;
    /**
     * Fills the editable form from the loaded invoice: which title box is shown, the default
     * title, the tax label and amount, and then any values saved earlier, which override those
     * defaults.
     */
    public void bindInvoiceInput(FapiaoBean fapiao){
        if (fapiao != null){
            savedFapiao = fapiao;
            // invoicePoint holds the tax percent as text, and is "0" when the server sends none.
            invoicePoint = fapiao.getInvoicepoint() == null ?"0":fapiao.getInvoicepoint();
            InvoiceInfoBean invoiceInfoBean = fapiao.getInvoiceInfo();
            if (radioUnit.isChecked()) {
                etFpTitle.setVisibility(View.GONE);
                etDwFpTitle.setVisibility(View.VISIBLE);
            } else {
                etFpTitle.setVisibility(View.VISIBLE);
                etDwFpTitle.setVisibility(View.GONE);
                // For a person invoice the title defaults to the name of the first occupant in the
                // order's list, when that name is not empty.
                List<Ddrzr> ddrList = fwddzb.getDdrzrList();
                if (ddrList != null && ddrList.size() > 0 && !TextUtil.isEmpty(ddrList.get(0).getXm())) {
                    etFpTitle.setText(ddrList.get(0).getXm());
                }
            }
            // The tax display follows the flag of the fapiao field, which onFapiaoLoaded set to
            // this same object beforehand. Flag "0" greys out a 0.00 amount and hides its arrow.
            // Flag "1" shows no tax but keeps the amount green with its arrow. Any other flag
            // computes the tax.
            if (!this.fapiao.getInvoice().equals("0")) {
                if (this.fapiao.getInvoice().equals("1")) {
                    txtFpzl.setText("无税");
                    txtfapiaoPrice.setText("0.00");
                    txtXpContent.setText("开票总额 ¥ " + totalAmount + "  税金 ¥ 0.00");
                } else {
                    txtFpzl.setText("含税(" + invoicePoint + "%)");
                    // The tax is totalAmount multiplied by invoicePoint / 100 through MathExtend,
                    // then formatted. With a total of 400 and a point of "6" that gives 400 × 0.06
                    // = 24.
                    String taxTxt = TextUtil.formatTwoDecimals(MathExtend.multiply2(totalAmount, MathExtend.divide2(Double.parseDouble(invoicePoint), 100)));
                    txtfapiaoPrice.setText(taxTxt);
                    txtXpContent.setText("开票总额 ¥ " + totalAmount + "  税金 ¥ " + taxTxt);

                }
                txtSj.setTextColor(getResources().getColor(R.color.dark_green));
                txtfapiaoPrice.setTextColor(getResources().getColor(R.color.dark_green));
                imgArrowFapiao.setVisibility(View.VISIBLE);
            } else {
                txtFpzl.setText("无税");
                txtfapiaoPrice.setText("0.00");
                txtSj.setTextColor(getResources().getColor(R.color.gray));
                txtfapiaoPrice.setTextColor(getResources().getColor(R.color.gray));
                imgArrowFapiao.setVisibility(View.INVISIBLE);
                txtXpContent.setText("开票总额 ¥ " + totalAmount + "  税金 ¥ 0.00");
            }
            // Saved details override the defaults above: the saved money replaces the computed
            // tax, and the item, pickup option, radio choice, title, invoice number and tax number
            // are restored. The saved title goes only into the person title box.
            if (invoiceInfoBean != null) {
                OrderInvoiceInfoBean infoBean = invoiceInfoBean.getOrderInvoiceInfo();
                if (infoBean != null) {
                    txtfapiaoPrice.setText(TextUtil.formatTwoDecimals(invoiceInfoBean.getMoney()));
                    itemValue = infoBean.getInvoiceItem() == null? "":infoBean.getInvoiceItem();
                    takeType = mapTakeType(infoBean.getTakeType());
                    txtZhifuType.setText(itemValue);
                    txtQpsj.setText(takeType);
                    // Type "1" checks the unit button; null or any other value checks the person
                    // button.
                    if (infoBean.getInvoiceType() != null && infoBean.getInvoiceType().equals("1")) {
                        radioUnit.setChecked(true);
                    } else {
                        radioPerson.setChecked(true);
                    }
                    if (!TextUtil.isEmpty(infoBean.getTitle())) {
                        etFpTitle.setText(infoBean.getTitle());
                    }
                    if (!TextUtil.isEmpty(infoBean.getInvoiceNo())) {
                        etFph.setText(infoBean.getInvoiceNo());
                    }
                    if (!TextUtil.isEmpty(infoBean.getTaxNo())) {
                        etShuihao.setText(infoBean.getTaxNo());
                    }
                    remark = infoBean.getRemark();
                }
            }

        }
    }

    // 已开发票
    public void showIssuedInvoice(FapiaoBean fapiao) {
        // Read-only screen: the bottom bar layoutBottomXp is hidden and only the info scroll view
        // is shown.
        layoutBottomXp.setVisibility(View.GONE);
        scrollviewXpinfo.setVisibility(View.VISIBLE);
        scrollviewAddInfo.setVisibility(View.GONE);
        scrollviewDkInfo.setVisibility(View.GONE);

        // Attachments go into the read-only thumbnails, which open the full photo when tapped.
        // Without invoice details the screen stays empty.
        if (fapiao != null && fapiao.getInvoiceInfo() != null){
            attachmentPaths = fapiao.getInvoiceInfo().getAttachmentPath();
            photoPaths.clear();
            if (!TextUtil.isEmpty(attachmentPaths)){
                String [] pathArray = attachmentPaths.split(",");
                for (String p:pathArray){
                    photoPaths.add(p);
                }
            }
            addAttachmentPaths(attachmentPaths, false);
            bindPhotoClickListeners();
        } else {
            return;
        }
        InvoiceInfoBean invoiceInfoBean = fapiao.getInvoiceInfo();
        if (invoiceInfoBean == null){
            return;
        }
        OrderInvoiceInfoBean orderInvoiceInfoBean = invoiceInfoBean.getOrderInvoiceInfo();
        if (orderInvoiceInfoBean == null){
            return;
        }
        infoTxtfapiaoPrice.setText(TextUtil.formatTwoDecimals(invoiceInfoBean.getMoney()));
        infoTxtFpsx.setText(orderInvoiceInfoBean.getInvoiceType().equals("0")?"个人":"单位");
        infoTxtFpTitle.setText(orderInvoiceInfoBean.getTitle() == null?"":orderInvoiceInfoBean.getTitle());
        infoTxtShuihao.setText(orderInvoiceInfoBean.getTaxNo() == null?"":orderInvoiceInfoBean.getTaxNo());
        // A missing charge item is shown as 其他; the other missing texts are shown as empty.
        infoTxtPayType.setText(orderInvoiceInfoBean.getInvoiceItem() == null?"其他":orderInvoiceInfoBean.getInvoiceItem());
        infoTxtFph.setText(orderInvoiceInfoBean.getInvoiceNo() == null?"":orderInvoiceInfoBean.getInvoiceNo());
        infoTxtQpsj.setText(mapTakeType(orderInvoiceInfoBean.getTakeType()));
        if (orderInvoiceInfoBean.getInvoicePoint() == 0){
            infoTxtFpzl.setText("无税");
        } else {
            infoTxtFpzl.setText("含税(" + orderInvoiceInfoBean.getInvoicePoint() + "%)");
        }
        String operator = invoiceInfoBean.getOperatorName() == null?"":invoiceInfoBean.getOperatorName();
        // The pay time is shown without its last three characters, so a 19-character value keeps
        // its first 16; operator and time are joined with "/".
        String czsj = invoiceInfoBean.getPayTime() != null?invoiceInfoBean.getPayTime().substring(0,invoiceInfoBean.getPayTime().length() - 3):"";
        infoTxtCzr.setText(operator + "/" + czsj);
        if (!TextUtil.isEmpty(orderInvoiceInfoBean.getRemark())) {
            remarkTv.setText(orderInvoiceInfoBean.getRemark());
        }
        if (!TextUtil.isEmpty(orderInvoiceInfoBean.getEmail())) {
            emailTv.setText(orderInvoiceInfoBean.getEmail());
        }
    }

    /**
     * Stores the reply and reads the invoice status from the intent's order, where null counts as
     * 0. It then shows the matching screen, titled with the room number from the order's house
     * when there is one; mph 808 gives an 808房- prefix.
     */
    public void onFapiaoLoaded(FapiaoBean respose){
        fapiao = respose;
        Fwddzb intentOrder = (Fwddzb) getIntent().getSerializableExtra("fwddzb");
        Integer status = intentOrder.getInvoiceStatus() == null ? 0:intentOrder.getInvoiceStatus();
        String itemName = "";
        if (intentOrder != null) {
            House house = intentOrder.getHouse();
            if (house != null){
                itemName = house.getMph() + "房-";
            }
        }
        // The pickup options have to exist before any screen lets the user open the pickup picker.
        buildTakeTypeItems(fapiao);
        // invoiceStatus is stored before the screen is shown because later clicks and
        // saveChargeItem read it.
        invoiceStatus = status;
        // A status other than 0, 1 or 2 shows no screen and leaves the title unchanged.
        switch (status) {
            case 0:
                showDraftInvoice(fapiao);
                titleTvTitle.setText(itemName + "开发票");
                break;
            case 1:
                titleTvTitle.setText(itemName + "待开发票");
                showPendingInvoice(fapiao);
                break;
            case 2:
                titleTvTitle.setText(itemName + "已开发票");
                showIssuedInvoice(fapiao);
                break;
        }
    }

    /**
     * Adds one photo from the camera or the album, closes the photo dialog if it is still open,
     * and redraws the editable frames.
     */
    public void onPhotoAdded(String src){
        if (null != pictureDialog && pictureDialog.isShowing()) {
            pictureDialog.cancel();
        }
        photoPaths.add(src);
        refreshPhotoViews();
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        if (singleStartHelp != null && singleStartHelp.getObjectMap() != null && !singleStartHelp.getObjectMap().isEmpty()
                && singleStartHelp.getObjectMap().containsKey("picturePath")) {
            String photopath = singleStartHelp.getObjectMap().get("picturePath").toString();
            if (TextUtil.isEmpty(photopath)) {
                return;
            }

            if (photopath.contains(",")) {
                String[] array = photopath.split(",");
                appendPhotos(Arrays.asList(array), true);
            } else {
                onPhotoAdded(photopath);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            String photopath = pictureDialog.photoPath;
            onPhotoAdded(photopath);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fapiao);
        // Views have to be bound before initFapiaoScreen touches titleTvRight.
        ButterKnife.bind(this);
        fwddzb = (Fwddzb) getIntent().getSerializableExtra("fwddzb");
        if (null != fwddzb) {
            totalAmount = MathExtend.subtract2(fwddzb.getZje(),fwddzb.getYj());
        }
        initFapiaoScreen();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Returns the ifi_img image view held inside one editable frame.
     */
    private MLImageView findPhotoImage(FrameLayout layout) {
        return (MLImageView)layout.findViewById(R.id.ifi_img);
    }

    /**
     * 显示第 position 张图片，图片数不足时隐藏该位置
     */
    private void loadPhotoImage(int size, int position, FrameLayout layout, MLImageView imageView, List<String> paths) {
        // position counts from 1, and a slot shows only when size reaches it: size 3 shows
        // positions 1 to 3 and hides 4 and 5. layout is null for the read-only thumbnails, so only
        // the image view changes there.
        try {
            if (size >= position) {
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE);
                }
                imageView.setVisibility(View.VISIBLE);
                int index = position - 1;
                String path = paths.get(index);
                // Paths starting with http or /WEB-INF are turned into full addresses by
                // JiudiantongUtil.buildUrl; anything else loads as a local file path. Every image
                // is center-cropped with a cross-fade.
                if (!path.startsWith("http")) {
                    if (path.startsWith("/WEB-INF")) {
                        DrawableRequestBuilder builder = Glide.with(this).load(JiudiantongUtil.buildUrl(paths.get(index)));
                        builder.centerCrop();
                        builder.crossFade();
                        builder.into(imageView);
                    } else {
                        DrawableRequestBuilder builder = Glide.with(this).load(path);
                        builder.centerCrop();
                        builder.crossFade();
                        builder.into(imageView);
                    }
                } else {
                    DrawableRequestBuilder builder = Glide.with(this).load(JiudiantongUtil.buildUrl(paths.get(index)));
                    builder.centerCrop();
                    builder.crossFade();
                    builder.into(imageView);
                }
            } else {
                imageView.setVisibility(View.GONE);
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // A failure such as a bad index or path is printed and not rethrown, so one broken
            // slot does not stop the others from loading.
            e.printStackTrace();
        }
    }

    /**
     * Builds the three pickup options shown by RoomselectBottomDialog, in the order none, then the
     * two checkout options, and marks one as chosen from the current takeType label. On the first
     * load takeType is empty, so no option is marked.
     */
    public void buildTakeTypeItems(FapiaoBean fapiao) {
        if (fapiao != null) {
            invoiceItems = new ArrayList<>();
            FapiaoItem fapiaoItem1 = new FapiaoItem();
            fapiaoItem1.setItemValue("退房日-送票上门");
            fapiaoItem1.setItemKey("11");
            FapiaoItem fapiaoItem2 = new FapiaoItem();
            fapiaoItem2.setItemValue("退房日-前台取票");
            fapiaoItem2.setItemKey("12");
            FapiaoItem fapiaoItem3 = new FapiaoItem();
            fapiaoItem3.setItemValue("无");
            fapiaoItem3.setItemKey(null);

            if(takeType.equals("退房日-前台取票")){
                fapiaoItem1.setChoose(true);
            }else if(takeType.equals("退房日-送票上门")){
                fapiaoItem2.setChoose(true);
            }else if(takeType.endsWith("无")){
                fapiaoItem3.setChoose(true);
            }
            invoiceItems.add(fapiaoItem3);
            invoiceItems.add(fapiaoItem1);
            invoiceItems.add(fapiaoItem2);
        }

    }

    /**
     * Closes the photo dialog and its folder list, optionally appends the given paths, then
     * redraws the editable frames. A caller passing the field list itself uses needAdd false,
     * because adding a list to itself would duplicate every entry.
     */
    public void appendPhotos(List<String> photoPaths, boolean needAdd) {
        if (null != pictureDialog) {
            pictureDialog.cancelFolderDialog();
            pictureDialog.cancel();
        }
        if (needAdd) {
            this.photoPaths.addAll(photoPaths);
        }
        refreshPhotoViews();
    }

    /**
     * Splits a comma-separated list and appends the non-empty pieces only when isOnline is true,
     * then redraws the read-only thumbnails; an empty list does nothing. Both calls in this class
     * pass false.
     */
    public void addAttachmentPaths(String path, boolean isOnline) {
        if (!TextUtil.isEmpty(path)){
            String [] pathArray = path.split(",");
            for (String p:pathArray){
                if (!TextUtils.isEmpty(p)){
                    if (isOnline) {
                        photoPaths.add(p);
                    }
                }
            }
            loadPhotoViews();
        }
    }

    /**
     * Turns a pickup code into its label: "12" and "11" map to the two checkout labels, and any
     * other value maps to 无.
     */
    public String mapTakeType( String takeType) {
        String takeTypeName = "";
        if (TextUtil.contentEquals("12",takeType)){
            takeTypeName = "退房日-送票上门";
        }else if (TextUtil.contentEquals("11",takeType)){
            takeTypeName = "退房日-前台取票";
        } else {
            takeTypeName = "无";
        }
        return takeTypeName;
    }

    /**
     * Editable-screen views. txtBottomSure is the save button, txtfapiaoPrice holds the tax amount
     * that submitInvoice parses, and txtZhifuType and txtQpsj show the chosen charge item and
     * pickup option.
     */
    @Bind(R.id.txt_bottomSure)
    TextView txtBottomSure;
    @Bind(R.id.txt_fpzl)
    TextView txtFpzl;
    @Bind(R.id.txtfapiao_price)
    TextView txtfapiaoPrice;
    @Bind(R.id.txt_sj)
    TextView txtSj;
    @Bind(R.id.layout_fapiao_price)
    LinearLayout layoutFapiaoPrice;
    @Bind(R.id.txt_zhifu_type)
    TextView txtZhifuType;
    @Bind(R.id.txt_qpsj)
    TextView txtQpsj;
    @Bind(R.id.img_arrow_fapiao)
    ImageView imgArrowFapiao;

    @Bind(R.id.txt_email_type)
    TextView txtEmailType;

    /**
     * The order total minus yj, set in onCreate and shown as the invoice total on every screen.
     */
    double totalAmount = 0;
    /**
     * Shows the remark. In editable mode the confirm button stores the typed text into remark;
     * otherwise the text is locked and both buttons are hidden. The only call in this class opens
     * it editable.
     */
    private void showRemarkDialog(String content, boolean canEdit){
        beizhuDialog = new BeizhuDialog(this);

        if (!TextUtil.isEmpty(content)){
            beizhuDialog.setRemark(content);
        }
        if (canEdit) {
            beizhuDialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    beizhuDialog.cancel();
                    remark = beizhuDialog.edtBeizhu.getText().toString();
                }
            });
        } else {
            beizhuDialog.edtBeizhu.setEnabled(false);
            beizhuDialog.edtBeizhu.setFocusable(false);
            beizhuDialog.duTxtCancel.setVisibility(View.INVISIBLE);
            beizhuDialog.duTxtSure.setVisibility(View.INVISIBLE);
        }
        beizhuDialog.show();
    }

    /**
     * 保存收费项目
     */
    private void saveChargeItem(final boolean needSave, final String itemName, final String id) {
        // needSave true creates a new type "6" item called itemName; on success itemValue takes
        // the name and the visible screen's charge view shows it. needSave false renames the item
        // with the given id. Errors are ignored in both branches.
        if (needSave) {
            BookInfoItemModel chargeItem = new BookInfoItemModel();
            chargeItem.setItemType("6");
            chargeItem.setItemName(itemName);
            CommonRequest.forActivity((RxFragmentActivity) this).sendBookInfoItemType(chargeItem, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestBaseModel, BaseModel responseBaseModel) {
                    itemValue = itemName;
                    if (invoiceStatus == 1) {
                        dkZhifuType.setText(itemName);
                    } else {
                        txtZhifuType.setText(itemName);
                    }
                }

                @Override
                public void onError(BaseModel requestBaseModel, JdtException jdtExceptionEror) {

                }
            });
        } else {

            BookInfoItemModel chargeItem = new BookInfoItemModel();
            chargeItem.setId(id);
            chargeItem.setItemName(itemName);
            CommonRequest.forActivity((RxFragmentActivity) this).sendBookInfoItemByName(chargeItem, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestBaseModel, BaseModel responseBaseModel) {
                }

                @Override
                public void onError(BaseModel requestBaseModel, JdtException jdtExceptionEror) {

                }
            });
        }
    }

    /**
     * Asks before removing. On confirm the entry at index goes and the later photos shift down one
     * place, so removing index 1 of three moves the third photo into frame 2.
     */
    private void confirmRemovePhoto(final int index) {
        DialogHelp.confirmDialog(this, null, null, "确定删除图片?", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                photoPaths.remove(index);
                refreshPhotoViews();
            }
        }).show();
    }



    /**
     * Tax percent as text, such as "6"; submitInvoice parses it with Integer.parseInt.
     */
    String invoicePoint = "0";
    /**
     * Shows the editable form. The saved money seeds the price text, bindInvoiceInput fills the
     * rest, and a completed order resets the tax to a grey 0.00. The radio buttons then switch the
     * title box, and the editable photo frames are filled from the saved attachments.
     */
    public void showDraftInvoice(FapiaoBean fapiao) {
        scrollviewXpinfo.setVisibility(View.GONE);
        scrollviewDkInfo.setVisibility(View.GONE);
        scrollviewAddInfo.setVisibility(View.VISIBLE);
        double tmpPrice = 0;
        if (fapiao != null && fapiao.getInvoiceInfo() != null){
            tmpPrice = fapiao.getInvoiceInfo().getMoney();
            attachmentPaths = fapiao.getInvoiceInfo().getAttachmentPath();
        }
        txtfapiaoPrice.setText(TextUtil.formatTwoDecimals(tmpPrice));
        bindInvoiceInput(fapiao);
        // The summary is built after bindInvoiceInput so it shows the final tax text.
        txtXpContent.setText("开票总额 ¥" + totalAmount + "\n税金 ¥" + txtfapiaoPrice.getText().toString());

        if (fwddzb.isCompleted()) {
            txtfapiaoPrice.setText("0.00");
            txtSj.setTextColor(getResources().getColor(R.color.gray));
            txtfapiaoPrice.setTextColor(getResources().getColor(R.color.gray));
            txtXpContent.setText("开票总额 ¥ " + totalAmount + "  税金 ¥ 0.00");
        }

        // This listener is installed after bindInvoiceInput has set the radio buttons, so only
        // later user choices toggle the title boxes through it.
        radioFpsx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == radioUnit.getId()) {
                    //单位
                    etFpTitle.setVisibility(View.GONE);
                    etDwFpTitle.setVisibility(View.VISIBLE);
                } else {
                    etFpTitle.setVisibility(View.VISIBLE);
                    etDwFpTitle.setVisibility(View.GONE);
                }
            }
        });
        photoPaths.clear();
        if (!TextUtil.isEmpty(attachmentPaths)){
            String [] pathArray = attachmentPaths.split(",");
            for (String p:pathArray){
                photoPaths.add(p);
            }
        }
        // needAdd is false because photoPaths is passed as itself; the call only closes the dialog
        // and redraws.
        appendPhotos(photoPaths, false);
        bindUpdateClickListeners();
    }

    /**
     * Compresses each local photo and uploads them in one request, then saves; server paths marked
     * WEB-INF are left as they are. When there are no local photos the invoice is saved straight
     * away.
     */
    protected void uploadPhotosAndSave(final InvoiceInfoBean invoiceInfo) {
        showLoading();
        HashMap<String, String> rwProperMap = new HashMap<String, String>();
        final HashMap<String, File> rwProperFileMap = new HashMap<String, File>();
        PicUploadModel picModel = new PicUploadModel();
        int index = 0;
        for (int i = 0; i < photoPaths.size(); i++) {
            // 上次遗留图片不处理
            if (photoPaths.get(i).contains(webInfMarker)) {

            } else {
                String sdCardPath = photoPaths.get(i);
                FileUtils fileUtils = new FileUtils();
                // Each photo is recompressed at quality 80 into a new file, and its list entry is
                // replaced by that file's path.
                String pathName = fileUtils.createSamplePhotoPathWithMillis();
                int imgByQuality = 80;
                String path = ImageUtil.compressImage(sdCardPath, pathName, imgByQuality);
                if (!TextUtils.isEmpty(path)) {
                    photoPaths.set(i, path);
                    File ff = new File(path);
                    // Form keys are numbered by index, so the first upload sends files[0].file
                    // with type grfjPic0. onImagesUploaded reads back grfjPic0 to grfjPic4 from
                    // the reply.
                    rwProperFileMap.put("files[" + index + "].file",ff);
                    rwProperMap.put("files[" + index + "].type", "grfjPic" + index);
                    rwProperMap.put("files[" + index + "].isToSystem", "0");
                    rwProperMap.put("files[" + index + "].subPath", "t2410/invoice");
                    String fileName = ff.getName();
                    // A file name containing Chinese is also sent, Base64-encoded, under fileName.
                    if (TextUtil.containsChinese(fileName)){
                        rwProperMap
                                .put("files[" + index + "].fileName", JiudiantongUtil.encodeBase64(fileName));
                    }
                }
                // index counts every local photo, including one whose compression returned no
                // path.
                ++index;
            }
        }
        if (index == 0) {
            // 无需上传图片,直接保存发票
            saveInvoice(invoiceInfo);
        } else {
            picModel.setFileMaps(rwProperFileMap);
            picModel.setStringMaps(rwProperMap);
            picModel.setIsToTotalSystem("1");
            picModel.setUrl(CommonURL.UPLOAD_FILE);
            CommonRequest
                    .forActivity(this)
                    .uploadPicture(
                            picModel,
                            new ResponseListener() {
                                @Override
                                public void onSuccess(
                                        BaseModel requestBaseModel,
                                        BaseModel responseBaseModel) {
                                    cancelLoading();
                                    // Only a reply with retCode "1" goes on to onImagesUploaded;
                                    // any other reply just clears the loading view and nothing is
                                    // saved.
                                    if (null != responseBaseModel
                                            && responseBaseModel.getRetCode().equals("1")) {
                                        PicUploadModel resModel = (PicUploadModel)responseBaseModel;
                                        FileUploadBean fileUploadBean = resModel.getResult();
                                        onImagesUploaded(fileUploadBean, invoiceInfo);
                                    }

                                }

                                @Override
                                public void onError(
                                        BaseModel requestBaseModel,
                                        JdtException jdtExceptionEror) {
                                    cancelLoading();
                                }
                            }, null, true);
        }
    }

    /**
     * 收费项目输入框
     */
    private void showChargeItemDialog(final boolean needSave, final String name, final String id) {
        // Text dialog for a charge item name. The title depends on needSave, and the id is passed
        // on only when an existing name was given.
        DialogHelp.updateMsgDialog(this,
                needSave ? "收费项目" : "修改项目",
                "输入收费项目",
                name, new UpdateDialog.IOnUpdateComfirmListener() {
                    @Override
                    public void onConfirm(String value) {
                        if (TextUtil.isEmpty(name)){
                            saveChargeItem(needSave, value, null);
                        }else {
                            saveChargeItem(needSave, value, id);
                        }
                    }

                    @Override
                    public void onConfirmValues(int... ints) {

                    }
                }, 1).show();
    }

    /**
     * Edits the tax amount with decimal number input. A shown value of "0" opens as empty; a value
     * containing "-" is refused with a toast, and any other value replaces the text and the
     * summary line.
     */
    private void showTaxEditDialog(final TextView textView1) {
        final UpdateDepositDialog updateDialog = new UpdateDepositDialog(this);
        updateDialog.setTitleText(getString(R.string.txt_consumePrice));
        updateDialog.etUpdate.setHint("输入税金金额");
        updateDialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        updateDialog.setHintMessage("");

        String currentValue = textView1.getText().toString();
        if (TextUtils.equals(currentValue, "0")){
            currentValue = "";
        }
        updateDialog.setInputText(currentValue);
        updateDialog.setRequireInput(true);
        updateDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String value) {
                String tmpValue = value.toString();
                if (tmpValue != null && tmpValue.contains("-")){
                    JiudiantongUtil.showShortToast(FapiaoActivity.this, "发票税金不能输入负值");
                } else {
                    textView1.setText(tmpValue);
                    txtXpContent.setText("开票总额 ¥ " + totalAmount + "  税金 ¥ " + tmpValue);
                }

            }

            @Override
            public void onConfirmValues(int... ints) {

            }
        });
        updateDialog.show();

    }

    @Override
    public void onSuccess(BaseModel requestBaseModel, BaseModel responseBaseModel) {
        cancelLoading();
        if (requestBaseModel instanceof FapiaoModel) {
            FapiaoBean fapiao = ((FapiaoModel) responseBaseModel).getResult();
            if (fapiao != null) {
                onFapiaoLoaded(fapiao);
            }
        } else if (requestBaseModel instanceof SaveFapiaoModel) {
            SingleStartHelp.putMap("fwddzb",fwddzb);
            SingleStartHelp.goBackActivity(this);
            finish();
        }
    }

    @Override
    public void onError(BaseModel requestBaseModel, JdtException jdtExceptionEror) {
        cancelLoading();
        JiudiantongUtil.showShortToast(this,jdtExceptionEror.getErrMsg());
    }

    /**
     * Rebuilds photoPaths from the kept WEB-INF paths followed by the uploaded paths in grfjPic0
     * to grfjPic4 order. It joins them with commas, so two entries become "p1,p2", and saves with
     * that attachment list.
     */
    protected void onImagesUploaded(FileUploadBean responseBaseModel, InvoiceInfoBean invoiceInfo) {
        cancelLoading();
        Iterator<String> iterator = photoPaths.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next();
            // 除上次遗留图片,删除本地图片
            if (!path.contains(webInfMarker)) {
                iterator.remove();
            }
        }
        if (!TextUtils.isEmpty(responseBaseModel.getGrfjPic0())) {
            photoPaths.add(responseBaseModel.getGrfjPic0());
        }
        if (!TextUtils.isEmpty(responseBaseModel.getGrfjPic1())) {
            photoPaths.add(responseBaseModel.getGrfjPic1());

        }
        if (!TextUtils.isEmpty(responseBaseModel.getGrfjPic2())) {
            photoPaths.add(responseBaseModel.getGrfjPic2());

        }
        if (!TextUtils.isEmpty(responseBaseModel.getGrfjPic3())) {
            photoPaths.add(responseBaseModel.getGrfjPic3());
        }
        if (!TextUtils.isEmpty(responseBaseModel.getGrfjPic4())) {
            photoPaths.add(responseBaseModel.getGrfjPic4());
        }
        StringBuffer sb = new StringBuffer();

        // 拼接所有图片路径
        if (null != photoPaths) {
            for (String pic : photoPaths) {
                if (!TextUtil.isEmpty(sb.toString())) {
                    sb.append(",");
                }
                sb.append(pic);
            }
        }

        invoiceInfo.setAttachmentPath(sb.toString());
        saveInvoice(invoiceInfo);
    }

    /**
     * Posts the order guid together with the invoice serialized to JSON by fastjson; onSuccess
     * closes the screen once the SaveFapiaoModel reply arrives.
     */
    public void saveInvoice(InvoiceInfoBean invoiceInfo) {
        SaveFapiaoModel saveFapiaoModel = new SaveFapiaoModel();
        saveFapiaoModel.setZbguid(fwddzb.getGuid() == null?"":fwddzb.getGuid());
        if (invoiceInfo != null) {
            saveFapiaoModel.setInvoice(JSON.toJSONString(invoiceInfo));
        }
        showLoading();
        CommonRequest.forActivity(this).sendSaveFapiao(saveFapiaoModel, this);
    }
}

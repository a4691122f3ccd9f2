/*
 * Shows one payment record in a centered dialog. The constructor stores the record, copies its
 * values into text views (rewriting the remark text), and fills up to five attachment thumbnails.
 * The base constructor inflates the layout, binds the views and sets the click listeners through
 * setContentLayout before this constructor's body runs, which is why bindPayInfo comes afterwards.
 * Attachment paths collect in listStrings, and a tap on a thumbnail opens the matching path in
 * AnnexImageActivity.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.AnnexImageActivity;
import com.app.jdt.customview.MLImageView;
import com.app.jdt.entity.Fwddsk;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AlreadyPayInfoDialog extends BaseDialog implements View.OnClickListener {
    @Bind(R.id.iv_close)
    Button ivClose;

    @Bind(R.id.textView)
    TextView textView;

    @Bind(R.id.tv_paymoney)
    TextView tvPaymoney;

    @Bind(R.id.tv_paytype)
    TextView tvPaytype;

    @Bind(R.id.tv_paynumber)
    TextView tvPaynumber;

    @Bind(R.id.tv_operate_time)
    TextView tvOperateTime;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.tv_beizhu)
    TextView tvBeizhu;

    @Bind(R.id.aac_fj_1)
    MLImageView aacFj1;
    @Bind(R.id.aac_fj_2)
    MLImageView aacFj2;
    @Bind(R.id.aac_fj_3)
    MLImageView aacFj3;
    @Bind(R.id.aac_fj_4)
    MLImageView aacFj4;
    @Bind(R.id.aac_fj_5)
    MLImageView aacFj5;
    @Bind(R.id.txt_fj)
    TextView txtFj;
    @Bind(R.id.layout_fj)
    RelativeLayout layoutFj;

    private Fwddsk payRecord;

    public AlreadyPayInfoDialog(Context context, Fwddsk payRecord) {
        // Width 0.86 and height 0.65 are fractions of the screen size, applied in
        // BaseDialog.setWindowSize.
        super(context, R.style.MyDialogStyle, (float) 0.86, (float) 0.65);
        this.payRecord = payRecord;
        // Must run after super(...) has inflated and bound the views, since before that the view
        // fields are null.
        bindPayInfo();
    }

    private void bindPayInfo() {
        tvPaymoney.setText(TextUtil.formatTwoDecimals(payRecord.getSkje()));
        tvPaytype.setText(payRecord.getLsh() == null ? "" : payRecord.getLsh());
        // Only the first matching rule rewrites the remark. For example, "余款转入订单X" has "余款转入"
        // removed to give "订单X", and then "订单" becomes "余款转入：", giving "余款转入：X". When getObjBz()
        // is empty, getBz() is shown unchanged, with null shown as empty.
        String beizhu = "";
        if (!TextUtil.isEmpty(payRecord.getObjBz())) {
            beizhu = payRecord.getObjBz();
            if (payRecord.getObjBz().contains("余款转出至"))
                beizhu = beizhu.replace("余款转出至订单", "余款转出：");
            else if (beizhu.contains("余款转入") && beizhu.contains("订单"))
                beizhu = beizhu.replace("余款转入", "").replace("订单", "余款转入：");
            else if (beizhu.contains("欠款转出至"))
                beizhu = beizhu.replace("至", "");
            else if (beizhu.contains("欠款转入"))
                beizhu = beizhu.replace("欠款转入", "").replace("订单", "欠款转入：");
        } else {
            beizhu = payRecord.getBz() == null ? "" : payRecord.getBz();
        }
        tvBeizhu.setText(beizhu);
        tvPaynumber.setText(payRecord.getXm() == null ? "" : payRecord.getXm());
        tvTitle.setText(payRecord.getSklx());
        tvOperateTime.setText(payRecord.getSksj() != null ? payRecord.getSksj() : "");
        // With no attachments the whole attachment area is hidden; otherwise it is shown and
        // filled.
        if (TextUtil.isEmpty(payRecord.getFj()))
            layoutFj.setVisibility(View.GONE);
        else {
            layoutFj.setVisibility(View.VISIBLE);
            addAttachments(payRecord.getFj());
        }
    }

    /**
     * This initializer runs after the base constructor has finished. The click listeners created
     * during that constructor read this field only when clicked, so they see the list that
     * bindPayInfo fills.
     */
    private List<String> listStrings = new ArrayList<>();

    /**
     * Slot n opens list entry n-1. A slot beyond the list size is set GONE, so it gets no clicks.
     */
    private void bindAttachmentClicks() {
        aacFj1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(listStrings.get(0));
            }
        });
        aacFj2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(listStrings.get(1));
            }
        });
        aacFj3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(listStrings.get(2));
            }
        });
        aacFj4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(listStrings.get(3));
            }
        });
        aacFj5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachment(listStrings.get(4));
            }
        });
    }

    /**
     * sum is passed so each call can compare its 1-based slot number with the list size.
     */
    private void refreshAttachments() {
        int sum = listStrings.size();
        loadAttachmentImage(sum, 1, aacFj1, listStrings);
        loadAttachmentImage(sum, 2, aacFj2, listStrings);
        loadAttachmentImage(sum, 3, aacFj3, listStrings);
        loadAttachmentImage(sum, 4, aacFj4, listStrings);
        loadAttachmentImage(sum, 5, aacFj5, listStrings);
    }

    @Override
    public void onClick(View v) {
        // dismiss() does not go through the overridden cancel(), so the keyboard hiding there is
        // skipped.
        if (v == ivClose)
            this.dismiss();
    }

    @Override
    public void setContentLayout() {
        // Called from the BaseDialog constructor. context is already set at that point, but this
        // class's own field initializers have not run yet.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_already_info, null));
        ButterKnife.bind(this);
        bindAttachmentClicks();
        ivClose.setOnClickListener(this);
    }

    /**
     * Splits on commas and skips empty pieces. For example, "a.jpg,,b.jpg" gives [a.jpg, b.jpg],
     * so slots 1 and 2 show and slots 3 to 5 hide. Paths are appended to whatever the list already
     * holds, and entries past the fifth are kept but never shown.
     */
    public void addAttachments(String fj) {
        String[] arr = fj.split(",");
        for (String path : arr) {
            if (!TextUtils.isEmpty(path)) {
                listStrings.add(path);
            }
        }
        refreshAttachments();
    }

    private void loadAttachmentImage(int sum, int index, MLImageView imageView, List<String> listStrings) {
        // Any exception from a load is printed and swallowed, so one failing image leaves the
        // other slots unaffected.
        try {
            if (sum >= index) {
                imageView.setVisibility(View.VISIBLE);
                // index is 1-based, hence index - 1. The path goes through
                // JiudiantongUtil.buildUrl before Glide loads it into the slot.
                DrawableRequestBuilder requestBuilder = Glide.with(context).load(JiudiantongUtil.buildUrl(listStrings.get(index - 1)));
                requestBuilder.centerCrop();
                requestBuilder.crossFade();
                requestBuilder.into(imageView);
            } else
                imageView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openAttachment(String url) {
        // Starts the activity from the dialog's context, which BaseDialog requires to be a
        // FragmentActivity. The path goes in the "fj" extra, and "fromStartActivity" is set to
        // "image".
        Intent intent = new Intent(context, AnnexImageActivity.class);
        intent.putExtra("fj", url);
        intent.putExtra("fromStartActivity", "image");
        context.startActivity(intent);
    }
}

/*
 * Shows an order's remark, made of note text plus attached images, for reading or editing.
 * readIntent loads the fields from the launching intent and sets the screen mode, and returnResult
 * packs the note, images and file entries into a RemarkBean for SingleStartHelp.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;

public class OrderRemarkActivity extends CommonRemarkActivity {



    /**
     * 读传递参数
     */
    @Override
    protected void readIntent() {
        picturePaths = (ArrayList) getIntent().getSerializableExtra("fjImageList");
        // A missing extra becomes an empty list so the image calls below never see null.
        if (picturePaths == null)
            picturePaths = new ArrayList<>();
        remark = getIntent().getStringExtra("remark");
        // Editing is the default when the caller passes no flag.
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        pendingFlag = getIntent().getBooleanExtra("isUploadRemark", false);
        activityType = 2;// 订单
        tvNote.setText(TextUtil.isEmpty(remark) ? "" : remark);
        // Read-only mode: the note is locked and the left title button simply finishes.
        if (!isEdit) {
            tvNote.setEnabled(false);
            tvNote.setTextColor(Color.BLACK);
            llBottomBtn.setVisibility(View.GONE);
            titleTvCenter.setVisibility(View.VISIBLE);
            llTitleRight.setVisibility(View.GONE);
            titleTvLeft.setText("");
            titleTvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // pendingFlag keeps the note editable but hides the bottom buttons.
            if (pendingFlag) {
                tvNote.setEnabled(true);
                llBottomBtn.setVisibility(View.GONE);
            }
        }
        bindImageListeners();
        hideKeyboard();
        refreshImageViews();
    }

    @Override
    protected void returnResult() {
        RemarkBean remarkBean = new RemarkBean();
        remarkBean.setRemark(tvNote.getText().toString());
        remarkBean.setFjImageList(picturePaths);
        remarkBean.setFileEntryList(fileEntries);
        // The map is filled before goBackActivity runs.
        SingleStartHelp.putMap("isRemark",true);
        SingleStartHelp.putMap("remark",remarkBean);
        SingleStartHelp.goBackActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // readIntent is not re-run here, so a new intent's extras are not applied.
        super.onNewIntent(intent);
    }
}

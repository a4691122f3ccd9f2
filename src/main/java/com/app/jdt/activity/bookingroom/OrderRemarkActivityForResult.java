/*
 * Same remark screen, but returnResult sends the RemarkBean back through setResult with code 112
 * and then finishes, which only reaches a caller that launched it for a result.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;

import com.app.jdt.entity.RemarkBean;

public class OrderRemarkActivityForResult extends OrderRemarkActivity  {

    @Override
    protected void returnResult() {
        RemarkBean remarkBean = new RemarkBean();
        remarkBean.setRemark(tvNote.getText().toString());
        remarkBean.setFjImageList(picturePaths);
        remarkBean.setFileEntryList(fileEntries);
        Intent intent = new Intent();
        intent.putExtra("isRemark", true);
        intent.putExtra("remark", remarkBean);
        setResult(112,intent);
        finish();
    }
}

/*
 * Lists the process opinions of one withdrawal application in a BaseLogActivity list. handleIntent
 * takes the list from JdtConstant.transferData, removes it and sets the title with the entry
 * count. loadData gives the whole list to the adapter in one pass, and paging is off. convert
 * fills one row per opinion. A row with a remark opens it read-only in CommonRemarkActivity; a row
 * without one shows "无" and ignores clicks.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.BaseLogActivity;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.KitingEntry;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.ArrayList;
import java.util.List;

public class OwnerKitingLogActivity extends BaseLogActivity<KitingEntry.ProcessOpinionEntry> {

    List<KitingEntry.ProcessOpinionEntry> processOpinions;

    @Override
    protected HorizontalDividerItemDecoration createItemDecoration() {
        // The divider starts c_padding_35 from the left and is also drawn after the last row.
        int marginLeft = (int) getResources().getDimension(R.dimen.c_padding_35);
        return new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.gray_4))
                .sizeResId(R.dimen.c_padding_half)
                .margin(marginLeft, 0)
                .showLastDivider()
                .build();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        Object processOpi = JdtConstant.transferData.get();
        if (processOpi != null) {
            // The stored object is assumed to be the opinion list that OwnerKitingDetailActivity
            // placed there; it is removed so it is consumed once.
            processOpinions = (List<KitingEntry.ProcessOpinionEntry>) processOpi;
            JdtConstant.transferData.remove();
        }
        // A missing list gives the title "处理日志（0）".
        titleText = "处理日志（" + (processOpinions == null ? 0 : processOpinions.size()) + "）";

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitting_log;
    }

    @Override
    public void convert(XBaseViewHolder helper, final KitingEntry.ProcessOpinionEntry item, int position) {
        final String remark = item.getYj();
        final boolean isEmptyRemark = TextUtil.isEmpty(remark);
        // Rows are numbered from 1, so position 0 shows "1.". The status code is turned to a
        // string before being mapped to its display text.
        helper.setText(R.id.tv_kitting_log_top_index, (position + 1) + ".")
                .setText(R.id.tv_kitting_log_top, UtilsStateTransition.getWithdrawStatusText("" + item.getOpStatus()))
                .setText(R.id.tv_kitting_log_right1, item.getYjr())
                .setText(R.id.tv_kitting_log_right2, item.getYjsj())
                .setOnClickListener(R.id.tv_kitting_log_right3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows without a remark do nothing on click, matching the "无" label set
                        // below.
                        if (isEmptyRemark) {
                            return;
                        }
                        Intent intent = new Intent(OwnerKitingLogActivity.this, CommonRemarkActivity.class);
                        intent.putExtra("remark", remark);
                        intent.putExtra("remarkType", 0);
                        // isEdit false opens the remark read-only, with the operator shown as
                        // extra info.
                        intent.putExtra("isEdit", false);
                        intent.putExtra("remarkInfor", "操作人：" + item.getYjr());
                        ArrayList<HotelFileEntry> fileEntries = item.getFileList();
                        String pics = "";
                        // Only fileType 1 attachments are passed, as comma-joined paths with a
                        // trailing comma; with no attachments pics is sent as "".
                        if (fileEntries != null) {
                            for (HotelFileEntry entry : fileEntries) {
                                if (entry.getFileType() == 1) {
                                    pics += entry.getFilePath() + ",";

                                }
                            }
                        }
                        intent.putExtra("pics", pics);
                        startActivity(intent);
                    }
                });
        // The icon is set on both branches because rows are reused and could otherwise keep the
        // previous row's icon.
        if (isEmptyRemark) {
            helper.setText(R.id.tv_kitting_log_right3, "无");
            ((TextView) helper.getView(R.id.tv_kitting_log_right3)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            ((TextView) helper.getView(R.id.tv_kitting_log_right3)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.msg_01, 0);
        }

    }

    @Override
    public void loadData(boolean isLoadAll, int page) {
        setRefreshing(isLoadAll);
        // With no list, the adapter is left unchanged; the page argument is unused because the
        // whole list is already in memory.
        if (processOpinions != null) {
            adapter.setData(processOpinions);
        }
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // All entries arrive at once from the previous screen, so there is nothing more to load.
        return false;
    }
}

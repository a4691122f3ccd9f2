/*
 * Shows a read-only list of urge-to-leave log entries that the caller hands over whole in the
 * start intent. start packs the list and a title into extras, handleIntent reads them back into
 * titleText and the proxy adapter, and convert fills one follow_log_item row per entry. Loading,
 * refresh and load-more all do nothing, so the list never changes after the screen opens.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.CuiliDetailModel;
import com.app.jdt.util.DateUtilFormat;

import java.util.ArrayList;

/**
 * 催离日志：只读列表，日志全部由intent传入，不刷新也不分页
 */
public class CuiLiLogActivity extends BaseLogActivity<CuiliDetailModel.HotelUrgeLeaveLog> {

    @Override
    protected void handleIntent(Intent intent) {
        // The cast is unchecked; start puts an ArrayList of these entries under "datas", so it
        // matches when the screen is opened through start.
        ArrayList<CuiliDetailModel.HotelUrgeLeaveLog> datas = (ArrayList<CuiliDetailModel.HotelUrgeLeaveLog>) intent.getSerializableExtra("datas");
        titleText = intent.getCharSequenceExtra("title");
        getProxyAdapter().setData(datas);
    }

    public static void start(BaseActivity ctx, ArrayList<CuiliDetailModel.HotelUrgeLeaveLog> datas, CharSequence title) {
        ctx.startActivity(new Intent(ctx, CuiLiLogActivity.class).
                putExtra("datas", datas).
                putExtra("title", title)
        );
    }

    @Override
    public void loadData(boolean first, int newState) {
    }

    @Override
    public void convert(XBaseViewHolder holder, final CuiliDetailModel.HotelUrgeLeaveLog item, final int position) {
        holder.setText(R.id.laifou_text, item.getContent());
        holder.setText(R.id.genjin_name, item.getOperatorName());
        holder.setText(R.id.stoptime_text, DateUtilFormat.reformatDate(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // The remark row is hidden when the remark is null or empty, but its text is still set
        // below.
        holder.setVisible(R.id.ll_remark, !TextUtils.isEmpty(item.getRemarks()));
        // Prefixing "" keeps setText away from null: a null remark becomes the text "null", while
        // the line above has already hidden its row.
        holder.setText(R.id.tv_remark, "" + item.getRemarks());
        // Numbering starts at 1 because position + 1 is added as ints before "." is appended, so
        // position 0 shows "1." and position 9 shows "10.".
        holder.setText(R.id.tv_index, position + 1 + ".");
    }

    @Override
    public int getLayoutId() {
        return R.layout.follow_log_item;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}

/*
 * Read-only list screen for log entries. start packs an entry list and a title into the intent,
 * handleIntent unpacks them and hands the list to the adapter, and convert binds each entry into a
 * follow_log_item row. Nothing is fetched, so loadData is empty and refresh and load-more are
 * switched off.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;
import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.BaseLogActivity;
import com.app.jdt.entity.SimpleLogEntry;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.util.DateUtilFormat;

import java.util.ArrayList;

public class CuijieLogActivity extends BaseLogActivity<SimpleLogEntry> {

    @Override
    protected void handleIntent(Intent intent) {
        // The extra must be an ArrayList of SimpleLogEntry, as start puts it. A value of any other
        // collection type fails this cast.
        ArrayList<SimpleLogEntry> datas = (ArrayList<SimpleLogEntry>) intent.getSerializableExtra("datas");
        titleText = intent.getCharSequenceExtra("title");
        getProxyAdapter().setData(datas);
    }

    public static void start(BaseActivity ctx, ArrayList<SimpleLogEntry> datas, CharSequence title) {
        ctx.startActivity(new Intent(ctx, CuijieLogActivity.class).
                putExtra("datas", datas).
                putExtra("title", title)
        );
    }

    @Override
    public void loadData(boolean first, int newState) {
    }

    @Override
    public void convert(XBaseViewHolder holder, final SimpleLogEntry item, final int position) {
        final String createTime = item.getCreateTime();
        holder.setText(R.id.laifou_text, item.getMsg());
        holder.setText(R.id.genjin_name, item.getOperatorName());
        holder.setText(R.id.stoptime_text, DateUtilFormat.reformatDate(createTime, "yyyy-MM-dd HH:mm"));
        // The remark row is hidden when remarks are null or empty. In that case the concatenated
        // text below, which would read null, is not visible.
        holder.setVisible(R.id.ll_remark, !TextUtils.isEmpty(item.getRemarks()));
        holder.setText(R.id.tv_remark, "" + item.getRemarks());
        // Addition runs before concatenation, so position 0 shows 1. and position 4 shows 5.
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

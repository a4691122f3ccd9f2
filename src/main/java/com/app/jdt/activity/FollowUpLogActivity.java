/*
 * Shows a fixed list of follow-up entries that arrive through an Intent. start() packs the list
 * under "datas" and the title under "title". handleIntent reads both back, giving the list to the
 * proxy adapter and the title to the inherited titleText. convert fills one row per entry, and
 * refresh, load-more and loadData do nothing, so the list never changes after the intent is
 * handled.
 */
package com.app.jdt.activity;

import android.content.Intent;

import com.app.jdt.R;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.FollowUpDetailModel;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;

public class FollowUpLogActivity extends BaseLogActivity<FollowUpDetailModel.DDGJXxEntry> {


    @Override
    protected void handleIntent(Intent intent) {
        // The cast is unchecked and assumes start() put an ArrayList under "datas"; a missing
        // extra passes null to setData.
        ArrayList<FollowUpDetailModel.DDGJXxEntry> ddgjXxEntries = (ArrayList<FollowUpDetailModel.DDGJXxEntry>) intent.getSerializableExtra("datas");
        titleText = intent.getCharSequenceExtra("title");
        getProxyAdapter().setData(ddgjXxEntries);

    }

    /**
     * Paging is turned off because the whole list arrives with the intent and there is no source
     * to fetch more from.
     */
    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh, int page) {

    }

    public static void start(BaseActivity context, ArrayList<FollowUpDetailModel.DDGJXxEntry> entries, CharSequence titleText) {
        Intent intent = new Intent(context,FollowUpLogActivity.class).putExtra("datas",entries).putExtra("title",titleText);
        context.startActivity(intent);
    }

    @Override
    public void convert(XBaseViewHolder holder, final FollowUpDetailModel.DDGJXxEntry item, int position) {
        String gjTime = item.getGjsj();
        String bz = item.getBz();
        // The values are joined directly. For example, getJzsjXs "18" and getJzsjFz "00" give
        // "…（截止时间18：00）", and any null getter shows up as the text "null".
        holder.setText(R.id.laifou_text, item.getLaifou() + "（截止时间" + item.getJzsjXs() + "：" + item.getJzsjFz() + "）");
        holder.setText(R.id.genjin_name, item.getGjr() + "");
        holder.setText(R.id.stoptime_text, DateUtilFormat.reformatDate(gjTime, "yyyy-MM-dd HH:mm"));
        // Adding "" turns a null remark into "null". The next line hides the remark row whenever
        // TextUtil.isEmpty reports bz as empty.
        holder.setText(R.id.tv_remark,bz+"");
        holder.setVisible(R.id.ll_remark,!TextUtil.isEmpty(bz));
        // position starts at zero, so the first row shows "1.".
        holder.setText(R.id.tv_index, (position + 1) + ".");
    }


    @Override
    public int getLayoutId() {
        return R.layout.follow_log_item;
    }
}

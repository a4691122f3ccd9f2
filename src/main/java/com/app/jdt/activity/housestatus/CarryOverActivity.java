/*
 * Lists the left-behind items recorded for one order, fetched from KRYL_LIST into the
 * BaseLogActivity list, with the item count shown in the title. start passes the order guid as the
 * "guid" extra, and handleIntent stores it before loadData sends it as ddguid. loadData shows a
 * loading indicator only for a non-refresh load. It then replaces the rows on success or clears
 * them on error, and in both cases rewrites the title count from adapter.getItemCount(). Each row
 * shows its 1-based number and text, plus a remark link that opens WardRoundsRemarkActivity
 * read-only.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.BaseLogActivity;
import com.app.jdt.activity.roomservice.WardRoundsRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.KrylModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;

import java.util.List;

public class CarryOverActivity extends BaseLogActivity<KrylModel.Kryl> {

    /**
     * Null if the activity was started without the "guid" extra; it is sent unchanged as the
     * request's ddguid.
     */
    String guid;

    @Override
    protected HorizontalDividerItemDecoration createItemDecoration() {
        // getDimension returns pixels as a float; the cast truncates it to whole pixels.
        final int padding = (int) getResources().getDimension(R.dimen.c_padding_20);
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this);
        builder.color(getResources().getColor(R.color.gray_4));
        builder.sizeResId(R.dimen.c_padding_half);
        builder.margin(padding, 0);
        // Draws a divider under the last row too.
        builder.showLastDivider();
        return builder.build();
    }

    @Override
    protected void initView() {
        super.initView();
        if (mTitleTvTitle != null) {
            // Placeholder count of 0 until the first response rewrites it.
            mTitleTvTitle.setText(FontFormat.buildTwoPartText(CarryOverActivity.this,
                    R.style.style_font_white_medium, "遗留物品",
                    R.style.font_medium_less_white, "（0项）"));
        }
        if (mTitleBtnRight != null) {
            // GONE removes the right title button from the layout entirely.
            mTitleBtnRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        guid = intent.getStringExtra("guid");
    }

    public static void start(BaseActivity activity, String orderGuid) {
        Intent intent = new Intent(activity, CarryOverActivity.class);
        intent.putExtra("guid", orderGuid);
        activity.startActivity(intent);
    }

    @Override
    public void convert(XBaseViewHolder holder, final KrylModel.Kryl item, int position) {
        if (item != null) {
            // Numbers rows from 1: position 0 shows "1." followed by the item's bt text.
            holder.setText(R.id.tv_infor, (position + 1) + "." + item.getBt());
            // The remark link shows only when bzzt is exactly "1"; comparing from the literal side
            // keeps a null bzzt from throwing.
            holder.setVisible(R.id.ll_remark, "1".equals(item.getBzzt()));
            // The listener is set even when the link is hidden; it captures this row's item
            // through the final parameter.
            holder.setOnClickListener(R.id.ll_remark, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CarryOverActivity.this, WardRoundsRemarkActivity.class);
                    intent.putExtra("orderGuid", item.getDdguid());
                    intent.putExtra("wlGuid", item.getGuid());
                    // remarkType 1 together with isEdit false opens the remark screen for viewing
                    // only.
                    intent.putExtra("remarkType", 1);
                    intent.putExtra("isEdit", false);
                    startActivityForResult(intent, 1);
                }
            });
        }
    }

    @Override
    public void loadData(final boolean refresh, int page) {
        // The full-screen loader is shown for non-refresh loads only; a pull-to-refresh is ended
        // with stopRefreshing in the callbacks.
        if (!refresh) {
            showLoading();
        }
        KrylModel krylModel = new KrylModel();
        krylModel.setDdguid(guid);
        krylModel.setUrl(CommonURL.KRYL_LIST);
        CommonRequest.forActivity(this).sendKryl(krylModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                // Both callbacks dismiss the loader and the refresh indicator before touching the
                // list, so neither indicator is left running.
                CarryOverActivity.this.cancelLoading();
                if (refresh) {
                    stopRefreshing();
                }
                KrylModel krylListModel = (KrylModel) responseModel;
                List<KrylModel.Kryl> items = krylListModel.getResult().getResultList();
                // Replaces all rows with this response's list, since paging is disabled.
                adapter.setData(items);
                if (mTitleTvTitle != null) {
                    mTitleTvTitle.setText(FontFormat.buildTwoPartText(CarryOverActivity.this,
                            R.style.style_font_white_medium, "遗留物品",
                            R.style.font_medium_less_white, "（" + adapter.getItemCount() + "项）"));
                }
            }

            @Override
            public void onError(BaseModel requestModel, JdtException jdtException) {
                CarryOverActivity.this.cancelLoading();
                if (refresh) {
                    stopRefreshing();
                }
                // On error the list is emptied, so the title then reads 0 items.
                adapter.clearData();
                if (mTitleTvTitle != null) {
                    mTitleTvTitle.setText(FontFormat.buildTwoPartText(CarryOverActivity.this,
                            R.style.style_font_white_medium, "遗留物品",
                            R.style.font_medium_less_white, "（" + adapter.getItemCount() + "项）"));
                }
            }
        });
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // The whole list comes from one request, so the page argument of loadData is never used.
        return false;
    }

    @Override
    public int getLayoutId() {
        // Row layout inflated for each left-behind item in convert.
        return R.layout.item_checkwpyl;
    }
}

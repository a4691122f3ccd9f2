/*
 * Lists the minibar items consumed on one order in a single unpaged list. start passes the order
 * guid as the "guid" extra, handleIntent reads it into orderGuid, and loadData requests the list
 * for that guid, hands it to the adapter and rewrites the title with the item count. convert fills
 * each row and loads its image with Glide, and createItemDecoration supplies the row dividers.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;
import android.widget.ImageView;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.BaseLogActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ToListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * minibar 清单
 */
public class MinibarActivity extends BaseLogActivity<ToListModel.Krxfmx> {

    @Override
    protected boolean isLoadMoreEnabled() {
        // Paging is off, so loadData ignores its page argument and always fetches the whole list.
        return false;
    }

    String orderGuid;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        orderGuid=intent.getStringExtra("guid");
    }

    public static void start(BaseActivity activity, String orderGuid) {
        Intent intent = new Intent(activity, MinibarActivity.class);
        intent.putExtra("guid", orderGuid);
        activity.startActivity(intent);

    }

    @Override
    protected void initView() {
        super.initView();
        // The title starts as "MINI吧" with a count of 0 until loadData returns.
        if (mTitleTvTitle != null) {
            mTitleTvTitle.setText(FontFormat.buildTwoPartText(MinibarActivity.this,R.style.style_font_white_medium,"MINI吧",
                    R.style.font_medium_less_white, "（" + 0 + "项）"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_checkminibar;
    }

    @Override
    public void convert(XBaseViewHolder viewHolder, ToListModel.Krxfmx object, int position) {
        if (object==null){
            return;
        }
        // The "" prefix turns each value into a string before it is set as text.
        viewHolder.setText(R.id.tv_spmc,""+object.getWlName());
        viewHolder.setText(R.id.tv_item_num,""+object.getXfsl());
        viewHolder.setText(R.id.tv_price_right,getString(R.string.txt_rmb_money_no_space,
                object.getQrje()));
        viewHolder.setText(R.id.tv_spxx,"（"+object.getXh()+" "+object.getGg()+"）");
        try {
            ImageView imageView=viewHolder.getView(R.id.iv_icon);
            // The image URL is built from the item's image path; the load centre-crops,
            // cross-fades and caches on disk with DiskCacheStrategy.ALL, and any failure here is
            // only printed.
            DrawableRequestBuilder requstBuilder= Glide.with(this).load(JiudiantongUtil.buildUrl(object.getWlImg()));
            requstBuilder.centerCrop();
            requstBuilder.crossFade();
            requstBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            requstBuilder.into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData(boolean showLoading, int page) {
        try {
            // The flag picks the indicator: false shows the loading dialog, true means the refresh
            // indicator is stopped in both callbacks.
            if (!showLoading) {
                showLoading();
            }
            ToListModel toList = new ToListModel();
            toList.setDdguid(orderGuid);
            CommonRequest.forActivity(this).sendToList(toList, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    if (showLoading) {
                        stopRefreshing();
                    }
                    List<ToListModel.Krxfmx> resultlist = ((ToListModel) response).getResult().getResultList();
                    // The title count is read back from the adapter, so it matches the rows
                    // actually shown.
                    adapter.setData(resultlist);
                    if (mTitleTvTitle != null) {
                        mTitleTvTitle.setText(FontFormat.buildTwoPartText(MinibarActivity.this,R.style.style_font_white_medium,"MINI吧",
                                R.style.font_medium_less_white, "（" +  adapter.getItemCount() + "项）"));
                    }
                }

                @Override
                public void onError(BaseModel request, JdtException error) {
                    cancelLoading();
                    if (showLoading) {
                        stopRefreshing();
                    }
                    // On error the old rows are cleared, so the title then shows a count of 0.
                    adapter.clearData();
                    if (mTitleTvTitle != null) {
                        mTitleTvTitle.setText(FontFormat.buildTwoPartText(MinibarActivity.this,R.style.style_font_white_medium,"MINI吧",
                                R.style.font_medium_less_white, "（" +  adapter.getItemCount() + "项）"));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected HorizontalDividerItemDecoration createItemDecoration() {
        // getDimension returns pixels as a float, and the cast truncates them.
        int padding = (int) getResources().getDimension(R.dimen.c_padding_20);
        // Dividers are gray_4 and c_padding_half thick, with the c_padding_20 value as the first
        // margin and 0 as the second, and a divider is drawn after the last row too.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.gray_4))
                .sizeResId(R.dimen.c_padding_half).margin(padding,0)
                .showLastDivider()
                .build();
        return itemDecoration;
    }


}

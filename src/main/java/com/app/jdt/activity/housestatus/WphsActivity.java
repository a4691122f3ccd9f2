/*
 * Shows the damage lines for one order, lets the user change each line's damage amount, and saves
 * all the amounts in one request. start passes the order guid as the "guid" extra, and
 * handleIntent copies it into orderGuid before loadData sends it. convert draws each row and opens
 * an amount dialog that writes the new value into the row object in the adapter. The title's save
 * button asks for confirmation. saveChanges then sends the guid and amount of every row and ends
 * the screen with RESULT_OK on success. The adapter's row list is the shared state: the dialog
 * writes to it and saveChanges reads it.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.BaseLogActivity;
import com.app.jdt.activity.roomservice.WardRoundsRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.KrshmxModel;
import com.app.jdt.model.UpdateMoneyModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.NotProguard;
import com.app.jdt.util.TextUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class WphsActivity extends BaseLogActivity<KrshmxModel.Krxfmx>{

    /**
     * Set from the "guid" extra in handleIntent and sent as the order key by loadData. It is null
     * if the caller left the extra out.
     */
    String orderGuid;

    /**
     * The caller gets RESULT_OK for requestCode only after a save succeeds.
     */
    public static void start(BaseActivity activity,String orderGuid,int requestCode){
        activity.startActivityForResult(new Intent(activity,WphsActivity.class)
        .putExtra("guid",orderGuid),requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_checkwphs;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // All lines arrive in one response, so there is no paging, and loadData ignores its page
        // argument.
        return false;
    }

    @Override
    protected HorizontalDividerItemDecoration createItemDecoration() {
        int padding = (int) getResources().getDimension(R.dimen.c_padding_20);
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this);
        builder.color(getResources().getColor(R.color.gray_4));
        builder.sizeResId(R.dimen.c_padding_half);
        // Insets the divider by the padding on the left only. showLastDivider also draws a line
        // under the final row.
        builder.margin(padding, 0);
        builder.showLastDivider();

        return builder.build();
    }

    @Override
    protected void initView() {
        super.initView();
        // The title shows a count of 0 until loadData sets it to the adapter's real item count.
        if (mTitleTvTitle != null)
            mTitleTvTitle.setText(FontFormat.buildTwoPartText(this, R.style.style_font_white_medium, "物品核损", R.style.font_medium_less_white, "（0项）"));
        if(mTitleBtnRight != null){
            mTitleBtnRight.setText("保存");
            mTitleBtnRight.setVisibility(View.VISIBLE);
            mTitleBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmSave();

                }
            });
        }
    }

    @Override
    public void convert(XBaseViewHolder holder, final KrshmxModel.Krxfmx item, int position) {
        if(item != null){
            holder.setOnClickListener(R.id.tv_price_right, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is final, so the confirm callback writes the new amount into this same
                    // row object.
                    showUpdateDialog("核损金额", "请输入修改金额", item.getPcje(), item);
                }
            });
            holder.setOnClickListener(R.id.ll_remark, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the remark screen read-only (isEdit false, remarkType 1) for this
                    // line's order and item guids.
                    Intent wphs = new Intent(WphsActivity.this,WardRoundsRemarkActivity.class);
                    wphs.putExtra("orderGuid",item.getDdguid());
                    wphs.putExtra("wlGuid",item.getWlguid());
                    wphs.putExtra("remarkType",1);
                    wphs.putExtra("isEdit",false);
                    startActivityForResult(wphs,1);
                }
            });
            //物品名称
            holder.setText(R.id.tv_spmc,item.getWlName()+"");
            //商品信息
            holder.setText(R.id.tv_spxx,"（"+item.getXh()+" "+item.getGg()+"）");
            //物品数量
            int shsl = item.getShsl();
            holder.setText(R.id.tv_item_num, shsl + "");
            //价格
            double unitPrice = item.getJe();
            double damageAmount = item.getPcje();
            // Example: je 50 and shsl 2 give 100. With pcje 80, the left view shows ¥100 struck
            // through and the right shows ¥80. When je is 0 the left view stays hidden even if
            // pcje is not 0.
            double computedTotal = unitPrice*shsl;
            //计算结果与核损金额不相等的时候显示计算后的结果
            holder.setVisible(R.id.tv_price_left,(unitPrice != 0d && computedTotal != damageAmount));
            // Only when they differ are the text and strike flag set. When they are equal, the
            // line above has already hidden the view.
            if (computedTotal != damageAmount) {
                holder.setText(R.id.tv_price_left, getString(R.string.txt_rmb_money_no_space, computedTotal));
                ((TextView) holder.getView(R.id.tv_price_left)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |
                        Paint.ANTI_ALIAS_FLAG);//中横线
            }
            //核损金额
            holder.setText(R.id.tv_price_right, getString(R.string.txt_rmb_money_no_space, damageAmount));
            // The remark row shows only when bzzt is "1". Calling equals on the constant means a
            // null bzzt just hides the row.
            holder.setVisible(R.id.ll_remark, "1".equals(item.getBzzt()));
            // If the image load fails, only a stack trace is printed, and the row's text is still
            // shown.
            try {
                DrawableRequestBuilder<String> thumbnailRequest = Glide
                        .with(this)
                        .load(JiudiantongUtil.buildUrl(item.getWlImg()));
                thumbnailRequest.centerCrop();
                thumbnailRequest.crossFade();
                // ALL caches both the downloaded image and its cropped version on disk.
                thumbnailRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                thumbnailRequest.into((ImageView) holder.getView(R.id.iv_icon));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /** 修改核损金额 */
    private void showUpdateDialog(CharSequence title, String defaultHit, Double defaultValue,final KrshmxModel.Krxfmx item) {
        UpdateDepositDialog dialog = new UpdateDepositDialog(this);
        dialog.setTitleText(title);
        dialog.setInputHint(defaultHit);
        dialog.setHintMessage("");
        // A null default leaves the input box empty.
        if (defaultValue != null) {
            dialog.setInputText(TextUtil.formatTwoDecimals(defaultValue));
        }
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String value) {
                // Empty input shows the "enter a valid number" toast and leaves the amount as it
                // was.
                if (TextUtil.isEmpty(value)) {
                    JiudiantongUtil.showShortToast(WphsActivity.this, "请输入有效数字");
                    return;
                }
                // " ¥12.50" becomes "12.50". Input of just "¥" strips to blank and is set to 0.0.
                String realValue = value.trim().replace("¥", "");
                if (TextUtil.isBlankString(realValue))
                    realValue = "0.0";
                if(item != null){
                    // Text that is not a number is rejected with a message. The change stays in the
                    // local list until saveChanges sends it.
                    try {
                        item.setPcje(Double.parseDouble(realValue));
                    } catch (NumberFormatException e) {
                        JiudiantongUtil.showShortToast(WphsActivity.this, "请输入有效数字");
                        return;
                    }
                    // Redraws every row so this row works out its struck-through price again
                    // against the new pcje.
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onConfirmValues(int... newValue) {

            }
        });
        dialog.show();
    }

    @Override
    public void loadData(final boolean isRefresh, int page) {
        // A pull-to-refresh already shows its own indicator, so the loading dialog is used only
        // for other loads.
        if(!isRefresh)
            showLoading();
        KrshmxModel model = new KrshmxModel();
        model.setDdguid(orderGuid);
        CommonRequest.forActivity(this).sendKrshmx(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel tag, BaseModel response) {
                cancelLoading();
                if(isRefresh) stopRefreshing();
                // The response is cast to KrshmxModel, and its result list becomes the whole
                // adapter content.
                final List<KrshmxModel.Krxfmx> list = ((KrshmxModel) response).getResult().getResultList();
                adapter.setData(list);
                if (mTitleTvTitle != null)
                    mTitleTvTitle.setText(FontFormat.buildTwoPartText(WphsActivity.this, R.style.style_font_white_medium, "物品核损", R.style.font_medium_less_white, "（" + adapter.getItemCount() + "项）"));
            }

            @Override
            public void onError(BaseModel tag, JdtException error) {
                cancelLoading();
                if(isRefresh) stopRefreshing();
                // On failure the list is emptied and the title count drops to 0.
                adapter.clearData();
                if (mTitleTvTitle != null)
                    mTitleTvTitle.setText(FontFormat.buildTwoPartText(WphsActivity.this, R.style.style_font_white_medium, "物品核损", R.style.font_medium_less_white, "（" + adapter.getItemCount() + "项）"));
            }
        });
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        orderGuid = intent.getStringExtra("guid");
    }

    /** 保存更新 */
    private void saveChanges(){
        // Sends every row, not just the ones that were edited.
        try {
            showLoading();
            List<Item> items = new ArrayList<Item>();
            UpdateMoneyModel model = new UpdateMoneyModel();

            for (KrshmxModel.Krxfmx item : adapter.getItems()){
                Item item1 = new Item();
                item1.pcje = item.getPcje();
                item1.guid = item.getGuid();
                items.add(item1);
            }
            // A row with guid g and amount 80 becomes {"guid":"g","pcje":80.0} in the JSON array
            // sent as updateInfo.
            model.setUpdateInfo(JSON.toJSONString(items));

            CommonRequest.forActivity(this).sendUpdateMoney(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel tag, BaseModel response) {
                    cancelLoading();
                    // The screen closes only after the server accepts the update.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(BaseModel tag, JdtException error) {
                    // On error the screen stays open and the edited amounts are kept, so the user
                    // can save again.
                    cancelLoading();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /** 确认保存 */
    private void confirmSave(){
        // The right button starts the save and closes the dialog straight away, because
        // saveChanges only sends the request and returns.
        DialogHelp.confirmDialog(this, "取消", "确定", "确定保存物品核损修改？", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
               dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                saveChanges();
                dialog.cancel();
            }
        }).show();
    }

    /**
     * fastjson serializes the public fields of these objects, so their field names become the JSON
     * keys in the update request.
     */
    @NotProguard
    private static class Item{
        public String guid;

        public double pcje;
    }



}

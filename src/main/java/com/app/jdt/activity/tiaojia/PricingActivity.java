/*
 * Screen for viewing, creating or editing a price-adjustment sheet for full-day rooms (type "0")
 * or hourly rooms (any other type). onCreate reads type, guid and flags from the intent, and a
 * non-empty guid starts it in read-only mode. loadDetail fetches the detail, keeps it as
 * originalResult and edits a clone, editResult, which both the list header and the PricingAdapter
 * rows show. Typing in the header's price field flows through afterTextChanged into editResult and
 * the adapter, and picked dates come back through onActivityResult. Cancel restores a fresh clone
 * of originalResult, while save posts editResult and closes with RESULT_OK.
 */
package com.app.jdt.activity.tiaojia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonDateSelectorActivity;
import com.app.jdt.adapter.PricingAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.AdjustPriceDetails;
import com.app.jdt.entity.SaveAdjustPrice;
import com.app.jdt.entity.SearchAdjustPriceDetailResult;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveAdjustPriceModel;
import com.app.jdt.model.SearchAdjustPriceDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is itself the price field's TextWatcher, so it can detach and re-attach itself
 * around its own setText calls.
 */
public class PricingActivity extends BaseActivity implements TextWatcher {
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;//取消
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;//标题
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;//保存
    /**
     * List whose header is the ViewHolder layout and whose rows are supplied by PricingAdapter.
     */
    @Bind(R.id.prerv_date)
    PullToRefreshExpandRecyclerView prervDate;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_iv_right)
    ImageView titleIvRight;

    private ViewHolder viewHolder;
    private String type, guid;
    /**
     * existing true means read-only mode; it starts as "guid is non-empty" and is then flipped by
     * switchMode. validity false leaves only the back button showing, whatever existing holds.
     */
    private boolean existing, validity;
    /**
     * originalResult is only replaced by a new load and serves as the source for fresh clones when
     * editing is cancelled.
     */
    private SearchAdjustPriceDetailResult originalResult,//原始调价详情
            editResult;//编辑调价
    private PricingAdapter pricingAdapter;
    private boolean fromTiaojia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pricing);
        addHiddenInput();
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        guid = getIntent().getStringExtra("guid");
        fromTiaojia = getIntent().getBooleanExtra("isTiaojia", false);
        // An absent extra counts as valid, so the normal mode-dependent buttons are shown.
        validity = getIntent().getBooleanExtra("isValidity", true);
        existing = !TextUtils.isEmpty(guid);
        initView();
        // Forces edit mode straight away. While pricingAdapter is still null, switchMode only
        // flips existing and refreshes the views, and the adapter then reads !existing when the
        // detail response builds it.
        if (fromTiaojia) {
            switchMode(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the date selector started from the header. Results are ignored until
        // the detail has loaded, because editResult is null before then.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null && editResult != null) {
            editResult.setStartDate(data.getStringExtra("startDate"));
            editResult.setEndDate(data.getStringExtra("endDate"));
            showDateRange(editResult);
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        titleTvLeft.setText("取消");

        // Inflated against the list for layout params but not attached, so addHeaderView can
        // attach it itself.
        View header = LayoutInflater.from(this).inflate(R.layout.includ_pricing_top, prervDate, false);
        viewHolder = new ViewHolder(header);
        // Runs before any data exists, so the header is laid out for the current mode and shows
        // blank fields while the request is pending.
        updateViews();
        bindResult(null);
        prervDate.addHeaderView(header);
        prervDate.setItemAnimator(new FadeInDownAnimator());
        prervDate.setLayoutManager(new LinearLayoutManager(this));

        loadDetail();
    }

    /**
     * 根据状态操作view
     */
    private void updateViews() {
        // For example, with validity true and existing true, the back button and edit icon show;
        // with existing false, the cancel and save texts show instead.
        if (validity) {
            titleTvLeft.setVisibility(existing ? View.GONE : View.VISIBLE);
            titleTvRight.setVisibility(existing ? View.GONE : View.VISIBLE);
            titleBtnLeft.setVisibility(existing ? View.VISIBLE : View.GONE);
            titleIvRight.setVisibility(existing ? View.VISIBLE : View.GONE);
        } else {
            titleTvLeft.setVisibility(View.GONE);
            titleTvRight.setVisibility(View.GONE);
            titleBtnLeft.setVisibility(View.VISIBLE);
            titleIvRight.setVisibility(View.GONE);
        }
        // Read-only dates align right after their labels; in edit mode they align left and the
        // arrow shows that the row can be tapped.
        viewHolder.apTxtStartTime.setGravity(existing ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        viewHolder.apTxtEndTime.setGravity(existing ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        viewHolder.apIvArrawRight.setVisibility(existing ? View.GONE : View.VISIBLE);
        viewHolder.apEdBasePricing.setVisibility(existing ? View.GONE : View.VISIBLE);//编辑
        viewHolder.apTxtBasePricing.setVisibility(existing ? View.VISIBLE : View.GONE);//显示
        viewHolder.apTxtStandardClockTime.setTextColor(getResources().getColor(existing ? R.color.black : R.color.gray));
        viewHolder.apTxtAddLockTime.setTextColor(getResources().getColor(existing ? R.color.black : R.color.gray));
        viewHolder.apTxtCreateOrderMessage.setVisibility(existing ? View.VISIBLE : View.GONE);
        viewHolder.apVAddLockLine.setVisibility(existing ? View.VISIBLE : View.GONE);
        // Only "0" hides the hourly-room rows; any other value, null included, is treated as an
        // hourly sheet.
        if (TextUtils.equals(type, "0")) {//全日房调价
            viewHolder.apLlAddLock.setVisibility(View.GONE);
            viewHolder.apLlStandardClock.setVisibility(View.GONE);
            viewHolder.apVStandardClockTimeLine.setVisibility(View.GONE);
        } else {//钟点房调价
            // This title is temporary, because updateTitle, called from bindResult, sets the final
            // one.
            titleTvTitle.setText(getString(R.string.hour_room_pricing));
            viewHolder.apLlAddLock.setVisibility(View.VISIBLE);
            viewHolder.apLlStandardClock.setVisibility(View.VISIBLE);
            viewHolder.apVStandardClockTimeLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求调价详情
     */
    private void loadDetail() {
        // Every path through the callback calls cancelLoading, so the spinner is always closed,
        // whether the request succeeds or fails.
        showLoading();
        SearchAdjustPriceDetailModel priceDetailModel = new SearchAdjustPriceDetailModel();
        priceDetailModel.setType(type);
        priceDetailModel.setGuid(guid);
        CommonRequest.forActivity(PricingActivity.this).sendSearchAdjustPriceDetail(priceDetailModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel order, BaseModel res) {
                cancelLoading();
                SearchAdjustPriceDetailModel priceDetailModel = (SearchAdjustPriceDetailModel) res;
                originalResult = priceDetailModel.getResult();
                // Edits go to a clone so that cancelling can rebuild editResult from the untouched
                // originalResult.
                editResult = (SearchAdjustPriceDetailResult) originalResult.clone();
                bindResult(editResult);
                // updateViews runs again because existing may have changed while the request was
                // in flight.
                updateViews();
                // The adapter gets one entry per room type, the edit flag !existing and the base
                // price it uses for its rows.
                pricingAdapter = new PricingAdapter(PricingActivity.this, buildDetailMap(editResult), !existing,
                        editResult == null ? 0 : editResult.getPrice());
                pricingAdapter.setOffsets(prervDate.getItemAnimator().getAddDuration(), prervDate.getItemAnimator().getRemoveDuration());
                prervDate.setAdapter(pricingAdapter);
            }

            @Override
            public void onError(BaseModel order, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * 标题栏按钮点击
     */
    @OnClick({R.id.title_btn_left, R.id.title_iv_right, R.id.title_tv_left, R.id.title_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_tv_left://取消
                // Decides by guid rather than existing: a sheet that already exists drops its
                // edits and returns to read-only, while a new one simply closes.
                if (!TextUtils.isEmpty(guid)) {//已有调价单,切换回查看模式
                    switchMode(true);
                } else {//新建调价单,退出
                    finish();
                }
                break;
            case R.id.title_btn_left://返回
                finish();
                break;
            case R.id.title_iv_right://编辑
                switchMode(false);
                break;
            case R.id.title_tv_right://保存
                savePricing();
                break;
        }
    }

    /**
     * 更新Title
     */
    private void updateTitle() {
        // Read-only mode shows the sheet number followed by a type label; otherwise a fixed
        // full-day or hourly title is used.
        if (existing && editResult != null) {//查看调价详情
            SpannableStringBuilder sp = FontFormat.buildTwoPartText(this, R.style.style_font_white_medium, editResult.getSqdh(),
                    R.style.style_font_white_big_less,
                    TextUtils.equals(type, "0") ? " ( 全日房 ) " : " ( 钟点房 ) ");
            titleTvTitle.setText(sp);
        } else {//添加调价单
            if (TextUtils.equals(type, "0")) {
                titleTvTitle.setText(getString(R.string.full_room_pricing));
            } else {
                titleTvTitle.setText(getString(R.string.hour_room_pricing));
            }

        }
    }

    private void showDateRange(SearchAdjustPriceDetailResult result) {
        viewHolder.apTxtStartTime.setText(result == null ? "" : result.getStartDate());
        viewHolder.apTxtEndTime.setText(result == null ? "" : result.getEndDate());
    }

    /**
     * 绑定数据
     */
    private void bindResult(SearchAdjustPriceDetailResult result) {
        // updateTitle reads existing and editResult, not result, so the title reflects the
        // activity's state even when null is passed in.
        updateTitle();//调价单号
        showDateRange(result);//设置日期范围
        if (result == null) {
            viewHolder.apTxtBasePricing.setText("");
        } else {
            SpannableStringBuilder sp = FontFormat.buildTwoPartText(this, R.style.style_font_black_medium, getString(R.string.rmb),
                    R.style.style_font_black_big, result.getPrice() + "");
            viewHolder.apTxtBasePricing.setText(sp);
        }
        //金额变化
        viewHolder.apEdBasePricing.removeTextChangedListener(this);
        viewHolder.apEdBasePricing.addTextChangedListener(this);
        viewHolder.apEdBasePricing.setText(result == null ? "" : result.getPrice() + "");
        // Hourly-room values come from the global hotel parameters and are shown only after a
        // result has loaded.
        viewHolder.apTxtStandardClockTime.setText(result == null ? "" : JdtConstant.hotelParameter.getZdqssj() + " 小时");
        viewHolder.apTxtAddLockTime.setText(result == null ? "" : JdtConstant.hotelParameter.getAddLockPrice());
        viewHolder.apTxtCreateOrderMessage.setText(result == null ? "" : result.getSqr() + " " + result.getSqsj());
    }

    /**
     * 查看和编辑来回切换
     *
     * @param readOnly true为查看模式,false为编辑模式
     */
    private void switchMode(boolean readOnly) {
        // Does nothing when the requested mode is already active. Before the adapter exists, only
        // the flag and the views change.
        if (readOnly != existing) {
            existing = readOnly;
            updateViews();
            if (pricingAdapter != null) {
                pricingAdapter.setShowEyes(!existing);
                // Going back to read-only throws away edits: editResult becomes a new clone, and
                // both the rows and the header are rebound from it.
                if (readOnly) {
                    editResult = (SearchAdjustPriceDetailResult) originalResult.clone();
                    pricingAdapter.setData(buildDetailMap(editResult));
                    bindResult(editResult);
                    return;
                }
                // Entering edit mode keeps the current data and only redraws the title and the
                // rows, so that the edit controls appear.
                updateTitle();
                pricingAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取调价项对应的Map
     */
    private HashMap<String, List<AdjustPriceDetails>> buildDetailMap(SearchAdjustPriceDetailResult detailResult) {
        // Each room-type name maps to a one-element list. If two details share a name, the later
        // one replaces the earlier, and a null result gives an empty map.
        HashMap<String, List<AdjustPriceDetails>> detailMap = new HashMap<>();
        if (detailResult != null) {
            List<AdjustPriceDetails> list;
            for (AdjustPriceDetails detail : detailResult.getAdjustPriceDetails()) {
                list = new ArrayList<>();
                list.add(detail);
                detailMap.put(detail.getFangxing().getFxmc(), list);
            }
        }
        return detailMap;
    }

    /**
     * 保存操作
     */
    private void savePricing() {
        if (editResult == null) {
            return;
        }
        String startDate = editResult.getStartDate();
        // Both dates are yyyy-MM-dd strings, so comparing the text matches comparing the dates: a
        // start date of today passes, while a start date one day earlier compares below and blocks
        // the save.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nowDate = DateUtilFormat.formatNowWith(sdf);
        if (startDate.compareTo(nowDate) < 0) {
            JiudiantongUtil.showShortToast(PricingActivity.this, "调价表的开始时间不能小于当前时间,\n请重新开始时间后在保存！");
            return;
        }
        //保存网络请求
        showLoading();
        // The request body is built from the edited copy plus the sheet type.
        SaveAdjustPriceModel priceModel = new SaveAdjustPriceModel(new SaveAdjustPrice(editResult, type));
        CommonRequest.forActivity(PricingActivity.this).sendSaveAdjustPrice(priceModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel order, BaseModel res) {
                cancelLoading();
                // RESULT_OK tells the calling screen that a sheet was saved.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(BaseModel order, JdtException error) {
                cancelLoading();
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detached while running because the setText calls below would otherwise re-enter this
        // method; it is re-attached on the last line.
        viewHolder.apEdBasePricing.removeTextChangedListener(this);
        // Removes the ¥ prefix that a previous pass added, so only the digits are parsed.
        String num = viewHolder.apEdBasePricing.getText().toString().trim().replace("¥", "");
        int targetInt = 0;
        // Empty input leaves the price at 0 and disables save.
        if ("".equals(num)) {
            viewHolder.apEdBasePricing.setText("");
            titleTvRight.setEnabled(false);
        } else {
            // Caps the price at four digits by dropping the last character typed. For example,
            // typing 5 after "1234" gives "12345", which becomes "1234".
            if (num.length() > 4) {//房费限制只能限制位数
                num = num.substring(0, num.length() - 1);
            }
            // If the text will not parse, the last character is dropped from the text shown, and
            // targetInt keeps its 0.
            try {
                targetInt = Integer.parseInt(num);
            } catch (Exception e) {
                e.printStackTrace();
                num = num.substring(0, num.length() - 1);
            }

            // Rebuilds the text as the currency sign plus the digits, then moves the cursor to the
            // end, since setText leaves it elsewhere.
            SpannableStringBuilder sp = FontFormat.buildTwoPartText(this, R.style.style_dark_green_medium_less, getString(R.string.rmb),
                    R.style.style_font_dark_green_big, num);
            viewHolder.apEdBasePricing.setText(sp);
            viewHolder.apEdBasePricing.setSelection(sp.length());
            titleTvRight.setEnabled(true);
        }
        // The price reaches editResult and the rows only after the detail has loaded.
        if (editResult != null) {
            editResult.setPrice(targetInt);
            if (pricingAdapter != null) {
                pricingAdapter.setPriceAdjustment(targetInt);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Walks positions 0 to the list's child count minus one;
                        // findViewHolderForAdapterPosition gives null for positions that are not
                        // laid out, and only child rows are refreshed against the new price.
                        for (int i = 0; i < prervDate.getRefreshView().getChildCount(); i++) {
                            RecyclerView.ViewHolder viewHolder = prervDate.getRefreshView().findViewHolderForAdapterPosition(i);
                            if (viewHolder != null && viewHolder instanceof PricingAdapter.ChildViewHolder) {
                                PricingAdapter.ChildViewHolder childViewHolder = (PricingAdapter.ChildViewHolder) viewHolder;
                                childViewHolder.refresh();
                            }
                        }
                    }
                });
            }
        }
        viewHolder.apEdBasePricing.addTextChangedListener(this);
    }

    /**
     * Holds the header views of the list. The header's layout is inflated in initView.
     */
    class ViewHolder {
        @Bind(R.id.ap_txt_start_time)
        TextView apTxtStartTime;
        @Bind(R.id._ll_start_time)
        LinearLayout LlStartTime;
        @Bind(R.id._start_time_line)
        View StartTimeLine;
        @Bind(R.id._end_time)
        TextView EndTime;
        @Bind(R.id.ap_txt_end_time)
        TextView apTxtEndTime;
        @Bind(R.id.ap_iv_arraw_right)
        ImageView apIvArrawRight;
        @Bind(R.id.ap_rl_set_time)
        RelativeLayout apRlSetTime;
        @Bind(R.id.ap_ed_base_pricing)
        DeleteEditText apEdBasePricing;
        @Bind(R.id.ap_txt_base_pricing)
        TextView apTxtBasePricing;
        @Bind(R.id.ap_txt_standard_clock_time)
        TextView apTxtStandardClockTime;
        @Bind(R.id.ap_ll_standard_clock)
        LinearLayout apLlStandardClock;
        @Bind(R.id.ap_v_standard_clock_time_line)
        View apVStandardClockTimeLine;
        @Bind(R.id.ap_txt_add_lock_time)
        TextView apTxtAddLockTime;
        @Bind(R.id.ap_ll_add_lock)
        LinearLayout apLlAddLock;
        @Bind(R.id.ap_v_add_lock_line)
        View apVAddLockLine;
        @Bind(R.id.ap_txt_create_order_message)
        TextView apTxtCreateOrderMessage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ap_rl_set_time)
        public void onClick() {
            // Taps are ignored in read-only mode.
            if (existing)
                return;
            Intent intent = new Intent(PricingActivity.this, CommonDateSelectorActivity.class);
            // The selector opens with today as both the start and the end. Its picked dates return
            // under request code 100 to onActivityResult, which writes them into editResult.
            String nowDate = DateUtilFormat.formatNowWith(new SimpleDateFormat("yyyy-MM-dd"));
            intent.putExtra("startDate", nowDate);
            intent.putExtra("endDate", nowDate);
            intent.putExtra("lessCurrentTimeErrStr", "调价表的开始时间不能小于当前时间,\n请重新选择！");
            startActivityForResult(intent, 100);
        }
    }
}

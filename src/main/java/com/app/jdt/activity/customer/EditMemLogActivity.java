/*
 * Shows a read-only list of member change log entries passed in as a JSON string under the intent
 * extra "processopinionJson". onCreate inflates the layout and binds views, then initView parses
 * the JSON, puts the entry count in the title and attaches the adapter. The adapter reuses row
 * views through a tagged holder and, for each entry, shows only the lines whose values are
 * present. Tapping the note icon opens the remark screen with that entry's remark and attachment
 * paths.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.entity.AddLogMap;
import com.app.jdt.entity.HotelProcessopinion;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改会员日志
 */
public class EditMemLogActivity extends BaseActivity{
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.member_log_list)
    PullToRefreshListView memberLogList;
    /**
     * Stays null when the extra is missing or empty, since only the non-empty branch parses it.
     */
    public List<HotelProcessopinion> processOpinionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editmember_log);
        // Must come after setContentView, or the bound views cannot be found in the layout.
        ButterKnife.bind(this);
        // Any exception from setup, such as malformed JSON, is only printed; the steps after the
        // failing one are skipped, so the title and list may stay unset.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initView() {
        titleBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String processopinionJson = getIntent().getStringExtra("processopinionJson");
        StringBuffer title = new StringBuffer("会员修改日志（");
        // An absent or empty extra gives the count 0 and no adapter; otherwise the count is the
        // parsed size, e.g. three entries end the title with "3）".
        if (processopinionJson == null || processopinionJson.isEmpty()) {
            title.append("0）");
        } else {
            processOpinionList = JSON.parseArray(processopinionJson, HotelProcessopinion.class);
            title.append(processOpinionList.size() + "）");
            MemberLogAdapter adapter = new MemberLogAdapter(processOpinionList);
            memberLogList.setAdapter(adapter);
        }
        // Pull gestures are turned off because the list is built once from the intent and has
        // nothing to refresh.
        memberLogList.setMode(PullToRefreshBase.Mode.DISABLED);
        titleTvTitle.setText(title.toString());
    }


    class MemberLogAdapter extends BaseAdapter{
        private List<HotelProcessopinion> logs;
        public MemberLogAdapter(List<HotelProcessopinion> logs){
            this.logs = logs;
        }

        /**
         * Holder of the row most recently bound by getView; it is reassigned on every call and
         * only read within that call.
         */
        ViewHolder currentHolder;


        @Override
        public int getCount() {
            return logs.size();
        }

        @Override
        public Object getItem(int i) {
            return logs.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            HotelProcessopinion processopinion = logs.get(i);
            // A null view means no recycled row is available, so a new one is inflated and its
            // holder stored as the tag; a recycled row takes its holder back from the tag.
            if (view == null){
                view = View.inflate(EditMemLogActivity.this, R.layout.member_edit_log, null);
                currentHolder = new ViewHolder(view);
                view.setTag(currentHolder);
            } else {
                currentHolder = (ViewHolder) view.getTag();
            }
            // i + 1 is added before the string concatenation, so position 0 shows "1" rather than
            // "01".
            currentHolder.logNum.setText(i + 1 + "");
            bindItem(currentHolder, processopinion);
            return view;
        }


        /**
         * Fills a row from one entry; because rows are recycled, each branch sets both the shown
         * and the hidden state, so nothing from a previous entry stays visible.
         */
        private void bindItem(ViewHolder vh, HotelProcessopinion processopinion) {
            //初始化存在备注图标
            if ((processopinion.getRemark() != null && !processopinion.getRemark().isEmpty())
                    || (processopinion.getAddLogMap() != null && !processopinion.getAddLogMap().isEmpty())){
                // Reached when the entry has a non-empty remark or at least one attachment.
                vh.logBeizhuImage.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows with and without
                // notes line up.
                vh.logBeizhuImage.setVisibility(View.INVISIBLE);
            }
            vh.logOperatorNameTime.setText(processopinion.getYjr() + " " + processopinion.getYjsj());
            //操作内容处理
            //1.会员费变动
            if (processopinion.getMemberFee() != null && !processopinion.getMemberFee().isEmpty()) {
                vh.logMemfeeTablerow.setVisibility(View.VISIBLE);
                // The value is shown as given after the yuan sign, e.g. "50" becomes "¥50"; no
                // number formatting is applied.
                vh.logMemFee.setText("¥" + processopinion.getMemberFee());
            } else {
                vh.logMemfeeTablerow.setVisibility(View.GONE);
            }
            //2.充值金额
            if (processopinion.getRechargeAmount() != null && !processopinion.getRechargeAmount().isEmpty()) {
                vh.rechargeTablerow.setVisibility(View.VISIBLE);
                vh.logMemrecharge.setText("¥" + processopinion.getRechargeAmount());
            } else {
                vh.rechargeTablerow.setVisibility(View.GONE);
            }
            //3.销售员更改
            if (processopinion.getSalesmanName() != null && !processopinion.getSalesmanName().isEmpty()) {
                vh.salesmanNameTabrow.setVisibility(View.VISIBLE);
                vh.logSalesmanName.setText(processopinion.getSalesmanName());
            } else {
                vh.salesmanNameTabrow.setVisibility(View.GONE);
            }
            if (processopinion.getYj() != null && !processopinion.getYj().isEmpty()) {
                vh.operatorContent.setText(processopinion.getYj());
            } else {
                // A missing or empty opinion text shows "无" and overwrites the recycled row's
                // text.
                vh.operatorContent.setText("无");
            }
            // A new listener is attached on every bind, so a recycled icon opens the current entry
            // and not the one it showed before.
            vh.logBeizhuImage.setOnClickListener(new BeizhuOnclick(processopinion));
        }

        public class ViewHolder {
            @Bind(R.id.log_num)
            TextView logNum;
            @Bind(R.id.log_operator_name_time)
            TextView logOperatorNameTime;
            @Bind(R.id.operator_content)
            TextView operatorContent;
            @Bind(R.id.log_memFee)
            TextView logMemFee;
            @Bind(R.id.log_memrecharge)
            TextView logMemrecharge;
            @Bind(R.id.log_salesmanName)
            TextView logSalesmanName;
            @Bind(R.id.log_beizhu_image)
            ImageView logBeizhuImage;
            @Bind(R.id.log_memfee_tablerow)
            TableRow logMemfeeTablerow;
            @Bind(R.id.recharge_tablerow)
            TableRow rechargeTablerow;
            @Bind(R.id.salesmanName_tabrow)
            TableRow salesmanNameTabrow;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class BeizhuOnclick implements View.OnClickListener {

            private HotelProcessopinion processOpinion;

            public BeizhuOnclick(HotelProcessopinion processOpinion){
                this.processOpinion = processOpinion;
            }

            @Override
            public void onClick(View v) {
                // Repeats the visibility test, so a tap does nothing for an entry with neither a
                // remark nor attachments.
                if ((processOpinion.getRemark() != null && !processOpinion.getRemark().isEmpty())
                        || (processOpinion.getAddLogMap() != null && !processOpinion.getAddLogMap().isEmpty())){
                    ArrayList<String> fjImageList = new ArrayList<>();
                    // Only each attachment's file path is passed, in list order; an entry with a
                    // remark but no attachments sends an empty list.
                    if ((processOpinion.getAddLogMap() != null && !processOpinion.getAddLogMap().isEmpty())){
                        for (AddLogMap addLogMap : processOpinion.getAddLogMap()) {
                            fjImageList.add(addLogMap.getFilePath());
                        }
                    }
                    //进入备注界面，显示存在的备注信息及图片
                    Intent detailIntent = new Intent(EditMemLogActivity.this, OrderRemarkActivity.class);
                    detailIntent.putExtra("fjImageList", fjImageList); //传输的是图片地址
                    detailIntent.putExtra("remark", processOpinion.getRemark());
                    detailIntent.putExtra("isEdit", false);
                    startActivity(detailIntent);
                }
            }
        }
    }
}

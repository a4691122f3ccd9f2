/*
 * Lets the user edit a service's opening-time entries and save them. handleIntent takes the
 * entries and the service id from the intent and makes sure there is at least one entry; initViews
 * shows them in an editable list whose title button appends a blank entry. The bottom button
 * checks that each entry is complete, passes isStartBeforeEnd and has no time conflict with a
 * later entry on a shared day. It then sends the whole list as JSON and finishes.
 */
package com.app.jdt.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.adapter.TimeSelectAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.SelectTimeItem;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UpdateServiceInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业时间
 */
public class OpenTimeActivity extends CustomBaseActivity {


    @Bind(R.id.xrv)
    ListView mLv;
    @Bind(R.id.btn_bottom)
    Button mBtnBottom;

    /**
     * Read from the "ID" extra, 0 when absent, and sent as the id of the service to update.
     */
    private TimeSelectAdapter timeAdapter;
    private int serviceId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_opentime;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleTvTitle.setText("营业时间");

        // The right title button shows only the add icon; each tap appends an empty entry, which
        // the save check refuses until it is filled in.
        mTitleBtnRight.setText("");
        mTitleBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeAdapter.getData().add(new SelectTimeItem());
                timeAdapter.notifyDataSetChanged();
            }
        });
        mTitleBtnRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.add, 0, 0, 0);

        timeAdapter = new TimeSelectAdapter(OpenTimeActivity.this);
        // The adapter gets a new list, so entries added with the title button go into its list
        // only; the entry objects themselves are shared with timeItems.
        timeAdapter.setData(new ArrayList<>(timeItems));
        mLv.setAdapter(timeAdapter);
    }

    /**
     * Entries from the "datas" extra; after handleIntent it is never empty, because a blank entry
     * is added to an empty or absent list.
     */
    ArrayList<SelectTimeItem> timeItems;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        timeItems = (ArrayList<SelectTimeItem>) intent.getSerializableExtra("datas");
        if (timeItems == null) timeItems = new ArrayList<>();
        if (timeItems.isEmpty()) {
            timeItems.add(new SelectTimeItem());
        }
        serviceId = intent.getIntExtra("ID", 0);
    }

    @OnClick(R.id.btn_bottom)
    public void onViewClick(View v) {
        if (v.getId() == R.id.btn_bottom) {
            final List<SelectTimeItem> datas = timeAdapter.getData();
            // Holds the last conflict text; the method returns as soon as it is non-empty, so it
            // is never carried past a reported conflict.
            String msg = "";
            for (int i = 0; i < datas.size(); i++) {
                SelectTimeItem data = datas.get(i);
                if (TextUtil.isEmpty(data.getBeginTime()) || TextUtil.isEmpty(data.getEndTime()) || TextUtil.isEmpty(data.getPeriod())) {
                    JiudiantongUtil.showShortToast(context, "第" + (i + 1) + "个条目信息设置不完整");
                    return;
                } else if (!JiudiantongUtil.isStartBeforeEnd(data.getBeginTime(), data.getEndTime())) {
                    JiudiantongUtil.showShortToast(context, "第" + (i + 1) + "个条目结束时间需要大于开始时间");
                    return;
                } else {
                    // compare with every later entry whose days overlap
                    String period = data.getPeriod();
                    // Days are split on 、; for example, with a period "a、b", a later period
                    // containing "b" counts as sharing a day.
                    String[] periods = period.split("、");
                    for (int j = i + 1; j < datas.size(); j++) {
                        SelectTimeItem nextData = datas.get(j);
                        String nextPeriod = nextData.getPeriod();
                        // An incomplete later entry is reported when the outer loop reaches it.
                        if (TextUtil.isEmpty(nextPeriod) || TextUtil.isEmpty(nextData.getBeginTime()) || TextUtil.isEmpty(nextData.getEndTime())) continue;
                        boolean xf = false;
                        // An entry whose period contains 每天 shares a day with every other entry.
                        if (period.contains("每天") || nextPeriod.contains("每天")) {
                            xf = true;
                        } else {
                            for (String pe : periods) {
                                // Matching is by substring, so a day name found inside a longer
                                // name in the later period also counts.
                                if (nextPeriod.contains(pe)) {
                                    xf = true;
                                    break;
                                }
                            }
                        }

                        if (xf) {
                            // A non-empty result is taken as a conflict and shown after both entry
                            // numbers, for example entries 1 and 3.
                            msg = JiudiantongUtil.checkTimeRangeConflict(data.getBeginTime(), data.getEndTime(), nextData.getBeginTime(), nextData.getEndTime());
                        }
                        if (!TextUtil.isEmpty(msg)) {
                            JiudiantongUtil.showShortToast(this, "第" + (i + 1) + "和第" + (j + 1) + "个条目" + msg);
                            return;
                        }
                    }
                }
            }

            UpdateServiceInfoModel model = new UpdateServiceInfoModel();
            model.setId(serviceId);
            // The whole list, including entries the user added, goes as one JSON string in the
            // open-time field.
            model.setOpenTime(JSON.toJSONString(datas));

            CommonRequest.forActivity(this).sendUpdateServiceInfo(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onError(BaseModel request, JdtException exception) {
                    // On error the screen closes without setting a result, so the caller gets the
                    // default canceled result rather than RESULT_OK.
                    finish();
                }
            });
        }
    }
}

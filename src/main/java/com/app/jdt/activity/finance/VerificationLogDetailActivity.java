/*
 * Shows a list of processing log entries passed in through the launching intent, with the entry
 * count in the title. onCreate binds the views, reads the list and only then builds the title and
 * adapter, because initView uses both the bound views and the list. With no list or an empty one,
 * the title and adapter are left unset.
 */
package com.app.jdt.activity.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.NonCashLogAdapter;
import com.app.jdt.entity.ProblemDetailBean;
import com.app.jdt.util.FontFormat;

import java.util.ArrayList;

/**
 * 处理日志列表
 */
public class VerificationLogDetailActivity extends BaseActivity {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;

    @Bind(R.id.lv_list)
    ListView lvList;

    private ArrayList<ProblemDetailBean> detailBeans = new ArrayList<>();
    NonCashLogAdapter adapter;

    private void initView() {
        // For three entries the title reads 处理日志（3）, with the count in a smaller white style.
        titleTvTitle.setText(FontFormat.buildTwoPartText(this, -1, "处理日志",
                R.style.font_medium_less_white, "（" + detailBeans.size() + "）"));
        // The adapter is given the same list object the activity holds.
        adapter = new NonCashLogAdapter(this, detailBeans);
        lvList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_log_detail);
        ButterKnife.bind(this);
        // Replaces the default empty list; it can be null if the extra is absent, hence the check
        // below.
        detailBeans = (ArrayList<ProblemDetailBean>) getIntent().getSerializableExtra("detailBeanList");
        if (detailBeans != null && !detailBeans.isEmpty()) {
            initView();
        }
    }

    @OnClick({R.id.title_btn_left})
    public void onViewClicked(View view) {
        // Only the back button is wired to this method, and it simply closes the screen.
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }
}

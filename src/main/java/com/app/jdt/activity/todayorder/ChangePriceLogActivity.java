/*
 * Lists a room-price change log that arrives as a JSON string in the "logList" extra. The string
 * is parsed with fastjson into FfxgLog items and shown in a vertical RecyclerView, with the entry
 * count in the title. An inner ItemDecoration draws a divider line under each visible row.
 */
package com.app.jdt.activity.todayorder;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.ChangePriceLogAdapter;
import com.app.jdt.adapter.ObBaseRecyclerAdapter;
import com.app.jdt.entity.FfxgLog;

import java.util.List;

public class ChangePriceLogActivity extends BaseActivity {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.rv_date)
    RecyclerView rvDate;
    private List<FfxgLog> logs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_price_log);
        ButterKnife.bind(this);
        String logList = getIntent().getStringExtra("logList");
        // A missing or empty extra skips parsing, so logs stays null and the title count falls
        // back to 0.
        if (!TextUtils.isEmpty(logList)) {
            logs = JSON.parseArray(logList, FfxgLog.class);
        }
        initView();
    }

    private void initView() {
        // With three entries the title reads "房费修改日志 ( 3 ) ".
        titleTvTitle.setText("房费修改日志 ( " + (logs == null ? 0 : logs.size()) + " ) ");
        rvDate.setLayoutManager(new LinearLayoutManager(this));
        rvDate.addItemDecoration(new ItemDecoration());
        ObBaseRecyclerAdapter<FfxgLog> ffxgLogObBaseRecyclerAdapter = new ChangePriceLogAdapter(this);
        ffxgLogObBaseRecyclerAdapter.setData(logs);
        rvDate.setAdapter(ffxgLogObBaseRecyclerAdapter);
    }

    @OnClick(R.id.title_btn_left)
    public void onClick() {
        finish();
    }


    /**
     * An inner class rather than a static one, because its constructor reads colour and dimension
     * resources through the enclosing activity.
     */
    public class ItemDecoration extends RecyclerView.ItemDecoration {
        int padding = 10;
        private Paint paint = new Paint();

        public ItemDecoration() {
            paint.setColor(getResources().getColor(R.color.line_color));
            paint.setStrokeWidth(getResources().getDimension(R.dimen.c_padding_1));
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Runs for each visible row on every draw, so the lines follow the rows as they
            // scroll.
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                int vLeft = 0;
                if (child instanceof ViewGroup) {
                    ViewGroup parentView = ((ViewGroup) child);
                    // The divider starts at the right edge of the row's first child, offset by the
                    // row's left. For example, a row at left 0 whose first child ends at 120 gets
                    // a line from 110 to the row's right edge. A row that is not a ViewGroup gets
                    // vLeft 0, so its line starts at -10. A ViewGroup row must have at least one
                    // child.
                    vLeft = parentView.getChildAt(0).getRight() + parentView.getLeft();
                }
                c.drawLine(vLeft - padding, child.getBottom(), child.getRight(), child.getBottom(), paint);
            }
        }
    }
}

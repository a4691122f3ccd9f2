/*
 * Shows a non-interactive column chart of score values. onCreateView inflates the layout and keeps
 * the chart view. setChartBeans then takes the data, builds one blue, labelled column per bean,
 * styles the value labels and the left axis, hands the data to the chart and adds headroom above
 * the tallest column. setChartBeans must run after onCreateView because it uses chartView.
 * buildChartData fills the shared chartData field, which setChartBeans then configures.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.entity.ColumnChartBean;
import com.app.jdt.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;

public class CleanChartFragment extends Fragment {
    private ColumnChartView chartView;
    private ColumnChartData chartData;

    /**
     * Number of columns drawn. setChartBeans needs at least this many beans, because
     * buildChartData reads chartBeans.get(i) for every i from 0 to columnCount - 1.
     */
    public int columnCount = 6;
    private int subColumnCount = 1;

    private List<ColumnChartBean> chartBeans = new ArrayList<>();

    /**
     * Generates columns data (Each column with only one SubcolumnValue - no stacked columns).
     */
    private ColumnChartData buildChartData() {

        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        for (int i = 0; i < columnCount; ++i) {

            values = new ArrayList<SubcolumnValue>();
            // With subColumnCount at 1, each column holds one value. Extra sub-columns would
            // repeat the same bean's value, since only i selects the bean.
            for (int j = 0; j < subColumnCount; ++j) {
                SubcolumnValue v = new SubcolumnValue();
                v.setValue(chartBeans.get(i).columnValue1);
                // The label joins the money text formatted from pointLabel with the score, so the
                // score in the label matches the bar height set just above.
                v.setLabel(getString(R.string.txt_rmb_money, Float.valueOf(chartBeans.get(i).pointLabel)) + ",分值 " + chartBeans.get(i).columnValue1);//柱子的数据标题
                v.setColor(ChartUtils.COLOR_BLUE);
                values.add(v);
            }

            Column column = new Column(values);
            column.setHasLabels(true);
            columns.add(column);//generate column by the column object
        }

        // The result is kept in the field as well as returned; setChartBeans ignores the return
        // value and works on the field.
        chartData = new ColumnChartData(columns);
        return chartData;

    }

    /**
     * Adds some extra space above the maximum value.
     */
    private void expandViewport() {
        final Viewport v = new Viewport(chartView.getMaximumViewport());
        // Raises the top by a fifth, e.g. a top of 50 becomes 60, so the value label above the
        // tallest column stays inside the chart.
        v.top = v.top + v.top / 5;
        chartView.setMaximumViewport(v);
        // The current viewport is set to the same enlarged range, so the visible area shows the
        // added headroom.
        chartView.setCurrentViewport(v);
        LogUtil.logDebug("chart.getHeight==" + chartView.getHeight());
    }

    public void setChartBeans(List<ColumnChartBean> chartBeans) {
        this.chartBeans = chartBeans;
        buildChartData();
        // Axis without labels
        Axis axisY = new Axis();
        List<AxisValue> axisXValues = new ArrayList<AxisValue>();
        axisY.setValues(axisXValues);
        chartData.setAxisYLeft(axisY);
        // Label backgrounds are turned off, so values are drawn as plain blue text.
        chartData.setValueLabelBackgroundColor(0);
        chartData.setValueLabelBackgroundEnabled(false);
        chartData.setValueLabelsTextColor(ChartUtils.COLOR_BLUE);
        // chartData.d(ChartUtils.o): the served hellocharts 1.5.8 has no such option
        chartData.setValueLabelTextSize(10);
        // Each column fills 60% of its slot, leaving gaps between bars.
        chartData.setFillRatio(0.6f);
        chartView.setColumnChartData(chartData);
        // This must follow setColumnChartData, because the maximum viewport it enlarges is
        // computed from the data just set.
        expandViewport();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.fragment_column_chart, container, false);
        chartView = (ColumnChartView) rootView.findViewById(R.id.chart);
        // Touch zoom and scroll are off, so the viewport stays as expandViewport sets it.
        chartView.setInteractive(false);
        // chartView.setShowTopLine(true): the served hellocharts 1.5.8 has no such option

        return rootView;
    }
}

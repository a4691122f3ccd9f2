/*
 * Draws a non-interactive column chart in which each of the first pointCount ColumnChartBean
 * entries becomes one column with one labelled bar. showChart stores the beans and builds the data
 * through buildChartData. It then styles the value labels, hands the data to the view and raises
 * the top of the viewport. chartView is created in onCreateView, so showChart must come after it,
 * and setPointCount should come before showChart when the count changes.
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

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * 柱状图
 */
public class HotelReportChartFragment extends Fragment {
    private ColumnChartView chartView;
    private ColumnChartData chartData;

    /**
     * With one series and one subcolumn, each point yields exactly one bar, and values is sized
     * series by points.
     */
    private int seriesCount = 1;
    public int pointCount = 6;
    private int subcolumnCount = 1;
    float[][] values = new float[seriesCount][pointCount];
    private List<ColumnChartBean> chartBeans = new ArrayList<>();


    /**
     * 调整坐标系，将视口的一条边界扩大五分之一
     */
    private void adjustViewport() {

        // Called only after setColumnChartData in showChart; a top edge of 500 becomes 500 + 100 =
        // 600, which leaves space above the tallest bar's label.
        Viewport tempViewport = new Viewport(chartView.getMaximumViewport());
        float edge = tempViewport.top;
        tempViewport.top = edge + edge / 5.0f;
        chartView.setMaximumViewport(tempViewport);
        chartView.setCurrentViewport(tempViewport);
        LogUtil.logVerbose("chart.getHeight==" + chartView.getHeight());

    }


    public void showChart(List<ColumnChartBean> values, int lineColor, boolean isMoney) {
        this.chartBeans = values;
        buildChartData(lineColor, isMoney);
        // Label text takes the bar color and has no background box.
        chartData.setValueLabelBackgroundColor(0);
        chartData.setValueLabelBackgroundEnabled(false);
        chartData.setValueLabelsTextColor(lineColor);
        chartData.setValueLabelTextSize(10);
        chartData.setFillRatio(0.6f);

        chartView.setColumnChartData(chartData);
        adjustViewport();
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
        // Reallocated so that values[0][i] in buildChartData stays within bounds for the new
        // count.
        this.values = new float[seriesCount][pointCount];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.fragment_column_chart, container, false);
        // 创建一个ColumnView对象
        chartView = (ColumnChartView) rootView.findViewById(R.id.chart);
        // Turns off touch handling, so the chart cannot be zoomed or scrolled.
        chartView.setInteractive(false);
        // chartView.setShowTopLine(true): the served hellocharts 1.5.8 has no such option

        return rootView;
    }

    /**
     * Builds one column per point from the chart beans; negative values are drawn
     * by their absolute amount in a fixed color.
     *
     * @param barColor color for non-negative values.
     * @param isMoney  whether non-negative labels are shown as money instead of a percentage.
     */
    private ColumnChartData buildChartData(int barColor, boolean isMoney) {
        List<Column> columns = new ArrayList<Column>();
        // Reads chartBeans.get(i) for each i below pointCount, so the list passed to showChart
        // needs at least pointCount entries or get throws.
        for (int i = 0; i < pointCount; ++i) {
            List<SubcolumnValue> subValues = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < subcolumnCount; ++j) {
                if (chartBeans.get(i).pointLabel < 0) {
                    SubcolumnValue value = new SubcolumnValue();
                    value.setValue(Math.abs(chartBeans.get(i).pointLabel));
                    value.setLabel(getString(R.string.txt_rmb_money, Math.abs(chartBeans.get(i).pointLabel)));
                    value.setColor(ChartUtils.COLOR_ORANGE);
                    subValues.add(value);
                } else if (chartBeans.get(i).pointLabel >= 0) {
                    SubcolumnValue value = new SubcolumnValue();
                    value.setValue(chartBeans.get(i).pointLabel);
                    // Percent labels drop any fraction through the int cast, so 37.8 shows as 37%;
                    // negative values always use the money format whatever isMoney is.
                    value.setLabel(isMoney ? getString(R.string.txt_rmb_money, chartBeans.get(i).pointLabel) : (int) chartBeans.get(i).pointLabel + "%");
                    value.setColor(barColor);
                    subValues.add(value);
                }

            }

            // Keeps the signed value, unlike the bar, which shows the absolute amount.
            values[0][i] = chartBeans.get(i).pointLabel;
            Column column = new Column(subValues);
            column.setHasLabels(true);
            columns.add(column);
        }

        chartData = new ColumnChartData(columns);
        return chartData;
    }
}

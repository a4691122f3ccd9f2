/*
 * Draws a non-interactive column chart, one labelled bar per entry, in the layout's chart view.
 * onCreateView must run before showData, because showData uses chartView. showData stores the
 * beans, builds a column for each of the first columnCount entries and styles the labels and left
 * axis. It then raises the viewport top above the tallest bar.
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
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;

public class OwnerEarningsChartFragment extends Fragment {

    /**
     * Number of bars drawn. showData needs at least this many beans, because buildChartData calls
     * get(i) for each index and a shorter list throws IndexOutOfBoundsException.
     */
    public int columnCount = 6;
    private int startIndex=1;
    private int subColumnCount = 1;

    float[][] values = new float[1][6];
    private ColumnChartData chartData;
    private ColumnChartView chartView;
    private List<ColumnChartBean> chartBeans = new ArrayList<ColumnChartBean>();

    private ColumnChartData buildChartData() {
        List<Column> columns = new ArrayList<Column>();
        for (int i = 0; i < columnCount; i++) {
            List<SubcolumnValue> subColumnValues = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < subColumnCount; j++) {
                // Bar height is always the absolute amount, and the sign only picks the colour.
                // For example, -120 gives an orange bar of height 120 labelled with 120, while 80
                // gives a green bar of 80.
                if (chartBeans.get(i).pointLabel < 0) {
                    SubcolumnValue subcolumnValue = new SubcolumnValue();
                    subcolumnValue.setValue(Math.abs(chartBeans.get(i).pointLabel));
                    subcolumnValue.setLabel(getString(R.string.txt_rmb_money, Math.abs(chartBeans.get(i).pointLabel)));
                    subcolumnValue.setColor(ChartUtils.COLOR_ORANGE);
                    subColumnValues.add(subcolumnValue);
                } else if (chartBeans.get(i).pointLabel >= 0) {
                    SubcolumnValue subcolumnValue = new SubcolumnValue();
                    subcolumnValue.setValue(chartBeans.get(i).pointLabel);
                    subcolumnValue.setLabel(getString(R.string.txt_rmb_money, chartBeans.get(i).pointLabel));
                    subcolumnValue.setColor(ChartUtils.COLOR_GREEN);
                    subColumnValues.add(subcolumnValue);
                }
            }
            // values keeps the signed amount, so -120 is stored as -120 even though its bar shows
            // 120.
            values[0][i]=chartBeans.get(i).pointLabel;
            Column column = new Column(subColumnValues);
            column.setHasLabels(true);
            columns.add(column);
        }

        chartData = new ColumnChartData(columns);

        return chartData;
    }


    private void updateViewport() {
        // Reads the maximum viewport after showData has set the data, then applies the raised top
        // to both the maximum and the current viewport. A top of 50 becomes 60, so the tallest bar
        // reaches about five sixths of the chart height.
        Viewport maximumViewport = new Viewport(chartView.getMaximumViewport());
        // enlarge the viewport by a fifth
        maximumViewport.top=maximumViewport.top+maximumViewport.top/5;
        chartView.setMaximumViewport(maximumViewport);
        chartView.setCurrentViewport(maximumViewport);
        LogUtil.logDebug("chart.getHeight=="+chartView.getHeight());
    }

    public void showData(List<ColumnChartBean> chartBeans) {
        this.chartBeans = chartBeans;
        chartData = buildChartData();


        Axis h=new Axis();
        // The left axis gets an empty value list. Value labels are drawn without a background at
        // text size 10, and the column fill ratio is 0.6.
        h.setValues(new ArrayList());
        chartData.setAxisYLeft(h);
        chartData.setValueLabelBackgroundColor(0);
        chartData.setValueLabelBackgroundEnabled(false);
        chartData.setValueLabelsTextColor(ChartUtils.COLOR_GREEN);
        chartData.setValueLabelTextSize(10);
        chartData.setFillRatio((float) .6);
        chartView.setColumnChartData(chartData);
        updateViewport();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(
                R.layout.fragment_column_chart, container, false);
        chartView = (ColumnChartView) rootView.findViewById(R.id.chart);
        // With touch interaction off, the user cannot pan or zoom away from the viewport that
        // updateViewport sets.
        chartView.setInteractive(false);
        // chartView.setShowTopLine(true): the served hellocharts 1.5.8 has no such option

        return rootView;
    }


}

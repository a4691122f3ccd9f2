/*
 * Shows per-period invoice counts as a stacked column chart with a label-only line drawn over it,
 * rebuilt each time setInvoiceCounts is called. Each column stacks two counts, orange then green,
 * and labels each with its percentage of that period's total. buildColumnData also writes every
 * total into values, which buildLineData then reads as the line's heights, labelling each point
 * with two money amounts. The chart view is found in onCreateView, so data can only be pushed
 * after the view exists; updateViewport then adds headroom above the tallest point.
 */
package com.app.jdt.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.entity.InvoiceCountBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.ComboLineColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ComboLineColumnChartView;

/**
 * A fragment containing a combo line/column chart.
 */
public class FapiaoTableFragment extends BaseFragment {

    private ComboLineColumnChartView chartView;
    private ComboLineColumnChartData chartData;

    /**
     * Number of lines buildLineData builds; it reads values[i] for each, so this must stay within
     * the one row values has.
     */
    private int seriesCount = 1;
    /**
     * Number of periods drawn; both builders index invoiceCounts from 0 to columnCount - 1, so the
     * list needs at least that many entries.
     */
    public int columnCount = 6;
    /**
     * Sub-column 0 takes the ykp count and every other index the dkp count, so 2 gives one of each
     * per column.
     */
    private int subcolumnCount = 2;

    /**
     * One row per line series (seriesCount is 1) and one slot per column; sized for columnCount 6,
     * so raising columnCount without resizing this overflows in buildColumnData.
     */
    float[][] values = new float[1][6];

    /**
     * With axes off, setInvoiceCounts clears both axes instead of building them.
     */
    private boolean showAxes = false;
    private boolean showAxisLabels = false;
    private boolean showLines = true;
    private boolean showLinePoints = true;
    private boolean filled = false;
    private List<InvoiceCountBean> invoiceCounts=new ArrayList<>();

    private ColumnChartData buildColumnData() {

        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;
        for (int i = 0; i < columnCount; ++i) {

            values = new ArrayList<SubcolumnValue>();
            for (int j = 0; j < subcolumnCount; ++j) {
                // Label example: a ykp count of 1 out of a total of 3 gives 33.33, which the "#"
                // pattern rounds to "33%".
                if (j == 0) {
                    SubcolumnValue subcolumnValues = new SubcolumnValue();
                    subcolumnValues.setValue((float) invoiceCounts.get(i).getYkpCount());
                    subcolumnValues.setLabel(new DecimalFormat("#").format((float) invoiceCounts.get(i).getYkpCount()
                            / invoiceCounts.get(i).getTotal() * 100.0f) + "%");
                    subcolumnValues.setColor(ChartUtils.COLOR_ORANGE);
                    values.add(subcolumnValues);
                } else {
                    SubcolumnValue subcolumnValues = new SubcolumnValue();
                    subcolumnValues.setValue((float) invoiceCounts.get(i).getDkpCount());
                    subcolumnValues.setLabel(new DecimalFormat("#").format((float) invoiceCounts.get(i).getDkpCount() /
                            invoiceCounts.get(i).getTotal() * 100.0f) + "%");
                    subcolumnValues.setColor(ChartUtils.COLOR_GREEN);
                    values.add(subcolumnValues);
                }
            }
            // Stores the period total for buildLineData, which must run after this method to see
            // it.
            this.values[0][i] = invoiceCounts.get(i).getTotal();
            Column mColumn = new Column(values);
            mColumn.setHasLabels(true);
            columns.add(mColumn);
        }

        ColumnChartData chartData = new ColumnChartData(columns);
        chartData.setFillRatio(0.6f);
        // Stacked, so each column's height is the sum of its two counts and matches the line
        // point's height.
        chartData.setStacked(true);
        return chartData;
    }

    /**
     * 折线图周期点
     */
    private LineChartData buildLineData() {
        List<Line> lines = new ArrayList<Line>();
        for (int i = 0; i < seriesCount; ++i) {

            List<PointValue> values = new ArrayList<PointValue>();
            for (int j = 0; j < columnCount; ++j) {
                // X is the column index, so each point sits over its column at the height of that
                // column's total.
                PointValue pointValue = new PointValue(j, this.values[i][j]);
                pointValue.setLabel(getString(R.string.txt_rmb_money,invoiceCounts.get(j).getZje())+","+getString(R.string.txt_rmb_money,invoiceCounts.get(j).getSj()));
                //总数为0时，不显示标签
                if(invoiceCounts.get(j).getTotal()==0){
                    pointValue.setLabel("");
                }

                values.add(pointValue);
            }
            Line line = new Line(values);
            // Colour 0 is fully transparent in Android's ARGB ints, so the connecting stroke is
            // not visible.
            line.setColor(0);
            line.setPointColor(1);
            line.setHasPoints(showLines);
            line.setFilled(filled);
            line.setHasLabels(showLinePoints);
            lines.add(line);
        }
        return new LineChartData(lines);
    }

    private void updateViewport() {

        Viewport v = new Viewport(chartView.getMaximumViewport());
        // Raises the top by a fifth; a maximum top of 50 becomes 60, leaving room above the
        // tallest stack.
        float dy = v.top/5;
        v.top += dy;
        chartView.setMaximumViewport(v);
        chartView.setCurrentViewport(v);
    }

    public FapiaoTableFragment() {
    }

    /**
     * Needs onCreateView to have run, since it draws on chartView; the list is held as given and
     * must have at least columnCount entries.
     */
    public void setInvoiceCounts(List<InvoiceCountBean> data){
        invoiceCounts=data;

        // Java evaluates arguments left to right, so buildColumnData fills values before
        // buildLineData reads it.
        chartData = new ComboLineColumnChartData(buildColumnData(), buildLineData());
        if (showAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            if (showAxisLabels) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }
            chartData.setAxisXBottom(axisX);
            chartData.setAxisYLeft(axisY);
        } else {
            chartData.setAxisXBottom(null);
            chartData.setAxisYLeft(null);
        }
        // Label backgrounds are off, so labels show as bare black text of size 10.
        chartData.setValueLabelBackgroundColor(0);
        chartData.setValueLabelBackgroundEnabled(false);

        chartData.setValueLabelsTextColor(Color.BLACK);
        // chartData.d(Color.BLACK): the served hellocharts 1.5.8 has no such option
        chartData.setValueLabelTextSize(10);

        chartView.setComboLineColumnChartData(chartData);
        // Runs after the data is set so the maximum viewport it enlarges reflects the new values.
        updateViewport();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_combo_line_column_chart, container, false);

        chartView = (ComboLineColumnChartView) rootView.findViewById(R.id.chart);
        // Touch zoom and scroll are off, so the viewport set by updateViewport is the one shown.
        chartView.setInteractive(false);
        // chartView.setShowTopLine(true): the served hellocharts 1.5.8 has no such option
        return rootView;
    }

}

/*
 * Draws a combined column and line chart from a list of ColumnChartBean. updateChart stores the
 * beans, builds stacked two-part columns and one line of points, sets the value-label style, then
 * raises the top of the viewport. buildColumnData is the first constructor argument, so it runs
 * first and fills values with each bean's pointLabel; buildLineData then reads values, so swapping
 * the two would draw the line from stale values. The chart view must exist, so updateChart only
 * works after onCreateView.
 */
package com.app.jdt.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.entity.ColumnChartBean;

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

public class PlaceholderFragment extends Fragment {

    private ComboLineColumnChartView chartView;
    private ComboLineColumnChartData chartData;

    private int lineCount = 1; //需要显示的折线条数
    /**
     * pointCount sets how many beans each update reads, so the list passed to updateChart must
     * hold at least that many.
     */
    public int pointCount = 6;   //支持从外部设置
    private int subColumnCount = 2; //一个柱子分成的段数

    /**
     * One row per line and one slot per point; buildColumnData reallocates it on every update, so
     * a changed pointCount takes effect at that point.
     */
    float[][] values = new float[lineCount][pointCount];        //Line值

    /**
     * These flags are private and never reassigned here, so axes stay off and line points stay
     * labelled.
     */
    private boolean showAxes = false;
    private boolean showAxisLabels = false;
    private boolean showPointLabels = true;
    private boolean lineFilled = false;
    private boolean showPoints = true;

    private List<ColumnChartBean> beans = new ArrayList<ColumnChartBean>();

    public PlaceholderFragment() {
    }

    private LineChartData buildLineData() {
        List<Line> lines = new ArrayList<Line>();
        for (int i = 0; i < lineCount; i++) {
            List<PointValue> lineValues = new ArrayList<PointValue>();
            for (int k = 0; k < pointCount; k++) {
                PointValue value = new PointValue(k, values[i][k]);
                // Each point's label formats the bean's pointLabel with the txt_rmb_money string
                // resource.
                value.setLabel(getString(R.string.txt_rmb_money, beans.get(k).pointLabel));
                lineValues.add(value);
            }

            Line line = new Line(lineValues);
            // Colour 0 is the fully transparent ARGB value in Android.
            line.setColor(0);
            line.setPointColor(1);
            line.setHasPoints(showPoints);
            line.setFilled(lineFilled);
            line.setHasLabels(showPointLabels);
            lines.add(line);
        }
        //创建一个LineChartData对象，并将Line数据加进去
        return new LineChartData(lines);
    }


    /**
     * 将最大视口的 top 值放大五分之一
     */
    private void adjustViewport() {
        Viewport v = new Viewport(chartView.getMaximumViewport());
        // The viewport top is raised by a fifth, for example 100 becomes 120.
        v.top = v.top + v.top / 5;
        // Both viewports take the enlarged rectangle, so the visible area also gains the extra
        // space at the top.
        chartView.setMaximumViewport(v);
        chartView.setCurrentViewport(v);
    }

    public void setData(List<ColumnChartBean> data) {

        updateChart(data, ChartUtils.COLOR_VIOLET, ChartUtils.COLOR_ORANGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.fragment_combo_line_column_chart, container, false);


        chartView = (ComboLineColumnChartView) rootView.findViewById(R.id.chart);
        chartView.setInteractive(false);//不支持手势
        // chartView.setShowTopLine(true): the served hellocharts 1.5.8 has no such option
        return rootView;
    }

    /**
     * 界面更新方法，具体显示什么数据根据数据部分变量指定
     */
    public void updateChart(List<ColumnChartBean> data, int color1, int color2) {
        this.beans = data;
        //获取新的数据
        chartData = new ComboLineColumnChartData(buildColumnData(color1, color2), buildLineData());

        if (showAxes) {
            Axis axisX = new Axis();  //X轴
            Axis axisY = new Axis();  //Y轴
            axisY.setHasLines(true);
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
        chartData.setValueLabelBackgroundColor(0);
        chartData.setValueLabelBackgroundEnabled(false);
        chartData.setValueLabelsTextColor(Color.BLACK);
        chartData.setValueLabelTextSize(10);
        // adjustViewport runs after the data is set, so it enlarges the viewport computed for
        // these values.
        chartView.setComboLineColumnChartData(chartData);
        adjustViewport();
    }


    /**
     * 创建柱形图部分的数据
     */
    private ColumnChartData buildColumnData(int color1, int color2) {

        List<Column> columns = new ArrayList<Column>();
        values = new float[lineCount][pointCount];

        // One stacked column per point, with k from 0 to pointCount - 1, each made of
        // subColumnCount parts.
        for (int k = 0; k < pointCount; ++k) {

            List<SubcolumnValue> subcolumnValues = new ArrayList<SubcolumnValue>();
            for (int i = 0; i < subColumnCount; ++i) {

                // Part 0 carries columnValue1 in color1 and every later part carries columnValue2
                // in color2; with subColumnCount 2 there is exactly one of each.
                if (i == 0) {
                    SubcolumnValue v = new SubcolumnValue();
                    v.setValue(beans.get(k).columnValue1);
                    // The label is the part's share of pointLabel as a whole percent: columnValue1
                    // 60 with pointLabel 60 gives 60 / 60 * 100 = 100, shown as "100%".
                    v.setLabel(new DecimalFormat("#").format(beans.get(k).columnValue1 / beans.get(k).pointLabel * 100) + "%");

                    v.setColor(color1);
                    subcolumnValues.add(v);
                } else {
                    SubcolumnValue v = new SubcolumnValue();
                    v.setValue(beans.get(k).columnValue2);
                    v.setLabel(new DecimalFormat("#").format(beans.get(k).columnValue2 / beans.get(k).pointLabel * 100) + "%");

                    v.setColor(color2);
                    subcolumnValues.add(v);
                }
            }

            // Only row 0 is filled, matching lineCount 1; buildLineData reads these values for the
            // line.
            values[0][k] = beans.get(k).pointLabel;
            Column column = new Column(subcolumnValues);
            column.setHasLabels(true);
            columns.add(column);

        }

        ColumnChartData columnChartData = new ColumnChartData(columns);
        // Columns fill 60% of their slot, and the parts are stacked into a single bar.
        columnChartData.setFillRatio(0.6f);
        columnChartData.setStacked(true);
        return columnChartData;
    }

}

/*
 * Holds a hellocharts pie chart view and fills it from a list of ColumnChartBean using two
 * colours. setData needs chartView, so it only works after onCreateView has inflated the layout;
 * each call replaces the chart data.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.jdt.R;
import com.app.jdt.entity.ColumnChartBean;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class PieChartFragment extends BaseFragment {
    private PieChartView chartView;

    public int chartType = 2;

    public PieChartFragment() {
    }

    private class ValueTouchListener implements PieChartOnValueSelectListener {

        PieChartFragment pieChartFragment;

        @Override
        public void onValueSelected(int arcIndex, SliceValue value) {

            Toast.makeText(pieChartFragment.getActivity(), "Selected: " + value, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onValueDeselected() {

        }
    }

    private PieChartData chartData;

    /**
     * Each bean becomes one slice. The first bean contributes columnValue1 in color1, and every
     * later bean contributes columnValue2 in color2, so beans [a, b] give the slices
     * a.columnValue1 and b.columnValue2. An empty list gives a chart with no slices.
     */
    public void setData(List<ColumnChartBean> data, int color1, int color2) {

        List<SliceValue> sliceValues = new ArrayList<SliceValue>();

        for (int i = 0; i < data.size(); i++) {
            float value = 0;
            int color = 0;
            ColumnChartBean bean = data.get(i);
            if (i == 0) {
                value = bean.columnValue1;
                color = color1;
            } else {
                value = bean.columnValue2;
                color = color2;
            }
            sliceValues.add(new SliceValue(value, color));
        }
        chartData = new PieChartData(sliceValues);


        chartView.setPieChartData(chartData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.fragment_pie_chart, container, false);

        // chartView is kept for setData and stays null until this runs.
        chartView = (PieChartView) rootView.findViewById(R.id.chart);

        return rootView;
    }


}

/*
 * Adds each chart fragment to a fresh FragmentActivity, hands it beans through its own method,
 * then reads the hellocharts data and viewport back from the view with id chart.
 * HotelReportChartFragment draws one single-value column per bean from pointLabel.
 * PlaceholderFragment stacks columnValue1 and columnValue2 as shares of pointLabel and draws a
 * line at pointLabel over them. In both tests the viewport top sits a fifth above the largest
 * drawn value.
 */
package com.app.jdt.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.app.jdt.entity.ColumnChartBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.ComboLineColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.ComboLineColumnChartView;

/** The columns, labels and viewport that the report chart fragments build from their beans. */
@RunWith(RobolectricTestRunner.class)
public class ReportChartFragmentTest {

    private static <F extends Fragment> F show(F fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view before returning, so getView is not
        // null right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * pointLabel is the column's value; the other two values are used only by the stacked chart.
     */
    private static ColumnChartBean bean(float pointLabel, float value1, float value2) {
        ColumnChartBean bean = new ColumnChartBean();
        bean.pointLabel = pointLabel;
        bean.columnValue1 = value1;
        bean.columnValue2 = value2;
        return bean;
    }

    private static String label(SubcolumnValue value) {
        // hellocharts holds labels as char arrays.
        return new String(value.getLabelAsChars());
    }

    @Test
    public void hotelReportDrawsNegativesByAmountInOrangeAndRaisesTheTopByAFifth() {
        HotelReportChartFragment fragment = show(new HotelReportChartFragment());
        // The point count matches the two beans and is set before showChart.
        fragment.setPointCount(2);
        List<ColumnChartBean> beans = new ArrayList<>();
        // -50 is drawn at its absolute value 50, in orange, with a money label "¥50.00"; 12.7
        // stays blue and is labelled as a whole-number percentage, "12%".
        beans.add(bean(-50f, 0, 0));
        beans.add(bean(12.7f, 0, 0));

        fragment.showChart(beans, Color.BLUE, false);

        ColumnChartView chart = (ColumnChartView) fragment.getView().findViewById(com.app.jdt.R.id.chart);
        ColumnChartData data = chart.getColumnChartData();
        SubcolumnValue negative = data.getColumns().get(0).getValues().get(0);
        assertEquals(50f, negative.getValue(), 0.001f);
        assertEquals(ChartUtils.COLOR_ORANGE, negative.getColor());
        assertEquals("¥50.00", label(negative));
        SubcolumnValue positive = data.getColumns().get(1).getValues().get(0);
        assertEquals(Color.BLUE, positive.getColor());
        assertEquals("12%", label(positive));
        assertEquals(Color.BLUE, data.getValueLabelTextColor());
        assertFalse(data.isValueLabelBackgroundEnabled());
        // The top is the largest drawn value plus a fifth: 50 × 1.2 = 60, using the absolute 50
        // rather than 12.7.
        assertEquals(60f, chart.getMaximumViewport().top, 0.001f);
    }

    @Test
    public void placeholderStacksTheTwoSharesUnderALineAtTheTotal() {
        PlaceholderFragment fragment = show(new PlaceholderFragment());
        fragment.pointCount = 1;
        List<ColumnChartBean> beans = new ArrayList<>();
        // A total of 120 with shares of 30 and 90.
        beans.add(bean(120f, 30f, 90f));

        fragment.updateChart(beans, Color.RED, Color.GREEN);

        ComboLineColumnChartView chart = (ComboLineColumnChartView) fragment.getView().findViewById(com.app.jdt.R.id.chart);
        ComboLineColumnChartData data = chart.getComboLineColumnChartData();
        assertTrue(data.getColumnChartData().isStacked());
        Column column = data.getColumnChartData().getColumns().get(0);
        // 30 / 120 gives 25% in the first color and 90 / 120 gives 75% in the second, stacked in
        // one column.
        assertEquals("25%", label(column.getValues().get(0)));
        assertEquals(Color.RED, column.getValues().get(0).getColor());
        assertEquals("75%", label(column.getValues().get(1)));
        assertEquals(Color.GREEN, column.getValues().get(1).getColor());
        Line line = data.getLineChartData().getLines().get(0);
        PointValue total = line.getValues().get(0);
        // The line point sits at the total, 120, with a money label.
        assertEquals(120f, total.getY(), 0.001f);
        assertEquals("¥120.00", new String(total.getLabelAsChars()));
        assertTrue(line.hasLabels());
        assertEquals(Color.BLACK, data.getValueLabelTextColor());
        // The same rule as above: 120 × 1.2 = 144.
        assertEquals(144f, chart.getMaximumViewport().top, 0.001f);
    }
}

/*
 * Three public float fields, a point label and two column values, all starting at zero.
 */
package com.app.jdt.entity;

public class ColumnChartBean extends BaseBean {

    public float pointLabel = 0f;//标签
    public float columnValue1 = 0f;
    public float columnValue2 = 0;
}

package com.app.jdt.entity;

/**
 * 打扫排班表头的一天
 */
public class WeekDayForCleanSchedu extends WeekDay {
}

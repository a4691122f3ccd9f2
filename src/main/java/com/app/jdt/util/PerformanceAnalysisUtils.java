package com.app.jdt.util;

/**
 * Declares an empty public class with no fields or methods.
 */
public class PerformanceAnalysisUtils {
}

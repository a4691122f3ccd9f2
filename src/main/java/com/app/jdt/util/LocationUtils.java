/*
 * Declares an empty utility class with no fields or methods.
 */
package com.app.jdt.util;

public class LocationUtils {}

/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.amap.api.maps2d.model;

public final class Text {
}

package com.smarx.notchlib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}

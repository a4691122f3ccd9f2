package com.app.jdt;

public final class BuildConfig {
}

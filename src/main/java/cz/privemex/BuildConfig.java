package cz.privemex;

public final class BuildConfig {
}

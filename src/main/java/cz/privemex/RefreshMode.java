/*
 * Chooses which pull directions may trigger a refresh. BOTH is the default and enables both header
 * and footer, while DISABLED enables neither.
 */
package cz.privemex;

/**
 * 下拉刷新模式
 */
public enum  RefreshMode {
    BOTH(0),
    PULL_FROM_START(1),
    PULL_FROM_END(2),
    DISABLED(3);

    private int intValue;

    RefreshMode(int i) {
        intValue = i;
    }

    static RefreshMode getDefault() {
        return BOTH;
    }

    /**
     * Any mode except DISABLED counts as enabled, including single-direction modes.
     */
    public boolean enable() {
        return this != DISABLED;
    }
    //启用头
    public boolean enableHeader() {
        return this == PULL_FROM_START || this == BOTH;
    }

    public boolean enableFooter() {
        return this == PULL_FROM_END || this == BOTH;
    }

}

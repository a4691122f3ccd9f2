/*
 * Serializable holder of two HuaYuanBean lists, match and mismatch, each with its own int count.
 * Every setter stores its value independently of the others, so nothing here keeps a count equal
 * to its list's size.
 */
package com.app.jdt.entity.bluetooth;

import java.io.Serializable;
import java.util.List;

/**
 * 蓝牙开关同步
 *
 */
public class BluetoothEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<HuaYuanBean> match;
    /**
     * This count is stored apart from the match list and is never derived from it, so setting only
     * the list leaves it at 0.
     */
    private int match_count;
    private List<HuaYuanBean> mismatch;
    private int mismatch_count;

    public List<HuaYuanBean> getMatch() {
        return match;
    }

    public int getMatch_count() {
        return match_count;
    }

    public List<HuaYuanBean> getMismatch() {
        return mismatch;
    }

    public int getMismatch_count() {
        return mismatch_count;
    }

    public void setMatch(List<HuaYuanBean> match) {
        this.match = match;
    }

    public void setMatch_count(int match_count) {
        this.match_count = match_count;
    }

    public void setMismatch(List<HuaYuanBean> mismatch) {
        this.mismatch = mismatch;
    }

    public void setMismatch_count(int mismatch_count) {
        this.mismatch_count = mismatch_count;
    }

}

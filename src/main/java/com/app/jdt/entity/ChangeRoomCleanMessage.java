/*
 * Carries the result of a room-change check on whether a room should be turned dirty. The
 * constructor chosen sets the popup code, and enable is a separate switch.
 */
package com.app.jdt.entity;

public class ChangeRoomCleanMessage {
    /**
     * Defaults to false and changes only through setEnable, apart from any constructor.
     */
    private boolean enable;
    private String toCleanHint;//请将该房间转为脏房:x月x日 周x (升级模式)
    private String dirtyPercent;//脏房占比 脏房占比:23%(非升级模式)
    /**
     * No setter exists for this field or for toCleanHint, so they are set only by the
     * constructors. The no-argument constructor leaves both null.
     */
    private String isTurnClean;//是否弹出转脏返回码 0 不弹出 1升级模式下 2非升级模式下

    public ChangeRoomCleanMessage() {
    }

    public String getDirtyPercent() {
        return dirtyPercent;
    }

    public void setDirtyPercent(String dirtyPercent) {
        this.dirtyPercent = dirtyPercent;
    }

    public String getIsTurnClean() {
        return isTurnClean;
    }

    public String getToCleanHint() {
        return toCleanHint;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * One-argument form sets code "1" and leaves dirtyPercent null. For example, new
     * ChangeRoomCleanMessage(hint).getIsTurnClean() returns "1".
     */
    public ChangeRoomCleanMessage(String toCleanHint) {
        this.toCleanHint = toCleanHint;
        this.isTurnClean = "1";
    }

    /**
     * Two-argument form sets code "2" and stores both texts.
     */
    public ChangeRoomCleanMessage(String toCleanHint, String dirtyPercent) {
        this.toCleanHint = toCleanHint;
        this.dirtyPercent = dirtyPercent;
        this.isTurnClean = "2";
    }
}

/*
 * Names the pull-to-refresh phases on the start side, from pulling and release through refreshing
 * to completion, plus NONE.
 */
package cz.privemex;

/**
 * 刷新状态
 */
public enum  RefreshState {
    PULL_START,//下拉开始

    START_REFRESHING,

    RELEASE_START,

    RELEASE_REFRESHING_START,

    REFRESHING_START_COMPLETE,

    NONE
}

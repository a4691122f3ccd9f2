/*
 * Wraps the list of member rank entries; the getter returns the same list the setter stored.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 会员等级列表
 */
public class SeachVipModelResult extends BaseBean {
    private List<RankList> rankList;

    public List<RankList> getRankList() {
        return rankList;
    }

    public void setRankList(List<RankList> rankList) {
        this.rankList = rankList;
    }
}

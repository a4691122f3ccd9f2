/*
 * Groups the three parts of an account flow result: filter options, summary info and the rows.
 * Each is stored as given, so any of them may be null until set.
 */
package com.app.jdt.entity;

import java.util.List;

public class AccountFlowListBean extends BaseBean{

    private List<AccountFlowFilter> filter;
    private AccountFlowInfo info;
    private List<AccountFlowList> list;

    public List<AccountFlowFilter> getFilter() {
        return filter;
    }

    public AccountFlowInfo getInfo() {
        return info;
    }

    public List<AccountFlowList> getList() {
        return list;
    }

    public void setFilter(List<AccountFlowFilter> filter) {
        this.filter = filter;
    }

    public void setInfo(AccountFlowInfo info) {
        this.info = info;
    }

    public void setList(List<AccountFlowList> list) {
        this.list = list;
    }
}

/*
 * Pairs a Fwddzb list with a separate count, fwddzbNum. The setters do not tie the two together,
 * so the count need not equal the list size.
 */
package com.app.jdt.entity;

import java.util.List;

public class SeachOrderTableBean extends BaseBean {
    private int fwddzbNum;
    private List<Fwddzb> fwddzbList;

    public List<Fwddzb> getFwddzbList() {
        return fwddzbList;
    }

    public int getFwddzbNum() {
        return fwddzbNum;
    }

    public void setFwddzbList(List<Fwddzb> fwddzbList) {
        this.fwddzbList = fwddzbList;
    }

    public void setFwddzbNum(int fwddzbNum) {
        this.fwddzbNum = fwddzbNum;
    }
}

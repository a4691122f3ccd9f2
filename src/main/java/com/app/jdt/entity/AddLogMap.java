/*
 * Carries one log attachment's file path through a plain getter and setter pair.
 */
package com.app.jdt.entity;

/**
 * 日志附件
 */
public class AddLogMap extends BaseBean {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}

/*
 * Response bean whose result string holds the local path where the file was saved.
 */
package com.app.jdt.model;

/**
 * 文件下载, result 为下载后的本地路径
 */
public class FileDownLoadModel extends BaseModel {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

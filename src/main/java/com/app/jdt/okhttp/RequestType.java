package com.app.jdt.okhttp;

/**
 * 网络请求的类型
 */
public enum RequestType {
    /**
     * Chooses how a response is handled: as a string, as JSON, or as a file upload or download.
     */
    stringRequest,//返回字符串
    jsonObj,//返回Json
    fileUp,//上传文件
    fileDownLoad//下载文件
}

/*
 * The two request methods a caller can choose: GET and POST.
 */
package com.app.jdt.okhttp;

/**
 * 网络请求方式
 */

public enum RequestMethod {
    GET,
    POST
}

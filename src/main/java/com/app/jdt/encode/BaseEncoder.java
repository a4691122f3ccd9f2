/*
 * Builds JdtRequest objects from API models in three shapes: file upload, JSON with a session
 * cookie, and requests that carry a token. buildRequest and buildTokenRequest first call the
 * subclass's createRequest, which picks the request type, then set model, tag and params. For
 * token requests of the string type, the listed model properties are read by reflection through
 * invokeGetter and findMethod and sent as query parameters. The session cookie comes from the
 * shared JdtConstant.hotelUser.
 */
package com.app.jdt.encode;

import com.app.jdt.entity.HotelUser;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.JdtRequest;
import com.app.jdt.okhttp.RequestType;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class BaseEncoder {


    /**
     * 创建文件上传的请求
     */
    public JdtRequest buildFileRequest(BaseModel model, HashMap<String, String> mapParams, HashMap<String, File> files, ResponseListener listener) {
        // Skips createRequest, so the type is always fileUp and no Cookie entry is added;
        // mapParams go in as query params next to the files.
        JdtRequest request = new JdtRequest(model.getUrl(), listener);
        request.setModel(model);
        request.setFiles(files);
        request.setUrl(model.getUrl());
        request.setRequestType(RequestType.fileUp);
        request.setTag(model.getClass().getName());
        request.setQueryParams(mapParams);
        return request;
    }

    /**
     * 创建普通的Json请求
     */
    public JdtRequest buildRequest(BaseModel model, ResponseListener listener) {
        JdtRequest request = createRequest(model, listener);
        request.setModel(model);
        // With no user or no session id this map is empty.
        request.setParams((Map) buildCookieMap());
        request.setTag(model.getClass().getName());
        // This overrides the type createRequest chose, so buildRequest always yields a JSON
        // request, even with CommonEncoder.
        request.setRequestType(RequestType.jsonObj);
        return request;
    }

    /**
     * 创建带token令牌的请求
     *
     * @param hashCodeProps model中需要作为请求参数提交的属性，token总会被包含
     * @param model         实体类
     * @param listener      监听回调
     */
    public JdtRequest buildTokenRequest(BaseModel model, String[] hashCodeProps, ResponseListener listener) {
        String[] retainProps = {"token"};
        // A new random UUID on each call, stored on the model first so that reading the "token"
        // property returns it.
        model.setToken(UUID.randomUUID().toString());
        JdtRequest request = createRequest(model, listener);
        request.setModel(model);
        HashMap<String, String> map = new HashMap<>();
        HotelUser user = JdtConstant.hotelUser;
        if (user != null) {
            if (user.getSessionId() != null) {
                map.put("Cookie", "JSESSIONID=" + JdtConstant.hotelUser.getSessionId());
            }
        }
        request.setTag(model.getClass().getName());
        request.setParams((Map) map);
        if (hashCodeProps != null) {
            // Example: hashCodeProps {"a","b"} gives {"token","a","b"}. copyOf grows the array to
            // 3 and keeps "token" at index 0; arraycopy fills indexes 1 and 2.
            retainProps = Arrays.copyOf(retainProps, hashCodeProps.length + 1);
            System.arraycopy(hashCodeProps, 0, retainProps, 1, hashCodeProps.length);
        }

        if (retainProps != null && retainProps.length > 0) {
            // Only the stringRequest type, as set by CommonEncoder, gets query params; any other
            // type leaves them unset.
            switch (request.getRequestType()) {
                case stringRequest:
                    HashMap<String, String> mapStr = new HashMap<>();
                    for (int i = 0; i < retainProps.length; i++) {
                        Object value;
                        String key = retainProps[i].trim();
                        // Properties whose getter returns null or an empty string are left out of
                        // the map.
                        if (invokeGetter(model, key, null, null) == null) {
                            value = "";
                        } else {
                            value = invokeGetter(model, retainProps[i], null, null);
                        }
                        if (value != null && value.toString().length() > 0) {
                            mapStr.put(key, value.toString());
                        }
                    }
                    request.setQueryParams(mapStr);
                    break;
                default:
                    break;
            }
        }
        return request;
    }


    /**
     * 调用属性对应的getter并返回其值
     */
    public static Object invokeGetter(final Object obj, final String propertyName, Class<?>[] paramsType, Object[] args) {
        // Capitalises the first letter, so "token" becomes "getToken"; an empty name throws. A
        // reflection failure prints the stack trace and returns null, the same as a missing
        // getter.
        final String getterMethodName = "get" + propertyName.substring(0, 1).toUpperCase() + propertyName.substring(1);
        Method method = findMethod(obj, getterMethodName, paramsType);
        if (method != null) {
            method.setAccessible(true);
            try {
                return method.invoke(obj, args);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 沿类继承链查找指定name 指定参数类型的方法
     */
    public static Method findMethod(Object obj, String name, Class<?>... parameterTypes) {
        // Walks from the runtime class up the superclass chain, using getDeclaredMethod so that
        // private and protected methods are also found. Any lookup exception moves to the parent.
        // The loop stops before Object, so methods declared only on Object give null.
        Class<?> searchType = obj.getClass();
        while (searchType != Object.class) {
            try {
                return searchType.getDeclaredMethod(name, parameterTypes);
            } catch (Exception e) {
                searchType = searchType.getSuperclass();
            }
        }
        return null;
    }


    /**
     * "JSESSIONID=" plus the shared user's session id, or an empty map when the user or id is
     * missing.
     */
    private HashMap<String, String> buildCookieMap() {
        HashMap<String, String> map = new HashMap<>();
        HotelUser user = JdtConstant.hotelUser;
        if (user != null) {
            if (user.getSessionId() != null) {
                map.put("Cookie", "JSESSIONID=" + JdtConstant.hotelUser.getSessionId());
            }
        }
        return map;
    }

    /**
     * 创建不同的的请求
     *
     * @param model    实体类
     * @param listener 监听回调
     */
    public abstract JdtRequest createRequest(BaseModel model, ResponseListener listener);
}

/*
 * Builds and hands out OkHttp clients for the app's network layer. getClient and getPlainClient
 * each create one client on their first call and return that same client afterwards. buildClient
 * makes a new client on every call and, when given a listener, adds an interceptor that wraps each
 * response body to report download progress. All clients built here share the one disk Cache made
 * by getCache. getCallMap returns a single shared map of calls keyed by string.
 */
package com.app.jdt.okhttp;

import com.app.jdt.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 封装 OkhttpClient 单例模式
 */

public class OkhttpClient {

    /**
     * Stays null until getClient runs, and also stays null if building threw, so the next
     * getClient call tries again.
     */
    private static OkHttpClient client;

    private static OkHttpClient plainClient;

    /**
     * One Cache for every client built here; the file given on the first getCache call fixes its
     * location.
     */
    private static Cache cache;

    private static Map<String, Call> callMap;

    /**
     * listener不为空时添加下载进度监听
     */
    public static OkHttpClient buildClient(final ProgressListener listener) {
        // Any exception is printed and turned into a null return, so callers must check the result
        // for null.
        try {
            //设置缓存文件
            File file = new FileUtils().getRootFile("okhttpCache.text");
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //设置连接时间
            builder.connectTimeout(20L, TimeUnit.SECONDS);
            builder.writeTimeout(20L, TimeUnit.SECONDS);
            builder.readTimeout(20L, TimeUnit.SECONDS);
            //设置缓存
            builder.cache(getCache(file));
            if (listener != null) {
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Response response = chain.proceed(request);
                        //注意：原Response的body是只读的，直接无法修改，先把原始的body复制给新的body，然后把listener传进去，创建新的Response
                        Response.Builder newBulid = response.newBuilder();
                        // Progress is reported only as the caller reads the new body, not when the
                        // response arrives.
                        newBulid.body(new ProgressResponseBody(response.body(), listener));
                        return newBulid.build();
                    }
                });
            }
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 默认client
     */
    public static OkHttpClient getClient() {
        // Double-checked: the outer test skips the lock once the client is built, and the inner
        // test stops two threads that both saw null from building two clients.
        if (client == null) {
            synchronized (OkhttpClient.class) {
                if (client == null) {
                    client = buildDefaultClient();
                }
            }
        }
        return client;
    }

    /**
     * 不带进度监听的client
     */
    public static OkHttpClient getPlainClient() {
        if (plainClient == null) {
            synchronized (OkhttpClient.class) {
                if (plainClient == null) {
                    plainClient = buildClient(null);
                }
            }
        }
        return plainClient;
    }

    /**
     * Shorter timeouts than buildClient: 8 seconds to connect and to write, 15 seconds to read.
     */
    private static OkHttpClient buildDefaultClient() {
        try {
            //设置缓存文件
            File file = new FileUtils().getRootFile("okhttpCache.text");
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //设置连接时间
            builder.connectTimeout(8L, TimeUnit.SECONDS);
            builder.writeTimeout(8L, TimeUnit.SECONDS);
            builder.readTimeout(15L, TimeUnit.SECONDS);
            //设置缓存
            builder.cache(getCache(file));
            builder.cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                    final List<String> cookieStrings = new ArrayList<>();
                    for (Cookie cookie : cookies) {
                        cookieStrings.add(cookie.toString());
                    }
                    Map<String, List<String>> cookieHeaders = Collections.singletonMap("Set-Cookie", cookieStrings);
                }

                // Always returns an empty list, so this jar adds no cookies to any request.
                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    Map<String, List<String>> cookieHeaders = Collections.emptyMap();
                    return Collections.emptyList();
                }
            });
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Synchronized so that two clients built at the same time still get one Cache; the size cap is
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private static synchronized Cache getCache(File file) {
        if (cache == null) {
            cache = new Cache(file.getAbsoluteFile(), 10 * 1024 * 1024);
        }
        return cache;
    }

    /**
     * Every caller gets the same map, so entries added by one caller are seen by all.
     */
    public static Map<String, Call> getCallMap() {
        if (callMap == null) {
            synchronized (OkhttpClient.class) {
                if (callMap == null) {
                    callMap = new HashMap<>();
                }
            }
        }
        return callMap;
    }

}

/*
 * Sends the HTTP calls that a JdtRequest describes through OkHttp and hands the parsed results to
 * the request's response listener on the main thread. Each network call is wrapped in an RxJava
 * Flowable that emits one BaseModel or one error. Results go to handleResult and errors go to
 * handleError, and both pass through buildException, which turns network exceptions and the
 * server's retCode into a JdtException code. Uploads and downloads follow the same path through
 * the inner request classes. Downloads share a url-keyed Call map from OkhttpClient. Static
 * helpers load or save images with Glide.
 */
package com.app.jdt.okhttp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.app.jdt.activity.LoginActivity;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.FileDownLoadModel;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.Log;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.SharedPreferencesHelper;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Each instance wraps one JdtRequest; execute, uploadFile and downloadFiles all read its url,
 * params, listener, tag class and lifecycle owner.
 */
public class OkHttp {

    private static final String TAG = "OkHttp";
    /**
     * Used only for the jsonObj request type, where the model is serialised as the POST body.
     */
    private MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
    private String url;
    /**
     * Also read by the non-static inner request classes through the enclosing instance.
     */
    private JdtRequest request;

    public OkHttp(JdtRequest request) {
        this.request = request;
        // The url is read once here, so later changes to the request's url are not seen by this
        // instance.
        this.url = request.getUrl();
    }

    /**
     * Chooses one of three request shapes: jsonObj POSTs the model as JSON, GET sends the url as
     * given, and any other method POSTs getQueryParams as a form. In every shape, getParams
     * entries are added as HTTP headers.
     */
    public Request buildRequest() {
        Request.Builder builder = null;
        LogUtil.logDebug(TAG, "请求地址[" + this.url + "]");
        // The JSON type takes precedence over getMethod, so such a request is always a POST.
        if (request.getRequestType() == RequestType.jsonObj) {
            String json = JSON.toJSONString(request.getModel());
            Log.debug("请求参数:" + json);
            RequestBody requestBody = RequestBody.create(jsonType, json);
            builder = new Request.Builder();
            builder.url(url);
            builder.post(requestBody);
        } else {
            // For GET, query params are not appended to the url; they only feed the form body of
            // the POST branch.
            if (request.getMethod() == RequestMethod.GET) {
                builder = new Request.Builder();
                builder.url(url);
            } else {
                // A null or empty query map still produces a POST, with an empty form body.
                FormBody.Builder params = new FormBody.Builder();
                if (request.getQueryParams() != null && !request.getQueryParams().isEmpty()) {
                    for (Map.Entry<String, String> entry : request.getQueryParams().entrySet()) {
                        params.add(entry.getKey(), entry.getValue());
                        LogUtil.logDebug(TAG, "请求参数: key[" + entry.getKey() + "] and value[" + entry.getValue() + "]");
                    }
                }
                builder = new Request.Builder();
                builder.url(url);
                builder.post(params.build());
            }
        }
        // Header entries apply to every shape; addHeader keeps earlier values rather than
        // replacing a header of the same name.
        if (request.getParams() != null && !request.getParams().isEmpty()) {
            for (Map.Entry<String, String> entry : request.getParams().entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    // 提示登陆
    public void logout() {
        // Reached from buildException when the server returns retCode "-1". The saved user is
        // written back with an empty password before LoginActivity starts, and then the process is
        // killed, so nothing after this call runs. Any failure along the way is only printed.
        try {
            JiudiantongUtil.showShortToast(JdtConstant.context, "请登录....");
            JdtConstant.hotelUser.setPassWord("");
            SharedPreferencesHelper.saveUser(JdtConstant.context, "HOTEL_USER_KEY", JdtConstant.hotelUser);
            Intent intent = new Intent(JdtConstant.context, LoginActivity.class);
            // Android needs this flag when an activity is started from a context that is not an
            // Activity, as JdtConstant.context may be.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            JdtConstant.context.startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a one-item Flowable around an enqueued OkHttp call and subscribes to it, sending the
     * item to handleResult or the error to handleError on the main thread.
     */
    public void execute() {
        Flowable<BaseModel> flowable = Flowable.create(new FlowableOnSubscribe<BaseModel>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<BaseModel> emitter) {
                OkHttpClient okHttpClient = OkhttpClient.getClient();
                Request request = buildRequest();
                if (okHttpClient == null || request == null) {
                    LogUtil.logDebug(TAG, "请求出错...okHttpClient或request为空!");
                }
                // enqueue returns at once; OkHttp runs the callbacks on its own dispatcher thread,
                // and observeOn below moves delivery to the main thread.
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures such as refused connections, unknown hosts or
                        // timeouts arrive here and end in handleError, which classifies them.
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            String resultStr = "";
                            // For a non-2xx status the body is not read, so resultStr stays empty.
                            // For example, a 500 reply falls into the branch below with retCode
                            // "0", which buildException maps to SERVER_FAILED.
                            if (response.isSuccessful()) {
                                resultStr = response.body().string();
                            } else {
                                LogUtil.logDebug(TAG, "请求出错, 错误code：" + response.code() + " 错误信息:" + response.message());
                            }
                            LogUtil.logDebug(TAG, "返回信息:" + resultStr);
                            BaseModel baseModel =null;
                            if (resultStr != null && resultStr.length() > 0) {
                                // The body is parsed into the class whose fully qualified name is
                                // the request tag. A missing class or a type that is not a
                                // BaseModel goes to onError and then to handleError.
                                if (OkHttp.this.request.getResponseListener() != null)
                                    baseModel = (BaseModel) JSON.parseObject(resultStr, Class.forName(OkHttp.this.request.getTag()));
                            } else {
                                baseModel = new BaseModel();
                                baseModel.setRetCode("0");
                            }
                            // Exactly one item followed by completion, so the subscriber sees a
                            // single result per call.
                            emitter.onNext(baseModel);
                            emitter.onComplete();
                        } catch (IOException e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        }
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);

        // Lifecycle 管理生命周期, 防止RxJava内存泄漏
        if (request.getActivity() != null) {
            // bindUntilEvent ends the stream when the screen is destroyed, so the listener is not
            // called afterwards. The activity is checked first; the fragment is used only when
            // there is no activity.
            flowable = flowable.compose(request.getActivity().bindUntilEvent(ActivityEvent.DESTROY));
        } else if (request.getFragment() != null) {
            flowable = flowable.compose(request.getFragment().bindUntilEvent(FragmentEvent.DESTROY));
        }
        // observeOn keeps handleResult, handleError, the listener and the toasts on the main
        // thread.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(@NonNull BaseModel result) {
                        handleResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) {
                        handleError(e);
                    }
                });
    }

    /**
     * 判断是否连接超时
     */
    public static boolean isTimeout(Exception e) {
        // Either the Apache connect-timeout type or a plain socket timeout counts as a timeout.
        return e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException;
    }

    /**
     * 判断服务器是否未能解析主机地址
     */
    public static boolean isUnknownHost(Throwable result) {
        // Takes a Throwable, unlike the other two checks, which take an Exception.
        return result instanceof UnknownHostException;
    }

    /**
     * 判断网络连接被拒绝,即服务器无法连接到
     */
    public static boolean isConnectException(Exception e) {
        return e instanceof ConnectException;
    }

    /**
     * Passes a null exception to buildException, so only the result's retCode decides success.
     * Anything other than SUCCESS goes to the listener's onError together with the request model;
     * otherwise the parsed result goes to onSuccess. Exceptions thrown by the listener are caught
     * and printed here and do not reach RxJava.
     */
    public void handleResult(BaseModel result) {
        try {
            JdtException exception = buildException(result, null);
            if (exception.getErrCode() != JdtException.SUCCESS) {
                request.getResponseListener().onError(request.getModel(), exception);
                // Toasts only when the request is enabled and the message is non-empty.
                if (request.isEnabled() && exception.getErrMsg() != null && !exception.getErrMsg().isEmpty())
                    JiudiantongUtil.showShortToast(JdtConstant.context, exception.getErrMsg());
            } else {
                request.getResponseListener().onSuccess(request.getModel(), result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传文件
     */
    public void uploadFile() {
        LogUtil.logDebug("请求信息为：fileUpHttp()==" + url);
        // The upload runs against this instance's request, so its params, files, listener and tag
        // are used.
        new FileUpRequest(url).upload();
    }

    public void handleError(Throwable e) {
        // Builds a default model from the tag class through its no-argument constructor, so the
        // retCode is whatever that class starts with, and then classifies the throwable. If the
        // tag class cannot be loaded or instantiated, the listener is not called.
        try {
            if (request.getResponseListener() != null) {
                Class clazz = null;
                Object tagModel = null;
                clazz = Class.forName(request.getTag());
                tagModel = clazz.newInstance();
                e.printStackTrace();
                JdtException jdtException = buildException((BaseModel) tagModel, (Exception) e);
                request.getResponseListener().onError(request.getModel(), jdtException);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Classification happens in two passes. The exception sets a network code first, and then a
     * retCode other than "1" overrides it. Example: e null and retCode "3" gives SERVER_NO_DATA; e
     * a SocketTimeoutException and retCode null gives TIMEOUT; retCode "1" or null leaves the
     * network code, or SUCCESS when e is null.
     */
    public JdtException buildException(BaseModel result, Exception e) {
        // The code stays SUCCESS only when there is no exception and the retCode is null or "1".
        JdtException exception = new JdtException(JdtException.SUCCESS);
        if (e != null) {
            boolean isConntectException = isConnectException(e);
            if (isConntectException) {
                exception.setErrCode(JdtException.CONNECT_FAILED);
            } else if (isUnknownHost(e)) {
                exception.setErrCode(JdtException.UNKNOWN_HOST);
            } else if (isTimeout(e)) {
                exception.setErrCode(JdtException.TIMEOUT);
            } else {
                // Any exception that is not recognised is reported as a connection failure.
                exception.setErrCode(JdtException.CONNECT_FAILED);
            }
            exception.setMessage();
        }

        // Assumes a non-null result; both callers pass either a parsed model or a freshly built
        // one.
        String retCode = result.getRetCode();
        exception.setRetCode(retCode);
        if (retCode != null && !retCode.equals("1")) {
            if (TextUtils.equals("3", retCode)) {
                exception.setErrCode(JdtException.SERVER_NO_DATA);
            } else if (TextUtils.equals("-1", retCode)) {
                // Starts the login screen and ends the process, without setting an error code.
                logout();
            } else {
                exception.setErrCode(JdtException.SERVER_FAILED);
            }
            exception.setMessage();

            // A non-empty server message replaces the message set by setMessage.
            if (result.getMsg() != null && !result.getMsg().isEmpty())
                exception.setErrMsg(result.getMsg());
        }
        // Toasts the final message whenever the request is enabled and the message is non-empty.
        if (request.isEnabled() && exception.getErrMsg() != null && !exception.getErrMsg().isEmpty()) {
            JiudiantongUtil.showShortToast(JdtConstant.context, exception.getErrMsg());
        }
        return exception;
    }

    /**
     * Glide加载图片
     *
     * @param url      图片url
     * @param errorId  默认的error占位图片id
     */
    public static void loadImage(final Context mContext, final String url,
                                 final ImageView imageView, final int errorId) {
        // Same as loadImageWithMode with isCenterCrop false.
        loadImageWithMode(mContext, url, imageView, errorId, false);
    }


    /**
     * Glide加载图片
     *
     * @param mContext     上下文
     * @param url          图片url
     * @param errorId      error占位图片id, 为0时显示默认占位图片
     * @param isCenterCrop 是否以中心缩放适应该View控件大小, 若true图片会被放大到该大小
     */
    public static void loadImageWithMode(final Context mContext, final String url,
                                         final ImageView imageView, final int errorId, boolean isCenterCrop) {
        // Picks the size to request from Glide by comparing the view's measured size with the
        // bounds of the placeholder resource. Any exception, such as a missing resource, is
        // printed and no load is started.
        LogUtil.logDebug(TAG, "请求信息为：imageHttp()==" + url);
        try {
            // 获取VIew的宽高度(尚未显示到界面上, 所以有可能获取不到图片的宽高)
            imageView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int scaleHeight = imageView.getMeasuredHeight();
            int scaleWidth = imageView.getMeasuredWidth();

            // 获取图片的宽高(没有加载到内存中, 只加载图片大小信息)
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds only outWidth and outHeight are filled in; no bitmap memory
            // is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(mContext.getResources(), errorId, options);
            int bitheight = options.outHeight;
            int bitWidth = options.outWidth;
            LogUtil.logDebug("imageHttp", "测量的VIew宽高，width：" + scaleWidth + "；height：" + scaleHeight + ";getWidth():" + imageView.getWidth() + ";getHeight():" + imageView.getHeight() + ";占位图,bitWidth:" + bitWidth + ",bitheight:" + bitheight);

            // Center crop uses the measured view size when both sides are non-zero; otherwise it
            // falls back to fit mode at the placeholder's size.
            if (isCenterCrop) { // 裁剪模式, 以控件测量的宽高显示图片
                if (scaleWidth != 0 && scaleHeight != 0) {
                    loadGlide(mContext, url, imageView, errorId, scaleWidth, scaleHeight, true);
                } else {
                    loadGlide(mContext, url, imageView, errorId, bitWidth, bitheight, false);
                }
            } else { // 默认模式, 占位图不超过控件宽高时以控件宽高加载, 否则以占位图宽高加载
                // Example: view 200x100 with a 300x80 placeholder gives 300 > 200, so it loads at
                // 300x80; a 150x80 placeholder fits, so it loads at 200x100.
                if (scaleWidth == 0 || scaleHeight == 0 || (bitheight > scaleHeight || bitWidth > scaleWidth)) {
                    loadGlide(mContext, url, imageView, errorId, bitWidth, bitheight, false);
                } else {
                    loadGlide(mContext, url, imageView, errorId, scaleWidth, scaleHeight, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载Glide
     */
    private static void loadGlide(final Context mContext, final String url, final ImageView imageView,
                                  int errorId, int bitWidth, int bitheight, boolean isCenterCrop) {
        // The default placeholder replaces a zero id only here, after the caller has already
        // measured bounds for the zero id.
        if (errorId == 0) {
            errorId = com.app.jdt.R.mipmap.samhotel_a; // 默认占位图
        }

        if (isCenterCrop) { // 图片被放大到与控件大小相同进行显示
            DrawableRequestBuilder builder = Glide.with(mContext).load(url);
            builder.centerCrop();
            builder.crossFade();
            // ALL caches both the downloaded source and the resized result on disk.
            builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            builder.placeholder(errorId);
            builder.error(errorId);
            // Applied unconditionally; the only caller that passes true has already checked that
            // both sizes are non-zero.
            builder.override(bitWidth, bitheight);
            builder.into(imageView);
        } else {
            DrawableRequestBuilder builder = Glide.with(mContext).load(url);
            builder.fitCenter();
            builder.crossFade();
            builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            builder.placeholder(errorId);
            builder.error(errorId);
            // Non-positive sizes skip override, leaving Glide to size the image from the view.
            if (bitWidth > 0 && bitheight > 0) builder.override(bitWidth, bitheight);
            builder.into(imageView);
        }
    }

    /**
     * 自定义图片加载回调接口
     */
    public interface ImageFileIntetFace {
        /**
         * Gets the saved file, the decoded bitmap and the file's path.
         */
        void onSuccess(File file, Bitmap bitmap, String path);

        void onFailed();
    }

    /**
     * 使用Glide下载图片并保存到本地
     */
    public static void downloadImage(final Context context, String url,
                                     final String imagePath, final ImageFileIntetFace intetFace) {
        // Downloads the image as a Bitmap, saves it to imagePath through FileUtils and reports the
        // result to the callback. Without a callback nothing is loaded. Glide requires into to be
        // called on the main thread.
        try {
            if (intetFace == null) {
                LogUtil.logDebug("图片文件下载", "图片文件下载返回接口为空！");
                return;
            }
            BitmapTypeRequest<String> bitmapRequest = Glide.with(context).load(url).asBitmap();
            bitmapRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
            // A SimpleTarget built without a size receives the bitmap at its original size.
            bitmapRequest.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    try {
                        // If saving throws, the error is only printed and neither callback method
                        // runs.
                        File file = new FileUtils().saveBitmapToSamplePhoto(resource, imagePath);
                        intetFace.onSuccess(file, resource, file.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    intetFace.onFailed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载文件
     */
    public void downloadFiles() {
        // Downloads every url in getExtraList, saving each to the matching entry of getPathList
        // or, when that list is null, to a file named after the url. A fresh client carrying the
        // progress listener is built for each call to this method. Validation failures are
        // rethrown unchecked through sneakyThrow.
        try {
            List<String> urls = request.getExtraList();
            List<String> localFilePaths = request.getPathList();

            // 校验参数
            if (urls == null || urls.size() <= 0) {
                throw new Exception("文件下载地址为空！");
            }
            // The two lists are paired by index, so their sizes must match; for example 3 urls
            // with 2 paths fails.
            if (localFilePaths != null
                    && urls != null
                    && urls.size() != localFilePaths.size()) {
                throw new IllegalArgumentException("urls:" + urls.size() + " != localFilePaths:" + localFilePaths.size());
            }

            OkHttpClient client = OkhttpClient.buildClient(request.getProgressListener());
            FileUtils fileUtils = new FileUtils();

            if (localFilePaths == null) {
                for (String url : urls) {
                    Map<String, Call> mCalls = OkhttpClient.getCallMap();
                    Call call = null;
                    // A url already in the shared map reuses its stored Call instead of a new one.
                    // The entry stays until the download finishes or cancelCall removes it.
                    if ((call = mCalls.get(url)) == null) { // 相同的url下载链接只能开启一次
                        Request request = new Request.Builder().url(url).build();
                        call = client.newCall(request);
                        mCalls.put(url, call);
                    }
                    new FileDownLoadRequest(url, null, fileUtils, call).download();
                }
            } else {
                int lenth = urls.size();
                for (int i = 0; i < lenth; i++) {
                    String url = urls.get(i);
                    String path = localFilePaths.get(i);

                    Map<String, Call> mCalls = OkhttpClient.getCallMap();
                    Call call = null;
                    if ((call = mCalls.get(url)) == null) { // 相同的url下载链接只能开启一次
                        Request request = new Request.Builder().url(url).build();
                        call = client.newCall(request);
                        mCalls.put(url, call);
                    }
                    new FileDownLoadRequest(url, path, fileUtils, call).download();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 取消当前的网络连接
     */
    public static void cancelCall(String url) {
        // Cancelling an enqueued OkHttp call delivers an IOException to its onFailure, so that
        // download ends through handleError. Removing the entry lets a later download of the url
        // create a new Call.
        Map<String, Call> calls = OkhttpClient.getCallMap();
        if (calls != null && calls.containsKey(url)) {
            Call call = calls.get(url);
            call.cancel();
            calls.remove(url);
        }
    }

    /**
     * 将服务器返回的流写入到本地
     *
     * @throws IOException
     */
    private void writeResponseToFile(FileUtils fileUtils, File file, Response response) throws IOException {
        // An existing file is deleted before writing; otherwise missing parent directories are
        // created first.
        if (file.exists()) { // 删除本地已经存在的文件
            file.delete();
        } else {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
        }

        // The whole body is read into memory with bytes() before it is copied to the file.
        InputStream inputStream = new ByteArrayInputStream(response.body().bytes());
        fileUtils.copyStreamToFile(file, inputStream);
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 不声明受检异常, 原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at run time,
        // so the original throwable, checked or not, propagates unchanged. Returning
        // RuntimeException lets callers write throw sneakyThrow(e) so the compiler sees the path
        // end.
        throw (T) thrown;
    }

    /**
     * 文件上传请求
     */
    public class FileUpRequest {
        /**
         * Cleared after the first result or error, so this instance holds no client afterwards.
         */
        private OkHttpClient client;
        private String url;

        public FileUpRequest(String url) {
            this.url = url;
            // Uses the plain client, not the shared one from getClient.
            client = OkhttpClient.getPlainClient();
        }

        /**
         * Sends getQueryParams as text parts and getFiles as file parts in one multipart form
         * POST, wrapped in ProgressRequestBody so the progress listener sees the upload. Headers
         * from getParams are not added here. Parsing and delivery follow the same rules as
         * execute.
         */
        public void upload() {
            Flowable<BaseModel> flowable = Flowable.create(new FlowableOnSubscribe<BaseModel>() {
                @Override
                public void subscribe(@NonNull final FlowableEmitter<BaseModel> emitter) {
                    MultipartBody.Builder requestBody = new MultipartBody.Builder();
                    requestBody.setType(MultipartBody.FORM);
                    if (request.getQueryParams() != null && !request.getQueryParams().isEmpty()) {
                        for (Map.Entry<String, String> entry : request.getQueryParams().entrySet()) {
                            requestBody.addFormDataPart(entry.getKey(), entry.getValue());
                            LogUtil.logDebug(TAG, "请求参数: key[" + entry.getKey() + "] and value[" + entry.getValue() + "]");
                        }
                    }

                    // 文件参数
                    if (request.getFiles() != null && !request.getFiles().isEmpty()) {
                        for (Map.Entry<String, File> entry : request.getFiles().entrySet()) {
                            // Each file part is named by its map key, carries the file's own name,
                            // and is typed multipart/form-data.
                            requestBody.addFormDataPart(entry.getKey(), entry.getValue().getName(), RequestBody.create(MediaType.parse("multipart/form-data"), entry.getValue()));
                        }
                    }

                    MultipartBody multipartBody = requestBody.build();
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    builder.post(new ProgressRequestBody(multipartBody, request.getProgressListener()));

                    // This local shadows the outer request field from here on, which is why the
                    // callback reads OkHttp.this.request.
                    Request request = builder.build();
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            emitter.onError(e);
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                String result = "";
                                // A non-2xx status leaves result empty and yields the synthetic
                                // retCode "0", which buildException maps to SERVER_FAILED.
                                if (response.isSuccessful()) {
                                    result = response.body().string();
                                }
                                LogUtil.logDebug(TAG, "返回信息:" + result);
                                BaseModel baseModel = null;
                                if (result != null && result.length() > 0) {
                                    if (OkHttp.this.request.getResponseListener() != null)
                                        baseModel = (BaseModel) JSON.parseObject(result, Class.forName(OkHttp.this.request.getTag()));
                                } else {
                                    baseModel = new BaseModel();
                                    baseModel.setRetCode("0");
                                }
                                emitter.onNext(baseModel);
                                emitter.onComplete();
                            } catch (IOException e) {
                                emitter.onError(e);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            } catch (Exception e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }
                        }
                    });
                }
            }, BackpressureStrategy.BUFFER);

            // 管理生命周期, 防止RxJava内存泄漏
            if (request.getActivity() != null) {
                flowable = flowable.compose(request.getActivity().bindUntilEvent(ActivityEvent.DESTROY));
            } else if (request.getFragment() != null) {
                flowable = flowable.compose(request.getFragment().bindUntilEvent(FragmentEvent.DESTROY));
            }
            flowable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseModel>() {
                        @Override
                        public void accept(@NonNull BaseModel result) {
                            handleResult(result);
                            client = null;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable e) {
                            handleError(e);
                            client = null;
                        }
                    });
        }
    }

    /**
     * 文件下载请求
     */
    public class FileDownLoadRequest {
        /**
         * Downloads one url into one file. The result is always emitted as a FileDownLoadModel,
         * which handleResult receives directly, so the tag class matters only on transport errors.
         */
        private FileUtils fileUtils;
        private File file;
        private String url;
        private Call call;

        /**
         * With no path, the file name is the text after the last "/". For example,
         * ".../docs/a.pdf" gives "a.pdf", and a url without "/" uses the whole url, since
         * lastIndexOf gives -1 and the substring starts at 0. If createFile throws, file stays
         * null.
         */
        public FileDownLoadRequest(String url, String localFilePath, FileUtils fileUtils, Call call) {
            this.url = url;

            if (localFilePath == null) { // url对应的文件名称作为本地存储的默认文件名称
                try {
                    file = fileUtils.createFile(url.substring(url.lastIndexOf("/") + 1));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else { // 自定义的文件路径
                file = new File(localFilePath);
            }
            this.call = call;
            this.fileUtils = fileUtils;
        }

        /**
         * A null call is rethrown unchecked to the caller of downloadFiles. Otherwise each
         * response becomes a model with retCode "1" and the absolute path as result, or "0" with a
         * failure message; only transport failures reach onError.
         */
        public void download() {
            try {
                if (call == null) {
                    throw new Exception("call is null!");
                }
                Flowable<BaseModel> flowable = Flowable.create(new FlowableOnSubscribe<BaseModel>() {
                    @Override
                    public void subscribe(@NonNull final FlowableEmitter<BaseModel> emitter) {
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onResponse(Call call, Response response) {
                                FileDownLoadModel model = new FileDownLoadModel();
                                try {
                                    writeResponseToFile(fileUtils, file, response);
                                    if (response.isSuccessful()) {
                                        String result = file.getAbsolutePath();
                                        model.setRetCode("1");
                                        model.setMsg("下载成功");
                                        model.setResult(result);
                                        emitter.onNext(model);
                                        emitter.onComplete();
                                    } else {
                                        // retCode "0" makes buildException report SERVER_FAILED,
                                        // and the model's message is then used as the error text.
                                        model.setRetCode("0");
                                        model.setMsg("下载失败");
                                        emitter.onNext(model);
                                        emitter.onComplete();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    model.setRetCode("0");
                                    model.setMsg("下载失败");
                                    emitter.onNext(model);
                                    emitter.onComplete();
                                }
                            }
                        });
                    }
                }, BackpressureStrategy.BUFFER);

                // 管理生命周期, 防止RxJava内存泄漏
                if (request.getActivity() != null) {
                    flowable = flowable.compose(request.getActivity().bindUntilEvent(ActivityEvent.DESTROY));
                } else if (request.getFragment() != null) {
                    flowable = flowable.compose(request.getFragment().bindUntilEvent(FragmentEvent.DESTROY));
                }
                flowable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseModel>() {
                            @Override
                            public void accept(@NonNull BaseModel result) {
                                handleResult(result);
                                // Removes the url from the shared map once the result is handled,
                                // so a later download of the same url starts a new Call.
                                Map<String, Call> map = OkhttpClient.getCallMap();
                                if (map != null) {
                                    map.remove(url);
                                    call = null;
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable e) {
                                handleError(e);
                                Map<String, Call> map = OkhttpClient.getCallMap();
                                // The same cleanup runs after an error, including a cancel from
                                // cancelCall, where the entry has already been removed.
                                if (map != null) {
                                    map.remove(url);
                                    call = null;
                                }
                            }
                        });
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }
}

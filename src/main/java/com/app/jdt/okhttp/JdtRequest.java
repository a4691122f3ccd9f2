/*
 * Collects everything for one HTTP call and passes itself to OkHttp when execute runs: the url,
 * params, files, paths, method, model, listeners and an Rx fragment or activity. execute stores
 * the request type first and then builds OkHttp from this object, so every setter has to be called
 * before execute. getUrl derives the final address from url, method, type and queryParams at the
 * moment it is called.
 */
package com.app.jdt.okhttp;

import com.app.jdt.model.BaseModel;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JdtRequest {
    private String url;
    /**
     * Starts true; this class only stores it and reports it through isEnabled.
     */
    private boolean enabled = true;
    private List<String> pathList;
    private HashMap<String, File> files;
    private Map<String, String> params;
    private List<String> extraList;
    private String tag;
    private BaseModel model;
    private ResponseListener responseListener;
    private RequestType requestType;
    private RxFragment fragment;
    private RxFragmentActivity activity;
    private RequestMethod method;
    private ProgressListener progressListener;

    private HashMap<String,String> queryParams;

    public JdtRequest(String url, ResponseListener responseListener) {
        this.url = url;
        this.responseListener = responseListener;
    }

    /**
     * The type passed here picks the OkHttp call and is stored in requestType, which getUrl
     * reads.
     */
    public void execute(RequestType requestType) throws Exception {
        // A null type is rejected before anything is stored or sent.
        if (requestType == null) {
            throw new Exception("请确定请求类型!");
        }
        this.requestType = requestType;
        OkHttp okHttp = new OkHttp(this);
        // jsonObj and stringRequest share the same call; a type with no case here is stored but
        // starts no call.
        switch (requestType) {
            case jsonObj:
            case stringRequest:
                okHttp.execute();
                break;
            case fileUp:
                okHttp.uploadFile();
                break;
            case fileDownLoad:
                okHttp.downloadFiles();
                break;
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public HashMap<String, File> getFiles() {
        return files;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public RequestMethod getMethod() {
        return method;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public BaseModel getModel() {
        return model;
    }

    public ResponseListener getResponseListener() {
        return responseListener;
    }

    public RxFragment getFragment() {
        return fragment;
    }

    public RxFragmentActivity getActivity() {
        return activity;
    }

    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    /**
     * For GET string requests, returns the stored url with the query parameters appended; the
     * stored url itself is left as it is.
     */
    public String getUrl() {

        // All three must hold. method is null until setMethod is called, so a request left without
        // a method never gets a query string, and jsonObj, file upload and download always use url
        // unchanged.
        if (getMethod()== RequestMethod.GET&&queryParams!=null&&requestType==RequestType.stringRequest) {
            StringBuffer sb = new StringBuffer();
            int i=0;
            for (String key : queryParams.keySet()) {
                // The first pair opens the query with ? and each later pair is joined by &; an
                // empty map leaves url unchanged.
                if(i==0){
                    sb.append("?");
                }else{
                    sb.append("&");
                }
                try {
                    sb.append(key);
                    sb.append("=");
                    // A null value is written as the text null by StringBuffer.
                    sb.append(queryParams.get(key));
                } catch (Exception e) {
                    // A failure is printed and skipped; i still advances, so the next pair still
                    // gets its separator.
                    e.printStackTrace();
                }
                i++;
            }
            String queryString = sb + "";
            // The stored url is not changed, so each call gives the same url.
            return url + queryString;
        }
        return url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public void setQueryParams(HashMap<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    public List<String> getExtraList() {
        return extraList;
    }

    /**
     * Leaves url and responseListener null; setUrl can fill url, but this class has no setter for
     * the listener.
     */
    public JdtRequest() {
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }


    public void setFiles(HashMap<String, File> files) {
        this.files = files;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setExtraList(List<String> extraList) {
        this.extraList = extraList;
    }

    public void setModel(BaseModel model) {
        this.model = model;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMethod(RequestMethod method) {
        this.method = method;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setActivity(RxFragmentActivity activity) {
        this.activity = activity;
    }

    public void setFragment(RxFragment fragment) {
        this.fragment = fragment;
    }

}

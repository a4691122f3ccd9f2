/*
 * Encoder whose createRequest makes JSON object requests tagged with the model's class name;
 * buildTokenRequest adds no query parameters for this type.
 */
package com.app.jdt.encode;

import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.JdtRequest;
import com.app.jdt.okhttp.RequestType;
import com.app.jdt.okhttp.ResponseListener;

public class JsonObjEncoder extends BaseEncoder {

    @Override
    public JdtRequest createRequest(BaseModel model, ResponseListener listener) {
        JdtRequest request = new JdtRequest(model.getUrl(), listener);
        request.setUrl(model.getUrl());
        request.setRequestType(RequestType.jsonObj);
        request.setTag(model.getClass().getName());
        return request;
    }
}

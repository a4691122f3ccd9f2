/*
 * Encoder whose createRequest makes string requests, which is what makes buildTokenRequest add the
 * listed model properties as query parameters.
 */
package com.app.jdt.encode;

import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.JdtRequest;
import com.app.jdt.okhttp.RequestType;
import com.app.jdt.okhttp.ResponseListener;

public class CommonEncoder extends BaseEncoder {

    @Override
    public JdtRequest createRequest(BaseModel model, ResponseListener listener) {
        JdtRequest request = new JdtRequest(model.getUrl(), listener);
        request.setUrl(model.getUrl());
        request.setRequestType(RequestType.stringRequest);
        request.setTag(model.getClass().getName());
        return request;
    }
}

/*
 * Sends comment content as one JSON string in ctjson. The nested CommentContentCtjson holds data,
 * ddguid, guid and wlguid. Nothing here turns that object into ctjson or back, so any such
 * conversion happens in the caller.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CommentResult;

import java.io.Serializable;
import java.util.List;

public class CommentContentModel extends BaseModel {
    private String ctjson;

    public String getCtjson() {
        return ctjson;
    }

    public void setCtjson(String ctjson) {
        this.ctjson = ctjson;
    }

    /**
     * It is static, so it can be built without a CommentContentModel. It is Serializable, so
     * standard Java serialization can write it out.
     */
    public static class CommentContentCtjson implements Serializable {
        private List<CommentResult> data;
        private String ddguid;
        private String guid;
        private String wlguid;

        public List<CommentResult> getData() {
            return data;
        }

        public void setData(List<CommentResult> data) {
            this.data = data;
        }

        public String getDdguid() {
            return ddguid;
        }

        public void setDdguid(String ddguid) {
            this.ddguid = ddguid;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getWlguid() {
            return wlguid;
        }

        public void setWlguid(String wlguid) {
            this.wlguid = wlguid;
        }
    }
}

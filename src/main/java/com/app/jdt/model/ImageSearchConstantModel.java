/*
 * Holds a type string and a result list of ImageTypeResult entries. The nested class groups guid,
 * hymc and type2 strings with a list of strings in type3. Every member is a plain accessor, and
 * lists are kept by reference, not copied.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

import java.util.List;

public class ImageSearchConstantModel extends BaseModel {
    private List<ImageTypeResult> result;
    private String type;

    /**
     * Static and extending BaseBean, so instances can be created without an enclosing
     * ImageSearchConstantModel.
     */
    public static class ImageTypeResult extends BaseBean {
        private String guid;
        private String hymc;
        private String type2;
        /**
         * Unlike type2, this is a list, so one entry can carry several strings. It stays null, not
         * empty, until setType3 is called.
         */
        private List<String> type3;

        public String getGuid() {
            return this.guid;
        }

        public String getHymc() {
            return this.hymc;
        }

        public String getType2() {
            return this.type2;
        }

        public List<String> getType3() {
            return this.type3;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setHymc(String hymc) {
            this.hymc = hymc;
        }

        public void setType2(String type2) {
            this.type2 = type2;
        }

        public void setType3(List<String> type3) {
            this.type3 = type3;
        }
    }

    public List<ImageTypeResult> getResult() {
        return this.result;
    }

    public String getType() {
        return this.type;
    }

    public void setResult(List<ImageTypeResult> result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }
}

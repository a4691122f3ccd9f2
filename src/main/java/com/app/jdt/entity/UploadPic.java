/*
 * Holds a picture path and a boxed Integer cover value, both given to the only constructor.
 */
package com.app.jdt.entity;

public class UploadPic extends BaseBean {
    private String picPath;
    private Integer cover;

    public UploadPic(String picPath, Integer cover) {
        this.picPath = picPath;
        this.cover = cover;
    }

    /**
     * Unboxes cover to an int, so this throws NullPointerException when cover is null.
     */
    public int getCover() {
        return cover;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setCover(Integer cover) {
        this.cover = cover;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}

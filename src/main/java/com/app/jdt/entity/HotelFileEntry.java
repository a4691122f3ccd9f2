/*
 * Mutable holder, extending BaseBean, for one file record: a path, a numeric size and type, a guid
 * with a parentGuid link, a remark, a toGlobalSystem flag and the uploader's name and time. Every
 * field has a plain getter and setter that store and return the value unchanged, with no
 * validation or conversion.
 */
package com.app.jdt.entity;

public class HotelFileEntry extends BaseBean{
    private String filePath;
    /**
     * The int fields fileSize, fileType and toGlobalSystem read 0 until set, so a stored 0 cannot
     * be told apart from a value that was never set.
     */
    private int fileSize;
    private int fileType;
    private String guid;
    private String parentGuid;
    private String remark;
    private int toGlobalSystem;
    private String uploadPerson;

    /**
     * Upload time is kept as text; nothing here parses it or checks its format.
     */
    private String uploadTime;

    public String getFilePath(){
        return this.filePath;
    }
    public int getFileSize(){
        return this.fileSize;
    }
    public int getFileType(){
        return this.fileType;
    }
    public String getGuid(){
        return this.guid;
    }
    public String getParentGuid(){
        return this.parentGuid;
    }
    public String getRemark(){
        return this.remark;
    }
    public int getToGlobalSystem(){
        return this.toGlobalSystem;
    }
    public String getUploadPerson(){
        return this.uploadPerson;
    }
    public String getUploadTime(){
        return this.uploadTime;
    }
    public void setFilePath(String filePath){
        this.filePath = filePath;
    }
    public void setFileSize(int fileSize){
        this.fileSize = fileSize;
    }
    public void setFileType(int fileType){
        this.fileType = fileType;
    }
    public void setGuid(String guid){
        this.guid = guid;
    }
    public void setParentGuid(String parentGuid){
        this.parentGuid = parentGuid;
    }
    public void setRemark(String remark){
        this.remark = remark;
    }
    public void setToGlobalSystem(int toGlobalSystem){
        this.toGlobalSystem = toGlobalSystem;
    }
    public void setUploadPerson(String uploadPerson){
        this.uploadPerson = uploadPerson;
    }
    public void setUploadTime(String uploadTime){
        this.uploadTime = uploadTime;
    }
}

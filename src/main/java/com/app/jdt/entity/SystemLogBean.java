/*
 * Holds one operation-log record as plain fields, with a getter and a setter for each, on top of
 * BaseBean. A caller fills it with what the request carried (URI, method, parameters, remote
 * address, content), who ran it, whether it succeeded, how long it took and any exception text.
 * The same accessors read the record back. No accessor validates or converts anything. The int
 * codes such as agentType and success keep whatever value was set. An unset int field reads as 0,
 * which for success is the same value as the documented failure code.
 */
package com.app.jdt.entity;

public class SystemLogBean extends BaseBean {
    /**
     * 主键ID
     */
    private String guid;

    /**
     * 业务标题
     */
    private String title;

    /**
     * 日志类型
     */
    private int logType;

    /**
     * 客户端类型(0=pc浏览器端;1=手机APP)
     */
    private int agentType;

    /**
     * 相关的业务主键Guid
     */
    private String relationGuid;

    /**
     * 备注
     */
    private String remark;

    /**
     * 请求内容
     */
    private String content;

    /**
     * 插入数据库时间
     */
    private String createDate;

    /**
     * 执行用户
     */
    private String createBy;

    /**
     * 执行用户
     */
    private int createId;

    /**
     * 请求URI
     */
    private String reuqestUri;

    /**
     * 操作方式
     */
    private String method;

    /**
     * 请求参数
     */
    private String params;

    /**
     * 用户浏览器请求IP地址
     */
    private String remoteAddr;

    /**
     * 异常
     */
    private String exception;

    /**
     * 操作是否成功(0=失败,1=成功)
     */
    private int success;

    /**
     * 执行时间(单位MS)
     */
    private int executeTime;

    /**
     * Returns the raw code as stored. Only 0 and 1 are documented, and any other int set earlier
     * comes back unchanged.
     */
    public int getAgentType() {
        return agentType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateBy() {
        return createBy;
    }

    /**
     * createDate is kept as a String, so it has whatever format the setter received. Nothing in
     * this class parses it.
     */
    public String getCreateDate() {
        return createDate;
    }

    /**
     * createId is an int while createBy is a String, and each has its own setter. Setting one
     * never updates the other, so a caller must set both to keep them describing the same user.
     */
    public int getCreateId() {
        return createId;
    }

    public String getException() {
        return exception;
    }

    /**
     * Returned exactly as set. There is no unit conversion and no check against negative values.
     */
    public int getExecuteTime() {
        return executeTime;
    }

    public String getGuid() {
        return guid;
    }

    public int getLogType() {
        return logType;
    }

    public String getMethod() {
        return method;
    }

    public String getParams() {
        return params;
    }

    public String getRelationGuid() {
        return relationGuid;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemoteAddr() {
        return remoteAddr;
    }

    public String getReuqestUri() {
        return reuqestUri;
    }

    /**
     * Gives 0 both for a record explicitly marked as failed and for one where setSuccess was never
     * called.
     */
    public int getSuccess() {
        return success;
    }

    public String getTitle() {
        return title;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setExecuteTime(int executeTime) {
        this.executeTime = executeTime;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setRelationGuid(String relationGuid) {
        this.relationGuid = relationGuid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    public void setReuqestUri(String reuqestUri) {
        this.reuqestUri = reuqestUri;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

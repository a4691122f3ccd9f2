/*
 * Serializable holder of an address, a web port, a forwarding address and ports, an id and a login
 * type code, with plain getters and setters and no checks.
 */
package com.app.jdt.entity;

import java.io.Serializable;

public class IpBean  implements Serializable {
    private String ip;
    /**
     * Primitive long, so an unset value reads 0.
     */
    private long notify_time;

    public String getWeb_port() {
        return web_port;
    }

    public void setWeb_port(String web_port) {
        this.web_port = web_port;
    }

    /**
     * Ports are Strings here, so no numeric range is checked.
     */
    private String web_port;

    /**
     * 本地IP登陆时，返回的数据就不含转发，则登陆成功后，应用就不要自动获取转发地址
     * 若返回数据含转发，则没有本地IP
     */
    private String transferip;
    /**
     * transferfport and transferbport sit beside transferip and are set one by one; nothing keeps
     * the three together.
     */
    private String transferfport;
    private String transferbport;
    private String csid;

    /**
     *
     * @return 0本地IP 1公网IP 2虚拟IP
     */
    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    private int loginType;

    public String getIp() {
        return ip;
    }

    public String getTransferip() {
        return transferip;
    }

    public void setTransferip(String transferip) {
        this.transferip = transferip;
    }

    public String getTransferfport() {
        return transferfport;
    }

    public void setTransferfport(String transferfport) {
        this.transferfport = transferfport;
    }

    public String getTransferbport() {
        return transferbport;
    }

    public void setTransferbport(String transferbport) {
        this.transferbport = transferbport;
    }

    public long getNotify_time() {
        return notify_time;
    }

    public String getCsid() {
        return csid;
    }

    public void setCsid(String csid) {
        this.csid = csid;
    }

    public void setNotify_time(long notify_time) {
        this.notify_time = notify_time;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}

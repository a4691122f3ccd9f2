/*
 * Data bean describing a member user as attached to a comment: an int kquId, username, an int
 * level, realname, sex and logoPath. It has getters and setters only.
 */
package com.app.jdt.entity;

public class MemberUser extends BaseBean {
    /**
     * Also stored on MemberHouseComment; this copy is not kept in step with that one.
     */
    private int kquId;
    private String username;
    private int level;
    private String realname;
    /**
     * Held as a free string; no set of allowed values is enforced here.
     */
    private String sex;
    private String logoPath;

    public int getKquId() {
        return kquId;
    }

    public String getUsername() {
        return username;
    }

    public int getLevel() {
        return level;
    }

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setKquId(int kquId) {
        this.kquId = kquId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }
}

/*
 * Maps six source kinds to a string code, "0" to "5", and a display label; the static lookups scan
 * values() in declaration order and return null when no code matches.
 */
package com.app.jdt.manager;

public enum RzrSourceEnum {

    IDCARD("0", "二代身份证"),
    OTHER("1", "其他证件"),
    HISTORY("2", "历史客人"),
    VIP("3", "酒店会员"),
    TS("4", "旅业信息"),
    NULL("5","无");

    // 成员变量
    private String typeName;
    private String typeCode;

    // 构造方法
    private RzrSourceEnum(String typeCode, String typeName) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    /**
     * Returns the matching constant's own code, so a known code comes back unchanged and anything
     * else gives null; e.g. "3" gives "3" and "9" gives null. A null argument also gives null,
     * because equals(null) is false.
     */
    public static String getCardCode(String cardCode){
        for (RzrSourceEnum c : RzrSourceEnum.values()) {
            if (c.getTypeCode().equals(cardCode)) {
                return c.typeCode;
            }
        }
        return null;
    }

    /**
     * 通过RzrSourceEnum的typeCode获取typeName
     */
    public static String getStatusName(String cardCode){
        for (RzrSourceEnum c : RzrSourceEnum.values()) {
            if (c.getTypeCode().equals(cardCode)) {
                return c.typeName;
            }
        }
        return null;
    }

    // get set 方法
    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Enum constants are single shared instances, so setting a code or name here changes what
     * every lookup and caller sees for that constant.
     */
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

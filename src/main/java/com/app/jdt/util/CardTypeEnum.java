/*
 * Maps each document type to the code sent as zjlx and to a display name; getStatusName looks up a
 * name by code.
 */
package com.app.jdt.util;

/**
 * 证件类型: 代码(zjlx)和名称
 */
public enum CardTypeEnum {
    IDCARDNO("11", "身份证"),
    PASSPORT("93", "护照"),
    FOREIGNPASSPORT("95", "外国护照"),
    HVPS("96", "港澳居民来往内地通行证"),
    MTP("97", "台湾居民来往大陆通行证"),
    DRIVELICENSE("98", "驾驶证");

    private final String typeCode;
    private final String typeName;

    CardTypeEnum(String typeCode, String typeName) {
        this.typeCode = typeCode;
        this.typeName = typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * 证件代码对应的名称, 未知代码返回空串
     */
    public static String getStatusName(String typeCode) {
        // The constants are scanned in declaration order; a null or unknown code matches none of
        // the six and falls through to the empty string.
        for (CardTypeEnum type : values()) {
            if (type.typeCode.equals(typeCode)) {
                return type.typeName;
            }
        }
        return "";
    }
}

package com.app.jdt.util;

/**
 * 识别证件的类型号(mainId)转为证件类型代码(zjlx)
 */
public class CameraCardTypeUtils {

    /**
     * @param mainId   识别的证件类型: 2 二代身份证, 13 护照, 5 驾驶证, 10/25 台胞证, 14 回乡证, 9/22 港澳通行证
     * @param passport 护照时 0 为中国护照, 其他为外国护照
     * @return 证件类型代码, 不支持的类型为空串
     */
    public static String getCardType(int mainId, int passport) {
        switch (mainId) {
            case 2:
                return CardTypeEnum.IDCARDNO.getTypeCode();
            case 13:
                // Only passport 0 maps to the Chinese passport code; any other value gives the
                // foreign code.
                return passport == 0 ? CardTypeEnum.PASSPORT.getTypeCode() : CardTypeEnum.FOREIGNPASSPORT.getTypeCode();
            case 5:
                return CardTypeEnum.DRIVELICENSE.getTypeCode();
            case 10:
            case 25:
                return CardTypeEnum.MTP.getTypeCode();
            case 9:
            case 14:
            case 22:
                return CardTypeEnum.HVPS.getTypeCode();
            // An unsupported mainId gives an empty string, not null, so callers test isEmpty.
            default:
                return "";
        }
    }
}

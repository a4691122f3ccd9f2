/*
 * Holds java.util.UUID constants, parsed once when the class loads. They are a connection
 * identifier, four numbered groups of read and write SRV/CHA pairs for the card reader, and a
 * custom UUID.
 */
package com.telvetor;

import java.util.UUID;

public class InvsUid {
    //蓝牙基本连接标识
    public static final UUID UUID_CCC = UUID.fromString("");
    //读卡器ID1
    public static final UUID UUID_READ_SRV1=UUID.fromString("");
    /**
     * Each CHA constant belongs with the SRV constant just above it of the same direction and
     * number; keep each pair matched when changing either one.
     */
    public static final UUID UUID_READ_CHA1=UUID.fromString("");
    //写卡器ID1
    public static final UUID UUID_WRITE_SRV1=UUID.fromString("");
    public static final UUID UUID_WRITE_CHA1=UUID.fromString("");
    //读卡器ID2
    public static final UUID UUID_READ_SRV2=UUID.fromString("");
    public static final UUID UUID_READ_CHA2=UUID.fromString("");
    //写卡器ID2
    public static final UUID UUID_WRITE_SRV2=UUID.fromString("");
    public static final UUID UUID_WRITE_CHA2=UUID.fromString("");
    //读卡器ID3
    public static final UUID UUID_READ_SRV3=UUID.fromString("");
    public static final UUID UUID_READ_CHA3=UUID.fromString("");
    //写卡器ID3
    public static final UUID UUID_WRITE_SRV3=UUID.fromString("");
    public static final UUID UUID_WRITE_CHA3=UUID.fromString("");
    //读卡器ID4
    public static final UUID UUID_READ_SRV4=UUID.fromString("");
    public static final UUID UUID_READ_CHA4=UUID.fromString("");
    //写卡器ID4
    public static final UUID UUID_WRITE_SRV4=UUID.fromString("");
    public static final UUID UUID_WRITE_CHA4=UUID.fromString("");
    //自定义ID
    public static final UUID MY_UUID=UUID.fromString("");
    
}

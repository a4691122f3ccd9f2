/*
 * Maps MessageUser objects to rows of the SQLite table MESSAGE_USER and back, on top of greenDAO's
 * AbstractDao with a Long primary key. The Properties ordinals, the column order in createTable,
 * the bind positions in both bindValues overloads and the cursor offsets in readKey and both
 * readEntity methods all follow the same 35-column order. Column n is therefore bound at position
 * n+1 and read at offset+n. Writing goes through bindValues, and after an insert
 * updateKeyAfterInsert copies the new row id back into the entity. Reading goes through
 * readEntity. createTable must run before any of these, and dropTable removes the table.
 */
package com.sm.im.chat.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sm.im.chat.entity.MessageUser;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE_USER".
*/
public class MessageUserDao extends AbstractDao<MessageUser, Long> {

    /**
     * Table name that createTable and dropTable repeat as a literal in their SQL, so changing it
     * here alone changes neither statement.
     */
    public static final String TABLENAME = "MESSAGE_USER";

    /**
     * Properties of entity MessageUser.<br/>
     */
    public static class Properties {
        /**
         * Ordinal 0, mapped to column _id, and the only Property whose primary-key flag is true;
         * it is the value readKey reads and updateKeyAfterInsert fills in.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppPlatform = new Property(1, String.class, "appPlatform", false, "APP_PLATFORM");
        public final static Property Appkey = new Property(2, String.class, "appkey", false, "APPKEY");
        public final static Property CsId = new Property(3, String.class, "csId", false, "CS_ID");
        public final static Property DeptName = new Property(4, String.class, "deptName", false, "DEPT_NAME");
        public final static Property DeviceName = new Property(5, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceUuid = new Property(6, String.class, "deviceUuid", false, "DEVICE_UUID");
        public final static Property Device = new Property(7, String.class, "device", false, "DEVICE");
        public final static Property Fjh = new Property(8, String.class, "fjh", false, "FJH");
        public final static Property Gender = new Property(9, String.class, "gender", false, "GENDER");
        public final static Property Gzz = new Property(10, String.class, "gzz", false, "GZZ");
        public final static Property Hymc = new Property(11, String.class, "hymc", false, "HYMC");
        public final static Property Iswrite = new Property(12, String.class, "iswrite", false, "ISWRITE");
        public final static Property LoginSt = new Property(13, String.class, "loginSt", false, "LOGIN_ST");
        public final static Property LoginTime = new Property(14, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property LogoPath = new Property(15, String.class, "logoPath", false, "LOGO_PATH");
        public final static Property Louceng = new Property(16, String.class, "louceng", false, "LOUCENG");
        public final static Property Lxdh = new Property(17, String.class, "lxdh", false, "LXDH");
        public final static Property OnlineSt = new Property(18, String.class, "onlineSt", false, "ONLINE_ST");
        public final static Property Onoff = new Property(19, String.class, "onoff", false, "ONOFF");
        public final static Property Password = new Property(20, String.class, "password", false, "PASSWORD");
        public final static Property Token = new Property(21, String.class, "token", false, "TOKEN");
        /**
         * Backed by the unique index created in createTable, so two rows cannot share the same
         * non-null USER_ID; a plain insert that repeats one fails with a constraint error.
         */
        public final static Property UserId = new Property(22, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(23, String.class, "userName", false, "USER_NAME");
        public final static Property Uuid = new Property(24, String.class, "uuid", false, "UUID");
        public final static Property Zhiwei = new Property(25, String.class, "zhiwei", false, "ZHIWEI");
        /**
         * Kept as a String and stored in a TEXT column like the other String fields; UpdateTime is
         * the only date-like field stored as a number.
         */
        public final static Property EntryDate = new Property(26, String.class, "entryDate", false, "ENTRY_DATE");
        public final static Property OrderStatus = new Property(27, String.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property ZbGuid = new Property(28, String.class, "zbGuid", false, "ZB_GUID");
        public final static Property Rzrq = new Property(29, String.class, "rzrq", false, "RZRQ");
        public final static Property RzrqTime = new Property(30, String.class, "rzrqTime", false, "RZRQ_TIME");
        public final static Property Tfrq = new Property(31, String.class, "tfrq", false, "TFRQ");
        public final static Property TfrqTime = new Property(32, String.class, "tfrqTime", false, "TFRQ_TIME");
        public final static Property HouseNo = new Property(33, String.class, "houseNo", false, "HOUSE_NO");
        /**
         * Besides Id, the only property that is not a String: a Date kept in an INTEGER column as
         * epoch milliseconds, written with getTime() in bindValues and rebuilt with new Date(long)
         * in readEntity.
         */
        public final static Property UpdateTime = new Property(34, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
    }


    /**
     * Constructor without a session; everything the base class needs comes from the DaoConfig.
     */
    public MessageUserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Constructor used when the DAO belongs to a DaoSession, which is handed to the base class
     * together with the config.
     */
    public MessageUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so the statements below then fail if the table or index
        // already exists; the same prefix is applied to both CREATE statements, making a repeated
        // call harmless only when ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Creates 35 columns in Property-ordinal order: _id as INTEGER PRIMARY KEY AUTOINCREMENT,
        // which lets SQLite assign an increasing id when none is bound, then 33 TEXT columns, then
        // UPDATE_TIME as INTEGER for epoch milliseconds. The second statement adds a unique
        // ascending index on USER_ID. SQLite permits several NULLs under a unique index, so only
        // repeated non-null user ids are rejected. The table must exist before the index statement
        // runs.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"APP_PLATFORM\" TEXT," + // 1: appPlatform
                "\"APPKEY\" TEXT," + // 2: appkey
                "\"CS_ID\" TEXT," + // 3: csId
                "\"DEPT_NAME\" TEXT," + // 4: deptName
                "\"DEVICE_NAME\" TEXT," + // 5: deviceName
                "\"DEVICE_UUID\" TEXT," + // 6: deviceUuid
                "\"DEVICE\" TEXT," + // 7: device
                "\"FJH\" TEXT," + // 8: fjh
                "\"GENDER\" TEXT," + // 9: gender
                "\"GZZ\" TEXT," + // 10: gzz
                "\"HYMC\" TEXT," + // 11: hymc
                "\"ISWRITE\" TEXT," + // 12: iswrite
                "\"LOGIN_ST\" TEXT," + // 13: loginSt
                "\"LOGIN_TIME\" TEXT," + // 14: loginTime
                "\"LOGO_PATH\" TEXT," + // 15: logoPath
                "\"LOUCENG\" TEXT," + // 16: louceng
                "\"LXDH\" TEXT," + // 17: lxdh
                "\"ONLINE_ST\" TEXT," + // 18: onlineSt
                "\"ONOFF\" TEXT," + // 19: onoff
                "\"PASSWORD\" TEXT," + // 20: password
                "\"TOKEN\" TEXT," + // 21: token
                "\"USER_ID\" TEXT," + // 22: userId
                "\"USER_NAME\" TEXT," + // 23: userName
                "\"UUID\" TEXT," + // 24: uuid
                "\"ZHIWEI\" TEXT," + // 25: zhiwei
                "\"ENTRY_DATE\" TEXT," + // 26: entryDate
                "\"ORDER_STATUS\" TEXT," + // 27: orderStatus
                "\"ZB_GUID\" TEXT," + // 28: zbGuid
                "\"RZRQ\" TEXT," + // 29: rzrq
                "\"RZRQ_TIME\" TEXT," + // 30: rzrqTime
                "\"TFRQ\" TEXT," + // 31: tfrq
                "\"TFRQ_TIME\" TEXT," + // 32: tfrqTime
                "\"HOUSE_NO\" TEXT," + // 33: houseNo
                "\"UPDATE_TIME\" INTEGER);"); // 34: updateTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MESSAGE_USER_USER_ID ON \"MESSAGE_USER\"" +
                " (\"USER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops only the table; SQLite removes IDX_MESSAGE_USER_USER_ID together with it. Without
        // ifExists the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_USER\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement for insert or update. Bind positions are 1-based, so the
     * field with ordinal n goes to position n+1; for example houseNo, ordinal 33, is bound at 34.
     * It must stay in step with the SQLiteStatement overload below, which does the same work for
     * Android's statement type.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageUser entity) {
        // Clearing first matters because a statement can be reused. A field that is null on this
        // entity is skipped below and must end up NULL rather than keep the value bound for the
        // previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so _id receives NULL and SQLite picks the next AUTOINCREMENT
        // value; updateKeyAfterInsert then copies that row id back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Every String field follows this pattern: it is bound with bindString at ordinal + 1 when
        // non-null, and otherwise left NULL by the earlier clearBindings.
        String appPlatform = entity.getAppPlatform();
        if (appPlatform != null) {
            stmt.bindString(2, appPlatform);
        }
 
        String appkey = entity.getAppkey();
        if (appkey != null) {
            stmt.bindString(3, appkey);
        }
 
        String csId = entity.getCsId();
        if (csId != null) {
            stmt.bindString(4, csId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(5, deptName);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(6, deviceName);
        }
 
        String deviceUuid = entity.getDeviceUuid();
        if (deviceUuid != null) {
            stmt.bindString(7, deviceUuid);
        }
 
        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(8, device);
        }
 
        String fjh = entity.getFjh();
        if (fjh != null) {
            stmt.bindString(9, fjh);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(10, gender);
        }
 
        String gzz = entity.getGzz();
        if (gzz != null) {
            stmt.bindString(11, gzz);
        }
 
        String hymc = entity.getHymc();
        if (hymc != null) {
            stmt.bindString(12, hymc);
        }
 
        String iswrite = entity.getIswrite();
        if (iswrite != null) {
            stmt.bindString(13, iswrite);
        }
 
        String loginSt = entity.getLoginSt();
        if (loginSt != null) {
            stmt.bindString(14, loginSt);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(15, loginTime);
        }
 
        String logoPath = entity.getLogoPath();
        if (logoPath != null) {
            stmt.bindString(16, logoPath);
        }
 
        String louceng = entity.getLouceng();
        if (louceng != null) {
            stmt.bindString(17, louceng);
        }
 
        String lxdh = entity.getLxdh();
        if (lxdh != null) {
            stmt.bindString(18, lxdh);
        }
 
        String onlineSt = entity.getOnlineSt();
        if (onlineSt != null) {
            stmt.bindString(19, onlineSt);
        }
 
        String onoff = entity.getOnoff();
        if (onoff != null) {
            stmt.bindString(20, onoff);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(21, password);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(22, token);
        }
 
        // Bound at position 23 into the uniquely indexed USER_ID column; a value already stored in
        // another row makes a plain insert fail.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(23, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(24, userName);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(25, uuid);
        }
 
        String zhiwei = entity.getZhiwei();
        if (zhiwei != null) {
            stmt.bindString(26, zhiwei);
        }
 
        String entryDate = entity.getEntryDate();
        if (entryDate != null) {
            stmt.bindString(27, entryDate);
        }
 
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(28, orderStatus);
        }
 
        String zbGuid = entity.getZbGuid();
        if (zbGuid != null) {
            stmt.bindString(29, zbGuid);
        }
 
        String rzrq = entity.getRzrq();
        if (rzrq != null) {
            stmt.bindString(30, rzrq);
        }
 
        String rzrqTime = entity.getRzrqTime();
        if (rzrqTime != null) {
            stmt.bindString(31, rzrqTime);
        }
 
        String tfrq = entity.getTfrq();
        if (tfrq != null) {
            stmt.bindString(32, tfrq);
        }
 
        String tfrqTime = entity.getTfrqTime();
        if (tfrqTime != null) {
            stmt.bindString(33, tfrqTime);
        }
 
        String houseNo = entity.getHouseNo();
        if (houseNo != null) {
            stmt.bindString(34, houseNo);
        }
 
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            // Stored as milliseconds since the epoch. A Date whose getTime() is 1500 is bound as
            // 1500, and readEntity rebuilds it as new Date(1500), so the round trip keeps
            // millisecond precision.
            stmt.bindLong(35, updateTime.getTime());
        }
    }

    /**
     * Uses the same column mapping as the DatabaseStatement overload, written against
     * android.database.sqlite.SQLiteStatement. Adding or reordering a column means changing both
     * bindValues methods, createTable, Properties and both readEntity methods together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageUser entity) {
        // Resets positions left over from the previous use of this statement, for the same reason
        // as in the other overload.
        stmt.clearBindings();

        // As in the other overload, a missing id leaves _id for SQLite to assign.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String appPlatform = entity.getAppPlatform();
        if (appPlatform != null) {
            stmt.bindString(2, appPlatform);
        }
 
        String appkey = entity.getAppkey();
        if (appkey != null) {
            stmt.bindString(3, appkey);
        }
 
        String csId = entity.getCsId();
        if (csId != null) {
            stmt.bindString(4, csId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(5, deptName);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(6, deviceName);
        }
 
        String deviceUuid = entity.getDeviceUuid();
        if (deviceUuid != null) {
            stmt.bindString(7, deviceUuid);
        }
 
        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(8, device);
        }
 
        String fjh = entity.getFjh();
        if (fjh != null) {
            stmt.bindString(9, fjh);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(10, gender);
        }
 
        String gzz = entity.getGzz();
        if (gzz != null) {
            stmt.bindString(11, gzz);
        }
 
        String hymc = entity.getHymc();
        if (hymc != null) {
            stmt.bindString(12, hymc);
        }
 
        String iswrite = entity.getIswrite();
        if (iswrite != null) {
            stmt.bindString(13, iswrite);
        }
 
        String loginSt = entity.getLoginSt();
        if (loginSt != null) {
            stmt.bindString(14, loginSt);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(15, loginTime);
        }
 
        String logoPath = entity.getLogoPath();
        if (logoPath != null) {
            stmt.bindString(16, logoPath);
        }
 
        String louceng = entity.getLouceng();
        if (louceng != null) {
            stmt.bindString(17, louceng);
        }
 
        String lxdh = entity.getLxdh();
        if (lxdh != null) {
            stmt.bindString(18, lxdh);
        }
 
        String onlineSt = entity.getOnlineSt();
        if (onlineSt != null) {
            stmt.bindString(19, onlineSt);
        }
 
        String onoff = entity.getOnoff();
        if (onoff != null) {
            stmt.bindString(20, onoff);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(21, password);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(22, token);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(23, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(24, userName);
        }
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(25, uuid);
        }
 
        String zhiwei = entity.getZhiwei();
        if (zhiwei != null) {
            stmt.bindString(26, zhiwei);
        }
 
        String entryDate = entity.getEntryDate();
        if (entryDate != null) {
            stmt.bindString(27, entryDate);
        }
 
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(28, orderStatus);
        }
 
        String zbGuid = entity.getZbGuid();
        if (zbGuid != null) {
            stmt.bindString(29, zbGuid);
        }
 
        String rzrq = entity.getRzrq();
        if (rzrq != null) {
            stmt.bindString(30, rzrq);
        }
 
        String rzrqTime = entity.getRzrqTime();
        if (rzrqTime != null) {
            stmt.bindString(31, rzrqTime);
        }
 
        String tfrq = entity.getTfrq();
        if (tfrq != null) {
            stmt.bindString(32, tfrq);
        }
 
        String tfrqTime = entity.getTfrqTime();
        if (tfrqTime != null) {
            stmt.bindString(33, tfrqTime);
        }
 
        String houseNo = entity.getHouseNo();
        if (houseNo != null) {
            stmt.bindString(34, houseNo);
        }
 
        // Uses the imported Date type; the other overload writes java.util.Date in full, which is
        // the same class.
        Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(35, updateTime.getTime());
        }
    }

    /**
     * Returns true with no condition; the AbstractDao base class reads this flag to decide whether
     * MessageUser entities can be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it sits at offset itself. Checking
        // isNull first keeps a NULL _id as null instead of relying on what getLong returns for
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /**
     * Builds a new MessageUser from 35 consecutive cursor columns starting at offset and passes
     * them to the all-arguments constructor in ordinal order. The offset lets the entity's columns
     * begin somewhere other than column 0; with offset 5, _id is read from column 5 and
     * UPDATE_TIME from column 39.
     */
    @Override
    public MessageUser readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull so that a SQL NULL becomes a Java null. The argument
        // order must match the MessageUser constructor's parameter order exactly, because the
        // compiler cannot catch two swapped String arguments.
        MessageUser entity = new MessageUser( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appPlatform
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appkey
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // csId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deptName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deviceName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // deviceUuid
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // device
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fjh
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gender
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gzz
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hymc
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // iswrite
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // loginSt
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // loginTime
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // logoPath
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // louceng
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lxdh
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // onlineSt
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // onoff
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // password
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // token
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // userId
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // userName
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // uuid
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // zhiwei
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // entryDate
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // orderStatus
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // zbGuid
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // rzrq
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // rzrqTime
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // tfrq
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // tfrqTime
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // houseNo
                cursor.isNull(offset + 34) ? null : new java.util.Date(cursor.getLong(offset + 34)) // updateTime
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing MessageUser from the cursor instead of allocating a
     * new one, using the same offset rule as the other readEntity. A NULL column sets the field to
     * null rather than leaving its old value in place.
     */
    @Override
    public void readEntity(Cursor cursor, MessageUser entity, int offset) {
        // Column offset+0 goes to id; setting null here makes hasKey report that the entity has no
        // key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppPlatform(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppkey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCsId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeptName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeviceName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeviceUuid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDevice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFjh(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGender(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGzz(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHymc(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIswrite(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLoginSt(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLoginTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLogoPath(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLouceng(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLxdh(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOnlineSt(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOnoff(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPassword(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setToken(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUserId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUserName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUuid(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setZhiwei(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setEntryDate(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOrderStatus(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setZbGuid(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRzrq(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRzrqTime(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setTfrq(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTfrqTime(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setHouseNo(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // UPDATE_TIME is the last column, at offset + 34; a NULL there clears updateTime on the
        // entity.
        entity.setUpdateTime(cursor.isNull(offset + 34) ? null : new java.util.Date(cursor.getLong(offset + 34)));
     }
    
    /**
     * Called after an insert with the row id SQLite returned. Writing it into the entity means a
     * later getKey or hasKey on the same object sees the new key, and the same value is returned
     * as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(MessageUser entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageUser entity) {
        // A null entity gives a null key instead of an exception; a non-null entity whose id is
        // unset also gives null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageUser entity) {
        // Checks only whether id is set. Unlike getKey, it dereferences entity directly, so the
        // caller must not pass null.
        return entity.getId() != null;
    }

}

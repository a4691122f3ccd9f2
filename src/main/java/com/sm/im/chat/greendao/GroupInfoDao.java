/*
 * Maps GroupInfo entities to and from the GROUP_INFO SQLite table for greenDAO, using the Long _id
 * column as primary key. Properties gives each field's column position and name for query
 * building, and the static methods create or drop the table and its indexes. bindValues writes an
 * entity into statement parameters, and readKey and readEntity rebuild an entity from a cursor
 * row. All of these share one column order, from 0 for _id to 10 for USERS; statement bind
 * positions are those numbers plus one, and cursor reads add the row's offset to them.
 */
package com.sm.im.chat.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sm.im.chat.entity.GroupInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_INFO".
*/
public class GroupInfoDao extends AbstractDao<GroupInfo, Long> {

    public static final String TABLENAME = "GROUP_INFO";

    /**
     * Properties of entity GroupInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used by the cursor reads and the bind
         * positions; true marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Guid = new Property(1, String.class, "guid", false, "GUID");
        public final static Property CreatTime = new Property(2, java.util.Date.class, "creatTime", false, "CREAT_TIME");
        public final static Property Creater = new Property(3, String.class, "creater", false, "CREATER");
        public final static Property Desc = new Property(4, String.class, "desc", false, "DESC");
        public final static Property MyUserId = new Property(5, String.class, "myUserId", false, "MY_USER_ID");
        public final static Property LogoPath = new Property(6, String.class, "logoPath", false, "LOGO_PATH");
        public final static Property Manger = new Property(7, String.class, "manger", false, "MANGER");
        public final static Property ReviseTime = new Property(8, java.util.Date.class, "reviseTime", false, "REVISE_TIME");
        public final static Property Title = new Property(9, String.class, "title", false, "TITLE");
        public final static Property Users = new Property(10, String.class, "users", false, "USERS");
    }


    public GroupInfoDao(DaoConfig config) {
        super(config);
    }
    
    public GroupInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the table and to both indexes, so calling this on an
        // existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Dates are stored as INTEGER epoch milliseconds. GUID is NOT NULL and also carries a
        // unique index, so the table holds at most one row per guid and inserting a duplicate guid
        // fails.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GUID\" TEXT NOT NULL ," + // 1: guid
                "\"CREAT_TIME\" INTEGER," + // 2: creatTime
                "\"CREATER\" TEXT," + // 3: creater
                "\"DESC\" TEXT," + // 4: desc
                "\"MY_USER_ID\" TEXT," + // 5: myUserId
                "\"LOGO_PATH\" TEXT," + // 6: logoPath
                "\"MANGER\" TEXT," + // 7: manger
                "\"REVISE_TIME\" INTEGER," + // 8: reviseTime
                "\"TITLE\" TEXT," + // 9: title
                "\"USERS\" TEXT);"); // 10: users
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_GROUP_INFO_GUID ON \"GROUP_INFO\"" +
                " (\"GUID\" ASC);");
        // This index on CREAT_TIME serves queries that filter or sort by creation time.
        db.execSQL("CREATE INDEX " + constraint + "IDX_GROUP_INFO_CREAT_TIME ON \"GROUP_INFO\"" +
                " (\"CREAT_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupInfo entity) {
        // A compiled statement may be reused for several entities, and null fields are skipped
        // below. Clearing first makes those fields bind as NULL instead of keeping the previous
        // entity's values: if the last entity had desc "x" and this one has none, position 5 would
        // otherwise still hold "x".
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When the id is null, position 1 stays NULL, and SQLite assigns the next rowid on
            // insert.
            stmt.bindLong(1, id);
        }
        // guid is bound without a null check, matching the NOT NULL column; Android's bindString
        // rejects null with an IllegalArgumentException.
        stmt.bindString(2, entity.getGuid());
 
        java.util.Date creatTime = entity.getCreatTime();
        if (creatTime != null) {
            // getTime gives epoch milliseconds; a Date 1.5 seconds after the epoch is stored as
            // 1500.
            stmt.bindLong(3, creatTime.getTime());
        }
 
        String creater = entity.getCreater();
        if (creater != null) {
            stmt.bindString(4, creater);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }
 
        String myUserId = entity.getMyUserId();
        if (myUserId != null) {
            stmt.bindString(6, myUserId);
        }
 
        String logoPath = entity.getLogoPath();
        if (logoPath != null) {
            stmt.bindString(7, logoPath);
        }
 
        String manger = entity.getManger();
        if (manger != null) {
            stmt.bindString(8, manger);
        }
 
        java.util.Date reviseTime = entity.getReviseTime();
        if (reviseTime != null) {
            stmt.bindLong(9, reviseTime.getTime());
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String users = entity.getUsers();
        if (users != null) {
            stmt.bindString(11, users);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupInfo entity) {
        // This overload uses the same positions for the platform SQLiteStatement, so column
        // changes must be made in both overloads.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getGuid());
 
        java.util.Date creatTime = entity.getCreatTime();
        if (creatTime != null) {
            stmt.bindLong(3, creatTime.getTime());
        }
 
        String creater = entity.getCreater();
        if (creater != null) {
            stmt.bindString(4, creater);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }
 
        String myUserId = entity.getMyUserId();
        if (myUserId != null) {
            stmt.bindString(6, myUserId);
        }
 
        String logoPath = entity.getLogoPath();
        if (logoPath != null) {
            stmt.bindString(7, logoPath);
        }
 
        String manger = entity.getManger();
        if (manger != null) {
            stmt.bindString(8, manger);
        }
 
        java.util.Date reviseTime = entity.getReviseTime();
        if (reviseTime != null) {
            stmt.bindLong(9, reviseTime.getTime());
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String users = entity.getUsers();
        if (users != null) {
            stmt.bindString(11, users);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, which allows them to
        // follow other columns in a row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GroupInfo readEntity(Cursor cursor, int offset) {
        // The arguments must follow GroupInfo's constructor order. guid is read without an isNull
        // check because the column is NOT NULL.
        GroupInfo entity = new GroupInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // guid
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // creatTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // creater
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // desc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // myUserId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // logoPath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // manger
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // reviseTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // title
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // users
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GroupInfo entity, int offset) {
        // This overload refills an existing instance in place, as greenDAO does when refreshing an
        // entity, instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGuid(cursor.getString(offset + 1));
        entity.setCreatTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setCreater(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMyUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLogoPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setManger(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReviseTime(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUsers(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GroupInfo entity, long rowId) {
        // The rowid assigned by SQLite becomes the entity's id, so a later save on the same object
        // updates that row instead of inserting again.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GroupInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupInfo entity) {
        // greenDAO's save uses this check to choose update over insert; unlike getKey, it expects
        // a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and save to write changes back to existing rows of this
        // table.
        return true;
    }
    
}

/*
 * Maps HisBean objects to the HIS_BEAN table through greenDAO, keyed by a Long id in _id, with a
 * required time value and an optional str text. createTable and dropTable manage the schema.
 * bindValues writes an entity into a statement, readEntity reads one back from a cursor row, and
 * updateKeyAfterInsert stores the generated id. The three columns keep the same order in the
 * Properties, the DDL, the bind indexes and the cursor offsets.
 */
package com.velrivel.meishi.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.velrivel.meishi.bean.HisBean;

/**
 * DAO for table "HIS_BEAN".
*/
public class HisBeanDao extends AbstractDao<HisBean, Long> {

    public static final String TABLENAME = "HIS_BEAN";

    /**
     * Properties of entity HisBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Time uses a primitive long, so it can never be null and its column is declared NOT NULL.
         */
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Str = new Property(2, String.class, "str", false, "STR");
    }


    public HisBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HisBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HIS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"STR\" TEXT);"); // 2: str
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HIS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HisBean entity) {
        // Resets earlier bindings so that an unbound id or str goes in as NULL rather than a value
        // left from the last entity.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check because time is primitive, so an unset time is stored as 0.
        stmt.bindLong(2, entity.time);
 
        String str = entity.str;
        if (str != null) {
            stmt.bindString(3, str);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HisBean entity) {
        // Same bindings as the overload above, for the platform SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.time);
 
        String str = entity.str;
        if (str != null) {
            stmt.bindString(3, str);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HisBean readEntity(Cursor cursor, int offset) {
        // Offsets 0, 1 and 2 after the given start map to id, time and str. Time is read directly
        // since its column is NOT NULL.
        HisBean entity = new HisBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // str
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HisBean entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.time = cursor.getLong(offset + 1);
        entity.str = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HisBean entity, long rowId) {
        // Stores the row id SQLite generated for a null id, so the entity now has a key.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public Long getKey(HisBean entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HisBean entity) {
        // True only once an id is set, either by the caller or after an insert.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

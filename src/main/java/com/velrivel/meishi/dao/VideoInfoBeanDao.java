/*
 * Maps VideoInfoBean objects to the VIDEO_INFO_BEAN table through greenDAO's AbstractDao, keyed by
 * a Long id in _id. createTable and dropTable manage the schema. During inserts and updates the
 * library calls bindValues to fill a statement from an entity, during queries it calls readKey and
 * readEntity to build or refill entities from cursor rows, and after an insert it calls
 * updateKeyAfterInsert to store the generated id. level is a primitive int held in a NOT NULL
 * column, while every other non-key field is nullable TEXT. Column order is shared by the
 * Properties ordinals, the DDL, the bind indexes and the cursor offsets.
 */
package com.velrivel.meishi.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.velrivel.meishi.bean.VideoInfoBean;

/**
 * DAO for table "VIDEO_INFO_BEAN".
*/
public class VideoInfoBeanDao extends AbstractDao<VideoInfoBean, Long> {

    /**
     * The DDL strings below repeat this table name as a literal, so both must change together.
     */
    public static final String TABLENAME = "VIDEO_INFO_BEAN";

    /**
     * Properties of entity VideoInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Banner = new Property(1, String.class, "banner", false, "BANNER");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        /**
         * Level is the only primitive property, which is why its column is NOT NULL and it is
         * bound and read without null checks.
         */
        public final static Property Level = new Property(3, int.class, "level", false, "LEVEL");
        public final static Property Duration = new Property(4, String.class, "duration", false, "DURATION");
        /**
         * Nums is stored as TEXT, not a number, and ordinal 5 means bind index 6 and cursor offset
         * + 5.
         */
        public final static Property Nums = new Property(5, String.class, "nums", false, "NUMS");
    }


    public VideoInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VideoInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Changing the order of these columns shifts every bind index and cursor offset below.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BANNER\" TEXT," + // 1: banner
                "\"TITLE\" TEXT," + // 2: title
                "\"LEVEL\" INTEGER NOT NULL ," + // 3: level
                "\"DURATION\" TEXT," + // 4: duration
                "\"NUMS\" TEXT);"); // 5: nums
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoInfoBean entity) {
        // Clears leftover bindings so each skipped null field is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            // With no id bound, SQLite assigns a new row id to the AUTOINCREMENT key on insert.
            stmt.bindLong(1, id);
        }
 
        String banner = entity.banner;
        if (banner != null) {
            stmt.bindString(2, banner);
        }
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(3, title);
        }
        // Level is bound unconditionally, so an unset primitive stores 0.
        stmt.bindLong(4, entity.level);
 
        String duration = entity.duration;
        if (duration != null) {
            stmt.bindString(5, duration);
        }
 
        String nums = entity.nums;
        if (nums != null) {
            stmt.bindString(6, nums);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoInfoBean entity) {
        // Same sequence as the overload above, for the platform SQLiteStatement, and the two must
        // keep matching.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String banner = entity.banner;
        if (banner != null) {
            stmt.bindString(2, banner);
        }
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.level);
 
        String duration = entity.duration;
        if (duration != null) {
            stmt.bindString(5, duration);
        }
 
        String nums = entity.nums;
        if (nums != null) {
            stmt.bindString(6, nums);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoInfoBean readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0 to 5 become id, banner, title, level, duration and nums in that
        // order.
        VideoInfoBean entity = new VideoInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // banner
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getInt(offset + 3), // level
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // duration
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // nums
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VideoInfoBean entity, int offset) {
        // Refills the given instance in place, replacing each field including id.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.banner = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.level = cursor.getInt(offset + 3);
        entity.duration = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.nums = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VideoInfoBean entity, long rowId) {
        // Copies the generated row id into the entity and also returns it.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public Long getKey(VideoInfoBean entity) {
        // A null entity has a null key.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoInfoBean entity) {
        // An entity counts as keyed only when id is non-null.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Maps FoodItem objects to the FOOD_ITEM table through greenDAO's AbstractDao, keyed by a Long id
 * stored in the _id column. The static createTable and dropTable calls manage the schema, while
 * the library drives the instance methods. bindValues fills an insert or update statement from an
 * entity, readKey and readEntity turn a cursor row back into a key or entity, and
 * updateKeyAfterInsert copies the generated row id into the entity. Apart from the key, every
 * column is nullable TEXT, so each field is bound only when non-null and read back as null when
 * the column is NULL. Property ordinals, DDL order, bind indexes and cursor offsets must stay in
 * step.
 */
package com.velrivel.meishi.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.velrivel.meishi.bean.FoodItem;

/**
 * DAO for table "FOOD_ITEM".
*/
public class FoodItemDao extends AbstractDao<FoodItem, Long> {

    /**
     * createTable and dropTable spell the same table name as a literal, so a rename must touch all
     * three places.
     */
    public static final String TABLENAME = "FOOD_ITEM";

    /**
     * Properties of entity FoodItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key. TargetId is an ordinary TEXT column and
         * plays no part in the key methods below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TargetId = new Property(1, String.class, "targetId", false, "TARGET_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property ImgUrl = new Property(4, String.class, "imgUrl", false, "IMG_URL");
        public final static Property Labels = new Property(5, String.class, "labels", false, "LABELS");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Header = new Property(7, String.class, "header", false, "HEADER");
        /**
         * Ordinals run 0 to 8 and give the column position, so Tag at ordinal 8 is bound at index
         * 9 and read at cursor offset + 8.
         */
        public final static Property Tag = new Property(8, String.class, "tag", false, "TAG");
    }


    public FoodItemDao(DaoConfig config) {
        super(config);
    }
    
    public FoodItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id has a type other than TEXT, and no column carries NOT NULL, which matches the
        // null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TARGET_ID\" TEXT," + // 1: targetId
                "\"TITLE\" TEXT," + // 2: title
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"IMG_URL\" TEXT," + // 4: imgUrl
                "\"LABELS\" TEXT," + // 5: labels
                "\"NAME\" TEXT," + // 6: name
                "\"HEADER\" TEXT," + // 7: header
                "\"TAG\" TEXT);"); // 8: tag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodItem entity) {
        // A prepared statement keeps old bindings until cleared, and null fields below are skipped
        // rather than bound. This reset is what turns them into NULL instead of a previous
        // entity's values.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            // The id is left unbound when null, so SQLite fills the AUTOINCREMENT key with a fresh
            // row id.
            stmt.bindLong(1, id);
        }
 
        String targetId = entity.targetId;
        if (targetId != null) {
            stmt.bindString(2, targetId);
        }
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.description;
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String imgUrl = entity.imgUrl;
        if (imgUrl != null) {
            stmt.bindString(5, imgUrl);
        }
 
        // The bind index is the ordinal plus one, so labels at ordinal 5 goes to index 6.
        String labels = entity.labels;
        if (labels != null) {
            stmt.bindString(6, labels);
        }
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String header = entity.header;
        if (header != null) {
            stmt.bindString(8, header);
        }
 
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(9, tag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodItem entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement type, and both
        // must change together.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String targetId = entity.targetId;
        if (targetId != null) {
            stmt.bindString(2, targetId);
        }
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String description = entity.description;
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String imgUrl = entity.imgUrl;
        if (imgUrl != null) {
            stmt.bindString(5, imgUrl);
        }
 
        String labels = entity.labels;
        if (labels != null) {
            stmt.bindString(6, labels);
        }
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String header = entity.header;
        if (header != null) {
            stmt.bindString(8, header);
        }
 
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(9, tag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset marks where this entity's columns begin in the row, and the key sits at its
        // first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FoodItem readEntity(Cursor cursor, int offset) {
        // Cursor column offset + n feeds constructor argument n, so with an offset of 3 the title
        // would come from cursor column 5.
        FoodItem entity = new FoodItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // targetId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imgUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // labels
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // header
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // tag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FoodItem entity, int offset) {
        // Overwrites every field of the given instance, including id, rather than creating a new
        // one.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.targetId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.imgUrl = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.labels = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.name = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.header = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.tag = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FoodItem entity, long rowId) {
        // SQLite's assigned row id becomes the entity's key, so hasKey turns true after a
        // successful insert.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public Long getKey(FoodItem entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FoodItem entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities as refillable in place, which the three-argument readEntity provides by
        // assigning each field.
        return true;
    }
    
}

/*
 * Maps Food objects to rows of the FOOD table in SQLite through greenDAO's AbstractDao, with the
 * Long id as key. createTable and dropTable manage the schema. The library then calls bindValues
 * to copy an entity's fields into an insert or update statement, readEntity to build or refill an
 * entity from a cursor row, and updateKeyAfterInsert to store the generated row id. All of these
 * rely on one shared column order: the Property ordinals, the DDL column list, the 1-based bind
 * indexes and the cursor offsets must line up, so adding or reordering a field means changing each
 * of them together.
 */
package com.velrivel.meishi.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.velrivel.meishi.bean.Food;

/**
 * DAO for table "FOOD".
*/
public class FoodDao extends AbstractDao<Food, Long> {

    /**
     * The DDL strings below repeat this name as a literal, so a rename must change both.
     */
    public static final String TABLENAME = "FOOD";

    /**
     * Properties of entity Food.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column's position, so Title at ordinal 2 is bound at index 3 and read
         * at cursor offset + 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, Long.class, "code", false, "CODE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property ImgUrl = new Property(3, String.class, "imgUrl", false, "IMG_URL");
        public final static Property Kcal = new Property(4, int.class, "kcal", false, "KCAL");
        public final static Property Tag = new Property(5, String.class, "tag", false, "TAG");
    }


    public FoodDao(DaoConfig config) {
        super(config);
    }
    
    public FoodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // KCAL is NOT NULL because kcal is a primitive int and is bound on every write.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CODE\" INTEGER," + // 1: code
                "\"TITLE\" TEXT," + // 2: title
                "\"IMG_URL\" TEXT," + // 3: imgUrl
                "\"KCAL\" INTEGER NOT NULL ," + // 4: kcal
                "\"TAG\" TEXT);"); // 5: tag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Food entity) {
        // A prepared statement keeps earlier bindings until they are cleared, and null fields
        // below are skipped rather than bound, so this reset makes them NULL instead of a previous
        // entity's values.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            // An unbound id is inserted as NULL, so SQLite assigns a new row id to the
            // AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }
 
        Long code = entity.code;
        if (code != null) {
            stmt.bindLong(2, code);
        }
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String imgUrl = entity.imgUrl;
        if (imgUrl != null) {
            stmt.bindString(4, imgUrl);
        }
        // No null check here because kcal is primitive, so an unset value is stored as 0.
        stmt.bindLong(5, entity.kcal);
 
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(6, tag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Food entity) {
        // These are the same bindings for the platform SQLiteStatement, and the two overloads must
        // stay identical.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long code = entity.code;
        if (code != null) {
            stmt.bindLong(2, code);
        }
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String imgUrl = entity.imgUrl;
        if (imgUrl != null) {
            stmt.bindString(4, imgUrl);
        }
        stmt.bindLong(5, entity.kcal);
 
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(6, tag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the row, and a NULL key reads as null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Food readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, and kcal is read without an isNull check
        // since its column is NOT NULL.
        Food entity = new Food( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imgUrl
            cursor.getInt(offset + 4), // kcal
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // tag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Food entity, int offset) {
        // Refills an existing instance field by field, including id.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.code = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.imgUrl = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.kcal = cursor.getInt(offset + 4);
        entity.tag = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Food entity, long rowId) {
        // Stores SQLite's generated row id in the entity and returns it as the key.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public Long getKey(Food entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Food entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

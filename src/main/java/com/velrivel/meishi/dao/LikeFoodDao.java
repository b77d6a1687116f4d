/*
 * Maps LikeFood objects to the LIKE_FOOD table through greenDAO, keyed by likeId, which lives in
 * the _id column. The entity's id is a separate, nullable INTEGER column named ID and has no role
 * in the key methods. Its food field, a FoodItem, is not stored as separate columns. Instead,
 * foodConverter turns it into a single TEXT value when binding and back into a FoodItem when
 * reading. The Properties ordinals, DDL order, bind indexes and cursor offsets must stay aligned.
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
import com.velrivel.meishi.bean.LikeFood.FoodItemConverter;

import com.velrivel.meishi.bean.LikeFood;

/**
 * DAO for table "LIKE_FOOD".
*/
public class LikeFoodDao extends AbstractDao<LikeFood, Long> {

    public static final String TABLENAME = "LIKE_FOOD";

    /**
     * Properties of entity LikeFood.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is likeId, not id, and getKey, hasKey and updateKeyAfterInsert all work
         * on likeId.
         */
        public final static Property LikeId = new Property(0, Long.class, "likeId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property Number = new Property(2, String.class, "number", false, "NUMBER");
        /**
         * Declared as String because the column holds the converted text, while the entity field
         * itself is a FoodItem.
         */
        public final static Property Food = new Property(3, String.class, "food", false, "FOOD");
    }

    /**
     * One converter instance serves every bind and read in this DAO.
     */
    private final FoodItemConverter foodConverter = new FoodItemConverter();

    public LikeFoodDao(DaoConfig config) {
        super(config);
    }
    
    public LikeFoodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FOOD is a plain TEXT column, so the FoodItem lives in this table only in its converted
        // form.
        db.execSQL("CREATE TABLE " + constraint + "\"LIKE_FOOD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: likeId
                "\"ID\" INTEGER," + // 1: id
                "\"NUMBER\" TEXT," + // 2: number
                "\"FOOD\" TEXT);"); // 3: food
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKE_FOOD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LikeFood entity) {
        // Clearing stops a skipped null field from reusing a previous entity's value, so after it
        // any unbound parameter is NULL.
        stmt.clearBindings();
 
        Long likeId = entity.likeId;
        if (likeId != null) {
            stmt.bindLong(1, likeId);
        }
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String number = entity.number;
        if (number != null) {
            stmt.bindString(3, number);
        }
 
        FoodItem food = entity.food;
        if (food != null) {
            // The converter is called only for a non-null FoodItem, and a null food leaves the
            // column NULL.
            stmt.bindString(4, foodConverter.convertToDatabaseValue(food));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LikeFood entity) {
        // Same steps as the DatabaseStatement overload, for the platform SQLiteStatement.
        stmt.clearBindings();
 
        Long likeId = entity.likeId;
        if (likeId != null) {
            stmt.bindLong(1, likeId);
        }
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String number = entity.number;
        if (number != null) {
            stmt.bindString(3, number);
        }
 
        FoodItem food = entity.food;
        if (food != null) {
            stmt.bindString(4, foodConverter.convertToDatabaseValue(food));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LikeFood readEntity(Cursor cursor, int offset) {
        // A NULL FOOD column gives a null food without calling the converter. Otherwise the text
        // at offset + 3 is converted back into a FoodItem.
        LikeFood entity = new LikeFood( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // likeId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // number
            cursor.isNull(offset + 3) ? null : foodConverter.convertToEntityProperty(cursor.getString(offset + 3)) // food
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LikeFood entity, int offset) {
        entity.likeId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.id = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.number = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.food = cursor.isNull(offset + 3) ? null : foodConverter.convertToEntityProperty(cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LikeFood entity, long rowId) {
        // The generated row id goes into likeId, leaving id untouched.
        entity.likeId = rowId;
        return rowId;
    }
    
    @Override
    public Long getKey(LikeFood entity) {
        if(entity != null) {
            return entity.likeId;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LikeFood entity) {
        // Checks likeId, so an entity with only id set still reports no key.
        return entity.likeId != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

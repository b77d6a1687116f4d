/*
 * Maps the id and code columns of table FOOD to FoodBean objects. On writes, bindValues fills
 * statement parameters 1 and 2 from id and code. On reads, readKey and readEntity take the same
 * two columns at cursor offset and offset plus one. Table creation and removal are passed on to
 * FoodDao.
 */
package com.velrivel.meishi.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.velrivel.meishi.bean.FoodBean;

/**
 * DAO for table "FOOD", the table of FoodDao (entity FoodBean, createInDb = false).
*/
public class FoodBeanDao extends AbstractDao<FoodBean, Long> {

    public static final String TABLENAME = "FOOD";

    /**
     * Properties of entity FoodBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 fix each column's position for the cursor offsets and statement indexes
         * below. Id is the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, Long.class, "code", false, "CODE");
    }


    public FoodBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FoodBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** The table belongs to FoodDao: only made here when it is missing. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists is ignored and true is passed. When DaoMaster.createAllTables reaches this
        // after FoodDao has made FOOD, the call therefore does not try to create the table a
        // second time.
        FoodDao.createTable(db, true);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists is likewise forced to true, because in dropAllTables FoodDao has already
        // dropped FOOD by the time this runs.
        FoodDao.dropTable(db, true);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FoodBean entity) {
        // Reset first so that a null field, which is skipped below, is bound as NULL rather than
        // keeping a value left from an earlier entity on the same statement.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long code = entity.code;
        if (code != null) {
            stmt.bindLong(2, code);
        }
    }

    /**
     * Same binding for Android's own statement type; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FoodBean entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long code = entity.code;
        if (code != null) {
            stmt.bindLong(2, code);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id, and SQL NULL becomes a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FoodBean readEntity(Cursor cursor, int offset) {
        FoodBean entity = new FoodBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // code
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FoodBean entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.code = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FoodBean entity, long rowId) {
        // Stores the new row id in the entity so that later updates and deletes by key reach the
        // inserted row.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public Long getKey(FoodBean entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FoodBean entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Maps DbStringCacheBean objects to rows of the DB_STRING_CACHE_BEAN table, keyed by a text KEY.
 * Writes bind fields to statement parameters 1 to 5, and reads take cursor columns offset to
 * offset+4. Both follow the column order of createTable and the ordinals in Properties, so all
 * four must change together.
 */
package com.calnetor.iia.module_common.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DbStringCacheBeanDao extends AbstractDao<DbStringCacheBean, String> {

    public static final String TABLENAME = "DB_STRING_CACHE_BEAN";

    public DbStringCacheBeanDao(DaoConfig config) {
        super(config);
    }

    public DbStringCacheBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement adds IF NOT EXISTS, so it can run on each open without
     * failing when the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DB_STRING_CACHE_BEAN\" (" +
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"VALUE\" TEXT," +
                "\"VALUE1\" TEXT," +
                "\"TIMEOUT\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB_STRING_CACHE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Null fields are left unbound after clearBindings, which SQLite stores as NULL; TYPE is a
     * primitive int, so it is always bound. This overload serves greenDAO's Database wrapper and
     * the next one a plain SQLiteStatement, so both must bind identically.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DbStringCacheBean entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getType());

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String value1 = entity.getValue1();
        if (value1 != null) {
            stmt.bindString(4, value1);
        }

        Long timeout = entity.getTimeout();
        if (timeout != null) {
            stmt.bindLong(5, timeout);
        }
    }

    /**
     * Same parameter order and null handling as the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DbStringCacheBean entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getType());

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String value1 = entity.getValue1();
        if (value1 != null) {
            stmt.bindString(4, value1);
        }

        Long timeout = entity.getTimeout();
        if (timeout != null) {
            stmt.bindLong(5, timeout);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * offset is where this entity's columns begin in the cursor, e.g. offset 3 reads KEY from
     * column 3 and TIMEOUT from column 7; TYPE is NOT NULL, so it is read without a null check.
     */
    @Override
    public DbStringCacheBean readEntity(Cursor cursor, int offset) {
        DbStringCacheBean entity = new DbStringCacheBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4)
        );
        return entity;
    }

    /**
     * Fills an existing object from the same columns instead of creating one, overwriting every
     * field.
     */
    @Override
    public void readEntity(Cursor cursor, DbStringCacheBean entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimeout(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    /**
     * The primary key is the text KEY, not the SQLite row id, so the entity's own key is returned
     * and rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(DbStringCacheBean entity, long rowId) {
        return entity.getKey();
    }

    @Override
    public String getKey(DbStringCacheBean entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DbStringCacheBean entity) {
        return entity.getKey() != null;
    }

    /**
     * Returning true lets update calls write changed entities back by their key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }


    /**
     * Each Property holds the ordinal, Java type, field name, primary-key flag and column name
     * used to build queries on this table; only Key is the primary key.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property Value1 = new Property(3, String.class, "value1", false, "VALUE1");
        public final static Property Timeout = new Property(4, Long.class, "timeout", false, "TIMEOUT");
    }


}

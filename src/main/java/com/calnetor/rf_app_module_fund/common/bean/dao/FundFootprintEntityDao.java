/*
 * Maps FundFootprintEntity objects to the FUND_FOOTPRINT_ENTITY table for greenDAO, keyed by the
 * text fundCode. The static methods create or drop the table, and the bindValues overloads copy an
 * entity's fields into insert and update statements. The readKey and readEntity methods turn
 * cursor rows back into keys and entities. All of them rely on one fixed column order: fundCode,
 * fundName, type, time, timeFormat.
 */
package com.calnetor.rf_app_module_fund.common.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class FundFootprintEntityDao extends AbstractDao<FundFootprintEntity, String> {

    public static final String TABLENAME = "FUND_FOOTPRINT_ENTITY";

    /**
     * Ordinals here are the 0-based column positions used by the readers, and the bind methods use
     * the same positions plus one. Adding or reordering a column therefore means changing all of
     * them together.
     */
    public static class Properties {
        public final static Property FundCode = new Property(0, String.class, "fundCode", true, "FUND_CODE");
        public final static Property FundName = new Property(1, String.class, "fundName", false, "FUND_NAME");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property TimeFormat = new Property(4, String.class, "timeFormat", false, "TIME_FORMAT");
    }

    public FundFootprintEntityDao(DaoConfig config) {
        super(config);
    }

    public FundFootprintEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run
        // against a database that already has the table without failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FUND_FOOTPRINT_ENTITY\" (" + //
                "\"FUND_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: fundCode
                "\"FUND_NAME\" TEXT," + // 1: fundName
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"TIME_FORMAT\" TEXT);"); // 4: timeFormat
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FUND_FOOTPRINT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FundFootprintEntity entity) {
        // Clearing first matters because null strings below are skipped rather than bound, so an
        // unbound slot reads as SQL NULL instead of a value left from the previous entity. A null
        // fundCode therefore reaches the NOT NULL primary key column as NULL, and the database
        // rejects the row.
        stmt.clearBindings();

        String fundCode = entity.getFundCode();
        if (fundCode != null) {
            stmt.bindString(1, fundCode);
        }

        String fundName = entity.getFundName();
        if (fundName != null) {
            stmt.bindString(2, fundName);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getTime());

        String timeFormat = entity.getTimeFormat();
        if (timeFormat != null) {
            stmt.bindString(5, timeFormat);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FundFootprintEntity entity) {
        // Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two must be kept identical.
        stmt.clearBindings();

        String fundCode = entity.getFundCode();
        if (fundCode != null) {
            stmt.bindString(1, fundCode);
        }

        String fundName = entity.getFundName();
        if (fundName != null) {
            stmt.bindString(2, fundName);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getTime());

        String timeFormat = entity.getTimeFormat();
        if (timeFormat != null) {
            stmt.bindString(5, timeFormat);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so with offset 3 the
        // key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public FundFootprintEntity readEntity(Cursor cursor, int offset) {
        // Nullable text columns are checked with isNull, while type and time are read directly
        // because their columns are NOT NULL. With offset 2, timeFormat comes from column 6.
        FundFootprintEntity entity = new FundFootprintEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fundCode
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fundName
                cursor.getInt(offset + 2), // type
                cursor.getLong(offset + 3), // time
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // timeFormat
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FundFootprintEntity entity, int offset) {
        entity.setFundCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFundName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setTimeFormat(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final String updateKeyAfterInsert(FundFootprintEntity entity, long rowId) {
        // The key is the text fundCode set by the caller, so the SQLite rowId is ignored and the
        // entity is left unchanged.
        return entity.getFundCode();
    }

    @Override
    public String getKey(FundFootprintEntity entity) {
        if (entity != null) {
            return entity.getFundCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FundFootprintEntity entity) {
        // Unlike getKey, this calls getFundCode on entity directly, so entity must not be null; it
        // returns true only when fundCode is set.
        return entity.getFundCode() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

/*
 * Maps TrackUploadEntity to the T_UPLOAD_RECORD SQLite table through greenDAO's AbstractDao.
 * createTable defines ten columns, and their order must match the Properties ordinals, the 1-based
 * bind indices in both bindValues overloads and the 0-based cursor offsets in both readEntity
 * methods, so a column change must be made in all of them together. An insert binds every field
 * but leaves the id unbound when it is null so SQLite assigns it, and updateKeyAfterInsert then
 * copies the new row id back into the entity. Booleans are stored as 0 or 1 integers.
 */
package com.calnetor.common.tracking.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TrackUploadEntityDao extends AbstractDao<TrackUploadEntity, Long> {

    /**
     * The same table name is also written literally in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "T_UPLOAD_RECORD";

    /**
     * Properties of entity TrackUploadEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n here is cursor offset n and bind index n+1; Id is the primary key and maps to
         * the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id",
                true, "_id");
        public final static Property PreUploadTs = new Property(1, Long.class,
                "preUploadTs", false, "PRE_UPLOAD_TS");
        public final static Property CurUploadTs = new Property(2, Long.class,
                "curUploadTs", false, "CUR_UPLOAD_TS");
        public final static Property PreCount = new Property(3, int.class,
                "preCount", false, "PRE_COUNT");
        public final static Property CurCount = new Property(4, int.class,
                "curCount", false, "CUR_COUNT");
        public final static Property UploadStatus = new Property(5, boolean.class,
                "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property OriginalTrackInfo = new Property(6,
                String.class, "originalTrackInfo", false, "ORIGINAL_TRACK_INFO");
        public final static Property RequestTs = new Property(7, Long.class,
                "requestTs", false, "REQUEST_TS");
        public final static Property ResponseTs = new Property(8, Long.class,
                "responseTs", false, "RESPONSE_TS");

        public final static Property IsUploadNow = new Property(9, boolean.class,
                "isUploadNow", false, "IS_UPLOAD_NOW");
    }


    /**
     * Passes the table configuration and the owning session up to AbstractDao.
     */
    public TrackUploadEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Counts and flags are NOT NULL because their Java types are primitives; the timestamp and
        // text columns allow NULL so they can hold null wrapper values.
        db.execSQL("CREATE TABLE " + constraint + "\"T_UPLOAD_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRE_UPLOAD_TS\" INTEGER," + // 1: preUploadTs
                "\"CUR_UPLOAD_TS\" INTEGER," + // 2: curUploadTs
                "\"PRE_COUNT\" INTEGER NOT NULL ," + // 3: preCount
                "\"CUR_COUNT\" INTEGER NOT NULL ," + // 4: curCount
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 5: uploadStatus
                "\"ORIGINAL_TRACK_INFO\" TEXT," + // 6: originalTrackInfo
                "\"REQUEST_TS\" INTEGER," + // 7: requestTs
                "\"RESPONSE_TS\" INTEGER,"+ // 8: responseTs
                "\"IS_UPLOAD_NOW\" INTEGER NOT NULL );"); // 9: isUploadNow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T_UPLOAD_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrackUploadEntity entity) {
        // Statements are reused across rows, so old values are cleared first; a null field that is
        // skipped below is then bound as NULL instead of keeping the previous row's value.
        stmt.clearBindings();

        // A null id leaves the _id parameter NULL, so AUTOINCREMENT assigns the next key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long preUploadTs = entity.getPreUploadTs();
        if (preUploadTs != null) {
            stmt.bindLong(2, preUploadTs);
        }

        Long curUploadTs = entity.getCurUploadTs();
        if (curUploadTs != null) {
            stmt.bindLong(3, curUploadTs);
        }
        // Primitive fields are always bound, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getPreCount());
        stmt.bindLong(5, entity.getCurCount());
        // Booleans go in as 1 or 0; for example, uploadStatus true binds 1 at index 6.
        stmt.bindLong(6, entity.getUploadStatus() ? 1L : 0L);

        String originalTrackInfo = entity.getOriginalTrackInfo();
        if (originalTrackInfo != null) {
            stmt.bindString(7, originalTrackInfo);
        }
        Long requestTs = entity.getRequestTs();
        if (requestTs != null) {
            stmt.bindLong(8, requestTs);
        }

        Long responseTs = entity.getResponseTs();
        if (responseTs != null) {
            stmt.bindLong(9, responseTs);
        }

        stmt.bindLong(10, entity.getIsUploadNow() ? 1L : 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; the two
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TrackUploadEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long preUploadTs = entity.getPreUploadTs();
        if (preUploadTs != null) {
            stmt.bindLong(2, preUploadTs);
        }

        Long curUploadTs = entity.getCurUploadTs();
        if (curUploadTs != null) {
            stmt.bindLong(3, curUploadTs);
        }
        stmt.bindLong(4, entity.getPreCount());
        stmt.bindLong(5, entity.getCurCount());
        stmt.bindLong(6, entity.getUploadStatus() ? 1L : 0L);

        String originalTrackInfo = entity.getOriginalTrackInfo();
        if (originalTrackInfo != null) {
            stmt.bindString(7, originalTrackInfo);
        }
        Long requestTs = entity.getRequestTs();
        if (requestTs != null) {
            stmt.bindLong(8, requestTs);
        }

        Long responseTs = entity.getResponseTs();
        if (responseTs != null) {
            stmt.bindLong(9, responseTs);
        }

        stmt.bindLong(10, entity.getIsUploadNow() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at the row's start offset; a NULL value gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TrackUploadEntity readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row, and values are read in
        // constructor order; with offset 0, for example, curCount comes from column 4.
        TrackUploadEntity entity = new TrackUploadEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), //id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), //preUploadTs
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), //curUploadTs
                cursor.getInt(offset + 3), //preCount
                cursor.getInt(offset + 4), //curCount
                cursor.getShort(offset + 5) != 0, //uploadStatus
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), //originalTrackInfo
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), //requestTs
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), //responseTs
                cursor.getShort(offset + 9) != 0 //isUploadNow
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TrackUploadEntity entity, int offset) {
        // Fills an existing entity in place from the same column positions as the
        // constructor-based readEntity; the text timestamp fields are left untouched.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPreUploadTs(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCurUploadTs(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPreCount(cursor.getInt(offset + 3));
        entity.setCurCount(cursor.getInt(offset + 4));
        entity.setUploadStatus(cursor.getShort(offset + 5) != 0);
        entity.setOriginalTrackInfo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRequestTs(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setResponseTs(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setIsUploadNow(cursor.getShort(offset + 9) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(TrackUploadEntity entity, long rowId) {
        // Called after an insert with SQLite's row id, which equals _id here because _id is the
        // INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TrackUploadEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(TrackUploadEntity entity) {
        // Unlike getKey, this method dereferences the entity, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True tells AbstractDao that existing instances can be refilled through the in-place
        // readEntity above.
        return true;
    }
    
}

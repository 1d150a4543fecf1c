/*
 * Maps TrackEntity to the T_EVENT_TRACK SQLite table for greenDAO: it creates and drops the table,
 * binds an entity's fields into insert and update statements, and builds or refills entities from
 * cursor rows. Properties fixes each field's ordinal and column name, and every method here relies
 * on that one order: cursor columns are read at offset plus ordinal, and statement parameters are
 * bound at ordinal plus one. The id column is the key; a null id is left unbound so SQLite assigns
 * the row id, which updateKeyAfterInsert then copies back into the entity.
 */
package com.calnetor.common.tracking.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "T_EVENT_TRACK".
 */
public class TrackEntityDao extends AbstractDao<TrackEntity, Long> {

    public static final String TABLENAME = "T_EVENT_TRACK";

    /**
     * Properties of entity TrackEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 18 must match the CREATE TABLE column order, the bind indexes and the
         * readEntity offsets; Id is the only primary-key property and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EventId = new Property(1, int.class, "eventId", false, "EVENT_ID");
        public final static Property Timestamp = new Property(2, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property PLevel = new Property(3, int.class, "pLevel", false, "P_LEVEL");
        public final static Property ModuleId = new Property(4, long.class, "moduleId", false, "MODULE_ID");
        public final static Property PageId = new Property(5, long.class, "pageId", false, "PAGE_ID");
        public final static Property CTag = new Property(6, long.class, "cTag", false, "C_TAG");
        public final static Property CName = new Property(7, String.class, "cName", false, "C_NAME");
        public final static Property TimeSpent = new Property(8, long.class, "timeSpent", false, "TIME_SPENT");
        public final static Property Cost = new Property(9, long.class, "cost", false, "COST");
        public final static Property BTag = new Property(10, long.class, "bTag", false, "B_TAG");
        public final static Property NxMId = new Property(11, long.class, "nxMId", false, "NX_MID");
        public final static Property NxPId = new Property(12, long.class, "nxPId", false, "NX_PID");
        public final static Property Info = new Property(13, String.class, "info", false, "INFO");
        public final static Property Param1 = new Property(14, String.class, "param1", false, "PARAM1");
        public final static Property Param2 = new Property(15, String.class, "param2", false, "PARAM2");
        public final static Property Param3 = new Property(16, String.class, "param3", false, "PARAM3");
        /**
         * Declared boolean but stored as INTEGER 0 or 1.
         */
        public final static Property IsUploading = new Property(17, boolean.class, "isUploading", false, "IS_UPLOADING");
        public final static Property UploadStatusBit = new Property(18, int.class, "uploadStatusBit", false, "UPLOAD_STATUS_BIT");
    }


    /**
     * Takes the session's cloned config, which carries the identity scope for this DAO.
     */
    public TrackEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns and String fields get nullable TEXT, matching how
        // bindValues leaves null strings unbound; AUTOINCREMENT keeps row ids from being reused
        // after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"T_EVENT_TRACK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EVENT_ID\" INTEGER NOT NULL ," + // 1: eventId
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 2: timestamp
                "\"P_LEVEL\" INTEGER NOT NULL ," + // 3: pLevel
                "\"MODULE_ID\" INTEGER NOT NULL ," + // 4: moduleId
                "\"PAGE_ID\" INTEGER NOT NULL ," + // 5: pageId
                "\"C_TAG\" INTEGER NOT NULL ," + // 6: cTag
                "\"C_NAME\" TEXT," + // 7: cName
                "\"TIME_SPENT\" INTEGER NOT NULL ," + // 8: timeSpent
                "\"COST\" INTEGER NOT NULL ," + // 9: cost
                "\"B_TAG\" INTEGER NOT NULL ," + // 10: bTag
                "\"NX_MID\" INTEGER NOT NULL ," + // 11: nxMId
                "\"NX_PID\" INTEGER NOT NULL ," + // 12: nxPId
                "\"INFO\" TEXT," + // 13: info
                "\"PARAM1\" TEXT," + // 14: param1
                "\"PARAM2\" TEXT," + // 15: param2
                "\"PARAM3\" TEXT," + // 16: param3
                "\"IS_UPLOADING\" INTEGER NOT NULL ," + // 17: isUploading
                "\"UPLOAD_STATUS_BIT\" INTEGER NOT NULL );"); // 18: uploadStatusBit

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"T_EVENT_TRACK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrackEntity entity) {
        // Statements are reused across entities, so old values must be cleared; a parameter
        // skipped below for null is then bound as SQL NULL rather than keeping the previous
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Indexes are 1-based, one above the ordinal: id, ordinal 0, binds at 1, and nxPId,
            // ordinal 12, binds at 13.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getEventId());
        stmt.bindLong(3, entity.getTimestamp());
        stmt.bindLong(4, entity.getPLevel());
        stmt.bindLong(5, entity.getModuleId());
        stmt.bindLong(6, entity.getPageId());
        stmt.bindLong(7, entity.getCTag());

        String cName = entity.getCName();
        // A null string is skipped and ends up as SQL NULL, which the nullable TEXT column
        // accepts.
        if (cName != null) {
            stmt.bindString(8, cName);
        }
        stmt.bindLong(9, entity.getTimeSpent());
        stmt.bindLong(10, entity.getCost());
        stmt.bindLong(11, entity.getBTag());
        stmt.bindLong(12, entity.getNxMId());
        stmt.bindLong(13, entity.getNxPId());

        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(14, info);
        }

        String param1 = entity.getParam1();
        if (param1 != null) {
            stmt.bindString(15, param1);
        }

        String param2 = entity.getParam2();
        if (param2 != null) {
            stmt.bindString(16, param2);
        }

        String param3 = entity.getParam3();
        if (param3 != null) {
            stmt.bindString(17, param3);
        }
        // The boolean is written as 1 or 0 because SQLite has no boolean type.
        stmt.bindLong(18, entity.getIsUploading() ? 1L : 0L);

        stmt.bindLong(19, entity.getUploadStatusBit());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrackEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getEventId());
        stmt.bindLong(3, entity.getTimestamp());
        stmt.bindLong(4, entity.getPLevel());
        stmt.bindLong(5, entity.getModuleId());
        stmt.bindLong(6, entity.getPageId());
        stmt.bindLong(7, entity.getCTag());

        String cName = entity.getCName();
        if (cName != null) {
            stmt.bindString(8, cName);
        }
        stmt.bindLong(9, entity.getTimeSpent());
        stmt.bindLong(10, entity.getCost());
        stmt.bindLong(11, entity.getBTag());
        stmt.bindLong(12, entity.getNxMId());
        stmt.bindLong(13, entity.getNxPId());

        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(14, info);
        }

        String param1 = entity.getParam1();
        if (param1 != null) {
            stmt.bindString(15, param1);
        }

        String param2 = entity.getParam2();
        if (param2 != null) {
            stmt.bindString(16, param2);
        }

        String param3 = entity.getParam3();
        if (param3 != null) {
            stmt.bindString(17, param3);
        }
        stmt.bindLong(18, entity.getIsUploading() ? 1L : 0L);

        stmt.bindLong(19, entity.getUploadStatusBit());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 0 the key is column
        // 0, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TrackEntity readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal: for offset 3, eventId comes from column 4
        // and uploadStatusBit from column 21. Nullable columns are checked with isNull first so
        // that SQL NULL maps to a Java null.
        TrackEntity entity = new TrackEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // eventId
                cursor.getLong(offset + 2), // timestamp
                cursor.getInt(offset + 3), // pLevel
                cursor.getLong(offset + 4), // moduleId
                cursor.getLong(offset + 5), // pageId
                cursor.getLong(offset + 6), // cTag
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cName
                cursor.getLong(offset + 8), // timeSpent
                cursor.getLong(offset + 9), // cost
                cursor.getLong(offset + 10), // bTag
                cursor.getLong(offset + 11), // nxMId
                cursor.getLong(offset + 12), // nxPId
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // info
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // param1
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // param2
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // param3
                cursor.getShort(offset + 17) != 0, // isUploading
                cursor.getInt(offset + 18) // uploadStatusBit
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TrackEntity entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructing form and
        // overwriting every persisted field; needPostNow has no column and is left as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEventId(cursor.getInt(offset + 1));
        entity.setTimestamp(cursor.getLong(offset + 2));
        entity.setPLevel(cursor.getInt(offset + 3));
        entity.setModuleId(cursor.getLong(offset + 4));
        entity.setPageId(cursor.getLong(offset + 5));
        entity.setCTag(cursor.getLong(offset + 6));
        entity.setCName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimeSpent(cursor.getLong(offset + 8));
        entity.setCost(cursor.getLong(offset + 9));
        entity.setBTag(cursor.getLong(offset + 10));
        entity.setNxMId(cursor.getLong(offset + 11));
        entity.setNxPId(cursor.getLong(offset + 12));
        entity.setInfo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setParam1(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setParam2(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setParam3(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Any non-zero stored value reads back as true.
        entity.setIsUploading(cursor.getShort(offset + 17) != 0);
        entity.setUploadStatusBit(cursor.getInt(offset + 18));
    }

    @Override
    protected final Long updateKeyAfterInsert(TrackEntity entity, long rowId) {
        // Copies the SQLite row id from the insert into the entity; an insert that gets row 42
        // leaves getId() at 42, so later update and delete calls can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TrackEntity entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TrackEntity entity) {
        // True once an id is set, whether by insert or by hand; unlike getKey, this requires a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

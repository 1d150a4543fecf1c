/*
 * Opens the app's SQLite database through one shared helper, creates and migrates its tables, and
 * hands out a single connection guarded by a reference count. Each caller pairs getDatabase, which
 * opens on first use and adds one, with closeDatabase, which subtracts one and closes at zero. The
 * insert, update, delete and execSQL helpers each wrap one statement in such a pair.
 */
package com.calnetor.irobot.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calnetor.irobot.RoboApplication;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.SimpleLogUtil;

public class IRoboSQLiteOpenHelper extends SQLiteOpenHelper {
    public static final int VERSION = 3;
    public static final String DB_NAME = "irobo.db";

    private static IRoboSQLiteOpenHelper instance;
    private int databaseReferenceCount = 0;
    private SQLiteDatabase database;

    /**
     * Creates the helper lazily with the application context, so every caller shares one
     * connection and one count.
     */
    public synchronized static IRoboSQLiteOpenHelper sharedInstance() {
        if (instance == null) {
            synchronized (IRoboSQLiteOpenHelper.class) {
                if (instance == null) {
                    instance = new IRoboSQLiteOpenHelper(RoboApplication.getApplication());
                }
            }
        }
        return instance;
    }

    public IRoboSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // upgradeVersion tracks how far the steps got. From 1, the v1 tables are dropped and
        // rebuilt and upgradeVersion becomes 2. The version-2 step is then skipped because it
        // tests oldVersion, and 2 != 3 runs createTables again. From 2, only the trade result
        // table is added, and 3 equals newVersion, so existing rows stay. Any other oldVersion
        // rebuilds through createTables.
        int upgradeVersion = oldVersion;
        if (oldVersion == 1) {
            deleteTablesV1_0(db);
            createTables(db);
            upgradeVersion = 2;
        }
        if (oldVersion == 2) {
            upgradeToVersion3(db);
            upgradeVersion = 3;
        }

        if (upgradeVersion != newVersion) {
            createTables(db);
        }
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        // Both inherited getters log and return null, so connections come only through getDatabase
        // and its count.
        SimpleLogUtil.e(this, "Unusful method, please use getDatabase()!");
        return null;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        SimpleLogUtil.e(this, "Unusful method, please use getDatabase()!");
        return null;
    }

    /**
     * A failed open is logged and null is returned without touching the count. Callers must call
     * closeDatabase only after a non-null result. The count resets only when a new connection
     * opens.
     */
    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            try {
                database = super.getWritableDatabase();
                resetReferenceCount();
            } catch (Exception e) {
                SimpleLogUtil.ex(e);
            }
        }

        if (database != null) {
            increaseReferenceCount();
        }
        return database;
    }

    /**
     * The connection closes only when the last holder releases it. For example, two getDatabase
     * calls followed by one closeDatabase leave the count at 1 and the connection open.
     */
    public synchronized void closeDatabase() {
        int referenceCount = decreaseReferenceCount();
        if (referenceCount == 0) {
            SimpleLogUtil.d("Database", this, "database.close()");
            if (database != null) {
                database.close();
                database = null;
            }
        }
    }

    public void execSQL(String sqlString) {
        SQLiteDatabase dbConn = getDatabase();
        if (dbConn != null) {
            dbConn.execSQL(sqlString);

            closeDatabase();
        }
    }

    /**
     * Returns the new row id narrowed to int, or -1 when no connection was available or
     * SQLiteDatabase.insert reports -1.
     */
    public int insert(String tableName, ContentValues values) {
        int result = -1;
        SQLiteDatabase dbConn = getDatabase();
        if (dbConn != null) {
            result = (int) dbConn.insert(tableName, null, values);

            closeDatabase();
        }
        return result;
    }

    /**
     * Like update, this returns true whenever a connection was available, whatever the number of
     * matched rows.
     */
    public boolean delete(String tableName, String whereClause) {
        boolean isOK = false;
        SQLiteDatabase dbConn = getDatabase();

        if (dbConn != null) {
            dbConn.delete(tableName, whereClause, null);

            isOK = true;
            closeDatabase();
        }
        return isOK;
    }

    public boolean update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
        boolean isOK = false;
        SQLiteDatabase dbConn = getDatabase();

        if (dbConn != null) {
            dbConn.update(tableName, values, whereClause, whereArgs);
            isOK = true;
            closeDatabase();
        }
        return isOK;
    }


    private void resetReferenceCount() {
        databaseReferenceCount = 0;
    }

    @Override
    public synchronized void close() {
        super.close();
    }

    private void increaseReferenceCount() {
        ++databaseReferenceCount;
    }

    private int decreaseReferenceCount() {
        return --databaseReferenceCount;
    }

    private void deleteTablesV1_0(SQLiteDatabase database) {
        database.execSQL("drop table if exists asset_category");
        database.execSQL("drop table if exists candidate_asset");
        database.execSQL("drop table if exists portfolio_category_asset");
        database.execSQL("drop table if exists portfolio_message");
        database.execSQL("drop table if exists portfolio_model");
        database.execSQL("drop table if exists user_portfolio");
    }

    /**
     * Each drop runs before its create. The trade result table has no drop, so its rows survive a
     * rebuild.
     */
    private void createTables(SQLiteDatabase database) {
        String sqlString;
        String dropTablePrefix = "drop table if exists ";

        sqlString = dropTablePrefix + PortfolioModelDB.TableInfo.TABLE_NAME;
        database.execSQL(sqlString);
        sqlString = PortfolioModelDB.TableInfo.createTableSQL();
        database.execSQL(sqlString);

        sqlString = dropTablePrefix + CandidateAssetDB.TableInfo.TABLE_NAME;
        database.execSQL(sqlString);
        sqlString = CandidateAssetDB.TableInfo.createTableSQL();
        database.execSQL(sqlString);
        sqlString = dropTablePrefix + RoboPropertyDB.TableInfo.TABLE_NAME;
        database.execSQL(sqlString);
        sqlString = RoboPropertyDB.TableInfo.createTableSQL();
        database.execSQL(sqlString);
        sqlString = TradeResultDB.TableInfo.createTableSQL();
        database.execSQL(sqlString);

    }

    /**
     * Adds only the trade result table, leaving the other tables and their rows in place.
     */
    private void upgradeToVersion3(SQLiteDatabase database) {
        DYLog.d("Database", "upgradeToVersion3");
        String sqlString;
        sqlString = TradeResultDB.TableInfo.createTableSQL();
        database.execSQL(sqlString);
    }
}
